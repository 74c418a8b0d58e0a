/*
 * Builds the friend-choosing view model by resolving a friend repository and a local friend
 * repository from the Koin scope.
 */
package com.im.yxt.koin

import com.im.yxt.repo.friend.IFriendRepository
import com.im.yxt.repo.friend.LocalFriendRepository
import com.im.yxt.ui.screen.main.friend.choose.ChooseViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal val ChooseViewModelFactory = { scope: Scope, holder: ParametersHolder ->
    val (userId: String) = holder
    val friendRepo = scope.get<IFriendRepository>(parameters = ChooseFriendRepositoryParams(userId))
    val localRepo = scope.get<LocalFriendRepository>(parameters = ChooseLocalRepositoryParams(userId))
    ChooseViewModel(friendRepo, localRepo)
}
