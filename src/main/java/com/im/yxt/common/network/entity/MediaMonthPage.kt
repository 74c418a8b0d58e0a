/*
 * Pairs a yearMonth and a count with a list of MessageBean items.
 */
package com.im.yxt.common.network.entity

import androidx.annotation.Keep

@Keep
data class MediaMonthPage(
    val yearMonth: String,
    val count: Int,
    val items: List<MessageBean>
)
