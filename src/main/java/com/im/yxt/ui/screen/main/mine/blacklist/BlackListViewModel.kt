/*
 * Drives a paginated blacklist screen: UI events start a refresh, the next page load or an unblock
 * request, and each of these ends in fetchBlackList. That method asks the friend repository for
 * the page held in currentPage and writes the resulting list, layout status and spinner flags into
 * the screen state. The page counter and the load-more flag live in the view model and are shared
 * between event handling and the async callbacks. initData triggers the initial load, and a
 * successful removal resets to page one and reloads.
 */
package com.im.yxt.ui.screen.main.mine.blacklist

import com.hjq.toast.Toaster
import com.im.yxt.architecture.base.BaseViewModel
import com.im.yxt.common.network.entity.BlackListBean
import com.im.yxt.common.network.getAppError
import com.im.yxt.common.network.printAppError
import com.im.yxt.common.network.subscribe
import com.im.yxt.repo.friend.IFriendRepository
import unnamed.IdParser
import unnamed.LayoutStatus
import unnamed.Logger2

class BlackListViewModel constructor(
    private val friendRepo: IFriendRepository
) : BaseViewModel<BlackListContract.Event, BlackListContract.State, BlackListContract.Effect>() {
    /**
     * Guards initData so the first load happens only once per view model, even if the screen calls
     * it again.
     */
    var isInint = false
    private var type = 0
    private var currentPage = 1
    private var totalPage = 1
    private var pageSize = 30
    var isCanLoadMore = true

    override fun handleEvents(event: BlackListContract.Event) {
        when (event) {
            BlackListContract.Event.RefreshEvent -> {
                // A second refresh is ignored while one is in flight; the page resets to 1 so the
                // result replaces the list instead of being appended to it.
                if (viewState.value.isRefreshing) return
                currentPage = 1
                setState { copy(isRefreshing = true) }
                fetchBlackList()
            }
            BlackListContract.Event.LoadMoreEvent -> {
                if (!isCanLoadMore) return
                // The page is advanced before the request is made; on failure the error callback
                // steps it back, so the same page is requested again on the next load-more.
                currentPage++
                setStateSync { copy(isLoadMore = true) }
                fetchBlackList(true)
            }
            is BlackListContract.Event.RemoveFromBlackList -> removeFromBlackList(event.item)
        }
    }

    override fun setInitialState(): BlackListContract.State {
        return BlackListContract.State()
    }

    private fun fetchBlackList(isLoadMore: Boolean = false) {
        // A plain first load shows the full-screen loading layout, while a pull-to-refresh keeps
        // its own spinner and a load-more keeps the current list visible.
        if (!isLoadMore) {
            if (!viewState.value.isRefreshing)
                setState { copy(layoutStatus = LayoutStatus.LOADING) }
        }

        launch("fetchBlackList") {
            // More can load while the combined count stays below total; for example, on page 3
            // with 60 shown, 15 received and a total of 75, 75 is not below 75, so load-more
            // stops.
            friendRepo.getBlackList(currentPage, pageSize).subscribe(
                onSuccess = {
                    val total = IdParser.orZero(it.total)
                    isCanLoadMore = (if (currentPage > 1) viewState.value.currentList.size else 0) + it.list.size < total
                    val items = arrayListOf<BlackListBean>()
                    if (currentPage > 1) {
                        items.addAll(viewState.value.currentList)
                        items.addAll(it.list)
                    } else {
                        items.addAll(it.list)
                    }
                    val status = when {
                        items.isEmpty() -> {
                            LayoutStatus.EMPTY
                        }
                        else -> {
                            LayoutStatus.SUCESSS
                        }
                    }
                    setState { copy(layoutStatus = status, isRefreshing = false, isLoadMore = false, currentList = items) }
                },
                onError = {
                    Logger2.error("获取黑名单列表失败")
                    printAppError(it)
                    if (isLoadMore) currentPage--
                    val errorStatus = if (viewState.value.currentList.isEmpty()) LayoutStatus.EMPTY else LayoutStatus.SUCESSS
                    setState { copy(layoutStatus = errorStatus, isRefreshing = false, isLoadMore = false) }
                }
            )
        }
    }

    private fun removeFromBlackList(bean: BlackListBean) {
        launch("removeFromBlackList") {
            // On success the list is refetched from page one rather than the item being dropped
            // locally.
            friendRepo.removeFriendFromBlackList(bean.blockUserId).subscribe(
                onSuccess = {
                    currentPage = 1
                    fetchBlackList()
                    Toaster.show("移除成功")
                },
                onError = {
                    Logger2.error("移除黑名单失败： " + getAppError(it))
                }
            )
        }
    }

    fun initData(_type: Int) {
        if (isInint)
            return
        isInint = true;
        this.type = _type
        fetchBlackList()
    }
}
