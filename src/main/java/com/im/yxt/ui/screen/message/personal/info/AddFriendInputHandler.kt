/*
 * Wraps onEvent as a string callback: each input string is sent as an AddFriend event.
 */
package com.im.yxt.ui.screen.message.personal.info

private class AddFriendInputHandler(
    private val onEvent: (PersonInfoContract.Event) -> Unit,
) : (String) -> Unit {

    override fun invoke(input: String) {
        onEvent(PersonInfoContract.Event.AddFriend(input))
    }
}
