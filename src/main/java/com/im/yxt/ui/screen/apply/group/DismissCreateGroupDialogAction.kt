/*
 * Turns a no-argument callback into the dismiss-create-group-dialog event, sent through the held
 * onEvent each time it is invoked.
 */
package com.im.yxt.ui.screen.apply.group

/**
 * 创建 () -> Unit 实例以触发“关闭创建群聊弹窗”事件。
 */
class DismissCreateGroupDialogAction(
    private val onEvent: (GroupListContract.Event) -> Unit
) : () -> Unit {
    override fun invoke() {
        onEvent(GroupListContract.Event.OnDismissCreateGroupDialog)
    }
}
