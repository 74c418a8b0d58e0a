/*
 * Declares the message and call operations the chat code uses, each a suspend function returning a
 * Flow of the server result. MessageRepository implements it by passing each call to ApiService
 * and reshaping some results. History and missing-message lists get their chat type and peer id
 * forced. getRtcToken and startRTCCallWithResult are built on getWebrtcToken and webrtcCall.
 */
package com.im.yxt.repo.message

import com.im.yxt.common.network.entity.ForwardReq
import com.im.yxt.common.network.entity.MessageBean
import com.im.yxt.common.network.entity.ReportReq
import com.im.yxt.common.network.entity.SystemBean
import com.im.yxt.common.network.entity.WebrtcTokenBean
import kotlinx.coroutines.flow.Flow

interface IMessageRepository {

    /**
     * 获取好友消息记录
     */
     suspend fun getPrivateHistoryMessages(friendId: Long, maxId: Long, size: Long? = null): Flow<List<MessageBean>>

    /**
     * 获取群消息记录
     */
     suspend fun getGroupHistoryMessages(groupId: Long, maxId: Long, size: Long? = null): Flow<List<MessageBean>>

    /**
     * 根据消息时序，获取好友消息 startSeq-endSeq
     */
     suspend fun getPrivateMissingMessages(friendId: Long, startSeq: Long, endSeq: Long): Flow<List<MessageBean>>

    /**
     * 根据消息时序，获取群消息 startSeq-endSeq
     */
     suspend fun getGroupMissingMessages(groupId: Long, startSeq: Long, endSeq: Long): Flow<List<MessageBean>>

    /**
     * 清空好友消息并取消置顶
     */
     suspend fun clearMessagePrivate(friendId: Long, cancelTop: Boolean): Flow<Any?>

    /**
     * 转发群消息
     */
     suspend fun forwardGroup(req: ForwardReq): Flow<Any?>

    /**
     * 转发好友消息
     */
     suspend fun forwardPrivate(req: ForwardReq): Flow<Any?>

    /**
     * 投诉/举报好友
     */
    suspend fun createComplainPrivate(req: ReportReq): Flow<Any?>

    /**
     * 投诉/举报群聊
     */
    suspend fun createComplainGroup(req: ReportReq): Flow<Any?>

    /**
     * 获取系统消息列表
     */
     suspend fun getSystemMessageList(pageNo: Int, pageSize: Int): Flow<List<SystemBean>>

    /**
     * 系统消息全部已读
     */
     suspend fun systemMessageRead(): Flow<Any?>

    /**
     * getRtcToken in MessageRepository calls this with its Int uid widened to Long and keeps only
     * the token string.
     */
    suspend fun getWebrtcToken(uid: Long,channelName:String): Flow<WebrtcTokenBean>

    /** The token to join channelName as the RTC uid. */
    suspend fun getRtcToken(channelName: String, uid: Int): Flow<RtcToken>

    /** Invites toUserId to a call ("video" or "voice"); the result holds the invite message. */
    suspend fun startRTCCallWithResult(toUserId: Long, callType: String, extraData: String): Flow<RtcCallResult>

    /**
     * startRTCCallWithResult passes its callType here as mode and its extraData as offer.
     */
    suspend fun webrtcCall(uid: Long, mode: String, offer: String): Flow<Boolean>

    /**
     * This and the signalling calls below carry only the peer uid plus, where present, the answer,
     * candidate or reason string.
     */
    suspend fun webrtcCancel(uid: Long): Flow<Boolean>

    suspend fun webrtcAccept(uid: Long, answer: String): Flow<Boolean>

    suspend fun webrtcReject(uid: Long): Flow<Boolean>

    suspend fun webrtcHandup(uid: Long): Flow<Boolean>

    suspend fun webrtcHeartbeat(uid: Long): Flow<Boolean>

    suspend fun webrtcCandidate(uid: Long, candidate: String): Flow<Boolean>

    suspend fun webrtcFailed(uid: Long, reason: String): Flow<Boolean>
}

/**
 * channelName is the one the caller asked for, not a value read back from the server.
 */
data class RtcToken(val channelName: String, val token: String)

/**
 * Holds the invite message built on this device after the call request returns.
 */
data class RtcCallResult(val message: MessageBean)
