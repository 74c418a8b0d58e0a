package com.im.yxt.common.network.entity

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

/**
 * 点赞响应实体。
 *
 * @property id ID
 * @property likeCount 点赞数
 */
@Keep
data class LikeContractResp(
    @SerializedName(value = "id")
    val id: Long = 0L,

    @SerializedName(value = "likeCount")
    val likeCount: Int = 0,
)
