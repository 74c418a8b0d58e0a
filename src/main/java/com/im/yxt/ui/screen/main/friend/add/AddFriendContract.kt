/*
 * Declares the add-friend screen's MVI contract: its state (target id, QR-scan flag, user info,
 * search keywords and results), the user events it handles, and a side-effect type.
 */
package com.im.yxt.ui.screen.main.friend.add

import com.im.yxt.architecture.mvi.ViewEvent
import com.im.yxt.architecture.mvi.ViewSideEffect
import com.im.yxt.architecture.mvi.ViewState
import com.im.yxt.common.network.entity.UserInfoBean

object AddFriendContract {
    /**
     * searchKeyWords and searchList are var, so they can be reassigned on an existing State, while
     * the other fields change only through copy().
     */
    data class State(
        val targetId: Long = 0L,
        val showScanQR: Boolean = false,
        val userInfo: UserInfoBean = UserInfoBean(),
        var searchKeyWords: String = "",
        var searchList: List<UserInfoBean> = listOf()
    ): ViewState

    sealed class Event: ViewEvent {
        data object GotoQRScreenEvent: Event()
        data object ShareOfficeWebSite: Event()

        data object GotoSearch: Event()
        data object ScanQr: Event()

        /**
         * Carries the clicked UserInfoBean itself.
         */
        data class ItemClickEvent(val item: UserInfoBean) : Event()
    }

    sealed class Effect: ViewSideEffect {
    }

}
