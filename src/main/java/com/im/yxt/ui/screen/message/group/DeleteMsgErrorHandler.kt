/*
 * Logs a failure to delete group chat history, with the given error's details appended.
 */
package com.im.yxt.ui.screen.message.group

import unnamed.Logger2
import unnamed.UtilityFactory

class DeleteMsgErrorHandler(private val error: Throwable) {
    fun run() {
        Logger2.e(UtilityFactory.appendAppError(error, StringBuilder("群聊天记录删除失败(内部)： ")))
    }
}
