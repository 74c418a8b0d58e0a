/*
 * Adapts an event callback into a no-argument action that sends the dialog-confirm event.
 */
package com.im.yxt.ui.screen.message.forward

/**
 * 对话框确认操作
 */
internal class ConfirmDialogAction(
    private val onEvent: (ForwardContract.Event) -> Unit
) : () -> Unit {
    override fun invoke() {
        onEvent(ForwardContract.Event.OnConfirmDialog)
    }
}
