/*
 * Carries one system notice item; its nullable text fields stay private, and public getters turn
 * null into an empty string.
 */
package com.im.yxt.common.network.entity

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class SystemBean(
    val id: Long = 0,
    @SerializedName("title")
    private val _title: String? = null,
    @SerializedName("content")
    private val _content: String? = null,
    @SerializedName("coverUrl")
    private val _coverUrl:String? = null,
    @SerializedName("intro")
    private val _intro:String? = null,
    var time: String? = null,
) {
    /**
     * Gson writes the private backing fields, so these getters give callers a non-null view.
     */
    val title get(): String = _title ?: ""
    val content: String get() = _content ?: ""
    val coverUrl get(): String = _coverUrl ?:""
    val intro get(): String = _intro ?:""
}
