/*
 * Flips a boolean state on each call, so two calls restore the original value.
 */
package com.im.yxt.ui.screen.message.call

import androidx.compose.runtime.MutableState

private class ToggleBooleanState(
        private val state: MutableState<Boolean>
    ) : () -> Unit {
        override fun invoke() {
            state.value = !state.value
        }
    }
