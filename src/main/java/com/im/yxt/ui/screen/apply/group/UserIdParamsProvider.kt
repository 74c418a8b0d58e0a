package com.im.yxt.ui.screen.apply.group

import com.im.yxt.datacenter.DataCenter
import org.koin.core.parameter.parametersOf

/**
 * 创建 () -> Any 实例，以当前登录用户 ID 作为 koin 参数。
 */
class UserIdParamsProvider : () -> Any {
    /**
     * With no login info or no user ID, an empty string is passed instead of null.
     */
    override fun invoke(): Any = parametersOf(DataCenter.loginInfo?.userId ?: "")

    companion object {
        val instance = UserIdParamsProvider()
    }
}
