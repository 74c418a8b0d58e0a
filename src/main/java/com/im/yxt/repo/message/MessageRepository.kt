/*
 * Fetches messages, complaints, forwards, system notices and call signalling from ApiService, each
 * wrapped in apiFlow so callers receive a Flow. Message lists are passed through sanitize and then
 * given the chat type and peer id of the request. History fetches also log the raw and mapped
 * lists as chunked JSON under the HistoryDebug tag. System notices are decoded from a JSON content
 * field. Call setup is layered on the plain signalling calls: getRtcToken on getWebrtcToken, and
 * startRTCCallWithResult on webrtcCall.
 */
package com.im.yxt.repo.message

import com.im.yxt.common.network.apiFlow
import com.im.yxt.common.network.base.retrofit.ApiService
import com.im.yxt.common.network.entity.ForwardReq
import com.im.yxt.common.network.entity.MessageBean
import com.im.yxt.common.network.entity.ReportReq
import com.im.yxt.common.network.entity.SystemBean
import com.im.yxt.common.network.entity.WebrtcAcceptReq
import com.im.yxt.common.network.entity.WebrtcCallReq
import com.im.yxt.common.network.entity.WebrtcCandidateReq
import com.im.yxt.common.network.entity.WebrtcFailedReq
import com.im.yxt.common.network.entity.WebrtcTokenBean
import com.im.yxt.common.network.entity.WebrtcUidReq
import com.im.yxt.datacenter.DataCenter
import com.im.yxt.common.network.entity.sanitize
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map
import unnamed.ChatType
import unnamed.GsonProvider
import unnamed.IdParser
import unnamed.Logger2
import unnamed.TimeFormatter

private const val HISTORY_DEBUG_TAG = "HistoryDebug"
private const val HISTORY_DEBUG_CHUNK_SIZE = 3000

class MessageRepository(
    private val api: ApiService,
    @Suppress("UNUSED_PARAMETER") myUserId: String
) : IMessageRepository {

    /**
     * The whole list is serialised with GsonProvider.gson, so a large page produces long output
     * that logHistoryText splits up.
     */
    private fun logHistoryMessages(label: String, list: List<MessageBean>) {
        logHistoryText("$label count=${list.size}", GsonProvider.gson.toJson(list))
    }

    // Logs the text in chunks of 3000 characters
    private fun logHistoryText(label: String, text: String) {
        // Blank text logs one line marked <empty> instead of no chunks at all.
        if (text.isBlank()) {
            Logger2.tag("HistoryDebug").debug("%s <empty>", label)
            return
        }
        // A 7000-character text gives chunks of 3000, 3000 and 1000, logged as chunk=1/3 to
        // chunk=3/3 with the same label.
        val chunks = text.chunked(3000)
        chunks.forEachIndexed { index, chunk ->
            Logger2.tag("HistoryDebug").debug(
                "%s chunk=%d/%d %s",
                label,
                index + 1,
                chunks.size,
                chunk
            )
        }
    }

    /**
     * Each wrapper like this one passes its arguments unchanged to the ApiService method of the
     * same name inside apiFlow.
     */
    override suspend fun clearMessagePrivate(
        friendId: Long,
        cancelTop: Boolean
    ): Flow<Any?> = apiFlow {
        api.clearMessagePrivate(friendId, cancelTop)
    }

    override suspend fun createComplainGroup(req: ReportReq): Flow<Any?> = apiFlow {
        api.createComplainGroup(req)
    }

    override suspend fun createComplainPrivate(req: ReportReq): Flow<Any?> = apiFlow {
        api.createComplainPrivate(req)
    }

    override suspend fun forwardGroup(req: ForwardReq): Flow<Any?> = apiFlow {
        api.forwardGroup(req)
    }

    override suspend fun forwardPrivate(req: ForwardReq): Flow<Any?> = apiFlow {
        api.forwardPrivate(req)
    }

    override suspend fun getGroupHistoryMessages(
        groupId: Long,
        maxId: Long,
        size: Long?
    ): Flow<List<MessageBean>> = apiFlow {
        // The raw list is logged before any change, so the log shows chatType and peerId as the
        // server sent them.
        api.getGroupHistoryMessages(groupId, maxId, size)
    }.map { list ->
        logHistoryMessages("[MessageRepository] groupHistory apiRaw groupId=$groupId maxId=$maxId size=$size", list)
        list.map {
            // sanitize runs first, then copy overwrites chatType and peerId. Every message ends up
            // with the group's code and the requested groupId, whatever the server sent.
            it.sanitize().copy(chatType = ChatType.GROUP.code, peerId = groupId)
        }.also { mapped ->
            logHistoryMessages("[MessageRepository] groupHistory mapped groupId=$groupId maxId=$maxId size=$size", mapped)
        }
    }

    override suspend fun getGroupMissingMessages(
        groupId: Long,
        startSeq: Long,
        endSeq: Long
    ): Flow<List<MessageBean>> = apiFlow {
        // Same rewrite as the group history, without the debug logging.
        api.getGroupMissingMessages(groupId, startSeq, endSeq)
    }.map { it.map { msg -> msg.sanitize().copy(chatType = ChatType.GROUP.code, peerId = groupId) }
    }

    override suspend fun getPrivateHistoryMessages(
        friendId: Long,
        maxId: Long,
        size: Long?
    ): Flow<List<MessageBean>> = apiFlow {
        api.getPrivateHistoryMessages(friendId, maxId, size)
    }.map { list ->
        logHistoryMessages("[MessageRepository] privateHistory apiRaw friendId=$friendId maxId=$maxId size=$size", list)
        list.map {
            // Private messages get chatType 1, the value also used for the call invite below, and
            // friendId as peer, overriding what the server sent.
            it.sanitize().copy(chatType = 1, peerId = friendId)
        }.also { mapped ->
            logHistoryMessages("[MessageRepository] privateHistory mapped friendId=$friendId maxId=$maxId size=$size", mapped)
        }
    }

    override suspend fun getPrivateMissingMessages(
        friendId: Long,
        startSeq: Long,
        endSeq: Long
    ): Flow<List<MessageBean>> = apiFlow {
        api.getPrivateMissingMessages(friendId, startSeq, endSeq)
    }.map { it.map { msg -> msg.sanitize().copy(chatType = 1, peerId = friendId) } }

    override suspend fun getSystemMessageList(
        pageNo: Int,
        pageSize: Int
    ): Flow<List<SystemBean>> = apiFlow {
        api.getSystemMessageList(pageNo, pageSize)
    }.map { respond ->
        val list = arrayListOf<SystemBean>()
        // Each entry has its own try, so one whose content or createTime fails to parse is skipped
        // and the later ones are still added.
        respond.list.forEach {
            try {
                // content holds a JSON SystemBean, and the outer entry's createTime is parsed by
                // IdParser. It is turned into a string and formatted into time, replacing any time
                // the JSON carried.
                val tt = GsonProvider.gson.fromJson(it.content, SystemBean::class.java)
                tt.time = TimeFormatter.format(IdParser.parse(it.createTime).toString())
                list.add(tt)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
        // The result can be shorter than respond.list, and empty if every entry failed.
        list
    }

    override suspend fun getWebrtcToken(
        uid: Long,
        channelName: String
    ): Flow<WebrtcTokenBean> = apiFlow { api.getWebrtcToken(uid, channelName) }

    /**
     * The uid is widened to Long for the token call, and only the swtoken field is kept, paired
     * with the requested channelName.
     */
    override suspend fun getRtcToken(channelName: String, uid: Int): Flow<RtcToken> =
        getWebrtcToken(uid.toLong(), channelName).map { RtcToken(channelName, it.swtoken) }

    /**
     * The invite goes through the call endpoint; the result is the invite as this side keeps it: a
     * private message of type 101 (video) or 100 (voice) carrying extraData.
     */
    override suspend fun startRTCCallWithResult(toUserId: Long, callType: String, extraData: String): Flow<RtcCallResult> =
        webrtcCall(toUserId, callType, extraData).map {
            // One clock reading serves as both nonce and timestamp, and the message is built for
            // every value webrtcCall emits, whatever the Boolean.
            val now = System.currentTimeMillis()
            // Any callType other than "video" gives type 100; the sender is
            // DataCenter.getMyUserId() and status is fixed at 2.
            RtcCallResult(
                MessageBean(
                    chatType = 1, peerId = toUserId, nonce = now, messageType = if (callType == "video") 101 else 100,
                    senderId = DataCenter.getMyUserId(), receiverId = toUserId, content = extraData, timestamp = now, status = 2
                )
            )
        }

    override suspend fun systemMessageRead(): Flow<Any?> = apiFlow { api.systemMessageRead() }

    override suspend fun webrtcAccept(uid: Long, answer: String): Flow<Boolean> = apiFlow {
        api.webrtcAccept(WebrtcAcceptReq(uid, answer))
    }

    override suspend fun webrtcCall(
        uid: Long,
        mode: String,
        offer: String
    ): Flow<Boolean> = apiFlow {
        api.webrtcCall(WebrtcCallReq(uid, mode, offer))
    }

    /**
     * Cancel, hang-up, heartbeat and reject all send a WebrtcUidReq carrying just the peer uid.
     */
    override suspend fun webrtcCancel(uid: Long): Flow<Boolean> = apiFlow {
        api.webrtcCancel(WebrtcUidReq(uid))
    }

    override suspend fun webrtcCandidate(
        uid: Long,
        candidate: String
    ): Flow<Boolean> = apiFlow {
        api.webrtcCandidate(WebrtcCandidateReq(uid, candidate))
    }

    override suspend fun webrtcFailed(uid: Long, reason: String): Flow<Boolean> = apiFlow {
        api.webrtcFailed(WebrtcFailedReq(uid, reason))
    }

    override suspend fun webrtcHandup(uid: Long): Flow<Boolean> = apiFlow {
        api.webrtcHandup(WebrtcUidReq(uid))
    }

    override suspend fun webrtcHeartbeat(uid: Long): Flow<Boolean> = apiFlow {
        api.webrtcHeartbeat(WebrtcUidReq(uid))
    }

    override suspend fun webrtcReject(uid: Long): Flow<Boolean> = apiFlow {
        api.webrtcReject(WebrtcUidReq(uid))
    }
}
