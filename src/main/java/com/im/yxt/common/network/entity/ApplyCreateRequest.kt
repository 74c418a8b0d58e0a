/*
 * Request body for creating an apply; every field must be supplied.
 */
package com.im.yxt.common.network.entity

import androidx.annotation.Keep

@Keep
data class ApplyCreateRequest(
    val sendId: Long,
    val targetId: Long,
    val remark: String?,
    val type: Int,
    val status: Int,
    val source: Int,
)
