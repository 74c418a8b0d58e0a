/*
 * Reloads friend info after a blacklist change by calling fetchFriendInfo.
 */
package com.im.yxt.ui.screen.message.personal.setting

internal suspend fun PersonalSettingViewModel.blackListRefresh() {
    fetchFriendInfo()
}
