/*
 * Click callback that forwards the dismiss-friend-add-dialog event to the handler passed in.
 */
package com.im.yxt.ui.screen.main.mine.privacy

class DismissFriendAddDialogClick(
    private val onEvent: (PrivacySetContract.Event) -> Unit,
) : () -> Unit {
    override fun invoke() {
        onEvent(PrivacySetContract.Event.OnDismissFriendAddDialog)
    }
}
