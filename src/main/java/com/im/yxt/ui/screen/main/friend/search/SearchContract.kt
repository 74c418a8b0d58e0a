/*
 * Defines the events, side effects and state of a user search screen in an MVI pattern. Events
 * cover editing the query, tapping a result and the add-friend dialog, and State holds the load
 * status, query, results, dialog visibility and selected user.
 */
package com.im.yxt.ui.screen.main.friend.search

import com.im.yxt.architecture.mvi.ViewEvent
import com.im.yxt.architecture.mvi.ViewSideEffect
import com.im.yxt.architecture.mvi.ViewState
import com.im.yxt.common.network.entity.UserInfoBean
import unnamed.LayoutStatus

class SearchContract {

    sealed class Effect : ViewSideEffect {

    }

    sealed class Event : ViewEvent {

        data class InputSearchKeyWordsEvent(val keyWords: String) : Event()

        data object ClearSearchKeyWordsEvent : Event()

        data class ItemClickEvent(val item: UserInfoBean) : Event()

        /**
         * Carries only the remark text and no user.
         */
        data class AddFriend(val remark: String) : Event()

        data object OnDismissFriendAddDialog : Event()

        data class ShowAddFriend(val item: UserInfoBean) : Event()
    }

    data class State(
        var layoutStatus: LayoutStatus = LayoutStatus.SUCESSS,
        var searchKeyWords: String = "",
        var searchList: List<UserInfoBean> = emptyList(),
        val isShowFriendAddDialog:Boolean = false,
        val selItem: UserInfoBean = UserInfoBean()
    ) : ViewState
}
