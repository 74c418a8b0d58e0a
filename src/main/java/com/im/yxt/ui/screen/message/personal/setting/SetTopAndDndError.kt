/*
 * Logs a failure to set the friend's pin by passing the throwable to
 * UtilityFactory.appendAppError.
 */
package com.im.yxt.ui.screen.message.personal.setting

import unnamed.Logger2
import unnamed.UtilityFactory

internal suspend fun PersonalSettingViewModel.setTopAndDndError(t: Throwable) {
    Logger2.instance.log(UtilityFactory.appendAppError(t, StringBuilder("设置好友置顶失败： ")))
}
