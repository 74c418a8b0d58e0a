/*
 * Launch activity that hosts the app's Compose navigation inside a plain layout. onCreate sets the
 * theme, wakes the screen for incoming-call intents, sets up the status bar, adds the Compose view
 * for the requested route and hands call details to MainNavigator's queue. onStart, onResume and
 * onNewIntent reapply the status bar style through delayed main-thread posts, so icon colour
 * follows the current system night mode. A weak reference to the activity is stored in NavHolder.
 */
package com.im.yxt

import android.annotation.SuppressLint
import android.content.Intent
import android.content.pm.ActivityInfo
import android.content.res.Configuration
import android.graphics.Color
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.WindowManager
import android.widget.FrameLayout
import com.im.yxt.architecture.base.BaseActivity
import com.im.yxt.ui.screen.main.MainNavigator
import com.im.yxt.widget.auto.AutoComposeView
import java.lang.ref.WeakReference
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import me.jessyan.autosize.internal.CustomAdapt
import androidx.activity.SystemBarStyle
import androidx.activity.enableEdgeToEdge
import androidx.core.view.WindowCompat
import androidx.core.view.WindowInsetsControllerCompat
import androidx.lifecycle.lifecycleScope
import unnamed.Logger2
import unnamed.NavHolder
import unnamed.Navigation
import unnamed.PuaEmojiUtils

/**
 * 启动页面
 */
class StartActivity : BaseActivity(), CustomAdapt {

    /**
     * Lazy, so the device check runs once and is reused by onCreate and every later status bar
     * post.
     */
    private val isVivo by lazy { PuaEmojiUtils.isVivo() }

    @SuppressLint("SourceLockedOrientationActivity")
    override fun onCreate(savedInstanceState: Bundle?) {
        // Must come before super.onCreate so the window is built with this theme.
        setTheme(R.style.AppTheme)
        super.onCreate(savedInstanceState)
        // 检查是否从来电通知启动
        val intent = getIntent()
        // Only adds window flags, so the activity can show over the lock screen; the call itself
        // is queued by handleIncomingCallIntent below.
        if (intent?.getStringExtra("action") == "incoming_call") {
            // 唤醒屏幕
            window.addFlags(
                WindowManager.LayoutParams.FLAG_TURN_SCREEN_ON or
                        WindowManager.LayoutParams.FLAG_SHOW_WHEN_LOCKED or
                        WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON
            )
            Logger2.e("StartActivity: incoming call detected, added wake locks")
        }

        // 应用启动页状态栏设置
        if (isVivo) {
            WindowCompat.setDecorFitsSystemWindows(window, true)
            window.statusBarColor = Color.TRANSPARENT
        } else {
            WindowCompat.setDecorFitsSystemWindows(window, false)
            window.statusBarColor = Color.TRANSPARENT

            // 状态栏与导航栏的样式，根据系统深色模式选择
            val config = SystemBarStyle.auto(Color.TRANSPARENT, Color.TRANSPARENT)
            enableEdgeToEdge(config)
        }
        // 设置布局内容
        setContentView(R.layout.activity_start)
        initNavigation()
        // 处理可能的来电意图
        handleIncomingCallIntent(intent)
        // Weak, so the holder does not keep this activity alive after it is destroyed.
        NavHolder.activityRef = WeakReference(this)

    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        // 处理新的来电意图
        handleIncomingCallIntent(intent)
        applyStatusBarStyleWithDelay(50)
    }

    override fun onResume() {
        super.onResume()
        // StartActivity 在前台时，更新 AppLifecycleObserver 的缓存状态
        AppLifecycleObserver.isStartActivityBackground = false
        // 重新应用状态栏样式，确保主题切换后能及时更新
        applyStatusBarStyleWithDelay(50)
    }

    override fun onPause() {
        super.onPause()
    }

    override fun onStart() {
        super.onStart()
        // 进入 onStart 时再应用一次状态栏样式
        applyStatusBarStyleWithDelay(0)
    }

    /**
     * Even a delay of 0 runs after the current main-thread message. Night mode off gives
     * isAppearanceLightStatusBars = true, meaning dark icons; any error is printed, not thrown.
     */
    fun applyStatusBarStyleWithDelay(delayMs: Long = 50L) {
        // 延时在主线程应用状态栏样式
        Handler(Looper.getMainLooper()).postDelayed({
            try {
                if (!isVivo) {
                    WindowCompat.setDecorFitsSystemWindows(window, false)
                }
                window.statusBarColor = Color.TRANSPARENT
                // 根据系统深色模式动态设置状态栏文字和图标颜色
                val wic = WindowInsetsControllerCompat(window, window.decorView)
                wic.isAppearanceLightStatusBars = !isSystemDarkMode()
            } catch (e: Throwable) {
                e.printStackTrace()
            }
        }, delayMs)
    }

    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
    }

    override fun onDestroy() {
        super.onDestroy()
    }

    /**
     * Finishes every activity in this task affinity before ending the process.
     */
    private fun exitApp() {
        finishAffinity()
        android.os.Process.killProcess(android.os.Process.myPid())
        System.exit(0)
    }

    /**
     * Runs in lifecycleScope, so it is cancelled if the activity is destroyed first. A missing or
     * empty route falls back to the start screen and locks portrait; a given route keeps the
     * current orientation. If the container view is absent, nothing is added.
     */
    private fun initNavigation() {
        // 在主线程中构建 Compose 导航页面
        lifecycleScope.launch(Dispatchers.Main) {
            var route = intent?.getStringExtra("route")
            if (route.isNullOrEmpty()) {
                route = "main/site/start_screen"
                requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
            }
            val composeView = AutoComposeView(this@StartActivity).apply {
                setContent {
                    Navigation(route, intent.extras)
                }
            }
            findViewById<FrameLayout>(R.id.flay_content_layout)?.addView(composeView)
        }
    }

    // 判断系统是否处于深色模式
    private fun isSystemDarkMode(): Boolean {
        // The mask keeps only the night bits of uiMode, so UI_MODE_NIGHT_UNDEFINED counts as not
        // dark.
        val currentNightMode = resources.configuration.uiMode and Configuration.UI_MODE_NIGHT_MASK
        return currentNightMode == Configuration.UI_MODE_NIGHT_YES
    }

    /**
     * 从通知启动的来电意图中提取来电信息并交给 MainNavigator 处理
     */
    private fun handleIncomingCallIntent(intent: Intent?) {
        if (intent?.getStringExtra("action") == "incoming_call") {
            try {
                // A missing peer_id becomes 0 and is rejected by the check below. A missing
                // created_at_ms becomes the current time, and missing strings become empty.
                val peerId = intent.getLongExtra("peer_id", 0L)
                val callerName = intent.getStringExtra("caller_name") ?: ""
                val callerAvatar = intent.getStringExtra("caller_avatar") ?: ""
                val isVideo = intent.getBooleanExtra("is_video", false)
                val createdAtMs = intent.getLongExtra("created_at_ms", System.currentTimeMillis())
                val channelName = intent.getStringExtra("channel_name") ?: ""

                if (peerId > 0L) {
                    Logger2.e("StartActivity: handling incoming call from $callerName, peerId=$peerId, isVideo=$isVideo")
                    // 将来电信息放入队列
                    MainNavigator.enqueueIncomingCall(
                        peerId = peerId,
                        callerName = callerName,
                        callerAvatar = callerAvatar,
                        isVideo = isVideo,
                        createdAtMs = createdAtMs,
                        channelName = channelName
                    )
                    // 启动重试循环
                    MainNavigator.startRetryLoop()
                } else {
                    Logger2.i("StartActivity: incoming call intent with invalid peerId")
                }
            } catch (e: Exception) {
                // Failures are only logged, so a bad intent cannot crash onCreate or onNewIntent.
                Logger2.d(e, "StartActivity: handleIncomingCallIntent failed")
            }
        }
    }

    /**
     * AutoSize design width: 390 dp in portrait, 844 dp in any other orientation, including
     * undefined.
     */
    override fun getSizeInDp(): Float =
        if (resources.configuration.orientation != Configuration.ORIENTATION_PORTRAIT) 844f else 390f

    /**
     * The size above is measured against screen width, not height.
     */
    override fun isBaseOnWidth(): Boolean = true

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
    }
}
