/*
 * Stores an unopened incoming call as a voice or video call message, updates the call-record chat,
 * then announces it on the event bus.
 */
package com.im.yxt.socket

import com.im.yxt.bus.MessageEvent
import com.im.yxt.bus.MessageEventBus
import com.im.yxt.common.network.entity.MessageBean
import com.im.yxt.ui.screen.main.MainNavigator
import java.util.UUID
import unnamed.CallKind
import unnamed.CallMessageFactory
import unnamed.Logger2

/** [TcpService] 中 saveUnopenedIncomingCallRecord 启动的协程体：未接听来电落库为通话记录。 */
internal suspend fun TcpService.saveUnopenedCallRecordCoroutine(callRecord: MainNavigator.IncomingCallInfo, sessionId: String, msg: MessageBean) {
    try {
        val peerId = callRecord.peerId
        val peerName = callRecord.callerName
        val scene = if (callRecord.isVideo) CallKind.VIDEO else CallKind.VOICE
        // The record id comes from the signal. If it is absent, the high 64 bits of a random UUID
        // are masked with Long.MAX_VALUE, which clears the sign bit so the id is never negative.
        val msgBean = CallMessageFactory.createCallMessage(
            peerId = peerId,
            peerName = peerName,
            scene = scene,
            isOutgoing = false,
            sessionId = sessionId,
            callRecordId = callRecordIdFromSignal(msg) ?: (UUID.randomUUID().mostSignificantBits and Long.MAX_VALUE),
            createdAt = callCreatedAtMs(msg),
        )
        localMsgRepo.upsertAll(listOf(msgBean))
        upsertCallRecordChat(msgBean, peerName, callRecord.callerAvatar)
        // The event is emitted only after both writes have completed.
        MessageEventBus.emit(MessageEvent.Incoming(msgBean, false))
    } catch (t: Throwable) {
        // Any failure is logged and swallowed, so writes done before it stay in place.
        Logger2.d(t, "[TcpService] save unopened incoming call record failed")
    }
}
