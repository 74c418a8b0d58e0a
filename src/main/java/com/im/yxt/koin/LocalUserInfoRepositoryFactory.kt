package com.im.yxt.koin

import android.content.Context
import com.im.yxt.repo.user.LocalUserInfoRepository
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * LocalUserInfoRepository 工厂 - 按 userId 创建
 */
internal val LocalUserInfoRepositoryFactory: Function2<Scope, ParametersHolder, LocalUserInfoRepository> = {
        scope: Scope,
        params: ParametersHolder ->
    val userId = params.elementAt<String>(0, String::class)
    LocalUserInfoRepository(
        context = scope.get<Context>(),
        userId = userId
    )
}
