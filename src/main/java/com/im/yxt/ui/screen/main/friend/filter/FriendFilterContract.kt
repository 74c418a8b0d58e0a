/*
 * Declares the MVI contract for a friend filter screen. Events carry typed search keywords, a
 * tapped friend, or a clear request. State holds the keywords, the full friend list and a separate
 * filtered list. Effects request navigation by router string.
 */
package com.im.yxt.ui.screen.main.friend.filter

import com.im.yxt.architecture.mvi.ViewEvent
import com.im.yxt.architecture.mvi.ViewSideEffect
import com.im.yxt.architecture.mvi.ViewState
import com.im.yxt.common.network.entity.FriendBean
import unnamed.LayoutStatus

class FriendFilterContract {

    sealed class Event : ViewEvent {
        data class InputSearchKeyWordsEvent(val keyWords: String) : Event()
        data class FriendClickEvent(val item: FriendBean) : Event()
        /**
         * Carries no payload, so one shared instance serves every clear request.
         */
        data object ClearSearchKeyWordsEvent : Event()
    }

    data class State(
        var layoutStatus: LayoutStatus = LayoutStatus.SUCESSS,
        var searchKeyWords: String = "",
        var friendList: List<FriendBean> = emptyList(),
        var filterList: List<FriendBean> = emptyList(),
        ) : ViewState

    sealed class Effect : ViewSideEffect {
        sealed class Navigation : Effect() {
            data class Push(var router: String) : Navigation()
        }
    }
}
