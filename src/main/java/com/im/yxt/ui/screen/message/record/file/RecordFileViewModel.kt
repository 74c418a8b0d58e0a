/*
 * Pages file-type messages (type 3) from the local repository for one conversation, filtered by
 * optional keywords, and exposes them as screen state. Events reset or advance the page counter
 * and then call loadRecord. loadRecord queries a page on the IO dispatcher and merges it with the
 * current list when past page zero. It then either sets an empty state or emits the merged list on
 * MessageEventBus. The enriched list returns through CommonEventBus, where observeEvents writes it
 * into state and clears both loading flags. initData must run first, and only its first call has
 * any effect.
 */
package com.im.yxt.ui.screen.message.record.file

import androidx.lifecycle.viewModelScope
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
import unnamed.RecordTabs

class RecordFileViewModel(
    private val localMsgRepo: LocalMessageRepository
) : BaseViewModel<RecordFileContract.Event, RecordFileContract.State, RecordFileContract.Effect>() {
    /**
     * Zero-based page index; the query offset is pageSize * currentPage, so page 2 with size 100
     * skips 200 rows.
     */
    private var currentPage = 0
    var isInint = false
    private var pageSize = 100
    /**
     * Cleared when a page returns fewer than pageSize rows; LoadMoreEvent is ignored while it is
     * false.
     */
    var isCanLoadMore = true
    override fun handleEvents(event: RecordFileContract.Event) {
        when (event) {

            is RecordFileContract.Event.InputSearchKeyWordsEvent -> {
                // New keywords restart at page 0 and re-enable load-more, so the merge step
                // replaces the list instead of appending to it.
                isCanLoadMore = true
                currentPage = 0
                setState {
                    copy(
                        searchKeyWords = event.keyWords
                    )
                }
                loadMessageRecordList()
            }

            RecordFileContract.Event.RefreshEvent -> {
                // Prevents overlapping refreshes; isRefreshing is cleared only by the empty branch
                // or by the enriched-message handler.
                if (viewState.value.isRefreshing) return
                currentPage = 0
                setState { copy(isRefreshing = true) }
                loadMessageRecordList()
            }

            RecordFileContract.Event.LoadMoreEvent -> {
                if (!isCanLoadMore || viewState.value.isLoadMore) return
                // Incremented before the query runs, so the offset moves on to the next page.
                currentPage++
                setStateSync {
                    copy(isLoadMore = true)
                }
                loadMessageRecordList(isLoadMore = true)

            }

            is RecordFileContract.Event.ItemCLick -> {
                MainNavigator.gotoFileScreen(0, event.msg)
            }

        }
    }

    override fun setInitialState(): RecordFileContract.State = RecordFileContract.State()

    private fun loadMessageRecordList(isLoadMore: Boolean = false) {
        // Filters come from current state, so initData must already have set chatType and peerId.
        val chatType = viewState.value.chatType
        val peerId = viewState.value.peerId
        val keyWords = viewState.value.searchKeyWords
        // 只查询文件类型的消息
        loadRecord(chatType, peerId, keyWords, type = listOf(3))
    }

    private fun loadRecord(
        chatType: Int,
        peerId: Long,
        keyWords: String? = null,
        type: List<Int>
    ) = launch("loadRecord") {
        withContext(Dispatchers.IO) {
            val list = localMsgRepo.searchChatMessages(
                chatType,
                peerId,
                keyWords.orEmpty(),
                type,
                pageSize,
                pageSize * currentPage
            )
            Logger2.d("list${list.size}$list")
            // A short page ends paging; a full page of exactly 100 still allows one more request,
            // which may return nothing.
            isCanLoadMore = if (list.size < pageSize) false else true
            val result = ArrayList<MessageBean>()
            // Past page zero, new rows are appended to the list already in state; for example,
            // page 1 returning 40 rows gives 100 + 40 = 140 entries.
            if (currentPage > 0) {
                result.addAll(viewState.value.currentList)
                result.addAll(list)
            } else {
                result.addAll(list)
            }
            withContext(Dispatchers.Main) {
                // Only an empty result is written to state here; a non-empty list reaches state
                // after enrichment comes back as CommonEvent.EnrichMessages.
                if (result.isEmpty()) {
                    setState {
                        copy(
                            layoutStatus = LayoutStatus.EMPTY,
                            isRefreshing = false,
                            isLoadMore = false,
                            currentList = emptyList()
                        )
                    }
                } else {
                    // 通知UI层整合消息文字包装之后的分页消息
                    MessageEventBus.emit(MessageEvent.ProxyRichMessage(3, result))
                }
            }
        }
    }

    private fun observeEvents() {
        viewModelScope.launch {
            // collectLatest cancels the handling of an earlier event as soon as a newer one
            // arrives.
            CommonEventBus.events.collectLatest {
                when (it) {
                    is CommonEvent.EnrichMessages -> {
                        // Matches the type 3 emitted in loadRecord, so enrichment results meant
                        // for other screens are skipped.
                        if (it.type != 3) return@collectLatest
                        val messages = it.messages
                        setState {
                            copy(
                                currentList = messages,
                                isRefreshing = false,
                                isLoadMore = false,
                                layoutStatus = if (messages.isEmpty()) LayoutStatus.EMPTY else LayoutStatus.SUCESSS
                            )
                        }
                    }

                    else -> {}
                }
            }
        }
    }

    fun initData(_chatType: Int, _peerId: Long, _chatName: String) {
        // Guards against repeat calls, so only one collector is started by observeEvents.
        if (isInint) return else isInint = true
        setState {
            copy(
                chatType = _chatType, peerId = _peerId, chatName = _chatName, tabs = RecordTabs.collectTypes
            )
        }
        // 群聊
        if (_chatType == 1) {
            // Chat type 1 replaces the default tab set chosen just above.
            setState { copy(tabs = RecordTabs.groupCollectTypes) }
        }
        observeEvents()
        loadMessageRecordList()
    }
}
