/*
 * Defines the MVI contract for the system-message screen: the events the view sends (refresh, load
 * more, item click), the state it renders, and a scroll-to-bottom side effect.
 */
package com.im.yxt.ui.screen.message.sys

import com.im.yxt.architecture.mvi.ViewEvent
import com.im.yxt.architecture.mvi.ViewSideEffect
import com.im.yxt.architecture.mvi.ViewState
import com.im.yxt.common.network.entity.SystemBean
import unnamed.LayoutStatus

class SysContract {

    sealed class Event: ViewEvent {
        data object RefreshEvent: Event()
        data object LoadMoreEvent: Event()
        data class ItemClick(val item: SystemBean) : Event()
    }

    /**
     * With all defaults, a new State has an empty list and no refresh or loading flags set, so it
     * shows the EMPTY layout.
     */
    data class State(
        var layoutStatus: LayoutStatus = LayoutStatus.EMPTY,
        val isRefreshing: Boolean = false,
        val isLoadMore: Boolean = false,
        val isShowLoading: Boolean = false,
        val currentList: List<SystemBean> = emptyList(),
    ) : ViewState

    sealed class Effect: ViewSideEffect {
        /**
         * Carries no data, so every emitted instance is equal.
         */
        data object ScrollToBottom: Effect()
    }
}
