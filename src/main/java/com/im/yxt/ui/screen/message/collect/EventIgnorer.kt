/*
 * Collect-screen event callback with an empty body, so every event is ignored.
 */
package com.im.yxt.ui.screen.message.collect

object EventIgnorer : (CollectContract.Event) -> Unit {
    override fun invoke(event: CollectContract.Event) = Unit
}
