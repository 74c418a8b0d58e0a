/*
 * Handles one incoming message bean by type. Signaling goes to handleRtcSignaling, membership and
 * refresh types only emit bus events, recalls update storage and clear notifications, and ordinary
 * messages are merged, upserted and emitted as Incoming. After that, a notification is shown if
 * the app is in the background and the bean comes from another user. An exception is logged and
 * swallowed, which also skips the notification step.
 */
package com.im.yxt.socket

import com.im.yxt.AppLifecycleObserver
import com.im.yxt.MessageBaseOuterClass
import com.im.yxt.bus.CommonEvent
import com.im.yxt.bus.CommonEventBus
import com.im.yxt.bus.MessageEvent
import com.im.yxt.bus.MessageEventBus
import com.im.yxt.common.network.entity.MessageBean
import com.im.yxt.jpush.NotificationHelper
import unnamed.Logger2
import unnamed.MessageTypeSet
import unnamed.extractRecalledMessageIds

public suspend fun TcpService.onMessageCoroutine(
  bean: MessageBean,
  base: MessageBaseOuterClass.MessageBase,
): Unit {
  try {
    // Only the first matching branch runs, so a type in rtcSignalingTypes never reaches the
    // numeric checks, and chatType 5 applies only to types that no earlier branch matched.
    when {
      bean.messageType in MessageTypeSet.rtcSignalingTypes  -> handleRtcSignaling(message = bean)
      bean.messageType == 82 || bean.messageType == 81 || bean.messageType == 80 -> {
        // nothing to store or emit for these types; only the notification check below applies
      }
      bean.messageType == 93  -> MessageEventBus.emit(event = MessageEvent.GroupNewMember(message = bean))
      bean.messageType == 94 || bean.messageType == 95  ->
        MessageEventBus.emit(event = MessageEvent.GroupDelMember(message = bean))
      bean.messageType == 10  -> {
        val unionMessages = localMsgRepo.getAllMerged(listOf(bean))
        localMsgRepo.upsertAll(messages = unionMessages)
        MessageEventBus.emit(event = MessageEvent.Undo(message = bean))
        clearNotificationForRecalledMessage(bean = bean)
      }
      // Type 24 counts here only when it is addressed to the current user. Otherwise it falls
      // through to the chatType check and then to the general store path.
      bean.messageType == 24 && bean.receiverId == credProvider.userId ->
        CommonEventBus.tryEmit(event = CommonEvent.ApplyReadChange)
      bean.messageType == 96  -> MessageEventBus.emit(event = MessageEvent.RefreshData)
      bean.messageType == 98  -> {
        val recalledIds = extractRecalledMessageIds(messages = listOf(bean))
        MessageEventBus.emit(event = MessageEvent.GroupRecallMessages(groupId = bean.peerId, messageIds = recalledIds))
        // Listeners get the recall event before the rows are soft-deleted, and the ids come only
        // from this bean.
        localMsgRepo.softDeleteMessagesBatch(chatType = bean.chatType, peerId = bean.peerId, messageIds = recalledIds)
        clearNotificationsForRecalledMessages(messageIds = recalledIds)
      }
      bean.chatType == 5 ->
        MessageEventBus.emit(event = MessageEvent.RefreshData)
      else  -> {
        val junctionMessages = localMsgRepo.getAllMerged(listOf(bean))
        localMsgRepo.upsertAll(messages = junctionMessages)
        val msg = junctionMessages.firstOrNull()
        // Incoming is suppressed only for the user's own message whose merged copy has status -1.
        // Any other status, or an empty merge result, still emits, using bean as the fallback.
        if (bean.senderId != credProvider.userId || msg?.status != -1) {
          MessageEventBus.emit(event = MessageEvent.Incoming(message = msg ?: bean))
        }
      }
    }
    if (AppLifecycleObserver.isInBackground && bean.senderId != credProvider.userId &&
      bean.messageType in MessageTypeSet.notificationTypes) {
      NotificationHelper.showMessageNotification(
        context = this,
        chatType = bean.chatType,
        peerId = bean.peerId,
        messageId = bean.messageId,
        senderName = bean.senderName,
        messageType = bean.messageType,
        content = bean.content
      )
    }
    Logger2.debug("[TcpService] ACK sent for msgId=${base.messageId}")
  } catch (t: Throwable) {
    Logger2.error(t, "[TcpService] save/emit failed for msgId=${base.messageId}, NOT sending ACK")
  }
}
