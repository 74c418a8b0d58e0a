/*
 * Holds the user's sign-in summary as read from JSON by Gson; every field has a default, so a
 * missing key leaves zero or false.
 */
package com.im.yxt.common.network.entity

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class SignInSummary(
    /**累计签到*/
    @SerializedName("totalDay")
    val totalDay: Int = 0,
    /**连续签到*/
    @SerializedName("continuousDay")
    val continuousDay:Int = 0,
    /**是否签到*/
    @SerializedName("todaySignIn")
    val todaySignIn:Boolean = false,
    @SerializedName("todayPoint")
    val todayPoint:Int = 0,
    @SerializedName("totalPoint")
    val totalPoint:Int = 0,
)
