/*
 * Shows the user's joined contracts in a list with pull-to-refresh and load-more, backed by a
 * Koin-provided view model created with the logged-in user id. ContractJoinedPage gets that view
 * model, starts its data once, and hands its current state, event sink and effect flow to the
 * skeleton. The skeleton centres ContentList in a full-size box. ContentList turns the state's
 * refreshing and loading flags into a LoadState, keeps a remembered animator in step with it, and
 * sends gestures and card taps back as events.
 */
package com.im.yxt.ui.screen.main.moments.page.join

import android.annotation.SuppressLint
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.im.yxt.compose.AppTheme
import com.im.yxt.datacenter.DataCenter
import com.im.yxt.common.network.entity.ContractBean
import com.im.yxt.ui.screen.main.moments.ContractContract
import com.im.yxt.ui.screen.main.moments.page.box.BoxItem
import kotlinx.coroutines.flow.Flow
import org.koin.androidx.compose.koinViewModel
import org.koin.core.parameter.parametersOf
import unnamed.ContractSamples
import unnamed.KStatusLayout
import unnamed.LayoutStatus
import unnamed.LoadState
import unnamed.LoadStateAnimator
import unnamed.SwipeRefresh
import unnamed.TabType
import unnamed.emptyIcon
import unnamed.rememberKLayoutStatusEmpty

@Composable
private fun ContentList(
    state: ContractJoinContract.State,
    onEvent: (ContractJoinContract.Event) -> Unit
) {
    // Refreshing wins over load-more: when both flags are true, the result is REFRESHING.
    val loadState = when {
        state.isRefreshing -> LoadState.REFRESHING
        state.isLoadMore -> LoadState.LOADING_MORE
        else -> LoadState.NORMAL
    }
    // The animator survives recomposition, so its starting state comes only from the first
    // composition; later changes are copied in by the block below.
    val loadStateAnimator = remember { LoadStateAnimator(loadState) }


    // Example: after a refresh the animator holds REFRESHING and the state maps to NORMAL, so the
    // animator becomes SUCCESS. While it holds SUCCESS, the else-branch does not overwrite it with
    // the incoming state.
    if (loadStateAnimator.loadState != loadState) {
        // 下拉刷新完成后, 需要显示完成的打钩样式,此时当前状态是 REFRESHING, 传入的状态时 NORMAL
        if (loadStateAnimator.loadState == LoadState.REFRESHING
            && loadState == LoadState.NORMAL
        ) {
            loadStateAnimator.loadState = LoadState.SUCCESS
        } else if (loadStateAnimator.loadState != LoadState.SUCCESS) {
            // 其实在 点击刷新的时候就已经更新了状态
            loadStateAnimator.loadState = loadState
        }
    }

    // Both callbacks set the animator's state before sending the event, so the indicator changes
    // at the gesture, ahead of the view model's flags.
    SwipeRefresh(
        state = loadStateAnimator,
        onRefresh = {
            loadStateAnimator.loadState = LoadState.REFRESHING
            onEvent(ContractJoinContract.Event.RefreshEvent)
        },
        onLoadMore = {
            loadStateAnimator.loadState = LoadState.LOADING_MORE
            onEvent(ContractJoinContract.Event.LoadMoreEvent)
        },
    ) {
        // An empty status shows the theme's empty icon with a no-data tip, and retry does nothing.
        KStatusLayout(
            layoutStatus = state.layoutStatus,
            emptyState = rememberKLayoutStatusEmpty(
                AppTheme.emptyIcon,
                tip = "暂无数据",
            ),
            onRetry = {},
        ) {
            ContentListIn(state, onEvent)
        }
    }
}

@Composable
private fun ContentListIn(
    state: ContractJoinContract.State,
    onEvent: (ContractJoinContract.Event) -> Unit
) {
    // 花名册列表
    LazyColumn(
        modifier = Modifier
            .fillMaxWidth()
            .fillMaxHeight(),
        contentPadding = PaddingValues(bottom = 80.dp),
    ) {
        // Each contract gets one card, in list order.
        items(state.contractJoinedList) {
            ContractCard(contract = it, onEvent = onEvent)
        }
    }
}

/** A joined topic: the box page's card as the JOINED tab draws it, opening the detail on a tap. */
@Composable
private fun ContractCard(contract: ContractBean, onEvent: (ContractJoinContract.Event) -> Unit) {
    BoxItem(TabType.JOINED, contract, { onEvent(ContractJoinContract.Event.GotoDetail(it)) }, {}, {})
}

@Composable
private fun ContractJoinPageSkeleton(
    state: ContractJoinContract.State,
    onEvent: (ContractJoinContract.Event) -> Unit,
    effect: Flow<ContractJoinContract.Effect>?
) {
    Box(
        modifier = Modifier.fillMaxSize(),
        contentAlignment = Alignment.Center
    ) {
        ContentList(state, onEvent)
    }
}

@Composable
fun ContractJoinedPage(state: ContractContract.State, event: (ContractContract.Event) -> Unit) {
    // With no login info, the user id is an empty string; Koin passes it as the view model's
    // parameter.
    val contractJoinViewModel = koinViewModel<ContractJoinViewModel> { parametersOf(DataCenter.loginInfo?.userId ?: "") }

    // 只在这里初始化一次
    LaunchedEffect("ContractJoinedPage") {
        // The key is a constant, so this runs on the first entry into composition, not on
        // recompositions.
        contractJoinViewModel.initData()
    }

    ContractJoinPageSkeleton(
        contractJoinViewModel.viewState.value,
        { contractJoinViewModel.setEvent(it) },
        contractJoinViewModel.effect
    )
}

@SuppressLint("UnrememberedMutableState")
@Preview(showBackground = true, apiLevel = 35)
@Composable
private fun ContractJoinedPagePreview() {
    // The preview uses sample contracts, a SUCESSS status, no-op events and a null effect flow.
    ContractJoinPageSkeleton(
        state = ContractJoinContract.State(
            layoutStatus = LayoutStatus.SUCESSS,
            contractJoinedList = ContractSamples.createSampleContracts(),
        ),
        onEvent = {},
        effect = null
    )
}
