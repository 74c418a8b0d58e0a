/*
 * Failure callback for fetching group members: logs a fixed message, then passes the throwable to
 * printAppError.
 */
package com.im.yxt.ui.screen.message.group

import com.im.yxt.common.network.printAppError
import unnamed.Logger2

/**
 * 获取群成员失败：记录日志并输出错误
 */
internal class MembersErrorHandler : (suspend (Throwable) -> Unit) {
    override suspend fun invoke(throwable: Throwable) {
        Logger2.error("获取群成员失败")
        printAppError(throwable)
    }
}
