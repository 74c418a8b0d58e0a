/*
 * Logs a fixed message for a failed group info fetch, then prints the error's details separately.
 */
package com.im.yxt.ui.screen.message.group

import com.im.yxt.common.network.printAppError
import unnamed.Logger2

class FetchGroupInfoErrorHandler(private val error: Throwable) {
    fun run() {
        Logger2.e("获取群信息失败")
        printAppError(error)
    }
}
