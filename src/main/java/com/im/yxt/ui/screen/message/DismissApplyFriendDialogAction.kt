/*
 * Sends the dismiss-apply-friend-dialog event to the screen's event handler when invoked.
 */
package com.im.yxt.ui.screen.message

// 关闭申请好友对话框Action
class DismissApplyFriendDialogAction(
    private val event: (MessageContract.Event) -> Unit
) : Function0<Unit> {
    override fun invoke() {
        event(MessageContract.Event.OnDismissDialogApplyFriend)
    }
}
