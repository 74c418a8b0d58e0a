/*
 * A callback that reports header dialog dismissal by sending OnSetHeaderDialogDismiss to onEvent.
 */
package com.im.yxt.ui.screen.message.group.manage

internal class HeaderDialogDismissLambda(
    private val onEvent: (ManageContract.Event) -> Unit
) : () -> Unit {
    override fun invoke() {
        onEvent(ManageContract.Event.OnSetHeaderDialogDismiss)
    }
}
