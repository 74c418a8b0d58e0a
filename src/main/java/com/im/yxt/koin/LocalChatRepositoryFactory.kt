/*
 * Creates a LocalChatRepository from a dependency resolved without parameters, plus the caller's
 * user id.
 */
package com.im.yxt.koin

import com.im.yxt.repo.chat.LocalChatRepository
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * The user id goes straight to the constructor, not through Koin.
 */
val LocalChatRepositoryFactory: Function2<Scope, ParametersHolder, LocalChatRepository> = { scope, (userId: String) ->
    LocalChatRepository(scope.get(), userId)
}
