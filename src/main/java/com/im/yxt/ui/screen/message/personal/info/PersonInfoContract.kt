/*
 * Declares the MVI types for a user info view. Event subtypes carry user actions. State holds the
 * shown UserInfoBean, the caller's own id, a block flag and one visibility flag per dialog. Effect
 * is the side-effect type and declares no subtypes.
 */
package com.im.yxt.ui.screen.message.personal.info

import com.im.yxt.architecture.mvi.ViewEvent
import com.im.yxt.architecture.mvi.ViewSideEffect
import com.im.yxt.architecture.mvi.ViewState
import com.im.yxt.common.network.entity.UserInfoBean

class PersonInfoContract {
    /**
     * Data-class events carry user input, such as the alias text, the block switch state or the
     * remark; data-object events carry nothing.
     */
    sealed class Event : ViewEvent {
        data class UpdateFriendAlias(val alias: String) : Event()
        data object ShowUpdateAlias : Event()
        data object OnDismissUpdateFriendAliasDialog : Event()
        data object ShowDelFriend : Event()
        data object OnDismissFriendDelDialog : Event()
        data object DelFriend : Event()
        data object GotoQRScreen : Event()
        data object GotoReportScreen : Event()
        data class OnBlockClick(val isChecked: Boolean) : Event()
        data object GotoMessageScreen : Event()
        data object OnDismissFriendAddDialog : Event()
        data object ShowAddFriend : Event()
        data object OnBlockCancel : Event()
        data object OnBlockConfirm : Event()
        data class AddFriend(val remark: String) : Event()
    }

    /**
     * By default the UserInfoBean is empty, the user id is 0, every dialog is hidden and the block
     * flag is off.
     */
    data class State(
        val userInfo: UserInfoBean = UserInfoBean(),
        val myUserId: Long = 0,
        val isShowFriendAliasDialog: Boolean = false,
        val isShowFriendDelDialog: Boolean = false,
        val isShowFriendAddDialog: Boolean = false,
        val isShowBlockConfirmDialog: Boolean = false,
        val isBlackList: Boolean = false
    ) : ViewState

    sealed class Effect : ViewSideEffect {

    }
}
