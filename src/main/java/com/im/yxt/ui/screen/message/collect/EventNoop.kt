/*
 * Handler for collect-screen events that does nothing when invoked and keeps no state.
 */
package com.im.yxt.ui.screen.message.collect

object EventNoop : (CollectContract.Event) -> Unit {
    override fun invoke(event: CollectContract.Event) = Unit
}
