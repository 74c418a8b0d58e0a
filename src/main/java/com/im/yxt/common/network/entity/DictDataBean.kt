/*
 * Holds one dictionary entry; every field has a default, so Kotlin also generates a no-argument
 * constructor.
 */
package com.im.yxt.common.network.entity

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class DictDataBean (
    @SerializedName("id") val id: Long = 0,
    @SerializedName("label") val label: String = "",
    @SerializedName("value") val value: String = "",
    @SerializedName("dictType") val dictType: String = "",
){
    /**
     * Parses value as an Int; a non-numeric or empty value, such as "abc", gives 0.
     */
    fun valueToInt():Int{
        return value.toIntOrNull() ?: 0
    }
}
