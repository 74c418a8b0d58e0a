/*
 * Koin definition for RecordViewModel that forwards the caller's user id, parameter 0, into the
 * LocalMessageRepository it depends on.
 */
package com.im.yxt.koin

import com.im.yxt.repo.message.LocalMessageRepository
import com.im.yxt.ui.screen.message.record.search.RecordViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object RecordViewModelFactory : (Scope, ParametersHolder) -> RecordViewModel {
    override fun invoke(scope: Scope, holder: ParametersHolder): RecordViewModel {
        // Reading index 0 fails when the caller passes no parameters.
        var userId = holder.elementAt<String>(0, String::class)
        return RecordViewModel(
            scope.get<LocalMessageRepository>(
                parameters = RecordViewModelParams(userId)
            )
        )
    }
}
