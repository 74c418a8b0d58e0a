/*
 * Drives the real-name identity screen by holding the name, ID-number and button state. initData
 * starts a load from local storage and a fetch from the server, and both fill the fields with
 * display-formatted values. Both also lock the fields when the user already has an ID number. Edit
 * events update a field and recompute whether the confirm button is enabled. Confirm submits the
 * trimmed values, then on success broadcasts the result, shows a toast and fetches the user info
 * again.
 */
package com.im.yxt.ui.screen.identify

import com.hjq.toast.Toaster
import com.im.yxt.architecture.base.BaseViewModel
import com.im.yxt.bus.CommonEvent
import com.im.yxt.bus.CommonEventBus
import com.im.yxt.common.network.entity.RealNameAuthReq
import com.im.yxt.common.network.printAppError
import com.im.yxt.common.network.subscribe
import com.im.yxt.repo.auth.AuthLocalDataSource
import com.im.yxt.repo.auth.IAuthRepository
import com.im.yxt.repo.user.IUserInfoRepository
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import unnamed.AppLog
import unnamed.ErrorTextBuilder
import unnamed.UserInfoHolder
import unnamed.toDisplayIdNo
import unnamed.toDisplayName

class IdentifyViewModel(
        private val authRepo: IAuthRepository,
        private val userInfoRepo: IUserInfoRepository,
        internal val localUserSource: AuthLocalDataSource,
        ) :
    BaseViewModel<IdentifyContract.Event, IdentifyContract.State, IdentifyContract.Effect>() {
    /**
     * Guard flag that lets initData do its work only once per ViewModel instance.
     */
    var isInint = false

    private var type: Int = 0


    override fun setInitialState(): IdentifyContract.State {
        return IdentifyContract.State()
    }

    /**
     * Only the first call has any effect, so a later call with a different _type is ignored.
     */
    fun initData(_type: Int) {
        if (isInint) {
            return
        }
        isInint = true
        type = _type
        // Both jobs are launched without waiting on each other and write the same fields, so
        // whichever finishes last decides what the screen shows.
        loadLocalMyUserInfo()
        fetchMyUserInfo()
    }

    override fun handleEvents(event: IdentifyContract.Event) {
        when (event) {
            is IdentifyContract.Event.OnConfirm -> identifyUser()
            is IdentifyContract.Event.OnUpdateName -> {
                setState {
                    copy(
                            name = event.name,

                            )
                }
                // The button depends on both fields, so it is recomputed after every edit to
                // either one.
                setBtnState()

            }

            is IdentifyContract.Event.OnUpdateCode -> {
                setState {
                    copy(
                            code = event.code,

                            )
                }
                setBtnState()

            }
        }
    }

    /**
     * Runs at start and again after a successful submission; fields stay editable only while the
     * returned ID number is null or empty.
     */
    fun fetchMyUserInfo(){
        launch("fetchMyUserInfo") {
            userInfoRepo.getPersonInfoSelf()
                .subscribe(onSuccess = {
                    UserInfoHolder.userInfo = it
                    val name = it.name ?: ""
                    val idNo = it.idNo ?: ""
                    val tName = name.toDisplayName()
                    val tIdNo = idNo.toDisplayIdNo()
                    setState {
                        // isBtnEnable is forced false, so the button stays off until the user edits a
                        // field.
                        copy(name = tName, nameEnable = it.idNo.isNullOrEmpty(), code = tIdNo, codeEnable = it.idNo.isNullOrEmpty(), isBtnEnable = false)
                    }

                    // 缓存本地
                    withContext(Dispatchers.IO){
                        // The state is already updated at this point; caching on the IO dispatcher
                        // keeps the storage write off the caller's thread.
                        localUserSource.saveUserInfo(it)
                    }
                }, onError = {
                    printAppError(it)
                })
        }
    }

    private fun identifyUser() {
        launch("identifyUser") {
            // Sends the current state values, trimmed, so the request uses whatever the fields
            // last held.
            authRepo.realNameAuth(
                    RealNameAuthReq(
                            viewState.value.name.trim(),
                            viewState.value.code.trim()
                    )
            ).subscribe(onSuccess = {


                CommonEventBus.tryEmit(CommonEvent.OnRealNameAuth(true))

                Toaster.show("实名认证成功")

                fetchMyUserInfo()

            }, onError = {
                val errorText = ErrorTextBuilder.build(it, StringBuilder("实名认证失败： "))
                AppLog.log(errorText)
                Toaster.show(errorText)
            })
        }
    }

    /**
     * A null result still runs the state update, leaving both fields empty and editable because
     * the null ID number counts as empty.
     */
    private fun loadLocalMyUserInfo(){
        launch("loadLocalMyUserInfo") {
            localUserSource.getUserInfo().subscribe(onSuccess = {
                if (it != null){
                    UserInfoHolder.userInfo = it
                }
                val name = it?.name ?: ""
                val idNo = it?.idNo ?: ""
                val rrName = name.toDisplayName()
                val rrIdNo = idNo.toDisplayIdNo()
                setState {

                    copy(name = rrName, nameEnable = it?.idNo.isNullOrEmpty(), code = rrIdNo, codeEnable = it?.idNo.isNullOrEmpty(), isBtnEnable = false)
                }

            }, onError = {
                printAppError(it)
            })
        }
    }

    private fun setBtnState(){

        // Enables only when both fields are non-empty; for example, name "A" with an empty code
        // gives false.
        if ( viewState.value.name.isNotEmpty() &&  viewState.value.code.isNotEmpty()){
            setState {
                copy(isBtnEnable = true)
            }
        }else{
            setState {
                copy(isBtnEnable = false)
            }
        }
    }
}
