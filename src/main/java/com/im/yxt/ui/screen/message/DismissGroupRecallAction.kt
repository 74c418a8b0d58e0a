/*
 * A callable object that sends OnDismissDialogGroupRecall to the supplied handler every time it is
 * invoked.
 */
package com.im.yxt.ui.screen.message

/**
 * 关闭群撤回弹窗的事件回调
 */
class DismissGroupRecallAction(
    private val onEvent: (MessageContract.Event) -> Unit
) : () -> Unit {

    override fun invoke() {
        onEvent(MessageContract.Event.OnDismissDialogGroupRecall)
    }
}
