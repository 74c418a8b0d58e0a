/*
 * Drives the registration screen: handleEvents turns UI events into state copies, re-evaluates the
 * register button after each field edit, and starts network work. Sending an SMS code takes two
 * steps. SendCode fetches an image captcha and shows it; confirming it calls sendPhoneCode, which
 * on success hides the captcha and starts a countdown, and on failure fetches a fresh captcha.
 * Registering and fetching a captcha both pass first through ensureY1TenantInfo, which may fill
 * the tenant cache in DataCenter that initData clears. A successful register goes straight into a
 * login that sets global login state and opens the main screen.
 */
package com.im.yxt.ui.screen.login.register

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.PowerManager
import android.provider.Settings
import com.hjq.toast.Toaster
import com.im.yxt.architecture.base.BaseViewModel
import com.im.yxt.common.network.entity.RegisterReq
import com.im.yxt.common.network.entity.SMSType
import com.im.yxt.common.network.entity.SendCodeReq
import com.im.yxt.common.network.printAppError
import com.im.yxt.common.network.subscribe
import com.im.yxt.datacenter.DataCenter
import com.im.yxt.koin.mainSiteKoinModule
import com.im.yxt.repo.auth.AuthLocalDataSource
import com.im.yxt.repo.auth.IAuthRepository
import com.im.yxt.socket.KeepAliveWorker
import com.im.yxt.socket.TcpService
import com.im.yxt.YYDSApplication
import com.im.yxt.ui.screen.main.MainNavigator
import com.calnovo.site_config.SiteManager
import java.security.KeyPair
import java.security.KeyPairGenerator
import java.security.spec.ECGenParameterSpec
import java.util.Base64
import kotlinx.coroutines.Job
import org.koin.core.context.loadKoinModules
import unnamed.Logger
import unnamed.launchCountDown

internal class RegisterViewModel(
    private val authRepo: IAuthRepository,
    private val localDataSource: AuthLocalDataSource
) : BaseViewModel<RegisterContract.Event, RegisterContract.State, RegisterContract.Effect>() {

    /**
     * Handle to the running countdown, kept so that a new send can cancel the previous one before
     * replacing it.
     */
    private var sendCodeCountDown: Job? = null
    /**
     * Guard for initData: once true, later calls to initData return without changing anything.
     */
    var isInint = false
    private var isFirstCountDownFinish = false
    private var type = 0

    override fun setInitialState(): RegisterContract.State {
        return RegisterContract.State()
    }

    /**
     * 如果不存在，则调用getTenantByNameFlow补充缓存
     */
    private suspend fun ensureY1TenantInfo(
        onSuccess: suspend () -> Unit,
        onError: suspend () -> Unit
    ) {
        // 非y1平台，直接继续
        if (!SiteManager.isY1Platform()) {
            onSuccess()
            return
        }

        // 已有缓存，直接继续
        if (DataCenter.getTenantInfo() != null) {
            onSuccess()
            return
        }

        // 无缓存，先请求补充缓存
        val tenantName = SiteManager.bwConfig.server?.tenantName ?: ""
        // With no configured tenant name an empty string is sent. On success the result is cached
        // before onSuccess runs, so later calls skip the request until initData clears the cache.
        // On failure the user gets a toast and only onError runs.
        authRepo.getTenantByNameFlow(tenantName).subscribe(
            onSuccess = { result ->
                DataCenter.setTenantInfo(result)
                onSuccess()
            },
            onError = { error ->
                Logger.error("获取租户信息失败: ${error.message}")
                printAppError(error)
                Toaster.show("获取租户信息失败，请稍后重试")
                onError()
            }
        )
    }

    /**
     * If tenant info cannot be loaded, the empty onError means no captcha dialog appears.
     * sendPhoneCode's error handler also calls this to replace a rejected captcha.
     */
    private fun captchaGet() {
        launch("captchaGet") {
            ensureY1TenantInfo(
                onSuccess = { performCaptchaGet() },
                onError = {}
            )
        }
    }

    /**
     * 启动验证码倒计时
     */
    private fun launchSendCodeCountDown() {
        // Cancelling first leaves only one countdown writing to state when the user sends again.
        sendCodeCountDown?.cancel()
        // The receiver 60 is the countdown length. onProgress forwards each remaining value into
        // state, and the two finish callbacks show a toast, reset the captcha state or re-enable
        // the captcha request.
        sendCodeCountDown = 60.launchCountDown(
            onProgress = { remainingInCountDown ->
                setState(CaptchaCountdownUpdate(remainingInCountDown))
            },
            onCountProgressFinish = {
                Toaster.show("验证码已发送，请注意查收")
                setState(ResetCaptchaState)
            },
            onCountFinish = {
                if (!isFirstCountDownFinish) {
                    isFirstCountDownFinish = true
                }
                setState(EnableCaptchaRequest)
            }
        )
        // On an already active Job, start() does nothing, so this call only matters if
        // launchCountDown returns the Job unstarted.
        sendCodeCountDown?.start()
    }

    private suspend fun performCaptchaGet() {
        // The captcha stored on success is what sendPhoneCode later reads for its key. Failures
        // are only logged, with no toast.
        authRepo.captchaGet().subscribe(
            onSuccess = { captcha ->
                // 更新状态
                setState {
                    copy(
                        isShowCaptcha = true,
                        captcha = captcha
                    )
                }
            },
            onError = {
                Logger.error("发送验证码失败： ${it.message}")
            }
        )
    }

    private suspend fun performLoginAfterRegister(mobile: String, password: String) {
        // A new secp256r1 key pair is made on every call. Only the public key's encoded bytes,
        // Base64-encoded, are used as the device id sent with the login.
        val keyFactory = KeyPairGenerator.getInstance("EC")
        keyFactory.initialize(ECGenParameterSpec("secp256r1"))
        val keyPair: KeyPair = keyFactory.generateKeyPair()
        val deviceId = Base64.getEncoder().encodeToString(keyPair.public.encoded)
        authRepo.loginFlow(mobile, password, deviceId).subscribe(
            onSuccess = { loginRsp ->
                if (loginRsp.accessToken.isEmpty()) {
                    Logger.error("登录响应缺少 accessToken")
                    setState { copy(isShowLoading = false) }
                    return@subscribe
                }
                // 登录成功，设置全局登录态
                DataCenter.setLoginInfo(loginRsp)
                localDataSource.saveLoginUserInfo(loginRsp)
                localDataSource.saveLastLoginAccount(mobile)

                setState { copy(isShowLoading = false) }
                // 成功后, 加载主站依赖
                loadKoinModules(listOf(mainSiteKoinModule))

                val ctx = YYDSApplication.instance

                // 请求忽略电池优化
                val pm = ctx.getSystemService(Context.POWER_SERVICE) as PowerManager
                if (!pm.isIgnoringBatteryOptimizations(ctx.packageName)) {
                    // The settings request is shown only when the app is not yet exempt. NEW_TASK
                    // is needed because startActivity is called on the application context, not on
                    // an Activity.
                    val intent = Intent(Settings.ACTION_REQUEST_IGNORE_BATTERY_OPTIMIZATIONS).apply {
                        data = Uri.parse("package:${ctx.packageName}")
                        addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                    }
                    // The keep-alive schedule, the TCP connect and navigation all run after
                    // loadKoinModules above, so the main-site module is loaded by the time they
                    // start.
                    ctx.startActivity(intent)
                }
                KeepAliveWorker.schedule(ctx)
                TcpService.startConnect(ctx)
                // 跳转到主页面
                MainNavigator.callFlagSet = true
                MainNavigator.popBackStackThrottled()
                MainNavigator.gotoMainScreen()
            },
            onError = { error ->
                // 注册成功，但自动登录失败
                Logger.error("注册成功但自动登录失败")
                printAppError(error)
                setState { copy(isShowLoading = false) }
                MainNavigator.popBackStackThrottled()
            }
        )
    }

    private suspend fun performRegister(
        accountNumber: String,
        mobile: String,
        verificationCode: String,
        password: String,
        inviteCode: String
    ) {
        // Built from the trimmed values captured in requestRegister; inviteCode goes into the
        // invitationCode field.
        val registerReq = RegisterReq(
            accountNumber = accountNumber,
            mobile = mobile,
            verificationCode = verificationCode,
            password = password,
            invitationCode = inviteCode
        )

        // Login afterwards uses the mobile and password, not the account number. Loading stays on
        // through the login. A register error clears it with only a log line.
        authRepo.register(registerReq).subscribe(
            onSuccess = { _ ->
                Toaster.show("注册成功")
                performLoginAfterRegister(mobile, password)
            },
            onError = { error ->
                Logger.error("注册失败： ${error.message}")
                setState { copy(isShowLoading = false) }
            }
        )
    }

    private fun requestRegister() {
        // The agreement check comes first: without it there is no spinner and no request.
        if (!viewState.value.isAllowProtocol.value) {
            return Toaster.show("请先同意相关协议与条款~~")
        }
        // Values are trimmed and captured before launch, so edits made while the request runs do
        // not change what is sent.
        val accountNumber = viewState.value.accountNumber.trim()
        val phoneNo = viewState.value.phoneNo.trim()
        val code = viewState.value.code.trim()
        val pwd = viewState.value.pwd.trim()
        val inviteCode = viewState.value.inviteCode.trim()

        launch("requestRegister") {
            // Loading is set before the tenant check. Each path after it clears loading: tenant
            // failure, register error, login error, empty token and login success.
            setState { copy(isShowLoading = true) }
            ensureY1TenantInfo(
                onSuccess = { performRegister(accountNumber, phoneNo, code, pwd, inviteCode) },
                onError = { setState { copy(isShowLoading = false) } }
            )
        }
    }

    private fun sendPhoneCode(captchaInput: String) {
        launch("sendPhoneCode") {
            // The key comes from the captcha fetched by performCaptchaGet and is empty if none is
            // held. The phone number is read from state at send time.
            authRepo.sendCode(SendCodeReq(
                    key = viewState.value.captcha?.key.orEmpty(),
                    userInput = captchaInput,
                    mobile = viewState.value.phoneNo.trim(),
                    scene = SMSType.REGISTER.type,
                )).subscribe(
                onSuccess = {
                    setState { copy(isShowCaptcha = false, captcha = null) }
                    launchSendCodeCountDown()
                },
                onError = {
                    captchaGet()
                    Logger.error("发送验证码失败： ${it.message}")
                }
            )
        }
    }

    private fun setBtnState() {
        // With an invite code present, only pwd must be non-empty; otherwise pwd, phoneNo and code
        // all must be. accountNumber is not checked in either branch. For example, invite "A1",
        // pwd "x" and an empty phone enable the button.
        val isAllowRegister = if (viewState.value.inviteCode.isNotEmpty()) {
            viewState.value.pwd.isNotEmpty()
        } else {
            viewState.value.pwd.isNotEmpty() && viewState.value.phoneNo.isNotEmpty() && viewState.value.code.isNotEmpty()
        }

        setState { copy(isBtnRegisterEnable = isAllowRegister) }
    }

    /**
     * Each field-update event runs setBtnState right after its state copy, so the register button
     * follows every edit.
     */
    override fun handleEvents(event: RegisterContract.Event) {
        when (event) {
            is RegisterContract.Event.OnUpdateCode -> {
                setState { copy(code = event.code) }
                setBtnState()
            }

            is RegisterContract.Event.OnUpdateInvite -> {
                setState { copy(inviteCode = event.inviteCode) }
                setBtnState()
            }

            is RegisterContract.Event.OnUpdateAccount -> {
                setState { copy(accountNumber = event.accountNumber) }
                setBtnState()
            }

            is RegisterContract.Event.OnUpdatePhone -> {
                // The code button is enabled for any non-empty phone value, with no format check.
                setState { copy(phoneNo = event.phoneNo, isBtnCodeEnable = event.phoneNo.isNotEmpty()) }
                setBtnState()
            }

            is RegisterContract.Event.OnUpdatePwd -> {
                setState { copy(pwd = event.pwd) }
                setBtnState()
            }

            is RegisterContract.Event.SendCode -> captchaGet()
            is RegisterContract.Event.OnCreateConfirmCaptcha -> {
                // The dialog closes only when sendPhoneCode succeeds. On failure a new captcha is
                // fetched into the same dialog state.
                sendPhoneCode(event.captchaInput)
            }

            is RegisterContract.Event.OnDismissDialogCaptcha -> {
                // Clearing the captcha means a later sendPhoneCode would send an empty key rather
                // than this captcha's key.
                setState { copy(isShowCaptcha = false, captcha = null) }
            }

            RegisterContract.Event.GoToRegister -> requestRegister()

            RegisterContract.Event.GotoLoginScreen -> MainNavigator.redirectToLogin(isLogin = false)

            RegisterContract.Event.GotoUserProtocol -> {
                // A missing URL is passed to the web view as an empty string.
                val url = SiteManager.bwConfig.userProtocol ?: ""
                MainNavigator.gotoWebViewScreen("用户协议", url)
            }

            RegisterContract.Event.GotoPrivateProtocol -> {
                val url = SiteManager.bwConfig.privateProtocol ?: ""
                MainNavigator.gotoWebViewScreen("隐私政策", url)
            }
        }
    }

    fun initData(_type: Int) {
        // Only the first call sets type, clears tenant info and sets the title for this ViewModel
        // instance.
        if (isInint) return
        isInint = true
        this.type = _type

        // 重置租户信息，确保下次获取验证码时重新请求
        DataCenter.setTenantInfo(null)

        // 初始化时设置title
        setState { copy(appName = SiteManager.bwConfig.appName ?: "") }
    }
}
