/*
 * Declares the MVI contract for the apply list screen: refresh, load-more, accept and refuse
 * events, an immutable State snapshot, and an Effect type with no subtypes. Accept and refuse
 * events carry the ApplyBean they act on. State defaults describe an empty, idle screen: EMPTY
 * layout, both loading flags false, user id zero, blank texts and an empty list. State is a data
 * class of vals, so each change produces a new copy.
 */
package com.im.yxt.ui.screen.apply.friend

import com.im.yxt.architecture.mvi.ViewEvent
import com.im.yxt.architecture.mvi.ViewSideEffect
import com.im.yxt.architecture.mvi.ViewState
import com.im.yxt.common.network.entity.ApplyBean
import com.im.yxt.common.network.entity.GroupBean

import unnamed.LayoutStatus

/**
 * Holds no members of its own. State keeps isRefreshing and isLoadMore as separate flags, so a
 * state can mark both at once.
 */
class ApplyFriendListContract {

    /**
     * 好友申请页面的事件协议。
     */
    sealed class Event: ViewEvent {

        /** 刷新申请列表。 */
        data object RefreshEvent: Event()

        /** 加载下一页。 */
        data object LoadMoreEvent: Event()

        /** 同意好友申请。 */
        data class AccentEvent(val item: ApplyBean): Event()

        /** 拒绝好友申请。 */
        data class RefuseEvent(val item: ApplyBean): Event()

    }

    /**
     * 好友申请页面的界面状态快照。
     */
    data class State(
        /** 当前页面展示的布局状态。 */
        val layoutStatus: LayoutStatus = LayoutStatus.EMPTY,
        /** 下拉刷新期间为 true。 */
        val isRefreshing: Boolean = false,
        /** 加载更多期间为 true。 */
        val isLoadMore: Boolean = false,
        /** 当前登录用户 id。 */
        val myUserId: Long = 0,
        /** 群信息。 */
        val groupInfo: GroupBean = GroupBean(),
        /** 页面模式。 */
        val type: Int = 0,
        /** 顶部标题文案。 */
        val titleStr: String = "",
        /** 同意操作的文案。 */
        val acceptStr: String = "",
        /** 最终展示在页面上的申请列表。 */
        val currentList: List<ApplyBean> = emptyList(),
    ) : ViewState

    /**
     * 好友申请页面一次性副作用协议，目前没有具体的副作用。
     */
    sealed class Effect: ViewSideEffect

}
