/*
 * Adapts an event callback into a no-argument action that sends the dialog-dismiss event.
 */
package com.im.yxt.ui.screen.message.forward

/**
 * 对话框取消操作
 */
internal class DismissDialogAction(
    private val onEvent: (ForwardContract.Event) -> Unit
) : () -> Unit {
    override fun invoke() {
        onEvent(ForwardContract.Event.OnDismissDialog)
    }
}
