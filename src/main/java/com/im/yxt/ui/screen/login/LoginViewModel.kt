/*
 * Runs the login screen. handleEvents sends each UI event either to navigation or to gotoLogin.
 * gotoLogin checks that the user agreed to the terms, reads the trimmed account and password from
 * state, turns on loading and calls ensureY1TenantInfo, which runs performLogin only once tenant
 * info is available. performLogin sends the credentials with a new EC public key; on success it
 * saves the login, loads the main-site Koin module, starts keep-alive and the TCP connection, and
 * opens the main screen. Every failure path turns isShowLoading back off.
 */
package com.im.yxt.ui.screen.login

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.PowerManager
import com.hjq.toast.Toaster
import com.im.yxt.YYDSApplication
import com.im.yxt.architecture.base.BaseViewModel
import com.im.yxt.common.network.printAppError
import com.im.yxt.common.network.subscribe
import com.im.yxt.datacenter.DataCenter
import com.im.yxt.koin.mainSiteKoinModule
import com.im.yxt.repo.SecureStorageUtils
import com.im.yxt.repo.auth.AuthLocalDataSource
import com.im.yxt.repo.auth.IAuthRepository
import com.im.yxt.router.RouterConst
import com.im.yxt.socket.KeepAliveWorker
import com.im.yxt.socket.TcpService
import com.im.yxt.ui.screen.main.MainNavigator
import com.calnovo.site_config.SiteManager
import org.koin.core.context.loadKoinModules
import unnamed.LogJvm
import unnamed.NavHolder
import androidx.core.os.bundleOf
import java.security.KeyPairGenerator
import java.security.spec.ECGenParameterSpec
import java.util.Base64

/**
 * authRepo makes the tenant and login network calls; localDataSource stores the last account and
 * the logged-in user info.
 */
class LoginViewModel(private val authRepo: IAuthRepository, private val localDataSource: AuthLocalDataSource) :
    BaseViewModel<LoginContract.Event, LoginContract.State, LoginContract.Effect>() {

    override fun setInitialState() = LoginContract.State()

    /**
     * SkipToHome does nothing on purpose. Register and forget-password both pass type 0 in their
     * bundle, and the two protocol pages open with an empty URL when the site config has none.
     */
    override fun handleEvents(event: LoginContract.Event) {
        when (event) {
            LoginContract.Event.SkipToHome -> {
                // 不做处理
            }

            LoginContract.Event.GoToLogin -> {
                gotoLogin()
            }

            LoginContract.Event.GotoRegister -> {
                NavHolder.navController?.navigate(RouterConst.MainSite.RoutCompose.registerRoute.routeWithArgs(bundleOf("type" to 0)))
            }

            LoginContract.Event.GotoUserProtocol -> {
                MainNavigator.gotoWebViewScreen("用户协议", SiteManager.bwConfig.userProtocol ?: "")
            }

            LoginContract.Event.GotoPrivateProtocol -> {
                MainNavigator.gotoWebViewScreen("隐私政策", SiteManager.bwConfig.privateProtocol ?: "")
            }

            LoginContract.Event.GotoForget -> {
                NavHolder.navController?.navigate(RouterConst.MainSite.RoutCompose.forgetPwdRoute.routeWithArgs(bundleOf("type" to 0)))
            }
        }
    }

    /**
     * 辅助方法：确保 Y1 平台已加载租户信息
     * @param onSuccess 成功回调
     * @param onError 失败回调
     */
    private suspend fun ensureY1TenantInfo(
        onSuccess: suspend () -> Unit,
        onError: suspend () -> Unit
    ) {
        // Platforms other than Y1 need no tenant, so onSuccess runs at once and login continues
        // directly.
        if (!SiteManager.isY1Platform()) {
            onSuccess()
            return
        }

        // 如果本地已有租户信息，直接成功，不再请求
        if (DataCenter.tenantInfo != null) {
            onSuccess()
            return
        }

        // The fetched tenant is cached in DataCenter.tenantInfo, so later attempts skip this
        // request. On failure a toast is shown and onError lets the caller stop the loading state.
        authRepo.getTenantByNameFlow(SiteManager.bwConfig.server?.tenantName ?: "")
            .subscribe(
                onSuccess = { tenantInfo ->
                    DataCenter.tenantInfo = tenantInfo
                    onSuccess()
                },
                onError = {
                    LogJvm.error("获取租户信息失败: ${it.message}")
                    printAppError(it)
                    Toaster.show("获取租户信息失败，请稍后重试")
                    onError()
                }
            )
    }

    private fun gotoLogin() {
        // This check runs before any coroutine starts, so a refused consent never shows loading.
        val isAllow = viewState.value.isAllowProtocol.value
        if (!isAllow) {
            Toaster.show("请先同意相关协议与条款~~")
            return
        }
        // Both values are read once, before launch, so edits made while the request runs do not
        // change this attempt.
        val phone = viewState.value.accountNumber.value.trim()
        val pwd = viewState.value.pwd.value.trim()

        launch("goToLogin") {
            // Loading turns on here. ensureY1TenantInfo's onError and each branch of
            // performLogin's subscribe set it back to false.
            setState { copy(isShowLoading = true) }

            // 调用辅助方法：只有租户信息获取成功，才真正执行登录
            ensureY1TenantInfo(
                onSuccess = { performLogin(phone, pwd) },
                onError = { setState { copy(isShowLoading = false) } } // 失败则停止 Loading
            )
        }
    }

    private fun loadLocalData(){
        launch("loadLocalData") {
            val lastAccount = localDataSource.getLastLoginAccount()
            var hasAccount = false
            
            // A saved last-login account takes priority. The legacy phone below is used only on
            // Y2, and only when no last account exists.
            if (lastAccount.isNotEmpty()) {
                viewState.value.accountNumber.value = lastAccount
                hasAccount = true
            }

            // 仅在 Y2 平台且没有上次登录账号时，自动填充老项目迁移的手机号
            if (SiteManager.isY2Platform() && !hasAccount) {
                if (SecureStorageUtils.hasLegacyData()) {
                    val legacyPhone = SecureStorageUtils.getLegacyPhone()
                    if (!legacyPhone.isNullOrEmpty()) {
                        viewState.value.accountNumber.value = legacyPhone
                        LogJvm.info("已自动填充老项目迁移的手机号: $legacyPhone")
                    }
                }
            }
        }
    }

    // 登录请求
     suspend fun performLogin(phone: String, pwd: String) {

        // 生成 EC 密钥对并获取公钥
        val generator = KeyPairGenerator.getInstance("EC").apply { initialize(ECGenParameterSpec("secp256r1")) }
        // Each login attempt makes a new secp256r1 key pair. Only the public half leaves this
        // method; the private key is not stored anywhere in it.
        val keyPair = generator.generateKeyPair()
        val publicKey = keyPair.public

        // 将公钥编码为 Base64
        val publicKeyBase64 = Base64.getEncoder().encodeToString(publicKey.encoded)

        // The public key is sent as Base64 of its standard X.509 encoding (publicKey.encoded).
        authRepo.loginFlow(phone, pwd, publicKeyBase64)
            .subscribe(
                onSuccess = { v ->
                    // 验证是否成功：检查 accessToken 是否存在
                    if (v.accessToken.isEmpty()) {
                        // A response with an empty accessToken counts as failure: nothing is
                        // saved, no toast appears, and the user stays on this screen with loading
                        // cleared.
                        LogJvm.error("登录响应缺少 accessToken")
                        setState { copy(isShowLoading = false) }
                        return@subscribe
                    }

                    DataCenter.loginInfo = v
                    // 1. 保存用户信息到本地数据源
                    localDataSource.saveLoginUserInfo(v)
                    localDataSource.saveLastLoginAccount(phone)
                    setState { copy(isShowLoading = false) }
                    
                    // 加载主站业务模块 Koin
                    loadKoinModules(mainSiteKoinModule)
                    
                    // 登录成功后，请求忽略电池优化，再启动保活任务和 TCP 长连接
                    val app = YYDSApplication.instance
                    val pm = app.getSystemService(Context.POWER_SERVICE) as PowerManager
                    val pkg = app.packageName
                    if (!pm.isIgnoringBatteryOptimizations(pkg)) {
                        // FLAG_ACTIVITY_NEW_TASK is needed because the settings screen is started
                        // from the application context, not an Activity. The call does not wait
                        // for the user's answer, so the keep-alive work and TCP start right after
                        // either way.
                        val intent = Intent(android.provider.Settings.ACTION_REQUEST_IGNORE_BATTERY_OPTIMIZATIONS).apply {
                            data = Uri.parse("package:$pkg")
                            addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                        }
                        app.startActivity(intent)
                    }

                    KeepAliveWorker.schedule(app)
                    TcpService.startConnect(app) // 显式启动

                    MainNavigator.callFlagSet = true
                    MainNavigator.popBackStackThrottled()
                    MainNavigator.gotoMainScreen()
                },
                onError = {
                    LogJvm.error("登录失败")
                    printAppError(it)
                    setState { copy(isShowLoading = false) }
                }
            )
    }


    /**
     * Fills appName from site config, or empty when it is null, then loads the stored account in
     * its own coroutine, so the account field may fill in after the first render.
     */
    fun initData() {
        setState {
            copy(
                appName = SiteManager.bwConfig.appName.orEmpty(),
            )
        }

        //加载上次登录的账号
        loadLocalData()
    }
}
