/*
 * Koin definition that builds a RecordFileViewModel over a LocalMessageRepository, re-wrapping the
 * caller's user id so the repository lookup receives it as its first parameter.
 */
package com.im.yxt.koin

import com.im.yxt.repo.message.LocalMessageRepository
import com.im.yxt.ui.screen.message.record.file.RecordFileViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object RecordFileViewModelFactory : (Scope, ParametersHolder) -> RecordFileViewModel {
    override fun invoke(scope: Scope, holder: ParametersHolder): RecordFileViewModel {
        // Index 0 must hold the user id.
        var userId = holder.elementAt<String>(0, String::class)
        return RecordFileViewModel(
            scope.get<LocalMessageRepository>(
                parameters = RecordFileViewModelParams(userId)
            )
        )
    }
}
