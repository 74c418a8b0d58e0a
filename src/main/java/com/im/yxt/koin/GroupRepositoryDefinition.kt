/*
 * Creates a GroupRepository for one user, with the remote data source from the scope and the user
 * id from the caller.
 */
package com.im.yxt.koin

import com.im.yxt.repo.group.GroupRepository
import com.im.yxt.repo.group.IGroupRepository
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object GroupRepositoryDefinition : Function2<Scope, ParametersHolder, IGroupRepository> {
    override fun invoke(p1: Scope, p2: ParametersHolder): IGroupRepository {
        // The first Koin parameter must be a String user id, or resolution fails here.
        val (userId: String) = p2
        return GroupRepository(
            remoteDataSource = p1.get(),
            userId = userId,
        )
    }
}
