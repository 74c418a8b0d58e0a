/*
 * Shows the list of group join applications in Compose. ApplyGroupListScreen reads the route's
 * type, gets an ApplyGroupListViewModel from Koin with the user-id parameters and asks it once to
 * load data. It then hands the view state, setEvent and the effect flow to ScreenSkeleton. The
 * state flows down through ScreenSkeleton, ScreenContent, ContentList and ContentListIn to one row
 * per ApplyBean. Refresh, load-more, refuse and accept actions flow back up as
 * ApplyGroupListContract events through the single onEvent callback, and the ViewModel answers
 * with a new state that redraws the tree.
 */
package com.im.yxt.ui.screen.message.group.apply

import android.annotation.SuppressLint
import androidx.activity.compose.BackHandler
import androidx.compose.foundation.background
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
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.im.yxt.common.network.entity.ApplyBean
import com.im.yxt.compose.AppTheme
import com.im.yxt.router.RouterConst
import com.im.yxt.ui.screen.message.group.saveStateOnBack
import com.im.yxt.ui.screen.main.chat.GetAvatarByChatTypeRes
import androidx.navigation.NavController
import androidx.navigation.NavBackStackEntry
import kotlinx.coroutines.flow.Flow
import org.koin.androidx.compose.koinViewModel
import unnamed.KAsyncCycleImage
import unnamed.KBackground
import unnamed.KNavTitleCustomAppBar
import unnamed.KStatusLayout
import unnamed.KTitleBarPage
import unnamed.LayoutStatus
import unnamed.LoadState2
import unnamed.LoadStateAnimator
import unnamed.NavHolder
import unnamed.SwipeRefresh
import unnamed.clickableAntiShake
import unnamed.formatTimestamp
import unnamed.rememberKLayoutStatusEmpty
import unnamed.backgroundSecondaryColor
import unnamed.emptyStatusImage
import unnamed.getInverseTextColor
import unnamed.pageBackgroundColor
import unnamed.primaryTextColor
import unnamed.roundedBackground
import unnamed.themeSubtleTextColor

/**
 * [进群申请列表]
 */

@Composable
fun ApplyGroupListScreen(navController: NavController?, navBackStackEntry: NavBackStackEntry) {
    // The arguments are parsed from the back stack entry's Bundle; only type is used, and it is
    // passed to initData.
    val args = RouterConst.MainSite.RoutCompose.applyGroupListScreenRoute.args(navBackStackEntry.arguments)
    val type = args.type
    /** 以当前登录用户 id 作为参数注入 ViewModel */
    val viewModel = koinViewModel<ApplyGroupListViewModel>(parameters = ParamsUserIdProvider)
    // Reading value here captures the current view state on each recomposition and passes it down
    // whole.
    val uiState = viewModel.viewState.value

    // The constant key makes initData run once when the screen enters composition, not on every
    // recomposition. It runs again only if the screen leaves composition and comes back.
    LaunchedEffect(key1 = "ApplyGroupListScreen"){
        viewModel.initData(type)
    }

    ScreenSkeleton(
        navController = navController,
        state = uiState,
        onEvent = viewModel::setEvent,
        effect = viewModel.effect
    )
}

@Composable
private fun ContentList(
    state: ApplyGroupListContract.State,
    onEvent: (ApplyGroupListContract.Event) -> Unit,
) {
    // Refreshing wins over load-more: if both flags are true, the result is REFRESHING; with
    // neither set it is NORMAL.
    val loadState = if (state.isRefreshing) LoadState2.REFRESHING
    else if (state.isLoadMore) LoadState2.LOADING_MORE else LoadState2.NORMAL

    // The animator is remembered, so its loadState outlives recompositions and can differ from the
    // value derived from state; the block below reconciles the two.
    val animator = remember { LoadStateAnimator(loadState) }
    if (animator.loadState != loadState) {
        // A finished refresh is shown as SUCCESS rather than NORMAL. For example, the animator is
        // at REFRESHING and the ViewModel clears isRefreshing, so loadState becomes NORMAL and the
        // animator is set to SUCCESS. While the animator sits at SUCCESS, this block copies
        // nothing, so leaving SUCCESS is left to SwipeRefresh or the callbacks below.
        if (animator.loadState == LoadState2.REFRESHING &&
            loadState == LoadState2.NORMAL
        ) {
            animator.loadState = LoadState2.SUCCESS
        } else if (animator.loadState != LoadState2.SUCCESS) {
            animator.loadState = loadState
        }
    }

    // Each callback sets the animator's state before sending the event, so the indicator shows at
    // once instead of waiting for the ViewModel's next state.
    SwipeRefresh(
        state = animator,
        onRefresh = {
            animator.loadState = LoadState2.REFRESHING
            onEvent(ApplyGroupListContract.Event.RefreshEvent)
        },
        onLoadMore = {
            animator.loadState = LoadState2.LOADING_MORE
            onEvent(ApplyGroupListContract.Event.LoadMoreEvent)
        }
    ) {
        // layoutStatus picks between the list and the status views; the empty view shows the
        // theme's empty image with the tip "暂无数据", and retry does nothing.
        KStatusLayout(
            layoutStatus = state.layoutStatus,
            emptyState = rememberKLayoutStatusEmpty(
                AppTheme.emptyStatusImage,
                tip = "暂无数据"
            ),
            onRetry = {},
        ) { ContentListIn(state, onEvent) }
    }
}

@Composable
private fun ContentListIn(
    state: ApplyGroupListContract.State,
    onEvent: (ApplyGroupListContract.Event) -> Unit,
){
    LazyColumn(
        modifier = Modifier
            .fillMaxWidth()
            .fillMaxHeight()
    ) {

        // Rows are produced by index into currentList with no key, so a row's identity is its
        // position in the list.
        items(state.currentList.size){
            val item = state.currentList[it]
            ListItem(state,item,onEvent)
        }
    }
}

@Composable
private fun ListItem(
    state: ApplyGroupListContract.State,
    bean: ApplyBean,
    onEvent: (ApplyGroupListContract.Event) -> Unit
) {
    // Every row is drawn with OtherApplyItem, the sender-side layout with refuse and accept
    // buttons for pending applications.
    OtherApplyItem(state,bean,onEvent)
}


/**
 * [我发起的进群申请]
 */
@Composable
private fun MyApplyItem(
    state: ApplyGroupListContract.State,
    bean: ApplyBean,
    onEvent: (ApplyGroupListContract.Event) -> Unit
) {
    // The row's click handler is an empty lambda, so tapping the row does nothing.
    Row(modifier = Modifier
        .padding(top = 15.dp)
        .fillMaxWidth()
        .height(55.dp)
        .padding(start = 14.dp, end = 20.dp)
        .clickableAntiShake { }, verticalAlignment = Alignment.CenterVertically){
        // The avatar shows the target's image URL, with GetAvatarByChatTypeRes(2) as the fallback
        // image.
        KAsyncCycleImage(bean.targetAvatar ?: "",GetAvatarByChatTypeRes(2), modifier = Modifier.size(42.dp), scale = ContentScale.FillWidth)
        /** 中间 */
        Column(modifier = Modifier
            .padding(horizontal = 10.dp)
            .weight(1f)) {
            /** 昵称 */
            Text(text = bean.targetNickname ?: "", fontSize = 16.sp, color = AppTheme.primaryTextColor, maxLines = 1)
            /** 备注 */
            Text(text = if (bean.remark.isNullOrEmpty()) "您申请添加对方为好友" else (bean.remark ?: ""), fontSize = 14.sp, color = AppTheme.themeSubtleTextColor, overflow = TextOverflow.Ellipsis, maxLines = 1)
        }
        // The right column shows when the application was sent while it is pending (status 0), and
        // when it was handled otherwise.
        Column {
            /** 日期 */
            val subTime = if (bean.status == 0) (bean.createTime ?: "") else (bean.handleTime ?: "")
            Text(text = formatTimestamp(subTime), fontSize = 12.sp, color = AppTheme.primaryTextColor, maxLines = 1)

            // Status maps to a label. For example, 1 gives "已添加" and 3 gives "对方已注销", and any code
            // outside 0 to 3 shows an empty string.
            Text(text = when(bean.status){
                0 -> "已发送"
                1 -> "已添加"
                2 -> "已拒绝"
                3 -> "对方已注销"
                else -> ""

            }, modifier = Modifier.align(Alignment.End), fontSize = 14.sp, color = AppTheme.themeSubtleTextColor, maxLines = 1)
        }
    }
}

@Composable
private fun OtherApplyItem(
    state: ApplyGroupListContract.State,
    bean: ApplyBean, onEvent: (ApplyGroupListContract.Event) -> Unit) {
    Row(modifier = Modifier
        .padding(top = 15.dp)
        .fillMaxWidth()
        .height(55.dp)
        .padding(start = 14.dp, end = 20.dp)
        .clickableAntiShake { }, verticalAlignment = Alignment.CenterVertically){
        // Unlike MyApplyItem, this row shows the sender's avatar and nickname, because it lists
        // applications made by others.
        KAsyncCycleImage(bean.sendAvatar ?: "",GetAvatarByChatTypeRes(2), modifier = Modifier.size(42.dp), scale = ContentScale.FillWidth)
        /** 中间 */
        Column(modifier = Modifier
            .padding(horizontal = 10.dp)
            .weight(1f)) {
            /** 昵称 */
            Text(text = bean.sendNickname ?: "", fontSize = 16.sp, color = AppTheme.primaryTextColor, maxLines = 1)
            /** 备注 */
            Text(text = if (bean.remark.isNullOrEmpty()) "对方申请添加您为好友" else (bean.remark ?: ""), fontSize = 14.sp, color = AppTheme.themeSubtleTextColor, overflow = TextOverflow.Ellipsis, maxLines = 1)
        }

        Column {
            // A null time becomes an empty string before formatTimestamp; status 0 reads
            // createTime and any other status reads handleTime.
            val subTime = if (bean.status == 0) (bean.createTime ?: "") else (bean.handleTime ?: "")
            Text(text = formatTimestamp(subTime), modifier = Modifier
                .padding(bottom = 3.dp)
                .align(Alignment.End), color = Color(0xFF7C7D7E), fontSize = 13.sp, maxLines = 1)

            // Only pending applications (status 0) get the two action buttons; each button sends
            // its event with the row's bean, so the ViewModel knows which application to act on.
            if (bean.status == 0){
                /** 操作 */
                Row(modifier = Modifier) {
                    Box(modifier = Modifier
                        .padding(end = 10.dp)
                        .width(62.dp)
                        .height(28.dp)
                        .roundedBackground(4, Color(0xFFD9D9D9))
                        .clickableAntiShake { onEvent(ApplyGroupListContract.Event.RefuseEvent(bean)) },
                        contentAlignment = Alignment.Center) {
                        Text(text = "拒绝", color = Color(0xFF7C7D7E), fontSize = 12.sp, maxLines = 1)
                    }
                    /** 确定 */
                    Box(modifier = Modifier
                        .width(62.dp)
                        .height(28.dp)
                        .roundedBackground(6, Color(0xFF6B77FF))
                        .clickableAntiShake { onEvent(ApplyGroupListContract.Event.AccentEvent(bean)) },
                        contentAlignment = Alignment.Center) {
                        Text(text = "确定", color = AppTheme.getInverseTextColor(), fontSize = 12.sp, maxLines = 1)
                    }
                }
            }else{
                // Handled applications show a label in place of the buttons: 1 gives "已通过", 2
                // gives "已拒绝", 3 gives "对方已注销", and any other code gives an empty string.
                Text(text = when(bean.status){
                    1 -> "已通过"
                    2 -> "已拒绝"
                    3 -> "对方已注销"
                    else -> ""
                }, modifier = Modifier.align(Alignment.End), fontSize = 14.sp, color = AppTheme.themeSubtleTextColor, maxLines = 1)
            }
        }
    }
}


@Composable
private fun ScreenContent(
    state: ApplyGroupListContract.State,
    onEvent: (ApplyGroupListContract.Event) -> Unit,
    effect: Flow<ApplyGroupListContract.Effect>?,
) {

    // The column fills the page with the secondary background color and centers the list
    // horizontally.
    Column(
        modifier = Modifier
            .fillMaxSize()
            .background(AppTheme.backgroundSecondaryColor),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        ContentList(state,onEvent)
    }
}


@SuppressLint("UnrememberedMutableState")
@Composable
@Preview(showBackground = true, apiLevel = 35)
private fun ScreenPreview() {
    // The preview renders three sample beans with a SUCESSS layout status, no NavController, an
    // empty event handler and no effect flow.
    ScreenSkeleton(
        null,
        state = ApplyGroupListContract.State(LayoutStatus.SUCESSS, currentList = arrayListOf(
            ApplyBean(
                0, 1111, 2222,
                "dddd叫姐姐斤斤计较d姐姐斤斤计姐姐斤斤计姐姐斤斤计",
                1, 0,
                null, null,
                "1757579018000",
                "大脸猫", null,
                "dadada", "https://img"
            ),
            ApplyBean(
                0, 1111, 2222,
                null, 0, 1,
                null, null,
                "1757579018000",
                "大脸猫", null,
                "dadada", "https://img"
            ),
            ApplyBean(
                0, 33333, 2222,
                null, 0, 2,
                null, null,
                "1757579018000",
                "大脸猫", null,
                null, "https://img"
            ),
        ), titleStr = "新朋友申请"), onEvent = {}, null
    )
}

@Composable
private fun ScreenSkeleton(
    navController: NavController?,
    state: ApplyGroupListContract.State,
    onEvent: (ApplyGroupListContract.Event) -> Unit,
    effect: Flow<ApplyGroupListContract.Effect>?
) {
    // System back runs saveStateOnBack before popBackStack, so the state is saved while this entry
    // is still on the stack; with a null controller, popBackStack is skipped.
    BackHandler {
        navController.saveStateOnBack()
        navController?.popBackStack()
    }
    Box(
        modifier = Modifier.fillMaxSize(),
        contentAlignment = Alignment.TopStart
    ) {
        KBackground(color = AppTheme.pageBackgroundColor) {
            Box(
                modifier = Modifier.fillMaxSize(),
                contentAlignment = Alignment.TopStart
            ) {
                // The app bar's back action saves state through the passed controller but pops
                // through NavHolder.navController(), unlike the system back handler above.
                KTitleBarPage(
                    topAppBar = {
                        KNavTitleCustomAppBar(
                            title = "邀请进群申请",
                            onBack = {
                                navController.saveStateOnBack()
                                NavHolder.navController()?.popBackStack()
                            }
                        ) { }
                    },
                    color = AppTheme.pageBackgroundColor
                ) {
                    Column(modifier = Modifier) {
                        ScreenContent(
                            state = state,
                            onEvent = onEvent,
                            effect = effect
                        )
                    }
                }
            }
        }
    }
}
