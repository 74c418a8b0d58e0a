package com.im.yxt.koin

import com.im.yxt.common.network.base.retrofit.ApiService
import com.im.yxt.repo.signin.ISignInRepository
import com.im.yxt.repo.signin.SignInRepository
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * SignInRepository 工厂
 */
internal val SignInRepositoryFactory: Function2<Scope, ParametersHolder, ISignInRepository> = {
        scope: Scope,
        params: ParametersHolder ->
    SignInRepository(
        apiService = scope.get<ApiService>()
    )
}
