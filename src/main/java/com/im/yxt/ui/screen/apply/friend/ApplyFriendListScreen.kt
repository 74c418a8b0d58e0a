/*
 * Renders the friend-request list screen with Jetpack Compose. ApplyFriendListScreen reads a type
 * from the back-stack arguments and gets a Koin view model keyed by the logged-in user id. It asks
 * that model to load data once, then hands the model's state, event setter and effect flow down
 * through ScreenSkeleton, ScreenContent, ContentList and ContentListIn. ContentList maps the
 * state's refresh flags onto a swipe-refresh layout and turns pull and load-more gestures into
 * events. Each row compares the request's sendId with myUserId to choose its layout, and only
 * received requests that are still pending show refuse and accept buttons, which send the row's
 * ApplyBean back as an event.
 */
package com.im.yxt.ui.screen.apply.friend

import android.annotation.SuppressLint
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.im.yxt.common.network.entity.ApplyBean
import com.im.yxt.compose.AppTheme
import com.im.yxt.datacenter.DataCenter
import com.im.yxt.router.RouterConst
import com.im.yxt.ui.screen.apply.friend.ApplyFriendListContract.Effect
import com.im.yxt.ui.screen.apply.friend.ApplyFriendListContract.Event
import com.im.yxt.ui.screen.main.chat.GetAvatarByChatTypeRes
import kotlinx.coroutines.flow.Flow
import org.koin.androidx.compose.koinViewModel
import org.koin.core.parameter.parametersOf
import unnamed.ActionColors
import androidx.navigation.NavHostController
import unnamed.ClipBackgroundModifiers
import unnamed.Color
import unnamed.KAsyncCycleImage
import unnamed.KBackground
import unnamed.KNavTitleCustomAppBar
import unnamed.KStatusLayout
import unnamed.KTitleBarPage
import unnamed.LayoutStatus
import androidx.navigation.NavBackStackEntry
import unnamed.NavigationHolder
import unnamed.RefreshLayoutState
import unnamed.RefreshStatus
import unnamed.SwipeRefresh
import unnamed.TextColor
import unnamed.ThemeModifiers
import unnamed.ThemeResources
import unnamed.clickableAntiShake
import unnamed.formatTimestamp
import unnamed.primaryTextColor
import unnamed.rememberKLayoutStatusEmpty
import unnamed.themeSubtleTextColor

@Composable
fun ApplyFriendListScreen(navController: NavHostController, navBackStackEntry: NavBackStackEntry) {
    // The route's typed arguments are parsed from the back-stack entry's Bundle, and only its type
    // is used, as the argument to initData.
    val route = RouterConst.MainSite.RoutCompose.applyFriendListScreenRoute.args(navBackStackEntry.arguments)
    val type = route.type
    // With no login info, an empty string is passed as the view model's constructor parameter in
    // place of the user id.
    val viewModel: ApplyFriendListViewModel = koinViewModel(parameters = { parametersOf(DataCenter.loginInfo?.userId ?: "") })
    // The key is a constant, so initData runs once when the screen enters composition and is not
    // rerun on recomposition, even if type changes.
    LaunchedEffect("ApplyFriendListScreen") {
        viewModel.initData(type)
    }
    // The state is read here once per composition and passed down. The children never touch the
    // view model, only this snapshot and the event callback.
    val viewState: ApplyFriendListContract.State = viewModel.viewState.value
    ScreenSkeleton(viewState, viewModel::setEvent, viewModel.effect)
}

@SuppressLint("UnrememberedMutableState")
@Composable
@Preview(apiLevel = 35, showBackground = true)
private fun ScreenPreview() {
    // The preview builds a state by hand with three sample requests, a no-op event handler and a
    // null effect flow, so it runs without Koin or a view model.
    val sucesss = LayoutStatus.SUCESSS
    val array = arrayListOf(
        ApplyBean(0, 1111, 2222, "dddd叫姐姐斤斤计较d姐姐斤斤计姐姐斤斤计姐姐斤斤计", 0, 0, null, null, "1757579018000", null, null, "dadada", "https://img", false, 0, 0),
        ApplyBean(0, 1111, 2222, null, 0, 0, null, null, "1757579018000", null, null, "dadada", "https://img", false, 0, 0),
        ApplyBean(0, 33333, 2222, null, 0, 0, null, null, "1757579018000", "大脸猫", null, null, "https://img", false, 0, 0),
    )
    ScreenSkeleton(
        viewState = ApplyFriendListContract.State(
            sucesss,
            myUserId = 1111,
            titleStr = "新朋友申请",
            acceptStr = "通过验证",
            currentList = array,
        ),
        onEvent = {},
        effect = null,
    )
}

@Composable
private fun ScreenSkeleton(viewState: ApplyFriendListContract.State, onEvent: (Event) -> Unit, effect: Flow<Effect>?) {
    Box(modifier = Modifier.fillMaxSize(), contentAlignment = Alignment.TopStart) {
        KBackground(ThemeModifiers.pageBackgroundColor(AppTheme)) {
            Box(modifier = Modifier.fillMaxSize(), contentAlignment = Alignment.TopStart) {
                // The back button pops whatever controller NavigationHolder currently holds, not
                // the navController passed to the screen, and the safe call makes it do nothing
                // when none is set.
                KTitleBarPage(
                    topAppBar = {
                        KNavTitleCustomAppBar(
                            title = viewState.titleStr,
                            onBack = { NavigationHolder.currentNavController()?.popBackStack() },
                        ) {}
                    },
                    color = ThemeModifiers.pageBackgroundColor(AppTheme),
                ) {
                    Column(modifier = Modifier, verticalArrangement = Arrangement.Top, horizontalAlignment = Alignment.Start) {
                        // ScreenContent receives the effect flow but only passes state and onEvent
                        // on to ContentList.
                        ScreenContent(viewState, onEvent, effect)
                    }
                }
            }
        }
    }
}

@Composable
private fun ScreenContent(viewState: ApplyFriendListContract.State, onEvent: (Event) -> Unit, effect: Flow<Effect>?) {
    Column(modifier = Modifier.fillMaxSize(), horizontalAlignment = Alignment.CenterHorizontally) {
        ContentList(viewState, onEvent)
    }
}

@Composable
private fun ContentList(viewState: ApplyFriendListContract.State, onEvent: (Event) -> Unit) {
    // Refreshing takes priority: if both isRefreshing and isLoadMore are true, the target is
    // REFRESHING.
    val targetStatus = when {
        viewState.isRefreshing -> RefreshStatus.REFRESHING
        viewState.isLoadMore -> RefreshStatus.LOADING_MORE
        else -> RefreshStatus.NORMAL
    }
    // remember has no key, so the layout state is created once with the first target. Later
    // targets are not applied by remember but by the reconciliation just below, which writes to
    // statusState during composition.
    val swipeRefreshState = remember { RefreshLayoutState(targetStatus) }
    // A finished refresh is shown as SUCCESS first; SUCCESS is kept until the layout leaves it
    if (swipeRefreshState.refreshStatus() != targetStatus) {
        // For example, the layout shows REFRESHING and the view model then reports neither flag,
        // so the target is NORMAL and the layout gets SUCCESS. On the next composition SUCCESS
        // differs from NORMAL, but the else branch skips it because the status is SUCCESS. Any
        // other mismatch, such as NORMAL to LOADING_MORE, is copied directly.
        if (swipeRefreshState.refreshStatus() == RefreshStatus.REFRESHING && targetStatus == RefreshStatus.NORMAL) {
            swipeRefreshState.statusState.value = RefreshStatus.SUCCESS
        } else if (swipeRefreshState.refreshStatus() != RefreshStatus.SUCCESS) {
            swipeRefreshState.statusState.value = targetStatus
        }
    }

    // Both callbacks set the local status before sending the event, so the indicator changes at
    // once, without waiting for the view model's flags to come back through the state.
    SwipeRefresh(
        state = swipeRefreshState,
        onRefresh = {
            swipeRefreshState.statusState.value = RefreshStatus.REFRESHING
            onEvent(Event.RefreshEvent)
        },
        onLoadMore = {
            swipeRefreshState.statusState.value = RefreshStatus.LOADING_MORE
            onEvent(Event.LoadMoreEvent)
        },
    ) {
        val layoutStatus = viewState.layoutStatus
        // The empty placeholder shows the tip "暂无数据" ("no data"). The retry callback is a no-op,
        // so a retry tap does nothing here.
        val empty = rememberKLayoutStatusEmpty(
            tip = "暂无数据",
        )

        // KStatusLayout picks what to draw from layoutStatus, and the list itself is composed only
        // in the branch that takes the content lambda.
        KStatusLayout(layoutStatus = layoutStatus, emptyState = empty, onRetry = {}) { ContentListIn(viewState, onEvent) }
    }
}

@Composable
private fun ContentListIn(viewState: ApplyFriendListContract.State, onEvent: (Event) -> Unit) {
    // Every row gets the same state and event callback. Rows differ only by the ApplyBean they are
    // given.
    LazyColumn(modifier = Modifier.fillMaxWidth().fillMaxHeight()) {
        val data = viewState.currentList
        items(data) { item -> ListItem(viewState, item, onEvent) }
    }
}

@Composable
private fun ListItem(viewState: ApplyFriendListContract.State, item: ApplyBean, onEvent: (Event) -> Unit) {
    // A request the current user sent shows the target's avatar and name. Any other request is
    // treated as received and shows the sender's.
    if (item.sendId == viewState.myUserId) {
        MyApplyItem(viewState, item, onEvent)
    } else {
        OtherApplyItem(viewState, item, onEvent)
    }
}

@Composable
private fun OtherApplyItem(viewState: ApplyFriendListContract.State, item: ApplyBean, onEvent: (Event) -> Unit) {
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .height(70.dp)
            .padding(start = 14.dp, end = 20.dp)
            .clickableAntiShake {},
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // A null avatar URL becomes an empty string, so the placeholder image is what shows in
        // that case.
        KAsyncCycleImage(
            imgUrl = item.sendAvatar ?: "",
            placeholder = GetAvatarByChatTypeRes(2),
            modifier = Modifier.size(42.dp),
            scale = ContentScale.FillWidth,
        )
        Column(
            modifier = Modifier
                .padding(horizontal = 10.dp)
                .weight(1f),
            verticalArrangement = Arrangement.Top,
        ) {
            Text(
                text = item.sendNickname ?: "",
                fontSize = 16.sp,
                color = primaryTextColor(AppTheme),
                maxLines = 1,
            )
            // A null or empty remark falls back to the fixed text "the other party asks to add you
            // as a friend".
            Text(
                text = if (item.remark.isNullOrEmpty()) "对方申请添加您为好友" else item.remark,
                color = themeSubtleTextColor(AppTheme),
                fontSize = 14.sp,
                overflow = TextOverflow.Ellipsis,
                maxLines = 1,
            )
        }
        Column(modifier = Modifier, verticalArrangement = Arrangement.Top) {
            // Pending requests (status 0) show their creation time and handled ones show
            // handleTime. A null time reaches formatTimestamp as an empty string.
            val timeStr = if (item.status == 0) item.createTime else item.handleTime
            Text(
                text = formatTimestamp(timeStr ?: ""),
                modifier = Modifier.align(Alignment.End),
                color = themeSubtleTextColor(AppTheme),
                fontSize = 13.sp,
                maxLines = 1,
            )
            // Only pending received requests get action buttons. Every other status gets a
            // read-only label instead.
            if (item.status == 0) {
                Row(modifier = Modifier.padding(top = 4.dp), horizontalArrangement = Arrangement.Start) {
                    // Refuse sends RefuseEvent carrying the whole bean. The view model must tell
                    // requests apart from the bean alone, since no index or id is passed
                    // separately.
                    Box(
                        modifier = ClipBackgroundModifiers.roundedBackground(
                            41f,
                            Modifier
                                .padding(end = 10.dp)
                                .width(65.dp)
                                .height(28.dp),
                            Color(AppTheme.colors.color_background_secondary100()),
                        ).clickableAntiShake { onEvent(Event.RefuseEvent(item)) },
                        contentAlignment = Alignment.Center,
                    ) {
                        Text(
                            text = "拒绝",
                            fontSize = 12.sp,
                            color = themeSubtleTextColor(AppTheme),
                            maxLines = 1,
                        )
                    }
                    Box(
                        modifier = ClipBackgroundModifiers.roundedBackground(
                            41f,
                            Modifier
                                .width(65.dp)
                                .height(28.dp),
                            ActionColors.acceptBackground(AppTheme),
                        ).clickableAntiShake { onEvent(Event.AccentEvent(item)) },
                        contentAlignment = Alignment.Center,
                    ) {
                        // The accept label comes from state.acceptStr, not a literal, and its tap
                        // sends AccentEvent with the bean.
                        Text(
                            text = viewState.acceptStr,
                            fontSize = 12.sp,
                            color = TextColor.getInverseTextColor(AppTheme),
                            maxLines = 1,
                        )
                    }
                }
            } else {
                // 1 accepted, 2 refused, 3 account deleted
                val statusStr = when (item.status) {
                    1 -> "已通过"
                    2 -> "已拒绝"
                    3 -> "对方已注销"
                    else -> ""
                }
                // A status outside 1–3 gets an empty label, so the column shows only the time.
                Text(
                    text = statusStr,
                    color = themeSubtleTextColor(AppTheme),
                    fontSize = 14.sp,
                    modifier = Modifier.align(Alignment.End),
                    maxLines = 1,
                )
            }
        }
    }
}

/**
 * Sent requests never get buttons, even while pending. Status 0 is shown as the label "已发送"
 * ("sent"), and the time is drawn in the primary color at 12sp.
 */
@Composable
private fun MyApplyItem(viewState: ApplyFriendListContract.State, item: ApplyBean, onEvent: (Event) -> Unit) {
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .height(70.dp)
            .padding(start = 14.dp, end = 20.dp)
            .clickableAntiShake {},
        verticalAlignment = Alignment.CenterVertically,
    ) {
        KAsyncCycleImage(
            imgUrl = item.targetAvatar ?: "",
            placeholder = GetAvatarByChatTypeRes(2),
            modifier = Modifier.size(42.dp),
            scale = ContentScale.FillWidth,
        )
        Column(
            modifier = Modifier
                .padding(horizontal = 10.dp)
                .weight(1f),
            verticalArrangement = Arrangement.Top,
        ) {
            Text(
                text = item.targetNickname ?: "",
                fontSize = 16.sp,
                color = primaryTextColor(AppTheme),
                maxLines = 1,
            )
            // A null or empty remark falls back to the fixed text "you asked to add the other
            // party as a friend".
            Text(
                text = if (item.remark.isNullOrEmpty()) "您申请添加对方为好友" else item.remark,
                color = themeSubtleTextColor(AppTheme),
                fontSize = 14.sp,
                overflow = TextOverflow.Ellipsis,
                maxLines = 1,
            )
        }
        Column(modifier = Modifier, verticalArrangement = Arrangement.Top) {
            // The time rule matches received rows: createTime while status is 0, handleTime after
            // that.
            val timeStr = if (item.status == 0) item.createTime else item.handleTime
            Text(
                text = formatTimestamp(timeStr ?: ""),
                color = primaryTextColor(AppTheme),
                fontSize = 12.sp,
                maxLines = 1,
            )
            // 0 sent, 1 added, 2 refused, 3 account deleted
            val statusStr = when (item.status) {
                0 -> "已发送"
                1 -> "已添加"
                2 -> "已拒绝"
                3 -> "对方已注销"
                else -> ""
            }
            // Any status outside 0–3 leaves this label empty, and the time text above still shows.
            Text(
                text = statusStr,
                color = themeSubtleTextColor(AppTheme),
                fontSize = 14.sp,
                modifier = Modifier.align(Alignment.End),
                maxLines = 1,
            )
        }
    }
}
