/*
 * Application entry point that wires up process-wide services and the server domains. It stores
 * itself as the static instance in attachBaseContext, then onCreate sets up storage, app config,
 * site config, screen adaptation, resources, a process lifecycle observer and WorkManager, in that
 * order. Site config reports back through a callback, and only on success does the app start the
 * short-code loader and resolve domains in initDomainConfig. applicationScope is shared by these
 * background jobs, and the class also supplies the Coil image loader and the WorkManager
 * configuration.
 */
package com.im.yxt

import android.app.Activity
import android.app.Application
import android.content.Context
import android.util.Log
import androidx.lifecycle.ProcessLifecycleOwner
import androidx.work.Configuration
import androidx.work.WorkManager
import cn.jiguang.api.utils.JCollectionAuth
import coil.ImageLoader
import coil.ImageLoaderFactory
import com.im.yxt.coil.CoilImageManger
import com.im.yxt.datacenter.AppConfigManager
import com.im.yxt.repo.SecureStorageUtils
import com.calnovo.resource.ResManager
import com.calnovo.site_config.SiteManager
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch
import me.jessyan.autosize.AutoSize
import me.jessyan.autosize.AutoSizeConfig
import me.jessyan.autosize.onAdaptListener
import unnamed.Logger2

class YYDSApplication : Application(), ImageLoaderFactory, Configuration.Provider {

    /**
     * A SupervisorJob keeps one failed child from cancelling the scope or its other jobs; no
     * dispatcher is set, so each launch names its own.
     */
    val applicationScope = CoroutineScope(SupervisorJob())

    companion object {
        @JvmStatic
        lateinit var instance: YYDSApplication
            private set
    }

    override fun attachBaseContext(base: Context?) {
        super.attachBaseContext(base)
        // This is set before onCreate, so the instance can be read as early as the framework lets
        // any component run.
        instance = this
        JCollectionAuth.setAuth(this, false)

    }

    /**
     * 初始化AutoSize配置
     */
    private fun initAutoSizeConfig() {
        // The listener runs before each adaptation and picks the design width by orientation.
        // Landscape uses 844 and converts global density at once; portrait and undefined use 390.
        // The value is written to the shared singleton, so it stays in place for later
        // adaptations.
        AutoSizeConfig.getInstance().apply {
            isBaseOnWidth = false
            isUseDeviceSize = true
            isCustomFragment = true

            setOnAdaptListener(object : onAdaptListener {
                override fun onAdaptBefore(target: Any?, activity: Activity?) {
                    // With no activity there is no orientation to read, so adaptation is left as
                    // it is.
                    val act = activity ?: return

                    when (act.resources.configuration.orientation) {
                        android.content.res.Configuration.ORIENTATION_LANDSCAPE -> {
                            AutoSizeConfig.getInstance().designWidthInDp = 844
                            AutoSize.autoConvertDensityOfGlobal(act)
                        }

                        else -> {
                            AutoSizeConfig.getInstance().designWidthInDp = 390
                        }
                    }
                }

                override fun onAdaptAfter(target: Any?, activity: Activity?) {
                }
            })
        }
    }
    override val workManagerConfiguration: Configuration
        get() = Configuration.Builder()
            .setMinimumLoggingLevel(Log.ASSERT)
            .build()

    override fun newImageLoader(): ImageLoader {
        // Coil calls this when it first needs its default loader.
        return CoilImageManger.newImageLoader(applicationContext)
    }

    // ==================== Lifecycle Methods ====================

    override fun onCreate() {
        super.onCreate()

        // 初始化SecureStorageUtils
        SecureStorageUtils.init(this)

        // 初始化AppConfigManager
        AppConfigManager.init(this)

        // 初始化AppConfig并在完成后设置域名配置
        SiteManager.init(this) { success ->
            if (success) {
                // 配置加载完成后，在协程中执行初始化任务，然后初始化域名配置
                applicationScope.launch(Dispatchers.Default) {
                    // This is not awaited, so it runs at the same time as initDomainConfig below.
                    ShortCodeMapLoader().run()
                }
                initDomainConfig()

            }
        }

        initAutoSizeConfig()

        //初始化资源
        ResManager.init()

        val lifecycleOwner = ProcessLifecycleOwner.get()



        lifecycleOwner.lifecycle.addObserver(AppLifecycleObserver())


        //初始化WorkManager
        initWorkManager()
    }

    override fun onTerminate() {
        super.onTerminate()

    }

    // ==================== Private Methods ====================


    /**
     * 初始化域名配置（在服务器配置加载完成后调用）
     * 逻辑：
     * 1. isDebug=true 且 url、socketUrl 不为空 → 使用内置地址
     * 2. 否则 urls/socketUrls 均有值时 → 设置域名列表
     * 3. remoteConfigUrl 有值时设置配置地址，并检查是否需要刷新
     */
    private fun initDomainConfig() {
        // The embedded debug pair wins and returns early, which skips the domain list, the remote
        // config URL and the refresh. Otherwise the list, the URL and the refresh are each applied
        // on their own when present. For example, urls [a,b,c] with socketUrls [x,y] zip to two
        // pairs, (a,x) and (b,y), and c is dropped.
        val server = SiteManager.bwConfig.server

        val embeddedUrl = server?.url
        val embeddedSocketUrl = server?.socketUrl

        // 1. 优先使用内置地址（debug模式且地址不为空）
        if (server?.isDebug == true
            && !embeddedUrl.isNullOrBlank()
            && !embeddedSocketUrl.isNullOrBlank()
        ) {
            val urlStr = embeddedUrl
            val socketUrlStr = embeddedSocketUrl
            AppConfigManager.setDebugDomain(urlStr, socketUrlStr)
            Logger2.log("initDomainConfig: isDebug=true, using embedded url=$urlStr, socketUrl=$socketUrlStr")
            return
        }

        // 2. 使用配置中的 urls/socketUrls（如果有值）
        val urls = server?.urls
        val socketUrls = server?.socketUrls
        if (!urls.isNullOrEmpty() && !socketUrls.isNullOrEmpty()) {
            // 将 url 与 socketUrl 配对
            val domainPairs = urls.zip(socketUrls).map {
                AppConfigManager.DomainPair(it.first, it.second)
            }
            AppConfigManager.setDomainList(domainPairs)
        }

        // 3. remoteConfigUrl 有值时设置远程配置地址
        SiteManager.bwConfig.remoteConfigUrl?.let { configUrl ->
            AppConfigManager.setConfigUrl(configUrl)
        }

        // 检查并在需要时刷新配置
        applicationScope.launch(Dispatchers.IO) {
            // This runs on IO because the refresh may need a network or storage round trip.
            AppConfigManager.checkAndRefreshIfNeeded()
        }
    }




    private fun initWorkManager() {
        // This uses the same configuration that the provider property exposes.
        WorkManager.initialize(
            this,
            workManagerConfiguration
        )
    }
}
