package com.im.yxt.common.network.entity

import androidx.annotation.Keep
import androidx.room.Entity
import androidx.room.PrimaryKey
import com.google.gson.annotations.SerializedName

/**
 * A friend as the friend endpoints send it and as the "friends" table keeps it (FriendDao_Impl).
 */
@Keep
@Entity(tableName = "friends")
data class FriendBean(
    @PrimaryKey
    @SerializedName(value = "friendId", alternate = ["id"])
    val friendId: String,
    val accountNumber: String? = null,
    val nickname: String? = null,
    val avatar: String? = null,
    val alias: String? = null,
    val sex: Int? = null,
    val deleted: Boolean? = null,
    val isDnd: Boolean? = null,
    val top: Boolean? = null,
    val isBlockUser: Boolean? = null,
    val online: Boolean? = null,
    val friendDel: Boolean? = null,
    val areaName: String? = null,
) {
    /** 显示名：备注 → 昵称 */
    val displayName: String get() = alias.norm() ?: nickname.norm() ?: ""

    val isTop: Boolean get() = top == true
}
