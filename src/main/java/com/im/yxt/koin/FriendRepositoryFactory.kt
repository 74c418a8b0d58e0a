/*
 * Creates a FriendRepository for the user id passed as the first parameter, using the scope's
 * ApiService.
 */
package com.im.yxt.koin

import com.im.yxt.common.network.base.retrofit.ApiService
import com.im.yxt.repo.friend.FriendRepository
import com.im.yxt.repo.friend.IFriendRepository
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

val FriendRepositoryFactory = { scope: Scope, params: ParametersHolder ->
    val userId = params.elementAt<String>(0, String::class)
    FriendRepository(scope.get<ApiService>(), userId) as IFriendRepository
}
