/*
 * Backs the group owner transfer screen. initData stores the group id and the current user id,
 * then starts a local store observer and a remote fetch. Both feed the same split-and-filter path
 * into State. Each member list is split by the managers in ChooseMemHolder.groupInfo:
 * groupManagers gets members outside the manager set, and groupMembers gets managers other than
 * the current user. Both lists are then narrowed by the state's search keyword. UI events drive a
 * confirmation dialog, and confirming sends the transfer request; on success a bus event is
 * emitted and the screen pops.
 */
package com.im.yxt.ui.screen.message.group.manage.transfer

import com.im.yxt.architecture.base.BaseViewModel
import com.im.yxt.bus.CommonEvent
import com.im.yxt.bus.CommonEventBus
import com.im.yxt.common.network.entity.GroupMemberBean
import com.im.yxt.common.network.entity.GroupTransferReq
import com.im.yxt.common.network.printAppError
import com.im.yxt.common.network.subscribe
import com.im.yxt.datacenter.DataCenter
import com.im.yxt.repo.group.IGroupRepository
import com.im.yxt.repo.group.LocalGroupMemberRepository
import com.im.yxt.ui.screen.message.group.manage.transfer.GroupTransferContract.Effect
import com.im.yxt.ui.screen.message.group.manage.transfer.GroupTransferContract.Event
import com.im.yxt.ui.screen.message.group.manage.transfer.GroupTransferContract.State
import com.im.yxt.ui.screen.message.group.member.choose.ChooseMemHolder
import com.hjq.toast.Toaster
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import unnamed.AppLog
import unnamed.NavHolder
import unnamed.Status
import kotlinx.coroutines.flow.map

class GroupTransferViewModel(
    private val groupRepo: IGroupRepository,
    internal val localDataRepo: LocalGroupMemberRepository,
) : BaseViewModel<Event, State, Effect>() {

    /**
     * Set by initData before either load starts, and both load queries read it, so initData must
     * run first.
     */
    private var groupId: Long = 0
    /**
     * Current login user id, compared as a string against userId.toString() in filterGroupMembers
     * to drop the current user from the candidates.
     */
    private var uid: String = ""

    override fun setInitialState(): State = State()

    //1 首先先从数据库拿，
    //2 然后从远端拿，更新到 state 到 UI 到显示上，
    //3 把数据更新到数据库。
    private fun loadLocalGroupMembers() {
        launch("loadLocalGroupMembers") {
            // Each emission from the local store is split on IO, then written to state on Main.
            val flow = localDataRepo.observeMembers(groupId)
            flow.subscribe(
                onSuccess = {
                    withContext(Dispatchers.IO){
                        val managerList = filterGroupManager(it)//过滤掉当前群组的管理员。
                        val groupmemberList = filterGroupMembers(it)

                        withContext(Dispatchers.Main) {
                            // layoutStatus checks the unfiltered list, so a non-empty list with no
                            // search hits still shows SUCESSS here, unlike the search event path.
                            // searchKeyWords is read from the current state inside setState, so a
                            // keyword typed before data arrives is applied again. Matching is a
                            // case-insensitive substring test, e.g. "an" matches "Andy".
                            setState {
                                this.copy(
                                    layoutStatus = if (it.isEmpty())
                                        Status.EMPTY
                                    else
                                        Status.SUCESSS,
                                    groupManagers = managerList,
                                    groupMembers = groupmemberList,
                                    groupManagersFilterList = managerList.filter { m -> m.displayName.contains(searchKeyWords, true) },
                                    groupMembersFilterList = groupmemberList.filter { m -> m.displayName.contains(searchKeyWords, true) }
                                )
                            }
                        }
                    }
                },
                onError = { e ->
                    AppLog.e("获取群成员本地失败")
                    printAppError(e)
                }
            )
        }

    }

    //1 首先先从数据库拿，
    //2 然后从远端拿，更新到 state 到 UI 到显示上，
    //3 把数据更新到数据库。
    private fun fetchGroupMembers() {
        launch("fetchGroupMembers") {
            // Null entries are dropped from each remote list before splitting, so the filters
            // never see null members.
            val flow = groupRepo.getGroupMemberFlow(groupId).map { it.filterNotNull() }   // suspend 调用
            // State is updated first, and the raw remote list is then upserted into the local
            // store. The local and remote coroutines run concurrently, so whichever emits last
            // sets the lists.
            flow.subscribe(
                onSuccess = {
                    withContext(Dispatchers.IO){
                        val managerList = filterGroupManager(it)//过滤掉当前群组的管理员。
                        val groupmemberList = filterGroupMembers(it)

                        withContext(Dispatchers.Main) {
                            setState {
                                this.copy(
                                    layoutStatus = if (it.isEmpty())
                                        Status.EMPTY
                                    else
                                        Status.SUCESSS,
                                    groupManagers = managerList,
                                    groupMembers = groupmemberList,
                                    groupManagersFilterList = managerList.filter { m -> m.displayName.contains(searchKeyWords, true) },
                                    groupMembersFilterList = groupmemberList.filter { m -> m.displayName.contains(searchKeyWords, true) }
                                )
                            }
                        }
                    }
                    localDataRepo.upsertAll(it)
                },
                onError = { e ->
                    AppLog.e("获取群成员失败")
                    printAppError(e)
                }
            )
        }
    }

    //移除管理员。
    internal fun filterGroupManager(friends: List<GroupMemberBean>): List<GroupMemberBean> {
        // With no cached groupInfo or no managers the set is empty and every member passes, e.g. 5
        // members in, 5 out.
        val managerIds = ChooseMemHolder.groupInfo?.managers
            ?.map { it.userId }  // 提取 userId 列表
            ?.toSet()
            ?: emptySet()
        // Keeps only members whose userId is not in the manager set.
        return friends.filter {  !(managerIds.contains(it.userId) )}  // 移除 userId 在 managerIds 中的联系人
    }

    //转让，不能转让给自己
    internal fun filterGroupMembers(friends: List<GroupMemberBean>): List<GroupMemberBean> {
        // Same manager set as above; with none cached this returns an empty list.
        val managerIds = ChooseMemHolder.groupInfo?.managers?.map { it.userId }?.toSet().orEmpty()
        return friends
            .filter {
                // Example: with managers {1, 2} and uid "2", members 1, 2 and 3 yield only member
                // 1.
                managerIds.contains(it.userId)       // 仅保留在 managerIds 内的成员
                        && it.userId.toString() != uid     // 去掉自己
            }
    }


    private fun groupTransfer(bean: GroupMemberBean) {
        launch("groupTransfer") {
            setState { this.copy(isShowLoading = true) }
            // The request takes groupId from the clicked bean, not from the stored groupId field.
            val flow = groupRepo.groupTransfer(GroupTransferReq(groupId = bean.groupId, userId = bean.userId))
            // Both branches clear the loading flag. Success also notifies other screens through
            // CommonEventBus, shows a toast and pops the back stack if a nav controller exists.
            flow.subscribe(
                onSuccess = {
                    setState { this.copy(isShowLoading = false) }
                    CommonEventBus.tryEmit(CommonEvent.GroupTransfer)
                    Toaster.show("转让成功")
                    NavHolder.controller()?.popBackStack()
                },
                onError = {
                    setState { this.copy(isShowLoading = false) }
                    AppLog.e("群主转让失败")
                    printAppError(it)
                }
            )
        }

    }

    override fun handleEvents(event: Event) {
        when(event){
            is Event.InputSearchKeyWordsEvent ->{
                // Filtering always starts from the full split lists, so clearing the keyword
                // restores them. Here layoutStatus is EMPTY only when both filtered lists are
                // empty.
                val filterListManager = viewState.value.groupManagers.filter { it.displayName.contains(event.keyWords,true) }
                val filterListMembers = viewState.value.groupMembers.filter { it.displayName.contains(event.keyWords,true) }
                setState {
                    this.copy(
                        layoutStatus =  if (filterListManager.isEmpty() && filterListMembers.isEmpty()) Status.EMPTY else Status.SUCESSS,
                        groupManagersFilterList = filterListManager,
                        groupMembersFilterList = filterListMembers,
                        searchKeyWords =  event.keyWords
                    )
                }
            }
            is Event.ItemClickEvent ->{
                // Opens the confirmation via isShowGroupTransfeLoading and remembers the clicked
                // member; nothing is sent yet.
                setState { copy(isShowGroupTransfeLoading = true, clickGroupTransfer = event.data)  }
            }
            is Event.OnConfirmGroupTransfeEvent ->{
                // The dialog is closed before the request. The member sent is the one carried by
                // the event, not clickGroupTransfer.
                setState { this.copy(isShowGroupTransfeLoading = false)  }
                groupTransfer(event.data)
            }
            is Event.OnDismissGroupTransfeEvent ->{
                setState { this.copy(isShowGroupTransfeLoading = false)  }
            }



        }
    }

    /**
     * Entry point, called with the group id. It stores both ids before starting the local load and
     * then the remote fetch, and neither launch waits for the other.
     */
    fun initData(groupId: Long) {
        this.groupId = groupId
        uid = DataCenter.getLoginInfo()?.userId ?: ""
        loadLocalGroupMembers() // 先加载本地群成员
        fetchGroupMembers()     // 再从网络加载并更新
    }

}
