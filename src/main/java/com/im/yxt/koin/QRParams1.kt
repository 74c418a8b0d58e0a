/*
 * Wraps a user id in a deferred Koin parameter holder.
 */
package com.im.yxt.koin

import org.koin.core.parameter.ParametersHolder
import org.koin.core.parameter.parametersOf

internal class QRParams1(private val userId: String):Function0<ParametersHolder> {
    override fun invoke(): ParametersHolder = parametersOf(userId)
}
