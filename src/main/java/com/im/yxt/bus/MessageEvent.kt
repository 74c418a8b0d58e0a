/*
 * Defines the closed set of events about chat messages, group changes, calls, history loading and
 * session state, each variant carrying only the data that event needs. Payload-free cases are
 * singleton data objects, and the others are data classes over entity beans, ids and flags.
 */
package com.im.yxt.bus

import com.im.yxt.common.network.entity.ChatBean
import com.im.yxt.common.network.entity.CollectBean
import com.im.yxt.common.network.entity.FriendBean
import com.im.yxt.common.network.entity.GroupMemberBean
import com.im.yxt.common.network.entity.MessageBean

/**
 * Because the interface is sealed, a when over MessageEvent can cover every variant without an
 * else branch.
 */
sealed interface MessageEvent {
    data class AtGroupMembers(val groupMembers: List<GroupMemberBean>) : MessageEvent

    data object ApplyGroupChange : MessageEvent

    data object RefreshData : MessageEvent


    data class SendComing(val item: MessageBean) : MessageEvent
    data class ReadComing(val item: MessageBean) : MessageEvent
    /**
     * needRead is true unless the sender passes false.
     */
    data class Incoming(val item: MessageBean, val needRead: Boolean = true) : MessageEvent
    data class MessageComing(val item: MessageBean) : MessageEvent
    data class MessageStateChanged(val item: MessageBean) : MessageEvent

    data class FrowardMessage(val chats: List<ChatBean>, val forwardMsgs: List<MessageBean>) : MessageEvent

    /**
     * createdAtMs is taken from the wall clock when the event object is built, not when it is
     * handled, and channelName is empty unless supplied.
     */
    data class RtcIncomingCall(
        val peerId: Long,
        val peerName: String,
        val peerAvatar: String,
        val isVideo: Boolean,
        val createdAtMs: Long = System.currentTimeMillis(),
        val channelName: String = ""
    ) : MessageEvent

    data class RtcAccepted(val peerId: Long) : MessageEvent
    data class RtcEnded(val peerId: Long, val reason: String) : MessageEvent

    data class ChooseFriends(val friends: List<FriendBean>) : MessageEvent

    data class GroupNewMember(val item: MessageBean) : MessageEvent
    data class GroupDelMember(val item: MessageBean) : MessageEvent
    /**
     * Identifies the recalled messages only by peer id and message ids, not by full MessageBean
     * objects.
     */
    data class GroupRecallMessages(val peerId: Long, val delMessageIdList: List<Long>) : MessageEvent

    data class ProxyRichMessage(val type: Int, val messages: List<MessageBean>) : MessageEvent

    data object GotoHelper : MessageEvent

    data object HistoryBack : MessageEvent

    data class SendCollectMsg(val collectBean: CollectBean) : MessageEvent

    data class HistoryLoaded(val chatType: Int, val peerId: Long, val items: List<MessageBean>, val beginId: Long) :
        MessageEvent

    /**
     * Names the timed-out send by its nonce together with chat type and peer, since no MessageBean
     * is carried.
     */
    data class SendTimeout(val nonce: Long, val chatType: Int, val peerId: Long) : MessageEvent
    data class Undo(val item: MessageBean) : MessageEvent

    data class ForcedOffline(val content: String) : MessageEvent

    data class ClearMessage(val peerId: Long) : MessageEvent
}
