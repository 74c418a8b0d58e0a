/*
 * Builds an ApplyGroupListViewModel with an IAuthRepository resolved from the scope without
 * parameters.
 */
package com.im.yxt.koin

import com.im.yxt.repo.auth.IAuthRepository
import com.im.yxt.ui.screen.message.group.apply.ApplyGroupListViewModel
import org.koin.core.definition.Definition

val ApplyGroupListViewModelDefinition: Definition<ApplyGroupListViewModel> = {
    val userId: String = it.elementAt(0, String::class)
    ApplyGroupListViewModel(
        authRepository = get<IAuthRepository>()
    )
}
