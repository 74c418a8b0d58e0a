/*
 * Event handler that accepts every collect-screen event and does nothing with it.
 */
package com.im.yxt.ui.screen.message.collect

object EventDiscarder : (CollectContract.Event) -> Unit {
    override fun invoke(event: CollectContract.Event) = Unit
}
