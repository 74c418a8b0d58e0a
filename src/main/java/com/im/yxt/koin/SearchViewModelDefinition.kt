/*
 * Builds a SearchViewModel from four dependencies resolved in the current scope. The friend
 * repository, the local auth source and the auth repository each get a holder carrying the
 * caller's user id. The user-info repository is resolved without parameters.
 */
package com.im.yxt.koin

import com.im.yxt.repo.auth.AuthLocalDataSource
import com.im.yxt.repo.auth.IAuthRepository
import com.im.yxt.repo.friend.IFriendRepository
import com.im.yxt.repo.user.IUserInfoRepository
import com.im.yxt.ui.screen.main.friend.search.SearchViewModel
import org.koin.core.definition.Definition

val SearchViewModelDefinition: Definition<SearchViewModel> = {
    val userId: String = it.elementAt(0, String::class)
    SearchViewModel(
        get<IFriendRepository>(
            parameters = SearchParams1(userId)
        ),
        get<IUserInfoRepository>(),
        get<AuthLocalDataSource>(
            parameters = SearchParams2(userId)
        ),
        get<IAuthRepository>(
            parameters = SearchParams3(userId)
        )
    )
}
