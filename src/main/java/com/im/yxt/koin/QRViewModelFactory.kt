/*
 * Builds a QRViewModel for Koin from the scope's IAuthRepository. That repository is resolved with
 * no parameters, but the call still requires a user id at index 0.
 */
package com.im.yxt.koin

import com.im.yxt.repo.auth.IAuthRepository
import com.im.yxt.ui.screen.message.qr.QRViewModel

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object QRViewModelFactory : Function2<Scope, ParametersHolder, QRViewModel> {
    override fun invoke(scope: Scope, parameters: ParametersHolder): QRViewModel {
        val userId = parameters.elementAt<String>(0, String::class)
        return QRViewModel(
            scope.get(IAuthRepository::class, null, null)
        )
    }

}
