/*
 * Accepts any call event and does nothing with it.
 */
package com.im.yxt.ui.screen.message.call

private class NoOpEventHandler4 : (CallContract.Event) -> Unit {
        override fun invoke(event: CallContract.Event) {
    }
}
