/*
 * Builds the contract setting view model from a contract repository and a local auth source, both
 * looked up in the Koin scope with the given user id.
 */
package com.im.yxt.koin

import com.im.yxt.repo.auth.AuthLocalDataSource
import com.im.yxt.repo.contract.IContractRepository
import com.im.yxt.ui.screen.main.moments.setting.ContractSettingViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal val ContractSettingViewModelFactory = { scope: Scope, holder: ParametersHolder ->
	val (userId: String) = holder
	val repo = scope.get<IContractRepository>(parameters = ContractSettingRepositoryParams(userId))
	val auth = scope.get<AuthLocalDataSource>(parameters = ContractSettingAuthParams(userId))
	ContractSettingViewModel(repo, auth)
}
