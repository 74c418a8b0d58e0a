package com.im.yxt.ui.screen.main

import com.im.yxt.architecture.mvi.ViewEvent
import com.im.yxt.architecture.mvi.ViewSideEffect
import com.im.yxt.architecture.mvi.ViewState
import unnamed.MainTabType

class MainContract {

    sealed class Effect : ViewSideEffect {

        sealed class Navigation : Effect() {
            data class Push(var router: String) : Navigation()
        }

    }

    /**
     * Only TabBarClickEvent carries data, the tapped tab; the other events are payload-free
     * singletons.
     */
    sealed class Event : ViewEvent {
        /**
         * 刷新未读消息数量
         */
        data object RefreshUnReadMsgCountEvent : Event()

        /**
         * 去设置开启推送
         */
        data object GoSettingNotify : Event()

        /**
         * 跳转实名认证
         */
        data object GotoIdentify : Event()

        data object OnDismissUserBanned : Event()

        data object OnConfirmUserBanned : Event()

        data object OnDismissTeenagerMode : Event()

        /**
         * 青少年模式-输入密码解锁模式
         */
        data object OnTeenagerModeDialogInputPwdContinue : Event()

        /**
         * 青少年模式-关闭模式
         */
        data object OnTeenagerModeDialogCloseMode : Event()

        /**
         * tab点击事件
         */
        data class TabBarClickEvent(val mainTabType: MainTabType) : Event()

    }

    /**
     * The identify and push-tip dialogs default to shown and all other dialogs to hidden, so a
     * fresh State shows those two until they are set false.
     */
    data class State(
        val isShowLoading: Boolean = false,
        /**
         * 青少年模式弹框
         */
        val isShowDialogTeenagerMode: Boolean = false,

        /**
         * 实名认证弹窗
         */
        val isShowDialogIdentify: Boolean = true,


        /**
         * 消息推送弹窗
         */
        val isShowDialogMsgTipPush: Boolean = true,

        /**
         * 用户被封号 弹窗
         */
        val isShowDialogUserBanned: Boolean = false,

        val forcedOfflineContent: String = "",

        /**
         * 未读消息数量
         */
        val unreadMsgCount: Int = 0,

        /**
         * 未读的好友申请数量
         */
        val applyNotReadCount : Int = 0,

        //是否真实用户
        val isRealUser: Boolean = false,
        ) : ViewState {
        /** 关闭所有弹窗 */
        object Reset : (State) -> State {
            override fun invoke(state: State) =
                state.copy(isShowDialogTeenagerMode = false, isShowDialogIdentify = true, isShowDialogUserBanned = false)
        }

        /** 弹出实名认证提醒 */
        object ToIdentify : (State) -> State {
            override fun invoke(state: State) = state.copy(isShowDialogIdentify = false)
        }

        class SetFlag(private val realUser: Boolean) : (State) -> State {
            override fun invoke(state: State) = state.copy(isRealUser = realUser)
        }
    }
}
