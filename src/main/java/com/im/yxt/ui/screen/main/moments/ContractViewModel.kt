/*
 * Drives the contract screen: initData loads sample tabs once, tab clicks move the selection, and
 * the two goto events navigate straight through NavHolder's controller instead of sending an
 * effect.
 */
package com.im.yxt.ui.screen.main.moments

import androidx.core.os.bundleOf
import com.im.yxt.architecture.base.BaseViewModel
import com.im.yxt.repo.auth.AuthLocalDataSource
import com.im.yxt.repo.contract.IContractRepository
import com.im.yxt.router.RouterConst
import unnamed.ContractSamples
import unnamed.NavHolder
import unnamed.TabType

class ContractViewModel(
    private val contractRepo: IContractRepository,
    private val localDataSource: AuthLocalDataSource,
) : BaseViewModel<ContractContract.Event, ContractContract.State, ContractContract.Effect>() {

    var isInint = false

    override fun setInitialState(): ContractContract.State {
        return ContractContract.State()
    }

    override fun handleEvents(event: ContractContract.Event) {
        when (event) {
            is ContractContract.Event.TabClickEvent -> {
                switchTab(event.tab)
            }

            is ContractContract.Event.GotoContractSetting -> {
                // When no controller is available, the safe call skips navigation; the settings
                // route receives a bundle with type 0.
                NavHolder.navController()
                    ?.navigate(
                        RouterConst.MainSite.RoutCompose.contractSettingRoute
                            .routeWithArgs(bundleOf("type" to 0))
                    )
            }
            is ContractContract.Event.GotoContractSign -> {
                NavHolder.navController()
                    ?.navigate(
                        RouterConst.MainSite.RoutCompose.contractSignRoute
                            .route()
                    )
            }
        }
    }

    /**
     * Throws NoSuchElementException when no tab is selected, including when the list is empty.
     */
    private fun currentTab() = viewState.value.tabs.first { it.selected }

    private fun switchTab(tab: TabType) {
        val tabs = viewState.value.tabs

        // Empty tabs, before initData runs, or a click on the already selected tab leave state as
        // it is.
        if (tabs.isEmpty()) return
        // 点击到当前已选中 TAB，则不处理
        if (tabs.any { it.tab == tab && it.selected }) return

        // 更新选中状态
        val newTabs = tabs.map {
            // Exactly the tapped tab ends up selected: with A selected and B clicked, A becomes
            // unselected and B selected.
            it.copy(selected = (it.tab == tab))
        }

        setState { copy(tabs = newTabs) }
    }

    fun initData() {
        if (isInint) {
            return
        }
        // Set before loading, so later calls never reset the tabs or the user's selection.
        isInint = true
        setState { copy(tabs = ContractSamples.createTabs()) }
    }
}
