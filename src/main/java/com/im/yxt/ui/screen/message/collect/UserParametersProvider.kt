/*
 * Builds Koin parameters holding the user id from DataCenter.loginInfo, read again on each call.
 */
package com.im.yxt.ui.screen.message.collect

import com.im.yxt.datacenter.DataCenter
import org.koin.core.parameter.ParametersHolder
import org.koin.core.parameter.parametersOf

object UserParametersProvider : () -> ParametersHolder {
    override fun invoke(): ParametersHolder {
        val loginInfo = DataCenter.loginInfo
        // If either the login info or its user id is null, an empty string is used instead.
        val userId = loginInfo?.userId ?: ""
        return parametersOf(userId)
    }
}
