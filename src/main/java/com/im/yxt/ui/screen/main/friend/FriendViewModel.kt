/*
 * Backs the contacts screen. The friend list is filled first from the local store and then from
 * the server, and the server's result is also written back locally. The search box filters that
 * list in memory. The count of unhandled friend requests is fetched on entry, on an explicit
 * refresh event, and whenever the shared event bus reports that requests were read. Clicks only
 * navigate. Each initData call reloads everything, but only the first one subscribes to the bus.
 */
package com.im.yxt.ui.screen.main.friend

import androidx.core.os.bundleOf
import com.im.yxt.architecture.base.BaseViewModel
import com.im.yxt.bus.CommonEvent
import com.im.yxt.bus.CommonEventBus
import com.im.yxt.common.network.printAppError
import com.im.yxt.common.network.subscribe
import com.im.yxt.datacenter.DataCenter
import com.im.yxt.repo.auth.IAuthRepository
import com.im.yxt.repo.friend.IFriendRepository
import com.im.yxt.repo.friend.LocalFriendRepository
import com.im.yxt.router.RouterConst
import com.im.yxt.ui.screen.main.MainNavigator
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.withContext
import unnamed.LayoutStatus
import unnamed.Logger2
import unnamed.NavHolder

/**
 * 通讯录页：好友列表（本地 Room + 服务端）、新朋友未读数、各入口跳转
 */
class FriendViewModel(
    private val friendRepository: IFriendRepository,
    private val localFriendRepository: LocalFriendRepository,
    private val authRepository: IAuthRepository,
) : BaseViewModel<FriendContract.Event, FriendContract.State, FriendContract.Effect>() {

    /**
     * Guards observeEvents so that repeated initData calls never add a second bus collector.
     */
    private var isInit = false
    /** Set once the server's list has landed, so a slower cache read no longer replaces it. */
    private var fetched = false

    override fun setInitialState(): FriendContract.State = FriendContract.State()

    override fun handleEvents(event: FriendContract.Event) {
        when (event) {
            is FriendContract.Event.InputSearchKeyWordsEvent -> {
                val keyWords = event.keyWords
                // Case-insensitive substring match on displayName. An empty keyword matches every
                // friend, so clearing the box shows the full list. For example, "ab" over "Abc"
                // and "xyz" keeps only "Abc".
                val result = viewState.value.friendList.filter { it.displayName.contains(keyWords, true) }
                // EMPTY is chosen only when something was typed and nothing matched. Every other
                // case, including an empty keyword, gives SUCESSS.
                setState {
                    copy(
                        layoutStatus = if (keyWords.isNotEmpty() && result.isEmpty()) LayoutStatus.EMPTY else LayoutStatus.SUCESSS,
                        searchKeyWords = keyWords,
                        filterList = result
                    )
                }
            }

            is FriendContract.Event.FriendClickEvent -> MainNavigator.gotoGroupPersonInfoScreen(3, event.item.friendId)
            FriendContract.Event.AddFriendClickEvent -> MainNavigator.gotoAddFriendScreen()
            FriendContract.Event.GroupClickEvent -> NavHolder.navController?.navigate(
                RouterConst.MainSite.RoutCompose.groupListScreenRoute.routeWithArgs(bundleOf("type" to 0))
            )

            // 文件助手：chatType 6，对端为自己
            FriendContract.Event.HelperClickEvent -> MainNavigator.gotoMessageScreen(DataCenter.myUserId, 6, "文件助手", 0L)
            FriendContract.Event.NewFriendClickEvent -> NavHolder.navController?.navigate(
                RouterConst.MainSite.RoutCompose.applyFriendListScreenRoute.routeWithArgs(bundleOf("type" to 0))
            )

            FriendContract.Event.SystemClickEvent -> MainNavigator.gotoSysScreen()
            FriendContract.Event.RefreshUnReadMsgCountEvent -> fetchApplyNotReadCount()
        }
    }

    private fun loadLocalFriends() {
        launch("loadLocalFriends") {
            val localFriendList = withContext(Dispatchers.IO) { localFriendRepository.getAll() }
            // The cache result is dropped if the server list has already been applied. fetched is
            // never cleared, so once a server result has landed, cache reads on later visits
            // change nothing.
            setState { if (fetched) this else copy(friendList = localFriendList) }
        }
    }

    private fun fetchFriends() {
        launch("fetchFriends") {
            // Without login info nothing is fetched, and the cached list stays on screen.
            val currentUserId = DataCenter.getLoginInfo()?.userId ?: return@launch
            friendRepository.getFriendsFlow(currentUserId).subscribe({ result ->
                fetched = true
                setState { copy(friendList = result) }
                // The screen is updated first; the local write follows on the IO dispatcher.
                withContext(Dispatchers.IO) {
                    localFriendRepository.saveFromNet(result)
                }
            }, { e ->
                Logger2.e("获取好友列表失败")
                printAppError(e)
            })
        }
    }

    /**
     * 未处理的好友申请数量（新朋友红点）
     */
    private fun fetchApplyNotReadCount() {
        launch("fetchApplyNotReadCount") {
            authRepository.getApplyNotReadCount().subscribe({ bean ->
                setState { copy(applyNotReadCount = bean.num) }
            }, { e -> printAppError(e) })
        }
    }

    private fun observeEvents() {
        launch("observeEvents") {
            // collectLatest cancels the block for an earlier event when a new one arrives. The
            // block only starts another launch, so no recount is lost. Only ApplyReadChange
            // triggers a recount.
            CommonEventBus.events.collectLatest { event ->
                if (event is CommonEvent.ApplyReadChange) fetchApplyNotReadCount()
            }
        }
    }

    /**
     * 每次页面进入组合时刷新好友与未读数；事件监听只注册一次
     */
    fun initData() {
        // The cache load and the server fetch run concurrently. The fetched flag decides which
        // list wins when both finish.
        loadLocalFriends()
        fetchFriends()
        fetchApplyNotReadCount()
        if (isInit) return
        isInit = true
        observeEvents()
    }
}
