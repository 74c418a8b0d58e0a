/*
 * Backs a screen that picks friends from a list and sends the picked ones to another part of the
 * app. initData must run first: it stores the mode and filter, then starts a cached read and a
 * network fetch. The two race to fill the state's list, and the fetched flag makes the network
 * result win. Click and search events then change selection and filtering in the state. On
 * confirm, onChoose sends the selected friends on an event bus chosen by type, and then asks the
 * screen to pop back.
 */
package com.im.yxt.ui.screen.main.friend.choose

import com.im.yxt.architecture.base.BaseViewModel
import com.im.yxt.bus.CommonEvent
import com.im.yxt.bus.CommonEventBus
import com.im.yxt.bus.MessageEvent
import com.im.yxt.bus.MessageEventBus
import com.im.yxt.common.network.entity.ChatBean
import com.im.yxt.common.network.entity.FriendBean
import com.im.yxt.common.network.printAppError
import com.im.yxt.common.network.subscribe
import com.im.yxt.datacenter.DataCenter
import com.im.yxt.repo.friend.IFriendRepository
import com.im.yxt.repo.friend.LocalFriendRepository
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import unnamed.LayoutStatus
import unnamed.Logger2
import unnamed.ToastUtils

class ChooseViewModel(
    private val friendRepo: IFriendRepository,
    private val localFriendRepo: LocalFriendRepository
) : BaseViewModel<ChooseContract.Event, ChooseContract.State, ChooseContract.Effect>() {

    /**
     * Mode code set by initData before any load starts. It drives two things: the filtering in
     * both loaders (2 drops group members, 0 can drop one user) and which event onChoose sends (0,
     * 2, 3, 4 or 5).
     */
    private var type = 0
    private var originList = listOf<ChatBean>()
    /**
     * Only used when type is 0 and the value is above 0. It is compared as a string without
     * trimming, so 15 removes a friend whose friendId is exactly "15".
     */
    private var filterUserId = 0L
    private var uid = ""
    /** Set once the server's list has landed, so a slower cache read no longer replaces it. */
    private var fetched = false

    override fun setInitialState(): ChooseContract.State {
        return ChooseContract.State()
    }

    private fun fetchFriends() {
        launch("fetchFriends") {
            // With no logged-in user the fetch stops here, and only the cached list can fill the
            // screen.
            val userId = DataCenter.loginInfo?.userId ?: return@launch
            friendRepo.getFriendsFlow(userId).subscribe(
                onSuccess = { friends ->
                    val filteredFriends = when {
                        type == 2 -> filterFriends(friends)
                        type == 0 && filterUserId > 0 -> friends.filter {
                            it.friendId != filterUserId.toString()
                        }

                        else -> friends
                    }
                    fetched = true
                    setState {
                        copy(
                            currentList = filteredFriends,
                            layoutStatus = if (filteredFriends.isEmpty()) LayoutStatus.EMPTY else LayoutStatus.SUCESSS
                        )
                    }
                    withContext(Dispatchers.IO) {
                        localFriendRepo.saveFromNet(friends)
                    }
                },
                onError = { throwable ->
                    Logger2.error("获取好友列表失败")
                    printAppError(throwable)
                }
            )
        }

    }

    /**
     * Friends whose id is in ChooseFriendCache.groupMembers are dropped. An id that does not parse as a Long is kept.
     * For example, " 42 " trims to 42 and is dropped if 42 is in the set, while "abc" stays.
     */
    private fun filterFriends(friends: List<FriendBean>): List<FriendBean> {
        val ids = ChooseFriendCache.groupMembers.map { it.userId }.toSet()
        return friends.filter {
            val id = it.friendId.trim().toLongOrNull()
            id == null || ids.contains(id).not()
        }
    }

    private fun getSelectedFriends(): List<FriendBean> {
        // Only friends in the current list are returned, so selected ids missing from it are
        // silently skipped.
        val selectedIds = viewState.value.selectedIds
        return viewState.value.currentList.filter {
            selectedIds.contains(it.friendId)
        }
    }

    private fun loadLocalFriends() {
        launch("loadLocalFriends") {
            // The database read and the filtering run on IO, and the state is set back on Main.
            withContext(Dispatchers.IO) {
                var localFriends = localFriendRepo.getAllFriends()
                localFriends = when {
                    type == 2 -> filterFriends(localFriends)
                    type == 0 && filterUserId > 0 -> localFriends.filter {
                        it.friendId != filterUserId.toString()
                    }

                    else -> localFriends
                }
                withContext(Dispatchers.Main) {
                    setState {
                        // Returning the same state unchanged keeps the network's list once it has
                        // arrived.
                        if (fetched) this else copy(
                            currentList = localFriends,
                            layoutStatus = if (localFriends.isNotEmpty()) LayoutStatus.SUCESSS else LayoutStatus.EMPTY
                        )
                    }
                }
            }
        }
    }

    override fun handleEvents(event: ChooseContract.Event) {
        if (event is ChooseContract.Event.InputSearchKeyWordsEvent) {
            // Matching ignores case and writes only to filterList, so currentList stays whole for
            // the next search. For example, "an" matches "Andy".
            val list = viewState.value.currentList.filter {
                it.displayName.contains(event.keyWords, true)
            }
            setState {
                copy(
                    filterList = list,
                    searchKeyWords = event.keyWords
                )
            }
        } else if (event == ChooseContract.Event.LoadMoreEvent) {

        } else if (event == ChooseContract.Event.RefreshEvent) {

        } else if (event is ChooseContract.Event.ConfirmClickEvent) {
            onChoose()
        } else if (event is ChooseContract.Event.MulClickEvent) {
            setState {
                copy(
                    isMulMode = true
                )
            }
        } else if (event is ChooseContract.Event.CancelMulClickEvent) {
            setState {
                copy(
                    isMulMode = false,
                    selectedIds = emptySet()
                )
            }
        } else if (event is ChooseContract.Event.ItemClickEvent) {
            // In multi-select mode a click only toggles the friend. In single mode it selects the
            // friend and confirms at once.
            if (viewState.value.isMulMode) {
                toggleSelect(event.friendBean.friendId)
            } else {
                toggleSelect(event.friendBean.friendId)
                onChoose()
            }
        }
    }

    private fun onChoose() {
        if (type == 0) {
            // Type 0 goes through MessageEventBus.emit, while the other types use
            // CommonEventBus.tryEmit.
            MessageEventBus.emit(MessageEvent.ChooseFriends(getSelectedFriends()))
        } else if (type == 2) {
            CommonEventBus.tryEmit(CommonEvent.InviteFriendsIntoGroup(getSelectedFriends()))
        } else if (type == 3) {
            // 个人名片
            CommonEventBus.tryEmit(
                CommonEvent.SharePersonalCard(
                    getSelectedFriends()
                )
            )
        } else if (type == 4) {
            // 群聊名片
            CommonEventBus.tryEmit(CommonEvent.ShareGroupCard(getSelectedFriends()))
        } else if (type == 5) {
            CommonEventBus.tryEmit(CommonEvent.ShareOfficeWebSite(getSelectedFriends()))
            ToastUtils.show("分享成功")
        }

        // The pop-back effect is sent for every type, even one no branch above handles (such as
        // 1), and even with nothing selected.
        setEffect {
            ChooseContract.Effect.PopBackEffect
        }
    }

    private fun toggleSelect(chatId: String) {
        setState {
            copy(
                selectedIds = if (selectedIds.contains(chatId)) {
                    // Toggling works as set difference or union. For example, with {"7"}, toggling
                    // "7" gives {} and toggling "9" gives {"7","9"}.
                    selectedIds - chatId
                } else {
                    selectedIds + chatId
                }
            )
        }
    }

    fun initData(_type: Int, _chooseMode: Int, _filterUserId: Long) {
        // Only the message of a failure is logged. The state update and both loads below still
        // run.
        try {
            type = _type
            uid = DataCenter.loginInfo?.userId ?: ""
            filterUserId = _filterUserId
        } catch (e: Exception) {
            Logger2.error(e.message)
        }
        // The state's copy of type mirrors the private field for the screen to read.
        setState {
            copy(
                type = _type,
                // choose mode 1 starts in multi-select mode
                isMulMode = _chooseMode == 1

            )
        }
        // Cached friends are loaded as well as fetched, so the list can show before the network
        // answers; once the network's list has landed, the cache's no longer replaces it.
        loadLocalFriends()
        fetchFriends()
    }
}
