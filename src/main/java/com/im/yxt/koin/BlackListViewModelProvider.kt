/*
 * Builds a BlackListViewModel from a Koin scope, resolving the friend repository with the user id
 * taken from the caller's parameters.
 */
package com.im.yxt.koin

import com.im.yxt.repo.friend.IFriendRepository
import com.im.yxt.ui.screen.main.mine.blacklist.BlackListViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.parameter.parametersOf
import org.koin.core.scope.Scope

val BlackListViewModelProvider = { scope: Scope, params: ParametersHolder ->
    val userId = params.elementAt<String>(0, String::class)
    val repository: IFriendRepository = scope.get { parametersOf(userId) }

    BlackListViewModel(
        friendRepository = repository
    )

}
