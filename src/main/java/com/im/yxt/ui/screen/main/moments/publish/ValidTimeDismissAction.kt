/*
 * Turns a no-argument dismiss callback into an OnDismissValidTime event for the handler.
 */
package com.im.yxt.ui.screen.main.moments.publish

class ValidTimeDismissAction(private val onEvent: (PublishContract.Event) -> Unit) : () -> Unit {
    override fun invoke() {
        onEvent(PublishContract.Event.OnDismissValidTime)
    }
}
