/*
 * Loads a paged list of friend or group-invite applications and lets the user accept or refuse
 * each one. initData must run first: it stores the user id, list type and titles in state, loads
 * page one and marks applications as read. Refresh, load-more and successful reviews all go
 * through fetchApplyList, which shares currentPage and isCanLoadMore with them and either replaces
 * the list on page one or appends to it. Each review is locked by application id in processingIds
 * until its request returns.
 */
package com.im.yxt.ui.screen.apply.friend

import com.im.yxt.architecture.base.BaseViewModel
import com.im.yxt.bus.CommonEvent
import com.im.yxt.bus.CommonEventBus
import com.im.yxt.common.network.entity.ApplyBean
import com.im.yxt.common.network.entity.ReviewApplyReq
import com.im.yxt.common.network.subscribe
import com.im.yxt.datacenter.DataCenter
import com.im.yxt.repo.auth.IAuthRepository
import unnamed.EnumHolder
import unnamed.LayoutStatus
import unnamed.Logger2
import unnamed.appendAppError

class ApplyFriendListViewModel(
    private val authRepo: IAuthRepository,
) : BaseViewModel<ApplyFriendListContract.Event, ApplyFriendListContract.State, ApplyFriendListContract.Effect>() {
    // 是否已经初始化过(避免重复初始化)
    var isInint = false

    // 是否可以加载更多
    var isCanLoadMore = true

    // 分页
    private var currentPage = 1
    private var pageSize = 30

    // 防重复点击，记录正在处理的申请ID
    private val processingIds = mutableSetOf<Long>()

    override fun setInitialState(): ApplyFriendListContract.State = ApplyFriendListContract.State()

    override fun handleEvents(event: ApplyFriendListContract.Event) {
        when (event) {
            is ApplyFriendListContract.Event.AccentEvent -> reviewApply(event.item, 1)
            is ApplyFriendListContract.Event.RefreshEvent -> {
                if (viewState.value.isRefreshing) return // 正在刷新中
                // Resetting to page one makes the fetch replace the list instead of appending to
                // it.
                currentPage = 1
                // Because isRefreshing is already true, fetchApplyList skips the full-screen
                // LOADING status and only the refresh indicator shows.
                setState { copy(isRefreshing = true) }
                fetchApplyList()
            }

            is ApplyFriendListContract.Event.LoadMoreEvent -> {
                if (!isCanLoadMore) return
                // The page is advanced before the request, and the error path steps it back so the
                // next load-more asks for the same page again.
                currentPage++
                setStateSync { copy(isLoadMore = true) }
                fetchApplyList(true)
            }
            
            is ApplyFriendListContract.Event.RefuseEvent -> reviewApply(event.item, 2)
        }
    }

    /**
     * 标记已读
     */
    private fun applyRead() {
        launch("applyRead") {
            authRepo.applyRead().subscribe(onSuccess = {}, onError = {})
        }
    }

    private fun fetchApplyList(isLoadMore: Boolean = false) {
        // The LOADING status is set only for a plain load, which comes from initData or a
        // successful review.
        if (!isLoadMore && !viewState.value.isRefreshing) {
            setState { copy(layoutStatus = LayoutStatus.LOADING) }
        }

        launch("fetchApplyList") {
            // For type 0 both sendId and targetId are the user's own id; for any other type sendId
            // is null and targetId is the id of groupInfo.
            val query = if (viewState.value.type == 0) viewState.value.myUserId else null
            val confirmId =
                if (viewState.value.type == 0) viewState.value.myUserId else viewState.value.groupInfo.id

            // More pages are assumed while the items already held plus those just received are
            // fewer than total. For example, page 2 with 30 held, 30 received and total 75 gives
            // 60 < 75, so loading continues. On page one the held items count as 0 because the
            // list is replaced.
            authRepo.getApplyList(
                    pageNo = currentPage,
                    pageSize = pageSize,
                    sendId = query,
                    targetId = confirmId,
                    type = viewState.value.type
                ).subscribe(
                onSuccess = { response ->
                    isCanLoadMore = (if (currentPage > 1) viewState.value.currentList.size else 0) + response.list.size < response.total
                    val list = mutableListOf<ApplyBean>()
                    if (currentPage > 1) {
                        list.addAll(viewState.value.currentList)
                        list.addAll(response.list)
                    } else {
                        list.addAll(response.list)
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
                        // A failed request keeps the current list, and the status becomes EMPTY
                        // only if nothing was loaded before.
                        copy(
                            layoutStatus = if (currentList.isEmpty()) LayoutStatus.EMPTY else LayoutStatus.SUCESSS,
                            isRefreshing = false,
                            isLoadMore = false
                        )
                    }
                }
            )
        }
    }

    /**
     * 同意或者拒绝 
     * review 1：同意 2：拒绝
     */
    private fun reviewApply(item: ApplyBean, status: Int) {
        // 防重复点击
        if (processingIds.contains(item.id)) {
            Logger2.instance.warn("申请 ${item.id} 正在处理中，忽略重复请求")
            return
        }
        // The lock is taken before launching, so a repeated tap arriving before the response is
        // dropped. Both the success and the error callback release it.
        processingIds.add(item.id)
        
        launch("reviewApply_${item.id}") {
            // Status 1 accepts and 2 refuses. On success the list is reloaded from page one
            // instead of being edited locally.
            authRepo.reviewApply(ReviewApplyReq(item.id, status)).subscribe(onSuccess = {
                // 移除锁并刷新列表
                processingIds.remove(item.id)
                currentPage = 1
                fetchApplyList()
                // 通知未读消息数量变化
                CommonEventBus.tryEmit(CommonEvent.ApplyReadChange)
            }, onError = { e ->
                processingIds.remove(item.id)
                Logger2.instance.error(appendAppError(e, StringBuilder("操作进群或者通过好友申请失败： ")))
            })
        }
    }

    /**
     * 初始化列表
     */
    fun initData(type: Int) {
        // 如果已经初始化过就不再初始化
        if (isInint) return
        // The flag is set before any loading, so a second call does nothing even if the first load
        // fails.
        isInint = true

        // The user id is read once here, and later fetches use the copy stored in state.
        val myId = DataCenter.myUserId

        // Type 0 gets the friend-application titles, and any other value is treated as a group
        // invite. fetchApplyList reads type and the ids from viewState, so they are set before it
        // runs.
        setState {
            copy(
                myUserId = myId,
                groupInfo = EnumHolder.EnumKindA,
                type = type,
                titleStr = if (type == 0) "新朋友申请" else "邀请进群申请",
                acceptStr = if (type == 0) "通过验证" else "确定"
            )
        }

        // 请求接口函数
        fetchApplyList()
        // 标记申请已读
        applyRead()
    }
}
