/*
 * Declares the state, the user events and the navigation effects for an MVI screen that lists
 * ContractBean items with refresh, load-more, a join tip dialog and a block confirmation dialog.
 * Events come in from the UI, and the screen is drawn from State.
 */
package com.im.yxt.ui.screen.main.moments.page.box

import com.im.yxt.architecture.mvi.ViewEvent
import com.im.yxt.architecture.mvi.ViewSideEffect
import com.im.yxt.architecture.mvi.ViewState
import com.im.yxt.common.network.entity.ContractBean
import unnamed.LayoutStatus

class ContractBoxContract {

    /**
     * Each dialog flag is paired with the item it acts on. The item defaults to an empty
     * ContractBean while no dialog is shown.
     */
    data class State(
        val layoutStatus: LayoutStatus = LayoutStatus.EMPTY,
        val isRefreshing: Boolean = false,
        val isLoadMore: Boolean = false,
        val contractBoxList: List<ContractBean> = listOf(),
        val isShowDialogJoinTip: Boolean = false,
        val joinContractItem: ContractBean = ContractBean(),
        val isShowBlockConfirmDialog: Boolean = false,
        val blockTargetItem: ContractBean = ContractBean()
    ) : ViewState

    sealed class Event : ViewEvent {
        data object RefreshEventBox : Event()
        data object LoadMoreEventBox : Event()
        data object GotoPublish : Event()
        data class GotoDetail(val item: ContractBean) : Event()
        data class JoinContract(val item: ContractBean) : Event()
        /**
         * isSel is the only value the tip dialog sends back on confirm.
         */
        data class JoinContractTipConfirm(val isSel: Boolean) : Event()
        data object JoinContractTipDismiss : Event()
        data class LikeContract(val item: ContractBean) : Event()
        data class ForwardContract(val item: ContractBean) : Event()
        data class ReportContract(val item: ContractBean) : Event()
        data class BlockUser(val item: ContractBean) : Event()
        /**
         * BlockUserConfirm and BlockUserCancel carry no item, so the user to block has to come
         * from blockTargetItem in State.
         */
        data object BlockUserConfirm : Event()
        data object BlockUserCancel : Event()
    }

    sealed class Effect : ViewSideEffect {
        sealed class Navigation : Effect() {
            /**
             * router is a string route for the navigation target.
             */
            data class Push(var router: String) : Navigation()
        }
    }
}
