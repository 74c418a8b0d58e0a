/*
 * Forwards the confirm-agree-invite event to the screen's event handler when invoked.
 */
package com.im.yxt.ui.screen.message

// 确认同意邀请Action
class ConfirmAgreeInviteAction(
    private val event: (MessageContract.Event) -> Unit
) : Function0<Unit> {
    override fun invoke() {
        event(MessageContract.Event.OnConfirmAgreeInvite)
    }
}
