/*
 * Turns a no-argument dismiss callback into an OnDismissMediaDialog event for the handler.
 */
package com.im.yxt.ui.screen.main.moments.publish

class MediaDialogDismissAction(private val onEvent: (PublishContract.Event) -> Unit) : () -> Unit {
    override fun invoke() {
        onEvent(PublishContract.Event.OnDismissMediaDialog)
    }
}
