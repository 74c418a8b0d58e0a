/*
 * Function object that, when invoked, sets the given Boolean state to false.
 */
package com.im.yxt.ui.screen.main.chat

import androidx.compose.runtime.MutableState

class ClearFlagAction(private val state: MutableState<Boolean>) : () -> Unit {
    override fun invoke() {
        state.value = false
    }
}
