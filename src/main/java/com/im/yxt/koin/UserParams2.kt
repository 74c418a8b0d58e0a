/*
 * Each invocation builds a new holder containing just the stored user id.
 */
package com.im.yxt.koin

import org.koin.core.parameter.ParametersHolder
import org.koin.core.parameter.parametersOf

internal class UserParams2(private val userId: String) : () -> ParametersHolder {
    override fun invoke(): ParametersHolder {
        return parametersOf(userId)
    }
}
