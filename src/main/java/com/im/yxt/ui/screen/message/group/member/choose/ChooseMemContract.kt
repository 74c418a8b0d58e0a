/*
 * Defines the contract for a group-member selection screen in an MVI setup: the Event types the UI
 * sends, the State snapshot it renders, and a one-shot Effect. State holds the member list, a
 * filtered list, the selected members and ids, and flags for multi-select, refresh and load-more.
 */
package com.im.yxt.ui.screen.message.group.member.choose

import com.im.yxt.architecture.mvi.ViewEvent
import com.im.yxt.architecture.mvi.ViewSideEffect
import com.im.yxt.architecture.mvi.ViewState
import com.im.yxt.common.network.entity.GroupMemberBean
import unnamed.LayoutStatus

/**
 * Serves only as a namespace for Effect, Event and State and has no members of its own.
 */
class ChooseMemContract {

    /**
     * 一次性事件
     */
    sealed class Effect : ViewSideEffect {
        /**
         * Carries no data, so every emission is the same singleton instance.
         */
        data object PopBackEffect : Effect()
    }

    /**
     * 用户意图也就是交互事件
     */

    sealed class Event : ViewEvent {
        /**
         * 下拉刷新
         */
        data object RefreshEvent : Event()

        /**
         * 点击多选
         */
        data object MulClickEvent : Event()

        /**
         * 点击多选取消
         */
        data object CancelMulClickEvent : Event()

        /**
         * 点击item
         *
         * @param groupMemberBean
         */
        data class ItemClickEvent(
            val groupMemberBean: GroupMemberBean,
        ) : Event()

        /***
         * 点击@所有人
         */
        data class AtAllClick(val groupMemberBean: GroupMemberBean) : Event()

        /**
         * 点击多选确定
         */
        data object ConfirmClickEvent : Event()

        /**
         * 上拉加载更多
         */
        data object LoadMoreEvent : Event()

        /**
         * Carries the search text unchanged, and nothing here validates it. State keeps that text
         * in searchKeyWords, which is a var like layoutStatus, so it can be changed on an existing
         * instance, not only through copy.
         */
        data class InputSearchKeyWordsEvent(val keyWords: String) : Event()
    }

    /**
     * ui状态
     */

    data class State(
        var layoutStatus: LayoutStatus = LayoutStatus.EMPTY,
        val isRefreshing: Boolean = false,
        val isLoadMore: Boolean = false,
        val type: Int = 0,
        val isMulMode: Boolean = false,
        val title: String = "", //页面标题
        val currentList: List<GroupMemberBean> = listOf(), //列表数据
        val filterList: List<GroupMemberBean> = listOf(), //筛选数据
        val selList: List<GroupMemberBean> = listOf(), //选择的数据
        var searchKeyWords: String = "",
        val selectedIds: Set<Long> = emptySet()
    ) : ViewState
}
