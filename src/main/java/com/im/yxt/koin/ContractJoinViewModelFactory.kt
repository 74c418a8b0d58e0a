/*
 * Builds the contract join view model by resolving its contract repository and local auth source
 * from the Koin scope, passing the caller's user id to each.
 */
package com.im.yxt.koin

import com.im.yxt.repo.auth.AuthLocalDataSource
import com.im.yxt.repo.contract.IContractRepository
import com.im.yxt.ui.screen.main.moments.page.join.ContractJoinViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal val ContractJoinViewModelFactory = { scope: Scope, holder: ParametersHolder ->
	val (userId: String) = holder
	val contractRepository = scope.get<IContractRepository>(parameters = ContractJoinRepositoryParams(userId))
	val authRepository = scope.get<AuthLocalDataSource>(parameters = ContractJoinAuthParams(userId))
	ContractJoinViewModel(contractRepository, authRepository)
}
