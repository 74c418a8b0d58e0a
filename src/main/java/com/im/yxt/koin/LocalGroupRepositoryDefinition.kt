/*
 * Creates a LocalGroupRepository from the scope's context and the caller's user id.
 */
package com.im.yxt.koin

import com.im.yxt.repo.group.LocalGroupRepository
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object LocalGroupRepositoryDefinition : Function2<Scope, ParametersHolder, LocalGroupRepository> {
    override fun invoke(p1: Scope, p2: ParametersHolder): LocalGroupRepository {
        // The first Koin parameter must be a String user id, or resolution fails.
        val (userId: String) = p2
        return LocalGroupRepository(
            context = p1.get(),
            userId = userId,
        )
    }
}
