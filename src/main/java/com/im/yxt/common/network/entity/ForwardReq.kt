/*
 * Pairs a sender id with nullable receiver, group and message id lists that default to null rather
 * than empty.
 */
package com.im.yxt.common.network.entity

import androidx.annotation.Keep

@Keep
data class ForwardReq(
    val sendId: Long = 0L,
    val recvIds: List<Long>? = null,
    val groupIds: List<Long>? = null,
    val messageIds: List<Long>? = null
)
