/*
 * Defines the contract for a screen of collected messages: the user actions the view can send, a
 * side-effect type with no cases, and the state it renders. State keeps currentList and filterList
 * side by side with searchKeyWords, and the tab list drives TabClickEvent.
 */
package com.im.yxt.ui.screen.message.collect

import com.im.yxt.architecture.mvi.ViewEvent
import com.im.yxt.architecture.mvi.ViewSideEffect
import com.im.yxt.architecture.mvi.ViewState
import com.im.yxt.common.network.entity.CollectBean
import com.im.yxt.common.network.entity.ContentBean
import unnamed.LayoutStatus

class CollectContract {

    sealed class Event : ViewEvent {
        data object RefreshEvent : Event()
        data object LoadMoreEvent : Event()
        data class TabClickEvent(val tab: TabItem) : Event()
        data class InputSearchKeyWordsEvent(val keyWords: String) : Event()
        data class CopyEvent(val content: String) : Event()
        /**
         * Carries the message id together with the file, so the target screen knows which message
         * the file belongs to.
         */
        data class GotoFileScreen(val msgId: Long, val file: ContentBean.File) : Event()
        data class PreviewImageEvent(val image: ContentBean.Image) : Event()
        data class PreviewVideoEvent(val video: ContentBean.File) : Event()
        data class PlayVoice(val image: ContentBean.Image) : Event()
    }

    sealed class Effect : ViewSideEffect {
    }

    /**
     * layoutStatus and searchKeyWords are var, so they can be changed on an existing State
     * instance. Every other field needs copy(). A fresh State starts EMPTY, with no tabs and both
     * lists empty.
     */
    data class State(
        val type: Int = 0,
        var layoutStatus: LayoutStatus = LayoutStatus.EMPTY,
        val isRefreshing: Boolean = false,
        val isLoadMore: Boolean = false,
        val tabs: List<TabItem> = emptyList(),
        val currentList: List<CollectBean> = listOf(),
        val filterList: List<CollectBean> = listOf(),
        var searchKeyWords: String = ""
    ) : ViewState
}
