/*
 * Shows a success toast first, then runs ClearMessagesTask on Dispatchers.IO, which clears
 * messages and then navigates on Main.
 */
package com.im.yxt.ui.screen.message.personal.setting

import com.hjq.toast.Toaster
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class DeleteFriendTask(
    private val model: PersonalSettingViewModel,
) {

    suspend fun run() {
        Toaster.show("删除好友成功")
        withContext(Dispatchers.IO) {
            ClearMessagesTask(model).run()
        }
    }
}
