/*
 * Loads the contracts the user has joined from the contract repository, 30 per page, and keeps
 * them in the screen state with refresh, load-more and layout status flags. A refresh event or a
 * RefreshContractList bus event restarts paging from page 1, and each load-more requests the next
 * page and appends it to the rows already shown. initData must be called to make the first request
 * and start listening on the bus. Other events navigate to the publish or detail routes.
 */
package com.im.yxt.ui.screen.main.moments.page.join

import com.im.yxt.architecture.base.BaseViewModel
import com.im.yxt.bus.CommonEvent
import com.im.yxt.bus.CommonEventBus
import com.im.yxt.common.network.entity.ContractBean
import com.im.yxt.common.network.subscribe
import com.im.yxt.repo.auth.AuthLocalDataSource
import com.im.yxt.repo.contract.IContractRepository
import com.im.yxt.router.RouterConst
import kotlinx.coroutines.flow.collectLatest
import unnamed.ContractSamples
import unnamed.LayoutStatus
import unnamed.Logger2
import unnamed.NavHolder

class ContractJoinViewModel(
    private val contractRepo: IContractRepository,
    private val localDataSource: AuthLocalDataSource
) : BaseViewModel<ContractJoinContract.Event, ContractJoinContract.State, ContractJoinContract.Effect>() {
    override fun setInitialState() = ContractJoinContract.State()

    /**
     * Stops initData from starting the first load and the bus listener more than once for this
     * ViewModel.
     */
    var isInint = false

    private var currentPage = 1
    private var pageSize = 30
    /**
     * LoadMoreEvent is ignored while this is false; each successful page recomputes it.
     */
    var isCanLoadMore = true

    override fun handleEvents(event: ContractJoinContract.Event) {
        when (event) {
            is ContractJoinContract.Event.RefreshEvent -> {
                // A refresh that arrives while one is running is dropped; isCanLoadMore is not
                // reset here but is set again when page 1 returns.
                if (viewState.value.isRefreshing) return
                currentPage = 1
                setState { copy(isRefreshing = true) }
                fetchContractJoinList()
            }

            is ContractJoinContract.Event.LoadMoreEvent -> {
                if (!isCanLoadMore) return
                // The page number is raised before the request; onError lowers it again so the
                // same page is asked for on the next try.
                currentPage += 1
                setStateSync { copy(isLoadMore = true) }
                fetchContractJoinList(true)
            }
            is ContractJoinContract.Event.GotoPublish -> {
                NavHolder.navController()?.navigate(RouterConst.MainSite.RoutCompose.contractPublishRoute.route())
            }

            is ContractJoinContract.Event.GotoDetail -> {
                // The detail route carries no argument, so the chosen item is put in
                // ContractSamples.blankContract before navigating.
                ContractSamples.blankContract = event.item
                NavHolder.navController()?.navigate(RouterConst.MainSite.RoutCompose.contractDetailRoute.route())
            }
        }
    }

    private fun fetchContractJoinList(isLoadMore: Boolean = false) {
        // The full-screen LOADING layout is used only for a plain first load; refresh and
        // load-more keep the current rows visible.
        if (!isLoadMore && !viewState.value.isRefreshing){
            setState { copy(layoutStatus = LayoutStatus.LOADING) }
        }
        launch("fetchContractJoinList") {
            // After a success, more pages are allowed only if this page had rows and the rows held
            // are fewer than total. For example, 30 shown plus 30 new makes 60, which is below a
            // total of 75, so page 3 may be loaded. With a total of 60 loading stops.
            contractRepo.contractPage(
                    pageNo = currentPage,
                    pageSize = pageSize,
                    joinTopics = true,
                ).subscribe(
                onSuccess = { result ->
                    isCanLoadMore = result.list.isNotEmpty() &&
                        (if (currentPage > 1) viewState.value.contractJoinedList.size else 0) + result.list.size < result.total
                    // Later pages are appended to the list already shown
                    val concatenRes = ArrayList<ContractBean>()
                    if (currentPage > 1) {
                        concatenRes.addAll(viewState.value.contractJoinedList)
                        concatenRes.addAll(result.list)
                    } else {
                        concatenRes.addAll(result.list)
                    }

                    setState {
                        // An empty merged list shows the EMPTY layout instead of SUCESSS.
                        copy(
                            isRefreshing = false,
                            isLoadMore = false,
                            layoutStatus = if (concatenRes.isEmpty()) LayoutStatus.EMPTY else LayoutStatus.SUCESSS,
                            contractJoinedList = concatenRes
                        )
                    }
                },
                onError = { e ->
                    if (isLoadMore) currentPage--
                    setState {
                        // A failed first load shows the empty layout; a failed refresh or
                        // load-more keeps the rows shown. contractJoinedList is unchanged.
                        copy(
                            layoutStatus = if (isLoadMore || contractJoinedList.isNotEmpty()) layoutStatus else LayoutStatus.EMPTY,
                            isRefreshing = false,
                            isLoadMore = false
                        )
                    }
                    Logger2.error("获取契约分页失败： ${e.message}")
                }
            )
        }
    }

    private fun observeEvents() {
        launch("contractJoinEvents") {
            CommonEventBus.events.collectLatest {
                when (it) {
                    is CommonEvent.RefreshContractList -> {
                        // Unlike RefreshEvent, this resets isCanLoadMore and runs even if a
                        // refresh is already in progress.
                        currentPage = 1
                        isCanLoadMore = true
                        setState { copy(isRefreshing = true) }
                        fetchContractJoinList()
                    }
                    else -> {}
                }
            }
        }
    }

    fun initData() {
        if (isInint) return
        isInint = true

        fetchContractJoinList()
        observeEvents()
    }
}
