/*
 * Performs the app's one-time library setup as an androidx.startup Initializer. create forwards to
 * initialize, which starts Koin with three modules, then configures EmojiCompat, PRDownloader and
 * the shared XUpdate instance, and finally initializes Toaster and places its toasts near the
 * bottom of the screen. Koin goes first and is guarded, so a second initialize leaves the running
 * container untouched.
 */
package com.im.yxt.initialize

import android.app.Application
import android.content.Context
import android.text.TextUtils
import android.view.Gravity
import androidx.emoji2.text.EmojiCompat
import com.downloader.PRDownloader
import com.downloader.PRDownloaderConfig
import com.hjq.toast.Toaster
import com.im.yxt.YYDSApplication
import com.im.yxt.koin.mainSiteKoinModule
import com.im.yxt.koin.networkModule
import com.im.yxt.koin.startKoinModule
import com.xuexiang.xupdate.entity.UpdateError
import org.koin.android.ext.koin.androidContext
import org.koin.android.ext.koin.androidLogger
import org.koin.core.context.GlobalContext
import org.koin.core.context.startKoin
import androidx.emoji2.text.DefaultEmojiCompatConfig
import androidx.startup.Initializer
import unnamed.TimestampCache
import com.xuexiang.xupdate.UpdateCallback
import com.xuexiang.xupdate.XUpdate as XUpdateBuilder
import com.xuexiang.xupdate.listener.OnUpdateFailureListener as UpdateFailureListener
import com.xuexiang.xupdate.logs.UpdateLog as XUpdateLog
import unnamed.UpdateHttpService

class AppStartup : Initializer<Unit> {

    override fun create(context: Context) {
        initialize(context)
    }

    fun initialize(context: Context) {
        // Koin gets the application context so the container never holds an Activity; the !!
        // throws if that context is null.
        koin(context.applicationContext!!)
        emoji(context)
        downloader(context)
        xUpdate(context)

        TimestampCache.entries
        // Toaster needs an Application, so the global instance is used when the context is not
        // one. The offset below turns 150 dp into pixels with rounding: at density 2.75, 150 ×
        // 2.75 + 0.5 = 413 px.
        if (context is Application) {
            Toaster.init(context)
        } else {
            Toaster.init(YYDSApplication.instance)
        }
        // Toast 显示在底部，距底部 150dp
        Toaster.setGravity(
            Gravity.BOTTOM, 0,
            (150f * YYDSApplication.instance.resources.displayMetrics.density + 0.5f).toInt()
        )

    }

    /**
     * No other Initializer has to run before this one.
     */
    override fun dependencies(): List<Class<out Initializer<*>>> {
        return ArrayList<Class<out Initializer<*>>>()
    }

    private fun downloader(context: Context) {
        // With the database on, PRDownloader keeps download state so interrupted downloads can
        // resume; both timeouts are 30,000 ms.
        val config =
            PRDownloaderConfig.newBuilder()
                .setDatabaseEnabled(true)
                .setReadTimeout(30000)
                .setConnectTimeout(30000)
                .build()
        PRDownloader.initialize(context, config)
    }

    private fun emoji(context: Context) {
        // create returns null when no emoji font provider is found; EmojiCompat is then skipped
        // instead of failing.
        val config = DefaultEmojiCompatConfig.create(context) ?: return
        config.setReplaceAll(true)
        EmojiCompat.init(config)
    }

    private fun koin(appCtx: Context) {
        // startKoin throws if a global Koin already exists, so a repeated call skips it.
        if (GlobalContext.getOrNull() == null) {
            startKoin {
                androidLogger()
                androidContext(appCtx)
                modules(listOf(startKoinModule, networkModule, mainSiteKoinModule))
            }
        }
    }


    private fun xUpdate(context: Context) {
        val updateBuilder = XUpdateBuilder.get()

        // 开启 XUpdate 调试日志
        XUpdateLog.logger
        if (!TextUtils.isEmpty("[XUpdate]")) {
            XUpdateLog.isLogEnabled = true
            XUpdateLog.logPriority = 0
            XUpdateLog.tag = "[XUpdate]"
        } else {
            XUpdateLog.isLogEnabled = false
            XUpdateLog.logPriority = 10
            XUpdateLog.tag = ""
        }
        XUpdateLog.log("设置全局是否只在wifi下进行版本更新检查:" + false.toString())
        updateBuilder.isWifiOnly = false

        XUpdateLog.log("设置全局是否使用的是Get请求:" + true.toString())
        updateBuilder.isGetRequest = true

        XUpdateLog.log("设置全局是否是自动版本更新模式:" + false.toString())
        // 处理检查更新过程中抛出的更新异常
        updateBuilder.failureListener = UpdateFailureListener { error ->
            if (error.code != 2004) { //没有新版本不一定通知用户
                // Any failure other than code 2004 becomes a toast with the error text.
                Toaster.show(error.toString())
            }
        }

        val httpService = UpdateHttpService()
        XUpdateLog.log(
            ("设置全局更新网络请求服务:"
                    + httpService.javaClass.canonicalName)
        )
        updateBuilder.updateHttpService = httpService

        updateBuilder.updateCallback = UpdateCallback()
        val app = YYDSApplication.instance
        updateBuilder.context = app
        UpdateError.init(app)
    }
}
