/*
 * Defines the MVI contract for a single text-input screen. State carries a numeric type that
 * selects the title, button text and prompt, plus the text being edited. Events either update that
 * text or confirm it.
 */
package com.im.yxt.ui.screen.input

import com.im.yxt.architecture.mvi.ViewEvent
import com.im.yxt.architecture.mvi.ViewSideEffect
import com.im.yxt.architecture.mvi.ViewState

class InputContract {

    data class State(
        val type: Int = 0,
        val title: String = "",
        val rightText: String = "",
        val content: String = "",
        val input: String = "",
    ) : ViewState

    sealed class Event : ViewEvent {
        data class UpdateInput(val input: String) : Event()
        data object OnConfirmClick : Event()
    }

    sealed class Effect : ViewSideEffect
}
