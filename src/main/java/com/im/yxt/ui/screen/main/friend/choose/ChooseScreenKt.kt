/*
 * Builds the contact-picking screen in Compose: ChooseScreen reads route arguments, obtains a
 * ChooseViewModel from Koin and starts it once, then hands its current state, event sink and
 * effect flow to ScreenSkeleton. The skeleton draws the title bar and turns PopBackEffect into a
 * back-stack pop, and it passes state down through ScreenContent, ContentList, ContentListIn and
 * ListItem. Data flows one way: each tap, search edit, refresh or load-more becomes a
 * ChooseContract.Event sent to the view model, and the UI changes only when a new State arrives.
 * The title bar and the rows switch layout on the state's isMulMode and type fields.
 */
package com.im.yxt.ui.screen.main.friend.choose

import android.annotation.SuppressLint

import androidx.compose.foundation.background
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.requiredWidth
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.im.yxt.common.network.entity.ContentBean
import com.im.yxt.common.network.entity.FriendBean
import com.im.yxt.compose.AppTheme
import com.im.yxt.datacenter.DataCenter
import com.im.yxt.router.RouterConst
import com.im.yxt.ui.screen.main.chat.GetAvatarByChatTypeRes
import com.im.yxt.ui.screen.main.friend.TopSearchTextField

import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.collectLatest

import org.koin.androidx.compose.koinViewModel
import org.koin.core.parameter.parametersOf

import unnamed.ActionColors
import unnamed.EmptyStatusImage
import unnamed.EmptyStatusSize
import unnamed.KAsyncCycleImage
import unnamed.KBackground
import unnamed.KNavTitleCustomAppBar
import unnamed.KStatusLayout
import unnamed.KTitleBarPage
import unnamed.NavHolder
import unnamed.Painter
import unnamed.RefreshStatus
import unnamed.SwipeRefresh
import unnamed.SwipeRefreshState
import unnamed.TextColors
import unnamed.ThemeBackgroundColors
import unnamed.clickableAntiShake
import unnamed.painterResourceSafe
import unnamed.rememberKLayoutStatusEmpty

@Composable
fun ChooseScreen(navController: NavHostController?, navBackStackEntry: NavBackStackEntry) {
    // The choose mode, the filter user id and the type all come from the back-stack entry's
    // arguments and go unchanged into initData below.
    val args = RouterConst.MainSite.RoutCompose.chooseScreenRoute.args(navBackStackEntry.arguments)
    val chooseMode = args.chooseMode
    val filterUserId = args.filterUserId
    val type = args.type
    val viewModel = koinViewModel<ChooseViewModel> {
        // The logged-in user's id is given to the view model as a Koin parameter, and an empty
        // string is used when there is no login info.
        parametersOf(DataCenter.loginInfo?.userId ?: "")
    }
    // 初始化数据
    LaunchedEffect(key1 = "ChooseScreen") {
        // The key is a constant, so initData runs once when the screen enters composition and not
        // on each recomposition; new arguments for the same entry would not run it again.
        viewModel.initData(type, chooseMode, filterUserId)
    }
    // 关注数据变化
    val state = viewModel.viewState.value
    ScreenSkeleton(
        state = state,
        event = viewModel::setEvent,
        effect = viewModel.effect,
        navController = navController
    )
}

@Composable
private fun ScreenSkeleton(
    state: ChooseContract.State,
    event: (ChooseContract.Event) -> Unit,
    effect: Flow<ChooseContract.Effect>?,
    navController: NavHostController?,
) {
    // 处理Effect事件
    LaunchedEffect(effect) {
        // Effect is null in the preview, so no collection is started there.
        effect?.let {
            // collectLatest cancels handling of an older effect when a newer one arrives; only
            // PopBackEffect is handled, using the passed navController, while the bar's back
            // buttons use NavHolder.current() instead.
            it.collectLatest { effect ->
                when (effect) {
                    is ChooseContract.Effect.PopBackEffect -> {
                        navController?.popBackStack()
                    }

                }
            }
        }
    }

    Box(modifier = Modifier.fillMaxSize()) {
        KBackground(color = ThemeBackgroundColors.pageBackground(AppTheme)) {
            Box(modifier = Modifier.fillMaxSize()) {
                KTitleBarPage(
                    color = ThemeBackgroundColors.pageBackground(AppTheme), topAppBar = {
                        KNavTitleCustomAppBar(
                            title = "选择联系人",
                            onBack = {
                                NavHolder.current()?.popBackStack()
                            },
                            centerContent = {
                                if (state.isMulMode && state.type != 2){
                                    // In multi-select mode, unless type is 2, the left slot shows
                                    // a cancel label that sends CancelMulClickEvent in place of
                                    // the back arrow.
                                    Box(modifier = Modifier.padding(start = 15.dp).fillMaxHeight().clickableAntiShake {
                                        event(ChooseContract.Event.CancelMulClickEvent)
                                    }, contentAlignment = Alignment.Center){
                                        Text(text = "取消",
                                            color = TextColors.primaryText(
                                                AppTheme), fontSize = 16.sp,
                                            maxLines = 1,
                                            overflow = TextOverflow.Ellipsis)
                                    }
                                }else{
                                    // In every other case the left slot is a back arrow that pops
                                    // the current navigator.
                                    Image(
                                        painter = painterResourceSafe(AppTheme.mipmap.icon_arrowleft_nor_skin()),
                                        contentDescription = "",
                                        modifier = Modifier
                                            .requiredWidth(28.dp + 4.dp)
                                            .fillMaxHeight()
                                            .padding(start = 8.dp)
                                            .clickableAntiShake {
                                                NavHolder.current()?.popBackStack()
                                            },
                                        contentScale = ContentScale.Inside,
                                    )
                                }
                            },
                            rightContent = {
                                if (state.type != 0) {
                                    // The right button is hidden when type is 0; otherwise one tap
                                    // enters multi-select and the next tap confirms the selection.
                                    Box(modifier = Modifier.fillMaxHeight().padding(end = 15.dp).clickableAntiShake {
                                        if (!state.isMulMode){//开始多选
                                            event(ChooseContract.Event.MulClickEvent)
                                        }else{//结束多选，确定按钮点击
                                            event(ChooseContract.Event.ConfirmClickEvent)
                                        }
                                    }, contentAlignment = Alignment.Center) {
                                        // The label follows isMulMode, so it flips as soon as the
                                        // view model reports the mode change.
                                        Text(text = if (state.isMulMode) "确定"else "多选", color = ActionColors.actionText(
                                            AppTheme), fontSize = 16.sp,
                                            maxLines = 1,
                                            overflow = TextOverflow.Ellipsis
                                        )
                                    }
                                }
                            }
                        )
                    },
                ) {
                    Column {
                        // The effect flow is passed through here, but ScreenContent does not read
                        // it.
                        ScreenContent(state, event, effect)
                    }
                }
            }
        }


    }
}


@Composable
private fun ScreenContent(
    state: ChooseContract.State,
    event: (ChooseContract.Event) -> Unit,
    effect: Flow<ChooseContract.Effect>?,
) {
    // 关键词搜索
    val keyword = remember { mutableStateOf("") }
    // The field is overwritten from state on every recomposition, so the text shown always matches
    // the view model; typing reaches it only through InputSearchKeyWordsEvent and the next state.
    keyword.value = state.searchKeyWords
    Box(modifier = Modifier
        .fillMaxSize()
        .background(ThemeBackgroundColors.pageBackground(AppTheme)), contentAlignment = Alignment.TopStart){
        Column(modifier = Modifier.fillMaxSize(), verticalArrangement = Arrangement.Top, horizontalAlignment = Alignment.CenterHorizontally) {
            // Each change to the search text is sent as an event, and the keyword itself is kept
            // in state.
            TopSearchTextField(keyword, "搜索", valueChange = { event(ChooseContract.Event.InputSearchKeyWordsEvent(it)) })
            // 状态页
            ContentList(state, event)
        }
    }

}

@Composable
private fun ContentList(
    state: ChooseContract.State,
    event: (ChooseContract.Event) -> Unit,
) {
    // The target status comes from state, and refreshing wins over load-more: if both flags are
    // true the result is REFRESHING.
    var refreshStatus = RefreshStatus.NORMAL
    if (state.isRefreshing) {
        refreshStatus = RefreshStatus.REFRESHING
    } else if (state.isLoadMore) {
        refreshStatus = RefreshStatus.LOADING_MORE
    }
    // The refresh state is remembered across recompositions, so the block below adjusts it in
    // place and does not recreate it.
    val refreshState = remember { SwipeRefreshState(refreshStatus) }
    // When a refresh ends (REFRESHING, then state reports NORMAL), the status becomes SUCCESS
    // instead of NORMAL. On the next recomposition the target is still NORMAL, but neither branch
    // applies to SUCCESS, so it stays SUCCESS until SwipeRefresh or a callback changes it.
    // Load-more ending goes from LOADING_MORE straight to NORMAL.
    if (refreshState.status != refreshStatus) {
        if (refreshState.status == RefreshStatus.REFRESHING && refreshStatus == RefreshStatus.NORMAL) {
            refreshState.status = RefreshStatus.SUCCESS
        } else if (refreshState.status != RefreshStatus.SUCCESS) {
            refreshState.status = refreshStatus
        }
    }
    // Both callbacks set the status before sending their event, so the indicator shows at once and
    // does not wait for the view model's state.
    SwipeRefresh(
        refreshState,
        onRefresh = {
            refreshState.status = RefreshStatus.REFRESHING
            event(ChooseContract.Event.RefreshEvent)
           },
        onLoadMore = {
            refreshState.status = RefreshStatus.LOADING_MORE
            event(ChooseContract.Event.LoadMoreEvent)
        },
    ) {
        // 状态页
        val layoutStatusEmpty = rememberKLayoutStatusEmpty(EmptyStatusImage.imageRes(AppTheme), tip = "暂无数据", imgH = EmptyStatusSize.imageSize(AppTheme))
        // The view model's layoutStatus decides whether the list or the empty view is shown.
        val layoutStatus = state.layoutStatus
        KStatusLayout(
            layoutStatus = layoutStatus,
            emptyState = layoutStatusEmpty,
            onRetry = {},
        ) {
            // 内容区域
            ContentListIn(state, event)
        }
    }
}

@Composable
private fun ContentListIn(
    state: ChooseContract.State,
    event: (ChooseContract.Event) -> Unit,
) {
    // When there are search keywords the filtered list is shown; an empty keyword shows the full
    // current list.
    val list = if (state.searchKeyWords.isNotEmpty()) state.filterList else state.currentList

    LazyColumn(
        modifier = Modifier
            .fillMaxWidth()
            .wrapContentHeight(),
    ) {
        items(list) { bean ->
            ListItem(state, bean, event)
        }
    }
}

@Composable
private fun ListItem(
    state: ChooseContract.State,
    bean: FriendBean,
    event: (ChooseContract.Event) -> Unit,
) {
    val itemHeight = 62.dp
    val mul_size = 42.dp
    Row(modifier = Modifier
        .fillMaxWidth()
        .height(itemHeight)
        .padding(horizontal = 15.dp)
        .clickableAntiShake {
            event(ChooseContract.Event.ItemClickEvent(bean))
        },
        verticalAlignment = Alignment.CenterVertically){
        if (state.isMulMode){
            // Each row's mark is chosen by whether its friendId is in selectedIds, so selection
            // lives only in state and the item click event toggles it there.
            val painter = if (state.selectedIds.contains(bean.friendId)) Painter(AppTheme.mipmap.icon_message_sel_skin())
            else Painter(AppTheme.mipmap.icon_message_unsel_skin())
            Box(modifier = Modifier.size(mul_size), contentAlignment = Alignment.Center) {
                Image(
                    painter = painter,
                    contentDescription = "",
                    modifier = Modifier.size(18.dp),
                )
            }
        }
        //头像
        KAsyncCycleImage(
            imgUrl = bean.avatar ?: "",
            placeholder = GetAvatarByChatTypeRes(1),
            modifier = Modifier.size(mul_size),
            scale = ContentScale.FillWidth,
        )
        // The row's name comes from displayName and is cut to one ellipsized line.
        Text(
            text = bean.displayName,
            modifier = Modifier
                .padding(start = 10.dp),
            color = TextColors.primaryText(
                AppTheme), fontSize = 16.sp,
            maxLines = 1,
            overflow = TextOverflow.Ellipsis
        )
    }
}

@SuppressLint("UnrememberedMutableState")
@Composable
@Preview(apiLevel = 35, showBackground = true)
private fun QRScreenPreview() {
    // A sample friend is built from a fixed JSON string and listed twice, to preview two rows.
    val bean = ContentBean.toFriendBean("{\"avatar\":\"http://203.0.113.10:9000/yudao/image/20250909/1757417118958.png\",\"blockUser\":false,\"deleted\":false,\"dnd\":false,\"firstLetter\":\"#\",\"friendDel\":false,\"id\":\"1559\",\"isBlockUser\":false,\"isDnd\":false,\"nickname\":\"13000000000\",\"online\":false,\"selected\":false,\"sex\":\"0\",\"stability\":0,\"top\":false}")
    val state = ChooseContract.State(
        currentList = listOf(bean, bean)
    )
    // The preview passes a no-op event, a null effect and a null navController, so taps and
    // effects do nothing.
    ScreenSkeleton(
        state = state,
        event = {},
        effect = null,
        navController = null
    )
}
