/*
 * Defines the MVI contract for choosing friends: Event values go to the screen's handler, State is
 * what gets rendered, and Effect carries one-off actions such as PopBackEffect. State keeps the
 * loaded list, a filtered list, the current selection and the search keywords together.
 */
package com.im.yxt.ui.screen.main.friend.choose

import com.im.yxt.architecture.mvi.ViewEvent
import com.im.yxt.architecture.mvi.ViewSideEffect
import com.im.yxt.architecture.mvi.ViewState
import com.im.yxt.common.network.entity.FriendBean

import unnamed.LayoutStatus

class ChooseContract {

    sealed class Effect: ViewSideEffect {
        data object PopBackEffect: Effect()
    }

    sealed class Event : ViewEvent {
        data object RefreshEvent : Event()
        data object LoadMoreEvent: Event()
        data object MulClickEvent: Event()
        data object CancelMulClickEvent: Event()
        data object ConfirmClickEvent: Event()
        /**
         * Carries the whole FriendBean, not just an id, so the handler gets the full item.
         */
        data class ItemClickEvent(val friendBean: FriendBean): Event()
        data class InputSearchKeyWordsEvent(val keyWords: String): Event()
    }

    /**
     * layoutStatus and searchKeyWords are var, so they can be reassigned on an existing instance;
     * the other fields change only through copy.
     */
    data class State(
        var layoutStatus: LayoutStatus = LayoutStatus.EMPTY,
        val isRefreshing: Boolean = false,
        val isLoadMore: Boolean = false,
        val type: Int = 0,
        val isMulMode: Boolean = false,
        val currentList: List<FriendBean> = listOf(),
        val filterList: List<FriendBean> = listOf(),
        val selList: List<FriendBean> = listOf(),
        var searchKeyWords: String = "",
        val selectedIds: Set<String> = emptySet()
    ) : ViewState
}
