/*
 * Koin definition for ReportViewModel that re-wraps the caller's user id twice, so both the
 * message and contract repository lookups receive it as parameter 0.
 */
package com.im.yxt.koin

import com.im.yxt.repo.contract.IContractRepository
import com.im.yxt.repo.message.IMessageRepository
import com.im.yxt.ui.screen.message.report.ReportViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object ReportViewModelFactory : (Scope, ParametersHolder) -> ReportViewModel {
    override fun invoke(scope: Scope, holder: ParametersHolder): ReportViewModel {
        // The user id must be the first element the caller passes.
        var userId = holder.elementAt<String>(0, String::class)
        return ReportViewModel(
            scope.get<IMessageRepository>(
                parameters = ReportViewModelParams1(userId)
            ), scope.get<IContractRepository>(
                parameters = ReportViewModelParams2(userId)
            )
        )
    }
}
