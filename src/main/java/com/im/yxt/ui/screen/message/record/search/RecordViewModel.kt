/*
 * Runs a chat-record search screen: UI events update the contract state, reset or advance paging,
 * and start a paged query of the local message repository, filtered by the selected tab's type
 * code and, for tab code 0, by the keywords. A non-empty result is not written to state directly.
 * It is emitted on MessageEventBus as ProxyRichMessage with type 0, and it reaches state only when
 * a CommonEvent.EnrichMessages of type 0 arrives on CommonEventBus. initData must run first: it
 * stores the chat identity, installs tabs, starts that collector and triggers the first load. The
 * navigation events read chat type, peer id and chat name from the current state.
 */
package com.im.yxt.ui.screen.message.record.search

import androidx.lifecycle.viewModelScope
import com.im.yxt.architecture.base.BaseViewModel
import com.im.yxt.bus.CommonEvent
import com.im.yxt.bus.CommonEventBus
import com.im.yxt.bus.MessageEvent
import com.im.yxt.bus.MessageEventBus
import com.im.yxt.common.network.entity.MessageBean
import com.im.yxt.repo.message.LocalMessageRepository
import com.im.yxt.router.RouterConst
import com.im.yxt.ui.screen.main.MainNavigator
import com.im.yxt.ui.screen.message.collect.CollectTabs
import com.im.yxt.ui.screen.message.collect.TabItem
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.collectLatest
import unnamed.LayoutStatus
import unnamed.Logger2
import unnamed.NavHolder
import androidx.core.os.bundleOf
import unnamed.RecordDefaults

class RecordViewModel(private val localMsgRepo: LocalMessageRepository) :
    BaseViewModel<RecordContract.Event, RecordContract.State, RecordContract.Effect>() {

    /**
     * Guards initData so the collector and the first load start once per instance; nothing in this
     * class sets it back to false.
     */
    var isInint = false
    override fun setInitialState() = RecordContract.State()

    /**
     * Zero-based page index; the query offset is currentPage * pageSize, so page 2 with a size of
     * 100 starts at offset 200.
     */
    private var currentPage = 0
    private var pageSize = 100
    /**
     * Reset to true by keyword and tab events, then overwritten after every query with whether
     * that page came back full.
     */
    var isCanLoadMore = true

    override fun handleEvents(event: RecordContract.Event) {
        when (event) {
            is RecordContract.Event.InputSearchKeyWordsEvent -> {
                // A new keyword search restarts paging from page 0.
                isCanLoadMore = true
                currentPage = 0
                // The guide shows only while the keywords are empty, and the keywords only take
                // effect on tab code 0.
                setState { copy(isShowGuide = event.keyWords.isEmpty(), searchKeyWords = event.keyWords) }
                loadMessageRecordList()
            }

            is RecordContract.Event.TabClickEvent -> {
                isCanLoadMore = true
                setState {

                    copy(
                        isRefreshing = false,
                        isLoadMore = false,
                        tabs = tabs.map {
                            // Marks as selected only the tabs whose collectType matches the
                            // clicked tab's; loadMessageRecordList needs at least one selected
                            // tab.
                            TabItem.copyWithSelected(it, it.collectType == event.tab.collectType)
                        }
                    )
                }
                currentPage = 0
                loadMessageRecordList()
            }

            is RecordContract.Event.RefreshEvent -> {
                // Drops overlapping refreshes; isRefreshing is cleared when the load's result,
                // empty or enriched, is written to state.
                if (viewState.value.isRefreshing) return
                currentPage = 0
                setState { copy(isRefreshing = true) }
                loadMessageRecordList()
            }

            is RecordContract.Event.LoadMoreEvent -> {
                // The page is advanced before loading, so a failed or empty load still leaves
                // currentPage one higher.
                if (!isCanLoadMore || viewState.value.isLoadMore) return
                currentPage += 1
                // The check above reads isLoadMore from viewState, so the flag is set through
                // setStateSync before the load starts.
                setStateSync { copy(isLoadMore = true) }
                loadMessageRecordList(isLoadMore = true)
            }

            is RecordContract.Event.ItemCLick -> {
                val msg = event.msg
                // Opens the conversation with the peer and positions it on the clicked message
                // through searchMessageId.
                MainNavigator.gotoMessageScreen(
                    msg.peerId,
                    msg.chatType,
                    viewState.value.chatName,
                    0L,
                    searchMessageId = msg.messageId
                )
            }

            is RecordContract.Event.GotoRecordImgVideo -> {
                val chatType = viewState.value.chatType
                val peerId = viewState.value.peerId
                val chatName = viewState.value.chatName
                val realChatName = chatName
                // If no nav controller is available, the safe call skips navigation and the event
                // has no effect.
                NavHolder.navController()?.navigate(
                    RouterConst.MainSite.RoutCompose.recordImgVideoRoute.routeWithArgs(
                        bundleOf(
                            "chat_type" to chatType,
                            "peerId" to peerId,
                            "chat_name" to realChatName,
                        ),
                    ),
                )
            }

            is RecordContract.Event.GotoRecordFile -> {
                val chatType = viewState.value.chatType
                val peerId = viewState.value.peerId
                val chatName = viewState.value.chatName
                val realChatName = chatName
                NavHolder.navController()?.navigate(
                    RouterConst.MainSite.RoutCompose.recordFileRoute.routeWithArgs(
                        bundleOf(
                            "chat_type" to chatType,
                            "peerId" to peerId,
                            "chat_name" to realChatName,
                        ),
                    ),
                )
            }

            is RecordContract.Event.GotoRecordLink -> {
                val chatType = viewState.value.chatType
                val peerId = viewState.value.peerId
                val chatName = viewState.value.chatName
                val realChatName = chatName
                NavHolder.navController()?.navigate(
                    RouterConst.MainSite.RoutCompose.recordLinkRoute.routeWithArgs(
                        bundleOf(
                            "chat_type" to chatType,
                            "peerId" to peerId,
                            "chat_name" to realChatName,
                        ),
                    ),
                )
            }

            else -> {}
        }
    }

    private fun loadMessageRecordList(isLoadMore: Boolean = false) {
        // The first selected tab decides which message types are queried.
        val selectedTab = viewState.value.tabs.first { it.selected }
        val tabType = selectedTab.collectType.code

        val chatType = viewState.value.chatType
        val peerId = viewState.value.peerId
        val keyWords = viewState.value.searchKeyWords


        val defaultMessageType = CollectTabs.MessageCollectType.ALL


        // 按标签的类型码加载，只有全部标签使用搜索关键字
        when (tabType) {
            0 -> {
                // Tab code 0 is the only branch that passes keywords, and it queries the full type
                // list from RecordDefaults.
                loadRecord(chatType, peerId, keyWords, RecordDefaults.allMessageTypes)
            }

            2 -> {
                // For codes 2, 5, 3 and 6, the tab code itself is the only message type queried
                // and keywords stay null; for example, tab code 5 queries listOf(5). Any other
                // code starts no load.
                loadRecord(
                    chatType,
                    peerId,
                    listOf = listOf(tabType)
                )
            }

            5 -> {
                loadRecord(
                    chatType,
                    peerId,
                    listOf = listOf(tabType)
                )
            }

            3 -> {
                loadRecord(
                    chatType,
                    peerId,
                    listOf = listOf(tabType)
                )
            }

            6 -> {
                loadRecord(
                    chatType,
                    peerId,
                    listOf = listOf(tabType)
                )
            }

        }
    }

    private fun loadRecord(
        chatType: Int,
        peerId: Long,
        keyWords: String? = null,
        listOf: List<Int>
    ) {
        /**
         * 加载搜索的信息
         */
        launch("loadRecord") {
            // The repository query and the list merging run on the IO dispatcher, and state
            // changes switch back to Main.
            withContext(Dispatchers.IO) {
                val list = localMsgRepo.searchChatMessages(
                    chatType,
                    peerId,
                    keyWords.orEmpty(),
                    listOf,
                    pageSize,
                    currentPage * pageSize
                )

                Logger2.log("list${list.size}$list")
                // With a pageSize of 100, a page of 100 rows keeps loading enabled and a page of
                // 40 disables it.
                isCanLoadMore =
                    list.size >= pageSize //加载更多的条件,是当个数等于每页显示的个数，可能会出现为0条时多执行一次

                val messages = mutableListOf<MessageBean>()
                // Later pages are appended to the list already in state, while page 0 replaces it.
                // For example, page 1 yields the 100 earlier rows plus up to 100 new ones.
                if (currentPage > 0) {
                    messages.addAll(viewState.value.currentList)
                    messages.addAll(list)
                } else {
                    messages.addAll(list)
                }

                withContext(Dispatchers.Main) {
                    // An empty result is written straight to state because no enrichment round
                    // trip is made for it.
                    if (messages.isEmpty()) {
                        setState {
                            copy(
                                layoutStatus = LayoutStatus.EMPTY,
                                isRefreshing = false,
                                isLoadMore = false,
                                currentList = emptyList()
                            )
                        }
                    } else {
                        // The merged list goes out for enrichment under type 0, and observeEvents
                        // writes it to state when it returns.
                        MessageEventBus.emit(MessageEvent.ProxyRichMessage(0, messages))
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
                        // Only type 0 replies match this screen's requests; collectLatest cancels
                        // an unfinished handler when a newer event arrives.
                        if (event.type != 0) return@collectLatest
                        val messages = event.messages
                        setState {
                            copy(
                                // 根据是否有内容更新状态
                                layoutStatus = if (messages.isEmpty()) LayoutStatus.EMPTY else LayoutStatus.SUCESSS,
                                isRefreshing = false,
                                isLoadMore = false,
                                currentList = messages
                            )
                        }
                    }
                    else -> {}
                }
            }
        }
    }

    /**
     * 初始化会话信息并加载记录
     */
    fun initData(_chatType: Int, _peerId: Long, _chatName: String) {
        // Once isInint is set, later calls return at once and keep the first chat's identity.
        if (isInint) return
        isInint = true
        setState {
            copy(
                chatType = _chatType, peerId = _peerId, chatName = _chatName, tabs = RecordDefaults
                    .emptyTabs
            )
        }

        // 1 为群聊类型
        if (_chatType == 1) {
            // Chat type 1 replaces the empty tab set with the default tabs; other chat types keep
            // the empty set.
            setState { copy(tabs = RecordDefaults.defaultTabs) }
        }

        // The collector is started before the first load, so the enrichment reply to that load can
        // be received.
        observeEvents()
        loadMessageRecordList()
    }


}
