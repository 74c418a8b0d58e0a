package com.im.yxt.koin

import android.content.Context
import com.im.yxt.repo.group.LocalGroupMemberRepository
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * LocalGroupMemberRepository 工厂 - 按 userId 创建
 */
internal val LocalGroupMemberRepositoryFactory: Function2<Scope, ParametersHolder, LocalGroupMemberRepository> = {
        scope: Scope,
        params: ParametersHolder ->
    val userId = params.elementAt<String>(0, String::class)
    LocalGroupMemberRepository(
        context = scope.get<Context>(),
        userId = userId
    )
}
