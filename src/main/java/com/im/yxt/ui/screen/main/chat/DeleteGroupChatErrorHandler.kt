/*
 * Logs a failed group chat deletion by appending the thrown error to a fixed message prefix.
 */
package com.im.yxt.ui.screen.main.chat

import unnamed.UtilityFactory
import unnamed.Logger2

class DeleteGroupChatErrorHandler {
    suspend operator fun invoke(error: Throwable) {
        Logger2.shared.log(UtilityFactory.appendThrowable(error, StringBuilder("删除群会话失败： ")))
    }
}
