/*
 * Wraps a VersionBean with code, msg and dataType; SerializedName fixes each JSON key regardless
 * of property names.
 */
package com.im.yxt.common.network.entity

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class VersionData(
    @SerializedName("code")
    val code: Int = 0,
    @SerializedName("data")
    val data: VersionBean? = null,
    @SerializedName("msg")
    val msg: String? = "",
    @SerializedName("dataType")
    val dataType: Int = 0
)
