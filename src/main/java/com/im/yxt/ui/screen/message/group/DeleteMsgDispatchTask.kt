/*
 * Runs ClearMessagesTask on the IO dispatcher; the caller suspends until clearing, toast and event
 * emission finish.
 */
package com.im.yxt.ui.screen.message.group

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class DeleteMsgDispatchTask(private val model: GroupSettingViewModel) {
    suspend fun run() = withContext(Dispatchers.IO) {
        // 清除聊天消息缓存
        ClearMessagesTask(model).run()
    }
}
