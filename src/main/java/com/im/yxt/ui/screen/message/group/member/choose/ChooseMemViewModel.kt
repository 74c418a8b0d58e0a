/*
 * Drives a screen for picking members of one group. initData fixes the group id and a numeric type
 * once, then starts a local observation and a remote fetch; each rebuilds currentList with the
 * same per-type candidate rules. Item clicks toggle ids in selectedIds, and a confirm (or a single
 * click outside multi-select mode) turns the selected members into a type-specific event on
 * CommonEventBus or MessageEventBus, then pops the screen. Both data paths read
 * ChooseMemHolder.GroupTab and presetMembers each time a list is built, and a null value there
 * falls back to an empty set or list.
 */
package com.im.yxt.ui.screen.message.group.member.choose

import com.im.yxt.architecture.base.BaseViewModel
import com.im.yxt.bus.CommonEvent
import com.im.yxt.bus.CommonEventBus
import com.im.yxt.bus.MessageEvent
import com.im.yxt.bus.MessageEventBus
import com.im.yxt.common.network.printAppError
import com.im.yxt.common.network.subscribe
import com.im.yxt.common.network.entity.ChatBean
import com.im.yxt.common.network.entity.GroupMemberBean
import com.im.yxt.datacenter.DataCenter
import com.im.yxt.repo.group.IGroupRepository
import com.im.yxt.repo.group.LocalGroupMemberRepository
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import unnamed.LayoutStatus
import unnamed.Logger2
import kotlinx.coroutines.flow.map

/**
 * Type codes, as the branches and emitted events show: 0 removes from the group, 1 adds managers,
 * 2 adds mutes, 3 mentions members, 4 removes managers and 5 removes mutes. Any other value lists
 * every member, and confirming with it only pops the screen.
 */
class ChooseMemViewModel(
    private val groupRepo: IGroupRepository,
    val localDataRepo: LocalGroupMemberRepository
) :
    BaseViewModel<ChooseMemContract.Event, ChooseMemContract.State, ChooseMemContract.Effect>() {
    /**
     * Stays 0 until initData runs, and both flows are keyed by it, so they must start only after
     * initData sets it.
     */
    private var groupId: Long = 0
    /**
     * Guards initData, so later calls neither reset the state nor start a second pair of flows.
     */
    var isInint= false
    var type = 0
    private var originList: List<ChatBean> = emptyList()

    override fun handleEvents(event: ChooseMemContract.Event) {
        when (event) {
            is ChooseMemContract.Event.InputSearchKeyWordsEvent -> { // 关键词搜索
                // Matches against currentList, not the earlier filterList, so each new keyword
                // searches the full candidate list. The match ignores case, so "ab" finds "AB",
                // and an empty keyword keeps every member.
                val searchGroupList = viewState.value.currentList.filter {
                    //注意是否有其他影响
                    it.displayName.contains(event.keyWords, true)
                }
                setState { copy(filterList = searchGroupList, searchKeyWords = event.keyWords) }
            }

            ChooseMemContract.Event.LoadMoreEvent ,ChooseMemContract.Event.RefreshEvent-> {//刷新和加载,fetchGroupMembers会更新页面
            }

            is ChooseMemContract.Event.ConfirmClickEvent -> {//menu确认按钮事件
                onChoose()
            }

            is ChooseMemContract.Event.MulClickEvent -> {//menu的多选事件
                setState { copy(isMulMode = true) }
            }

            is ChooseMemContract.Event.CancelMulClickEvent -> {//menu的取消事件
                // Leaving multi-select also clears selectedIds, so a later single click starts
                // from an empty set.
                setState { copy(isMulMode = false, selectedIds = emptySet()) }
            }

            is ChooseMemContract.Event.ItemClickEvent -> {//item的点击事件，单选就确认
                if (viewState.value.isMulMode) {
                    toggleSelect(event.groupMemberBean.userId)
                } else {
                    // Toggle, then confirm. If the clicked id was already in selectedIds, the
                    // toggle removes it instead of adding it.
                    toggleSelect(event.groupMemberBean.userId)
                    onChoose()
                }
            }
            is ChooseMemContract.Event.AtAllClick ->{//点击@所有人
                // Sends only the tapped bean as the mention list and leaves selectedIds untouched.
                MessageEventBus.emit(MessageEvent.AtGroupMembers(listOf(event.groupMemberBean)))
                setEffect { ChooseMemContract.Effect.PopBackEffect }
            }
        }
    }


    override fun setInitialState(): ChooseMemContract.State {
        return ChooseMemContract.State()
    }

    private fun fetchGroupMembers() {
        launch("fetchGroupMembers"){
            // Drops null entries from each emitted list before the type rules see it.
            val flow = groupRepo.getGroupMemberFlow(groupId).map { it.filterNotNull() }

            flow.subscribe(
                onSuccess = { groupMembers ->
                    withContext(Dispatchers.IO){
                        // Keep this branch chain in step with the identical one in
                        // loadLocalGroupMembers; both write the same currentList.
                        val newList = if (type == 0) {//移除群聊的成员
                            //自己
                            val currentMember = groupMembers.firstOrNull { it.userId == DataCenter.myUserId }
                            //群主，群管可以移除除自己外的群成员
                            when (currentMember?.permissionType) {
                                // An owner (permission 1) sees everyone but the owner. A manager
                                // (permission 2) sees everyone but the managers. Anyone else, or a
                                // caller missing from the list, sees all members.
                                1 -> filterGroupOwner(groupMembers)
                                2 -> filterGroupManager(groupMembers)
                                else -> groupMembers
                            }
                        } else if (type == 2) {//添加禁言成员
                            //自己
                            val currentMember = groupMembers.firstOrNull { it.userId == DataCenter.myUserId }
                            val candidates = when (currentMember?.permissionType) {
                                1 -> filterGroupOwner(groupMembers)
                                2 -> filterGroupManager(groupMembers)
                                else -> groupMembers
                            }
                            // 排除已经禁言的成员
                            val presetIds = ChooseMemHolder.presetMembers?.map { it.userId }?.toSet() ?: emptySet()
                            // Example: if candidates hold ids 1, 2 and 3 and the preset members
                            // hold id 2, then 1 and 3 remain.
                            candidates.filterNot { it.userId in presetIds }
                        } else if (type == 5) {
                            //移除禁言成员
                            ChooseMemHolder.presetMembers ?: emptyList()
                        } else if (type == 1) {
                            //添加管理员，需要排除已经是管理员的
                            filterGroupManager(groupMembers)
                        } else if (type == 4) {
                            //移除管理员
                            ChooseMemHolder.GroupTab?.managers?.filter { it.permissionType != 1 } ?: emptyList()
                        } else {
                            groupMembers
                        }
                        // State is set on Main before the upsert. This path never changes
                        // layoutStatus; only the local path sets it.
                        withContext(Dispatchers.Main) {
                            setState {
                                copy(
                                    currentList = newList
                                )
                            }
                        }
                        // Stores the full, unfiltered list rather than newList, so the local copy
                        // holds every member whatever the type.
                        localDataRepo.upsertAll(groupMembers)
                    }
                },
                onError = {
                    Logger2.error("获取群成员失败")
                    printAppError(it)
                }
            )
        }
    }


    private fun filterGroupManager(friends: List<GroupMemberBean>): List<GroupMemberBean> {
        // Builds a set of manager ids, so each member is checked in constant time; with no
        // GroupTab, nobody is excluded.
        val managerIds = ChooseMemHolder.GroupTab?.managers?.map { it.userId }?.toSet() ?: emptySet()
        return friends.filter { it.userId !in managerIds }
    }

    private fun filterGroupMembers(friends: List<GroupMemberBean>): List<GroupMemberBean> {
        val managerIds = ChooseMemHolder.GroupTab?.managers?.map { it.userId }?.toSet() ?: emptySet()
        return friends.filter { it.userId !in managerIds }
    }

    private fun filterGroupOwner(friends: List<GroupMemberBean>): List<GroupMemberBean> {
        val groupOwnerId = ChooseMemHolder.GroupTab?.ownerId
        // A null owner id keeps every member.
        return friends.filter { (groupOwnerId==null || it.userId !=groupOwnerId) }
    }

    private fun getSelectedGroupMembers(): MutableList<GroupMemberBean> {
        // Ids in selectedIds that are not in currentList are dropped. For type 2, the preset ids
        // chosen at init are filtered out of the candidates, so they never reach the emitted list.
        return viewState.value.currentList.filter { it.userId in viewState.value.selectedIds }
            .toMutableList()
    }

    private fun loadLocalGroupMembers() {

        launch("loadLocalGroupMembers"){
            val flow = localDataRepo.observeMembers(groupId)

            flow.subscribe(
                onSuccess = { groupMembers ->
                    withContext(Dispatchers.IO) {
                        // Same type rules as in fetchGroupMembers, applied to the locally stored
                        // members.
                        val pickMembers = if (type == 0) {//移除群聊的成员
                            //自己
                            val currentMember = groupMembers.firstOrNull { it.userId == DataCenter.myUserId }
                            //群主，群管可以移除除自己外的群成员
                            when (currentMember?.permissionType) {
                                1 -> filterGroupOwner(groupMembers)
                                2 -> filterGroupManager(groupMembers)
                                else -> groupMembers
                            }
                        } else if (type == 2) {//添加禁言成员
                            //自己
                            val currentMember = groupMembers.firstOrNull { it.userId == DataCenter.myUserId }
                            val candidates = when (currentMember?.permissionType) {
                                1 -> filterGroupOwner(groupMembers)
                                2 -> filterGroupManager(groupMembers)
                                else -> groupMembers
                            }
                            // 排除已经禁言的成员
                            val presetIds = ChooseMemHolder.presetMembers?.map { it.userId }?.toSet() ?: emptySet()
                            candidates.filterNot { it.userId in presetIds }
                        } else if (type == 5) {
                            //移除禁言成员
                            ChooseMemHolder.presetMembers ?: emptyList()
                        } else if (type == 1) {
                            //添加管理员，需要排除已经是管理员的
                            filterGroupManager(groupMembers)
                        } else if (type == 4) {
                            //移除管理员
                            ChooseMemHolder.GroupTab?.managers?.filter { it.permissionType != 1 } ?: emptyList()
                        } else {
                            groupMembers
                        }
                        withContext(Dispatchers.Main) {
                            setState {
                                copy(
                                    layoutStatus = if (pickMembers.isNotEmpty()) {
                                        LayoutStatus.SUCESSS
                                    } else {
                                        LayoutStatus.EMPTY
                                    },
                                    currentList = pickMembers
                                )
                            }
                        }
                    }
                },
                onError = {
                    Logger2.error("获取群成员本地失败")
                    printAppError(it)
                }
            )
        }
    }

    private fun onChoose() {
        // The selected members are read again in each branch, at the time of the confirm.
        if (type==0){
            CommonEventBus.tryEmit(CommonEvent.RemoveFriendsOutGroup(getSelectedGroupMembers()))
        }else if (type ==2){//添加禁言成员
            CommonEventBus.tryEmit(CommonEvent.SetMute(getSelectedGroupMembers()))
        }
        else if (type ==5){//移除禁言成员
            CommonEventBus.tryEmit(CommonEvent.RemoveMute(getSelectedGroupMembers()))
        }
        else if (type ==1){
            CommonEventBus.tryEmit(CommonEvent.SetManager(getSelectedGroupMembers(),true))
        }
        else if (type ==4){
            CommonEventBus.tryEmit(CommonEvent.SetManager(getSelectedGroupMembers(),false))
        }
        else if (type==3){
            val atGroupMembers = getSelectedGroupMembers()
            // Mentions use MessageEventBus.emit, while the other types use tryEmit on
            // CommonEventBus.
            MessageEventBus.emit(MessageEvent.AtGroupMembers(atGroupMembers))

        }

        // Runs for every type, so the screen closes even when no event was emitted or nothing was
        // selected.
        setEffect { ChooseMemContract.Effect.PopBackEffect }
    }

    private fun toggleSelect(
        useId: Long
    ) {
        setState {
            copy(
                selectedIds = if (selectedIds.contains(useId)) {
                    // Toggles membership in the immutable set. For example, {5, 7} becomes {7} for
                    // id 5 and {5, 7, 9} for id 9.
                    selectedIds - useId
                } else selectedIds + useId
            )
        }
    }

    /**
     * A _chooseMode of 1 opens in multi-select mode; any other value means a single click confirms
     * at once.
     */
    fun initData(_groupId: Long, _type: Int, _chooseMode: Int) {
        if (isInint){
            return
        }
        isInint = true
        try {
            groupId = _groupId
            type = _type
        }catch (e: Exception){
            Logger2.error(e.message)
        }
        // Picks a title per type. For type 2, selectedIds starts with the ids of the preset
        // members when the holder has them.
        setState { copy(type = _type, isMulMode = _chooseMode == 1,title = if (_type==2){"添加禁言成员"}else if (_type==5){
            "移除禁言成员"
        }else if (_type==1){"添加管理员"} else if (_type==4){"移除管理员"} else {"选择群成员"},selectedIds = if (_type ==2 && ChooseMemHolder.presetMembers !=null) ChooseMemHolder.presetMembers!!.map { it.userId }.toSet() else emptySet()) }
        // Starts the local observation before the remote fetch. Each runs in its own launch, and
        // whichever emits last sets currentList.
        loadLocalGroupMembers()
        fetchGroupMembers()
    }


}
