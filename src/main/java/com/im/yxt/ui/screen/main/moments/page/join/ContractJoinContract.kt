/*
 * Defines the MVI contract for the joined-contracts page: its screen state, the user events it
 * raises, and its navigation effects. By default the state is an empty layout with no loaded
 * contracts.
 */
package com.im.yxt.ui.screen.main.moments.page.join

import com.im.yxt.architecture.mvi.ViewEvent
import com.im.yxt.architecture.mvi.ViewSideEffect
import com.im.yxt.architecture.mvi.ViewState
import com.im.yxt.common.network.entity.ContractBean
import unnamed.LayoutStatus

class ContractJoinContract {

    /**
     * Separate refreshing and load-more flags let the view distinguish the two kinds of loading.
     */
    data class State(
        val layoutStatus: LayoutStatus = LayoutStatus.EMPTY,
        val isRefreshing: Boolean = false,
        val isLoadMore: Boolean = false,
        val contractJoinedList: List<ContractBean> = emptyList(),
    ) : ViewState

    sealed class Event : ViewEvent {
        data object RefreshEvent : Event()

        data object LoadMoreEvent : Event()

        data object GotoPublish : Event()

        data class GotoDetail(val item: ContractBean) : Event()
    }

    sealed class Effect : ViewSideEffect {
        sealed class Navigation : Effect() {

            /**
             * Because router is a var, a Push can change its destination after creation, and
             * equality follows the current value.
             */
            data class Push(var router: String) : Navigation()

        }
    }

}
