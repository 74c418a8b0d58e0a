/*
 * Holds the event, side-effect and state types of an MVI contract for a group list screen with
 * tabs, search, paging and a create-group dialog.
 */
package com.im.yxt.ui.screen.apply.group

import com.im.yxt.architecture.mvi.ViewEvent
import com.im.yxt.architecture.mvi.ViewSideEffect
import com.im.yxt.architecture.mvi.ViewState
import com.im.yxt.common.network.entity.GroupBean
import com.im.yxt.ui.screen.apply.group.GroupTabs.GroupTabItem as GroupTab
import unnamed.LayoutStatus

class GroupListContract {

    /**
     * Has no subclasses, so no value of this sealed type can be created.
     */
    sealed class Effect : ViewSideEffect {

    }

    /**
     * Events without input are data objects, each a single instance; events carrying input are
     * data classes compared by their fields.
     */
    sealed class Event : ViewEvent {
        data object RefreshEvent : Event()
        data object LoadMoreEvent : Event()
        data class InputSearchKeyWordsEvent(val keyWords: String) : Event()
        data class TabClickEvent(val tab: GroupTab) : Event()
        data class ItemClickEvent(val item: GroupBean) : Event()
        data object ShowCreateGroupDialog : Event()
        data class OnCreateGroupConfirm(val groupName: String, val groupDesc: String) : Event()
        data object OnDismissCreateGroupDialog : Event()
    }

    /**
     * Every field has a default, so State() starts with EMPTY status, no refresh or load-more
     * running, blank search text, empty lists and the dialog hidden.
     */
    data class State(
        var layoutStatus: LayoutStatus = LayoutStatus.EMPTY,
        val isRefreshing: Boolean = false,
        val isLoadMore: Boolean = false,
        var searchKeyWords: String = "",
        val tabs: List<GroupTab> = emptyList(),
        val currentList: List<GroupBean> = emptyList(),
        val currentList1: List<GroupBean> = emptyList(),
        val currentList2: List<GroupBean> = emptyList(),
        val currentList3: List<GroupBean> = emptyList(),
        val searchList: List<GroupBean> = emptyList(),
        val isShowCreateGroupDialog: Boolean = false,
    ) : ViewState
}
