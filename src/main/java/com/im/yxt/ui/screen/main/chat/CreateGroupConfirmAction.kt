/*
 * Adapts a (name, desc) callback into one OnCreateGroupConfirm event, passing both strings through
 * unchanged to onEvent.
 */
package com.im.yxt.ui.screen.main.chat

class CreateGroupConfirmAction(
    private val onEvent: (ChatsContract.Event) -> Unit
) : (String, String) -> Unit {
    override fun invoke(name: String, desc: String) {
        onEvent(ChatsContract.Event.OnCreateGroupConfirm(name, desc))
    }
}
