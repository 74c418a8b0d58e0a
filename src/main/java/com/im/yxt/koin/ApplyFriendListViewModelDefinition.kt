/*
 * Builds an ApplyFriendListViewModel with an IAuthRepository resolved from the scope without
 * parameters.
 */
package com.im.yxt.koin

import com.im.yxt.repo.auth.IAuthRepository
import com.im.yxt.ui.screen.apply.friend.ApplyFriendListViewModel
import org.koin.core.definition.Definition

val ApplyFriendListViewModelDefinition: Definition<ApplyFriendListViewModel> = {
    val userId: String = it.elementAt(0, String::class)
    ApplyFriendListViewModel(
        authRepository = get<IAuthRepository>()
    )
}
