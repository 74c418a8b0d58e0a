/*
 * On invoke, clears both the given local Boolean state and GlobalState.flag, setting each to
 * false.
 */
package com.im.yxt.ui.screen.main.chat

import androidx.compose.runtime.MutableState

import unnamed.GlobalState

class ResetFlagsAction(private val state: MutableState<Boolean>) : () -> Unit {
    override fun invoke() {
        state.value = false
        GlobalState.flag.value = false
    }
}
