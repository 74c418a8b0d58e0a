/*
 * Koin invokes this lazily, and each call yields a holder whose first element is the stored id.
 */
package com.im.yxt.koin

import org.koin.core.parameter.ParametersHolder
import org.koin.core.parameter.parametersOf

class ForwardParams1(private val userId: String) : Function0<ParametersHolder> {
    override fun invoke(): ParametersHolder {
        return parametersOf(userId)
    }

}
