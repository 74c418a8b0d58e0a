package com.im.yxt.koin

import com.im.yxt.common.network.base.retrofit.ApiService
import com.im.yxt.repo.contract.ContractRepository
import com.im.yxt.repo.contract.IContractRepository
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * ContractRepository 工厂 - 按 userId 创建
 */
internal val ContractRepositoryFactory: Function2<Scope, ParametersHolder, IContractRepository> = {
        scope: Scope,
        params: ParametersHolder ->
    val userId = params.elementAt<String>(0, String::class)
    ContractRepository(
        apiService = scope.get<ApiService>(),
        userId = userId
    )
}
