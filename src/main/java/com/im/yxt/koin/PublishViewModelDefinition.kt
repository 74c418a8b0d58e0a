/*
 * Koin definition for PublishViewModel, keyed by a user id. The contract repository and the local
 * auth source get that id as a lookup parameter. The user-info and auth repositories are fetched
 * without one.
 */
package com.im.yxt.koin

import com.im.yxt.repo.auth.AuthLocalDataSource
import com.im.yxt.repo.auth.IAuthRepository
import com.im.yxt.repo.contract.IContractRepository
import com.im.yxt.repo.user.IUserInfoRepository
import com.im.yxt.ui.screen.main.moments.publish.PublishViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.parameter.parametersOf
import org.koin.core.scope.Scope

object PublishViewModelDefinition : Function2<Scope, ParametersHolder, PublishViewModel> {
    override fun invoke(scope: Scope, params: ParametersHolder): PublishViewModel {
        val (userId: String) = params
        // Named arguments keep each dependency matched to its parameter even if this list is
        // reordered.
        return PublishViewModel(
            iContractRepository = scope.get<IContractRepository> {
                parametersOf(userId)
            },
            authLocalDataSource = scope.get<AuthLocalDataSource> {
                parametersOf(userId)
            },
            userRepository = scope.get<IUserInfoRepository>(),
            authRepository = scope.get<IAuthRepository>()
        )
    }

}
