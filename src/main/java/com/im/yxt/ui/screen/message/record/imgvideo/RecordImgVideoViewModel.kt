/*
 * Backs the image and video record screen for one chat. UI events reset or advance a page counter,
 * then trigger a load of month-grouped media pages from the local message repository, and the
 * results are merged into screen state. currentPage and isCanLoadMore are shared mutable fields
 * that the background loader reads, so each event sets them before it calls loadMessageRecordList.
 * initData must run first, because every load reads chatType and peerId from state and only
 * initData sets them.
 */
package com.im.yxt.ui.screen.message.record.imgvideo

import com.im.yxt.architecture.base.BaseViewModel
import com.im.yxt.common.network.entity.MediaMonthPage
import com.im.yxt.repo.message.LocalMessageRepository
import com.im.yxt.ui.screen.message.collect.TabItem
import com.im.yxt.ui.screen.main.MainNavigator
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import unnamed.ChatType
import unnamed.LayoutStatus
import unnamed.Logger2

class RecordImgVideoViewModel(
  val localMsgRepo: LocalMessageRepository
) : BaseViewModel<RecordImgVideoContract.Event, RecordImgVideoContract.State, RecordImgVideoContract.Effect>() {

    var isInint = false
    var currentPage = 0
    var pageSize = 50
    /**
     * Cleared by the loader when a page comes back empty, and set back to true whenever paging
     * restarts at page 0 on a search or tab change.
     */
    var isCanLoadMore = true
    override fun handleEvents(event: RecordImgVideoContract.Event) {
        when (event) {
            is RecordImgVideoContract.Event.InputSearchKeyWordsEvent -> {
                //搜新cenren时候还原
                isCanLoadMore = true
                currentPage = 0
                setState {
                    copy(searchKeyWords = event.keyWords)
                }
                loadMessageRecordList()
            }

            is RecordImgVideoContract.Event.TabClickEvent -> {
                isCanLoadMore = true
                setState {
                    copy(
                        isRefreshing = false,
                        isLoadMore = false,
                        tabs = tabs.map {
                            TabItem.copyWithSelected(it, it.collectType == event.tab.collectType)
                        }
                    )
                }
                currentPage = 0
                loadMessageRecordList()
            }
            is RecordImgVideoContract.Event.RefreshEvent -> {
                // Drops a refresh while one is in flight, since the flag is cleared only when the
                // loader posts its result.
                if (viewState.value.isRefreshing == true) return
                currentPage = 0
                setState {
                    copy(isRefreshing = true)
                }
                loadMessageRecordList()
            }
            is RecordImgVideoContract.Event.LoadMoreEvent -> {
                // isLoadMore is raised here and cleared by the loader, so a second load-more event
                // that arrives before the result is ignored. The counter is incremented first, so
                // after pages 0 and 1 have loaded, the next request asks for page 2.
                if (!isCanLoadMore || viewState.value.isLoadMore) return

                currentPage++
                setStateSync {
                    copy(isLoadMore = true)
                }
                loadMessageRecordList(true)
            }
            is RecordImgVideoContract.Event.ItemCLick -> {
                MainNavigator.gotoPreviewScreen(event.msg)
            }
        }
    }

    override fun setInitialState(): RecordImgVideoContract.State = RecordImgVideoContract.State()

    /** 搜索消息记录*/
    private fun loadMessageRecordList(isLoadMore: Boolean = false) {
        loadRecordImgVideo(
            viewState.value.chatType,
            viewState.value.peerId,
            viewState.value.searchKeyWords,
            listOf(2, 5)
        )
    }


    //加载图片和视频
    private fun loadRecordImgVideo(
        chatType: Int,
        peerId: Long,
        keyword: String,
        messageTypes: List<Int>
    ) {
        launch("loadRecordImgVideo") {
            withContext(Dispatchers.IO) {
                // Reads currentPage when the coroutine runs, not when it is launched, and passes
                // pageSize 50 with the fixed argument 5.
                val list = localMsgRepo.getMediaMonthPages(chatType, peerId, currentPage, 5, pageSize, messageTypes)
                Logger2.log("list" + list.size + list)
                //数据不为空，说明还有数据
                isCanLoadMore = if (list.size < 1) false else true
                val cList = ArrayList<MediaMonthPage>()
                // Page 0 replaces the list, while later pages append to the list already in state;
                // 50 existing items plus 12 new ones give 62.
                if (currentPage > 0) {
                    cList.addAll(viewState.value.currentList)
                    cList.addAll(list)
                } else {
                    cList.addAll(list)
                }

                // Moves back to the main dispatcher to publish state, and after a successful fetch
                // both busy flags are cleared.
                withContext(Dispatchers.Main) {
                    setState {
                        copy(
                            currentList = cList,
                            layoutStatus = if (!cList.isNullOrEmpty()) {
                                LayoutStatus.SUCESSS
                            } else {
                                LayoutStatus.EMPTY
                            },
                            isRefreshing = false,
                            isLoadMore = false
                        )

                    }
                }
            }
        }
    }

    fun initData(_chatType: Int, _peerId: Long, _chatName: String) {
        // Only the first call sets the chat and starts a load.
        if (isInint) return
        isInint = true
        setState {
            copy(
                chatType = _chatType,
                peerId = _peerId,
                chatName = _chatName,
            )
        }
        loadMessageRecordList()
    }
}
