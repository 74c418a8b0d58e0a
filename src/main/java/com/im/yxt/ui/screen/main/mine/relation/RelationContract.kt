/*
 * Declares the relation screen's contract: a state with app name and version, and events for
 * update checks, the collect screen, the agreement and policy pages, and link copying.
 */
package com.im.yxt.ui.screen.main.mine.relation

import com.im.yxt.architecture.mvi.ViewEvent
import com.im.yxt.architecture.mvi.ViewSideEffect
import com.im.yxt.architecture.mvi.ViewState

class RelationContract {
    data class State(
        val appName: String = "",
        val version: String = "",
    ) : ViewState

    sealed class Effect : ViewSideEffect {
        sealed class Navigation : Effect()
    }

    sealed class Event : ViewEvent {
        data object UpdateCheck : Event()
        data object GotoCollectEvent : Event()
        data object GotoUserAgreement : Event()
        data object GotoPrivacyPolicy : Event()
        /**
         * Carries the text that the view model places on the system clipboard.
         */
        data class CopyLink(val link: String) : Event()
    }
}
