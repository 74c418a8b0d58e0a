/*
 * Drives a report screen: UI events open or close a confirm dialog and keep the tapped report item
 * in state, and confirming sends one complaint for that item. initData must run first, because the
 * type, peer id and respondent id it stores once decide which request is built and which item list
 * is shown. Type 2 sends a group complaint, type 3 a contract complaint, and any other value a
 * private complaint. All three show the same success toast and log failures.
 */
package com.im.yxt.ui.screen.message.report

import com.hjq.toast.Toaster
import com.im.yxt.architecture.base.BaseViewModel
import com.im.yxt.common.network.entity.ContractComplainReq
import com.im.yxt.common.network.entity.ReportItemBean
import com.im.yxt.common.network.entity.ReportReq
import com.im.yxt.common.network.subscribe
import com.im.yxt.datacenter.DataCenter
import com.im.yxt.repo.contract.IContractRepository
import com.im.yxt.repo.message.IMessageRepository
import unnamed.LogUtil
import unnamed.TimeFormatter

class ReportViewModel(
    private val msgRepo: IMessageRepository,
    private val contractRepo: IContractRepository
)  : BaseViewModel<ReportContract.Event, ReportContract.State, ReportContract.Effect>() {

    override fun setInitialState(): ReportContract.State = ReportContract.State()

    /**
     * Makes initData take effect only on its first call, so later calls with other ids are
     * ignored.
     */
    var isInint = false
    /**
     * 2 and 3 select group and contract handling; every other value, including the default 0,
     * falls to the private case.
     */
    private var type= 0
    private var peerId = 0L //对方userid，合同ID或者群ID
    private var respondentUserId = 0L

    override fun handleEvents(event: ReportContract.Event) {
        when(event){
            is ReportContract.Event.ItemClick -> setState {
                // The tapped item stays in state until confirm, so requestReport can still read it
                // after the dialog closes.
                copy(isShowDialog = true, requestItem = event.item)
            }
            is ReportContract.Event.OnConfirm -> {
                // The dialog is hidden before the request starts, whatever the request's outcome.
                setState { copy(isShowDialog = false) }
                requestReport()
            }
            is ReportContract.Event.OnDismissDialog -> {
                setState { copy(isShowDialog = false) }
            }
        }
    }

    private fun requestReport() {
        launch("requestReport") {
            // If no item has been chosen, nothing is sent.
            val ritem = viewState.value.requestItem ?: return@launch

            when(type){
                2 -> { //群聊
                    val req = ReportReq(
                        complaintUserId = DataCenter.myUserId,
                        complaintContent = ritem.label,
                        complaintTime = TimeFormatter.now(),
                        complaintType = ritem.id,
                        source = 2,
                        groupId = peerId
                    )
                    msgRepo.createComplainGroup(req).subscribe({
                        Toaster.show("投诉成功！")
                    }, {
                        // A failure whose message is exactly "Empty data" still shows the success
                        // toast, and every failure is logged.
                        if("Empty data" == it.message){
                            Toaster.show("投诉成功！")
                        }
                        LogUtil.error("举报失败： ${it.message}")
                    })
                }
                3 -> { //合同
                    // Contract complaint types are one below the item id. For example, item id 3
                    // is sent as 2, while group and private requests send the id unchanged.
                    val req = ContractComplainReq(
                        complaintUserId = DataCenter.myUserId,
                        respondentUserId = respondentUserId,
                        messageId = peerId,
                        complaintContent = ritem.label,
                        complaintType = ritem.id - 1,
                        source = 3
                    )
                    contractRepo.createContractComplain(req).subscribe({
                        Toaster.show("投诉成功！")
                    }, {
                        if("Empty data" == it.message){
                            Toaster.show("投诉成功！")
                        }
                        LogUtil.error("话题举报失败： ${it.message}")
                    })
                }
                else -> {
                    // Here peerId is the reported user and goes in respondentUserId; the stored
                    // respondentUserId field is not read in this branch.
                    val req = ReportReq(
                        complaintUserId = DataCenter.myUserId,
                        respondentUserId = peerId,
                        complaintContent = ritem.label,
                        complaintTime = TimeFormatter.now(),
                        complaintType = ritem.id,
                        source = 1
                    )
                    msgRepo.createComplainPrivate(req).subscribe({
                        Toaster.show("投诉成功！")
                    }, {
                        if("Empty data" == it.message){
                            Toaster.show("投诉成功！")
                        }
                        LogUtil.error("举报失败： ${it.message}")
                    })
                }
            }
        }

    }

    /**
     * @param type 私聊，群聊，合同举报
     * @param peerId 对方userid，群id 合同id
     */
    fun initData(type: Int, peerId: Long, respondentUserId: Long = 0) {
        if(isInint) return
        isInint =true

        this.type = type
        this.peerId = peerId
        this.respondentUserId = respondentUserId

        setState {
            // Contract and private reports share one item list, and group reports use their own
            // list.
            copy(currentList = when(type){
                2 -> ReportItemBean.fromHardcodedGroupReportList()
                3 -> ReportItemBean.fromHardcodedReportList()
                else -> ReportItemBean.fromHardcodedReportList()
            })
        }

    }

}
