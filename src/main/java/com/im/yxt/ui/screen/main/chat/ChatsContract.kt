/*
 * Defines the chats screen's MVI contract: the events the UI sends in, the one-off effects sent
 * back out, and the state it renders. Most events carry the ChatBean they act on. State holds
 * Compose-observable holders, so the chat list can change in place without building a new State.
 */
package com.im.yxt.ui.screen.main.chat

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateListOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.snapshots.SnapshotStateList
import com.im.yxt.architecture.mvi.ViewEvent
import com.im.yxt.architecture.mvi.ViewSideEffect
import com.im.yxt.architecture.mvi.ViewState
import com.im.yxt.common.network.entity.ChatBean
import java.util.concurrent.ConcurrentHashMap

class ChatsContract {

    /**
     * One-shot actions that are not kept in State, such as opening the chosen chat.
     */
    sealed class Effect() : ViewSideEffect {
        data class GotoMessageEffect(val chatBean: ChatBean) : Effect()
    }

    sealed class Event() : ViewEvent {
        data class PinEvent(val chatBean: ChatBean) : Event()
        data class ChatClickEvent(val chatBean: ChatBean) : Event()
        data class LongPressDismiss(val chatBean: ChatBean) : Event()
        data object ShowCreateGroupDialog : Event()
        data object OnDismissCreateGroupDialog : Event()
        data object RefreshUnReadMsgCountEvent : Event()
        data class HideEvent(val chatBean: ChatBean) : Event()
        data object RefreshOnResume : Event()
        data object OneKeyRead : Event()
        data class DelEvent(val chatBean: ChatBean) : Event()
        data class OnCreateGroupConfirm(val groupName: String, val groupDesc: String) : Event()
        data object GotoAddFriend : Event()
        data object ScanQr : Event()
        data class LongPressSel(val chatBean: ChatBean) : Event()
    }

    /**
     * The unread-count map sits inside a MutableState, so only replacing the whole map notifies
     * observers. Changing entries inside the ConcurrentHashMap does not trigger recomposition.
     * Every default starts empty or false.
     */
    data class State(
        val isShowLoading: Boolean = false,
        val isShowCreateGroupDialog: Boolean = false,
        val isSocketDisconnected: Boolean = false,  // true: socket 连接断开
        val unreadMsgCountList: MutableState<ConcurrentHashMap<Long, Int>> = mutableStateOf(
            ConcurrentHashMap<Long, Int>()
        ),
        val chatList: SnapshotStateList<ChatBean> = mutableStateListOf(),
        val shortCodeMap: Map<String, Int> = mapOf(),
    ) : ViewState
}
