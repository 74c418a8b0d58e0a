/*
 * Backs a person-profile screen by turning UI events into dialog flags in State or into repository
 * calls whose results come back through setState. initData must run first, because every request
 * reads userId from it. Profile data flows from the local user cache and then from the remote
 * fetch, which re-caches it and, for friends, pulls friend info to set the block flag. The block,
 * alias, add-friend and delete actions each call the server and then refresh by fetching again.
 */
package com.im.yxt.ui.screen.message.personal.info

import com.hjq.toast.Toaster
import com.im.yxt.architecture.base.BaseViewModel
import com.im.yxt.bus.CommonEvent
import com.im.yxt.bus.CommonEventBus
import com.im.yxt.common.network.entity.AddFriendToBlackListReq
import com.im.yxt.common.network.printAppError
import com.im.yxt.common.network.subscribe
import com.im.yxt.datacenter.DataCenter
import com.im.yxt.repo.auth.IAuthRepository
import com.im.yxt.repo.chat.LocalChatRepository
import com.im.yxt.repo.friend.IFriendRepository
import com.im.yxt.repo.message.LocalMessageRepository
import com.im.yxt.repo.user.IUserInfoRepository
import com.im.yxt.repo.user.LocalUserInfoRepository
import com.im.yxt.ui.screen.main.MainNavigator
import com.im.yxt.ui.screen.message.personal.info.PersonInfoContract.Effect
import com.im.yxt.ui.screen.message.personal.info.PersonInfoContract.Event
import com.im.yxt.ui.screen.message.personal.info.PersonInfoContract.State
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import unnamed.Logger2
import unnamed.parseBoolean
import unnamed.parseLong

class PersonInfoViewModel(private val userInfoRepo: IUserInfoRepository,
                          private val localUserRepo: LocalUserInfoRepository,
                          private val friendRepo: IFriendRepository,
                          private val authRepo:IAuthRepository,
                          private val localChatRepo: LocalChatRepository,
                          private val localMsgRepo:LocalMessageRepository
) : BaseViewModel<Event, State, Effect>() {

    /**
     * Target user's id: 0 until initData parses it, and it keeps its previous value if parsing
     * fails.
     */
    private var userId:Long = 0
    /**
     * Logged-in user's id, copied into state next to userInfo so the screen can compare the two.
     */
    private var _myUserId:Long = 0

    /**
     * Events that show a dialog only raise its flag, while confirm events lower the flag before
     * they start the matching request.
     */
    override fun handleEvents(event: Event) {
        when(event) {
            is Event.ShowUpdateAlias -> {

                setState { copy(isShowFriendAliasDialog = true) }
            }

            is Event.ShowDelFriend -> {

                setState { copy(isShowFriendDelDialog = true) }
            }

            is Event.OnBlockClick -> {
                // Turning the block switch on needs a confirmation dialog first, but turning it
                // off unblocks at once with no dialog.
                if (event.isChecked) {
                    setState { copy(isShowBlockConfirmDialog = true) }
                }
                else {
                    requestBlackList(false)
                }
            }

            Event.OnBlockConfirm -> {
                setState { copy(isShowBlockConfirmDialog = false) }
                requestBlackList(true)
            }
            is Event.UpdateFriendAlias -> {
                setState { copy(isShowFriendAliasDialog = false) }

                updateFriendAlias(event.alias)
            }

            is Event.ShowAddFriend -> {

                setState { copy(isShowFriendAddDialog = true) }
            }

            is Event.AddFriend -> {
                setState { copy(isShowFriendAddDialog = false) }

                createApplyForm(event.remark )
            }

            Event.DelFriend -> {
                setState { copy(isShowFriendDelDialog = false) }

                delFriend()
            }

            is Event.OnDismissUpdateFriendAliasDialog -> {
                setState { copy(isShowFriendAliasDialog = false) }
            }

            Event.OnDismissFriendAddDialog -> {

                setState { copy(isShowFriendAddDialog = false) }
            }

            Event.OnDismissFriendDelDialog -> {

                setState { copy(isShowFriendDelDialog = false) }
            }

            Event.OnBlockCancel -> {

                setState { copy(isShowBlockConfirmDialog = false) }
            }

            Event.GotoQRScreen -> {

                // Passes whatever userInfo the state holds at this moment.
                MainNavigator.gotoQrScreen(1, viewState.value.userInfo, null)
            }

            Event.GotoMessageScreen -> {

                gotoChat()
            }

            Event.GotoReportScreen -> {

                MainNavigator.gotoReportScreen(1, userId)
            }
        }

    }

    override fun setInitialState(): State {
        return State()
    }



    /**
     * Finds the local chat stored under this user's id as a string and passes its parsed message
     * id along; userInfo must already be in state, since displayName is read with !!.
     */
    private fun gotoChat() = launch("gotoChat") {

        val messageId = localChatRepo.getByFriendId(userId.toString())?.messageId.parseLong()

        MainNavigator.gotoMessageScreen(userId,
            1,
            viewState.value.userInfo!!.displayName,
            messageId)
    }

    /**
     * The sender is the logged-in id and the target is userId; on success a toast shows and the
     * profile is fetched again so state shows the new relation, while failure is only logged.
     */
    private fun createApplyForm(remark: String) = launch("addFriend") {

        authRepo.createApplyForm(sendId = DataCenter.loginInfo?.userId.parseLong(),
            targetId = userId,
            remark = remark,
            type = 0,
            source = 0,
            status = 3).subscribe(onSuccess = {

            Toaster.show("已打招呼，静侯回音")

            fetchUserInfoById()

        }, onError = {

            Logger2.log("添加好友关系失败")
            printAppError(it)
        })

    }

    /**
     * Updates the switch before the network call: isBlackList takes the requested value at once
     * and is set back to !isChecked on error, so a failed block with true leaves false. On success
     * fetchFriendInfo replaces it with the server's value, and the bus event asks other listeners
     * to refresh.
     */
    private fun requestBlackList(isChecked: Boolean) {
        setState { copy(isBlackList = isChecked) }
        if (isChecked == true) {
            launch("addFriendToBlackList") {
                friendRepo.addFriendToBlackList(AddFriendToBlackListReq(userId))
                    .subscribe(onSuccess = {
                        fetchFriendInfo()
                        CommonEventBus.tryEmit(CommonEvent.RefreshFriendInfo)
                    }, onError = {
                        Logger2.log("拉黑失败： ${it.message}")
                        setState { copy(isBlackList = !isChecked) }
                    })
            }
        }
        else {
            launch("removeFriendFromBlackList") {
                friendRepo.removeFriendFromBlackList(userId).subscribe(onSuccess = {
                    fetchFriendInfo()
                    CommonEventBus.tryEmit(CommonEvent.RefreshFriendInfo)
                }, onError = {
                    Logger2.log("拉黑失败： ${it.message}")
                    setState { copy(isBlackList = !isChecked) }
                })
            }
        }

    }

    /**
     * After the server confirms, local messages for this user are cleared on the IO dispatcher,
     * and the screen is popped on Main only after that clearing returns.
     */
    private fun delFriend() = launch("delFriend") {

        friendRepo.delFriend(friendId = userId).subscribe(
            onSuccess = {

                Toaster.show("删除好友成功")

                withContext(Dispatchers.IO) {

                    localMsgRepo.clearMessage(1, userId)

                    withContext(Dispatchers.Main) {

                        MainNavigator.popBackStackThrottled()
                    }
                }
            },
            onError = {

                Logger2.log("删除好友关系失败")
                printAppError(it)
            }
        )

    }

    /**
     * Must be called before any event that uses userId.
     */
    fun initData(_userId:String) {

        try {

            // A non-numeric string throws here, which skips the next line and leaves both ids at
            // their previous values; both loads below still run.
            this.userId = _userId.toLong()
            // A missing login id becomes an empty string, which toLongOrNull maps to 0.
            this._myUserId = (DataCenter.loginInfo?.userId ?: "").toLongOrNull() ?: 0L

        }
        catch (e:Exception) {

            Logger2.log(e.message)
            e.printStackTrace()
        }


        // A cached profile, if present, fills state, and the remote fetch then replaces it and
        // writes it back to the cache.
        loadLocalUserInfoById()

        fetchUserInfoById()
    }

    /**
     * On success the profile is fetched again to show the new alias. An error whose message is
     * exactly "Empty data" also triggers that refetch.
     */
    private fun updateFriendAlias(displayName:String) = launch("updateFriendAlias") {

        friendRepo.updateFriendAlias(friendId = userId, newAlias = displayName)
            .subscribe(onSuccess = {

                fetchUserInfoById()
            }, onError = {

                Logger2.log("修改好友备注失败")
                printAppError(it)

                if ("Empty data" == it.message) {

                    fetchUserInfoById()
                }

            })
    }

    private fun loadLocalUserInfoById() = launch("loadLocalUserInfoById") {

        // If nothing is cached, state is left unchanged and the screen waits for the remote fetch.
        val userInfoLocal = localUserRepo.getById(userId)

        if (userInfoLocal != null) {

            setState { copy(userInfo = userInfoLocal, myUserId = _myUserId) }
        }

    }

    /**
     * Sets the block flag from the server's isBlockUser field; on failure it only logs and leaves
     * the current flag in place.
     */
    private fun fetchFriendInfo() = launch("fetchFriendInfo") {

        friendRepo.getFriendInfo(userId).subscribe(onSuccess = {

            setState { copy(isBlackList = it.isBlockUser.parseBoolean()) }
        }, onError = {

            Logger2.log("获取好友信息失败： ${it.message}")
        })
    }

    /**
     * The fetched user goes into state and the local cache. Friend info, which holds the block
     * flag, is only requested when isMyFriend parses as true.
     */
    private fun fetchUserInfoById() = launch("fetchUserInfoById") {

        userInfoRepo.getPersonInfoByIdFlow(userId).subscribe(
            onSuccess = {

                setState { copy(userInfo = it, myUserId = _myUserId) }

                localUserRepo.insert(it)

                if (it.isMyFriend.parseBoolean() == true) {
                    fetchFriendInfo()
                }
            },
            onError = {

                Logger2.log("获取用户信息失败")
                printAppError(it)
            }
        )

    }

}
