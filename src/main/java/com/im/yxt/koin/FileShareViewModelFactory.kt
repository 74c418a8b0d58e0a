/*
 * Koin definition that builds a FileShareViewModel, forwarding the caller's user id to the group
 * repository lookup while the auth repository is resolved without parameters.
 */
package com.im.yxt.koin

import com.im.yxt.repo.auth.IAuthRepository
import com.im.yxt.repo.group.IGroupRepository
import com.im.yxt.ui.screen.message.group.fileshare.FileShareViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object FileShareViewModelFactory : (Scope, ParametersHolder) -> FileShareViewModel {
    override fun invoke(scope: Scope, holder: ParametersHolder): FileShareViewModel {
        // The caller must pass the user id as the first parameter.
        var userId = holder.elementAt<String>(0, String::class)
        return FileShareViewModel(
            scope.get<IGroupRepository>(
                parameters = FileShareViewModelParams(userId)
            ), scope.get<IAuthRepository>()
        )
    }
}
