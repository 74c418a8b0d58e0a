/*
 * Defines the MVI contract for a screen of chat media grouped by month: the Events the view sends
 * in and the State it renders.
 */
package com.im.yxt.ui.screen.message.record.imgvideo

import com.im.yxt.architecture.mvi.ViewEvent
import com.im.yxt.architecture.mvi.ViewSideEffect
import com.im.yxt.architecture.mvi.ViewState
import com.im.yxt.common.network.entity.FriendBean
import com.im.yxt.common.network.entity.MediaMonthPage
import com.im.yxt.common.network.entity.MessageBean
import com.im.yxt.ui.screen.message.collect.TabItem
import unnamed.LayoutStatus

object RecordImgVideoContract {

    /**
     * Refresh and load-more carry no data; the other events carry the chosen tab, the typed
     * keywords or the tapped message.
     */
    sealed class Event : ViewEvent {
        data object RefreshEvent : Event()
        data object LoadMoreEvent : Event()
        data class TabClickEvent(val tab: TabItem) : Event()
        data class InputSearchKeyWordsEvent(val keyWords: String) : Event()
        data class ItemCLick(val msg: MessageBean) : Event()
    }

    /**
     * The defaults describe the screen before any load: an EMPTY layout, no refresh or load-more
     * running, the guide shown, and no tabs or media pages.
     */
    data class State(
        var layoutStatus: LayoutStatus = LayoutStatus.EMPTY,
        val isRefreshing: Boolean = false,
        val isLoadMore: Boolean = false,
        val isShowGuide: Boolean = true,
        val chatType: Int = 0,
        val peerId: Long = 0,
        val chatName: String = "",
        var searchKeyWords: String = "",
        val tabs: List<TabItem> = emptyList(),
        val currentList: List<MediaMonthPage> = emptyList(),
        val friendInfo: FriendBean = FriendBean("0", "0")
    ) : ViewState

    sealed class Effect : ViewSideEffect {
    }
}
