/*
 * Builds a WebViewModel from the scope without passing parameters; any caller parameters are
 * ignored.
 */
package com.im.yxt.koin

import com.im.yxt.ui.screen.web.WebViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

val WebViewModelProvider = { scope: Scope,
                              _: ParametersHolder ->
    // 只注入一个 IAuthRepository
    WebViewModel(
        authRepository = scope.get()
    )
}
