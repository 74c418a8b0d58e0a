/*
 * Backs the settings screen for a one-to-one chat with a single peer, covering the pin,
 * do-not-disturb and blacklist switches, the alias, clearing messages, deleting the friend and
 * creating a group. initData must be called first because it sets peerId, which every request
 * uses. It shows the locally stored friend record, fetches the server copy, and then fetches again
 * on every emission of CommonEventBus. Switches change in state before their request is sent, and
 * a failed request flips them back. friendFetched stops a late local read from overwriting newer
 * server data.
 */
package com.im.yxt.ui.screen.message.personal.setting

import androidx.lifecycle.viewModelScope
import com.im.yxt.architecture.base.BaseViewModel
import com.im.yxt.bus.CommonEventBus
import com.im.yxt.common.network.entity.AddFriendToBlackListReq
import com.im.yxt.common.network.subscribe
import com.im.yxt.repo.friend.IFriendRepository
import com.im.yxt.repo.friend.LocalFriendRepository
import com.im.yxt.repo.group.IGroupRepository
import com.im.yxt.repo.message.IMessageRepository
import com.im.yxt.repo.message.LocalMessageRepository
import com.im.yxt.ui.screen.main.MainNavigator
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import com.im.yxt.common.network.entity.CreateGroupReq
import com.im.yxt.common.network.entity.FriendBean
import com.im.yxt.common.network.entity.SetTopAndDndReq
import unnamed.FriendInfoHolder

class PersonalSettingViewModel(
    private val friendRepo: IFriendRepository,
    private val localFriendRepo: LocalFriendRepository,
    private val msgRepo: IMessageRepository,
    private val localMsgRepo: LocalMessageRepository,
    private val groupRepo: IGroupRepository,
) :
    BaseViewModel<PersonalSettingContract.Event, PersonalSettingContract.State, PersonalSettingContract.Effect>() {
    /**
     * Set by the first initData call so that later calls return at once.
     */
    var isInint = false
    /**
     * Stays 0 until initData runs, so any request sent before then carries 0.
     */
    private var peerId = 0L
    /**
     * Written in the server callback and read inside the IO-dispatcher block of
     * loadLocalFriendInfo, so both paths must see the latest value.
     */
    @Volatile
    private var friendFetched = false
    /**
     * Both the success and the failure callbacks are empty, so the screen gets no result from this
     * request.
     */
    private fun createGroup(groupName: String, remark: String) = launch("createGroup") {
        groupRepo.createGroup(CreateGroupReq(groupName, remark, peerId)).subscribe({ }, { })
    }

    /**
     * The local record, keyed by the peer id as a string, is soft-deleted only after the server
     * accepts; on failure it is kept.
     */
    private fun delFriend() = launch("delFriend") {
        friendRepo.delFriend(peerId).subscribe({ localFriendRepo.softDelete(peerId.toString()) }, { })
    }

    /**
     * friendFetched is set before state changes so that a local read finishing later keeps the
     * server data. A failed fetch leaves the state as it was.
     */
    fun fetchFriendInfo() = launch("fetchFriendInfo") {
        friendRepo.getFriendInfo(peerId).subscribe({ friend ->
            friendFetched = true
            setState { withFriend(friend) }
        }, { })
    }

    /**
     * If no local record exists, the state is left unchanged.
     */
    private fun loadLocalFriendInfo() = launch("loadLocalFriendInfo") {
        withContext(Dispatchers.IO) {
            localFriendRepo.getOne(peerId.toString())?.let { friend ->
                setState { if (friendFetched) this else withFriend(friend) }
            }
        }
    }

    /**
     * Every emission triggers a fetch, whatever its payload, for as long as viewModelScope lives.
     */
    private fun observeEvents() {
        viewModelScope.launch {
            CommonEventBus.events.collectLatest { fetchFriendInfo() }
        }
    }

    private fun requestBlackList(check: Boolean) {
        // The switch is updated and the dialog closed before the request is sent; a failed
        // request puts the switch back.
        setState { copy(isBlackList = check, isShowBlockListTipDialog = false) }
        if (check) {
            launch("addFriendToBlackList") {
                // On success the friend is fetched again so the other fields match the server.
                friendRepo.addFriendToBlackList(AddFriendToBlackListReq(peerId))
                    .subscribe({ fetchFriendInfo() }, { setState { copy(isBlackList = !check) } })
            }
        } else {
            launch("removeFriendFromBlackList") {
                friendRepo.removeFriendFromBlackList(peerId).subscribe({ fetchFriendInfo() }, { setState { copy(isBlackList = !check) } })
            }
        }
    }

    private fun requestClearMessage() =
        launch("requestClearMessage") {
            // Local messages are cleared only after the server call succeeds; a failure leaves
            // both sides untouched.
            msgRepo.clearMessagePrivate(peerId, true)
                .subscribe({ localMsgRepo.clearMessage(1, peerId) }, { })
        }

    /**
     * Only the flag that is passed, not null, is sent and reverted. For example, top = true with
     * dnd = null sets isTop back to false on failure and leaves isDnd as it is.
     */
    private fun requestSetTopAndDnd(top: Boolean? = null, dnd: Boolean? = null) =
        launch("requestSetTop") {
            friendRepo.setTopAndDndPrivate(SetTopAndDndReq(friendId = peerId, isDnd = dnd, top = top)).subscribe({ }, { setState { copy(isTop = top?.not() ?: isTop, isDnd = dnd?.not() ?: isDnd) } })
        }

    private fun updateFriendAlias(alias: String) =
        launch("updateFriendAlias") {
            // Both outcomes fetch again, so the shown alias matches the server even when the
            // update fails.
            friendRepo.updateFriendAlias(peerId, alias).subscribe({ fetchFriendInfo() }, { fetchFriendInfo() })
        }

    /**
     * A second call returns at once, even with a different peerId.
     */
    fun initData(peerId: Long) {
        if (isInint) {
            return
        }
        isInint = true
        this.peerId = peerId

        // The local read gives an early display, and the server fetch replaces it; friendFetched
        // decides the result if the local read finishes last.
        loadLocalFriendInfo()
        fetchFriendInfo()
        observeEvents()
    }

    override fun setInitialState() = PersonalSettingContract.State()

    /** The friend and the switches that follow its settings. */
    private fun PersonalSettingContract.State.withFriend(friend: FriendBean) =
        copy(friendInfo = friend, isTop = friend.isTop, isDnd = friend.isDnd == true, isBlackList = friend.isBlockUser == true)


    /**
     * Switch events change state first and then send the request. Other events toggle dialog
     * flags, start requests or navigate.
     */
    override fun handleEvents(event: PersonalSettingContract.Event) {
        when (event) {
            is PersonalSettingContract.Event.OnCheckedChangeDND ->
                setState { copy(isDnd = event.isChecked) }.also {
                    requestSetTopAndDnd(dnd = event.isChecked)
                }
            is PersonalSettingContract.Event.OnCheckedChangeTop ->
                setState { copy(isTop = event.isChecked) }.also {
                    requestSetTopAndDnd(top = event.isChecked)
                }
            is PersonalSettingContract.Event.OnCheckedChangeBlackList -> {
                // Turning the blacklist on first asks for confirmation through a dialog, while
                // turning it off sends the request at once.
                if (event.isChecked) {
                    setState { copy(isShowBlockListTipDialog = true) }
                } else {
                    requestBlackList(false)
                }
            }
            is PersonalSettingContract.Event.OnConfirmAddToBlackList -> requestBlackList(true)
            PersonalSettingContract.Event.OnDismissDialogAddToBlackList -> {
                setState { copy(isShowBlockListTipDialog = false) }
            }
            is PersonalSettingContract.Event.ShowDialogClearMessage -> {
                setState { copy(isShowClearMessageDialog = true) }
            }
            is PersonalSettingContract.Event.OnConfirmClearMessage -> {
                setState { copy(isShowClearMessageDialog = false) }
                requestClearMessage()
            }
            is PersonalSettingContract.Event.OnDismissDialogClearMessage -> {
                setState { copy(isShowClearMessageDialog = false) }
            }
            is PersonalSettingContract.Event.ShowDialogUpdateAlias -> setState { copy(isShowDialogFriendAlias = true) }
            is PersonalSettingContract.Event.UpdateAlias -> {
                setState { copy(isShowDialogFriendAlias = false) }
                updateFriendAlias(event.alias)
            }
            is PersonalSettingContract.Event.OnDismissDialogUpdateAlias -> {
                setState { copy(isShowDialogFriendAlias = false) }
            }
            PersonalSettingContract.Event.GotoRecord -> {
                // The current friendInfo is placed in FriendInfoHolder before navigating so the
                // next screen can read it.
                FriendInfoHolder.cachedFriendInfo = viewState.value.friendInfo
                MainNavigator.gotoRecordMessageScreen(1, peerId, viewState.value.friendInfo.displayName)
            }
            is PersonalSettingContract.Event.GotoReportScreen -> {
                MainNavigator.gotoReportScreen(1, peerId)
            }
            is PersonalSettingContract.Event.ShowDelFriend -> {
                setState { copy(isShowFriendDelDialog = true) }
            }
            is PersonalSettingContract.Event.DelFriend -> {
                setState { copy(isShowFriendDelDialog = false) }
                delFriend()
            }
            is PersonalSettingContract.Event.OnDismissFriendDelDialog -> setState { copy(isShowFriendDelDialog = false) }
            PersonalSettingContract.Event.OnShowDialogCreateGroup -> setState { copy(isShowCreateGroupDialog = true) }
            PersonalSettingContract.Event.OnDismissDialogCreateGroup -> setState { copy(isShowCreateGroupDialog = false) }
            is PersonalSettingContract.Event.OnConfirmCreateGroup -> {
                // The dialog closes right after the request starts, whatever the outcome.
                createGroup(event.groupName, event.groupDesc)
                setState { copy(isShowCreateGroupDialog = false) }
            }
            is PersonalSettingContract.Event.GotoPersonInfoScreen -> {
                // Uses friendId from the loaded friendInfo rather than peerId, so before any
                // friend data arrives it uses the default value in State.
                MainNavigator.gotoGroupPersonInfoScreen(4, viewState.value.friendInfo.friendId)
            }
        }
    }
}
