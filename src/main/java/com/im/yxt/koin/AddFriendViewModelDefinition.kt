/*
 * Builds an AddFriendViewModel from the Koin scope. The caller's user id goes to the friend
 * repository and to the local auth source, while the user-info repository is resolved without
 * parameters.
 */
package com.im.yxt.koin

import com.im.yxt.repo.auth.AuthLocalDataSource
import com.im.yxt.repo.friend.IFriendRepository
import com.im.yxt.repo.user.IUserInfoRepository
import com.im.yxt.ui.screen.main.friend.add.AddFriendViewModel
import org.koin.core.definition.Definition

val AddFriendViewModelDefinition: Definition<AddFriendViewModel> = {
    val userId: String = it.elementAt(0, String::class)
    AddFriendViewModel(
        get<IFriendRepository>(
            parameters = AddFriendParams1(userId)
        ),
        get<IUserInfoRepository>(),
        get<AuthLocalDataSource>(
            parameters = AddFriendParams2(userId)
        )
    )
}
