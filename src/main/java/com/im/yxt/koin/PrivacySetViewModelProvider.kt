/*
 * Builds a PrivacySetViewModel from an auth repository and a user info repository, both resolved
 * by type without parameters, ignoring any caller parameters.
 */
package com.im.yxt.koin

import com.im.yxt.ui.screen.main.mine.privacy.PrivacySetViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

val PrivacySetViewModelProvider = { scope: Scope, _: ParametersHolder ->
    PrivacySetViewModel(
        authRepository = scope.get(),
        userInfoRepository = scope.get()
    )

}
