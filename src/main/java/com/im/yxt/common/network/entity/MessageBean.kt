package com.im.yxt.common.network.entity

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class MessageBean(
    // 会话类型
    val chatType: Int = 0,
    val peerId: Long = 0,
    val messageId: Long = 0,
    val nonce: Long = 0,
    // 消息的序号
    val seq: Long = 0,
    // 消息类型
    @SerializedName(value = "messageType", alternate = ["type"])
    val messageType: Int = 0,
    @SerializedName(value = "senderId", alternate = ["sendId"])
    val senderId: Long = 0,
    @SerializedName(value = "senderName", alternate = ["sendNickName"])
    val senderName: String = "",
    val senderEncryptMd5: String = "",
    @SerializedName(value = "receiverId", alternate = ["recvId"])
    val receiverId: Long = 0,
    @SerializedName(value = "receiverName", alternate = ["recvNickName"])
    val receiverName: String = "",
    val receiverEncryptMd5: String = "",
    // 消息内容
    val content: String = "",
    // 引用的消息ID
    val citeMessageId: Long = 0,
    // 发送时间
    @SerializedName(value = "sendTime")
    val timestamp: Long = 0,
    // 其他附加信息
    val exJson: String = "",
    // 消息过期的时间戳
    val expireTimestamp: Long = 0,
    // 消息发送者的身份类型
    val senderType: Int = 0,
    // 艾特的成员id，以逗号分隔
    val atUserIds: String = "",
    // 对哪些人可见
    val recvIds: List<Long> = emptyList(),
    // 消息状态
    val status: Int = 0,
    // 消息的删除状态
    val del: Int = 0,
    @SerializedName(value = "senderAvatar", alternate = ["sendAvatar"])
    val senderAvatar: String = "",
    /**
     * 当前用户在目标群的权限类型
     */
    val permissionType: Int? = 4,
    // 是否展示时间
    val showTime: Boolean = false,
) {
    /**
     * 入群申请通知的消息，额外的Json信息
     */
    val joinGroupExJson = safeParseJoinGroupExJson(exJson, messageId)

    /**
     * Parses the comma-separated at-member ids; for example " 12, ,abc,34" gives [12, 34]. Blank
     * entries and values that are not numbers or overflow Long are dropped rather than failing.
     */
    val atUserIdsForLong: List<Long> = if (atUserIds.isEmpty()) {
        emptyList()
    } else {
        atUserIds.split(',').mapNotNull {
            // Trimming accepts spaces around commas, and toLongOrNull returns null instead of
            // throwing, so one bad entry never loses the rest.
            it.trim().takeIf { it.isNotEmpty() }?.toLongOrNull()
        }
    }
}
