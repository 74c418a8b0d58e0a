/*
 * Manages the group manager list screen: it holds the current group info in state and applies
 * manager changes through the group repository. initData must run first, because it fixes peerId,
 * seeds state from GroupInfoHolder and only then starts collecting CommonEventBus. A SetManager
 * event sends one batch request for the chosen members, and a BackGroupInfo event replaces the
 * group info in state. Clicks on the sentinel items open the member chooser after the current
 * group info is stored in ChooseMemHolder. Each request path sets isShowLoading, clears it when
 * the request ends, and emits GetGroupInfo so the group info gets refreshed.
 */
package com.im.yxt.ui.screen.message.group.manage.manager

import androidx.lifecycle.viewModelScope
import com.im.yxt.architecture.base.BaseViewModel
import com.im.yxt.bus.CommonEvent
import com.im.yxt.bus.CommonEventBus
import com.im.yxt.common.network.entity.GroupMemberBean
import com.im.yxt.common.network.entity.SetManagerReq
import com.im.yxt.common.network.entity.SetManagersReq
import com.im.yxt.common.network.getAppError
import com.im.yxt.common.network.subscribe
import com.im.yxt.datacenter.DataCenter
import com.im.yxt.repo.group.IGroupRepository
import com.im.yxt.repo.group.LocalGroupMemberRepository
import com.im.yxt.ui.screen.main.MainNavigator
import com.im.yxt.ui.screen.message.group.member.choose.ChooseMemHolder
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.withTimeoutOrNull
import unnamed.GroupInfoHolder
import unnamed.Logger
import unnamed.appendAppError

class ManagerViewModel(
    private val groupRepo: IGroupRepository,
    private val localDataRepo: LocalGroupMemberRepository,

    ) : BaseViewModel<ManagerContract.Event, ManagerContract.State, ManagerContract.Effect>() {

    /**
     * Guards initData, so a repeated call neither changes peerId nor starts a second event
     * collector.
     */
    var isInint = false

    private var isLoading = false

    /**
     * Stays 0 until initData runs; every manager request and every navigation call passes it on.
     */
    private var peerId = 0L

    /**
     * Falls back to 0 when there is no login info or its userId is not numeric.
     */
    var _myUserId = 0L

    override fun setInitialState(): ManagerContract.State {
        return ManagerContract.State()
    }

    private fun observeEvents() {

        // Runs in viewModelScope, so collection stops when the ViewModel is cleared. Because of
        // collectLatest, a newer event cancels the unfinished block of an earlier one.
        viewModelScope.launch {
            CommonEventBus.events.collectLatest { event ->
                when (event) {
                    is CommonEvent.SetManager -> {
                        requestSetMangers(event.groupMembers, event.isManager)
                    }

                    is CommonEvent.BackGroupInfo -> {
                        setState {
                            copy(groupInfo = event.groupInfo)
                        }
                    }

                    else -> {}
                }
            }
        }
    }

    /**
     * Diffs the chosen members against the current managers and sends one add or remove call per
     * user. For example, with selected {1, 2}, managers {2, 3} and owner 3, the owner is filtered
     * out first, so this adds 1 and removes nothing.
     */
    private fun requestSetManger(selectedMembers: List<GroupMemberBean>) {
        setState { copy(isShowLoading = true) }
        launch("requestSetManger") {
            try {
                val selectedMembersIds = selectedMembers.map { it.userId }
                val groupInfo = ChooseMemHolder.groupInfo
                val managerMembersIds =
                    groupInfo?.managers?.filter { it.userId != groupInfo?.ownerId }
                        ?.map { it.userId } ?: emptyList()
                // Hash sets make the two set subtractions below cheap and drop duplicate ids.
                val selectedMemberSets = selectedMembersIds.toHashSet()
                val managerMembersSets = managerMembersIds.toHashSet()

                val needAddManager = selectedMemberSets.minus(managerMembersSets)
                val needRemoveManager = managerMembersSets.minus(selectedMemberSets)

                val needAdd = needAddManager.toList()
                val needRemove = needRemoveManager.toList()

                val addsFailed = ArrayList<Long>()
                val removesFailed = ArrayList<Long>()

                Logger.debug("requestSetManger start. peerId=$peerId needAdd=${needAdd.size} needRemove=${needRemove.size}")

                // 每个 uid 最多等待 10 秒；若超时，则记录并继续处理其他 uid
                for (i in needAdd) {
                    Logger.debug("about to add manager uid=$i peerId=$peerId")
                    try {
                        val result = withContext(Dispatchers.IO) {
                            // The block returns true only after collect finishes. On timeout it
                            // yields null, which the result == true check below counts as a
                            // failure.
                            withTimeoutOrNull(10_000L) {
                                groupRepo.setManager(SetManagerReq(peerId, i, true))
                                    .collect { resp ->
                                        Logger.debug("add manager resp for uid=$i -> $resp")
                                    }
                                true
                            }
                        }
                        if (result == true) {
                            Logger.debug("set manager add completed (uid=$i)")
                        } else {
                            Logger.info("set manager add timeout or no emit (uid=$i)")
                            addsFailed.add(i)
                        }
                    } catch (e: Throwable) {
                        Logger.error(e, "设置管理员添加失败: " + getAppError(e) + " (uid=$i)")
                        addsFailed.add(i)
                    }
                    // Adds a short gap between consecutive per-user requests.
                    delay(50)
                }

                for (i in needRemove) {
                    Logger.debug("about to remove manager uid=$i peerId=$peerId")
                    try {
                        val result = withContext(Dispatchers.IO) {
                            withTimeoutOrNull(10_000L) {
                                groupRepo.setManager(SetManagerReq(peerId, i, false))
                                    .collect { resp ->
                                        Logger.debug("remove manager resp for uid=$i -> $resp")
                                    }
                                true
                            }
                        }
                        if (result == true) {
                            Logger.debug("set manager remove completed (uid=$i)")
                        } else {
                            Logger.info("set manager remove timeout or no emit (uid=$i)")
                            removesFailed.add(i)
                        }
                    } catch (e: Throwable) {
                        Logger.error(e, "设置管理员移除失败: " + getAppError(e) + " (uid=$i)")
                        removesFailed.add(i)
                    }
                    delay(50)
                }

                // Waits one second before asking for a refresh of the group info.
                delay(1000)
                // 无论结果如何，都发起刷新群信息流程
                CommonEventBus.tryEmit(CommonEvent.GetGroupInfo)
                setState { copy(isShowLoading = false) }

                if (addsFailed.isNotEmpty() || removesFailed.isNotEmpty()) {
                    Logger.info("管理员设置完成，但有失败：addsFailed=$addsFailed removesFailed=$removesFailed")
                }
            } catch (e: Throwable) {
                setState { copy(isShowLoading = false) }
                Logger.error(e, appendAppError(e, StringBuilder("requestSetManger 全部操作失败: ")))
            }
        }
    }

    override fun handleEvents(event: ManagerContract.Event) {

        when (event) {

            is ManagerContract.Event.MemberClick -> {
                // The ids -1 and -2 mark action items, not real members. Both store the current
                // group info for the chooser and differ only in the first navigation argument. Any
                // other id does nothing here.
                when (event.item.userId) {
                    -1L -> {
                        ChooseMemHolder.groupInfo = viewState.value.groupInfo
                        MainNavigator.gotoChooseMemScreen(
                            1,
                            1,
                            peerId
                        )
                    }

                    -2L -> {
                        ChooseMemHolder.groupInfo = viewState.value.groupInfo
                        MainNavigator.gotoChooseMemScreen(
                            4,
                            1,
                            peerId
                        )
                    }
                }
            }

            else -> {}
        }
    }

    /**
     * Sends every selected id in one request, with the same isManager flag for all of them. On
     * success it emits GetGroupInfo to refresh the group info. On failure it only logs a warning,
     * and both outcomes clear the loading flag.
     */
    private fun requestSetMangers(selectedMembers: List<GroupMemberBean>, isManager: Boolean) {

        setState { copy(isShowLoading = true) }
        launch("requestSetMangers") {
            val selectedMembersIds = selectedMembers.map { it.userId }

            groupRepo.setManagers(
                    SetManagersReq(
                        peerId,
                        selectedMembersIds,
                        isManager
                    )
                ).subscribe(
                {
                    CommonEventBus.tryEmit(CommonEvent.GetGroupInfo)
                    setState { copy(isShowLoading = false) }
                }
            ) {
                setState { copy(isShowLoading = false) }
                Logger.warn(appendAppError(it, StringBuilder("设置管理员失败： ")))
            }
        }
    }


    /**
     * Ignored after the first call, so the peerId passed later has no effect.
     */
    fun initData(_peerId: Long) {
        if (isInint) return
        isInint = true
        this.peerId = _peerId
        _myUserId = DataCenter.loginInfo?.userId?.toLongOrNull() ?: 0L

        // The groupInfo taken from GroupInfoHolder stays in state until a BackGroupInfo event
        // replaces it.
        setState {
            copy(
                groupInfo = GroupInfoHolder.groupInfo, myUserId = _myUserId
            )
        }
        // Called after the state is seeded, so any group info that arrives later through events
        // overwrites the initial value and is not overwritten by it.
        observeEvents()
    }
}
