/*
 * Clears local messages for the view model's peerId, then runs ClearMessagesMainTask on
 * Dispatchers.Main once clearing returns.
 */
package com.im.yxt.ui.screen.message.personal.setting

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class ClearMessagesTask(
    private val model: PersonalSettingViewModel,
) {

    suspend fun run() {
        model.localMsgRepo.clearMessage(1, model.peerId)
        withContext(Dispatchers.Main) {
            ClearMessagesMainTask().run()
        }
    }
}
