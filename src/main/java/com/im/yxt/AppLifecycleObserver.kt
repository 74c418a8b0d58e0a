/*
 * Tracks whether the app is in the foreground by flipping the shared isInBackground flag in
 * onStart and onStop. Entering the foreground also restores the socket connection, clears
 * notifications and the badge, schedules the main navigator's retry loop 200 ms later, and
 * refreshes app config on the IO dispatcher when a domain list or a non-blank config URL exists.
 */
package com.im.yxt

import android.os.Handler
import android.os.Looper
import androidx.annotation.Keep
import cn.jpush.android.api.JPushInterface
import com.im.yxt.datacenter.AppConfigManager
import com.im.yxt.jpush.NotificationHelper
import com.im.yxt.socket.TcpService
import com.im.yxt.ui.screen.main.MainNavigator
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner

@Keep
class AppLifecycleObserver : DefaultLifecycleObserver {
    val TAG = "AppLifecycleObserver"

    companion object {

        // 应用是否处于后台
        var isInBackground: Boolean = true

        /**
         * Written false by StartActivity.onResume; internal, so only code in this module can set
         * it.
         */
        internal var isStartActivityBackground: Boolean = false
    }

    override fun onStart(owner: LifecycleOwner) {
        isInBackground = false

        // 检查 socket 是否断开，如果断开则重新连接
        TcpService.ensureConnected(YYDSApplication.instance)


        // APP 进入前台时，清空所有通知和角标
        val context = YYDSApplication.instance
        NotificationHelper.clearAllNotifications(context)
        JPushInterface.setBadgeNumber(context, 0)

        // 延迟启动重试循环

        Handler(Looper.getMainLooper()).postDelayed({
            MainNavigator.startRetryLoop()
        }, 200)// 延迟200毫秒
        // 每次进入前台检查配置
        if (AppConfigManager.hasDomainList ||
            AppConfigManager.getConfigUrl()?.let { !it.isBlank() } == true
        ) {
            // Launched on the application's scope rather than the owner's, keeping the refresh off
            // the main thread.
            context.applicationScope.launch(Dispatchers.IO) {
                AppConfigManager.checkAndRefreshIfNeeded()
            }
        }

    }

    override fun onStop(owner: LifecycleOwner) {
        isInBackground = true
    }
}
