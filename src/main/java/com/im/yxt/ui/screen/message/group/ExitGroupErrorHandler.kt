/*
 * Logs a failure to exit the group chat, with the given error's details appended.
 */
package com.im.yxt.ui.screen.message.group

import unnamed.Logger2
import unnamed.UtilityFactory

class ExitGroupErrorHandler(private val error: Throwable) {
    fun run() {
        Logger2.e(UtilityFactory.appendAppError(error, StringBuilder("群聊退出失败： ")))
    }
}
