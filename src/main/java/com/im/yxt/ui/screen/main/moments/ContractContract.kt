/*
 * Declares the MVI contract for the contract screen: state holds the tab list and a ContractBean,
 * events cover tab clicks and two navigation requests, and effects offer a push navigation
 * carrying a route string.
 */
package com.im.yxt.ui.screen.main.moments

import com.im.yxt.architecture.mvi.ViewEvent
import com.im.yxt.architecture.mvi.ViewSideEffect
import com.im.yxt.architecture.mvi.ViewState
import com.im.yxt.common.network.entity.ContractBean
import unnamed.TabItem
import unnamed.TabType

class ContractContract {

    /**
     *  Define view state
     *  描述页面所承载数据的状态(state)
     * */
    data class State(
        val tabs: List<TabItem> = emptyList(),
        val joinContractItem: ContractBean = ContractBean()
    ) : ViewState

    /**
     *  Define view event
     *  描述页面接受到的用户交互事件(Event)
     * */
    sealed class Event : ViewEvent {
        /**
         * Carries the tapped tab's type, which the view model compares with each TabItem.tab to
         * move the selection.
         */
        data class TabClickEvent(val tab: TabType) : Event()

        data object GotoContractSetting : Event()

        data object GotoContractSign : Event()
    }

    /**
     *  Define Side Effects
     *  描述页面一次性事件(side effects)
     * */
    sealed class Effect : ViewSideEffect {

        sealed class Navigation : Effect() {
            data class Push(var router: String) : Navigation()
        }
    }
}
