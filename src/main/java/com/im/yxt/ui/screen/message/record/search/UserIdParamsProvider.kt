/*
 * Supplies Koin parameters carrying the current login's user id.
 */
package com.im.yxt.ui.screen.message.record.search

import com.im.yxt.datacenter.DataCenter

import org.koin.core.parameter.ParametersHolder
import org.koin.core.parameter.parametersOf

object UserIdParamsProvider : Function0<ParametersHolder> {
    override fun invoke(): ParametersHolder {
        val loginInfo = DataCenter.loginInfo
        // A null here, as when there is no login info, becomes an empty string.
        val userId = loginInfo?.userId ?: ""
        return parametersOf(userId)
    }
}
