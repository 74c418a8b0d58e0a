/*
 * Defines the forgotten-password screen's contract: the events the UI can send and the immutable
 * State it renders. State is never mutated in place; updater functions in this package take a
 * State and return a modified copy.
 */
package com.im.yxt.ui.screen.login.forget

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import com.im.yxt.architecture.mvi.ViewEvent
import com.im.yxt.architecture.mvi.ViewSideEffect
import com.im.yxt.architecture.mvi.ViewState
import com.im.yxt.common.network.entity.CaptchaBean

class ForgetPwdContract {

    sealed class Effect : ViewSideEffect

    sealed class Event : ViewEvent {

        data object ModifyPwd : Event()

        data class OnUpdatePhone(val phoneNo: String) : Event()

        data class OnUpdatePwd(val pwd: String) : Event()
        data class OnUpdateConfirmPwd(val pwdConfirm: String) : Event()
        data class OnUpdateCode(val code: String) : Event()

        data object SendCode : Event()
        data class OnCreateConfirmCaptcha(val captchaInput: String) : Event()
        data object OnDismissDialogCaptcha : Event()
    }

    data class State(
        val isShowLoading: Boolean = false,
        val isAllowProtocol: MutableState<Boolean> = mutableStateOf(false),
        val phoneNo: String = "",
        val pwd: String = "",
        val code: String = "",
        val confirmPwd: String = "",
        val countDownTips: String = "获取验证码",
        val isBtnCodeEnable: Boolean = false,
        val isBtnRegisterEnable: Boolean = false,
        val isShowCaptcha: Boolean = false,
        val captcha: CaptchaBean? = null,
    ) : ViewState
}
