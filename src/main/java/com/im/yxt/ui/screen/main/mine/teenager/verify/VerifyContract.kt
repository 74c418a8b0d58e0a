/*
 * Defines the verify screen's MVI contract: an immutable State that reducers such as
 * ResetStateSetter replace through copy, the user Events the screen can send, and a one-shot
 * Effect for leaving the teenager screen.
 */
package com.im.yxt.ui.screen.main.mine.teenager.verify

import androidx.compose.runtime.internal.StabilityInferred
import com.im.yxt.architecture.mvi.ViewEvent
import com.im.yxt.architecture.mvi.ViewSideEffect
import com.im.yxt.architecture.mvi.ViewState
import com.im.yxt.common.network.entity.CaptchaBean

object VerifyContract {

    /**
     * Defaults describe a fresh screen: empty inputs, the default code button tips, both buttons
     * disabled and no captcha shown.
     */
    @StabilityInferred(parameters = 1)
    data class State(
        val type: Int = 0,
        val phoneNo: String = "",
        val code: String = "",
        val countDownTips: String = "获取验证码",
        val isBtnCodeEnable: Boolean = false,
        val isBtnEnable: Boolean = false,
        val isShowCaptcha: Boolean = false,
        val captcha: CaptchaBean? = null
    ) : ViewState

    sealed class Event : ViewEvent {
        data class OnUpdatePhone(val phoneNo: String) : Event()
        data class OnUpdateCode(val code: String) : Event()

        data object OnConfirm : Event()

        data object SendCode : Event()

        data object OnDismissCaptcha : Event()

        /**
         * Carries the text the user typed into the captcha dialog.
         */
        data class OnConfirmCaptcha(val captchaInput: String) : Event()
    }

    sealed class Effect : ViewSideEffect {
        data object PopTeenagerScreen : Effect()
    }
}
