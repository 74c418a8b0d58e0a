/*
 * On a successful invite, reloads the group members through the model and shows the response value
 * as a toast.
 */
package com.im.yxt.ui.screen.message.group

import com.hjq.toast.Toaster

/**
 * 邀请成功：刷新群成员并提示结果
 */
internal class InviteSuccessCollector(
    private val model: GroupSettingViewModel
) : (suspend (Any?) -> Unit) {
    override suspend fun invoke(it: Any?) {
        model.fetchGroupMembers()
        Toaster.show(it)
    }
}
