/*
 * Keeps a list of friends and filters it by display name as the user types. The list comes first
 * from local storage and is replaced by the network result when that arrives. initData starts both
 * loads once, and the netLoaded flag stops a slower local read from overwriting network data.
 * Network results are also saved to local storage on the IO dispatcher. Search and clear events
 * only rewrite the query, filter list and layout status, and a friend click opens another screen.
 */
package com.im.yxt.ui.screen.main.friend.filter

import com.im.yxt.architecture.base.BaseViewModel
import com.im.yxt.common.network.printAppError
import com.im.yxt.common.network.subscribe
import com.im.yxt.datacenter.DataCenter
import com.im.yxt.repo.friend.IFriendRepository
import com.im.yxt.repo.friend.LocalFriendRepository
import com.im.yxt.ui.screen.main.MainNavigator
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import unnamed.LayoutStatus
import unnamed.Logger2

class FriendFilterViewModel(
    private val friendRepo: IFriendRepository,
    private val localFriendRepo: LocalFriendRepository
) : BaseViewModel<FriendFilterContract.Event, FriendFilterContract.State, FriendFilterContract.Effect>() {

    private var isInit = false

    /**
     * Volatile because it is written in the network callback and read on the Main dispatcher
     * inside loadLocalFriends; once true, any later local result is dropped.
     */
    @Volatile
    private var netLoaded = false

    private var uid: String = ""

    override fun setInitialState(): FriendFilterContract.State {
        return FriendFilterContract.State()
    }

    override fun handleEvents(event: FriendFilterContract.Event) {
        when (event) {
            is FriendFilterContract.Event.InputSearchKeyWordsEvent -> {
                //在所有的好友里面搜索
                val keyWords = event.keyWords
                // A blank query yields an empty filter list with SUCESSS status, so clearing the
                // text shows no matches rather than the empty-state layout.
                val result = if (event.keyWords.isEmpty()) {
                    emptyList()
                } else {
                    // Filters whatever list the state holds right now; if the network list arrives
                    // later, an existing filter list is not recomputed until the next input event.
                    val friendList = viewState.value.friendList
                    // Case-insensitive substring match, e.g. "an" matches both "Ann" and "JOAN".
                    friendList.filter { item ->
                        item.displayName.contains(event.keyWords, true)
                    }
                }
                // EMPTY is chosen only when a non-empty query matched nothing.
                setState {
                    copy(
                        layoutStatus = if (keyWords.isNotEmpty() && result.isEmpty()) LayoutStatus.EMPTY else LayoutStatus.SUCESSS,
                        searchKeyWords = keyWords,
                        filterList = result
                    )
                }
            }

            is FriendFilterContract.Event.ClearSearchKeyWordsEvent -> {
                //清除搜索
                setState {
                    copy(
                        layoutStatus = LayoutStatus.SUCESSS,
                        searchKeyWords = "",
                        filterList = emptyList()
                    )
                }
            }

            /**
             * 好友项点击事件
             */
            is FriendFilterContract.Event.FriendClickEvent  -> {
                val item = event.item
                val friendId = item.friendId
                MainNavigator.gotoGroupPersonInfoScreen(3, friendId)
            }
        }
    }

    private fun fetchFriends() {
        launch("fetchFriends") {

            // With no logged-in user the coroutine ends without a request, leaving any local list
            // in place.
            val currentUserId = DataCenter.getLoginInfo()?.userId ?: return@launch


            friendRepo.getFriendsFlow( currentUserId).subscribe({ result ->
                netLoaded = true
                setState {
                    copy(
                        friendList = result
                    )
                }
                // State is set before the save, so the list does not wait on the disk write.
                withContext(Dispatchers.IO) {
                    localFriendRepo.saveFromNet(result)
                }
            }, { e ->
                Logger2.e("获取好友列表失败")
                printAppError(e)
            })
        }
    }

    /**
     * 加载本地好友数据
     */
    private fun loadLocalFriends() {
        launch("loadLocalFriends") {
            withContext(Dispatchers.IO) {
                val localFriendList = localFriendRepo.getAll()
                withContext(Dispatchers.Main) {
                    // Skips the update when getAll returns null or the network list has already
                    // been applied.
                    if (localFriendList != null && !netLoaded) {
                        setState {
                            copy(
                                friendList = localFriendList
                            )
                        }
                    }
                }
            }

        }
    }

    /**
     * 初始化数据
     */
    fun initData(_type: Int) {
        // Repeated calls return here, so the local and network loads start at most once per
        // ViewModel.
        if (isInit) return
        isInit = true

        uid = DataCenter.getLoginInfo()?.userId ?: ""
        loadLocalFriends()
        fetchFriends()
    }

}
