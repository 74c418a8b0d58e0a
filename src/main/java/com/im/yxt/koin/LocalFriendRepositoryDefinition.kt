/*
 * Creates a LocalFriendRepository from the scope's context and the caller's user id.
 */
package com.im.yxt.koin

import com.im.yxt.repo.friend.LocalFriendRepository
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object LocalFriendRepositoryDefinition : Function2<Scope, ParametersHolder, LocalFriendRepository> {
    override fun invoke(p1: Scope, p2: ParametersHolder): LocalFriendRepository {
        // The first Koin parameter must be a String user id, or resolution fails here.
        val (userId: String) = p2
        return LocalFriendRepository(
            context = p1.get(),
            userId = userId,
        )
    }
}
