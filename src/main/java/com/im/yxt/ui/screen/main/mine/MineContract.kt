/*
 * Groups the MVI types of one screen: user actions as Event objects, the displayed user info as
 * State, and a login navigation Effect.
 */
package com.im.yxt.ui.screen.main.mine

import com.im.yxt.architecture.mvi.ViewEvent
import com.im.yxt.architecture.mvi.ViewSideEffect
import com.im.yxt.architecture.mvi.ViewState
import com.im.yxt.common.network.entity.UserInfoBean

class MineContract {

    sealed class Event : ViewEvent {

        data object GotoMyUserInfoScreen : Event()
        data object GotoSettingEvent : Event()
        data object GotoCollectScreen : Event()
        data object GotoFeedBackScreen : Event()
        data object GotoQRScreen : Event()
        data object ScanQr : Event()//扫一扫
        data object GotoRelationScreen : Event()
        data object RefreshUnReadMsgCountEvent : Event()
    }

    /**
     * Every field has a default, so State() builds an initial state with a default UserInfoBean.
     */
    data class State(
        val userInfo: UserInfoBean = UserInfoBean(),
    ) : ViewState

    sealed class Effect : ViewSideEffect {

        sealed class Navigation : Effect() {
            data object GoLogin : Navigation() {

                /**
                 * GoLogin is a singleton, so this mutable router is shared by every use of it and
                 * keeps its value until reassigned.
                 */
                var router = ""
            }

        }
    }
}
