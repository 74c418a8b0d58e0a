package com.im.yxt.common.network.entity

import androidx.annotation.Keep

/**
 * 点赞请求实体。
 *
 * @property userId 用户ID
 * @property targetType 被点赞目标类型
 * @property targetId 被点赞目标ID
 */
@Keep
data class LikeContractReq(
    val userId: Long,
    val targetType: Int,
    val targetId : Long
)
