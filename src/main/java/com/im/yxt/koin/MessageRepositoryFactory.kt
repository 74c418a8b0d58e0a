/*
 * Creates the IMessageRepository implementation for Koin by combining the shared ApiService with
 * the caller's user id.
 */
package com.im.yxt.koin

import com.im.yxt.common.network.base.retrofit.ApiService
import com.im.yxt.repo.message.IMessageRepository
import com.im.yxt.repo.message.MessageRepository

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object MessageRepositoryFactory : Function2<Scope, ParametersHolder, IMessageRepository> {
    override fun invoke(scope: Scope, parameters: ParametersHolder): IMessageRepository {
        val userId = parameters.elementAt<String>(0, String::class)
        // ApiService is resolved with no parameters, while the user id goes straight into the
        // MessageRepository constructor rather than through a parameter holder.
        return MessageRepository(
            scope.get(ApiService::class, null, null),userId)
    }

}
