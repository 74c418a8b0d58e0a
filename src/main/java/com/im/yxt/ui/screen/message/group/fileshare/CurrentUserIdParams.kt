package com.im.yxt.ui.screen.message.group.fileshare

import com.im.yxt.datacenter.DataCenter
import org.koin.core.parameter.ParametersHolder
import org.koin.core.parameter.parametersOf

// 当前用户的 ID 参数提供者
val CurrentUserIdParams: () -> ParametersHolder = {
    val currentUserId = DataCenter.getLoginInfo()?.userId ?: ""
    parametersOf(currentUserId)
}
