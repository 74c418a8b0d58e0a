/*
 * Declares the MVI contract for a screen that lists ApplyBean items for one GroupBean: a single
 * immutable State, four user Events, and an Effect base type.
 */
package com.im.yxt.ui.screen.message.group.apply

import com.im.yxt.architecture.mvi.ViewEvent
import com.im.yxt.architecture.mvi.ViewSideEffect
import com.im.yxt.architecture.mvi.ViewState
import com.im.yxt.common.network.entity.ApplyBean
import com.im.yxt.common.network.entity.GroupBean
import unnamed.LayoutStatus

class ApplyGroupListContract {

    /**
     * Defaults describe the screen before any load: EMPTY layout, no refresh or paging running,
     * user id zero, an empty title and an empty list.
     */
    data class State(
        val layoutStatus: LayoutStatus = LayoutStatus.EMPTY,
        val isRefreshing: Boolean = false,
        val isLoadMore: Boolean = false,
        val myUserId: Long = 0,
        val groupInfo: GroupBean = GroupBean(),
        val titleStr: String = "",
        val currentList: List<ApplyBean> = emptyList()
    ) : ViewState

    sealed class Event : ViewEvent {
        data object RefreshEvent : Event()
        data object LoadMoreEvent : Event()
        /**
         * Carries the ApplyBean item the action targets, as RefuseEvent does.
         */
        data class AccentEvent(val item: ApplyBean) : Event()
        data class RefuseEvent(val item: ApplyBean) : Event()
    }

    sealed class Effect : ViewSideEffect
}
