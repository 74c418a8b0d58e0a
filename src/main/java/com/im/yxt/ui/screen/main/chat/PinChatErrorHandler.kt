/*
 * Logs a failed pin by appending the thrown error to a fixed message prefix.
 */
package com.im.yxt.ui.screen.main.chat

import unnamed.UtilityFactory
import unnamed.Logger2

class PinChatErrorHandler {
    suspend operator fun invoke(error: Throwable) {
        Logger2.shared.log(UtilityFactory.appendThrowable(error, StringBuilder("设置群置顶失败： ")))
    }
}
