/*
 * Drives a paged list of system messages. Refresh and load-more events set currentPage and the
 * state flags, then fetchSysMessageList asks the repository for one page and either replaces or
 * extends currentList. initData must be called to start: it loads page 1 and marks the messages
 * read, once per instance. An item click stores the item in SysItemHolder before navigating, so
 * the detail screen takes it from there.
 */
package com.im.yxt.ui.screen.message.sys

import androidx.core.os.bundleOf
import com.im.yxt.architecture.base.BaseViewModel
import com.im.yxt.common.network.entity.SystemBean
import com.im.yxt.common.network.subscribe
import com.im.yxt.repo.message.IMessageRepository
import com.im.yxt.router.RouterConst
import unnamed.LayoutStatus
import unnamed.Logger2
import unnamed.NavHolder
import unnamed.SysItemHolder


class SysViewModel(
    private val msgRepo: IMessageRepository
) : BaseViewModel<SysContract.Event, SysContract.State, SysContract.Effect>() {
    var isInint = false
    private var type = 0
    var currentPage = 1
    var pageSize = 100
    var isCanLoadMore = true
    override fun setInitialState(): SysContract.State {
        return SysContract.State()
    }

    override fun handleEvents(event: SysContract.Event) {
        when (event) {
            is SysContract.Event.RefreshEvent -> {
                // Repeated refreshes are ignored while one is running; both the success and the
                // error callback clear the flag.
                if (this.viewState.value.isRefreshing) return
                currentPage = 1
                setState { copy(isRefreshing = true) }
                fetchSysMessageList()
            }

            is SysContract.Event.LoadMoreEvent -> {
                // Becomes false once a page returns fewer items than pageSize.
                if (isCanLoadMore.not()) return
                // The page number is raised before the request, and the error callback lowers it
                // again, so a failed load-more retries the same page.
                currentPage++
                setStateSync { copy(isLoadMore = true) }
                fetchSysMessageList(true)
            }

            is SysContract.Event.ItemClick -> {
                // Hand the clicked message over to the detail screen, then open it
                SysItemHolder.systemBean = event.item
                NavHolder.navController?.navigate(
                    RouterConst.MainSite.RoutCompose.sysDetailRoute.routeWithArgs(
                        bundleOf("type" to 0)
                    )
                )
            }
        }
    }

    private fun fetchSysMessageList(isLoadMore: Boolean = false) {
        // Only the first load shows the full-screen LOADING layout; refresh and load-more keep the
        // current layout.
        if (!isLoadMore && !this.viewState.value.isRefreshing) {
            setState { copy(layoutStatus = LayoutStatus.LOADING) }
        }
        launch("fetchSysMessageList") {
            msgRepo.getSystemMessageList(currentPage, pageSize)
                .subscribe({
                    // With pageSize 100, a page of 100 items allows another load-more; a page of
                    // 99 or fewer stops it.
                    this@SysViewModel.isCanLoadMore = it.size >= pageSize
                    val newList: MutableList<SystemBean> = mutableListOf()
                    // Later pages are appended to the loaded list, while page 1 replaces it, so a
                    // refresh drops earlier pages.
                    if (currentPage > 1) {
                        newList.addAll(this@SysViewModel.viewState.value.currentList)
                        newList.addAll(it)
                    } else {
                        newList.addAll(it)
                    }

                    setState {
                        copy(
                            layoutStatus = if (newList.isEmpty()) LayoutStatus.EMPTY else LayoutStatus.SUCESSS,
                            isRefreshing = false,
                            isLoadMore = false,
                            currentList = newList
                        )
                    }

                    // Scrolls to the bottom only after a non-empty first page, never after
                    // appending.
                    when (currentPage == 1 && newList.isNotEmpty()) {
                        true -> setEffect { SysContract.Effect.ScrollToBottom }
                        else -> {}
                    }
                }, {
                    Logger2.instance.error("系统消息失败： ${it.message}")
                    // Only load-more raised the page number, so only load-more rolls it back.
                    if (isLoadMore) currentPage--
                    setState {
                        // On failure the old list stays, and the status is EMPTY only if nothing
                        // was loaded before.
                        copy(
                            layoutStatus = if (currentList.isEmpty()) LayoutStatus.EMPTY else LayoutStatus.SUCESSS,
                            isRefreshing = false,
                            isLoadMore = false
                        )
                    }
                })
        }
    }

    private fun sysMessageRead() {
        launch("sysMessageRead") {
            // A success result is not used; a failure is only logged.
            msgRepo.systemMessageRead()
                .subscribe({
                }, {
                    Logger2.instance.error("系统已读失败： ${it.message}")
                })
        }
    }

    fun initData(type: Int) {
        // Later calls do nothing, even with a different type.
        if (isInint) return
        isInint = true
        this.type = type
        fetchSysMessageList()
        sysMessageRead()
    }
}
