/*
 * Builds a chat repository for one user from the scope's shared API service, for use as a Koin
 * definition.
 */
package com.im.yxt.koin

import com.im.yxt.common.network.base.retrofit.ApiService
import com.im.yxt.repo.chat.ChatRepository
import com.im.yxt.repo.chat.IChatRepository
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal val ChatRepositoryFactory = { scope: Scope, holder: ParametersHolder ->
	val (userId: String) = holder
	val apiService = scope.get<ApiService>()
	ChatRepository(apiService, userId) as IChatRepository
}
