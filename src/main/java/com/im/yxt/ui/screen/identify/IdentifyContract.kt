/*
 * Declares the MVI contract for an identify form. State holds name and code text, an enable flag
 * for each field and a button-enabled flag. Events edit either field or confirm, and there are no
 * side effects.
 */
package com.im.yxt.ui.screen.identify

import com.im.yxt.architecture.mvi.ViewEvent
import com.im.yxt.architecture.mvi.ViewSideEffect
import com.im.yxt.architecture.mvi.ViewState

class IdentifyContract {

    data class State(
        val name: String = "",
        val nameEnable: Boolean = true,
        val code: String = "",
        val codeEnable: Boolean = true,
        val isBtnEnable: Boolean = false,
    ) : ViewState

    sealed class Event : ViewEvent {
        data class OnUpdateName(val name: String) : Event()
        data class OnUpdateCode(val code: String) : Event()
        data object OnConfirm : Event()
    }

    sealed class Effect : ViewSideEffect
}
