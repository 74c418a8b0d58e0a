/*
 * Turns a scanned QR payload into an action. The JSON is parsed into a QRCodeBean. Type 1 opens
 * the person info screen. Type 2 fetches the group, and a successful fetch stores it in state and
 * opens the apply dialog. Confirming that dialog sends an apply form aimed at the stored group, so
 * the fetch must succeed before a confirm means anything.
 */
package com.im.yxt.ui.screen.message.qr.scan

import com.hjq.toast.Toaster
import com.im.yxt.architecture.base.BaseViewModel
import com.im.yxt.common.network.printAppError
import com.im.yxt.common.network.subscribe
import com.im.yxt.datacenter.DataCenter
import com.im.yxt.repo.auth.IAuthRepository
import com.im.yxt.repo.group.IGroupRepository
import com.im.yxt.ui.screen.main.MainNavigator
import com.im.yxt.ui.screen.message.qr.QRContract
import unnamed.GsonProvider
import unnamed.Logger2
import unnamed.parseLong

class ScanViewModel(private val authRepo: IAuthRepository, private val groupRepo: IGroupRepository) :
    BaseViewModel<ScanContract.Event, ScanContract.State, ScanContract.Effect>() {
    /**
     * Set only through initData.
     */
    private var type: Int = 0

    override fun handleEvents(event: ScanContract.Event) {
        when (event) {
            is ScanContract.Event.ApplyAddFriend -> {
                // A JSON parse failure or a bad field lands in the catch below and shows the same
                // toast as an unknown type.
                try {
                    GsonProvider.init()
                    val qrCodeBean =
                        GsonProvider.gson().fromJson(event.qrCodeBeanJson, QRContract.QRCodeBean::class.java)
                    // 1: add a friend, 2: join a group
                    if (qrCodeBean.type == 1) {
                        // The numeric id from the payload is passed to the navigator as a string.
                        MainNavigator.gotoPersonInfoScreen(id = qrCodeBean.id.toString())
                    } else if (qrCodeBean.type == 2) {
                        // No dialog appears yet; it opens only when this fetch succeeds.
                        fetchGroupInfo(qrCodeBean.id)
                    } else {
                        Toaster.show("二维码错误，不能识别该二维码")
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                    Logger2.error(e.message)
                    Toaster.show("二维码错误，不能识别该二维码")
                }
            }

            is ScanContract.Event.OnApplyGroupConfirm -> {
                // The dialog is closed before the request is launched, and the remark is passed on
                // unchanged.
                setState {
                    copy(isShowApplyGroupDialog = false)
                }
                createApplyGroup(event.remark)
            }
            ScanContract.Event.OnDismissApplyGroupDialog -> {
                setState {
                    copy(isShowApplyGroupDialog = false)
                }
            }
            is ScanContract.Event.GotoPersonalInfo -> {
                MainNavigator.gotoPersonInfoScreen(id = event.ownerId)
            }
            else -> {}
        }
    }

    override fun setInitialState(): ScanContract.State {
        return ScanContract.State()
    }

    private fun createApplyGroup(remark: String) {
        launch("createApplyGroup") {
            // The target group id is read from state, so it is whichever group fetchGroupInfo last
            // stored.
            var flow = authRepo.createApplyForm(
                sendId = DataCenter.loginInfo?.userId.parseLong(),
                targetId = viewState.value.groupInfo.id, remark = remark, type = 1, status = 0, source = 0
            )
            // A non-empty server message is shown as is; a null or empty one falls back to the
            // default toast.
            flow.subscribe(onSuccess = {
                if (!it.isNullOrEmpty()) {
                    Toaster.show(it)
                } else {
                    Toaster.show("已申请")
                }
            }, onError = {
                if ("Empty data" == it.message) {
                    // An error with exactly this message shows the same toast as a success, but
                    // the lines below still log it as a failure.
                    Toaster.show("已申请")
                }
                Logger2.error("申请加群失败")
                printAppError(it)
            })
        }
    }

    private fun fetchGroupInfo(groupId: Long) {
        launch("fetchGroupInfo") {
            var flow = groupRepo.getGroupInfoFlow(groupId = groupId, scan = true)
            // The group and the dialog flag are set in one state update; on error only logs are
            // written, so no toast is shown.
            flow.subscribe(onSuccess = {
                setState {
                    copy(groupInfo = it, isShowApplyGroupDialog = true)
                }
            }, onError = {
                Logger2.error("获取群信息失败")
                printAppError(it)
            })
        }
    }

    fun initData(type: Int) {
        try {
            this.type = type
        } catch (e: Exception) {
            Logger2.error(e.message)
            e.printStackTrace()
        }
    }
}
