/*
 * Runs the group settings screen: it turns UI events into navigation, dialog flags and network
 * calls, and feeds the screen state from the local group and member stores. initData starts
 * everything once per instance. It reads the group and user ids, starts observers on the local
 * group and member flows, fetches both from the server and listens on the common event bus.
 * Fetched data is upserted locally and reaches the screen through those observers. Writes such as
 * top/dnd, member removal and info updates refetch after success instead of patching state
 * directly. Several handlers pass data to the next screen through shared holder objects that are
 * set just before navigating.
 */
package com.im.yxt.ui.screen.message.group

import com.hjq.toast.Toaster
import androidx.core.os.bundleOf
import com.im.yxt.architecture.base.BaseViewModel
import com.im.yxt.bus.CommonEvent
import com.im.yxt.bus.CommonEventBus
import com.im.yxt.common.network.entity.FriendBean
import com.im.yxt.common.network.entity.GroupBean
import com.im.yxt.common.network.entity.GroupMemberBean
import com.im.yxt.common.network.entity.RemoveOutGroupReq
import com.im.yxt.common.network.entity.SetTopAndDndReq
import com.im.yxt.common.network.printAppError
import com.im.yxt.common.network.subscribe
import com.im.yxt.datacenter.DataCenter
import com.im.yxt.repo.group.IGroupRepository
import com.im.yxt.repo.group.LocalGroupMemberRepository
import com.im.yxt.repo.group.LocalGroupRepository
import com.im.yxt.repo.message.LocalMessageRepository
import com.im.yxt.router.RouterConst
import com.im.yxt.ui.screen.main.MainNavigator
import com.im.yxt.ui.screen.main.friend.choose.ChooseFriendCache
import com.im.yxt.ui.screen.message.group.member.choose.ChooseMemHolder
import unnamed.GroupInfoHolder
import unnamed.IdParser
import unnamed.Logger
import unnamed.NavHolder
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

class GroupSettingViewModel(
    val groupRepo: IGroupRepository,
    val localDataRepo: LocalGroupRepository,
    val localGroupMemberRepo: LocalGroupMemberRepository,
    val localMsgRepo: LocalMessageRepository,
) :
    BaseViewModel<GroupSettingContract.Event, GroupSettingContract.State, GroupSettingContract.Effect>() {


    /**
     * Set once in initData from the login info. It stays 0 when that info is missing or not
     * numeric. It is used for the owner check, the manager check and the top/dnd request.
     */
    var _myUserId: Long = 0L


    override fun setInitialState() = GroupSettingContract.State()

    /**
     * Navigation branches read the current viewState at the moment of the event, so they carry
     * whatever group and member data the observers last delivered.
     */
    override fun handleEvents(event: GroupSettingContract.Event) {
        when (event) {
            is GroupSettingContract.Event.MemberClick -> {
                // A userId of -1 or -2 marks a placeholder item in the member grid, not a real
                // user: -1 opens the friend chooser and -2 opens the member chooser. Any other id
                // is handled as a real member tap.
                if (event.item.userId == -1L) {
                    // 添加群成员
                    ChooseFriendCache.groupMembers = viewState.value.groupMembers
                    MainNavigator.gotoChooseScreen(
                        2,
                        1,
                        0L
                    )

                } else if (event.item.userId == -2L) {
                    // 选择群成员
                    ChooseMemHolder.groupInfo =
                        viewState.value.groupInfo
                    MainNavigator.gotoChooseMemScreen(
                        0,
                        1,
                        groupId
                    )

                } else {

                    // 群成员点击
                    val canJoinFriend =
                        viewState.value.groupInfo.canJoinFriend
                    // The restriction applies only when canJoinFriend is null or not true
                    // according to IdParser. The current user is looked up by DataCenter.myUserId,
                    // not _myUserId. If that user is missing from the member list, no restriction
                    // applies.
                    if (canJoinFriend == null || !IdParser.isTrue(canJoinFriend)) {
                        // 权限类型为 3 的成员只能点击自己
                        viewState.value.groupMembers.firstOrNull { it.userId == (DataCenter.myUserId) }
                            ?.let { updateMember ->
                                if (updateMember.permissionType?.toInt() == 3) {
                                    if (updateMember.userId != event.item.userId) {
                                        // Leaves handleEvents without navigating. For example, a
                                        // permissionType 3 user who taps someone else gets no
                                        // response, while tapping their own entry opens the person
                                        // screen.
                                        return
                                    }
                                }
                            }
                    }
                    MainNavigator.gotoGroupPersonInfoScreen(
                        3,
                        event.item.userId.toString()
                    )
                }
            }

            is GroupSettingContract.Event.GotoGroupMemberScreen -> {
                MainNavigator.gotoGroupMemberScreen(
                    viewState.value.groupInfo, groupId.toString()
                )
            }
            is GroupSettingContract.Event.GotoGroupIntroductionScreen -> {
                // 目标页面从这里读取群信息
                GroupInfoHolder.groupInfo = viewState.value.groupInfo
                // When there is no current nav controller, navigation is skipped silently, but
                // GroupInfoHolder has already been overwritten.
                NavHolder.currentNavController()?.let { navController ->
                    navController.navigate(
                        RouterConst.MainSite.RoutCompose.introductionScreenRoute
                            .routeWithArgs(bundleOf("type" to 0))
                    )
                }
            }
            is GroupSettingContract.Event.GotoRecord -> {
                MainNavigator.gotoRecordMessageScreen(
                    2,
                    groupId,
                    viewState.value.groupInfo.displayName
                )
            }
            is GroupSettingContract.Event.GotoQRScreen -> {
                MainNavigator.gotoQrScreen(
                    2,
                    null,
                    viewState.value.groupInfo
                )
            }
            // Follows the same pattern as the introduction screen: the holder is filled first,
            // then the route is opened with groupId as the chat_id argument.
            GroupSettingContract.Event.GotoGroupManage -> {
                GroupInfoHolder.groupInfo = viewState.value.groupInfo
                NavHolder.currentNavController()?.let { navController ->
                    navController.navigate(
                        RouterConst.MainSite.RoutCompose.manageGroupRoute
                            .routeWithArgs(bundleOf("chat_id" to groupId))
                    )
                }
            }
            GroupSettingContract.Event.GotoGroupFileShare -> {
                GroupInfoHolder.groupInfo = viewState.value.groupInfo
                NavHolder.currentNavController()?.let { navController ->
                    navController.navigate(
                        RouterConst.MainSite.RoutCompose.groupFileShareRoute
                            .routeWithArgs(bundleOf("chat_id" to groupId))
                    )
                }
            }
            GroupSettingContract.Event.UpdateGroupNikeName -> {
                MainNavigator.gotoInputScreen(
                    3,
                    viewState.value.groupInfo.remarkNickName.orEmpty()
                )
            }
            GroupSettingContract.Event.GotoReportScreen -> {
                MainNavigator.gotoReportScreen(
                    2,
                    groupId,
                )

            }
            is GroupSettingContract.Event.OnCheckedChangeTop -> {
                // The switch reflects the choice at once, before the request finishes. A failed
                // request puts back the stored value and shows a message.
                setState {
                    // The state changes before the request is sent. The rollback in setTopAndDnd
                    // depends on groupInfo still holding the old stored value at this point.
                    copy(isTop = event.checked)
                }
                // Only isTop is passed, so the request carries a null dnd field.
                setTopAndDnd(isTop = event.checked)
            }

            is GroupSettingContract.Event.OnCheckedChangeDnd -> {
                setState {
                    copy(isDnd = event.checked)
                }
                setTopAndDnd(isDnd = event.checked)
            }
            is GroupSettingContract.Event.GotoNotice -> {
                MainNavigator.gotoNoticeScreen(viewState.value.groupInfo)
            }
            GroupSettingContract.Event.DeletionChattingRecord -> {
                // Only shows the confirmation dialog. Messages are cleared only after
                // OnConfirmClearMessage.
                setState {
                    copy(isShowClearMessageDialog = true)
                }
            }
            is GroupSettingContract.Event.exitGroup -> {
                setState {
                    copy(isShowExitGroupDialog = true)
                }
            }
            GroupSettingContract.Event.OnConfirmClearMessage -> {
                setState {
                    copy(isShowClearMessageDialog = false)
                }
                // The dialog flag is cleared before the request starts, whatever the request's
                // outcome.
                deleteMsgInner()
            }
            GroupSettingContract.Event.OnDismissDialogClearMessage -> {
                setState {
                    copy(isShowClearMessageDialog = false)
                }
            }

            GroupSettingContract.Event.OnConfirmExitGroup -> {
                setState {
                    copy(isShowExitGroupDialog = false)
                }
                exitGroup()
            }
            GroupSettingContract.Event.OnDismissDialogExitGroup -> {
                setState {
                    copy(isShowExitGroupDialog = false)
                }
            }
        }
    }

    /**
     * 清空聊天记录
     */
    private fun deleteMsgInner() {
        launch(
            "deleteMsgInner"
        ) {
            // The success handler runs DeleteMsgDispatchTask with this coroutine scope as
            // receiver. Failures go to DeleteMsgErrorHandler.
            groupRepo.deleteMsgInner(groupId).subscribe(
                { DeleteMsgDispatchTask(this).run() },
                { DeleteMsgErrorHandler(it).run() },
            )
        }
    }

    /**
     * 退出群聊
     */
    private fun exitGroup() = launch(
        "exitGroup"
    ) {
        // The group owner gets a toast and no request is sent.
        if (viewState.value.groupInfo.ownerId == _myUserId) {
            Toaster.show("您是群主，不可退出群聊")
            return@launch
        }
        groupRepo.exitGroup(
            groupId
        ).subscribe(
            { ExitGroupDispatchTask(this@GroupSettingViewModel).run() },
            { ExitGroupErrorHandler(it).run() },
        )

    }


    /**
     * Stays 0 until initData parses the route id, and also stays 0 if that parse fails.
     */
    var groupId = 0L
    /**
     * Guards initData so observers and the bus listener are started at most once per view model.
     */
    var isInint = false


    /**
     * 从远端获取群信息
     */
    fun fetchGroupInfo(
        isAutoMessageOpen: Boolean = false
    ) = launch(
        "fetchGroupInfo"
    ) {
        // The fetched group is always upserted locally first, whatever the flag, so the
        // loadLocalGroupInfo observer sees it too.
        groupRepo.getGroupInfoFlow(
            groupId,
        ).subscribe(
            { groupInfo ->
                localDataRepo.upsert(groupInfo)
                // When false, the result reaches state only through the local group flow observed
                // in loadLocalGroupInfo. updateGroupInfo passes showSuccessToast into this flag.
                // When true, the screens that asked for it (GetGroupInfo) get the group back too.
                if (isAutoMessageOpen) {
                    // Only groupInfo is replaced here. isTop, isDnd and isCurrentManager are
                    // derived in the local observer.
                    setState { copy(groupInfo = groupInfo) }
                    CommonEventBus.tryEmit(CommonEvent.BackGroupInfo(groupInfo))
                }
            },
            { FetchGroupInfoErrorHandler(it).run() },
        )
    }

    /**
     * 获取群成员信息
     *
     */
    fun fetchGroupMembers() =
        launch(
            "fetchGroupMembers"
        ) {
            // Null entries are dropped before the upsert. The member list then reaches state
            // through the loadLocalGroupMembers observer, not from this result directly.
            groupRepo.getGroupMemberFlow(
                groupId,
            ).subscribe(
                { members -> localGroupMemberRepo.upsertAll(members.filterNotNull()) },
                { MembersErrorHandler()(it) },
            )
        }

    /**
     * 群内添加好友
     *
     */
    fun inviteFriendsIntoGroup(
        friends: List<FriendBean>
    ) = launch(
        "inviteFriendsIntoGroup"
    ) {
        // All the work is done by InviteFriendsJob, invoked with this view model and the chosen
        // friends inside the named launch.
        InviteFriendsJob(this@GroupSettingViewModel, friends)()

    }


    /**
     * 加载本地数据群信息
     *
     */
    private fun loadLocalGroupInfo() = launch(
        "loadLocalGroupInfo"
    ) {
        // Null emissions leave the state untouched, so the screen keeps its previous group.
        localDataRepo.getGroupFlow(
            groupId
        ).subscribe(
            { groupInfo -> if (groupInfo != null) setState {
                // Nullable flags count only when exactly true, so null top or isDnd become false.
                // isCurrentManager is true when some manager has the id _myUserId. For example,
                // managers 5 and 9 with _myUserId 9 give true, and a null managers list gives
                // false.
                copy(groupInfo = groupInfo, isTop = groupInfo.top == true, isDnd = groupInfo.isDnd == true,
                    isCurrentManager = groupInfo.managers?.any { it.userId == _myUserId } == true)
            } },
            { LocalGroupInfoErrorHandler()(it) },
        )
    }

    /**
     * 加载本地数据群成员
     */
    private fun loadLocalGroupMembers() =
        launch(
            "loadLocalGroupMembers"
        ) {
            // Each emission replaces groupMembers in full.
            localGroupMemberRepo.observeMembers(
                groupId
            ).subscribe(
                { members -> setState { copy(groupMembers = members) } },
                { MembersErrorHandler()(it) },
            )

        }


    /**
     * Runs on viewModelScope, so it lasts until the view model is cleared. The initData guard
     * keeps it to one collector.
     */
    private fun observeEvents() {
        viewModelScope.launch {
            // collectLatest cancels an unfinished handler when a new event arrives.
            // UpdateGroupMyNickName sends a copy of the whole current group with only
            // remarkNickName changed. Both update branches pass true, so their refetch also emits
            // BackGroupInfo.
            CommonEventBus.events.collectLatest { event ->
                when (event) {
                    // Answered with BackGroupInfo, which the manage screens wait for.
                    is CommonEvent.GetGroupInfo -> fetchGroupInfo(true)
                    is CommonEvent.InviteFriendsIntoGroup -> inviteFriendsIntoGroup(event.friends)
                    is CommonEvent.RemoveFriendsOutGroup -> removeFriendsOutGroup(event.groupMembers)
                    is CommonEvent.UpdateGroupMyNickName ->
                        updateGroupInfo(viewState.value.groupInfo.copy(remarkNickName = event.nickName), true)
                    is CommonEvent.GroupInfoUpdate -> updateGroupInfo(event.groupInfo, true)
                    // Every other bus event triggers a group refetch, whatever the event holds.
                    else -> fetchGroupInfo()
                }
            }
        }
    }

    /**
     * 群内移除群成员
     *
     */
    fun removeFriendsOutGroup(
        groupMembers: List<GroupMemberBean>
    ) = launch(
        "removeFriendsOutGroup"
    ) {
        // Only the user ids of the given members are sent. On success only the member list is
        // refetched, and failures are only logged.
        groupRepo.removeFriendsOutGroup(
            RemoveOutGroupReq(groupId, groupMembers.map { it.userId })
        ).subscribe(
            { fetchGroupMembers() },
            { printAppError(it) },
        )
    }

    /**
     *  设置群免打扰、置顶
     */
    private fun setTopAndDnd(isTop: Boolean? = null, isDnd: Boolean? = null) = launch(
        "setTopAndDnd"
    ) {
        // The unchanged setting goes as null. A successful call triggers fetchGroupInfo with the
        // default false, so the new values reach state through the local observer.
        groupRepo.setTopAndDnd(
            SetTopAndDndReq(groupId, _myUserId, isDnd = isDnd, top = isTop)
        ).subscribe(
            { fetchGroupInfo() },
            {
                printAppError(it)
                // Inside copy, groupInfo is the current state's stored group. This resets both
                // switches to the last stored values, undoing the optimistic change.
                setState { copy(isTop = groupInfo.top == true, isDnd = groupInfo.isDnd == true) }
                Toaster.show("设置失败")
            },
        )
    }

    /**
     * 更新群信息
     */
    fun updateGroupInfo(groupInfo: GroupBean, showSuccessToast: Boolean = false) = launch(
        "updateGroupInfo"
    ) {
        // On success the group is refetched, with showSuccessToast passed on as isAutoMessageOpen,
        // so true also sets state directly and emits BackGroupInfo.
        groupRepo.updateGroupInfo(
            groupInfo
        ).subscribe(
            { fetchGroupInfo(showSuccessToast) },
            { printAppError(it) },
        )
    }


    /**
     * Calls after the first one return at once, even if the first one failed to parse the id.
     */
    fun initData(_groupId: String) {
        if (isInint) {
            return
        }
        isInint = true
        // A non-numeric _groupId makes toLong throw. The exception is logged, groupId stays 0, and
        // loading below still runs with that id.
        try {
            groupId = _groupId.toLong()
            // A missing or non-numeric login user id becomes 0 here, without throwing.
            _myUserId = DataCenter.loginInfo?.userId.orEmpty().toLongOrNull() ?: 0L
        } catch (e: Exception) {
            Logger.error(e.message)
            e.printStackTrace()
        }
        // Both local observers and both fetches are launched before the bus listener starts.
        // Fetched data therefore lands in stores that are already being observed.
        loadLocalGroupInfo()
        fetchGroupInfo()
        loadLocalGroupMembers()
        fetchGroupMembers()
        observeEvents()
    }
}
