/*
 * Supplies Koin a parameter holder whose single element is the captured user id.
 */
package com.im.yxt.koin

import org.koin.core.parameter.ParametersHolder
import org.koin.core.parameter.parametersOf

internal class UserParams1(private val userId: String) : () -> ParametersHolder {
    override fun invoke(): ParametersHolder {
        return parametersOf(userId)
    }
}
