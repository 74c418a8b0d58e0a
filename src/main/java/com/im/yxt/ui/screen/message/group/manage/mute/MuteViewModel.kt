/*
 * Keeps one group's muted-member list in view state and changes it. initData stores the group id,
 * copies group info from GroupInfoHolder, loads the list through groupRepo.getMutedUsers and
 * starts listening on CommonEventBus. Clicking either marker item puts the group info and the
 * current list in ChooseMemHolder and opens the member chooser, and the chooser's result comes
 * back as a SetMute or RemoveMute event. Each event sends a setMutedUser request and reloads on
 * success, so currentList is only ever replaced from a server response, never edited locally.
 */
package com.im.yxt.ui.screen.message.group.manage.mute

import androidx.lifecycle.viewModelScope
import com.im.yxt.architecture.base.BaseViewModel
import com.im.yxt.bus.CommonEvent
import com.im.yxt.bus.CommonEventBus
import com.im.yxt.common.network.entity.GroupMemberBean
import com.im.yxt.common.network.entity.SetMuteReq
import com.im.yxt.common.network.subscribe
import com.im.yxt.repo.group.IGroupRepository
import com.im.yxt.repo.group.LocalGroupMemberRepository
import com.im.yxt.ui.screen.main.MainNavigator
import com.im.yxt.ui.screen.message.group.member.choose.ChooseMemHolder
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import unnamed.ErrorFormatter
import unnamed.GroupInfoHolder
import unnamed.Logger

class MuteViewModel(
    private val groupRepo:IGroupRepository,
    private val localDataRepo:LocalGroupMemberRepository
) : BaseViewModel<MuteContract.Event, MuteContract.State, MuteContract.Effect>() {
    /**
     * Group id for every request and for the chooser; stays 0 until initData sets it.
     */
    private var peerId:Long = 0
    /**
     * The first initData call sets this so later calls return early, which keeps observeEvents
     * from starting a second collector.
     */
    var isInint:Boolean = false
    /**
     * Guards only fetchMuteMembers: while true, further fetch calls return without sending a
     * request. Both fetch callbacks clear it, and the mute success callbacks clear it before
     * refetching.
     */
    private var isLoading:Boolean = false

    override fun setInitialState(): MuteContract.State {
        return MuteContract.State()
    }

    override fun handleEvents(event: MuteContract.Event) {
        when(event) {
            is MuteContract.Event.MemberClick -> {
                // 特殊 userId：打开成员选择页
                if (event.item.userId == -1L) {
                    // The holder fields are set before navigating so the chooser opens with this
                    // group and its already-muted members. userId -1 opens mode 2 and -2 opens
                    // mode 5, and any other userId does nothing.
                    ChooseMemHolder.groupInfo = viewState.value.groupInfo;
                    ChooseMemHolder.presetMembers = viewState.value.currentList;
                    MainNavigator.gotoChooseMemScreen(2,1, peerId)
                } else if (event.item.userId == -2L) {
                    ChooseMemHolder.groupInfo = viewState.value.groupInfo;
                    ChooseMemHolder.presetMembers = viewState.value.currentList;
                    MainNavigator.gotoChooseMemScreen(5,1, peerId);
                }

            }
        }
    }

    private fun fetchMuteMembers(){

        if (isLoading) {
            return;
        }
        isLoading = true;

        // The spinner turns on only after the guard, so a skipped call leaves the state unchanged.
        setState {
            copy(isShowLoading = true);
        }

        launch(key = "fetchMuteMembers",
        ) {
            val flowResp = groupRepo.getMutedUsers(peerId);

            flowResp.subscribe(
                onSuccess = { resp ->
                    isLoading = false;
                    setState {
                        copy(isShowLoading = false)
                    }
                    setState {
                        // The response replaces the whole list; on error the old list stays.
                        copy(currentList=resp)
                    }


                },
                onError = { error ->
                    isLoading = false;
                    setState {
                        copy(isShowLoading = false)
                    }
                    Logger.error(ErrorFormatter.appendError(error, StringBuilder("获取禁言成员列表失败： ")))
                }                            )

        }
    }

    private fun observeEvents() {
        viewModelScope.launch {
            // Runs in viewModelScope, so the listener lives until the view model is cleared; every
            // other event type is ignored.
            CommonEventBus.events.collectLatest { event ->
                when(event) {
                    is CommonEvent.SetMute -> {
                        requestSetMute(event.groupMembers)
                    }
                    is CommonEvent.RemoveMute -> {
                        requestRemoveMute(event.groupMembers)
                    }
                    else -> {}
                }
            }
        }
    }


    private fun requestRemoveMute(selectedMembers:List<GroupMemberBean>){
        // Ids pass through as selected, duplicates included; an empty selection logs and returns
        // before the spinner is shown.
        var wantToRemove = mutableListOf<Long>()

        selectedMembers.forEach { item ->
            wantToRemove.add(item.userId)
        }

        if(wantToRemove.isEmpty()){
            Logger.info("没有选择要移除的禁言成员")
            return;
        }

        setState {
            copy(isShowLoading = true)
        }

        launch(key = "requestRemoveMute",
        ) {
            // The third field is 0 here and 1 in requestSetMute, and it is the only difference
            // between the two requests.
            val flowResp = groupRepo.setMutedUser(SetMuteReq(peerId, wantToRemove, 0))

            flowResp.subscribe(
                onSuccess = { resp ->
                    setState {
                        copy(isShowLoading = false)
                    }

                    isLoading = false // 进页时的加载还没回来时，它拿到的是改动前的列表：不跳过，重新拉取（同 key 取消那次）
                    fetchMuteMembers()

                },
                onError = { error ->
                    setState {
                        copy(isShowLoading = false)
                    }
                    Logger.error(ErrorFormatter.appendError(error, StringBuilder("移除群组成员禁言失败： ")))
                }                            )

        }
    }

    private fun requestSetMute(selectedMembers:List<GroupMemberBean>){
        var wantToSetMuteUserIds = mutableListOf<Long>()

        selectedMembers.forEach { item ->
            wantToSetMuteUserIds.add(item.userId)
        }

        val currentMute = viewState.value.currentList.map { it.userId }.toSet()

        // Drops duplicates and ids already in currentList; toSet keeps first-seen order. Example:
        // selecting 3, 5, 5 while 5 is already muted sends [3], and a selection made only of muted
        // users sends nothing.
        val filteredUserIds = wantToSetMuteUserIds.toSet().minus(currentMute).toList()

        if(filteredUserIds.isEmpty()){
            Logger.info("没有需要添加的禁言成员")
            return;
        }


        setState {
            copy(isShowLoading = true)
        }

        launch(key = "requestSetMute",
        ) {
            val flowResp = groupRepo.setMutedUser(SetMuteReq(peerId, filteredUserIds, 1))

            flowResp.subscribe(
                onSuccess = { resp ->
                    setState {
                        copy(isShowLoading = false)
                    }

                    isLoading = false // 进页时的加载还没回来时，它拿到的是改动前的列表：不跳过，重新拉取（同 key 取消那次）
                    fetchMuteMembers()

                },
                onError = { error ->
                    setState {
                        copy(isShowLoading = false)
                    }
                    Logger.error(ErrorFormatter.appendError(error, StringBuilder("设置群组成员列表禁言失败： ")))
                }                            )

        }
    }


    fun initData(_peerId:Long){
        if(isInint){
            return
        }
        isInint = true;

        // Must be set before fetchMuteMembers, which reads it to build the request.
        peerId = _peerId

        setState {
            // Copied once here; the MemberClick path hands this copy to ChooseMemHolder.
            copy(groupInfo = GroupInfoHolder.groupInfo)
        }

        //加载数据
        fetchMuteMembers()

        //订阅事件，主要用于选择命名的事件的状态回调
        observeEvents()
    }

}
