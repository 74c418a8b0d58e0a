/*
 * Failure callback for the invite request in InviteFriendsJob: logs a fixed message, then passes
 * the throwable to printAppError.
 */
package com.im.yxt.ui.screen.message.group

import com.im.yxt.common.network.printAppError
import unnamed.Logger2

/**
 * 邀请好友进群失败：记录日志并输出错误
 */
internal class InviteErrorHandler : (suspend (Throwable) -> Unit) {
    override suspend fun invoke(throwable: Throwable) {
        Logger2.error("邀请好友进群失败")
        printAppError(throwable)
    }
}
