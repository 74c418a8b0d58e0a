/*
 * Drives a paged list of join applications for the group taken from GroupHolder, with accept and
 * refuse actions on single entries. initData runs once: it puts the user id and group into state,
 * loads page one, and calls applyGroupRead. Refresh, load-more and review events all lead into
 * fetchApplyList, which merges pages into currentList and sets the layout status. Before each
 * fetch these paths adjust currentPage, a shared mutable field. A review locks its item id until
 * the request ends, then reloads page one and emits ApplyGroupChange.
 */
package com.im.yxt.ui.screen.message.group.apply

import com.im.yxt.architecture.base.BaseViewModel
import com.im.yxt.bus.MessageEvent
import com.im.yxt.bus.MessageEventBus
import com.im.yxt.common.network.entity.ApplyBean
import com.im.yxt.common.network.entity.ReviewApplyReq
import com.im.yxt.common.network.subscribe
import com.im.yxt.datacenter.DataCenter
import com.im.yxt.repo.auth.IAuthRepository
import unnamed.GroupHolder
import unnamed.LayoutStatus
import unnamed.Logger2

class ApplyGroupListViewModel(private val authRepo: IAuthRepository) :
    BaseViewModel<ApplyGroupListContract.Event, ApplyGroupListContract.State, ApplyGroupListContract.Effect>() {

    /**
     * Set on the first initData call, so any later call returns at once.
     */
    var isInint = false
    private var currentPage = 1
    private var pageSize = 30
    /**
     * Recomputed after each successful fetch, and LoadMoreEvent does nothing while it is false.
     */
    var isCanLoadMore = true

    // 记录正在处理中的申请ID，防止重复点击/重复请求
    private val processingIds = mutableSetOf<Long>()

    override fun setInitialState(): ApplyGroupListContract.State =
        ApplyGroupListContract.State()

    override fun handleEvents(event: ApplyGroupListContract.Event) {
        when (event) {
            is ApplyGroupListContract.Event.RefreshEvent -> {
                // A refresh that arrives while one is running is dropped; resetting to page 1
                // makes the result replace the list instead of appending to it.
                if (viewState.value.isRefreshing) return
                currentPage = 1
                setState { copy(isRefreshing = true) }
                fetchApplyList()
            }

            is ApplyGroupListContract.Event.LoadMoreEvent -> {
                if (!isCanLoadMore) return
                // The page is raised before the request, and onError lowers it again so the next
                // load-more asks for the same page.
                currentPage++
                setStateSync { copy(isLoadMore = true) }
                fetchApplyList(isLoadMore = true)
            }

            is ApplyGroupListContract.Event.AccentEvent -> reviewApply(event.item, 1)
            is ApplyGroupListContract.Event.RefuseEvent -> reviewApply(event.item, 2)
        }
    }

    /**
     * On success, emits RefreshData on the bus; errors are ignored.
     */
    private fun applyGroupRead() {
        launch("applyGroupRead") {
            authRepo.applyGroupRead(viewState.value.groupInfo.id).subscribe(
                onSuccess = {
                    MessageEventBus.emit(MessageEvent.RefreshData)
                },
                onError = {
                })
        }

    }

    /**
     * isLoadMore only controls the LOADING state and the page rollback on error; whether results
     * append depends on currentPage being above 1.
     */
    private fun fetchApplyList(isLoadMore: Boolean = false) {
        if (!isLoadMore && !viewState.value.isRefreshing)
            // The full LOADING layout shows only for plain loads such as init or after a review,
            // not during pull-to-refresh or load-more.
            setState { copy(layoutStatus = LayoutStatus.LOADING) }

        launch("fetchApplyList") {

            authRepo.getApplyList(
                    currentPage, pageSize, null, viewState.value.groupInfo.id,
                    1
                ).subscribe(onSuccess = { data ->

                    isCanLoadMore = (if (currentPage > 1) viewState.value.currentList.size else 0) + data.list.size < data.total

                    val list = arrayListOf<ApplyBean>()
                    if (currentPage > 1) {
                        // The isCanLoadMore check above counts the kept rows only on later pages:
                        // with 30 kept, 15 new and a total of 45, 45 < 45 is false, so loading
                        // stops.
                        list.addAll(viewState.value.currentList)
                        list.addAll(data.list)
                    } else {
                        list.addAll(data.list)
                    }

                    setState {
                        copy(
                            layoutStatus = if (list.isEmpty()) LayoutStatus.EMPTY else LayoutStatus.SUCESSS,
                            isRefreshing = false,
                            isLoadMore = false,
                            currentList = list
                        )
                    }
                },
                onError = {
                    if (isLoadMore) currentPage--
                    setState {
                        // On failure, currentList is kept unchanged and only the flags and the
                        // empty/success status are updated.
                        copy(
                            layoutStatus = if (currentList.isEmpty()) LayoutStatus.EMPTY else LayoutStatus.SUCESSS,
                            isRefreshing = false,
                            isLoadMore = false
                        )
                    }
                })


        }
    }

    /**
     * status is 1 for accept and 2 for refuse, as passed from handleEvents.
     */
    private fun reviewApply(item: ApplyBean, status: Int) {
        // 防止重复点击检查
        if (processingIds.contains(item.id)) {
            Logger2.d("申请 ${item.id} 正在处理中，忽略重复请求")
            return
        }
        // The id stays in the set until onSuccess or onError removes it, so a second tap during
        // the request is ignored.
        processingIds.add(item.id)

        val taskId = "reviewApply_${item.id}"

        launch(taskId) { // 传入唯一的 ID
            authRepo.reviewApply(
                    req = ReviewApplyReq(
                        id = item.id, status = status
                    )
                ).subscribe(onSuccess = {
                    // 成功后移除并刷新
                    processingIds.remove(item.id)
                    currentPage = 1
                    fetchApplyList()
                    // 发送进群申请变更事件
                    MessageEventBus.emit(MessageEvent.ApplyGroupChange)
                },
                onError = { msg ->
                    // 失败后移除锁
                    processingIds.remove(item.id)
                    Logger2.e("操作进群申请失败： ${msg.message}")
                })
        }
    }

    fun initData(type: Int) {

        if (isInint) return
        isInint = true
        val myUserId = DataCenter.getMyUserId()
        // groupInfo is set here before the two calls below, because both read groupInfo.id from
        // viewState.
        setState { copy(myUserId = myUserId, groupInfo = GroupHolder.group) }
        fetchApplyList()
        applyGroupRead()

    }

}
