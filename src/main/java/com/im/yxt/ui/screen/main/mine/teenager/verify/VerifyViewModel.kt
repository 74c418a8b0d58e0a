/*
 * Drives a verification screen where a phone number gets an SMS code behind an image captcha, then
 * that code is checked. SendCode first loads a captcha. OnConfirmCaptcha sends the SMS and, on
 * success, starts a 60-step resend countdown. OnConfirm verifies the phone and code. When the
 * screen type is 0, a successful check also turns teenager mode off.
 */
package com.im.yxt.ui.screen.main.mine.teenager.verify

import com.hjq.toast.Toaster
import com.im.yxt.architecture.base.BaseViewModel
import com.im.yxt.bus.CommonEvent
import com.im.yxt.bus.CommonEventBus
import com.im.yxt.common.network.entity.SMSType
import com.im.yxt.common.network.entity.SendCodeReq
import com.im.yxt.common.network.subscribe
import com.im.yxt.repo.auth.AuthLocalDataSource
import com.im.yxt.repo.auth.IAuthRepository
import java.util.regex.Pattern
import kotlinx.coroutines.Job
import unnamed.CountdownScopes
import unnamed.Logger
import unnamed.startCountdown

class VerifyViewModel(
    private val authRepo: IAuthRepository,
    internal val localDataSource: AuthLocalDataSource
) : BaseViewModel<VerifyContract.Event, VerifyContract.State, VerifyContract.Effect>() {

    /**
     * The running countdown is kept here so that a new send can cancel the old one.
     */
    private var sendCodeCountDown: Job? = null
    /**
     * Becomes true when the first countdown finishes and stays true afterwards.
     */
    private var isFirstCountDownFinish = false
    override fun setInitialState() = VerifyContract.State()

    override fun handleEvents(event: VerifyContract.Event) {
        when (event) {
            is VerifyContract.Event.OnUpdatePhone -> {
                // The code button follows whether the phone field is non-empty. The confirm button
                // is then re-derived from both fields.
                setState { copy(phoneNo = event.phoneNo, isBtnCodeEnable = event.phoneNo.isNotEmpty()) }
                setBtnState()
            }

            is VerifyContract.Event.OnUpdateCode -> {
                setState { copy(code = event.code) }
                setBtnState()
            }

            is VerifyContract.Event.SendCode -> {
                // The SMS is not sent here. It is sent only after the captcha shown by captchaGet
                // is confirmed.
                captchaGet()
            }

            is VerifyContract.Event.OnConfirmCaptcha -> {
                // 发送验证码
                sendPhoneCode(event.captchaInput)
            }
            is VerifyContract.Event.OnDismissCaptcha -> {
                setState { copy(isShowCaptcha = false, captcha = null) }
            }

            VerifyContract.Event.OnConfirm -> {
                verifyUser()
            }

        }
    }

    // 图形验证码获取
    internal fun captchaGet() {
        launch("captchaGet") {
            // On success, the returned captcha is stored and its dialog is shown. On failure, the
            // error is only logged and the state is left unchanged.
            authRepo.captchaGet().subscribe ({
                setState {
                    copy(
                        isShowCaptcha = true,
                        captcha = it
                    )
                }
            }, {
                Logger.error("获取图形验证码失败： ${it.message}")
            })
        }
    }

    internal fun launchSendCodeCountDown() {
        // Cancel any running countdown so two jobs never both write countDownTips.
        sendCodeCountDown?.cancel()
        // Ticks update the countdown tips, and the start step shows a toast and applies the reset
        // setter. When the countdown finishes, the captcha dialog is closed and the code button is
        // enabled again.
        sendCodeCountDown =
            CountdownScopes.scope.startCountdown(60, onTick = {
                setState(CountdownTipsSetter(it))
            }, onStart = {
                Toaster.show("验证码已发送，请注意查收")
                setState(ResetStateSetter.RESET)
            }) {
                if (isFirstCountDownFinish.not()) isFirstCountDownFinish = true
                setState { copy(isShowCaptcha = false, captcha = null) }
                setState(EnableCodeButtonSetter.ENABLE_CODE)
            }
        // The job is started only after it is stored, so a later call can always reach it to
        // cancel it.
        sendCodeCountDown?.start()
    }

    // 获取短信验证码
    private fun sendPhoneCode(captchaInput: String) {
        // An empty number, or one that fails the pattern, falls through to the toast below. A
        // matching number launches the request and returns early.
        val phone = viewState.value.phoneNo.trim()
        if (phone.isNotEmpty()) {
            val isMatch = Pattern.matches(
                "^((13[0-9])|(14[579])|(15[0-35-9])|(16[2567])|(17[0-35-8])|(18[0-9])|(19[0-35-9]))\\d{8}$",
                phone
            )
            if (isMatch) {
                launch("sendPhoneCode") {
                    // If no captcha is loaded, an empty key is sent.
                    authRepo.sendCode(
                        SendCodeReq(
                            viewState.value.captcha?.key ?: "",
                            captchaInput,
                            viewState.value.phoneNo.trim(),
                            SMSType.USER_RESET_ADOLESCENT.type
                        )
                    ).subscribe ({
                        setState {
                            copy(
                                isShowCaptcha = false,
                                captcha = null
                            )
                        }
                        // 开始倒计时
                        launchSendCodeCountDown()
                    }, {
                        // Each captcha is fetched again after a failed send, so the user can retry
                        // with a new one.
                        captchaGet()
                        Logger.error("发送验证码失败： ${it.message}")
                    })
                }
                return
            }
        }
        // 提示用户输入手机号
        Toaster.show("请输入正确的手机号")
    }

    private fun setBtnState() {
        // Both fields must be non-empty. For example, a filled phone with an empty code disables
        // the button.
        if (viewState.value.phoneNo.isNotEmpty() && viewState.value.code.isNotEmpty()) {
            return setState { copy(isBtnEnable = true) }
        }
        setState { copy(isBtnEnable = false) }
    }

    private fun verifyUser() {
        launch("verifyUser") {
            authRepo.verifyUserCode(
                SendCodeReq(
                    mobile = viewState.value.phoneNo.trim(),
                    scene = SMSType.USER_RESET_ADOLESCENT.type,
                    code = viewState.value.code
                )
            ).subscribe ({
                // A non-zero type just closes the screen. Type 0 first saves teenager mode as off
                // and broadcasts the change.
                if (viewState.value.type != 0) {
                    return@subscribe setEffect { VerifyContract.Effect.PopTeenagerScreen }
                }
                this@VerifyViewModel.localDataSource.saveTeenagerMode(false)
                CommonEventBus.tryEmit(CommonEvent.OnTeenagerModeChange(false))
                setEffect { VerifyContract.Effect.PopTeenagerScreen }
            }, {
                Logger.error("验证用户和code失败： ${it.message}")
            })
        }
    }
    /**
     * Only the first initData call sets the type. For example, initData(1) followed by initData(0)
     * keeps type 1.
     */
    var isInint = false;
    fun initData(type: Int) {
        if (isInint) return
        isInint = true
        setState {
            copy(type = type)
        }
    }
}
