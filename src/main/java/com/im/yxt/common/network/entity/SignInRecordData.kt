package com.im.yxt.common.network.entity

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

/**
 * 签到记录数据
 */
@Keep
data class SignInRecordData(
    @SerializedName("list") val list: List<SignInRecord> = emptyList(), // 记录列表
    @SerializedName("total") val total: Int = 0                         // 总数
)
