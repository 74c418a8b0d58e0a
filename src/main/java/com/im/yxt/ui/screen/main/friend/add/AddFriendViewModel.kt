/*
 * Drives the add-friend screen by turning UI events into navigation calls and keeping the current
 * user's profile in State for the QR screen. initData must run first. It loads the cached profile,
 * fetches a fresh one from the server and caches that too, and starts listening on CommonEventBus.
 * When a share-website event arrives, the office site link goes out over TcpService as a chat
 * message to the first listed friend.
 */
package com.im.yxt.ui.screen.main.friend.add

import com.im.yxt.YYDSApplication
import com.im.yxt.architecture.base.BaseViewModel
import com.im.yxt.bus.CommonEvent
import com.im.yxt.bus.CommonEventBus
import com.im.yxt.common.network.entity.FriendBean
import com.im.yxt.common.network.printAppError
import com.im.yxt.common.network.subscribe
import com.im.yxt.datacenter.DataCenter
import com.im.yxt.repo.auth.AuthLocalDataSource
import com.im.yxt.repo.friend.IFriendRepository
import com.im.yxt.repo.user.IUserInfoRepository
import com.im.yxt.router.RouterConst
import com.im.yxt.socket.TcpService
import com.im.yxt.ui.screen.main.MainNavigator
import com.im.yxt.ui.screen.main.friend.add.AddFriendContract.Effect
import com.im.yxt.ui.screen.main.friend.add.AddFriendContract.Event
import com.im.yxt.ui.screen.main.friend.add.AddFriendContract.State
import com.calnovo.site_config.SiteManager
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.withContext
import unnamed.ChatMessageHelper
import unnamed.CollectionUtils2
import unnamed.IdParser
import unnamed.NavHolder
import androidx.core.os.bundleOf
import androidx.lifecycle.viewModelScope

class AddFriendViewModel(
    private val friendRepo: IFriendRepository,
    private val userInfoRepo: IUserInfoRepository,
    private val localDataSource: AuthLocalDataSource,
) : BaseViewModel<Event, State, Effect>() {
    /**
     * Set by initData so that repeated calls do not start a second bus collector or fetch the
     * profile again.
     */
    var isInint = false
    /**
     * Stored by initData but not read by the code here.
     */
    private var type = 0

    override fun setInitialState() = State()

    override fun handleEvents(event: Event) {
        when (event) {
            is Event.GotoSearch -> {
                // The search route always gets type 0, whatever type was passed to initData.
                NavHolder.navController?.navigate(
                    RouterConst.MainSite.RoutCompose.searchRoute.routeWithArgs(bundleOf("type" to 0))
                )
            }

            is Event.GotoQRScreenEvent -> {
                // Passes the profile currently in State, which stays at the State default until
                // one of the profile loads has finished.
                MainNavigator.gotoQrScreen(1, viewState.value.userInfo, null)
            }

            is Event.ScanQr -> {
                MainNavigator.gotoScanScreen()
            }

            is Event.ItemClickEvent -> {
                MainNavigator.gotoGroupPersonInfoScreen(4, event.item.id.toString())
            }

            Event.ShareOfficeWebSite -> {
                // Only opens the chooser; the link is sent in shareWebsite when a
                // CommonEvent.ShareOfficeWebSite with friends reaches observeEvents.
                MainNavigator.gotoChooseScreen(5, 0, 0)

            }
        }
    }

    private fun fetchMyUserInfo() = launch("fetchMyUserInfo") {
        userInfoRepo.getPersonInfoSelf().subscribe(onSuccess = {
            setState { copy(userInfo = it) }
            withContext(Dispatchers.IO) {
                localDataSource.saveUserInfo(it)
            }

        }, onError = {
            printAppError(it)
        })
    }

    private fun loadLocalMyUserInfo() = launch("loadLocalMyUserInfo") {
        // A null cache result is ignored, so State keeps whatever profile it already holds.
        localDataSource.getUserInfo().subscribe(onSuccess = {
            if (it != null)
                setState { copy(userInfo = it) }
        }, onError = {
            printAppError(it)
        })
    }

    private fun observeEvents() {
        viewModelScope.launch {
            // Runs in viewModelScope, so it stops when the ViewModel is cleared; collectLatest
            // cancels unfinished handling of an earlier event when a newer one arrives.
            CommonEventBus.events.collectLatest { event ->
                if (event is CommonEvent.ShareOfficeWebSite) {
                    shareWebsite(event.friends)
                }
            }
        }
    }

    private fun searchFriend() = launch("searchFriend") {
        // Reads the keywords at call time, and the result replaces searchList instead of being
        // appended to it.
        userInfoRepo.findUserByName(
            viewState.value.searchKeyWords).subscribe(
            onSuccess = {
                setState { copy(searchList = it) }
            }, onError = {
                printAppError(it)
            })
    }

    /**
     * Only the first friend in the list receives the link, and the same parsed id is used as both
     * peer and receiver id.
     */
    private fun shareWebsite(friends: List<FriendBean>) {
        // An empty list gives null here, and the null friendId is then passed to IdParser.parseId.
        val chat = CollectionUtils2.firstOrNull(friends)
        val content = "${SiteManager.bwConfig.officeWebSite}"
        val message = ChatMessageHelper.createMessageBean(
            faceId = 1,
            input = content,
            myUserId = DataCenter.myUserId,
            msgType = 1,
            myUserName = "",
            groupId = IdParser.parseId(chat?.friendId),
            beReplyMessageId = 0L,
        ).copy(receiverId = IdParser.parseId(chat?.friendId))
        TcpService.sendMessage(YYDSApplication.instance, message)

    }

    /**
     * Only the first call has any effect, so a later call with a different _type is ignored.
     */
    fun initData(_type: Int) {
        if (isInint) return
        isInint = true
        type = _type
        loadLocalMyUserInfo()
        fetchMyUserInfo()
        observeEvents()
    }
}
