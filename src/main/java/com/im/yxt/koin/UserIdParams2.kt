/*
 * Wraps a user id as a zero-argument function that supplies Koin parameters.
 */
package com.im.yxt.koin

import org.koin.core.parameter.ParametersHolder
import org.koin.core.parameter.parametersOf

class UserIdParams2(private val userId: String): Function0<ParametersHolder> {
    /**
     * Each invocation returns a fresh holder whose only value is the id.
     */
    override fun invoke(): ParametersHolder = parametersOf(userId)
}
