/*
 * Removes the group's locally stored messages, then its local group record, in that order.
 */
package com.im.yxt.ui.screen.message.group

class ExitGroupWorker(private val model: GroupSettingViewModel) {
    suspend fun run() {
        // 清除聊天记录
        model.localMsgRepo.clearMessage(2, model.groupId)
        // 删除群数据
        model.localDataRepo.delete(model.groupId)
    }
}
