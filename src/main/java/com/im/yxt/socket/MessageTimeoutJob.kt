/*
 * Suspends for timeoutMs, then takes the nonce's entry out of service.pendingTimeouts. It logs and
 * emits SendTimeout only if the entry is still present, so removing the entry during the delay
 * means nothing is emitted.
 */
package com.im.yxt.socket

import com.im.yxt.bus.MessageEvent
import com.im.yxt.bus.MessageEventBus
import kotlinx.coroutines.delay
import unnamed.Logger2

public suspend fun messageTimeoutJob(
  timeoutMs: Long,
  service: TcpService,
  nonce: Long,
  chatType: Int,
  peerId: Long,
): Unit
{
  delay(timeoutMs)
  val entry = service.pendingTimeouts.remove(nonce)
  entry?.let {
    Logger2.info("[TcpService] Message timeout: nonce=$nonce, chatType=$chatType, peerId=$peerId")
    MessageEventBus.emit(event = MessageEvent.SendTimeout(nonce = nonce, chatType = chatType, peerId = peerId))
  }
  return
}
