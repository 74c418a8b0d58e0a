/*
 * Defines the MVI contract for a screen showing file messages: the events the UI can send
 * (refresh, paging, tapping a message, typing a search keyword) and the state it renders.
 */
package com.im.yxt.ui.screen.message.record.file

import com.im.yxt.architecture.mvi.ViewEvent
import com.im.yxt.architecture.mvi.ViewSideEffect
import com.im.yxt.architecture.mvi.ViewState
import com.im.yxt.common.network.entity.FriendBean
import com.im.yxt.common.network.entity.MessageBean
import com.im.yxt.ui.screen.message.collect.TabItem
import unnamed.LayoutStatus

class RecordFileContract {

    sealed class Effect : ViewSideEffect {
    }

    sealed class Event : ViewEvent {
        data object RefreshEvent : Event()
        data object LoadMoreEvent : Event()
        data class ItemCLick(val msg: MessageBean) : Event()
        /**
         * Carries the keyword text exactly as typed; the event applies no trimming or checks.
         */
        data class InputSearchKeyWordsEvent(val keyWords: String) : Event()
    }

    /**
     * Defaults match a screen before loading: an EMPTY layout, no refresh or paging in progress,
     * guide and search shown, and a FriendBean built from two "0" strings.
     */
    data class State(
        var layoutStatus: LayoutStatus = LayoutStatus.EMPTY,
        val isRefreshing: Boolean = false,
        val isLoadMore: Boolean = false,
        val isShowGuide: Boolean = true,
        val isShowSearch: Boolean = true,
        val chatType: Int = 0,
        val peerId: Long = 0L,
        val chatName: String = "",
        var searchKeyWords: String = "",
        val tabs: List<TabItem> = emptyList(),
        val currentList: List<MessageBean> = emptyList(),
        val friendInfo: FriendBean = FriendBean("0", "0")
    ) : ViewState
}
