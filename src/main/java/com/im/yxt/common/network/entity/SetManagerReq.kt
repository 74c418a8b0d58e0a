package com.im.yxt.common.network.entity

import androidx.annotation.Keep

/** 设置管理员请求参数 */
@Keep
data class SetManagerReq(
    val groupId: Long,
    val userId: Long,
    val isManager: Boolean
)
