/*
 * Drives the group member screen. initData parses the group id once, copies GroupHelper.groupInfo
 * into state, and then starts two collectors: one on the local member store and one on the
 * repository's member flow. Both collectors pass each list through GroupHelper.prepareMembers on
 * IO and then publish it on Main as groupMembers, together with a keyword-filtered filterList.
 * Only the repository path writes the list back to localDataRepo. Events either filter the current
 * members or open a member's profile, with a permission check when canJoinFriend is not true.
 */
package com.im.yxt.ui.screen.message.group.member

import com.im.yxt.architecture.base.BaseViewModel
import com.im.yxt.common.network.entity.GroupMemberBean
import com.im.yxt.common.network.printAppError
import com.im.yxt.common.network.subscribe
import com.im.yxt.datacenter.DataCenter
import com.im.yxt.repo.group.IGroupRepository
import com.im.yxt.repo.group.LocalGroupMemberRepository
import com.im.yxt.ui.screen.main.MainNavigator
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import unnamed.ChatType
import unnamed.GroupHelper
import unnamed.IdParser
import unnamed.Logger2
import kotlinx.coroutines.flow.map

class GroupMemberViewModel(
    private val groupRepo: IGroupRepository,
    private val localDataRepo: LocalGroupMemberRepository,

    ) :
    BaseViewModel<GroupMemberContract.Event, GroupMemberContract.State, GroupMemberContract.Effect>() {

    /**
     * Stays 0 until initData parses a numeric id.
     */
    private var groupId: Long = 0
    /**
     * Guards initData so that the id parse and the two collectors start at most once per view
     * model.
     */
    var isInint: Boolean = false


    override fun handleEvents(event: GroupMemberContract.Event) {

        when (event) {
            is GroupMemberContract.Event.MemberClick -> {
                if (IdParser.isTrue(viewState.value.groupInfo.canJoinFriend)) {
                    // 跳转到个人信息页
                    MainNavigator.gotoGroupPersonInfoScreen(
                        ChatType.GROUP.value,
                        event.item.userId.toString()
                    )
                } else {
                    viewState.value.groupMembers.firstOrNull { it.userId == DataCenter.myUserId }
                        ?.let {
                            it.permissionType?.let {
                                // Navigation is blocked only when the current user's own entry has
                                // permissionType 3 and the clicked member is someone else. If the
                                // current user is missing from the list or permissionType is null,
                                // the profile still opens.
                                if (it == 3 && viewState.value.groupMembers.firstOrNull { it.userId == DataCenter.myUserId }?.userId != event.item.userId) {
                                    return
                                }
                            }
                        }

                    MainNavigator.gotoGroupPersonInfoScreen(
                        ChatType.GROUP.value,
                        event.item.userId.toString()
                    )
                }
            }

            is GroupMemberContract.Event.InputSearchKeyWordsEvent -> {
                // Case-insensitive substring match on displayName; an empty keyword matches every
                // member. filterList is also recomputed from the stored keyword whenever the
                // members change.
                val f = mutableListOf<GroupMemberBean>()
                viewState.value.groupMembers.forEach {
                    if (it.displayName.contains(event.keyWords, ignoreCase = true)) {
                        f.add(it)
                    }
                }
                setState {
                    copy(
                        filterList = f,
                        searchKeyWords = event.keyWords
                    )
                }
            }

            else -> {}
        }


    }

    override fun setInitialState(): GroupMemberContract.State = GroupMemberContract.State()

    /**
     * 获取群成员列表
     */
    private fun fetchGroupMembers() {
        launch("fetchGroupMembers") {

            groupRepo.getGroupMemberFlow(groupId).map { it.filterNotNull() }.subscribe({
                // prepareMembers reads groupInfo from the current state, so it sees whatever
                // initData stored before launching this collector.
                withContext(Dispatchers.IO) {
                    GroupHelper.prepareMembers(
                        DataCenter.myUserId,
                        viewState.value.groupInfo,
                        it
                    )
                    // State is published before the upsert below, so the screen does not wait for
                    // the local write.
                    withContext(Dispatchers.Main) {
                        setState {
                            copy(groupMembers = it, filterList = it.filterTo(mutableListOf<GroupMemberBean>()) { m -> m.displayName.contains(searchKeyWords, ignoreCase = true) })
                        }
                    }
                    // Still on IO, this keeps localDataRepo in step with each remote list, and
                    // loadLocalGroupMembers reads that store.
                    localDataRepo.upsertAll(it)
                }
            }, {
                // Failures are only logged, and state keeps the members it already had.
                Logger2.w("获取群成员失败")
                printAppError(it)
            })
        }

    }

    /**
     * 加载群成员列表
     */
    private fun loadLocalGroupMembers() {
        launch("loadLocalGroupMembers") {
            // Unlike the remote path, this collector never writes back to the store it observes.
            localDataRepo.observeMembers(groupId).subscribe({
                withContext(Dispatchers.IO) {

                    GroupHelper.prepareMembers(
                        DataCenter.myUserId,
                        viewState.value.groupInfo,
                        it
                    )

                    withContext(Dispatchers.Main) {
                        setState {
                            copy(groupMembers = it, filterList = it.filterTo(mutableListOf<GroupMemberBean>()) { m -> m.displayName.contains(searchKeyWords, ignoreCase = true) })
                        }
                    }
                }
            }, {
                Logger2.w("获取群成员本地失败")
                printAppError(it)
            })
        }
    }

    fun initData(_groupId: String) {
        if (isInint) {
            return
        }
        // The flag is set before parsing, so a later call returns early even if this parse fails.
        isInint = true

        try {
            // toLong throws for a non-numeric string. That skips the groupInfo update but not the
            // loaders started after the catch, which then use groupId 0.
            groupId = _groupId.toLong()
            setState {
                copy(
                    groupInfo = GroupHelper.groupInfo,
                )
            }

        } catch (e: Exception) {
            Logger2.w(e.message)
            e.printStackTrace()
        }
        // The local collector is launched before the remote one, and both run after groupInfo is
        // already in state.
        loadLocalGroupMembers()

        fetchGroupMembers()

    }
}
