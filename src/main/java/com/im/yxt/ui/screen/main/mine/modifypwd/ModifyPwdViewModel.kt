/*
 * Drives a change-password screen: field events store the old, new and confirm passwords in state
 * and recompute whether the submit button is enabled, and a submit event checks the input locally
 * before sending it through the auth repository. A successful change is followed by a logout
 * request. Whether logout succeeds or fails, the current user's database is closed, an empty
 * LoginRsp is saved, the in-memory login info is cleared and navigation goes to login. Only the
 * success path also cancels keep-alive work, sends TCP_DISCONNECT to TcpService and pops two
 * screens first.
 */
package com.im.yxt.ui.screen.main.mine.modifypwd

import android.content.Intent
import com.hjq.toast.Toaster
import com.im.yxt.YYDSApplication
import com.im.yxt.architecture.base.BaseViewModel
import com.im.yxt.common.network.entity.LoginRsp
import com.im.yxt.common.network.entity.ModifyPwdReq
import com.im.yxt.common.network.getAppError
import com.im.yxt.common.network.printAppError
import com.im.yxt.common.network.subscribe
import com.im.yxt.database.AppDatabaseProvider
import com.im.yxt.datacenter.DataCenter
import com.im.yxt.repo.auth.AuthLocalDataSource
import com.im.yxt.repo.auth.IAuthRepository
import com.im.yxt.socket.KeepAliveWorker
import com.im.yxt.socket.TcpService
import com.im.yxt.ui.screen.main.MainNavigator
import unnamed.Logger2

class ModifyPwdViewModel(
    private val authRepo: IAuthRepository,
    val localDataSource: AuthLocalDataSource
) : BaseViewModel<ModifyPwdContract.Event, ModifyPwdContract.State, ModifyPwdContract.Effect>() {

    /**
     * Set by initData on its first call only.
     */
    private var type :Int = 0

    /**
     * Guards initData so later calls are ignored.
     */
    var isInint = false
    override fun setInitialState(): ModifyPwdContract.State {
        return ModifyPwdContract.State()
    }

    override fun handleEvents(event: ModifyPwdContract.Event) {
        when (event) {
            is ModifyPwdContract.Event.OnUpdateOldPwd -> {
                setState { copy(oldPwd = event.oldPwd) }
                // Each field edit is followed by a button recompute, so isBtnRegisterEnable
                // follows the latest field values.
                setBtnState()
            }
            is ModifyPwdContract.Event.OnUpdatePwd -> {
                setState { copy(pwd = event.pwd) }
                setBtnState()
            }
            is ModifyPwdContract.Event.OnUpdateConfirmPwd -> {
                setState { copy(confirmPwd = event.pwdConfirm) }
                setBtnState()
            }

            ModifyPwdContract.Event.ModifyPwd -> {
                modifyPwd()
            }
        }
    }

    /** 退出登录 */
    private fun logout() {
        // Runs only from a successful password change.
        this.launch("logout") {
            val observable = authRepo.logoutFlow()
            observable.subscribe(onSuccess = {
                AppDatabaseProvider.close(DataCenter.loginInfo?.userId?: "")
                localDataSource.saveLoginUserInfo(LoginRsp())
                DataCenter.loginInfo = null
                //断开连接
                val context = YYDSApplication.instance
                KeepAliveWorker.cancel(context)
                val intent = Intent(context, TcpService::class.java)
                intent.action = "TCP_DISCONNECT"
                context.startService(intent)
                //跳转登录
                MainNavigator.popBackStackTwiceThrottled()
                MainNavigator.redirectToLogin(true)
            }, onError = {
                AppDatabaseProvider.close(DataCenter.loginInfo?.userId?: "")
                localDataSource.saveLoginUserInfo(LoginRsp())
                DataCenter.loginInfo = null
                //跳转登录
                MainNavigator.redirectToLogin(true)
                printAppError(it)
            })
        }
    }

    /** 修改密码 */
    private fun modifyPwd() {
        // The checks run in the order shown, and the first failure shows its toast and returns, so
        // no request is sent.
        if(viewState.value.oldPwd == viewState.value.pwd){
            Toaster.show("新旧密码一样")
            return
        }

        val pwd = viewState.value.pwd.trim()
        // The new password is trimmed before matching, so surrounding spaces are not judged by the
        // pattern.
        if (pwd.isEmpty() || !PasswordRules.PATTERN.value.matches(pwd)) {
            Toaster.show("密码应包含大写字母、小写字母和数字，长度 8–20 位；可包含特殊字符")
            return
        }
        if(viewState.value.pwd.trim() != viewState.value.confirmPwd.trim()){
            Toaster.show("两次输入密码不一致~~！")
            return
        }
        this.launch("modifyPwd") {
            // The request carries the trimmed old and new passwords as they are in state when the
            // coroutine runs.
            val modifyPasswordReq = ModifyPwdReq(viewState.value.oldPwd.trim(), viewState.value.pwd.trim())
            val observable = authRepo.modifyPwd(modifyPasswordReq)
            // The screen closes only on success; a failure is logged and shown to the user.
            observable.subscribe(onSuccess = {
                Toaster.show("修改成功")
                logout()
            }, onError = {
                Logger2.error("修改密码失败： ${it.message}")
                Toaster.show("修改密码失败： ${getAppError(it)}")
            })
        }
    }

    /**
     * Enables the button only when none of the three fields is empty, with no trimming. For
     * example, pwd = " " still enables it, but modifyPwd then rejects it after trimming.
     */
    private fun setBtnState() {
        if (viewState.value.oldPwd.isNotEmpty()
            && viewState.value.pwd.isNotEmpty()
            && viewState.value.confirmPwd.isNotEmpty()
        ) {
            setState {
                copy(isBtnRegisterEnable = true)
            }
        } else{
            setState {
                copy(isBtnRegisterEnable = false)
            }
        }

    }

    /**
     * For example, initData(1) followed by initData(2) leaves type = 1.
     */
    fun initData(type:Int){
        if (isInint){
            return
        }
        isInint = true
        this.type = type
    }

}
