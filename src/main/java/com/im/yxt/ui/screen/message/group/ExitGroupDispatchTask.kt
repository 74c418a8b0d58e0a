/*
 * Runs ExitGroupWorker on the IO dispatcher, then sets the main screen index to 0.
 */
package com.im.yxt.ui.screen.message.group

import com.im.yxt.ui.screen.main.MainNavigator
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class ExitGroupDispatchTask(private val model: GroupSettingViewModel) {
    suspend fun run() {
        // 清除聊天消息缓存
        withContext(Dispatchers.IO) {
            ExitGroupWorker(model).run()
        }
        // Reached only when the worker returns without throwing.
        MainNavigator.setMainIndex(0)
    }
}
