/*
 * Plain id and name pair, defaulting to 0 and an empty string.
 */
package com.im.yxt.common.network.entity

import androidx.annotation.Keep

@Keep
data class AreaTreeBean(val id: Int = 0, val name: String = "")
