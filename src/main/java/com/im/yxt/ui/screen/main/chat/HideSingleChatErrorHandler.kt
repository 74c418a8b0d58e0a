/*
 * Logs a failed single chat hide by appending the thrown error to a fixed message prefix.
 */
package com.im.yxt.ui.screen.main.chat

import unnamed.UtilityFactory
import unnamed.Logger2

class HideSingleChatErrorHandler {
    suspend operator fun invoke(error: Throwable) {
        Logger2.shared.log(UtilityFactory.appendThrowable(error, StringBuilder("隐藏单聊天会话失败： ")))
    }
}
