/*
 * Defines the chat message model and converts protobuf messages into it. It also merges a newly
 * arrived copy of a message into a stored one and parses the JSON extra data. Proto converters and
 * JSON-decoded beans both feed mergeMessage, which sanitizes the incoming bean before combining it
 * with the existing one. Two fields are parsed lazily on first access, and their delegates are
 * marked transient so Gson neither writes nor reads them.
 */
package com.im.yxt.common.network.entity

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName
import com.im.yxt.MessageBaseOuterClass
import com.im.yxt.MessageReadOuterClass
import unnamed.GsonProvider
import unnamed.Logger2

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
    @delegate:Transient
    val joinGroupExJson: JoinGroupExJson by lazy { safeParseJoinGroupExJson(exJson, messageId) }

    @delegate:Transient
    val atUserIdsForLong: List<Long> by lazy {
        // Splits the comma list and silently drops blank or non-numeric entries, so "12, ,x,34"
        // yields [12, 34].
        if (atUserIds.isEmpty()) {
            emptyList()
        } else {
            atUserIds.split(',').mapNotNull {
                it.trim().takeIf { it.isNotEmpty() }?.toLongOrNull()
            }
        }
    }
}

/**
 * Builds a bean from a received MessageBase, always marking it with status 1.
 */
fun MessageBean_FromProto(mb: MessageBaseOuterClass.MessageBase, myUserId: Long): MessageBean {
    val logChatType = mb.chatType
    // chat type 1: the peer is whichever side is not the current user
    val peerId =
        if (logChatType == 1) {
            if (mb.senderId == myUserId) mb.receiverId else mb.senderId
        } else {
            // Every chat type other than 1 uses receiverId as the peer.
            if (logChatType == 2) mb.receiverId else mb.receiverId
        }
    // 确保有nonce作为fallback
    val safeNonce = if (mb.messageId != 0L) mb.messageId else mb.nonce

    // When the proto messageId is 0, the nonce stands in for it: messageId 0 with nonce 55 gives
    // messageId 55. A zero nonce becomes messageId + senderId, which wraps on Long overflow.
    return MessageBean(
        chatType = mb.chatType,
        peerId = peerId,
        messageId = safeNonce,
        nonce = if (mb.nonce != 0L) mb.nonce else mb.messageId + mb.senderId,
        seq = mb.seq,
        messageType = mb.messageType,
        senderId = mb.senderId,
        senderName = mb.senderName,
        senderEncryptMd5 = mb.senderEncryptMd5,
        receiverId = mb.receiverId,
        receiverName = mb.receiverName,
        receiverEncryptMd5 = mb.receiverEncryptMd5,
        recvIds = mb.recvIdsList ?: emptyList(),
        content = mb.content,
        citeMessageId = mb.citeMessageId,
        timestamp = mb.timestamp,
        exJson = mb.exJson,
        expireTimestamp = mb.expireTimestamp,
        senderType = mb.senderType,
        atUserIds = mb.atUserIds,
        status = 1,
    )
}

/**
 * Builds a bean from a MessageRead with a fixed messageType 12 and status 3. All other fields keep
 * their constructor defaults.
 */
fun MessageBean_FromProtoRead(mb: MessageReadOuterClass.MessageRead, currentUserId: Long): MessageBean {
    val peerId =
        when (mb.chatType) {
            1 -> {
                // Chat type 1 takes the sender as the peer when the current user is the receiver,
                // and otherwise takes the receiver.
                if (mb.receiverId == currentUserId) mb.senderId else mb.receiverId
            }
            2 -> mb.receiverId
            3 -> mb.receiverId
            else -> mb.receiverId
        }

    return MessageBean(
        chatType = mb.chatType,
        peerId = peerId,
        messageId = mb.messageId,
        messageType = 12,
        senderId = mb.senderId,
        receiverId = mb.receiverId,
        timestamp = mb.timestamp,
        status = 3,
    )
}

/**
 * Starts from the stored bean. The sanitized incoming bean always supplies messageId, seq and
 * exJson, even when they are zero or empty, and other fields fall back to the stored values unless
 * noted below.
 */
fun mergeMessage(existing: MessageBean?, incoming: MessageBean): MessageBean {
    if (existing == null) return incoming.sanitize()
    val bean = incoming.sanitize()
    val resolvedMessageId = bean.messageId
    val resolvedSeq = bean.seq
    val resolvedExJson = bean.exJson
    val resolvedCiteMessageId =
        if (bean.citeMessageId != 0L) {
            bean.citeMessageId
        } else {
            existing.citeMessageId
        }
    // Status usually only moves up, so stored 3 with incoming 2 stays 3. A stored 4 is replaced by
    // whatever status arrives, so stored 4 with incoming 2 gives 2.
    val resolvedStatus = mergeStatus(existing.status, bean.status)
    // A delete flag never goes back down once it is set.
    val resolvedDel = maxOf(existing.del, bean.del)

    val resolvedMessageType =
        if (existing.messageType != bean.messageType) bean.messageType else existing.messageType

    // A blank incoming avatar keeps the stored one.
    val resolvedSenderAvatar = bean.senderAvatar.takeIf { !it.isNullOrBlank() } ?: existing.senderAvatar

    return existing.copy(
        messageId = resolvedMessageId,
        seq = resolvedSeq,
        messageType = resolvedMessageType,
        citeMessageId = resolvedCiteMessageId,
        exJson = resolvedExJson,
        status = resolvedStatus,
        del = resolvedDel,
        senderAvatar = resolvedSenderAvatar,
        showTime = bean.showTime.takeIf { it } ?: existing.showTime,
    )
}

private fun mergeStatus(
    existingStatus: Int,
    incomingStatus: Int,
): Int =
    when {
        incomingStatus == 4 && existingStatus == 1 -> 4
        existingStatus == 4 -> incomingStatus
        else -> maxOf(existingStatus, incomingStatus)
    }

internal fun safeParseJoinGroupExJson(
    exJson: String?,
    messageId: Long = 0L,
): JoinGroupExJson {
    // A null, empty or blank string returns a default object without logging.
    val raw = exJson?.trim() ?: ""
    if (raw.isEmpty()) return JoinGroupExJson()
    val first = raw.firstOrNull()
    // Text that does not start with a brace or bracket is logged at info level and skipped. An
    // array passes this check, but Gson fails to read it as an object, so it lands in the catch
    // below.
    if (first != '{' && first != '[') {
        Logger2.i("skip parse exJson (not object/array) messageId=$messageId exJson=$raw")
        return JoinGroupExJson()
    }
    return try {
        // Gson can return null for some inputs, and that case also falls back to the default
        // object.
        GsonProvider.get().fromJson(raw, JoinGroupExJson::class.java) ?: JoinGroupExJson()
    } catch (t: Throwable) {
        Logger2.d(t, "parse exJson failed messageId=$messageId exJson=$raw")
        JoinGroupExJson()
    }
}

/**
 * Replaces null string fields, which Gson can leave despite the non-null types, with empty
 * strings. It fills a zero nonce with messageId + senderId, so messageId 100 and senderId 7 give
 * nonce 107.
 */
fun MessageBean.sanitize(): MessageBean =
    copy(
        nonce = if (nonce == 0L) messageId + senderId else nonce,
        senderName = senderName ?: "",
        senderEncryptMd5 = senderEncryptMd5 ?: "",
        receiverName = receiverName ?: "",
        receiverEncryptMd5 = receiverEncryptMd5 ?: "",
        content = content ?: "",
        exJson = exJson ?: "",
        atUserIds = atUserIds ?: "",
        senderAvatar = senderAvatar ?: "",
    )
