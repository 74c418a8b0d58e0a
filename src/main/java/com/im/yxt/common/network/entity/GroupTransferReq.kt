package com.im.yxt.common.network.entity

import androidx.annotation.Keep

/**
 * 群转让请求实体
 *
 * @property groupId 群 ID
 * @property userId  目标用户 ID
 */
@Keep
data class GroupTransferReq(
    val groupId: Long,
    val userId: Long
)
