/*
 * Works exactly like DismissAgreeInviteAction: each time it is invoked, it sends
 * OnDismissDialogAgreeInvite to the supplied handler.
 */
package com.im.yxt.ui.screen.message

/**
 * 关闭同意邀请弹窗的事件回调
 */
class DismissAgreeInviteButton(
    private val onEvent: (MessageContract.Event) -> Unit
) : () -> Unit {

    override fun invoke() {
        onEvent(MessageContract.Event.OnDismissDialogAgreeInvite)
    }
}
