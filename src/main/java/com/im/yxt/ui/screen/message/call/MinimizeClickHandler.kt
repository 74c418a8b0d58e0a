/*
 * Turns a click with no arguments into a MinimizeClick event for onEvent.
 */
package com.im.yxt.ui.screen.message.call

private class MinimizeClickHandler(
        private val onEvent: (CallContract.Event) -> Unit
    ) : () -> Unit {
        override fun invoke() {
            onEvent(CallContract.Event.MinimizeClick)
        }
    }
