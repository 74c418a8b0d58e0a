/*
 * Koin definition for RecordLinkViewModel, which gets a LocalMessageRepository resolved with the
 * same user id the caller supplied as its first parameter.
 */
package com.im.yxt.koin

import com.im.yxt.repo.message.LocalMessageRepository
import com.im.yxt.ui.screen.message.record.links.RecordLinkViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object RecordLinkViewModelFactory : (Scope, ParametersHolder) -> RecordLinkViewModel {
    override fun invoke(scope: Scope, holder: ParametersHolder): RecordLinkViewModel {
        // Reading index 0 fails when no parameters were given.
        var userId = holder.elementAt<String>(0, String::class)
        return RecordLinkViewModel(
            scope.get<LocalMessageRepository>(
                parameters = RecordLinkViewModelParams(userId)
            )
        )
    }
}
