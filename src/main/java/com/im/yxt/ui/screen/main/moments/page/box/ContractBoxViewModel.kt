/*
 * Drives a paged list of ContractBean items on the moments box page: it loads pages into state,
 * lets the user refresh or load more, and handles join, like, block, report, forward and
 * navigation events. handleEvents sends each UI event either to a navigation call or to a private
 * method that calls IContractRepository and writes the result back through setState. currentPage
 * and isCanLoadMore are plain fields shared by the event handlers, fetchContractBoxList and the
 * event-bus listener. Nothing loads until initData is called; it starts the first fetch and the
 * bus subscription once.
 */
package com.im.yxt.ui.screen.main.moments.page.box

import com.hjq.toast.Toaster
import com.im.yxt.architecture.base.BaseViewModel
import com.im.yxt.bus.CommonEvent
import com.im.yxt.bus.CommonEventBus
import com.im.yxt.common.network.entity.ContractBean
import com.im.yxt.common.network.entity.ContractBlackReq
import com.im.yxt.common.network.entity.FollowContractReq
import com.im.yxt.common.network.entity.LikeContractReq
import com.im.yxt.common.network.subscribe
import com.im.yxt.datacenter.DataCenter
import com.im.yxt.repo.auth.AuthLocalDataSource
import com.im.yxt.repo.contract.IContractRepository
import com.im.yxt.router.RouterConst
import com.im.yxt.ui.screen.main.MainNavigator
import kotlinx.coroutines.flow.collectLatest
import unnamed.ContractSamples
import unnamed.LayoutStatus
import unnamed.Logger2
import unnamed.NavHolder
import unnamed.appendAppError

class ContractBoxViewModel(
    private val contractRepo: IContractRepository,
    private val localDataSource: AuthLocalDataSource
) : BaseViewModel<ContractBoxContract.Event, ContractBoxContract.State, ContractBoxContract.Effect>() {
    /**
     * Set by initData so that the first fetch and the bus collector start only once; a second
     * collector would make each bus event refresh the list again.
     */
    var isInint = false
    //首次进入页面默认一页
    private var currentPage: Int = 1
    /**
     * Fixed page size sent with every page request; it never changes.
     */
    private var pageSize = 30
    /**
     * Recomputed after every successful page and set back to true by the bus refresh;
     * LoadMoreEventBox does nothing while it is false.
     */
    var isCanLoadMore = true

    override fun setInitialState(): ContractBoxContract.State {
        return ContractBoxContract.State()
    }

    override fun handleEvents(event: ContractBoxContract.Event) {
        when (event) {
            is ContractBoxContract.Event.RefreshEventBox -> {
                // Skips a refresh while one is running, so two page-1 requests cannot overlap.
                if (viewState.value.isRefreshing) return
                currentPage = 1
                setState { copy(isRefreshing = true) }
                fetchContractBoxList()
            }
            is ContractBoxContract.Event.LoadMoreEventBox -> {
                if (!isCanLoadMore) return
                // The page is advanced before the request; if the request fails,
                // fetchContractBoxList moves it back so the same page is asked for again next
                // time.
                currentPage++
                setStateSync { copy(isLoadMore = true) }
                fetchContractBoxList(isLoadMore = true)
            }
            is ContractBoxContract.Event.JoinContract -> {
                checkJoinContract(event.item)
            }
            is ContractBoxContract.Event.JoinContractTipConfirm -> {
                // The dialog is closed first, then the join is sent for the item that
                // checkJoinContract stored in state.
                setState { copy(isShowDialogJoinTip = false) }
                requestJoinContract(event.isSel)
            }
            is ContractBoxContract.Event.JoinContractTipDismiss -> {
                setState { copy(isShowDialogJoinTip = false) }
            }
            is ContractBoxContract.Event.GotoPublish -> {
                NavHolder.navController()?.navigate(RouterConst.MainSite.RoutCompose.contractPublishRoute.route())
            }
            is ContractBoxContract.Event.ForwardContract -> {
                MainNavigator.gotoContractForwardScreen(event.item)
            }
            is ContractBoxContract.Event.GotoDetail -> {
                // Set before navigate, so this shared field holds the tapped item when the detail
                // route opens.
                ContractSamples.blankContract = event.item
                NavHolder.navController()?.navigate(RouterConst.MainSite.RoutCompose.contractDetailRoute.route())
            }
            is ContractBoxContract.Event.LikeContract -> {
                handleLikeContract(event.item)
            }
            is ContractBoxContract.Event.ReportContract -> {
                MainNavigator.gotoReportWithRespondent(event.item.id, event.item.userId)
            }
            is ContractBoxContract.Event.BlockUser -> {
                // 拉黑需二次确认：先记录目标项并显示确认弹窗
                setState { copy(isShowBlockConfirmDialog = true, blockTargetItem = event.item) }
            }
            is ContractBoxContract.Event.BlockUserConfirm -> {
                // 确认拉黑：关闭弹窗并对之前记录的目标执行拉黑
                setState { copy(isShowBlockConfirmDialog = false) }
                // Acts on the item that the BlockUser event stored in state, not on anything
                // carried by this event.
                handleBlockUser(viewState.value.blockTargetItem)
            }
            is ContractBoxContract.Event.BlockUserCancel -> {
                // 取消拉黑：仅关闭弹窗
                setState { copy(isShowBlockConfirmDialog = false) }
            }
        }
    }

    /**
     * 加入话题前根据本地保存的设置决定是否先弹出提示
     */
    private fun checkJoinContract(bean: ContractBean) {
        // joinContractItem is written to state before anything else, because requestJoinContract
        // reads the item from state and not from a parameter. When the saved flag is set, only the
        // tip dialog is shown and its confirm event sends the join; otherwise the join is sent at
        // once.
        launch("doJoinContract") {
            setState { copy(joinContractItem = bean) }
            val isFirstChecked = localDataSource.getContractJoinTip()
            if (isFirstChecked) {
                setState { copy(isShowDialogJoinTip = true) }
            } else {
                // Passing true makes requestJoinContract save false, so the tip stays off for
                // later joins.
                requestJoinContract(true)
            }
        }
    }

    private fun fetchContractBoxList(isLoadMore: Boolean = false) {
        // The full-page LOADING status is used only for a plain first load. Example: initData runs
        // with isRefreshing false and isLoadMore false, so LOADING is shown; a refresh or a
        // load-more keeps the current layout and relies on its own flag.
        if (!isLoadMore && !viewState.value.isRefreshing) {
            setState { copy(layoutStatus = LayoutStatus.LOADING) }
        }
        // On failure, a load-more moves currentPage back by one. The layout keeps its status when
        // loading more or when items are already shown, and becomes EMPTY otherwise. Both flags
        // are cleared on success and on failure.
        launch("fetchContractBoxList") {
            val apiFlow = contractRepo.contractPage(currentPage, pageSize)
            // More pages exist only if this page is not empty and the items held plus this page
            // are fewer than total. Example: total 75; page 1 gives 0+30<75, so true; page 3 gives
            // 60+15=75, which is not below 75, so false.
            apiFlow.subscribe(
                onSuccess = { data ->
                    isCanLoadMore = data.list.isNotEmpty() &&
                        (if (currentPage > 1) viewState.value.contractBoxList.size else 0) + data.list.size < data.total
                    val totalList = ArrayList<ContractBean>()
                    if (currentPage > 1) {
                        // Later pages are appended to the current list; page 1 replaces it, so a
                        // refresh drops the old items.
                        totalList.addAll(viewState.value.contractBoxList)
                        totalList.addAll(data.list)
                    } else {
                        totalList.addAll(data.list)
                    }

                    setState {
                        copy(
                            layoutStatus = if (totalList.isEmpty()) LayoutStatus.EMPTY else LayoutStatus.SUCESSS,
                            //通用刷新、加载更多状态重置
                            isRefreshing = false,
                            isLoadMore = false,
                            contractBoxList = totalList
                        )
                    }
                },
                onError = { error ->
                    if (isLoadMore) currentPage--
                    setState { copy(layoutStatus = if (isLoadMore || contractBoxList.isNotEmpty()) layoutStatus else LayoutStatus.EMPTY, isRefreshing = false, isLoadMore = false) }
                    Logger2.error(
                        appendAppError(error, StringBuilder("获取契约分页失败： "))
                    )
                },
            )
        }
    }

    private fun handleBlockUser(bean: ContractBean) {
        // Blocking your own contract is refused locally with a toast, and no request is sent.
        if (bean.userId == DataCenter.myUserId) {
            Toaster.show("不能拉黑自己的话题")
            return
        }

        launch("blockContract") {
            val req = ContractBlackReq(
                userId = DataCenter.myUserId,
                targetId = bean.id,
            )
            val apiFlow = contractRepo.addContractToBlackList(req)
            // On success the item is removed from the local list by id, and the page is not
            // fetched again.
            apiFlow.subscribe(
                onSuccess = {
                    Toaster.show("已拉黑该话题")
                    //从列表移除已拉黑的话题
                    val list = viewState.value.contractBoxList.filter { it.id != bean.id }
                    setState { copy(contractBoxList = list) }
                },
                onError = { error ->
                    Logger2.error(
                        appendAppError(error, StringBuilder("拉黑失败： "))
                    )
                    Toaster.show("拉黑失败")
                }
            )
        }
    }

    private fun handleLikeContract(bean: ContractBean) {
        val isLiked = bean.likes.any { it.userId == DataCenter.myUserId }
        
        launch("handleLikeContract") {
            val likeReq = LikeContractReq(
                userId = DataCenter.myUserId,
                targetType = 1,
                targetId = bean.id
            )
            // On success, only this one item is fetched again, so its likes come from the server
            // and are not changed locally.
            val toggleLikeFlow = contractRepo.toggleContractLike(likeReq)

            toggleLikeFlow.subscribe(
                onSuccess = {
                    refreshContractItem(bean.id)
                },
                onError = { error ->
                    Logger2.error(
                        appendAppError(error, StringBuilder("点赞操作失败： "))
                    )
                }
            )
        }
    }

    /**
     * 订阅通用事件总线，收到刷新话题列表的事件时重新加载列表
     */
    private fun observeEvents() {
        launch("contractBoxEvents") {
            // The bus reset clears paging and sets isRefreshing before fetching, so
            // fetchContractBoxList skips the LOADING status and page 1 replaces the list. Unlike
            // RefreshEventBox, this path does not check whether a refresh is already running.
            CommonEventBus.events.collectLatest { event ->
                when (event) {
                    is CommonEvent.RefreshContractList -> {
                        // 重置分页状态并重新拉取列表
                        currentPage = 1
                        isCanLoadMore = true
                        setState { copy(isRefreshing = true) }
                        fetchContractBoxList()
                    }
                    else -> {}
                }
            }
        }
    }

    /**
     * 局部刷新单个话题数据，仅替换列表中对应的条目
     */
    private fun refreshContractItem(contractId: Long) {
        launch("refreshContractItem") {
            val apiFlow = contractRepo.getContract(contractId)
            apiFlow.subscribe(
                onSuccess = { contract ->
                    val currentList = viewState.value.contractBoxList.toMutableList()
                    val index = currentList.indexOfFirst { it.id == contractId }
                    if (index != -1) {
                        currentList[index] = contract
                        setState { copy(contractBoxList = currentList) }
                    }
                },
                onError = { error ->
                    Logger2.error(
                        appendAppError(error, StringBuilder("获取契约失败： "))
                    )
                }
            )
        }
    }

    private fun requestJoinContract(isSel: Boolean) {
        // The item is read before launch, so a later JoinContract that changes joinContractItem
        // does not change this request.
        val bean = viewState.value.joinContractItem
        launch("requestJoinContract") {
            // The saved tip flag is the inverse of isSel: true stops the dialog on the next join,
            // and false keeps it. It is saved before the follow request and is not undone if that
            // request fails.
            localDataSource.saveContractJoinTip(!isSel)
            val req = FollowContractReq(
                followerId = DataCenter.myUserId,
                targetId = bean.id
            )
            val apiFlow = contractRepo.followContract(req)

            apiFlow.subscribe(
                onSuccess = {
                    refreshContractItem(bean.id)
                },
                onError = { error ->
                    Logger2.error(
                        appendAppError(error, StringBuilder("加入话题失败： "))
                    )
                }
            )
        }
    }

    fun initData() {
        // Later calls return here, so the first load and the bus subscription happen only once for
        // each ViewModel.
        if (isInint) return
        isInint = true

        fetchContractBoxList()
        observeEvents()
    }
}
