/*
 * Captures a user id and returns it wrapped in a one-element parameter holder.
 */
package com.im.yxt.koin

import org.koin.core.parameter.ParametersHolder
import org.koin.core.parameter.parametersOf

internal class UserParams3(private val userId: String) : () -> ParametersHolder {
    override fun invoke(): ParametersHolder {
        return parametersOf(userId)
    }
}
