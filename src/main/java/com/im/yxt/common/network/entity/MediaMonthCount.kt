/*
 * Pairs a yearMonth label with its item count.
 */
package com.im.yxt.common.network.entity

import androidx.annotation.Keep

@Keep
data class MediaMonthCount(
    val yearMonth: String,
    val count: Int
)
