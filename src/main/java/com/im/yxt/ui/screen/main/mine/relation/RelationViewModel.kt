/*
 * View model for the relation screen that turns each incoming event into a side action. The action
 * is a manual version check, a clipboard copy followed by a toast, or navigation to a web page
 * whose address comes from the site configuration. State starts with empty fields and only gets
 * its app name and version once initData runs.
 */
package com.im.yxt.ui.screen.main.mine.relation

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import com.hjq.toast.Toaster
import com.im.yxt.YYDSApplication
import com.im.yxt.architecture.base.BaseViewModel
import com.im.yxt.ui.screen.main.MainNavigator
import com.im.yxt.ui.screen.main.mine.relation.RelationContract.Effect
import com.im.yxt.ui.screen.main.mine.relation.RelationContract.Event
import com.im.yxt.ui.screen.main.mine.relation.RelationContract.State
import com.calnovo.site_config.SiteManager
import unnamed.VersionUpdater

class RelationViewModel : BaseViewModel<Event, State, Effect>() {
    override fun setInitialState() = State()

    override fun handleEvents(event: Event) {
        when (event) {
            is Event.GotoCollectEvent -> {
            }

            is Event.UpdateCheck -> {
                VersionUpdater.checkVersion(VersionUpdater.CheckMode.MANUAL)
            }

            is Event.CopyLink -> {
                val context = YYDSApplication.instance
                val clipboardManager =
                    context.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
                val clipData = ClipData.newPlainText("label", event.link) // 创建剪贴板数据
                clipboardManager.setPrimaryClip(clipData) // 设置剪贴板数据
                Toaster.show("已复制到剪贴板")
            }

            is Event.GotoUserAgreement -> {
                // A missing protocol address becomes an empty string, and it is still passed to
                // the web view screen.
                MainNavigator.gotoWebViewScreen("用户协议",SiteManager.bwConfig.userProtocol?:"")
            }


            is Event.GotoPrivacyPolicy -> {
                // Same as the agreement branch, but uses the privacy protocol address and falls
                // back to an empty string when it is null.
                MainNavigator.gotoWebViewScreen("隐私政策",SiteManager.bwConfig.privateProtocol?:"")
            }

        }
    }

    fun initData() {
        // Applies the reducer to the current state; calling this again yields the same fields.
        setState(AppInfoStateReducer)
    }
}
