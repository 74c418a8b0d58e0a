/*
 * Builds Koin parameters carrying the logged-in user's id, for injections that need it.
 */
package com.im.yxt.ui.screen.main.chat

import com.im.yxt.datacenter.DataCenter

import org.koin.core.parameter.ParametersHolder
import org.koin.core.parameter.parametersOf

/**
 * Reads DataCenter on every call, so the id reflects the login at that moment.
 */
object UserIdParamsProvider : () -> ParametersHolder {
    // koin 参数提供者，传递当前登录用户ID为Koin parametersOf
    override fun invoke(): ParametersHolder =
        parametersOf(DataCenter.getLoginInfo()?.userId.orEmpty())
}
