/*
 * Runs a teenager-mode password screen. initData stores the screen type and checks local storage
 * for a saved password, which sets isPwdVerify. On confirm, a saved password is compared with the
 * input; on a match, type 1 turns teenager mode on and any other type turns it off. With no saved
 * password, the input is saved and mode is turned on. Success broadcasts OnTeenagerModeChange and
 * pops the back stack, while a mismatch shows a toast.
 */
package com.im.yxt.ui.screen.main.mine.teenager.teenagerpwd

import androidx.core.os.bundleOf
import com.hjq.toast.Toaster
import com.im.yxt.architecture.base.BaseViewModel
import com.im.yxt.bus.CommonEvent
import com.im.yxt.bus.CommonEventBus
import com.im.yxt.repo.auth.AuthLocalDataSource
import com.im.yxt.router.RouterConst
import com.im.yxt.ui.screen.main.mine.teenager.teenagerpwd.TeenagerPwdContract.Event
import com.im.yxt.ui.screen.main.mine.teenager.teenagerpwd.TeenagerPwdContract.State
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import unnamed.AppNavigator
import unnamed.TimeFormatter

class TeenagerPwdViewModel(
    private val localDataSource: AuthLocalDataSource,
) : BaseViewModel<
        TeenagerPwdContract.Event,
        TeenagerPwdContract.State,
        TeenagerPwdContract.Effect>() {
    /**
     * Makes initData run its body only once per ViewModel, so later calls neither overwrite type
     * nor reload the password.
     */
    var isInint = false
    override fun setInitialState(): State {
        return State()
    }


    override fun handleEvents(event: Event) {
        when (event) {
            is Event.OnConfirm -> onConfirm(event.pwd)
            is Event.GotoVerify -> {
                // If no controller is available, the event is dropped without navigating; the
                // verify route is given type 0.
                val navController = AppNavigator.navController()
                if (navController != null) {
                    navController.navigate(
                        RouterConst.MainSite.RoutCompose.verifyRoute.routeWithArgs(bundleOf("type" to 0))
                    )
                }
            }
        }
    }

    private fun loadLocalTeenagerPwdData() {
        launch(key = "loadLocalTeenagerPwdData") {
            withContext(Dispatchers.IO) {
                val teenagerPwd = localDataSource.getTeenagerPassword()
                // An empty stored password means none has been set, so onConfirm will create one
                // instead of checking it.
                if (teenagerPwd.isEmpty()) {
                    setState { copy(isPwdVerify = false) }
                } else {
                    setState { copy(isPwdVerify = true) }
                }
            }

        }
    }


    private fun onConfirm(pwd: String) {
        launch("onConfirmPwd") {
            val isResult = withContext(Dispatchers.IO) {
                val _isSuccess: Boolean
                // Read when the coroutine runs; until the load in initData has set it, the state's
                // initial value decides which branch runs.
                if (viewState.value.isPwdVerify) {
                    val teenagerPwd = localDataSource.getTeenagerPassword()
                    _isSuccess = pwd == teenagerPwd
                    if (_isSuccess) {
                        if (viewState.value.type == 1) {//开启青少年模式
                            localDataSource.saveTeenagerMode(true)
                            localDataSource.saveTeenagerDay(TimeFormatter.currentDay())
                            // The total time is stored as 40 * 60 = 2400, the same amount used
                            // when a new password is created.
                            localDataSource.saveTeenagerTotalTime(40 * 60)
                            CommonEventBus.tryEmit(CommonEvent.OnTeenagerModeChange(true))
                        } else {//关闭青少年模式
                            localDataSource.saveTeenagerMode(false)
                            CommonEventBus.tryEmit(CommonEvent.OnTeenagerModeChange(false))
                        }

                    }
                } else {
                    // This branch always succeeds and turns the mode on, whatever the type is.
                    localDataSource.saveTeenagerPassword(pwd)
                    localDataSource.saveTeenagerMode(true)
                    localDataSource.saveTeenagerDay(TimeFormatter.currentDay())
                    localDataSource.saveTeenagerTotalTime(40 * 60)
                    CommonEventBus.tryEmit(CommonEvent.OnTeenagerModeChange(true))
                    _isSuccess = true
                }
                return@withContext _isSuccess
            }
            // Navigation and the toast both run on the main dispatcher after the IO work finishes.
            if (isResult) {
                 withContext(Dispatchers.Main){
                     AppNavigator.navController()?.popBackStack()
                 }
            } else {
                withContext(Dispatchers.Main){

                    // Reached only when a saved password did not match the input.
                    Toaster.show("密码错误")
                }
            }

        }
    }


    fun initData(_type: Int) {
        if (isInint) return
        isInint = true
        setState { copy(type = _type) }
        loadLocalTeenagerPwdData()
    }

}
