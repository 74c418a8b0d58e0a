package com.im.yxt.ui.screen.main.chat

import unnamed.UtilityFactory
import unnamed.Logger2

class DeleteSingleChatErrorHandler {
    /**
     * Logs only. Messages already cleared before a failure stay cleared.
     */
    suspend operator fun invoke(error: Throwable) {
        Logger2.shared.log(UtilityFactory.appendThrowable(error, StringBuilder("删除单聊天会话失败： ")))
    }
}
