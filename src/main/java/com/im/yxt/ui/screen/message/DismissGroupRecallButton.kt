/*
 * Works exactly like DismissGroupRecallAction: each time it is invoked, it sends
 * OnDismissDialogGroupRecall to the supplied handler.
 */
package com.im.yxt.ui.screen.message

/**
 * 关闭群撤回弹窗的事件回调
 */
class DismissGroupRecallButton(
    private val onEvent: (MessageContract.Event) -> Unit
) : () -> Unit {

    override fun invoke() {
        onEvent(MessageContract.Event.OnDismissDialogGroupRecall)
    }
}
