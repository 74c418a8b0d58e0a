/*
 * Groups a password screen's MVI types: a State of flags and an Int type, events to confirm a
 * typed password or go verify, and an Effect base.
 */
package com.im.yxt.ui.screen.main.mine.teenager.teenagerpwd

import com.im.yxt.architecture.mvi.ViewEvent
import com.im.yxt.architecture.mvi.ViewSideEffect
import com.im.yxt.architecture.mvi.ViewState

object TeenagerPwdContract {

    /**
     * Every flag starts false and type starts at 0.
     */
    data class State(
        val type: Int = 0,
        val isPwdVerify: Boolean = false,
        val isChecking: Boolean = false,
        val isBtnEnable: Boolean = false,
    ) : ViewState

    sealed class Event : ViewEvent {
        data class OnConfirm(val pwd: String) : Event()
        data object GotoVerify : Event()
    }

    sealed class Effect : ViewSideEffect
}
