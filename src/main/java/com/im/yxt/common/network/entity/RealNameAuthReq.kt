/*
 * Holds a name and ID number, both defaulting to empty strings.
 */
package com.im.yxt.common.network.entity

import androidx.annotation.Keep

@Keep
data class RealNameAuthReq(
    val name: String = "",
    val idNo: String = "",
)
