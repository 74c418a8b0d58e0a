package com.im.yxt.koin

import com.im.yxt.common.network.base.retrofit.ApiService
import com.im.yxt.repo.user.IUserInfoRepository
import com.im.yxt.repo.user.UserInfoRepository
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * UserInfoRepository 工厂
 */
internal val UserInfoRepositoryFactory: Function2<Scope, ParametersHolder, IUserInfoRepository> = {
        scope: Scope,
        params: ParametersHolder ->
    UserInfoRepository(
        apiService = scope.get<ApiService>()
    )
}
