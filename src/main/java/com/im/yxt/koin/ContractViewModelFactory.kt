/*
 * Builds the contract view model from a contract repository and a local auth source, both resolved
 * from the Koin scope.
 */
package com.im.yxt.koin

import com.im.yxt.repo.auth.AuthLocalDataSource
import com.im.yxt.repo.contract.IContractRepository
import com.im.yxt.ui.screen.main.moments.ContractViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal val ContractViewModelFactory = { scope: Scope, holder: ParametersHolder ->
	val (userId: String) = holder
	val contractRepository = scope.get<IContractRepository>(parameters = ContractRepositoryParams(userId))
	val authRepository = scope.get<AuthLocalDataSource>(parameters = ContractAuthParams(userId))
	ContractViewModel(contractRepository, authRepository)
}
