/*
 * Clears this peer's local messages, then announces it on MessageEventBus and shows a success
 * toast.
 */
package com.im.yxt.ui.screen.message.personal.setting

import com.hjq.toast.Toaster
import com.im.yxt.bus.MessageEvent
import com.im.yxt.bus.MessageEventBus
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal suspend fun PersonalSettingViewModel.clearMessageAction() {
    // The deletion runs on the IO dispatcher and must finish before the event and toast below.
    withContext(Dispatchers.IO) {
        clearLocalMessage()
    }
    MessageEventBus.emit(MessageEvent.ClearMessage(peerId))
    Toaster.show("清除成功")
}
