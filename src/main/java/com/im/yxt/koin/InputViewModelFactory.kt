/*
 * Creates an InputViewModel for Koin with no injected dependencies. The call still reads index 0
 * of its parameters, so a user id must be passed.
 */
package com.im.yxt.koin

import com.im.yxt.ui.screen.input.InputViewModel

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object InputViewModelFactory : Function2<Scope, ParametersHolder, InputViewModel> {
    override fun invoke(scope: Scope, parameters: ParametersHolder): InputViewModel {
        val userId = parameters.elementAt<String>(0, String::class)
        return InputViewModel()
    }

}
