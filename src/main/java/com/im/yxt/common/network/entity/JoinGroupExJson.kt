package com.im.yxt.common.network.entity

import androidx.annotation.Keep

/**
 * 入群申请的扩展 JSON。
 *
 * @property permissionType 权限类型
 * @property groupName 群名称（可选）
 * @property groupId 群 ID（可选）
 * @property avatar 群头像（可选）
 */
@Keep
data class JoinGroupExJson(
    val permissionType: Int = 0,
    val groupName: String? = null,
    val groupId: Long? = null,
    val avatar: String? = null
)
