/*
 * Builds Koin parameters from the logged-in user's id, which is read anew from DataCenter on each
 * call.
 */
package com.im.yxt.ui.screen.message.forward

import com.im.yxt.datacenter.DataCenter
import org.koin.core.parameter.ParametersHolder
import org.koin.core.parameter.parametersOf

/**
 * 登录用户参数工厂
 */
internal object LoginUserParams : () -> ParametersHolder {
    override fun invoke(): ParametersHolder {
        val loginUserId = DataCenter.getLoginInfo()?.userId
        // With no login info or no userId, an empty string is passed.
        return parametersOf(loginUserId ?: "")
    }
}
