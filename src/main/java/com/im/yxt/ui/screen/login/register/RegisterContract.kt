/*
 * Defines the register screen's contract for a model-view-intent setup. The UI sends Event values,
 * renders State, and receives Effect values, which are declared with no cases.
 */
package com.im.yxt.ui.screen.login.register

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import com.im.yxt.architecture.mvi.ViewEvent
import com.im.yxt.architecture.mvi.ViewSideEffect
import com.im.yxt.architecture.mvi.ViewState
import com.im.yxt.common.network.entity.CaptchaBean

class RegisterContract {
    /**
     * Text-edit events carry the field's new value. OnCreateConfirmCaptcha carries what the user
     * typed into the captcha dialog.
     */
    sealed class Event : ViewEvent {
        //前往用户协议
        data object GotoUserProtocol : Event()

        //前往隐私协议
        data object GotoPrivateProtocol : Event()

        //修改账号
        data class OnUpdateAccount(val accountNumber: String) : Event()

        //修改手机号码
        data class OnUpdatePhone(val phoneNo: String) : Event()

        //修改验证码
        data class OnUpdateCode(val code: String) : Event()

        //修改密码
        data class OnUpdatePwd(val pwd: String) : Event()

        //修改邀请码
        data class OnUpdateInvite(val inviteCode: String) : Event()

        //前往登录界面
        data object GotoLoginScreen : Event()

        //点击注册
        data object GoToRegister : Event()

        //点击获取验证码
        data object SendCode : Event()

        //点击弹窗 确认按钮
        data class OnCreateConfirmCaptcha(val captchaInput: String) : Event()

        //关闭验证码弹窗
        data object OnDismissDialogCaptcha : Event()
    }

    /**
     * Being a data class, State is replaced through copy. A copy shares the same isAllowProtocol
     * holder, so toggling the agreement checkbox updates the UI without a new State. By default
     * both buttons are disabled and no captcha is loaded or shown.
     */
    data class State(
        val isShowLoading: Boolean = false,
        val isAllowProtocol: MutableState<Boolean> = mutableStateOf(false),
        val accountNumber: String = "",
        val phoneNo: String = "",
        val code: String = "",
        val pwd: String = "",
        val inviteCode: String = "",
        val appName: String = "",
        //获取验证码文字以及计时
        val countDownTips: String = "获取验证码",
        //是否允许发送验证码
        val isBtnCodeEnable: Boolean = false,
        //是否允许提交表单
        val isBtnRegisterEnable: Boolean = false,
        //是否显示 验证码弹窗
        val isShowCaptcha: Boolean = false,
        //验证码数据
        val captcha: CaptchaBean? = null

    ) : ViewState

    /**
     * No subclasses are declared, so no one-off actions can be emitted.
     */
    sealed class Effect : ViewSideEffect
}
