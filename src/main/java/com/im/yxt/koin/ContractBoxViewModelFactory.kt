/*
 * Builds the contract box view model for one user by resolving a contract repository and a local
 * auth source from the Koin scope, each given the same user id.
 */
package com.im.yxt.koin

import com.im.yxt.repo.auth.AuthLocalDataSource
import com.im.yxt.repo.contract.IContractRepository
import com.im.yxt.ui.screen.main.moments.page.box.ContractBoxViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal val ContractBoxViewModelFactory = { scope: Scope, holder: ParametersHolder ->
	val (userId: String) = holder
	val contractRepository = scope.get<IContractRepository>(parameters = ContractBoxRepositoryParams(userId))
	val authRepository = scope.get<AuthLocalDataSource>(parameters = ContractBoxAuthParams(userId))
	ContractBoxViewModel(contractRepository, authRepository)
}
