/*
 * Describes the start screen's MVI contract. State drives the advert, the countdown tips and the
 * privacy dialog. Events cover the protocol links, agreeing to or refusing the privacy policy, and
 * skipping to home. Effects either exit the app or push a route string.
 */
package com.im.yxt.ui.screen.start

import com.im.yxt.architecture.mvi.ViewEvent
import com.im.yxt.architecture.mvi.ViewSideEffect
import com.im.yxt.architecture.mvi.ViewState

/**
 * Start UI
 */
class StartContract {
    data class State(

        //是否显示广告
        val showAdvert: Boolean = false,

        //图片广告
        val advertImgUrl: String = "",
        //视屏广告
        val advertVideoUrl: String = "",

        //进入倒计时
        val showCountDown: Boolean = false,
        val countDownTips: String = "",

        //隐私协议
        val showPrivacyDialog: Boolean = false,
        //应用名称
        val appName: String = "",
    ) : ViewState


    /**
     * 跳转
     */
    sealed class Effect : ViewSideEffect {

        data object ExitApp : Effect()

        sealed class Navigation : Effect() {
            /**
             * router is a var, so a Push can change after it is created, and its equality compares
             * the current router.
             */
            data class Push(var router: String) : Navigation()
        }
    }

    sealed class Event : ViewEvent {
        data object GotoUserProtocol : Event()
        data object GotoPrivacyProtocol : Event()
        data object DisagreePrivacyPolicy : Event()
        data object AgreePrivacyPolicy : Event()
        data object SkipToHome : Event()
    }
}
