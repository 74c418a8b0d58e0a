/*
 * Function object that fetches LocalMessageRepository from the owner's Koin scope when invoked.
 */
package com.im.yxt.socket

import android.content.ComponentCallbacks
import com.im.yxt.repo.message.LocalMessageRepository
import org.koin.android.ext.android.getKoinScope
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier

/** 从 Koin 作用域懒取 [LocalMessageRepository]。 */
internal class LocalRepoLazyProvider(
    private val owner: ComponentCallbacks,
    private val qualifier: Qualifier?,
    private val parameters: (() -> ParametersHolder)?,
) : () -> LocalMessageRepository {
    /**
     * Every call performs a fresh scope lookup with the stored qualifier and parameter factory,
     * and nothing is cached here.
     */
    override fun invoke(): LocalMessageRepository =
        owner.getKoinScope().get<LocalMessageRepository>(qualifier = qualifier, parameters = parameters)
}
