/*
 * Accepts each collect-screen event and returns Unit without reading or forwarding it.
 */
package com.im.yxt.ui.screen.message.collect

object EventDropper : (CollectContract.Event) -> Unit {
    override fun invoke(event: CollectContract.Event) = Unit
}
