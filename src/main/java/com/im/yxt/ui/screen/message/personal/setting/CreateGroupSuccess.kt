/*
 * On successful group creation, shows a toast and opens the new group's message screen.
 */
package com.im.yxt.ui.screen.message.personal.setting

import com.hjq.toast.Toaster
import com.im.yxt.common.network.entity.GroupBean
import com.im.yxt.ui.screen.main.MainNavigator

internal suspend fun PersonalSettingViewModel.createGroupSuccess(data: GroupBean) {
    Toaster.show("创建群成功")
    MainNavigator.gotoMessageScreen(data.id, 2, data.displayName, 0L)
}
