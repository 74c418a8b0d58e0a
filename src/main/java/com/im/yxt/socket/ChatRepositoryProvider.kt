/*
 * Resolves a LocalChatRepository from the Koin scope of the given ComponentCallbacks on every
 * invoke, passing along the optional qualifier and parameter factory, so it can serve as a
 * deferred supplier.
 */
package com.im.yxt.socket

import android.content.ComponentCallbacks
import com.im.yxt.repo.chat.LocalChatRepository
import org.koin.android.ext.android.getKoinScope
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier

public class ChatRepositoryProvider(
    private val callbacks: ComponentCallbacks,
    private val qualifier: Qualifier?,
    private val parameters: (() -> ParametersHolder)?,
) : Function0<LocalChatRepository> {


    public override operator fun invoke(): LocalChatRepository {
        return callbacks.getKoinScope().get<LocalChatRepository>(LocalChatRepository::class, qualifier, parameters)
    }
}
