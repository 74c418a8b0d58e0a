/*
 * Builds a FileViewModel for Koin by reading the caller's user id and passing it, through
 * FileParams1, into the LocalMessageRepository lookup.
 */
package com.im.yxt.koin

import com.im.yxt.repo.message.LocalMessageRepository
import com.im.yxt.ui.screen.message.file.FileViewModel

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object FileViewModelFactory : Function2<Scope, ParametersHolder, FileViewModel> {
    override fun invoke(scope: Scope, parameters: ParametersHolder): FileViewModel {
        // Koin throws if no parameter was passed at index 0, so callers must supply the user id.
        val userId = parameters.elementAt<String>(0, String::class)
        return FileViewModel(
                               scope.get(LocalMessageRepository::class, null, FileParams1(userId)))
    }

}
