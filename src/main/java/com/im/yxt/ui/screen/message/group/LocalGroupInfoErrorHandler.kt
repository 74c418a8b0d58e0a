/*
 * Failure callback for reading group info locally: logs a fixed message, then passes the throwable
 * to printAppError.
 */
package com.im.yxt.ui.screen.message.group

import com.im.yxt.common.network.printAppError
import unnamed.Logger2

/**
 * 本地获取群信息失败：记录日志并输出错误
 */
internal class LocalGroupInfoErrorHandler : (suspend (Throwable) -> Unit) {
    override suspend fun invoke(throwable: Throwable) {
        Logger2.error("获取群信息本地失败")
        printAppError(throwable)
    }
}
