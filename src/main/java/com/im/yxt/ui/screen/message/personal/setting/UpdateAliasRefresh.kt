/*
 * After an alias update, refetches friend info and then emits RefreshData on MessageEventBus.
 */
package com.im.yxt.ui.screen.message.personal.setting

import com.im.yxt.bus.MessageEvent
import com.im.yxt.bus.MessageEventBus

// 设置备注名
internal suspend fun PersonalSettingViewModel.updateAliasRefresh() {
    fetchFriendInfo()
    MessageEventBus.emit(MessageEvent.RefreshData)
}
