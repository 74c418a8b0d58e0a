/*
 * Creates a VerifyViewModel from an auth repository and an auth local data source, both taken from
 * the scope.
 */
package com.im.yxt.koin

import com.im.yxt.ui.screen.main.mine.teenager.verify.VerifyViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object VerifyViewModelDefinition : (Scope, ParametersHolder) -> VerifyViewModel {
    override fun invoke(p1: Scope, p2: ParametersHolder): VerifyViewModel {
        // The user id parameter is read but not passed on
        val (userId: String) = p2
        return VerifyViewModel(
            authRepository = p1.get(),
            authLocalDataSource = p1.get(),
        )
    }
}
