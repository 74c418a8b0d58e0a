/*
 * Recreates a holder with the captured user id as its only element on each invocation.
 */
package com.im.yxt.koin

import org.koin.core.parameter.ParametersHolder
import org.koin.core.parameter.parametersOf

internal class RecordLinkViewModelParams(private val userId: String) : () -> ParametersHolder {
    override fun invoke(): ParametersHolder {
        return parametersOf(userId)
    }
}
