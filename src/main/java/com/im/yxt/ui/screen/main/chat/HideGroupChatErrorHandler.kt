/*
 * Logs a failed group chat hide by appending the thrown error to a fixed message prefix.
 */
package com.im.yxt.ui.screen.main.chat

import unnamed.UtilityFactory
import unnamed.Logger2

class HideGroupChatErrorHandler {
    suspend operator fun invoke(error: Throwable) {
        Logger2.shared.log(UtilityFactory.appendThrowable(error, StringBuilder("隐藏群聊天会话失败： ")))
    }
}
