/*
 * Groups the forward screen's MVI types, with State as ViewState, Event as ViewEvent and Effect as
 * ViewSideEffect.
 */
package com.im.yxt.ui.screen.message.forward

import com.im.yxt.architecture.mvi.ViewEvent
import com.im.yxt.architecture.mvi.ViewSideEffect
import com.im.yxt.architecture.mvi.ViewState
import com.im.yxt.common.network.entity.ChatBean
import com.im.yxt.common.network.entity.MessageBean
import unnamed.LayoutStatus

class ForwardContract {

    /**
     * Every field has a default, so State() starts with an EMPTY layout, all flags false and empty
     * lists; layoutStatus, forwardMessages and searchKeyWords are var, so they can change without
     * copy.
     */
    data class State(
        var layoutStatus: LayoutStatus = LayoutStatus.EMPTY,
        val isRefreshing: Boolean = false,
        val isLoadMore: Boolean = false,

        val isMulMode: Boolean = false,
        val isShowBottomDialog: Boolean = false,

        var forwardMessages: List<MessageBean> = emptyList(),

        val currentList: List<ChatBean> = emptyList(),
        val filterList: List<ChatBean> = emptyList(),
        val selList: List<ChatBean> = emptyList(),

        var searchKeyWords: String = "",
        val selectedIds: Set<String> = emptySet(),
    ) : ViewState

    /**
     * Sealed, so a when over Event must cover all nine subclasses or use else.
     */
    sealed class Event : ViewEvent {
        data class InputSearchKeyWordsEvent(val keyWords: String) : Event()

        data class ItemClickEvent(val chatBean: ChatBean) : Event()
        data object ConfirmClickEvent : Event()
        data object CancelMulClickEvent : Event()
        data object MulClickEvent : Event()
        data object RefreshEvent : Event()
        data object LoadMoreEvent : Event()
        data object OnConfirmDialog : Event()
        data object OnDismissDialog : Event()
    }

    /**
     * PopBackEffect is the only effect and carries no payload.
     */
    sealed class Effect : ViewSideEffect {
        data object PopBackEffect : Effect()
    }
}
