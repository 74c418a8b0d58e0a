/*
 * Defines the MVI contract for searching chat records: Event lists the inputs a ViewModel
 * receives, State holds the screen data it exposes, and Effect is an empty set of one-off effects.
 */
package com.im.yxt.ui.screen.message.record.search

import com.im.yxt.architecture.mvi.ViewEvent
import com.im.yxt.architecture.mvi.ViewSideEffect
import com.im.yxt.architecture.mvi.ViewState
import com.im.yxt.common.network.entity.FriendBean
import com.im.yxt.common.network.entity.MessageBean
import com.im.yxt.ui.screen.message.collect.TabItem
import unnamed.LayoutStatus

/**
 * Serves only as a namespace for the nested contract types and has no members of its own.
 */
class RecordContract {

    /**
     * UI 使用 intent 将动作和命令传递给 Model
     * Event 表示 View 到 ViewModel 的通讯合约，对 ViewModel 来说是输入。
     */
    sealed class Event : ViewEvent {
        data class InputSearchKeyWordsEvent(val keyWords: String)  : Event()
        data class TabClickEvent(val tab: TabItem) : Event()
        /**
         * Data class equality compares msg, so clicks on two equal MessageBean values give equal
         * events.
         */
        data class ItemCLick(val msg: MessageBean) : Event()
        /**
         * Data objects are singletons without payload, so every load-more or refresh request is
         * the same instance.
         */
        data object LoadMoreEvent: Event()
        data object RefreshEvent: Event()

        /**
         * 跳转页面
         */
        data object GotoRecordFile: Event()
        /**
         * Like GotoRecordFile, these navigation events carry no data.
         */
        data object GotoRecordLink: Event()
        data object GotoRecordImgVideo: Event()

    }

    /**
     * UI State 负责接收用户操作返回的最新数据
     */
    data class State(
        var layoutStatus: LayoutStatus = LayoutStatus.EMPTY,
        val isRefreshing: Boolean = false,
        val isLoadMore: Boolean = false,

        val isShowGuide: Boolean = true,
        val isShowSearch: Boolean = true,

        //聊天基本信息
        val chatType: Int = 0,
        val peerId: Long = 0,
        val chatName: String = "",

        // 搜索框里面的关键字
        var searchKeyWords: String = "",

        val tabs: List<TabItem> = listOf(),

        val currentList:List<MessageBean> = listOf(),

        //会话的的用户信息快照
        val friendInfo: FriendBean = FriendBean(
            "0",
            "0"
        )

    ) : ViewState


    /**
     * SideEffect 用于一次性事件
     */

    sealed class Effect : ViewSideEffect {
    }
}
