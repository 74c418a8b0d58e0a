/*
 * Supplies Koin parameters as a function object: each call wraps the logged-in user's id from
 * DataCenter, or an empty string, in a ParametersHolder.
 */
package com.im.yxt.ui.screen.message.group.apply

import com.im.yxt.datacenter.DataCenter
import org.koin.core.parameter.ParametersHolder
import org.koin.core.parameter.parametersOf

/**
 * Koin 参数：默认从 DataCenter 读取 userId。
 */
object ParamsUserIdProvider : () -> ParametersHolder {
    override fun invoke(): ParametersHolder = parametersOf(
        DataCenter.loginInfo?.userId ?: ""
    )
}
