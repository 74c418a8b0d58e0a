/*
 * Builds Koin parameters with the current login user id on every call, so a later login is picked
 * up; without login info it passes an empty string.
 */
package com.im.yxt.ui.screen.message

import com.im.yxt.datacenter.DataCenter
import org.koin.core.parameter.ParametersHolder
import org.koin.core.parameter.parametersOf

class UserIdParamsProvider() : () -> ParametersHolder {
    override fun invoke(): ParametersHolder {
        return parametersOf(DataCenter.loginInfo?.userId ?: "")
    }

    companion object {
        val instance = UserIdParamsProvider()
    }
}
