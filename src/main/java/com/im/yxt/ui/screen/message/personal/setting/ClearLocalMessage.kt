/*
 * Deletes locally stored messages for this peer through localMsgRepo.
 */
package com.im.yxt.ui.screen.message.personal.setting

internal suspend fun PersonalSettingViewModel.clearLocalMessage() {
    localMsgRepo.clearMessage(1, peerId)
}
