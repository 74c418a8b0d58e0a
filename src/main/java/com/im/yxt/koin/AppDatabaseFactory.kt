package com.im.yxt.koin

import com.im.yxt.database.AppDatabase
import com.im.yxt.database.AppDatabaseProvider
import org.koin.android.ext.koin.androidContext
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * AppDatabase 工厂 - 根据 userId 获取用户专属数据库
 */
internal val AppDatabaseFactory: Function2<Scope, ParametersHolder, AppDatabase> = {
        scope: Scope,
        params: ParametersHolder ->
    val userId = params.elementAt<String>(0, String::class)
    AppDatabaseProvider.get(scope.androidContext(), userId)
}
