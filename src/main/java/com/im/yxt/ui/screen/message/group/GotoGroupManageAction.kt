/*
 * Click action that sends the GotoGroupManage event to the handler it was built with.
 */
package com.im.yxt.ui.screen.message.group

class GotoGroupManageAction(
    private val onEvent: (GroupSettingContract.Event) -> Unit
) : () -> Unit {
    override fun invoke() {
        onEvent(GroupSettingContract.Event.GotoGroupManage)
    }
}
