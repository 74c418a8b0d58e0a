/*
 * Supplies the record-file repository lookup a holder containing just the captured user id.
 */
package com.im.yxt.koin

import org.koin.core.parameter.ParametersHolder
import org.koin.core.parameter.parametersOf

internal class RecordFileViewModelParams(private val userId: String) : () -> ParametersHolder {
    override fun invoke(): ParametersHolder {
        return parametersOf(userId)
    }
}
