/*
 * Creates an IdentifyViewModel from three scope dependencies, two of them tied to the user id
 * passed by the caller.
 */
package com.im.yxt.koin

import com.im.yxt.ui.screen.identify.IdentifyViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.parameter.parametersOf
import org.koin.core.scope.Scope

internal object IdentifyViewModelDefinition : (Scope, ParametersHolder) -> IdentifyViewModel {
    override fun invoke(p1: Scope, p2: ParametersHolder): IdentifyViewModel {
        val (userId: String) = p2
        return IdentifyViewModel(
            authRepository = p1.get(),
            userInfoRepository = p1.get(parameters = { parametersOf(userId) }),
            authLocalDataSource = p1.get(parameters = { parametersOf(userId) }),
        )
    }
}
