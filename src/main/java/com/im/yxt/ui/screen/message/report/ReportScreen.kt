/*
 * Renders a report screen in Compose, driven by a ReportViewModel through a state-and-event
 * contract. ReportScreen reads the route arguments, gets the view model from Koin and starts its
 * data load once. It then passes the current state and an event callback down through
 * ScreenSkeleton, ScreenContent and ContentList to each ReportItem row. Row clicks and dialog
 * buttons only send ReportContract events back to the view model. The view model decides what is
 * listed and whether the dialog shows, and the effect flow is passed down but not collected by
 * these composables.
 */
package com.im.yxt.ui.screen.message.report

import android.annotation.SuppressLint

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavController

import com.im.yxt.common.network.entity.ReportItemBean
import com.im.yxt.compose.AppTheme
import com.im.yxt.datacenter.DataCenter
import com.im.yxt.router.RouterConst

import kotlinx.coroutines.flow.Flow

import org.koin.androidx.compose.koinViewModel
import org.koin.core.parameter.parametersOf
import unnamed.primaryTextColor
import unnamed.clickableAntiShake
import unnamed.backgroundSecondaryColor
import unnamed.backgroundPrimaryColor
import unnamed.KTitleBarPage
import unnamed.KBackground
import unnamed.KTitleBar
import unnamed.NormalDialog

@Composable
fun ReportScreen(navController: NavController?, navBackStackEntry: NavBackStackEntry) {

    // The route arguments are parsed from the back stack entry's bundle, and the type, peerId and
    // respondentUserId values taken from them are the only inputs handed to initData.
    val args = RouterConst.MainSite.RoutCompose.reportRoute.args(
        args = navBackStackEntry.arguments
    )
    val type = args.type
    val peerId = args.peerId
    val respondentUserId = args.respondentUserId

    // The view model is created with the logged-in user's id (empty when not logged in)
    val viewModel = koinViewModel<ReportViewModel>(
        parameters = {
            val userId = DataCenter.loginInfo?.userId
            parametersOf(userId ?: "")
        }
    )

    // A constant key makes the effect start once when the screen enters composition, so later
    // recompositions caused by state changes do not call initData again.
    LaunchedEffect(key1 = "ReportScreen", block = {
        viewModel.initData(type, peerId, respondentUserId)
    })

    val state = viewModel.viewState.value
    val effect = viewModel.effect

    // Every user action is routed through setEvent, so the composables below hold no state of
    // their own and show only what the view model publishes.
    ScreenSkeleton(state = state, onEvent = {
        viewModel.setEvent(it)
    }, effect = effect)
}

@Composable
private fun ScreenSkeleton(
    state: ReportContract.State,
    onEvent: (event: ReportContract.Event) -> Unit,
    effect: Flow<ReportContract.Effect>?,
) {

    Box(modifier = Modifier.fillMaxSize()) {
        KBackground(AppTheme.backgroundPrimaryColor) {
            Box(modifier = Modifier.fillMaxSize()) {
                KTitleBarPage(
                    topAppBar = { KTitleBar(title = TEXT_MY_REPORT) },
                    color = AppTheme.backgroundPrimaryColor
                ) {
                    Column {
                        ScreenContent(state = state, onEvent = onEvent, effect = effect)
                    }
                }
            }
        }

        // The dialog is placed after the title-bar page inside the same Box, so it is drawn on top
        // of the list. Confirm sends OnConfirm, while both the cancel button and dismissing from
        // outside send the same OnDismissDialog event.
        if (state.isShowDialog) {
            NormalDialog(
                title = "温馨提示",
                content = "确定提交举报信息",
                onConfirm = { onEvent(ReportContract.Event.OnConfirm) },
                onCancel = { onEvent(ReportContract.Event.OnDismissDialog) },
                onDismiss = {
                    onEvent(ReportContract.Event.OnDismissDialog)
                })
        }
    }

}

@Composable
private fun ScreenContent(
    state: ReportContract.State,
    onEvent: (event: ReportContract.Event) -> Unit,
    effect: Flow<ReportContract.Effect>?,
) {
    // The secondary background fills the area behind the list, while each row paints the primary
    // background, so the space below the last row shows the secondary color.
    Column(
        modifier = Modifier
            .fillMaxSize()
            .background(AppTheme.backgroundSecondaryColor),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        ContentList(state = state, onEvent = onEvent)
    }
}


@Composable
private fun ContentList(
    state: ReportContract.State,
    onEvent: (event: ReportContract.Event) -> Unit,
) {
    LazyColumn(modifier = Modifier.fillMaxWidth().fillMaxHeight()) {

        // Each bean in currentList becomes one row. No key is given, so rows are tracked by
        // position, and an empty list draws an empty column under the title bar.
        state.currentList.let {
            items(it) { item ->
                ReportItem(bean = item, onItemClick = { bean ->
                    onEvent(
                        ReportContract.Event.ItemClick(bean)
                    )
                })
            }
        }
    }
}

/**
 * 举报列表 item
 */
@Composable
private fun ReportItem(bean: ReportItemBean, onItemClick: (bean: ReportItemBean) -> Unit) {

    // Each row has a fixed height of 47dp with a single ellipsized label. The whole row is the
    // click target, and it passes its own bean back to the screen as an ItemClick event.
    Box(
        modifier = Modifier
            .fillMaxWidth()
            .height(47.dp)
            .background(AppTheme.backgroundPrimaryColor)
            .padding(horizontal = 15.dp)
            .clickableAntiShake { onItemClick(bean) },
        contentAlignment = Alignment.CenterStart
    ) {
        Text(
            text = bean.label,
            color = AppTheme.primaryTextColor,
            fontSize = 16.sp,
            lineHeight = 14.sp,
            maxLines = 1,
            overflow = TextOverflow.Ellipsis,
            textAlign = TextAlign.Center,
        )
    }

}

@SuppressLint("UnrememberedMutableState")
@Composable
@Preview(showBackground = true, apiLevel = 35)
private fun ScreenPreview() {

    // The preview builds its state from the hardcoded group report list, with a no-op event
    // handler and a null effect, so it renders without a view model or Koin.
    ScreenSkeleton(
        state = ReportContract.State(
            currentList = ReportItemBean.fromHardcodedGroupReportList(),
        ),
        onEvent = {},
        effect = null
    )
}

/** The report screen's title. */
private const val TEXT_MY_REPORT = "举报"
