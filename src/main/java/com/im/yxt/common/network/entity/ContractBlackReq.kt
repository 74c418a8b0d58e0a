/*
 * Pairs a user ID with a target ID as a kept, immutable request payload.
 */
package com.im.yxt.common.network.entity

import androidx.annotation.Keep

@Keep
data class ContractBlackReq(
    val userId: Long,
    val targetId: Long
)
