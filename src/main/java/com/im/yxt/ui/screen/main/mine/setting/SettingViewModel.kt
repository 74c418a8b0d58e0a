/*
 * Backs the settings screen: each Show/Dismiss event only flips one dialog flag in the screen
 * state, and each Confirm event clears that flag and then starts a coroutine for the action.
 * Clearing cache deletes the app cache directory's contents and Coil's image caches, clearing
 * messages removes them on the server and then locally, and destroying the account calls the
 * server and then reuses logout. Logout tears down the per-user session held in the database, the
 * persisted login, the shared DataCenter fields, the keep-alive worker and the TCP service. The
 * screen must call initData to fill the user info and teenager mode.
 */
package com.im.yxt.ui.screen.main.mine.setting

import android.content.Context
import android.content.Intent
import androidx.core.os.bundleOf
import coil.Coil
import com.hjq.toast.Toaster
import com.im.yxt.YYDSApplication
import com.im.yxt.architecture.base.BaseViewModel
import com.im.yxt.common.network.entity.LoginRsp
import com.im.yxt.common.network.printAppError
import com.im.yxt.common.network.subscribe
import com.im.yxt.database.AppDatabaseProvider
import com.im.yxt.datacenter.DataCenter
import com.im.yxt.repo.auth.AuthLocalDataSource
import com.im.yxt.repo.auth.IAuthRepository
import com.im.yxt.repo.chat.IChatRepository
import com.im.yxt.repo.message.LocalMessageRepository
import com.im.yxt.router.RouterConst
import com.im.yxt.socket.KeepAliveWorker
import com.im.yxt.socket.TcpService
import com.im.yxt.ui.screen.main.MainNavigator
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import com.im.yxt.ui.screen.main.mine.setting.LoadingState
import unnamed.Logger2
import unnamed.NavControllerHolder
import unnamed.UserInfoCache
import java.io.File

class SettingViewModel(
    private val authRepo: IAuthRepository,
    private val localDataSource: AuthLocalDataSource,
    private val localMsgRepo: LocalMessageRepository,
    private val chatRepo: IChatRepository,
) : BaseViewModel<SettingContract.Event, SettingContract.State, SettingContract.Effect>() {
    override fun setInitialState(): SettingContract.State {
        return SettingContract.State()
    }

    /**
     * Confirm branches clear the dialog flag before starting the action, so the dialog closes
     * whether or not the action later succeeds.
     */
    override fun handleEvents(event: SettingContract.Event) {
        when (event) {
            SettingContract.Event.OnShowDialogLogout -> {
                setState { copy(isShowDialogLogout = true) }
            }
            SettingContract.Event.OnConfirmLogout -> {
                setState { copy(isShowDialogLogout = false) }
                logout()
            }
            SettingContract.Event.OnDismissLogout -> {
                setState { copy(isShowDialogLogout = false) }
            }
            SettingContract.Event.OnShowDialogClearCache -> {
                setState { copy(isShowDialogClearCache = true) }
            }
            SettingContract.Event.OnConfirmClearCache -> {
                setState { copy(isShowDialogClearCache = false) }
                clearCurrentCache()
            }
            SettingContract.Event.OnDismissClearCache -> {
                setState { copy(isShowDialogClearCache = false) }
            }
            SettingContract.Event.OnShowDialogClearAllMessages -> {
                setState { copy(isShowDialogClearAllMessages = true) }
            }
            SettingContract.Event.OnConfirmClearAllMessages -> {
                setState { copy(isShowDialogClearAllMessages = false) }
                clearAllMessages()
            }
            SettingContract.Event.OnDismissClearAllMessages -> {
                setState { copy(isShowDialogClearAllMessages = false) }
            }
            SettingContract.Event.GotoPrivacy -> {
                // When no nav controller is held, the safe call turns this event into a no-op.
                NavControllerHolder.getNavControllerState()?.navigate(RouterConst.MainSite.RoutCompose.privacySetRoute.routeWithArgs(bundleOf("type" to 0)))
            }
            SettingContract.Event.OnShowDialogDestroy -> {
                setState { copy(isShowDialogDestroy = true) }
            }
            SettingContract.Event.OnConfirmDestroy -> {
                setState { copy(isShowDialogDestroy = false) }
                destroyAccount()
            }
            SettingContract.Event.OnDismissDestroy -> {
                setState { copy(isShowDialogDestroy = false) }
            }
        }
    }

    /**
     * User info comes synchronously from the cache, while teenagerMode keeps its default until
     * loadLocalData finishes on IO.
     */
    fun initData() {
        setState { copy(loading = LoadingState, userInfo = UserInfoCache.userInfo) }
        loadLocalData()
    }

    private fun clearAllMessages() {
        launch("clearAllMessages") {
            // Local messages are deleted only after the server deletion succeeds; on failure the
            // error is just logged and local history stays.
            chatRepo.deleteAllMsg().subscribe({
                withContext(Dispatchers.IO) {
                    localMsgRepo.deleteAllMessages()
                    withContext(Dispatchers.Main) {
                        Toaster.show("已清空所有聊天记录")
                    }
                }
            }, { e ->
                Logger2.instance.error("清除所有消息失败： ${e.message}")
            })
        }
    }

    private fun clearCurrentCache() {
        launch("clearCurrentCache") {
            setState { copy(isShowLoading = true) }
            withContext(Dispatchers.IO) {
                val context = YYDSApplication.instance
                withContext(Dispatchers.IO) {
                    clearCacheFiles(context)
                }
                // memoryCache and diskCache are nullable, so the safe calls skip any cache the
                // loader was built without.
                val imageLoader = Coil.imageLoader(YYDSApplication.instance)
                imageLoader.memoryCache?.clear()
                imageLoader.diskCache?.clear()
                withContext(Dispatchers.Main) {
                    // The loading flag is reset only at the end of this block; if an exception
                    // escapes earlier, it stays true.
                    setState { copy(isShowLoading = false) }
                    Toaster.show("清空成功")
                }
            }
        }
    }

    /**
     * Deletes depth-first because File.delete fails on a non-empty directory; for cache/a/b.txt it
     * recurses into a, deletes b.txt, then deletes a, while cacheDir itself is kept.
     */
    private fun clearCacheFiles(context: Context) {
        val cacheDir = context.cacheDir
        fun clearDirectory(dir: File) {
            if (dir.exists()) {
                // listFiles returns null for a non-directory or an I/O error, and that level is
                // skipped; delete results are not checked, so undeletable files remain silently.
                dir.listFiles()?.forEach { file ->
                    if (file.isDirectory) {
                        clearDirectory(file)
                    }
                    file.delete()
                }
            }
        }
        clearDirectory(cacheDir)
    }

    private fun destroyAccount() {
        launch("destroyAccount") {
            // logout runs only after the server confirms; on failure the session remains and only
            // a log line is written.
            authRepo.destroy().subscribe({
                logout()
            }, { e ->
                Logger2.instance.error("注销用户失败： ${e.message}")
            })
        }
    }

    private fun loadLocalData() {
        launch("loadLocalData") {
            withContext(Dispatchers.IO) {
                val teenagerMode = localDataSource.getTeenagerMode()
                withContext(Dispatchers.Main) {
                    setState { copy(teenagerMode = teenagerMode) }
                }
            }
        }
    }

    /**
     * Public and also reached from destroyAccount, so both paths share the same teardown.
     */
    fun logout() {
        launch("logout") {
            authRepo.logoutFlow().subscribe({
                // The database is closed using the user id before loginInfo is nulled, since the
                // id is unavailable afterwards; with no login info an empty id is passed.
                AppDatabaseProvider.close(DataCenter.loginInfo?.userId.orEmpty())
                // Persisting an empty LoginRsp overwrites the stored login so the next start does
                // not find the old session.
                localDataSource.saveLoginUserInfo(LoginRsp())
                DataCenter.loginInfo = null
                DataCenter.tenantInfo = null
                val context = YYDSApplication.instance
                // The worker is cancelled and the TCP service stopped so no connection work
                // continues for the logged-out user.
                KeepAliveWorker.cancel(context)
                context.stopService(Intent(context, TcpService::class.java))
                MainNavigator.gotoLogin()
            }, { e ->
                // The local session is cleared even when the server call fails
                AppDatabaseProvider.close(DataCenter.loginInfo?.userId.orEmpty())
                localDataSource.saveLoginUserInfo(LoginRsp())
                DataCenter.loginInfo = null
                DataCenter.tenantInfo = null
                // The failure path navigates with redirectToLogin(true) instead of gotoLogin, and
                // prints the error after navigating.
                MainNavigator.redirectToLogin(true)
                printAppError(e)
            })
        }
    }

}
