/*
 * Renders a group member picker: the route arguments and an injected view model supply a state
 * object, each composable below draws part of it, and user actions go back as Event values through
 * a single onEvent callback. ChooseMemScreen is the entry point. ScreenSkeleton collects one-off
 * Effect values for navigation and places the title bar above ScreenContent, which stacks a search
 * field on ContentList. ContentList ties the refresh and load-more gestures to the state's flags.
 * ContentListIn picks the filtered or full list and draws ListItem rows under MemberRowHeader
 * letters, with search text, selection and the type 3 "@all" row all read from the state.
 */
package com.im.yxt.ui.screen.message.group.member.choose

import unnamed.primaryTextColor
import unnamed.pageBackgroundColor
import android.annotation.SuppressLint
import androidx.compose.foundation.background
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.lifecycle.viewmodel.compose.LocalViewModelStoreOwner

import com.im.yxt.common.network.entity.GroupMemberBean
import com.im.yxt.compose.AppTheme
import com.im.yxt.router.RouterConst
import com.im.yxt.ui.screen.main.chat.GetAvatarByChatTypeRes
import com.im.yxt.ui.screen.main.friend.TopSearchTextField
import com.im.yxt.ui.screen.message.group.member.choose.ChooseMemContract.Effect
import com.im.yxt.ui.screen.message.group.member.choose.ChooseMemContract.Event

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.collectLatest

import org.koin.androidx.compose.koinViewModel
import org.koin.core.parameter.parametersOf

import unnamed.ChatType
import unnamed.KAsyncCycleImage
import unnamed.LoadState2
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController
import unnamed.LayoutStatus
import unnamed.MemberListWithIndex
import unnamed.KStatusLayout
import unnamed.KTitleBarPage
import unnamed.KBackground
import unnamed.Painter
import unnamed.SwipeRefresh
import unnamed.SwipeRefreshState
import unnamed.clickableAntiShake
import unnamed.rememberKLayoutStatusEmpty
import unnamed.emptyIcon

/**
 * Preview with the same member shown twice and a null effect flow and navigation controller, so
 * the effect collector in ScreenSkeleton collects nothing.
 */
@SuppressLint("UnrememberedMutableState")
@Preview(apiLevel = 35, showBackground = true)
@Composable
private fun GroupMemberBeanPreview() {
    val bean = GroupMemberBean(
        10086L,
        1001L,
        "Bob",
        "Bob同学",
        "https://example.com/avatar/bob.png",
        1,
        "2025-08-02 09:30:00",
        false,
        false,
        true,
        "YXT 技术交流群",
        "我的技术群",
        1,
        0,
        0L,
    ).apply {
        label = "我"
    }
    val members = listOf(bean, bean)
    ScreenSkeleton(
        ChooseMemContract.State(
            layoutStatus = LayoutStatus.SUCESSS,
            currentList = members,
        ),
        {
        },
        null,
        null
    )

}


@Composable
fun ChooseMemScreen(navController: NavHostController?, navBackStackEntry: NavBackStackEntry) {
    // Route values are read from the back stack entry's bundle and are only handed to
    // ChooseMemInitEffect here; the UI reads state.type from viewState, not from the local type.
    val args = RouterConst.MainSite.RoutCompose.chooseMemScreenRoute.args(navBackStackEntry.arguments)
    val groupId = args.groupId
    val type = args.type
    val chooseMode = args.chooseMode
    val viewModel: ChooseMemViewModel = koinViewModel(
        viewModelStoreOwner = LocalViewModelStoreOwner.current
            ?: error("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner"),
        parameters = UserIdParamsProvider()
    )
    ChooseMemInitEffect(viewModel, groupId, type, chooseMode)

    val state = viewModel.viewState.value
    val effect = viewModel.effect

    ScreenSkeleton(
        state = state,
        onEvent = viewModel::setEvent,
        effect = effect,
        navController = navController
    )
}

@Composable
private fun ContentList(state: ChooseMemContract.State, onEvent: (Event) -> Unit) {
    // Refreshing takes priority over loading more; for example, isRefreshing=true with
    // isLoadMore=true gives REFRESHING.
    val loadState: LoadState2 =
        if (state.isRefreshing) {
            LoadState2.REFRESHING
        } else if (state.isLoadMore) {
            LoadState2.LOADING_MORE
        } else {
            LoadState2.NORMAL
        }
    // Created once from the first computed value; later changes are written into it by the block
    // below and by the two callbacks, not by re-creating it.
    val swipeRefreshState = remember { SwipeRefreshState(loadState) }


    // 当期望的状态与上一次不一致时更新加载状态，刷新结束后先切到成功状态
    if (swipeRefreshState.currentLoadState != loadState) {
        // Example: a pull sets REFRESHING through onRefrash, the view model later clears
        // isRefreshing so loadState becomes NORMAL, and the indicator moves to SUCCESS instead of
        // NORMAL. This block never changes a SUCCESS state, so only the callbacks below move it on
        // from there.
        val previous = swipeRefreshState.currentLoadState
        if (previous == LoadState2.REFRESHING && loadState == LoadState2.NORMAL) {
            swipeRefreshState.loadState = LoadState2.SUCCESS
        } else if (swipeRefreshState.currentLoadState != LoadState2.SUCCESS) {
            swipeRefreshState.loadState = loadState
        }
    }

    // Sets REFRESHING on the shared state before sending the event, so the indicator switches at
    // once instead of waiting for isRefreshing to come back through the view state; the lambda is
    // rebuilt only when onEvent changes.
    val onRefrash : (() -> Unit) = remember(onEvent) {
        { swipeRefreshState.loadState = LoadState2.REFRESHING
            onEvent(Event.RefreshEvent)
        }
    }
    // Same order for paging: LOADING_MORE first, then LoadMoreEvent.
    val onLoadMore : (() -> Unit) = remember(onEvent) {
        { swipeRefreshState.loadState = LoadState2.LOADING_MORE
            onEvent(Event.LoadMoreEvent)
        }
    }

    SwipeRefresh(
        swipeRefreshState,
        onRefresh = onRefrash,
        onLoadMore = onLoadMore,
    ) {
        // Placeholder that KStatusLayout shows when layoutStatus reports an empty list; retry does
        // nothing on this screen.
        val emptyLayout = rememberKLayoutStatusEmpty(emptyImg = AppTheme.emptyIcon, tip = "暂无数据")
        KStatusLayout(layoutStatus = state.layoutStatus,
            emptyState = emptyLayout,
            onRetry = {},
            content = {
                ContentListIn(state, onEvent)
            }
        )

    }

}

@Composable
private fun ContentListIn(state: ChooseMemContract.State, onEvent: (Event) -> Unit) {
    // A non-empty keyword switches the source to filterList; an empty keyword shows currentList
    // even if filterList still holds an older result.
    val list = if (state.searchKeyWords.isNotEmpty()) {
        state.filterList
    } else {
        state.currentList
    }
    Column {
        if (state.searchKeyWords.isEmpty()) {
            // type 3 offers an "@all" entry above the member list
            if (state.type == 3) {
                // Marker row: userId -1 sends its click to AtAllClick, and avatar "-1" selects the
                // built-in icon in ListItem; it is shown only while the keyword is empty.
                val group_member_at_all = GroupMemberBean(userId = -1L, showNickName = "所有人 ", avatar = "-1")
                ListItem(
                    state,
                    group_member_at_all,
                    onEvent
                )
            }
        }
        // Rows are grouped under letter headers by displayName through nameSelector; the marker
        // row stays above the indexed list.
        MemberListWithIndex(
            false,
            list,
            nameSelector = { bean -> bean.displayName },
            rowContent = { bean -> ListItem(state,bean,onEvent) },
            headerContent = { letter -> MemberRowHeader(letter) },
        )
    }
}

@Composable
private fun ListItem(
    state: ChooseMemContract.State,
    bean: GroupMemberBean,
    onEvent: (Event) -> Unit,
) {
    Row(
        modifier =
            Modifier
                .fillMaxWidth()
                .height(62.dp)
                .padding(horizontal = 15.dp)
                .clickableAntiShake {
                    // userId -1 identifies the @all row built in ContentListIn; every other member
                    // sends ItemClickEvent.
                    if (bean.userId == -1L) {
                        onEvent(Event.AtAllClick(bean))
                    } else {
                        onEvent(Event.ItemClickEvent(bean))
                    }
                },
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.Start,
    ) {
        // The checkbox appears only in multi-select mode and never on the @all row; its checked
        // state is looked up in selectedIds by userId, so two beans with the same userId always
        // show the same mark.
        if (state.isMulMode && -1L != bean.userId) {
            val icon =
                if (state.selectedIds.contains(bean.userId)) {
                    Painter(AppTheme.mipmap.icon_message_sel_skin())
                } else {
                    Painter(AppTheme.mipmap.icon_message_unsel_skin())
                }
            Box(modifier = Modifier.size(42.dp), contentAlignment = Alignment.Center) {
                Image(
                    painter = icon,
                    contentDescription = "",
                    modifier = Modifier.size(18.dp),
                )
            }
        }
        // Here the @all row is recognised by avatar "-1" rather than by userId, so both fields
        // must be set together on the marker bean; a null avatar falls back to an empty URL and
        // the group placeholder.
        if ("-1" == bean.avatar) {
            Image(
                painter = Painter(AppTheme.mipmap.icon_group_member_at_all_skin()),
                contentDescription = "",
                modifier = Modifier.size(42.dp),
            )
        } else {
            KAsyncCycleImage(
                imgUrl = bean.avatar ?: "",
                placeholder = GetAvatarByChatTypeRes(ChatType.GROUP),
                modifier = Modifier.size(42.dp),
                scale = ContentScale.FillWidth,
            )
        }
        Text(
            text = bean.displayName,
            modifier = Modifier.padding(start = 10.dp),
            color = AppTheme.primaryTextColor,
            fontSize = 16.sp,
            overflow = TextOverflow.Ellipsis,
            maxLines = 1,
        )
    }
}

@Composable
fun MemberRowHeader(letter: Char) {
    Row(
        modifier =
            Modifier
                .fillMaxWidth()
                .height(35.dp)
                .background(AppTheme.pageBackgroundColor)
                .padding(horizontal = 12.dp),
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.Start,
    ) {
        Text(
            text = letter.toString(),
            color = AppTheme.primaryTextColor,
            fontSize = 16.sp,
            fontWeight = FontWeight.Medium,
            overflow = TextOverflow.Ellipsis,
            maxLines = 1,
        )
    }
}

@Composable
private fun ScreenContent(
    state: ChooseMemContract.State,
    onEvent: (Event) -> Unit,
    effect: Flow<Effect>?
) {
    // The field's text is overwritten with state.searchKeyWords on every recomposition, so the
    // view model's keyword is the source of truth and typed text stays only once
    // InputSearchKeyWordsEvent has updated the state.
    val searchText = remember { mutableStateOf("") }
    searchText.value = state.searchKeyWords
    Box(
        modifier =
            Modifier
                .fillMaxSize()
                .background(AppTheme.pageBackgroundColor),
        contentAlignment = Alignment.TopStart,
    ) {
        Column(
            modifier = Modifier.fillMaxSize(),
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            val onSearchInputChange : (String) -> Unit = remember(onEvent) {
                { str ->
                    onEvent(Event.InputSearchKeyWordsEvent(str))
                }
            }
            TopSearchTextField(
                searchContent = searchText,
                hintText = "搜索",
                valueChange = onSearchInputChange,
            )

            ContentList(state, onEvent)
        }
    }
}

@Composable
private fun ScreenSkeleton(
    state: ChooseMemContract.State,
    onEvent: (Event) -> Unit,
    effect: Flow<Effect>?,
    navController: NavHostController?
) {
    // Collection restarts only when the flow instance changes; collectLatest cancels an unfinished
    // EffectCollector call when a newer effect arrives, and a null flow collects nothing.
    LaunchedEffect(key1 = effect) {
        effect?.collectLatest { EffectCollector(it, navController) }
    }

    Box(
        modifier =
            Modifier
                .fillMaxSize(),
        contentAlignment = Alignment.TopStart,
    ) {
        KBackground(
            color = AppTheme.pageBackgroundColor,
        ){
            Box(
                modifier = Modifier.fillMaxSize(),
                contentAlignment = Alignment.TopStart,
            ) {
                KTitleBarPage(
                    topAppBar = { ChooseMemAppBarContent(state,onEvent)() },
                    color = AppTheme.pageBackgroundColor,
                    content = {
                              ScreenContent(state,onEvent, effect)
                    },
                )
            }
        }
    }
}
