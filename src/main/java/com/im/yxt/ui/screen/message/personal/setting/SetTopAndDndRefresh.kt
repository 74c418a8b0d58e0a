/*
 * Reloads friend info after pin or do-not-disturb changes by calling fetchFriendInfo.
 */
package com.im.yxt.ui.screen.message.personal.setting

internal suspend fun PersonalSettingViewModel.setTopAndDndRefresh() {
    fetchFriendInfo()
}
