/*
 * Wraps a user id as a zero-argument parameters supplier for Koin lookups.
 */
package com.im.yxt.koin

import org.koin.core.parameter.ParametersHolder
import org.koin.core.parameter.parametersOf

class UserIdParams1(private val userId: String) : Function0<ParametersHolder> {
    /**
     * Each call builds a new holder containing only the id.
     */
    override fun invoke(): ParametersHolder = parametersOf(userId)
}
