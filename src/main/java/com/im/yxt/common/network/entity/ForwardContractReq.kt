/*
 * Bundles userId, content and originalContractId; none has a default, so all three are required.
 */
package com.im.yxt.common.network.entity

import androidx.annotation.Keep

@Keep
data class ForwardContractReq(
    val userId: Long,
    val content: String,
    val originalContractId: Long
)
