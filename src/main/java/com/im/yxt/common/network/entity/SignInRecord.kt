package com.im.yxt.common.network.entity

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

/**
 * 签到记录
 */
@Keep
data class SignInRecord(
    @SerializedName("day") val day: Int = 0,           // 第几天
    @SerializedName("point") val point: Int = 0,       // 积分
    @SerializedName("experience") val experience: Int = 0, // 经验
    @SerializedName("createTime") val createTime: Long = 0 // 创建时间
)
