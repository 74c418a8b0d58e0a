/*
 * Drives a group list screen with type tabs, keyword search and a create-group dialog. UI events
 * arrive in handleEvents, which updates state through setState and starts repository calls. Each
 * call's success callback writes the result into state and its failure callback logs the error.
 * initData must run first: it installs the tabs, loads tab 1's list and the counts for tabs 2 and
 * 3, and starts listening for group updates on CommonEventBus. The selected tab in state decides
 * which list is fetched on refresh and after a group is created.
 */
package com.im.yxt.ui.screen.apply.group

import com.hjq.toast.Toaster
import com.im.yxt.architecture.base.BaseViewModel
import com.im.yxt.bus.CommonEvent
import com.im.yxt.bus.CommonEventBus
import com.im.yxt.common.network.entity.CreateGroupReq
import com.im.yxt.common.network.subscribe
import com.im.yxt.repo.group.IGroupRepository
import com.im.yxt.ui.screen.main.MainNavigator
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import unnamed.ChatType
import unnamed.LayoutStatus
import unnamed.Logger
import unnamed.jobKey
import androidx.lifecycle.viewModelScope
import unnamed.toId

class GroupListViewModel(private val groupRepo: IGroupRepository) :
    BaseViewModel<GroupListContract.Event, GroupListContract.State, GroupListContract.Effect>() {

    /**
     * Guards initData so that tabs, the first fetches and the event-bus collector are set up only
     * once per ViewModel.
     */
    var isInint = false

    private var tp: Int = 0


    override fun setInitialState(): GroupListContract.State {
        return GroupListContract.State()
    }

    override fun handleEvents(event: GroupListContract.Event) {
        when (event) {
            GroupListContract.Event.LoadMoreEvent -> {

            }

            is GroupListContract.Event.InputSearchKeyWordsEvent -> {
                setState {
                    copy(searchKeyWords = event.keyWords)
                }
                // findGroup reads the keywords back from viewState rather than taking
                // event.keyWords.
                findGroup()
            }

            is GroupListContract.Event.TabClickEvent -> {

                setState {
                    // Resets the loading flags and rebuilds every tab. The third copy argument is
                    // true only for the tab whose type matches the clicked one, and selTab looks
                    // for that flag on the next line.
                    copy(isLoadMore = false, isRefreshing = false, tabs = tabs.map {
                        GroupTabs.GroupTabItem.copy(it, 0, it.type == event.tab.type, 4)
                    })
                }
                fetchGroupList(selTab()?.type.toId())

            }

            is GroupListContract.Event.ItemClickEvent -> {
                // Opens the group's chat directly, with 0L as the last argument; no fetch happens
                // here.
                MainNavigator.gotoMessageScreen(event.item.id, ChatType.GROUP.value, event.item.displayName, 0L)
            }

            GroupListContract.Event.ShowCreateGroupDialog -> {
                setState { copy(isShowCreateGroupDialog = true) }
            }

            GroupListContract.Event.OnDismissCreateGroupDialog -> {
                setState { copy(isShowCreateGroupDialog = false) }

            }

            GroupListContract.Event.RefreshEvent -> {
                setState { copy(isRefreshing = true) }
                fetchGroupList(selTab()?.type.toId())
            }

            is GroupListContract.Event.OnCreateGroupConfirm -> {
                // Closes the dialog before the request starts, so a failure leaves it closed and
                // only logs the error.
                setState { copy(isShowCreateGroupDialog = false) }
                createGroup(event.groupName, event.groupDesc)
            }
        }
    }

    private fun createGroup(groupName: String, groupDesc: String) {
        launch("createGroup") {
            groupRepo.createGroup(CreateGroupReq(groupName, groupDesc)).subscribe({
                // If tab 1 is the one on screen, its whole list is reloaded. Otherwise only tab
                // 1's count is refreshed, and the visible list stays as it is.
                if (selTab()?.type == 1) {
                    fetchGroupList(1)
                } else {
                    fetchGroupCount(1)
                }
                Toaster.show("创建成功")
                // Navigation only happens when the response carries a group; a null result still
                // shows the toast.
                it?.let { group -> MainNavigator.gotoMessageScreen(group.id, ChatType.GROUP.value, group.displayName, 0L) }
            }, {
                Logger.error("创建群组失败： $it")
            })
        }
    }

    fun fetchGroupCount(tabType: Int) {
        // The job key includes the tab type, so the count loads for tabs 2 and 3 from initData get
        // different keys. fetchGroupList always uses the plain "fetchGroupList" key.
        launch(tabType.jobKey("fetchGroupList")) {
            groupRepo.getGroupList(tabType).subscribe({ groupList ->
                setState {
                    copy(tabs = tabs.map {
                        if (it.type == tabType) {
                            // Changes only the matching tab's count and leaves currentList and
                            // layoutStatus untouched.
                            GroupTabs.GroupTabItem.copy(it, groupList.size, false, 8)
                        } else {
                            it
                        }
                    })
                }

            }, {
                Logger.error("获取群列表失败： $it")
            })
        }

    }

    fun fetchGroupList(tabType: Int) {
        launch("fetchGroupList") {

            groupRepo.getGroupList(tabType).subscribe({ groupList ->
                setState {
                    copy(
                        layoutStatus = if (groupList.isEmpty()) LayoutStatus.EMPTY else LayoutStatus.SUCESSS,
                        tabs = tabs.map {
                            if (it.type == tabType) {
                                GroupTabs.GroupTabItem.copy(it, groupList.size, false, 8)
                            } else {
                                it
                            }
                        },
                        currentList = groupList,
                        isRefreshing = false
                    )
                }

            }, {
                // Clears the refresh indicator on failure too, so pull-to-refresh does not stay
                // spinning.
                setState { copy(isRefreshing = false) }
                Logger.error("获取群列表失败： $it")
            })
        }
    }

    private fun findGroup() {
        // Captures the keywords before launching, so the request uses the value in state at call
        // time.
        val keyWords = viewState.value.searchKeyWords
        launch("findGroup") {
            groupRepo.findGroup(keyWords).subscribe({ groupList ->
                setState {
                    copy(
                        layoutStatus = if (groupList.isEmpty()) LayoutStatus.EMPTY else LayoutStatus.SUCESSS,
                        searchList = groupList
                    )
                }

            }, {
                Logger.error("查找群列表失败： $it")
            })
        }
    }

    // 事件监听方法
    private fun observeEvents() {
        viewModelScope.launch {
            // collectLatest drops handling of an older event when a newer one arrives.
            CommonEventBus.events.collectLatest { event ->
                when (event) {
                    is CommonEvent.GroupInfoUpdate -> {
                        setState {
                            copy(
                                currentList = currentList.map {
                                    if (it.id == event.groupInfo.id) {
                                        event.groupInfo
                                    } else {
                                        it
                                    }
                                }
                            )
                        }
                    }

                    else -> {}
                }
            }
        }
    }

    /**
     * Returns null when no tab is flagged, for example before initData has set the tabs.
     */
    private fun selTab() = viewState.value.tabs.find { it.selected }

    fun initData(_type: Int) {
        if (isInint) return
        isInint = true
        this.tp = _type
        // Tabs must be in state before the fetches, because the success callbacks map over
        // state.tabs to write counts.
        setState { copy(tabs = GroupTabs.tabs) }
        fetchGroupList(1)
        fetchGroupCount(2)
        fetchGroupCount(3)
        observeEvents()
    }

}
