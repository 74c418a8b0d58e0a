package com.im.yxt.common.network.entity

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

/**
 * 签到配置
 */
@Keep
data class SignInConfig(
    @SerializedName("day") val day: Int = 0,        // 第几天
    @SerializedName("point") val point: Int = 0     // 积分
)
