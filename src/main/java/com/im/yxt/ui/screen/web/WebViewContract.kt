/*
 * Defines the web screen's MVI contract: state with title and url, one event that sets the title,
 * and one-shot effects for the web view.
 */
package com.im.yxt.ui.screen.web

import com.im.yxt.architecture.mvi.ViewEvent
import com.im.yxt.architecture.mvi.ViewSideEffect
import com.im.yxt.architecture.mvi.ViewState

class WebViewContract {

    data class State(
        val title: String = "",

        val url: String = ""

    ) : ViewState

    sealed class Event : ViewEvent {
        /**
         * The view model copies this title into State.title and leaves url unchanged.
         */
        data class UpdateTitle(val title:String):Event()
    }

    sealed class Effect : ViewSideEffect {
        data class EvaluateJs(val js:String):Effect()
        data object Reload:Effect()
        data object WebNaviGoBack:Effect()
    }
}
