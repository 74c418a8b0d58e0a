/*
 * Handles a recall: builds a notice from the undo data, marks the original, merges both with
 * stored rows, replaces the original row, then emits events.
 */
package com.im.yxt.socket

import com.im.yxt.UndoMessageBaseOuterClass.UndoMessageBase
import com.im.yxt.bus.MessageEvent
import com.im.yxt.bus.MessageEventBus
import com.im.yxt.common.network.entity.MessageBean
import kotlinx.coroutines.delay
import unnamed.ChatMessageHelper
import unnamed.Logger2

/** [TcpService] 中 onUndo 启动的协程体：插入撤回提示并替换原消息。 */
internal suspend fun TcpService.undoMessageCoroutine(msg: MessageBean, undo: UndoMessageBase) {
    try {
        // The notice takes the original's id and timestamp plus one, so message 500 at time 1000
        // gives notice 501 at 1001.
        val undoId = msg.messageId + 1
        val undoPeerId = msg.peerId
        val undoSenderId = msg.senderId
        val undoPeerName = ""
        val undoChatType = msg.chatType
        // Undo code 3031 is kept as the message type, and every other code yields type 21.
        val undoMessageType = if (undo.undoCode == 3031) undo.undoCode else 21

        val msgBean = ChatMessageHelper.createMessageBean(
            messageId = undoId,
            conversationId = 0L,
            content = undo.undoDesc,
            peerId = undoPeerId,
            senderId = undoSenderId,
            peerName = undoPeerName,
            chatType = undoChatType,
            messageType = undoMessageType,
            groupId = msg.peerId,
            msgTransactions = null,
            userAvatar = "",
            sendingState = 0L,
            messageState = 1,
            timestamp = msg.timestamp + 1,
            chatId = 5122,
        )

        // Messages of type 10 are passed on unchanged, and all others get status 4.
        val msgBeans2 = if (msg.messageType != 10) msg.copy(status = 4) else msg

        val beans = listOf(msgBeans2, msgBean)

        var old = localMsgRepo.getAllMerged(beans)
        // If there are no merged rows, nothing is deleted or emitted.
        if (old.isEmpty()) return

        val nonce = msgBeans2.nonce
        val chatType = msgBeans2.chatType
        val peerId = msgBeans2.peerId
        // The original row is deleted by nonce before the merged rows are written back.
        localMsgRepo.hardDeleteMessageByNonce(chatType, peerId, nonce)

        localMsgRepo.upsertAll(old)

        MessageEventBus.emit(MessageEvent.Undo(msgBeans2))

        // The notice's Incoming event follows the Undo event after a 10 ms pause.
        delay(10)

        MessageEventBus.emit(MessageEvent.Incoming(msgBean, false))
    } catch (t: Throwable) {
        Logger2.d(t, "[TcpService] save/emit failed for msgId=${msg.messageId}")
    }
}
