/*
 * Runs the main screen after login. initData runs once per instance and, unless
 * MainNavigator.inCallFlag is set, starts fetches of unread counts, own user info, area tree and
 * identity status, sets up push and crash reporting, and begins collecting the shared event buses.
 * Results go into DataCenter and into screen state through setState, and the screen's dialogs
 * report back through handleEvents. A teenager-mode countdown lives in one Job, and its remaining
 * time is stored through localDataSource so it can resume on the same day. A forced-offline
 * message from the socket bus shows the banned dialog and moves navigation back to the main route;
 * confirming that dialog clears the login data and opens login.
 */
package com.im.yxt.ui.screen.main

import android.content.Context
import android.content.pm.PackageManager
import android.os.Build
import android.provider.Settings
import androidx.lifecycle.viewModelScope
import cn.jiguang.api.utils.JCollectionAuth
import cn.jpush.android.api.JPushInterface
import com.im.yxt.YYDSApplication
import com.im.yxt.architecture.base.BaseViewModel
import com.im.yxt.bus.CommonEvent
import com.im.yxt.bus.CommonEventBus
import com.im.yxt.bus.MessageEvent
import com.im.yxt.bus.MessageEventBus
import com.im.yxt.common.network.entity.JpushCacheReq
import com.im.yxt.common.network.entity.LoginRsp
import com.im.yxt.common.network.subscribe
import com.im.yxt.datacenter.DataCenter
import com.im.yxt.repo.SecureStorage
import com.im.yxt.repo.auth.AuthLocalDataSource
import com.im.yxt.repo.auth.IAuthRepository
import com.im.yxt.repo.user.IUserInfoRepository
import com.im.yxt.router.RouterConst
import com.tencent.bugly.crashreport.CrashReport
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import unnamed.CountDownUtils
import unnamed.DateUtils
import unnamed.Logger2 as LogUtils
import unnamed.MainTabType
import unnamed.NavHolder
import unnamed.VersionUpdater
import java.security.MessageDigest

class MainViewModel(
    private val authRepo: IAuthRepository,
    internal val localDataSource: AuthLocalDataSource,
    private val userInfoRepo: IUserInfoRepository,
) :
    BaseViewModel<MainContract.Event, MainContract.State, MainContract.Effect>() {
    /**
     * Guard read by initData so its setup runs once; it is set before the inCallFlag check, so an
     * in-call start also blocks later setup until setInint(false) is called.
     */
    private var isInint = false
    /**
     * The single running countdown; launchSendCodeCountDown cancels it before replacing it, so two
     * countdowns never emit ticks at the same time.
     */
    private var sendCodeCountDown: Job? = null
    private var isCountDownCancel = false
    /**
     * Once the countdown's third callback sets this, tick saving stops until the second callback
     * clears it again.
     */
    private var isFirstCountDownFinish = false

    /**
     * Maps UI events to navigation or state changes; the dialog events reset state to
     * MainContract.State.Reset so the dialog is not shown again on recomposition.
     */
    override fun handleEvents(event: MainContract.Event) {
        when (event) {
            is MainContract.Event.TabBarClickEvent -> {
                val mainTabType = event.mainTabType
                if (mainTabType == MainTabType.CHATS) {
                    // 聊天页暂无额外处理
                }
            }

            MainContract.Event.RefreshUnReadMsgCountEvent -> {
            }
            MainContract.Event.OnTeenagerModeDialogInputPwdContinue -> {
                MainNavigator.gotoTeenagerPwdScreen(1)
            }
            MainContract.Event.OnTeenagerModeDialogCloseMode -> {
                MainNavigator.gotoTeenagerPwdScreen(0)
            }
            MainContract.Event.GotoIdentify -> {
                MainNavigator.gotoIdentifyScreen()
            }
            MainContract.Event.GoSettingNotify -> {
            }
            is MainContract.Event.OnDismissTeenagerMode -> {
                setState(MainContract.State.Reset)
            }
            is MainContract.Event.OnConfirmUserBanned -> {
                // Reset runs before the logout so the banned dialog is gone by the time the login
                // screen opens.
                setState(MainContract.State.Reset)
                doForcedOfflineTwo()
            }

            is MainContract.Event.OnDismissUserBanned -> {
                setState(MainContract.State.Reset)
            }

            else -> {}
        }
    }

    /**
     * Starts from a default State; flags such as the dialog switches are changed later through
     * copy.
     */
    override fun setInitialState(): MainContract.State {
        return MainContract.State()
    }

    private fun doForcedOfflineOne() {
        launch("doForcedOfflineOne") {
            withContext(Dispatchers.Main) {
                setState { copy(isShowDialogUserBanned = false) }
            }
        }
    }

    // 清除登录信息并返回登录页
    private fun doForcedOfflineTwo() {
        // Overwrites the stored login with an empty LoginRsp and nulls the in-memory login and
        // tenant before navigating, so the login screen finds no session.
        launch("doForcedOfflineTwo") {
            localDataSource.saveLoginUserInfo(LoginRsp())
            DataCenter.setLoginInfo(null)
            DataCenter.setTenantInfo(null)
            MainNavigator.gotoLogin()
        }
    }

    /**
     * Fills DataCenter with the current user's profile; errors are dropped and the previous value
     * stays.
     */
    private fun fetchMyUserInfo() {
        launch("fetchMyUserInfo") {
            userInfoRepo.getPersonInfoSelf().subscribe(
                onSuccess = { values ->
                    DataCenter.setUserInfo(values)
                },
                onError = { throwable ->

                })
        }
    }

    private fun fetchReadCount() {
        launch("fetchReadCount") {
            // The same count goes to DataCenter for other screens and into this screen's state for
            // the badge.
            authRepo.getApplyNotReadCount().subscribe(
                onSuccess = { bean ->
                    DataCenter.setNotReadCount(bean.num)
                    setState { copy(applyNotReadCount = bean.num) }
                },
                onError = { throwable ->

                })
        }
    }

    private fun fetchVersion() {
        // Runs in AUTO mode, so any update prompt is handled inside VersionUpdater.
        VersionUpdater.checkVersion(VersionUpdater.CheckMode.AUTO)
    }

    private fun initArea() {
        launch("initArea") {
            authRepo.areaTree().subscribe(
                onSuccess = { values ->
                    DataCenter.setAreaTree(values)
                },
                onError = { throwable ->

                })
        }
    }

    /**
     * Uses the device's ANDROID_ID as the crash report device id; if the setting returns null an
     * empty string is used.
     */
    private fun initBugly(context: Context) {
        val androidID = Settings.Secure.getString(context.contentResolver, Settings.Secure.ANDROID_ID)
        val userStrategy = CrashReport.UserStrategy(context)
        userStrategy.deviceID = androidID ?: ""
        CrashReport.initCrashReport(context, "YOUR_BUGLY_APP_ID", false, userStrategy)
    }

    private suspend fun initTeenagerCountdownAndStart() {
        // Stamps today and a full budget of 40 * 60 = 2400, and starts the countdown from that
        // same value.
        localDataSource.saveTeenagerDay(DateUtils.today())
        localDataSource.saveTeenagerTotalTime(40 * 60)
        launchSendCodeCountDown(40 * 60)
    }

    private fun jPush(context: Context) {
        // 退下代码中set debug模式，在报错时可以打开
        JPushInterface.setDebugMode(false)
        // Collection consent is granted before init, so the push SDK starts with permission
        // already set.
        JCollectionAuth.setAuth(context, true);
        JPushInterface.init(context)
    }

    /**
     * Sends this device's push registration id to the server for the current user.
     */
    private fun jpushCache() {
        launch("jpushCache") {
            var registrationId = JPushInterface.getRegistrationID(YYDSApplication.instance)
            if (registrationId.isNullOrEmpty()) {
                val secureStorage = SecureStorage.getInstance(YYDSApplication.instance)
                // Falls back to the id stored per user, e.g. user 42 reads key
                // jpush_registration_id_42 with "" as default.
                registrationId = secureStorage.getString("jpush_registration_id_${DataCenter.getMyUserId()}", "")
            }
            // Nothing is sent when neither the SDK nor storage has an id.
            if (registrationId!!.isEmpty()) {
                return@launch
            }
            val request = JpushCacheReq(DataCenter.getMyUserId(), registrationId, 1)
            authRepo.jpushCache(request).subscribe(
                onSuccess = {
                },
                onError = { throwable ->
                })
        }
    }

    /**
     * Restarts the countdown from totalTime; each tick is broadcast as OnTeenagerTick on
     * CommonEventBus for any listener.
     */
    private fun launchSendCodeCountDown(totalTime: Int) {
        sendCodeCountDown?.cancel()
        sendCodeCountDown = CountDownUtils.countDown(totalTime, { time ->
            CommonEventBus.tryEmit(CommonEvent.OnTeenagerTick(time))
            // 每5秒保存一次剩余时间
            if (!isFirstCountDownFinish && time % 5L == 0L) {
                // The tick value is saved on every multiple of 5, e.g. 2395 is saved and 2394 is
                // not, so a restart the same day resumes close to where it stopped.
                launch("saveTeenagerTotalTime") {
                    localDataSource.saveTeenagerTotalTime(time.toInt())
                }
            }
        }, {
            // Second callback: clears both flags and hides the teenager dialog, so the next
            // countdown saves ticks again.
            isFirstCountDownFinish = false
            isCountDownCancel = false
            setState { this.copy(isShowDialogTeenagerMode = false) }
        }, {
            if (!isFirstCountDownFinish) {
                // Third callback: stops further tick saving and, while isCountDownCancel is false,
                // shows the dialog; storing 0 makes setTeenagerMode show the dialog at once later
                // that day.
                isFirstCountDownFinish = true
            }
            if (!isCountDownCancel) {
                setState { this.copy(isShowDialogTeenagerMode = true) }
            }

            launch("saveTeenagerTotalTime") {
                localDataSource.saveTeenagerTotalTime(0)
            }
        })
        sendCodeCountDown?.start()
    }

    /**
     * Collects CommonEventBus for the lifetime of the ViewModel; a mode change re-runs
     * setTeenagerMode, and the chat total goes straight into state.
     */
    private fun observeEvents() {
        viewModelScope.launch {
            CommonEventBus.events.collectLatest { event ->
                when (event) {
                    is CommonEvent.OnTeenagerModeChange -> {
                        setTeenagerMode()
                    }
                    is CommonEvent.UnReadChatAllCount -> {
                        setState { copy(unreadMsgCount = event.allCount) }
                    }
                    else -> {}
                }
            }
        }
    }

    /**
     * Only ForcedOffline is acted on; its content text is passed to the dialog.
     */
    private fun observeSocketEvents() {
        viewModelScope.launch {
            MessageEventBus.events.collectLatest { event ->
                when (event) {
                    is MessageEvent.ForcedOffline -> showDialogForcedOffline(event.content)
                    else -> {}
                }
            }
        }
    }

    /**
     * Logs push keys read from manifest meta-data; a missing bundle or key logs "未配置", and the
     * OPPO secret is only shown as masked or missing.
     */
    private fun printPushConfig(context: Context) {
        try {
            val packageInfo = context.packageManager.getApplicationInfo(
                context.packageName,
                PackageManager.GET_META_DATA
            )
            val metaData = packageInfo.metaData
            
            LogUtils.tag("PushConfig").info("========== 极光推送配置信息 ==========")
            LogUtils.tag("PushConfig").info("Package: ${context.packageName}")
            
            // 极光推送配置
            val jpushAppKey = metaData?.getString("JPUSH_APPKEY") ?: "未配置"
            val jpushChannel = metaData?.getString("JPUSH_CHANNEL") ?: "未配置"
            LogUtils.tag("PushConfig").info("JPUSH_APPKEY: $jpushAppKey")
            LogUtils.tag("PushConfig").info("JPUSH_CHANNEL: $jpushChannel")
            
            // 小米推送配置
            val xiaomiAppId = metaData?.getString("XIAOMI_APPID") ?: "未配置"
            val xiaomiAppKey = metaData?.getString("XIAOMI_APPKEY") ?: "未配置"
            LogUtils.tag("PushConfig").info("---------- 小米推送 ----------")
            LogUtils.tag("PushConfig").info("XIAOMI_APPID: $xiaomiAppId")
            LogUtils.tag("PushConfig").info("XIAOMI_APPKEY: $xiaomiAppKey")
            
            // OPPO推送配置，密钥只显示是否已配置
            val oppoAppId = metaData?.getString("OPPO_APPID") ?: "未配置"
            val oppoAppKey = metaData?.getString("OPPO_APPKEY") ?: "未配置"
            val oppoAppSecret = if (metaData?.getString("OPPO_APPSECRET") != null) "******" else "未配置"
            LogUtils.tag("PushConfig").info("---------- OPPO推送 ----------")
            LogUtils.tag("PushConfig").info("OPPO_APPID: $oppoAppId")
            LogUtils.tag("PushConfig").info("OPPO_APPKEY: $oppoAppKey")
            LogUtils.tag("PushConfig").info("OPPO_APPSECRET: $oppoAppSecret")
            
            // VIVO推送配置
            val vivoAppId = metaData?.getString("VIVO_APPID") ?: "未配置"
            val vivoAppKey = metaData?.getString("VIVO_APPKEY") ?: "未配置"
            LogUtils.tag("PushConfig").info("---------- VIVO推送 ----------")
            LogUtils.tag("PushConfig").info("VIVO_APPID: $vivoAppId")
            LogUtils.tag("PushConfig").info("VIVO_APPKEY: $vivoAppKey")
            
            // 荣耀推送配置
            val honorAppId = metaData?.getString("HONOR_APPID") ?: "未配置"
            LogUtils.tag("PushConfig").info("---------- 荣耀推送 ----------")
            LogUtils.tag("PushConfig").info("HONOR_APPID: $honorAppId")
            
            // 华为推送配置
            val huaweiAppId = metaData?.getString("com.huawei.hms.client.appid") ?: "未配置"
            LogUtils.tag("PushConfig").info("---------- 华为推送 ----------")
            LogUtils.tag("PushConfig").info("HUAWEI_APPID: $huaweiAppId")
            
            LogUtils.tag("PushConfig").info("=====================================")
            
            // Prints the header again to standard output from a coroutine, separate from the
            // tagged log.
            viewModelScope.launch {
                println("========== 极光推送配置信息 ==========")
                println("Package: ${context.packageName}")
                println("=====================================")
            }
        } catch (e: Exception) {
            LogUtils.tag("PushConfig").error(e, "获取推送配置信息失败")
        }
    }

    /**
     * Logs the app's signing certificate fingerprints; from API 28 it reads signingInfo, earlier
     * versions use the deprecated signatures field.
     */
    private fun printSignatureInfo(context: Context) {
        try {
            val packageInfo = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                context.packageManager.getPackageInfo(
                    context.packageName,
                    PackageManager.GET_SIGNING_CERTIFICATES
                )
            } else {
                @Suppress("DEPRECATION")
                context.packageManager.getPackageInfo(
                    context.packageName,
                    PackageManager.GET_SIGNATURES
                )
            }

            val signatures = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                // signingInfo can be null, in which case signatures is null and the loop below
                // does nothing.
                packageInfo.signingInfo?.apkContentsSigners
            } else {
                @Suppress("DEPRECATION")
                packageInfo.signatures
            }

            signatures?.forEach { signature ->
                val signatureBytes = signature.toByteArray()

                // MD5
                val md5 = MessageDigest.getInstance("MD5")
                val md5Bytes = md5.digest(signatureBytes)
                // Each digest byte becomes two uppercase hex digits joined by colons, e.g. bytes
                // 0x0A,0xFF give "0A:FF".
                val md5Hex = md5Bytes.joinToString(":") { "%02X".format(it) }

                // SHA1
                val sha1 = MessageDigest.getInstance("SHA-1")
                val sha1Bytes = sha1.digest(signatureBytes)
                val sha1Hex = sha1Bytes.joinToString(":") { "%02X".format(it) }

                // SHA256
                val sha256 = MessageDigest.getInstance("SHA-256")
                val sha256Bytes = sha256.digest(signatureBytes)
                val sha256Hex = sha256Bytes.joinToString(":") { "%02X".format(it) }

                LogUtils.tag("AppSignature").info("========== 应用签名信息 ==========")
                LogUtils.tag("AppSignature").info("Package: ${context.packageName}")
                LogUtils.tag("AppSignature").info("MD5:    $md5Hex")
                LogUtils.tag("AppSignature").info("SHA1:   $sha1Hex")
                LogUtils.tag("AppSignature").info("SHA256: $sha256Hex")
                LogUtils.tag("AppSignature").info("==================================")
            }
        } catch (e: Exception) {
            // Any lookup or digest failure is logged and the method returns without throwing.
            LogUtils.tag("AppSignature").error(e, "获取签名信息失败")
        }
    }

    /**
     * Asks for identity verification when the server profile has no idNo, null or empty alike.
     */
    private fun setIdentify() {
        launch("setIdentify") {
            // Skipped while getAppFirst is true.
            if (localDataSource.getAppFirst()) {
                return@launch
            }
            userInfoRepo.getPersonInfoSelf().subscribe(
                onSuccess = { values ->
                    DataCenter.setUserInfo(values)
                    // 未实名（没有证件号）时弹出实名认证提醒
                    if (values.idNo.isNullOrEmpty()) {
                        setState(MainContract.State.ToIdentify)
                    }
                },
                onError = { throwable ->

                })
        }
    }

    /**
     * Decides how the teenager countdown starts: it does nothing unless the mode is on and a user
     * id above 0 is logged in.
     */
    private fun setTeenagerMode() {
        launch("setTeenagerMode") {
            val teenagerMode = localDataSource.getTeenagerMode()
            if (!teenagerMode || DataCenter.getMyUserId() <= 0) {
                return@launch
            }
            val oldDay = localDataSource.getTeenagerDay()
            // A stored day other than today restarts the full 2400 budget.
            if (oldDay != DateUtils.today()) {
                // 新的一天，重新开始计时
                initTeenagerCountdownAndStart()
            } else {
                val oldTotalTime = localDataSource.getTeenagerTotalTime()
                // Same day: e.g. a stored 600 resumes from 600, while 0 skips the countdown and
                // shows the limit dialog at once.
                if (oldTotalTime > 0) {
                    launchSendCodeCountDown(oldTotalTime)
                } else {
                    setState { this.copy(isShowDialogTeenagerMode = true) }
                }
            }
        }
    }

    /**
     * Shows the forced-offline dialog, using a default message when c is empty, then returns
     * navigation to the main route.
     */
    private fun showDialogForcedOffline(c: String) {
        launch("") {
            // State is set on the main dispatcher before any navigation work.
            withContext(Dispatchers.Main) {
                setState { copy(isShowDialogUserBanned = true, forcedOfflineContent = if (c.isEmpty()) "您的账号已经在其他地方登录" else c) }
            }
            // Without a registered NavController only the dialog is shown.
            val nav = NavHolder.navController ?: return@launch

            try {
                // Switches the main screen to its first tab; failures here are ignored so
                // navigation still proceeds.
                MainNavigator.mainIndex.value = 0
            } catch (e: Throwable) {
            }

            val baseRoute = RouterConst.MainSite.RoutCompose.mainScreenRoute.route()
            var patternRoute = ""
            try {
                patternRoute = RouterConst.MainSite.RoutCompose.mainScreenRoute.routeWithArgsRule()
            } catch (e: Throwable) {
            }

            // 已经在主页时不需要跳转
            val currentRoute = nav.currentBackStackEntry?.destination?.route
            // A current route equal to or starting with the base route counts as already on the
            // main screen.
            if (currentRoute == baseRoute || (currentRoute != null && currentRoute.startsWith(baseRoute))) {
                return@launch
            }

            // 先尝试回退到主页
            try {
                // Tries the plain route first, then the route pattern with argument rules, each
                // only when the entry is on the back stack.
                if (nav.popBackStack(baseRoute, false)) {
                    return@launch
                }
            } catch (e: Throwable) {
                LogUtils.warn(e, "popBackStack(baseRoute) failed: $baseRoute")
            }
            if (patternRoute.isNotBlank()) {
                try {
                    if (nav.popBackStack(patternRoute, false)) {
                        return@launch
                    }
                } catch (e: Throwable) {
                    LogUtils.warn(e, "popBackStack(patternRoute) failed: $patternRoute")
                }
            }

            // 回退失败时清空返回栈并重新打开主页
            for (route in listOfNotNull(if (patternRoute.isNotBlank()) patternRoute else null, baseRoute)) {
                try {
                    nav.navigate(route) {
                        popUpTo(nav.graph.id) { inclusive = true }
                        launchSingleTop = true
                    }
                    return@launch
                } catch (e: IllegalArgumentException) {
                    LogUtils.warn(e, "navigate with popUpTo(nav.graph.id) failed for route=$route")
                } catch (e: Throwable) {
                    LogUtils.warn(e, "navigate failed for route=$route")
                }
            }

            // 最后兜底跳转到启动页
            try {
                // Last step: opens the start screen with the stack cleared, and if that throws,
                // opens it again with only singleTop.
                nav.navigate("main/site/start_screen") {
                    popUpTo(nav.graph.id) { inclusive = true }
                }
            } catch (e: Throwable) {
                LogUtils.error(e, "final fallback navigate failed to main/site/start_screen, try simple navigate")
                try {
                    nav.navigate("main/site/start_screen") {
                        launchSingleTop = true
                    }
                } catch (e2: Throwable) {
                }
            }
        }
    }

    /**
     * Entry point from the main screen; the first call does the setup and later calls return at
     * once.
     */
    fun initData() {
        if (isInint) return
        isInint = true
        viewModelScope.launch {
        }
        if (MainNavigator.inCallFlag) {
            return
        } else {
            // realUser defaults to false when no login info is held.
            val realUser = DataCenter.getLoginInfo()?.realUser ?: false
            setState(MainContract.State.SetFlag(realUser))
            // Count and profile fetches only run for a logged-in user id above 0.
            if (DataCenter.getMyUserId() > 0) {
                fetchReadCount()
                fetchMyUserInfo()
            }
            observeEvents()
            fetchVersion()
            setTeenagerMode()
            setIdentify()
            initArea()
            observeSocketEvents()
            //初始化极光推送
            jPush(YYDSApplication.instance)

            jpushCache()
            initBugly(YYDSApplication.instance)
            printSignatureInfo(YYDSApplication.instance)
            // Called last, after all the setup above has been started.
            MainNavigator.startRetryLoop()
        }
    }

    fun isInint(): Boolean {
        return isInint
    }

    /**
     * Allows the once-only guard to be reset so initData can run its setup again.
     */
    fun setInint(inint: Boolean) {
        isInint = inint
    }
}
