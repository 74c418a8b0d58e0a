/*
 * Request body carrying an id and an integer status code.
 */
package com.im.yxt.common.network.entity

import androidx.annotation.Keep

@Keep
data class ReviewApplyReq(
    val id: Long,
    val status: Int
)
