/*
 * Accepts any MessageContract.Event and discards it, with no effect or state change.
 */
package com.im.yxt.ui.screen.message

internal object NoOpEventHandlerD : (MessageContract.Event) -> Unit {
    override fun invoke(event: MessageContract.Event) = Unit
}
