/*
 * Logs a failure to clear chat history by passing the throwable to UtilityFactory.appendAppError.
 */
package com.im.yxt.ui.screen.message.personal.setting

import unnamed.Logger2
import unnamed.UtilityFactory

internal suspend fun PersonalSettingViewModel.clearMessageError(t: Throwable) {
    Logger2.instance.log(UtilityFactory.appendAppError(t, StringBuilder("清除好友聊天记录失败： ")))
}
