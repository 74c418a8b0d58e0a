/*
 * Defines the MVI contract for a settings screen: a State, the Events sent to it, and a navigation
 * Effect carrying a route string. Each of the four confirmation dialogs pairs one isShowDialog
 * flag in State with a Show, Dismiss and Confirm event.
 */
package com.im.yxt.ui.screen.main.mine.setting

import com.im.yxt.architecture.mvi.ViewEvent
import com.im.yxt.architecture.mvi.ViewSideEffect
import com.im.yxt.architecture.mvi.ViewState
import com.im.yxt.common.network.entity.UserInfoBean

/** The state of a page whose data is still loading. */
data object LoadingState

object SettingContract {
    /**
     * Defaults describe a screen with every dialog hidden, teenager mode off and an empty
     * UserInfoBean.
     */
    data class State(
        val userInfo: UserInfoBean = UserInfoBean(),
        val isShowLoading: Boolean = false,
        val isShowDialogClearCache: Boolean = false,
        val isShowDialogClearAllMessages: Boolean = false,
        val isShowDialogDestroy: Boolean = false,
        val isShowDialogLogout: Boolean = false,
        val teenagerMode: Boolean = false,
        val loading: LoadingState? = null,
    ) : ViewState

    sealed class Effect : ViewSideEffect {
        sealed class Navigation : Effect() {
            /**
             * The route is a var, so it can be reassigned after creation, and as a data class two
             * Push values compare equal by route.
             */
            data class Push(var router: String) : Navigation()
        }
    }

    sealed class Event : ViewEvent {
        data object OnShowDialogClearCache : Event()
        data object OnShowDialogClearAllMessages : Event()
        data object OnShowDialogDestroy : Event()
        data object OnShowDialogLogout : Event()

        data object OnDismissClearCache : Event()
        data object OnDismissClearAllMessages : Event()
        data object OnDismissDestroy : Event()
        data object OnDismissLogout : Event()

        data object OnConfirmClearCache : Event()
        data object OnConfirmClearAllMessages : Event()
        data object OnConfirmDestroy : Event()
        data object OnConfirmLogout : Event()

        /**
         * Unlike the four dialog actions, this event has no matching State flag.
         */
        data object GotoPrivacy : Event()
    }
}
