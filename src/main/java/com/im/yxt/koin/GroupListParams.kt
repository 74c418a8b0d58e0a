/*
 * Passes the user id as the single Koin parameter when a group repository is resolved.
 */
package com.im.yxt.koin

import org.koin.core.parameter.ParametersHolder
import org.koin.core.parameter.parametersOf

class GroupListParams(private val userId: String) : Function0<ParametersHolder> {
    override fun invoke(): ParametersHolder {
        return parametersOf(userId)
    }

}
