/*
 * Handles a failure by logging a fixed message, then passing the throwable to printAppError.
 */
package com.im.yxt.ui.screen.message.personal.setting

import com.im.yxt.common.network.printAppError
import unnamed.AppLogger

class DeleteFriendErrorHandler {

    suspend operator fun invoke(throwable: Throwable) {
        AppLogger.log("删除好友关系失败")
        printAppError(throwable)
    }
}
