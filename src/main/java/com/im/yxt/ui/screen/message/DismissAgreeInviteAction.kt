/*
 * A callable object that sends OnDismissDialogAgreeInvite to the supplied handler every time it is
 * invoked.
 */
package com.im.yxt.ui.screen.message

/**
 * 关闭同意邀请弹窗的事件回调
 */
class DismissAgreeInviteAction(
    private val onEvent: (MessageContract.Event) -> Unit
) : () -> Unit {

    override fun invoke() {
        onEvent(MessageContract.Event.OnDismissDialogAgreeInvite)
    }
}
