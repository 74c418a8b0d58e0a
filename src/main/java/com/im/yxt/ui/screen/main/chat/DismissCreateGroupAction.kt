/*
 * Zero-argument callback that forwards OnDismissCreateGroupDialog to onEvent on each call.
 */
package com.im.yxt.ui.screen.main.chat

class DismissCreateGroupAction(
    private val onEvent: (ChatsContract.Event) -> Unit
) : () -> Unit {
    override fun invoke() {
        onEvent(ChatsContract.Event.OnDismissCreateGroupDialog)
    }
}
