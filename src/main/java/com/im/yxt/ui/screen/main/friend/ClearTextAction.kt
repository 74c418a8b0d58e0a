/*
 * Resets the held text state to empty and then reports the empty string to the change callback.
 */
package com.im.yxt.ui.screen.main.friend

import androidx.compose.runtime.MutableState

private class ClearTextAction(
    private val state: MutableState<String>,
    private val onValueChange: (String) -> Unit,
) : () -> Unit {
    override fun invoke() {
        state.value = ""
        onValueChange("")
    }
}
