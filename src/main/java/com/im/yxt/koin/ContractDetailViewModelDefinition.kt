/*
 * Koin definition that builds a ContractDetailViewModel for one user, passing the caller's user id
 * on to the contract repository lookup as well.
 */
package com.im.yxt.koin

import com.im.yxt.repo.contract.IContractRepository
import com.im.yxt.ui.screen.main.moments.detail.ContractDetailViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.parameter.parametersOf
import org.koin.core.scope.Scope

object ContractDetailViewModelDefinition : Function2<Scope, ParametersHolder, ContractDetailViewModel> {
    override fun invoke(scope: Scope, params: ParametersHolder): ContractDetailViewModel {
        // Reads the first injection parameter, which must be present and a String.
        val (userId: String) = params
        return ContractDetailViewModel(userId, scope.get<IContractRepository> { parametersOf(userId) })
    }
}
