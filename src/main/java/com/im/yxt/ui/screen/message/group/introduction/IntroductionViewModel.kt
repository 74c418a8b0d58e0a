/*
 * Edits a group's name and description. initData seeds the state from GroupInfoHolder and starts
 * listening on CommonEventBus for the values coming back from the input screen. Each returned
 * value is applied to a copy of the current group and sent through updateGroupInfo. On success the
 * state is updated, the group is stored locally, and GetGroupInfo is emitted so the group settings
 * screen reloads it.
 */
package com.im.yxt.ui.screen.message.group.introduction

import androidx.lifecycle.viewModelScope
import com.im.yxt.architecture.base.BaseViewModel
import com.im.yxt.bus.CommonEvent
import com.im.yxt.bus.CommonEventBus
import com.im.yxt.common.network.entity.GroupBean
import com.im.yxt.common.network.printAppError
import com.im.yxt.common.network.subscribe
import com.im.yxt.datacenter.DataCenter
import com.im.yxt.repo.group.IGroupRepository
import com.im.yxt.repo.group.LocalGroupRepository
import com.im.yxt.ui.screen.main.MainNavigator
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import unnamed.GroupInfoHolder

class IntroductionViewModel(
    private val groupRepo: IGroupRepository,
    private val localGroupRepo: LocalGroupRepository,
) : BaseViewModel<IntroductionContract.Event, IntroductionContract.State, IntroductionContract.Effect>() {

    /**
     * Set by the first initData call, so later calls neither reset the state nor start a second
     * bus collector.
     */
    var isInint = false

    override fun setInitialState() = IntroductionContract.State()

    override fun handleEvents(event: IntroductionContract.Event) {
        when (event) {
            // 输入页按类型回传：0 群昵称，2 群组简介
            IntroductionContract.Event.GotoUpdateGroupName ->
                MainNavigator.gotoInputScreen(0, viewState.value.displayName)
            IntroductionContract.Event.GotoUpdateGroupDesc ->
                MainNavigator.gotoInputScreen(2, viewState.value.groupInfo.description.orEmpty())
        }
    }

    private fun setGroup(group: GroupBean) = setState {
        // isCurrentManager is true only when the managers list exists and holds the logged-in
        // user; a null list gives false.
        copy(groupInfo = group, displayName = group.displayName,
            isCurrentManager = group.managers?.any { it.userId == DataCenter.myUserId } == true)
    }

    /**
     * 修改群名称或简介，成功后存入本地并通知群设置页刷新
     */
    private fun updateGroupInfo(group: GroupBean) = launch("updateGroupInfo") {
        // The group returned by the server, not the edited copy, is what gets shown and stored.
        groupRepo.updateGroupInfo(group).subscribe({
            setGroup(it)
            localGroupRepo.upsert(it)
            CommonEventBus.tryEmit(CommonEvent.GetGroupInfo)
        }, { printAppError(it) })
    }

    fun initData(type: Int) {
        if (isInint) return
        isInint = true
        // 群设置页跳转前把群信息放在 GroupInfoHolder 里
        setGroup(GroupInfoHolder.groupInfo)
        // The collector runs in viewModelScope, so it stops when the view model is cleared.
        viewModelScope.launch {
            CommonEventBus.events.collectLatest { event ->
                when (event) {
                    is CommonEvent.UpdateGroupName -> updateGroupInfo(viewState.value.groupInfo.copy(name = event.name))
                    is CommonEvent.UpdateGroupDESC -> updateGroupInfo(viewState.value.groupInfo.copy(description = event.desc))
                    else -> {}
                }
            }
        }
    }
}
