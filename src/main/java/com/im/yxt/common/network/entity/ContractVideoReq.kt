/*
 * Request payload for one contract video, listed in CreateContractReq; only videoUrl is required.
 */
package com.im.yxt.common.network.entity

import androidx.annotation.Keep

@Keep
data class ContractVideoReq(
    val videoUrl: String,
    val coverUrl: String = "",
    val duration: Int = 0,
    val size: Long = 0,
    val format: String = ""
)
