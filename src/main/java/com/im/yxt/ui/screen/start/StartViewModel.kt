/*
 * Runs the start screen: it decides whether to show the privacy consent dialog and then sends the
 * user to the main screen or to login. initData and the AgreePrivacyPolicy event both end in
 * proceedToNextScreen, which reads the stored login info. A complete stored session is put into
 * DataCenter, and then the shared startup steps run: load mainSiteKoinModule, possibly ask for a
 * battery-optimization exemption, schedule keep-alive work, start the TCP connection, then open
 * the main screen. Without a session, when SiteManager.isY2Platform() is true, tryLegacyTokenLogin
 * checks a legacy token against the self user-info request and runs the same startup steps on
 * success.
 */
package com.im.yxt.ui.screen.start

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.PowerManager
import android.provider.Settings
import com.im.yxt.YYDSApplication
import com.im.yxt.architecture.base.BaseViewModel
import com.im.yxt.common.network.entity.LoginRsp
import com.im.yxt.common.network.printAppError
import com.im.yxt.common.network.subscribe
import com.im.yxt.datacenter.DataCenter
import com.im.yxt.koin.mainSiteKoinModule
import com.im.yxt.repo.SecureStorageUtils
import com.im.yxt.repo.auth.AuthLocalDataSource
import com.im.yxt.repo.auth.IAuthRepository
import com.im.yxt.socket.KeepAliveWorker
import com.im.yxt.socket.TcpService
import com.im.yxt.ui.screen.main.MainNavigator
import com.calnovo.site_config.SiteManager
import org.koin.core.context.loadKoinModules
import unnamed.Logger2

/**
 * Turns contract events into state, effects or navigation. localDataSource is public, while
 * authRepo is used only by the legacy-token path.
 */
class StartViewModel(
    val localDataSource: AuthLocalDataSource,
    private val authRepo: IAuthRepository,
) : BaseViewModel<StartContract.Event, StartContract.State, StartContract.Effect>() {

    override fun handleEvents(event: StartContract.Event) {
        when (event) {
            // SkipToHome has an empty body, and any event not listed falls into the empty else
            // branch, so neither has any effect.
            StartContract.Event.SkipToHome -> {
            }

            StartContract.Event.AgreePrivacyPolicy -> {
                launch("agree_privacy_policy") {
                    localDataSource.savePrivacyPolicyAgreed(true)
                    // Clearing showPrivacyDialog hides the privacy prompt before moving on.
                    setState { copy(showPrivacyDialog = false) }
                    // This runs only after the agreed flag is saved and the dialog state is
                    // cleared, inside the same launched block.
                    proceedToNextScreen()
                }
            }

            StartContract.Event.DisagreePrivacyPolicy -> {
                // Declining stores nothing, so initData will show the dialog again on the next
                // start; the only result is the ExitApp effect.
                setEffect { StartContract.Effect.ExitApp }
            }

            StartContract.Event.GotoUserProtocol -> {
                // A missing URL in the site config becomes an empty string rather than blocking
                // navigation.
                MainNavigator.gotoWebViewScreen("用户协议", SiteManager.bwConfig.userProtocol ?: "")
            }

            StartContract.Event.GotoPrivacyProtocol -> {
                MainNavigator.gotoWebViewScreen(
                    "隐私政策",
                    SiteManager.bwConfig.privateProtocol ?: ""
                )
            }

            else -> {}
        }
    }

    /**
     * Only appName is set at first; it is an empty string when the site config has none.
     */
    override fun setInitialState(): StartContract.State = StartContract.State(
        appName = SiteManager.bwConfig.appName ?: ""
    )

    private fun proceedToNextScreen() {
        launch(key = "load_local_data_source") {
            // A failed read redirects to login with true, while a missing or incomplete session
            // passes false.
            localDataSource.getLoginInfo().subscribe(onSuccess = { loginInfo ->
                if (loginInfo != null && loginInfo.userId.isNotEmpty() && loginInfo.accessToken.isNotEmpty()) {
                    // A session counts as complete only when it is non-null and both userId and
                    // accessToken are non-empty; for example, a stored token with an empty userId
                    // goes to the else branch.
                    DataCenter.loginInfo = loginInfo
                    loadKoinModules(listOf(mainSiteKoinModule))
                    val application = YYDSApplication.instance
                    // 委托系统在锁屏、休眠时不冻结进程
                    val pm = application.getSystemService(Context.POWER_SERVICE) as PowerManager
                    val packageName = application.packageName
                    // The system prompt opens only when the app is not already exempt.
                    // FLAG_ACTIVITY_NEW_TASK is required because the activity is started from the
                    // application context rather than from an Activity.
                    if (!pm.isIgnoringBatteryOptimizations(packageName)) {
                        val intent =
                            Intent(Settings.ACTION_REQUEST_IGNORE_BATTERY_OPTIMIZATIONS)
                        intent.data = Uri.parse("package:$packageName")
                        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                        application.startActivity(intent)
                    }
                    // 链路保活
                    KeepAliveWorker.schedule(application)
                    TcpService.startConnect(application)
                    MainNavigator.callFlagSet = true

                    MainNavigator.gotoMainScreen()
                } else {
                    // Only this platform check allows the legacy-token fallback; other sites go
                    // straight to login.
                    if (SiteManager.isY2Platform()) {
                        tryLegacyTokenLogin()
                    } else {
                        MainNavigator.redirectToLogin(false)
                    }
                }
            }, onError = {
                MainNavigator.redirectToLogin(true)
                printAppError(it)
            })
        }
    }

    /**
     * Each early exit and each failure path ends in redirectToLogin(false), so the user always
     * leaves the start screen.
     */
    private suspend fun tryLegacyTokenLogin() {
        // 检查是否有老项目迁移数据
        if (!SecureStorageUtils.hasLegacyData()) {
            Logger2.instance.a("没有老项目迁移数据，跳转登录页")
            MainNavigator.redirectToLogin(false)
            return
        }

        val legacyToken = SecureStorageUtils.getLegacyToken()
        // A null token and an empty token are both treated as having no token.
        if (legacyToken.isNullOrEmpty()) {
            Logger2.instance.a("老项目 token 为空，跳转登录页")
            MainNavigator.redirectToLogin(false)
            return
        }

        Logger2.instance.e("发现老项目 token，尝试自动登录...")

        try {
            // 构造 loginInfo
            val loginRsp = LoginRsp(
                "0",
                legacyToken,
                "",
                "",
                "",
                false
            )
            // The placeholder login info is put into DataCenter before the user-info request is
            // made.
            DataCenter.loginInfo = loginRsp

            // 尝试用 token 获取用户信息来验证 token 是否有效
            authRepo.getPersonInfoSelfFlow().subscribe(
                onSuccess = { userInfo ->
                    if (userInfo != null && userInfo.id > 0L) {
                        // The token is accepted only when the returned user is non-null with id
                        // greater than 0; an id of 0 is handled as a failure.
                        Logger2.instance.e("老项目 token 验证成功，用户ID: ${userInfo.id}")

                        // 保存登录信息
                        val completeLoginInfo = loginRsp.copy(userId = userInfo.id.toString())

                        // userId is replaced with the server id, so id 1024 becomes "1024". The
                        // result is kept in memory and also saved through localDataSource.
                        DataCenter.loginInfo = completeLoginInfo
                        DataCenter.myUserInfo = userInfo
                        localDataSource.saveLoginUserInfo(completeLoginInfo)
                        localDataSource.saveUserInfo(userInfo)

                        // 保存最后登录的账号
                        val lastPhone = SecureStorageUtils.getLegacyPhone()
                        // The last account is saved only when a legacy phone value exists.
                        if (!lastPhone.isNullOrEmpty()) {
                            localDataSource.saveLastLoginAccount(lastPhone)
                        }

                        // This is the same startup sequence that proceedToNextScreen uses for a
                        // stored session.
                        loadKoinModules(listOf(mainSiteKoinModule))
                        val application = YYDSApplication.instance
                        // 委托系统在锁屏、休眠时不冻结进程
                        val pm = application.getSystemService(Context.POWER_SERVICE) as PowerManager
                        val packageName = application.packageName
                        if (!pm.isIgnoringBatteryOptimizations(packageName)) {
                            val intent = Intent(Settings.ACTION_REQUEST_IGNORE_BATTERY_OPTIMIZATIONS)
                            intent.data = Uri.parse("package:$packageName")
                            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                            application.startActivity(intent)
                        }
                        // 链路保活
                        KeepAliveWorker.schedule(application)
                        TcpService.startConnect(application)
                        MainNavigator.callFlagSet = true

                        MainNavigator.gotoMainScreen()
                    } else {
                        Logger2.instance.i("老项目 token 验证失败：用户信息无效")
                        // 清除无效的 token
                        DataCenter.loginInfo = null
                        // The placeholder login info is cleared so a rejected token does not stay
                        // in DataCenter.
                        MainNavigator.redirectToLogin(false)
                    }
                },
                onError = { error ->
                    Logger2.instance.i("老项目 token 验证失败：${error.message}")
                    // 清除无效的 token
                    DataCenter.loginInfo = null
                    MainNavigator.redirectToLogin(false)
                }
            )
        } catch (e: Exception) {
            // This catches exceptions thrown while building or subscribing to the request and
            // cleans up the same way as the failure callbacks.
            Logger2.instance.d(e, "使用老项目 token 登录时发生异常")
            DataCenter.loginInfo = null
            MainNavigator.redirectToLogin(false)
        }
    }

    /**
     * Entry point for the screen; it reads the stored consent flag and only then decides between
     * the dialog and navigation.
     */
    fun initData() {
        launch(key = "check_privacy_policy") {
            val isPrivacyPolicyAgreed = localDataSource.isPrivacyPolicyAgreed()
            if (!isPrivacyPolicyAgreed) {
                setState {
                    copy(
                        showPrivacyDialog = true,
                        appName = SiteManager.bwConfig.appName ?: ""
                    )
                }
            } else {
                // A user who has already agreed never sees the dialog and moves straight on to the
                // session check.
                proceedToNextScreen()
            }
        }
    }
}
