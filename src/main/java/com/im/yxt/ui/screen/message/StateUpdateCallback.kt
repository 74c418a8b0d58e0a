/*
 * Writes each selection it receives, null included, into the shared selectedItem state.
 */
package com.im.yxt.ui.screen.message

import androidx.compose.runtime.MutableState
import unnamed.InputBarSelection

/**
 * Remembered in MessageScreenBody and passed to MessageInputBar.
 */
class StateUpdateCallback(private val selectedItem: MutableState<InputBarSelection?>) : Function1<InputBarSelection?, Unit> {
    override fun invoke(p1: InputBarSelection?): Unit {
        this.selectedItem.value = p1
    }
}
