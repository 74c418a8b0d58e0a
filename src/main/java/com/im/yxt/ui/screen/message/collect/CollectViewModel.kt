/*
 * Drives a collection list screen: UI events update a shared view state, and tab switches, refresh
 * and load-more each reset or advance currentPage before calling fetchCollectList. That method
 * asks the auth repository for one page, filtered by the selected tab's collectType. Pages after
 * the first are appended to currentList, and isCanLoadMore is recomputed from the server total
 * after every page. Search filters the loaded list locally. initData must run first, since it
 * installs the tabs that fetchCollectList reads.
 */
package com.im.yxt.ui.screen.message.collect

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import com.hjq.toast.Toaster
import com.im.yxt.YYDSApplication
import com.im.yxt.architecture.base.BaseViewModel
import com.im.yxt.common.network.entity.CollectBean
import com.im.yxt.common.network.entity.ContentBean
import com.im.yxt.common.network.entity.MessageBean
import com.im.yxt.common.network.printAppError
import com.im.yxt.common.network.subscribe
import com.im.yxt.repo.auth.IAuthRepository
import com.im.yxt.ui.screen.main.MainNavigator
import unnamed.IdParser
import unnamed.LayoutStatus
import unnamed.Logger
import unnamed.CollectCache
import unnamed.StringUtils

class CollectViewModel(private val authRepo: IAuthRepository) :
    BaseViewModel<CollectContract.Event, CollectContract.State, CollectContract.Effect>() {

    override fun handleEvents(event: CollectContract.Event) {
        when (event) {
            is CollectContract.Event.InputSearchKeyWordsEvent -> {
                val list = ArrayList<CollectBean>()
                viewState.value.currentList.forEach {
                    // Beans with a null collectName never reach the contains check, so they never
                    // match.
                    if (IdParser.orFalse(it.collectName?.let { name -> StringUtils.contains(name, event.keyWords, true) })) {
                        list.add(it)
                    }
                }
                // The filter always starts from currentList rather than filterList, so each new
                // keyword searches everything loaded so far.
                setState { copy(filterList = list, searchKeyWords = event.keyWords) }
            }

            is CollectContract.Event.TabClickEvent -> {
                //从缓存列表中删除
                if (CollectCache.hasCache()) CollectCache.clearCache()
                // Switching tabs starts a fresh page-1 query, so paging is re-enabled even if the
                // previous tab had run out.
                isCanLoadMore = true
                setState {
                    copy(
                        isRefreshing = false,
                        isLoadMore = false,
                        tabs = tabs.map {
                            // Only the tab whose collectType equals the tapped one ends up
                            // selected, and fetchCollectList relies on exactly that.
                            return@map TabItem.copyWithSelected(
                                it, it.collectType == event.tab.collectType
                            )
                        })
                }
                currentPage = 1
                fetchCollectList()
            }

            CollectContract.Event.RefreshEvent -> {
                // Ignores repeated refresh requests while one is still running.
                if (viewState.value.isRefreshing) return
                currentPage = 1
                setState { copy(isRefreshing = true) }
                fetchCollectList()
            }
            CollectContract.Event.LoadMoreEvent -> if (isCanLoadMore) {
                // The page is advanced before the request, and the failure branch rolls it back.
                currentPage++
                setStateSync { copy(isLoadMore = true) }
                fetchCollectList(true)
            }

            is CollectContract.Event.CopyEvent -> {
                (YYDSApplication.instance
               .getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager).apply {
                    val data =
                        ClipData.newPlainText("label", event.content)
                    setPrimaryClip(data)
                }
                Toaster.show("已复制到剪贴板")
            }

            is CollectContract.Event.PreviewImageEvent -> {
                val serverMsg = MessageBean(content = ContentBean.toContentStr(event.image), messageType = 2)
                MainNavigator.gotoPreviewScreen(serverMsg)
            }

            is CollectContract.Event.PreviewVideoEvent -> {
                val serverMsg = MessageBean(content = ContentBean.toContentStr(event.video), messageType = 5)
                MainNavigator.gotoPreviewScreen(serverMsg)
            }
            is CollectContract.Event.GotoFileScreen -> {
                // Unlike the preview events, this also carries the message id.
                val serverMsg = MessageBean(content = ContentBean.toContentStr(event.file), messageType = 3, messageId = event.msgId)
                MainNavigator.gotoFileScreen(2, serverMsg)
            }
            is CollectContract.Event.PlayVoice -> {

            }
        }
    }

    override fun setInitialState(): CollectContract.State = CollectContract.State()

    var isInint = false
    private var from = 0
    private var type = 0
    private var sportPlatform = 0//体育
    private var isFirstLoad = true
    var currentPage = 1;
    private var totalPage = 1
    private var pageSize = 30
    var isCanLoadMore = true

    private fun fetchCollectList(loadMore: Boolean = false) {
        // The full-screen loading state appears only on first loads and tab switches, because
        // refresh and load-more have their own indicators.
        if (!loadMore && !viewState.value.isRefreshing) {
            setState { copy(layoutStatus = LayoutStatus.LOADING) }
        }
        launch("fetchCollectList") {
            var collectId: Int? = null
            // first throws if no tab is selected. A collectType value of 0 leaves collectId null,
            // so the request is sent without a type filter.
            viewState.value.tabs.first { it.selected }.collectType.value.let {
                if (it != 0)
                    collectId = it
            }
            // A null total counts as zero and turns load-more off. The size compared is the list
            // after this page is merged in.
            authRepo.getCollectList(currentPage, pageSize, collectId).subscribe({ pager ->
                val list = ArrayList<CollectBean>()
                // Page 1 replaces the list and later pages append to it. With a page size of 30
                // and a total of 75, pages 2 and 3 grow the list to 60 and then 75.
                if (currentPage > 1) {
                    list.addAll(viewState.value.currentList)
                    list.addAll(pager!!.list)
                } else {
                    list.addAll(pager!!.list)
                }
                isCanLoadMore =
                    list.size < IdParser.orZero(pager?.total?.toInt())
                setState {
                    copy(
                        currentList = list,
                        isRefreshing = false,
                        isLoadMore = false,
                        layoutStatus = if (list.isEmpty()) LayoutStatus.EMPTY else LayoutStatus.SUCESSS
                    )
                }
            }, {
                Logger.error("获取获取收藏列表失败")
                printAppError(it)
                // Rolling the page back means the next load-more asks for the same page again
                // instead of skipping it.
                if (loadMore && currentPage > 1) currentPage--
                setState {
                    copy(
                        isRefreshing = false,
                        isLoadMore = false,
                        layoutStatus = if (currentList.isEmpty()) LayoutStatus.EMPTY else LayoutStatus.SUCESSS
                    )
                }
            })
        }
    }

    fun initData(type: Int) {
        // Only the first call has any effect; later calls are ignored even with a different type.
        if (isInint) {
            return
        }
        isInint = true
        try {
            this.type = type
        } catch (e: Exception) {
            Logger.error(e.message)
            e.printStackTrace()
        }
        // Tabs must be in state before the fetch, because fetchCollectList looks up the selected
        // tab.
        setState { copy(type = type, tabs = CollectTabs.tabs) }
        fetchCollectList()
    }
}
