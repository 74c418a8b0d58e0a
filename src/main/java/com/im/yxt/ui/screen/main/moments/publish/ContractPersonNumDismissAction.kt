/*
 * Turns a no-argument dismiss callback into an OnDismissContractPersonNum event for the supplied
 * handler.
 */
package com.im.yxt.ui.screen.main.moments.publish

class ContractPersonNumDismissAction(private val onEvent: (PublishContract.Event) -> Unit) : () -> Unit {
    override fun invoke() {
        onEvent(PublishContract.Event.OnDismissContractPersonNum)
    }
}
