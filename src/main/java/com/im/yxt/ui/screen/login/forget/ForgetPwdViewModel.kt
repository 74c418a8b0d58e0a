package com.im.yxt.ui.screen.login.forget

import com.hjq.toast.Toaster
import com.im.yxt.architecture.base.BaseViewModel
import com.im.yxt.common.network.printAppError
import com.im.yxt.common.network.subscribe
import com.im.yxt.common.network.entity.ForgetPwdReq
import com.im.yxt.common.network.entity.SMSType
import com.im.yxt.common.network.entity.SendCodeReq
import com.im.yxt.datacenter.DataCenter
import com.im.yxt.repo.auth.IAuthRepository
import com.im.yxt.ui.screen.login.forget.ForgetPwdContract.Effect
import com.im.yxt.ui.screen.login.forget.ForgetPwdContract.Event
import com.im.yxt.ui.screen.login.forget.ForgetPwdContract.State
import com.im.yxt.ui.screen.main.MainNavigator
import com.calnovo.site_config.SiteManager
import kotlinx.coroutines.Job
import unnamed.Logger2
import unnamed.countDown
import com.im.yxt.ui.screen.main.mine.modifypwd.PasswordRules
import java.util.regex.Pattern

/**
 * Drives the forgot-password screen: field events update State, SendCode runs phone check, tenant
 * lookup and captcha fetch in turn, the captcha confirmation sends the SMS, and ModifyPwd
 * validates the password pair before calling forgetPwd.
 */
class ForgetPwdViewModel(
    private val authRepo: IAuthRepository,
) : BaseViewModel<Event, State, Effect>() {

    /**
     * Holds the running SMS countdown so that a new successful send can cancel the previous timer
     * before starting another.
     */
    private var sendCodeCountDown: Job? = null
    private var type: Int = 0

    private var isFirstCountDownFinish = false
    /**
     * 是否已经初始化
     */
    var isInint: Boolean = false


    override fun setInitialState(): State {
        return State()
    }

    /**
     * Each field-update event copies its value into State and then recomputes isBtnRegisterEnable,
     * so the submit button always reflects all four fields after any edit.
     */
    override fun handleEvents(event: Event) {
        when (event) {
            is Event.OnUpdateCode -> {
                setState { copy(code = event.code) }
                setBtnState()
            }

            is Event.OnUpdatePwd -> {
                setState { copy(pwd = event.pwd) }
                setBtnState()
            }

            is Event.OnUpdateConfirmPwd -> {
                setState { copy(confirmPwd = event.pwdConfirm) }
                setBtnState()
            }

            is Event.OnUpdatePhone -> {
                // isBtnCodeEnable only means non-empty. The format is checked in sendPhoneCode.
                setState { copy(phoneNo = event.phoneNo, isBtnCodeEnable = event.phoneNo.isNotEmpty()) }
                setBtnState()
            }

            Event.SendCode -> sendPhoneCode()

            Event.ModifyPwd -> findPwd()

            is Event.OnCreateConfirmCaptcha -> {
                doSendPhoneCode(event.captchaInput)
            }

            is Event.OnDismissDialogCaptcha -> {
                // Clearing captcha here means a later send without a fresh captcha falls back to
                // an empty key in doSendPhoneCode.
                setState { copy(isShowCaptcha = false, captcha = null) }
            }


        }
    }

    /**
     * On success the captcha response is stored and the dialog shown; on error it is only logged
     * and the dialog stays hidden.
     */
    private fun captchaGet() {
        launch("captchaGet") {
            authRepo.captchaGet().subscribe(
                onSuccess = { response ->
                    setState { copy(isShowCaptcha = true, captcha = response) }
                },
                onError = {
                    Logger2.logC("发送验证码失败： ${it.message}")
                },
            )
        }
    }

    /**
     * Reads the latest State at call time and trims phone, password and code; both outcomes clear
     * the isShowLoading flag that findPwd set, and success leaves the screen.
     */
    private suspend fun doFindPwd() {
        var pwdReq = ForgetPwdReq(
            viewState.value.phoneNo.trim(),
            viewState.value.pwd.trim(),
            viewState.value.code.trim()
        )
        authRepo.forgetPwd(pwdReq).subscribe(
            onSuccess = {
                setState { copy(isShowLoading = false) }
                Toaster.show("修改成功")
                MainNavigator.popBackStackThrottled()
            },
            onError = {
                setState { copy(isShowLoading = false) }
                Logger2.logC("找回密码失败： ${it.message}")
            },
        )
    }

    /**
     * 发送短信验证码
     */
    private fun doSendPhoneCode(captchaInput: String) {

        launch("doSendPhoneCode") {

            // The captcha key comes from the stored captcha, or an empty string if none is held.
            val codeReq = SendCodeReq(
                viewState.value.captcha?.key ?: "",
                captchaInput,
                viewState.value.phoneNo.trim(),
                SMSType.RESET_PASSWORD.type,
            )

            // A failed send calls sendPhoneCode again, which re-checks the phone and fetches a new
            // captcha into the dialog; success hides the dialog and starts the countdown.
            authRepo.sendCode(codeReq).subscribe(
                onSuccess = {
                    setState { copy(isShowCaptcha = false, captcha = null) }
                    launchSendCodeCountDown()
                },
                onError = {
                    sendPhoneCode()
                    Logger2.logC("发送验证码失败： ${it.message}")
                },
            )
        }
    }

    /**
     * Ensures tenant info is available for the Y1 platform, then calls onSuccess;
     * calls onError if fetching the tenant info fails.
     */
    private suspend fun ensureY1TenantInfo(onSuccess: suspend () -> Unit, onError: suspend () -> Unit) {
        // Platforms other than Y1 need no tenant lookup and proceed at once.
        if (!SiteManager.isY1Platform()) {
            onSuccess()
            return
        }

        // A cached tenantInfo is reused; initData clears it, so the first request after init
        // always fetches it.
        if (DataCenter.tenantInfo != null) {
            onSuccess()
            return
        }

        // With no configured tenant name an empty name is still sent to getTenantByNameFlow.
        val tenantName = SiteManager.bwConfig.server?.tenantName ?: ""
        authRepo.getTenantByNameFlow(tenantName).subscribe(
            onSuccess = { tenantInfo ->
                DataCenter.tenantInfo = tenantInfo
                onSuccess()
            },
            onError = { exception ->
                Logger2.logC("获取租户信息失败: ${exception.message}")
                printAppError(exception)
                Toaster.show("获取租户信息失败，请稍后重试")
                onError()
            }
        )
    }

    private fun findPwd() {
        //校验密码是否符合规则
        val pwdPattern = PasswordRules.PATTERN
        val pwd = viewState.value.pwd.trim()
        // containsMatchIn accepts a match anywhere in the string, so whole-password checking
        // depends on how PasswordRules.PATTERN is written.
        if (pwd.isEmpty() || !pwdPattern.value.containsMatchIn(pwd)) {
            Toaster.show("密码应包含大写字母、小写字母和数字，长度 8–20 位；可包含特殊字符")
            return
        }

        //校验两次输入的密码是否一致
        if (viewState.value.pwd.trim() != viewState.value.confirmPwd.trim()) {
            Toaster.show("两次输入密码不一致~~！")
            return
        }

        launch("findPwd") {
            // Loading is shown before the tenant check, so the indicator covers both the tenant
            // request and the password request.
            setState { copy(isShowLoading = true) }

            // For Y1 platform: ensure tenant info is available before API call
            ensureY1TenantInfo(
                onSuccess = { doFindPwd() },
                onError = { setState { copy(isShowLoading = false) } }
            )
        }
    }

    /**
     * 开始短信验证码计时
     */
    private fun launchSendCodeCountDown() {

        // Cancelling first prevents two timers from updating the countdown text at once.
        sendCodeCountDown?.cancel()
        // start() is called only if countDown returns a non-null job.
        sendCodeCountDown = countDown(
            60,
            onTick = {
                setState(CountDownTipsUpdate(it))
            },
            onStart = {
                Toaster.show("验证码已发送，请注意查收")
                setState(registerResetStateUpdate)
            },
            onFinish = {
                if (!isFirstCountDownFinish) {
                    isFirstCountDownFinish = true
                }
                setState(registerGetCodeTipsUpdate)
            })?.apply { start() }
    }


    private fun sendPhoneCode() {
        val numPhone = viewState.value.phoneNo.trim()

        val busiRegex =
            "^((13[0-9])|(14[579])|(15[0-35-9])|(16[2567])|(17[0-35-8])|(18[0-9])|(19[0-35-9]))\\d{8}$"

        // For example "13812345678" passes: "13" with 8 fits 13[0-9], then eight digits follow;
        // "12012345678" fails because no listed prefix starts with 12.
        if (numPhone.isEmpty() || !Pattern.matches(busiRegex, numPhone)) {
            Toaster.show("请输入正确的手机号")
            return
        }
        // onError is empty because ensureY1TenantInfo already logs and toasts the failure.
        launch("sendPhoneCode") {
            // For Y1 platform: ensure tenant info is available before API call
            ensureY1TenantInfo(
                onSuccess = { captchaGet() },
                onError = { }
            )
        }
    }


    /**
     * Only checks that all four fields are non-empty; formats and matching are validated later in
     * findPwd.
     */
    private fun setBtnState() {
        val isBtn =
            viewState.value.phoneNo.isNotEmpty() && viewState.value.code.isNotEmpty() && viewState.value.pwd.isNotEmpty() && viewState.value.confirmPwd.isNotEmpty()
        setState { copy(isBtnRegisterEnable = isBtn) }
    }


    /**
     * Runs once per instance; later calls return early and keep the first type and tenant reset.
     */
    fun initData(_type: Int) {
        if (isInint) {
            return
        }
        isInint = true
        type = _type
        DataCenter.tenantInfo = null
    }


}
