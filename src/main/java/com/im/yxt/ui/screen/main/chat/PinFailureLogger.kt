package com.im.yxt.ui.screen.main.chat

import unnamed.Logger

internal class PinFailureLogger(
    private val error: Throwable
) {
    fun log() {
        Logger.error("设置好友置顶失败： ${error.message}")
    }
}
