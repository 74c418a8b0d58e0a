/*
 * Builds a ModifyPwdViewModel whose two dependencies are resolved by type with no parameters,
 * ignoring any the caller passes.
 */
package com.im.yxt.koin

import com.im.yxt.ui.screen.main.mine.modifypwd.ModifyPwdViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

val ModifyPwdViewModelProvider = { scope: Scope, _: ParametersHolder ->
    ModifyPwdViewModel(
        authRepository = scope.get(),
        authLocalDataSource = scope.get()
    )
}
