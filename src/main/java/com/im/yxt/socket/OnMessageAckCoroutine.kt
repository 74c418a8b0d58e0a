/*
 * Persists an acknowledged message bean and announces it on MessageEventBus. Type 10 beans are
 * merged, upserted and emitted as Undo. Every other type is marked status 1 by nonce, then merged,
 * rewritten and emitted as SendComing. Any failure is logged and swallowed.
 */
package com.im.yxt.socket

import com.im.yxt.MessageBaseOuterClass
import com.im.yxt.bus.MessageEvent
import com.im.yxt.bus.MessageEventBus
import com.im.yxt.common.network.entity.MessageBean
import unnamed.Logger2
import unnamed.orZero

public suspend fun TcpService.onMessageAckCoroutine(
  bean: MessageBean,
  base: MessageBaseOuterClass.MessageBase,
): Unit {
  try {
    when(bean.messageType)  {
      10 -> {
        val unionMessages = localMsgRepo.getAllMerged(listOf(bean))
        localMsgRepo.upsertAll(messages = unionMessages)
        MessageEventBus.emit(event = MessageEvent.Undo(message = bean))
      }
      else -> {
        localMsgRepo.updateMessageStatus(nonce = bean.nonce, status = 1)
        val unionMessages = localMsgRepo.getAllMergedByNonce(listOf(bean))
        // Earlier rows with these nonces are removed before the merged copies are written.
        // chatType and peerId come from the first merged message, or are 0 when the merge returns
        // nothing.
        localMsgRepo.hardDeleteMessagesBatchByNonce(
          unionMessages.firstOrNull()?.chatType.orZero(),
          unionMessages.firstOrNull()?.peerId.orZero(),
          unionMessages.map { it.nonce },
        )
        localMsgRepo.upsertAll(messages = unionMessages)
        MessageEventBus.emit(event = MessageEvent.SendComing(message = bean))
      }
    }

  } catch (t: Throwable) {
    Logger2.error(t, "[TcpService] save/emit failed for msgId=${base.messageId}")
  }
}
