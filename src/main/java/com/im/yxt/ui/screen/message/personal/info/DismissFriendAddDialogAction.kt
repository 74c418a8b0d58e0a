/*
 * Wraps onEvent as a no-argument callback: each call sends OnDismissFriendAddDialog through it.
 */
package com.im.yxt.ui.screen.message.personal.info

private class DismissFriendAddDialogAction(
    private val onEvent: (PersonInfoContract.Event) -> Unit,
) : () -> Unit {

    override fun invoke() {
        onEvent(PersonInfoContract.Event.OnDismissFriendAddDialog)
    }
}
