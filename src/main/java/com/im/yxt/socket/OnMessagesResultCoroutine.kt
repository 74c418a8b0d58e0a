/*
 * Forwards a batch of history messages and its success and failure counters, together with the
 * service's local repository, to MessageLoader.
 */
package com.im.yxt.socket

import com.im.yxt.common.network.entity.MessageBean
import unnamed.MessageLoader

/** [TcpService] 中 onMessagesResult 启动的协程体。 */
internal suspend fun TcpService.onMessagesResultCoroutine(messages: List<MessageBean>, successCount: Int, successMax: Long, failCount: Long) {
    MessageLoader.handleMessageHistory(localMsgRepo, messages, successCount, successMax, failCount)
}
