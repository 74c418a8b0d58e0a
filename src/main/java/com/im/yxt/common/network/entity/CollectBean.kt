/*
 * Holds one collected-item record read by Gson from the server. Every property is nullable and has
 * a default, so a missing JSON key keeps the default, while an explicit null becomes null.
 */
package com.im.yxt.common.network.entity

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

/**
 * Keep stops the shrinker from stripping this class, which Gson builds by reflection.
 */
@Keep
data class CollectBean (

    @SerializedName("id")
    val id: Long? = 0,

    @SerializedName("userId")
    val userId: Long? = 0,

    @SerializedName("fromUserId")
    val fromUserId: Long? = 0,

    @SerializedName("messageId")
    val messageId: Long? = 0,

    @SerializedName("collectType")
    val collectType: Int? = 0,

    @SerializedName("collectName")
    val collectName: String? = "",

    @SerializedName("collectUrl")
    val collectUrl: String? = "",

    @SerializedName("collectTime")
    val collectTime: Long? = 0,

    @SerializedName("createTime")
    val createTime: Long? = 0,

    @SerializedName("fromUserNickname")
    val fromUserNickname: String? = "",

    // 标识该收藏是否为重复内容
    @SerializedName("isDuplicate")
    val isDuplicate: Boolean? = false

)
