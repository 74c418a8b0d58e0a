/*
 * Groups one screen's MVI types: a State to render, two payload-free events that open or close the
 * mode, and an Effect base.
 */
package com.im.yxt.ui.screen.main.mine.teenager

import com.im.yxt.architecture.mvi.ViewEvent
import com.im.yxt.architecture.mvi.ViewSideEffect
import com.im.yxt.architecture.mvi.ViewState

object TeenagerContract {

    /**
     * Defaults: zero id, empty texts, mode closed.
     */
    data class State(
        val targetId: Long = 0,
        val appName: String = "",
        val isTeenagerModeOpen: Boolean = false,
        val time: String = "",
    ) : ViewState

    sealed class Event : ViewEvent {
        data object OnCloseMode : Event()
        data object OnOpenMode : Event()
    }

    sealed class Effect : ViewSideEffect
}
