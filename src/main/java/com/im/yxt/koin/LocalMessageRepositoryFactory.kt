/*
 * Koin definition that creates a LocalMessageRepository bound to one user, combining the Context
 * from the scope with the user id passed as parameter 0.
 */
package com.im.yxt.koin

import android.content.Context
import com.im.yxt.repo.message.LocalMessageRepository
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object LocalMessageRepositoryFactory : (Scope, ParametersHolder) -> LocalMessageRepository {
    override fun invoke(scope: Scope, holder: ParametersHolder): LocalMessageRepository {
        var userId = holder.elementAt<String>(0, String::class)
        return LocalMessageRepository(scope.get<Context>(), userId)
    }
}
