/*
 * Evaluated anew on each call, so the single parameter handed to Koin reflects whatever
 * DataCenter.loginInfo holds when the ViewModel is resolved.
 */
package com.im.yxt.ui.screen.main.mine.setting

import com.im.yxt.datacenter.DataCenter
import org.koin.core.parameter.ParametersHolder
import org.koin.core.parameter.parametersOf

/**
 * 以当前登录用户的 userId（未登录时为空串）作为 ViewModel 参数
 */
object LoginUserParams : () -> ParametersHolder {
    override fun invoke(): ParametersHolder {
        return parametersOf(DataCenter.loginInfo?.userId ?: "")
    }
}
