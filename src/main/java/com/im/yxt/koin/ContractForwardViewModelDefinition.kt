/*
 * Koin definition for ContractForwardViewModel that takes the user id given at injection time.
 */
package com.im.yxt.koin

import com.im.yxt.repo.contract.IContractRepository
import com.im.yxt.ui.screen.main.moments.forwar.ContractForwardViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.parameter.parametersOf
import org.koin.core.scope.Scope

object ContractForwardViewModelDefinition : Function2<Scope, ParametersHolder, ContractForwardViewModel> {
    override fun invoke(scope: Scope, params: ParametersHolder): ContractForwardViewModel {
        val (userId: String) = params
        // The same id is passed as a lookup parameter, so the view model and the contract
        // repository it gets are tied to one user.
        return ContractForwardViewModel(userId, scope.get<IContractRepository> {
            parametersOf(userId)
        })
    }
}
