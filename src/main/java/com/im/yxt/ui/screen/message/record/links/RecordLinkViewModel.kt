/*
 * Drives a screen that lists chat messages of type 6 for one conversation. It supports keyword
 * search, pull-to-refresh, paging, opening an item and copying text. UI events enter through
 * handleEvents, which adjusts the page counter and loading flags and then queries
 * LocalMessageRepository on the IO dispatcher. Non-empty results are not written to state
 * directly: they go out on MessageEventBus as ProxyRichMessage with type 3, and reach the state
 * only when a CommonEventBus EnrichMessages event with type 3 comes back. initData must run first,
 * because it stores the chat identity the queries read and starts that listener.
 */
package com.im.yxt.ui.screen.message.record.links

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import com.hjq.toast.Toaster
import com.im.yxt.YYDSApplication
import com.im.yxt.architecture.base.BaseViewModel
import com.im.yxt.bus.CommonEvent
import com.im.yxt.bus.CommonEventBus
import com.im.yxt.bus.MessageEvent
import com.im.yxt.bus.MessageEventBus
import com.im.yxt.common.network.entity.MessageBean
import com.im.yxt.repo.message.LocalMessageRepository
import com.im.yxt.ui.screen.main.MainNavigator
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.collectLatest
import unnamed.LayoutStatus
import unnamed.Logger2
import unnamed.RecordLinkDefaults
import androidx.lifecycle.viewModelScope

class RecordLinkViewModel(private val localMsgRepo: LocalMessageRepository) :
    BaseViewModel<RecordLinkContract.Event, RecordLinkContract.State, RecordLinkContract.Effect>() {
    override fun handleEvents(event: RecordLinkContract.Event) {
        when (event) {
            is RecordLinkContract.Event.InputSearchKeyWordsEvent -> {
                // A new keyword restarts paging at page 0 and re-enables load-more, so earlier
                // search results are replaced rather than appended.
                isCanLoadMore = true
                currentPage = 0
                setState { copy(layoutStatus, isRefreshing, isLoadMore, false, searchKeyWords = event.keyWords) }
                loadMessageRecordList()
            }

            is RecordLinkContract.Event.RefreshEvent -> {
                // Ignored while a refresh is running; the flag is cleared only when an empty
                // result or an enriched reply arrives.
                if (viewState.value.isRefreshing) return
                currentPage = 0
                setState { copy(isRefreshing = true) }
                loadMessageRecordList()
            }

            is RecordLinkContract.Event.LoadMoreEvent -> {
                // Blocked once a short page has shown the end of the data, or while a page is
                // still loading.
                if (!isCanLoadMore || viewState.value.isLoadMore) return
                // Incremented before the query, because loadRecord derives its offset from
                // currentPage.
                currentPage++
                setStateSync {
                    copy(isLoadMore = true)
                }
                loadMessageRecordList(true)

            }

            is RecordLinkContract.Event.ItemCLick -> {
                MainNavigator.gotoFileScreen(0, event.msg)
            }

            is RecordLinkContract.Event.CopyEvent -> {
                val context = YYDSApplication.instance
                val cm = context.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
                val clipData = ClipData.newPlainText("label", event.content)
                cm.setPrimaryClip(clipData)
                Toaster.show("已复制到剪贴板")
            }
        }
    }

    /**
     * Guards initData so repeated calls neither start a second listener nor reload.
     */
    var isInint = false
    override fun setInitialState(): RecordLinkContract.State {
        return RecordLinkContract.State()
    }

    /**
     * Each load reads chat type, peer and keyword from the current state and asks for message type
     * 6 only.
     */
    private fun loadMessageRecordList(isLoadMore: Boolean = false) {
        loadRecord(
            viewState.value.chatType,
            viewState.value.peerId,
            keyword = viewState.value.searchKeyWords,
            messageTypes = listOf(6)
        )
    }

    private var currentPage = 0
    /**
     * Rows per query, and also the threshold for deciding whether another page may exist.
     */
    private var pageSize = 100
    var isCanLoadMore = true

    private fun loadRecord(
        chatType: Int,
        peerId: Long,
        keyword: String? = null,
        messageTypes: List<Int>,
    ) {
        launch("loadRecord") {
            withContext(Dispatchers.IO) {
                // The offset is pageSize times currentPage, so page 2 skips the first 200 rows.
                val list = localMsgRepo.searchChatMessages(
                    chatType,
                    peerId,
                    keyword.orEmpty(),
                    messageTypes,
                    pageSize,
                    pageSize * currentPage
                )
                Logger2.log("list${list.size}$list")
                // A full page of 100 rows leaves load-more enabled, while a page of 57 turns it
                // off.
                isCanLoadMore = list.size >= pageSize
                val currentList = ArrayList<MessageBean>()
                // Later pages are appended to the list already in state, and page 0 replaces it.
                if (currentPage > 0) {
                    currentList.addAll(viewState.value.currentList)
                    currentList.addAll(list)
                } else {
                    currentList.addAll(list)
                }
                withContext(Dispatchers.Main) {
                    // An empty result sets EMPTY and clears both loading flags at once, since no
                    // enrichment round trip follows.
                    if (currentList.isEmpty()) {
                        setState {
                            copy(
                                layoutStatus = LayoutStatus.EMPTY,
                                isRefreshing = false,
                                isLoadMore = false,
                                currentList = emptyList()
                            )
                        }
                    } else {
                        // Type 3 tags this request so observeEvents can pick out the matching
                        // enriched reply.
                        MessageEventBus.emit(
                            MessageEvent.ProxyRichMessage(
                                3,
                                currentList
                            )
                        )
                    }
                }
            }
        }
    }



    private fun observeEvents() {
        viewModelScope.launch {
            CommonEventBus.events.collectLatest { event ->
                when (event) {
                    is CommonEvent.EnrichMessages -> {
                        // Replies tagged with any other type are skipped.
                        if (event.type != 3) return@collectLatest
                        // Replaces the whole list with the enriched messages, which already
                        // include earlier pages, and clears both loading flags.
                        setState { copy(layoutStatus =  if (event.messages.isEmpty()) LayoutStatus.EMPTY else LayoutStatus.SUCESSS, isRefreshing = false, isLoadMore = false, currentList =event.messages) }
                    }

                    else -> {}
                }
            }
        }
    }

    fun initData(
        _chatType: Int,
        _peerId: Long,
        _chatName: String,
    ) {
        if (isInint) return
        isInint = true
        setState { copy(tabs = RecordLinkDefaults.defaultTabs, chatType = _chatType, peerId = _peerId, chatName = _chatName) }
        // The listener is started before the first query is launched, so the reply to that query
        // has a collector.
        observeEvents()
        loadMessageRecordList()
    }
}
