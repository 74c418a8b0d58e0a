/*
 * Creates a PreviewViewModel for Koin with no injected dependencies. A user id must still be
 * passed, because index 0 is read.
 */
package com.im.yxt.koin

import com.im.yxt.ui.screen.message.preview.PreviewViewModel

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object PreviewViewModelFactory : Function2<Scope, ParametersHolder, PreviewViewModel> {
    override fun invoke(scope: Scope, parameters: ParametersHolder): PreviewViewModel {
        val userId = parameters.elementAt<String>(0, String::class)
        return PreviewViewModel()
    }

}
