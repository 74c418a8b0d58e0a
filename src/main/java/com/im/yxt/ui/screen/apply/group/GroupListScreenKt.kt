/*
 * Renders a list of groups for the logged-in user. GroupListScreen builds the view model, hands it
 * the route's type argument once, then passes its state, an event callback and its effect flow
 * into ScreenSkeleton. The skeleton draws a titled page with a search field, an optional tab row
 * and a pull-to-refresh list, and lays a create-group bottom dialog over the page when the state
 * asks for it. Every user action goes up as a GroupListContract event, and the state that comes
 * back decides what is drawn, including which list is shown: the search list or the tab's list.
 */
package com.im.yxt.ui.screen.apply.group

import android.annotation.SuppressLint
import androidx.compose.foundation.background
import androidx.compose.foundation.horizontalScroll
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
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.rememberScrollState
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.constraintlayout.compose.ConstraintLayout
import androidx.navigation.NavBackStackEntry
import com.im.yxt.common.network.entity.GroupBean
import com.im.yxt.compose.AppTheme
import com.im.yxt.datacenter.DataCenter
import com.im.yxt.router.RouterConst
import com.im.yxt.ui.screen.main.chat.CreateGroupBottomDialogContent
import com.im.yxt.ui.screen.main.chat.GetAvatarByChatTypeRes
import com.im.yxt.ui.screen.main.friend.TopSearchTextField
import kotlinx.coroutines.flow.Flow
import org.koin.androidx.compose.koinViewModel
import org.koin.core.parameter.parametersOf
import unnamed.ChatType
import unnamed.Color
import unnamed.KAsyncCycleImage
import unnamed.KBackground
import unnamed.KStatusLayout
import unnamed.KTitleBarPage
import unnamed.LayoutStatus
import unnamed.LoadState2
import unnamed.LoadStateAnimator
import unnamed.NormalBottomDialog
import unnamed.SwipeRefresh
import unnamed.backgroundPrimaryColor
import unnamed.backgroundSecondaryColor
import unnamed.clickableAntiShake
import unnamed.emptyIcon
import unnamed.primaryTextColor
import androidx.navigation.NavHostController
import unnamed.rememberKLayoutStatusEmpty

@Composable
fun GroupListScreen(navController: NavHostController, navBackStackEntry: NavBackStackEntry) {
    val screenName = RouterConst.MainSite.RoutCompose.groupListScreenRoute
    // The type value is read from the back stack entry's arguments through the route definition,
    // so it is whatever the caller put into the navigation route.
    val initData = screenName.args(navBackStackEntry.arguments).type
    // The view model is keyed by the current user id; when there is no login info, an empty string
    // is passed instead.
    val viewModel: GroupListViewModel = koinViewModel(parameters = { parametersOf(DataCenter.loginInfo?.userId ?: "") })
    //  初始化
    LaunchedEffect("ApplyGroupListScreen") {
        // The constant key makes this run once when the screen enters composition, not on every
        // recomposition, so initData is not repeated when the state changes.
        viewModel.initData(initData)
    }
    // The current state value is read here and passed down. Every child composable reports actions
    // through setEvent rather than changing the view model directly.
    ScreenSkeleton(
        viewModel.viewState.value, { viewModel.setEvent(it) }, viewModel.effect
    )

}

/**
 * Preview with one tab set, one group and a null effect flow, so it renders without a view model
 * or navigation.
 */
@SuppressLint("UnrememberedMutableState")
@Composable
@Preview(apiLevel = 35, showBackground = true)
private fun ScreenPreview() {
    ScreenSkeleton(
        state = GroupListContract.State(
            layoutStatus = LayoutStatus.SUCESSS, tabs = GroupTabs.tabs, currentList = listOf(
                GroupBean(name = "大哥")
            )
        ), onEvent = { },
        null
    )

}

@Composable
private fun ScreenSkeleton(
    state: GroupListContract.State,
    onEvent: (GroupListContract.Event) -> Unit,
    effect: Flow<GroupListContract.Effect>?,
) {
    // The outer Box holds both the page and the dialog; the dialog is its later child, so it is
    // drawn above the page.
    Box(Modifier.fillMaxSize(), contentAlignment = Alignment.TopStart) {
        KBackground(color = backgroundSecondaryColor(AppTheme)) {
            Box(Modifier.fillMaxSize(), contentAlignment = Alignment.TopStart) {
                KTitleBarPage(
                    color = backgroundSecondaryColor(AppTheme),
                    topAppBar = {
                        GroupTitleAppBar(onEvent)
                    }, content = {
                        ScreenContent(state, onEvent, effect)
                    })
            }
        }
        // The dialog's own confirm and cancel texts are empty and its confirm and cancel handlers
        // do nothing. Creating and dismissing go through the content's callbacks, and an outside
        // dismiss sends the same OnDismissCreateGroupDialog event.
        if (state.isShowCreateGroupDialog) {
            NormalBottomDialog(
                cancelText = "",
                confirmText = "",
                cancelable = true,
                content = { CreateGroupBottomDialogContent(onDismiss = {
                    onEvent.invoke(GroupListContract.Event.OnDismissCreateGroupDialog)
                }, onConfirm = { name, desc ->
                    onEvent.invoke(GroupListContract.Event.OnCreateGroupConfirm(name, desc))
                }) },
                onConfirm = { },
                onCancel = { },
                onDismiss = {
                    onEvent.invoke(GroupListContract.Event.OnDismissCreateGroupDialog)
                },
            )
        }
    }
}

@Composable
private fun ScreenContent(
    state: GroupListContract.State,
    onEvent: (GroupListContract.Event) -> Unit,
    effect: Flow<GroupListContract.Effect>?,
) {
    // The holder survives recomposition, but the next line overwrites it from the state each time.
    // This keeps the view model's keyword as the value the field shows, while typing is reported
    // as InputSearchKeyWordsEvent.
    val keyword = remember { mutableStateOf("") }
    keyword.value = state.searchKeyWords
    Column(
        modifier = Modifier
            .fillMaxSize()
            .background(backgroundPrimaryColor(AppTheme)),
        horizontalAlignment = Alignment.CenterHorizontally,
        verticalArrangement = Arrangement.Top
    ) {
        Column(
            Modifier
                .fillMaxWidth()
                .background(backgroundSecondaryColor(AppTheme)),
            horizontalAlignment = Alignment.CenterHorizontally,
            verticalArrangement = Arrangement.Top
        ) {
            TopSearchTextField(keyword, "搜索", valueChange = { onEvent(GroupListContract.Event.InputSearchKeyWordsEvent(it)) })
            // Tabs are hidden while a keyword is entered, matching ContentListIn, which shows the
            // search list in that case.
            if (state.searchKeyWords.isEmpty()) {
                TabView(state.tabs) {
                    onEvent.invoke(GroupListContract.Event.TabClickEvent(it))
                }
            }
        }
        // The list sits under the header column and fills the remaining space.
        ContentList(state, onEvent)
    }
}

@Composable
private fun TabView(
    list: List<GroupTabs.GroupTabItem>,
    onTabClick: (GroupTabs.GroupTabItem) -> Unit,
) {
    val scrollState = rememberScrollState()
    // Layout depends on the tab count. With 4 or fewer tabs, each takes an equal weight with
    // SpaceAround. With 5 or 6, each wraps its text with 16dp side padding and no extra spacing.
    // From 7 up, the row also scrolls horizontally.
    Row(
        modifier = Modifier
            .padding(top = 10.dp)
            .fillMaxWidth()
            .height(44.dp)
            .then(
                if (list.size > 6) {
                    Modifier.horizontalScroll(scrollState)
                } else {
                    Modifier
                }
            ),
        verticalAlignment = Alignment.Top,
        horizontalArrangement = if (list.size > 4) Arrangement.spacedBy(0.dp) else Arrangement.SpaceAround
    ) {
        for (tab in list) {
            ConstraintLayout(
                modifier = Modifier
                    .then(
                        if (list.size > 4) {
                            Modifier
                                .padding(horizontal = 16.dp)
                                .wrapContentWidth()
                        } else {
                            Modifier.weight(1f)
                        }
                    )
                    .fillMaxHeight()
                    .clickableAntiShake { onTabClick.invoke(tab) }
            ) {
                val (textRef, leftRef, rightRef) = createRefs()
                // The label combines title and count; for example, a tab titled Joined with count
                // 3 shows "Joined (3)". The selected tab gets the skin text colour and W500, the
                // others the subtle colour and W400.
                Text(
                    modifier = Modifier.constrainAs(textRef) {
                        centerTo(parent)
                    },
                    text = "${tab.title} (${tab.count})",
                    color = if (tab.selected) Color(AppTheme.colors.color_text_skin()) else Color(AppTheme.colors.color_text_subtle_skin()),
                    textAlign = TextAlign.Center,
                    maxLines = 1,
                    style = if (tab.selected) {
                        TextStyle(fontSize = 14.sp, fontWeight = FontWeight.W500)
                    } else {
                        TextStyle(fontSize = 14.sp, fontWeight = FontWeight.W400)
                    },
                )
            }
        }
    }
}

@Composable
private fun ContentList(
    state: GroupListContract.State,
    onEvent: (GroupListContract.Event) -> Unit,
) {
    // Refreshing takes precedence over loading more when both flags are set.
    val loadState = when {
        state.isRefreshing -> LoadState2.REFRESHING
        state.isLoadMore -> LoadState2.LOADING_MORE
        else -> LoadState2.NORMAL
    }
    // The animator is created once with the first derived state, so later state changes have to be
    // copied into it by hand below.
    val refreshState = remember { LoadStateAnimator(loadState) }
    // a refresh that has finished is shown as SUCCESS, which later states do not overwrite
    if (refreshState.loadState != loadState) {
        // Traced cases: NORMAL to REFRESHING copies REFRESHING, and REFRESHING back to NORMAL
        // becomes SUCCESS. After that, derived changes are ignored, and only the refresh callback
        // below can move the animator out of SUCCESS.
        if (refreshState.loadState == LoadState2.REFRESHING && loadState == LoadState2.NORMAL) {
            refreshState.loadState = LoadState2.SUCCESS
        } else if (refreshState.loadState != LoadState2.SUCCESS) {
            refreshState.loadState = loadState
        }
    }
    // The pull callback sets REFRESHING on the animator before sending RefreshEvent, so the
    // indicator starts without waiting for the state round trip. Load-more only changes the
    // animator state and sends no event.
    SwipeRefresh(
        state = refreshState,
        onRefresh = {
            refreshState.loadState = LoadState2.REFRESHING
            onEvent(GroupListContract.Event.RefreshEvent)
        },
        onLoadMore = {
            refreshState.loadState = LoadState2.LOADING_MORE
        },
    ) {
        // Remembered empty view with the theme's empty icon and tip, shown by KStatusLayout when
        // layoutStatus calls for it.
        val emptyStatus = rememberKLayoutStatusEmpty(
            AppTheme.emptyIcon,
            tip = "暂无数据",
        )
        KStatusLayout(
            layoutStatus = state.layoutStatus,
            emptyState = emptyStatus,
            onRetry = { },
            content = {
                ContentListIn(state, onEvent)
            }
        )
    }
}

@Composable
private fun ContentListIn(
    state: GroupListContract.State,
    onEvent: (GroupListContract.Event) -> Unit,
) {
    LazyColumn(
        Modifier
            .fillMaxWidth()
            .fillMaxHeight()
    ) {
        // A non-empty keyword switches the list to the search results. Clearing the keyword
        // returns to the current tab's list.
        val list = if (state.searchKeyWords.isEmpty()) state.currentList else state.searchList
        items(list) { item ->
            ApplyGroupItem(item, onEvent)
        }
    }
}

@Composable
private fun ApplyGroupItem(
    bean: GroupBean,
    onEvent: (GroupListContract.Event) -> Unit,
) {
    // Each row is a fixed 55dp tall, and a tap sends the whole bean in ItemClickEvent.
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .height(55.dp)
            .background(backgroundSecondaryColor(AppTheme))
            .padding(start = 14.dp, end = 20.dp)
            .clickableAntiShake {
                onEvent.invoke(GroupListContract.Event.ItemClickEvent(bean))
            },
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.Start,
    ) {
        // A null avatar becomes an empty URL, and the group chat-type placeholder is used until or
        // unless an image loads.
        KAsyncCycleImage(
            modifier = Modifier.size(44.dp),
            scale = ContentScale.FillWidth,
            imgUrl = bean.avatar ?: "",
            placeholder = GetAvatarByChatTypeRes(ChatType.GROUP.value),
        )
        Column(
            modifier = Modifier
                .padding(horizontal = 10.dp)
                .weight(1f),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // A null display name shows as empty text; long names are cut to one ellipsized line
            // by the weighted column.
            Text(
                modifier = Modifier,
                text = bean.displayName ?: "",
                color = primaryTextColor(AppTheme),
                fontSize = 16.sp,
                fontWeight = FontWeight.W500,
                overflow = TextOverflow.Ellipsis,
                maxLines = 1,
            )
        }
    }
}
