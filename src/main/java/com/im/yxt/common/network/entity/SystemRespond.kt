/*
 * Pairs a list of SystemData records with an integer total.
 */
package com.im.yxt.common.network.entity

import androidx.annotation.Keep

@Keep
data class SystemRespond(
    val list: List<SystemData>,
    val total: Int = 0,
)
