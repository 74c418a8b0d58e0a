/*
 * Apply record between a sender and a target, carrying both sides' nickname, avatar and sex; most
 * optional text fields default to null.
 */
package com.im.yxt.common.network.entity

import androidx.annotation.Keep

@Keep
data class ApplyBean(
    val id: Long = 0,
    val sendId: Long = 0,
    val targetId: Long = 0,
    val remark: String? = "",
    val type: Int = 0,
    val status: Int = 0,
    val handleTime: String? = null,
    val handlerId: Long? = null,
    val createTime: String? = null,
    val sendNickname: String? = null,
    val sendAvatar: String? = null,
    val targetNickname: String? = null,
    val targetAvatar: String? = null,
    val isMyFriend: Boolean = false,
    val sendSex: Int = 0,
    val targetSex: Int = 0,
)
