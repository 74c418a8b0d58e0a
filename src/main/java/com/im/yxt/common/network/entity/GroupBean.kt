/*
 * Holds one chat group's data as Gson maps it from JSON under the SerializedName keys, plus two
 * derived read-only values. Every constructor parameter has a default, so keys missing from a
 * payload keep those defaults, while the nullable types let an explicit JSON null through.
 * displayName returns the first of showGroupName and remarkGroupName that norm() does not turn
 * into null, and otherwise an empty string. owner returns the first entry in managers whose
 * permissionType is 1, or null when managers is null or no entry matches.
 */
package com.im.yxt.common.network.entity

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

/**
 * Keeps the class and its members through code shrinking, because Gson reads and writes these
 * fields by reflection under their serialized names.
 */
@Keep
data class GroupBean(
    @SerializedName("id") val id: Long=0L, @SerializedName("name") val name: String?="",
    @SerializedName("description") val description: String?="",
    @SerializedName("ownerId") val ownerId: Long?=0L, @SerializedName("deptId") val deptId: Long?=0L,
    @SerializedName("type") val type: Int?=0, @SerializedName("ownerName") val ownerName: String?="",
    @SerializedName("memberCount") val memberCount: Int?=0, @SerializedName("createTime") val createTime: String?="",
    @SerializedName("avatar") val avatar: String?="", @SerializedName("avatarThumb") val avatarThumb: String?="",
    @SerializedName("notice") val notice: String?=null,
    @SerializedName("groupNotice") val groupNotice: GroupNoticeBean?=null, @SerializedName("groupNoticeId") val groupNoticeId: Long?=null,
    @SerializedName("hasGroupNotice") val hasGroupNotice: Boolean?=null, @SerializedName("showNickName") val showNickName: String?="",
    @SerializedName("remarkNickName") val remarkNickName: String?="", @SerializedName("showGroupName") val showGroupName: String?="",
    @SerializedName("remarkGroupName") val remarkGroupName: String?="", @SerializedName("dissolve") val dissolve: Boolean?=false,
    @SerializedName("quit") val quit: Boolean?=false,
    @SerializedName("isBanned") val isBanned: Boolean?=false, @SerializedName("reason") val reason: String?="",
    @SerializedName("canPrivateChat") val canPrivateChat: Boolean?=true, @SerializedName("canUpload") val canUpload: Boolean?=true,
    @SerializedName("canJoinGroup") val canJoinGroup: Boolean?=true, @SerializedName("canRemarkNickname") val canRemarkNickname: Boolean?=true,
    @SerializedName("forbiddenSpeech") val forbiddenSpeech: Boolean?=false, @SerializedName("canJoinFriend") val canJoinFriend: Boolean?=true,
    @SerializedName("isDnd") val isDnd: Boolean?=false, @SerializedName("top") val top: Boolean?=false,
    @SerializedName("managers") val managers: List<GroupMemberBean>?=emptyList(),
    @SerializedName("memberUserId") val memberUserId: Long?=0L ){

    /**
     * 获取显示的群名称
     */
    val displayName: String
        get() = showGroupName.norm() ?: remarkGroupName.norm() ?: ""

    /**
     * 获取群主信息
     */
    val owner: GroupMemberBean?
        get() = managers?.firstOrNull { it.permissionType==1 }
}
