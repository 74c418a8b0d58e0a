/*
 * Logs a blacklist failure by passing the throwable to UtilityFactory.appendAppError.
 */
package com.im.yxt.ui.screen.message.personal.setting

import unnamed.Logger2
import unnamed.UtilityFactory

internal suspend fun PersonalSettingViewModel.blackListError(t: Throwable) {
    Logger2.instance.log(UtilityFactory.appendAppError(t, StringBuilder("拉黑失败： ")))
}
