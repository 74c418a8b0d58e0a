/*
 * Carries one group notice as Gson reads and writes it, with every JSON key pinned to the
 * property's own name; id, groupId, status, deleted and nonce are non-null and default to 0 or
 * false.
 */
package com.im.yxt.common.network.entity

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class GroupNoticeBean(
    @SerializedName(value = "id")
    val id: Long=0,
    @SerializedName(value = "groupId")
    val groupId: Long = 0,
    @SerializedName(value = "title")
    val title: String? = "",
    @SerializedName(value = "content")
    val content: String? = "",
    @SerializedName(value = "status")
    val status: Int = 0,
    @SerializedName(value = "creator")
    val creator: String? = "",
    @SerializedName(value = "updater")
    val updater: String? = "",
    @SerializedName(value = "createTime")
    val createTime: String? = "",
    @SerializedName(value = "updateTime")
    val updateTime: String? =  "",
    @SerializedName(value = "pushTime")
    val pushTime: String? =  "",
    @SerializedName(value = "deleted")
    val deleted: Boolean = false,
    @SerializedName(value = "nonce")
    val nonce: Long = 0
)
