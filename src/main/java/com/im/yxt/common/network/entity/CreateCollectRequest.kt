/*
 * Request body for creating a collect record; fromUserId and collectType must be given, the rest
 * may be null.
 */
package com.im.yxt.common.network.entity

import androidx.annotation.Keep

@Keep
data class CreateCollectRequest (
    val userId: Long?,
    val fromUserId: Long,
    val messageId: Long?,
    val collectType: Int, // 收藏类型
    val collectName: String?,
    val collectUrl: String? = null,
    val collectTime: String? = null
)
