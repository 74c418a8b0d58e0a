/*
 * Declares the MVI types for the report screen: the view state, the user events and a side-effect
 * base.
 */
package com.im.yxt.ui.screen.message.report

import com.im.yxt.architecture.mvi.ViewEvent
import com.im.yxt.architecture.mvi.ViewSideEffect
import com.im.yxt.architecture.mvi.ViewState
import com.im.yxt.common.network.entity.ReportItemBean

class ReportContract {
    /**
     * Defaults give a closed dialog, no requested item and an empty list.
     */
    data class State(
        val isShowDialog: Boolean = false,
        val requestItem: ReportItemBean? = null,
        val currentList: List<ReportItemBean> = emptyList()
    ) : ViewState


    sealed class Event : ViewEvent {
        data class ItemClick(val item: ReportItemBean) : Event()
        data object OnConfirm : Event()
        data object OnDismissDialog : Event()
    }

    sealed class Effect : ViewSideEffect
}
