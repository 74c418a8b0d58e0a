/*
 * Logs an alias update failure and prints the throwable, and only on one message does it refetch
 * friend info and emit RefreshData.
 */
package com.im.yxt.ui.screen.message.personal.setting

import com.im.yxt.bus.MessageEvent
import com.im.yxt.bus.MessageEventBus
import com.im.yxt.common.network.printAppError
import unnamed.AppLogger

class UpdateAliasErrorHandler(private val model: PersonalSettingViewModel) {

    suspend operator fun invoke(throwable: Throwable) {
        AppLogger.log("修改好友备注失败")
        printAppError(throwable)
        // The match is exact and case-sensitive, so a null message or any other text skips the
        // refresh.
        if (throwable.message == "Empty data") {
            model.fetchFriendInfo()
            MessageEventBus.emit(MessageEvent.RefreshData)
        }
    }
}
