/*
 * Describes a request to change one group's permission flags, each nullable and null by default
 * unless the caller sets it.
 */
package com.im.yxt.common.network.entity

import androidx.annotation.Keep

@Keep
data class GroupPermissionReq(
    val groupId: Long = 0L,
    val canPrivateChat: Boolean? = null,                //是否允许内部成员聊天
    val canUpload: Boolean? = null,                     //是否允许上传文件
    val forbiddenSpeech: Boolean? = null,               //禁止发言
    val canJoinGroup: Boolean? = null,                  //是否允许内部成员进群
    val canRemarkNickname: Boolean? = null,         //是否内部成员可修改群内昵称
    val canJoinFriend: Boolean? = null              //是否允许群内成员加为好友
)
