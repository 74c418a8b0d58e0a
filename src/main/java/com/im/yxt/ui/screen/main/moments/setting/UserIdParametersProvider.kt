/*
 * Builds Koin parameters holding the logged-in user's id, read from DataCenter again on each call.
 */
package com.im.yxt.ui.screen.main.moments.setting

import com.im.yxt.datacenter.DataCenter
import org.koin.core.parameter.ParametersHolder
import org.koin.core.parameter.parametersOf

object UserIdParametersProvider : () -> ParametersHolder {
    override fun invoke(): ParametersHolder {
        val id = DataCenter.loginInfo?.userId
        // Falls back to an empty string when login info or its userId is null.
        return parametersOf(id ?: "")
    }

}
