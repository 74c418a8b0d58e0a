/*
 * Holds a list of ApplyBean items and a total count.
 */
package com.im.yxt.common.network.entity

import androidx.annotation.Keep

@Keep
data class ApplyData(val list: List<ApplyBean>, val total: Int)
