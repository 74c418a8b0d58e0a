/*
 * Clears the group's stored messages through the local message repository, shows a success toast,
 * then emits a ClearMessage event for the group.
 */
package com.im.yxt.ui.screen.message.group

import com.hjq.toast.Toaster
import com.im.yxt.bus.MessageEvent
import com.im.yxt.bus.MessageEventBus

class ClearMessagesTask(private val model: GroupSettingViewModel) {
    suspend fun run() {
        model.localMsgRepo.clearMessage(2, model.groupId)
        Toaster.show("删除成功")
        MessageEventBus.emit(MessageEvent.ClearMessage(model.groupId))
    }
}
