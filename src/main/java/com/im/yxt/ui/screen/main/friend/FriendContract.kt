/*
 * Declares the friend screen's MVI contract: the events the view sends, the state it renders and
 * the navigation effects it receives.
 */
package com.im.yxt.ui.screen.main.friend

import com.im.yxt.architecture.mvi.ViewEvent
import com.im.yxt.architecture.mvi.ViewSideEffect
import com.im.yxt.architecture.mvi.ViewState
import com.im.yxt.common.network.entity.FriendBean
import unnamed.LayoutStatus

class FriendContract {
    /**
     * Object cases carry no data; only search input and friend clicks carry the typed text or the
     * chosen entry.
     */
    sealed class Event : ViewEvent {
        data class InputSearchKeyWordsEvent( val keyWords : String) : Event()
        data class FriendClickEvent(val item: FriendBean) : Event()
        data object AddFriendClickEvent : Event()
        data object GroupClickEvent : Event()
        data object HelperClickEvent : Event()
        data object NewFriendClickEvent : Event()
        data object SystemClickEvent : Event()
        data object RefreshUnReadMsgCountEvent : Event()
    }

    /**
     * Defaults give a screen in the SUCESSS layout, not loading, with an empty search, a zero
     * count and empty lists.
     */
    data class State(
        var layoutStatus: LayoutStatus = LayoutStatus.SUCESSS,
        val isShowLoading : Boolean = false,
        var searchKeyWords : String = "",
        var applyNotReadCount :Int = 0,//未处理好友见请求数量
        val friendList: List<FriendBean> = listOf(),
        val filterList: List<FriendBean> = listOf(),
    ) : ViewState

    sealed class Effect : ViewSideEffect {
        sealed class Navigation : Effect() {
            data class Push(var router :String) : Navigation()
            /**
             * As a single object, GoLogin holds one shared router value, so any write to it is
             * seen by every holder.
             */
            data object GoLogin : Navigation(){
                var router :String =""
            }
        }
    }
}
