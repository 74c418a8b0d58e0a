/*
 * Mirrors one system message record; every field except id is nullable, so callers must handle
 * absent values.
 */
package com.im.yxt.common.network.entity

import androidx.annotation.Keep

@Keep
data class SystemData(
    val id: Long = 0,
    val sendId: Long? = 0,
    val sendNickName: String? = null,
    val recvIds: List<Long>? = null,
    val content: String? = null,
    val type: Int? = null,
    val status: Int? = null,
    val sendTime: Long? = null,
    val nonce: Long? = null,
    val messageId: String? = null,
    val createTime: Long? = null,
)
