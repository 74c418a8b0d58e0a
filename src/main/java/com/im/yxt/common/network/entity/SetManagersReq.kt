package com.im.yxt.common.network.entity

import androidx.annotation.Keep

/** 批量设置管理员请求参数 */
@Keep
data class SetManagersReq(
    val groupId: Long,
    val userIds: List<Long>,
    val isManager: Boolean
)
