/*
 * Passes the throwable and a StringBuilder holding a fixed prefix to appendAppError, then logs
 * whatever it returns.
 */
package com.im.yxt.ui.screen.message.personal.setting

import unnamed.AppLogger
import unnamed.appendAppError

class FetchFriendInfoErrorHandler {

    suspend operator fun invoke(throwable: Throwable) {
        val msg = appendAppError(
            throwable,
            StringBuilder("获取好友信息失败： "),
        )
        AppLogger.log(msg)
    }
}
