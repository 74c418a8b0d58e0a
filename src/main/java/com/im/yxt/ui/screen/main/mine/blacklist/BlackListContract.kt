/*
 * Declares the MVI contract for a blacklist screen: refresh, load-more and remove events, a
 * side-effect type with no cases, and the state holding loading flags, layout status and entries.
 */
package com.im.yxt.ui.screen.main.mine.blacklist

import com.im.yxt.architecture.mvi.ViewEvent
import com.im.yxt.architecture.mvi.ViewSideEffect
import com.im.yxt.architecture.mvi.ViewState
import com.im.yxt.common.network.entity.BlackListBean
import unnamed.LayoutStatus

class BlackListContract {

    sealed class Event : ViewEvent {
        data object RefreshEvent : Event()
        data object LoadMoreEvent : Event()
        /**
         * Carries the entry to take off the blacklist.
         */
        data class RemoveFromBlackList(val item: BlackListBean) : Event()
    }

    sealed class Effect : ViewSideEffect {

    }

    /**
     * Defaults describe an empty list with status EMPTY and no loading under way.
     */
    data class State(
        var layoutStatus: LayoutStatus = LayoutStatus.EMPTY,
        val isRefreshing: Boolean = false,
        val isLoadMore: Boolean = false,
        val currentList: List<BlackListBean> = emptyList(),
    ) : ViewState
}
