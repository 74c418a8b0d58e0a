/*
 * Forwards a chosen integer valid time to the handler as an OnConfirmValidTime event.
 */
package com.im.yxt.ui.screen.main.moments.publish

class ValidTimeConfirmAction(private val onEvent: (PublishContract.Event) -> Unit) : (Int) -> Unit {
    override fun invoke(time: Int) {
        onEvent(PublishContract.Event.OnConfirmValidTime(time))
    }
}
