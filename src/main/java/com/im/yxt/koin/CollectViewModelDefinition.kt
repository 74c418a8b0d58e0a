/*
 * Builds a CollectViewModel with an IAuthRepository resolved from the scope without parameters.
 */
package com.im.yxt.koin

import com.im.yxt.repo.auth.IAuthRepository
import com.im.yxt.ui.screen.message.collect.CollectViewModel
import org.koin.core.definition.Definition

val CollectViewModelDefinition: Definition<CollectViewModel> = {
    val userId: String = it.elementAt(0, String::class)
    CollectViewModel(
        authRepository = get<IAuthRepository>()
    )
}
