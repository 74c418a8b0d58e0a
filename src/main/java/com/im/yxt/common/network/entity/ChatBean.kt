/*
 * Gives a chat-list entry a Gson mapping, Android Parcelable transport and derived display values.
 * The norm helpers turn null, blank or literal "null" text into null, and the getters chain them
 * with elvis operators to pick the first usable avatar, name or remark. writeToParcel and
 * CREATOR.createFromParcel share one positional layout in which each nullable number or boolean is
 * preceded by a 0/1 presence flag, so both sides must change together. Raw ids and sendTime are
 * passed to IdParser and TimeFormatter. displayTime stays empty whenever content is blank.
 */
package com.im.yxt.common.network.entity

import java.util.Locale
import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName
import unnamed.IdParser
import unnamed.TimeFormatter

/**
 * Returns true for null, for text that is empty after trimming, or for "null" in any case. For
 * example, "  NULL " gives true. hasRemark and displayTime use it.
 */
private fun String?.isNullOrBlankSafe(): Boolean {
  val s = this?.trim()
  return s.isNullOrEmpty() || this?.trim().equals("null", ignoreCase = true)
}

/**
 * Returns the trimmed text, or null when that text is empty or equals "null" after Locale.ROOT
 * lowercasing, so the check does not depend on the device locale. For example, " a.png " gives
 * "a.png" and "Null" gives null.
 */
fun String?.norm(): String? =
    this?.trim()?.takeIf {
      it.isNotEmpty() && it.lowercase(Locale.ROOT) != "null"
    }

@JvmName("normOf")
fun norm(s: String?): String? = s.norm()

/**
 * Every constructor parameter has a default, so Kotlin also emits a no-argument constructor. Gson
 * can use it, which leaves fields absent from the JSON at these defaults. chatKey has no
 * annotation, so Gson matches it by its own name.
 */
@Keep
data class ChatBean(
    val chatKey: String = "0",
    @SerializedName("id")
    val id: String? = "0",

    @SerializedName("seq")
    val seq: Long = 0,

    // 基础字段
    @SerializedName("chatType")
    val chatType: Int = 0,
    @SerializedName("friendId")
    val friendId: String? = null,
    @SerializedName("groupId")
    val groupId: String? = null,
    @SerializedName("groupType")
    val groupType: Int? = null,
    @SerializedName("name")
    val name: String? = null,
    @SerializedName("nickname")
    val nickname: String? = null,
    // 备注字段容错（remark、remarks、note、remarkName 都映射）
    @SerializedName(value = "alias", alternate = ["remark", "remarks", "note", "remarkName"])
    val alias: String? = null,
    // 头像与缩略图
    @SerializedName("avatar")
    val avatar: String? = null,
    @SerializedName("avatarThumb")
    val avatarThumb: String? = null,
    // 发送信息
    @SerializedName("sendId")
    val sendId: String? = null,
    // 接口中如果是 sendNickName，这里用 alternate 兼容不同大小写
    @SerializedName(value = "sendNickname", alternate = ["sendNickName"])
    val sendNickname: String? = null,
    // 消息内容与类型
    @SerializedName("content")
    val content: String? = null,
    @SerializedName("type")
    val type: Int? = null,
    @SerializedName("sendTime")
    val sendTime: Long? = null,
    // nonce 与 messageId
    @SerializedName("nonce")
    val nonce: String? = null,
    @SerializedName("messageId")
    val messageId: String? = null,
    // 免打扰与置顶
    @SerializedName("isDnd")
    val isDnd: Boolean? = null,
    @SerializedName("top")
    val top: Boolean? = null,
    @SerializedName("topTime")
    val topTime: Long? = null,
    // @信息
    @SerializedName("atUserIds")
    val atUserIds: List<Long>? = null,
    @SerializedName("hasAtUserIds")
    val hasAtUserIds: Boolean = false,
    // 禁言/封禁
    @SerializedName("isMuted")
    val isMuted: Int? = null, // 0/1
    @SerializedName("forbiddenSpeech")
    val forbiddenSpeech: Boolean? = null,
    @SerializedName("isBanned")
    val isBanned: Boolean? = null,
    @SerializedName("reason")
    val reason: String? = null,
    @SerializedName("num")
    val num: Int? = null,
    @SerializedName("hasGroupNotice")
    val hasGroupNotice: Boolean? = null,
    // 本地 UI 状态
    var isSel: Boolean = false
)  : Parcelable {
    // @JvmField exposes CREATOR as a plain static field, which is where the Parcelable runtime
    // looks for it.
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ChatBean> = object : Parcelable.Creator<ChatBean> {
            // Reads fields in exactly the order writeToParcel writes them. chatKey uses !! because
            // it is always written from a non-null value. For nullable numbers, the presence flag
            // decides whether a value follows: groupType 3 is stored as 1,3 and read back as 3,
            // while null is stored as 0 and nothing more is read.
            override fun createFromParcel(parcel: Parcel) = ChatBean(
                chatKey = parcel.readString()!!,
                id = parcel.readString(),
                seq = parcel.readLong(),
                chatType = parcel.readInt(),
                friendId = parcel.readString(),
                groupId = parcel.readString(),
                groupType = parcel.readInt().let { if (it != 0) parcel.readInt() else null },
                name = parcel.readString(),
                nickname = parcel.readString(),
                alias = parcel.readString(),
                avatar = parcel.readString(),
                avatarThumb = parcel.readString(),
                sendId = parcel.readString(),
                sendNickname = parcel.readString(),
                content = parcel.readString(),
                type = parcel.readInt().let { if (it != 0) parcel.readInt() else null },
                sendTime = parcel.readInt().let { if (it != 0) parcel.readLong() else null },
                nonce = parcel.readString(),
                messageId = parcel.readString(),
                isDnd = parcel.readInt().let { if (it != 0) parcel.readInt() != 0 else null },
                top = parcel.readInt().let { if (it != 0) parcel.readInt() != 0 else null },
                topTime = parcel.readInt().let { if (it != 0) parcel.readLong() else null },
                // 先读是否为空的标记，再读长度和元素
                atUserIds = parcel.readInt().takeIf { it != 0 }?.let {
                    // The element count comes first, then that many longs. An empty list is stored
                    // as 1,0 and comes back as an empty list, not null.
                    List(parcel.readInt()) { parcel.readLong() }
                },
                hasAtUserIds = parcel.readInt() != 0,
                isMuted = parcel.readInt().let { if (it != 0) parcel.readInt() else null },
                forbiddenSpeech = parcel.readInt().let { if (it != 0) parcel.readInt() != 0 else null },
                isBanned = parcel.readInt().let { if (it != 0) parcel.readInt() != 0 else null },
                reason = parcel.readString(),
                num = parcel.readInt().let { if (it != 0) parcel.readInt() else null },
                hasGroupNotice = parcel.readInt().let { if (it != 0) parcel.readInt() != 0 else null },
                isSel = parcel.readInt() != 0
            )

            // Returns an all-null array of the requested size for the framework to fill.
            override fun newArray(size: Int): Array<ChatBean?> = arrayOfNulls(size)
        }
    }

    // Returns 0 because no file descriptors are written into the parcel.
    override fun describeContents() = 0

    // 可空字段先写 0/1 标记，非空时再写值
    override fun writeToParcel(dest: Parcel, flags: Int) {
        // Strings are written directly because writeString accepts null. Only chatKey is read back
        // with !!.
        dest.writeString(chatKey)
        dest.writeString(id)
        dest.writeLong(seq)
        dest.writeInt(chatType)
        dest.writeString(friendId)
        dest.writeString(groupId)
        if (groupType == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(groupType)
        }
        dest.writeString(name)
        dest.writeString(nickname)
        dest.writeString(alias)
        dest.writeString(avatar)
        dest.writeString(avatarThumb)
        dest.writeString(sendId)
        dest.writeString(sendNickname)
        dest.writeString(content)
        if (type == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(type)
        }
        if (sendTime == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeLong(sendTime)
        }
        dest.writeString(nonce)
        dest.writeString(messageId)
        if (isDnd == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            // After the presence flag, a boolean is stored as an int. true becomes 1,1, false
            // becomes 1,0 and null becomes 0.
            dest.writeInt(if (isDnd) 1 else 0)
        }
        if (top == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(if (top) 1 else 0)
        }
        if (topTime == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeLong(topTime)
        }
        // For example, the list [7, 9] is written as flag 1, size 2, then 7 and 9.
        if (atUserIds == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(atUserIds.size)
            atUserIds.forEach { dest.writeLong(it) }
        }
        dest.writeInt(if (hasAtUserIds) 1 else 0)
        if (isMuted == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(isMuted)
        }
        if (forbiddenSpeech == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(if (forbiddenSpeech) 1 else 0)
        }
        if (isBanned == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(if (isBanned) 1 else 0)
        }
        dest.writeString(reason)
        if (num == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(num)
        }
        if (hasGroupNotice == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(if (hasGroupNotice) 1 else 0)
        }
        // isSel is written last to match the final read. A new field must be inserted at the same
        // position on both sides.
        dest.writeInt(if (isSel) 1 else 0)
    }
  
    /** 头像：优先 avatar → avatarThumb，空安全 */
    val avatarUrl: String
        get() = norm(avatar)
            ?: norm(avatarThumb)
            ?: ""

    /** 显示名：系统/文件助手 优先，其次 alias → nickname → name */
    val displayName: String
        get() {
            // chatType 5 and 6 return fixed labels whatever names are set. Other types take the
            // first of alias, nickname and name that survives norm. For example, alias " " with
            // nickname "Tom" gives "Tom".
            return when (chatType) {
                5 -> "系统消息"
                6 -> "文件助手"
                else -> norm(alias)
                    ?: norm(nickname)
                    ?: norm(name)
                    ?: ""
            }
        }

    /** 是否有备注（alias 非空） */
    val hasRemark: Boolean get() = !alias.isNullOrBlankSafe()

    /** 是否群聊 */
    val isGroup: Boolean get() = chatType == 2

    /** 是否禁言 */
    val muted: Boolean get() = (isMuted == 1)

    /** 备注，为空时返回空串 */
    val remarkOrEmpty: String get() = norm(alias) ?: ""

    // The chatType picks which id string IdParser parses: 1 and 6 use friendId, 2 uses groupId,
    // and unlisted types use chatKey. For example, chatType 4 yields 4L without parsing anything.
    val peerIdLong: Long
        get() = when (chatType) {
            1       -> IdParser.parseLong(friendId)
            2       -> IdParser.parseLong(groupId)
            3, 4, 5 -> chatType.toLong()     // 这几类会话没有对端 ID，以会话类型值代替
            6       -> IdParser.parseLong(friendId)
            else    -> IdParser.parseLong(chatKey)
        }

    /** 显示时间：仅 content 非空时显示 */
    val displayTime: String
        get() = if (content.isNullOrBlankSafe()) "" else TimeFormatter.formatTime(sendTime ?: 0L)

}
