/*
 * Renders a chat-record search screen in Jetpack Compose. RecordScreen reads its route arguments,
 * gets a RecordViewModel from Koin and starts its data load once. It then passes the view state,
 * an event callback and the effect flow down through ScreenSkeleton and ScreenContent.
 * ScreenContent always shows the search bar, then either a guide with shortcut links or a tab row
 * above a paged message list, chosen by state.isShowGuide. User actions go up only as
 * RecordContract.Event values sent to onEvent, while state comes down unchanged; RecordItem picks
 * a row layout from each message's type.
 */
package com.im.yxt.ui.screen.message.record.search

import android.annotation.SuppressLint
import androidx.compose.foundation.background
import androidx.compose.foundation.horizontalScroll
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.rememberScrollState
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.constraintlayout.compose.ConstraintLayout
import com.im.yxt.common.network.entity.ContentBean
import com.im.yxt.common.network.entity.MessageBean
import com.im.yxt.compose.AppTheme
import com.im.yxt.router.RouterConst
import com.im.yxt.ui.screen.main.friend.TopSearchTextField
import com.im.yxt.ui.screen.message.collect.CollectItemFile
import com.im.yxt.ui.screen.message.collect.CollectItemImageAll
import com.im.yxt.ui.screen.message.collect.CollectItemText
import com.im.yxt.ui.screen.message.collect.CollectItemVideoAll
import com.im.yxt.ui.screen.message.collect.CollectItemVoice
import com.im.yxt.ui.screen.message.collect.TabItem
import com.im.yxt.ui.screen.message.record.search.RecordContract.Event.GotoRecordFile
import com.im.yxt.ui.screen.message.record.search.RecordContract.Event.GotoRecordImgVideo
import com.im.yxt.ui.screen.message.record.search.RecordContract.Event.GotoRecordLink
import com.im.yxt.ui.screen.message.record.search.RecordContract.Event.InputSearchKeyWordsEvent
import com.im.yxt.ui.screen.message.record.search.RecordContract.Event.ItemCLick
import com.im.yxt.ui.screen.message.record.search.RecordContract.Event.LoadMoreEvent
import com.im.yxt.ui.screen.message.record.search.RecordContract.Event.TabClickEvent
import kotlinx.coroutines.flow.Flow
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController
import org.koin.androidx.compose.koinViewModel
import unnamed.Color
import unnamed.KBackground
import unnamed.KStatusLayout
import unnamed.LayoutStatus
import unnamed.LoadState2
import unnamed.LoadStateAnimator
import unnamed.PreviewData
import unnamed.SwipeRefresh
import unnamed.TimeFormatter
import unnamed.clickableAntiShake
import unnamed.rememberKLayoutStatusEmpty
import unnamed.emptyStatusImage
import unnamed.themeSubtleTextColor
import unnamed.textPrimaryColor
import unnamed.primaryTextColor
import unnamed.emptyTextColor
import unnamed.backgroundSecondaryColor
import unnamed.backgroundColor

@Composable
private fun ContentList(
    state: RecordContract.State,
    onEvent: (event: RecordContract.Event) -> Unit,
) {

    // Refreshing wins over load-more: if both flags are true the result is REFRESHING, and NORMAL
    // is used only when neither flag is set.
    val loadState = if (state.isRefreshing) {
        LoadState2.REFRESHING
    } else if (state.isLoadMore) {
        LoadState2.LOADING_MORE
    } else {
        LoadState2.NORMAL
    }
    // The animator is built once from the first computed state, so later recompositions compare
    // against its stored loadState instead of starting over, and its presentation survives
    // recomposition.
    val swipeState = remember { LoadStateAnimator((loadState)) }

    //状态改变，动画处理
    if (swipeState.loadState != loadState) {
        // The previous state is read from the animator, not from the view state. For example,
        // REFRESHING followed by NORMAL sets presentation to SUCCESS rather than NORMAL.
        val preState = swipeState.loadState
        // A finished refresh is shown as SUCCESS instead of going straight to NORMAL.
        if (preState == LoadState2.REFRESHING && loadState == LoadState2.NORMAL) {
            swipeState.presentation.value = LoadState2.SUCCESS
        } else if (preState == LoadState2.SUCCESS) {
            //不改变
        } else {
            // Any other change is shown as is. For example, NORMAL followed by LOADING_MORE sets
            // presentation to LOADING_MORE.
            swipeState.presentation.value = (loadState)
        }
    }

    // The first lambda is empty, so that gesture sends no event. The second lambda sets
    // presentation to LOADING_MORE before sending LoadMoreEvent, so the indicator shows before
    // state.isLoadMore comes back from the view model.
    SwipeRefresh(
        (swipeState),
        { },
        {
            swipeState.presentation.value = LoadState2.LOADING_MORE
            onEvent(LoadMoreEvent)
        }
    ) {
        // Builds the view shown when KStatusLayout's status calls for the empty layout; the list
        // itself is rendered only through the content lambda.
        val emptyState = rememberKLayoutStatusEmpty(
            emptyImg = AppTheme.emptyStatusImage, tip = "暂无数据"
        )
        // state.layoutStatus picks between the status views and the list. onRetry is an empty
        // lambda, so retrying sends no event from this screen.
        KStatusLayout(
            layoutStatus = state.layoutStatus,
            emptyState = emptyState,
            onRetry = { }
        ) {
            ContentListIn(
                state,
                onEvent
            )
        }
    }
}

@Composable
private fun ContentListIn(
    state: RecordContract.State,
    onEvent: (event: RecordContract.Event) -> Unit,
) {
    LazyColumn(
        modifier = Modifier
            .fillMaxWidth()
            .fillMaxHeight(),
    )
    {
        val msgList = state.currentList
        // Emits one RecordItem per message in state.currentList. No key is given, so rows are
        // identified by their position in the list.
        items(msgList) {
            RecordItem(state, it, onEvent)
        }
    }
}

/**
 * 引导页，快速跳转到图片视频等页面
 */
@Composable
private fun Guide(
    state: RecordContract.State,
    onEvent: (event: RecordContract.Event) -> Unit,
    effectFlow: Flow<RecordContract.Effect>?,
) {
    // Each label sends its own navigation event; what happens next is decided by whoever handles
    // onEvent.
    Column(
        modifier = Modifier
            .fillMaxSize()
            .padding(top = 30.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        Text(
            text = "快速搜索聊天内容",
            fontSize = 13.sp,
            color = AppTheme.themeSubtleTextColor(),
        )

        Row(
            modifier = Modifier.padding(top = 15.dp),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top
        ) {
            // The fixed 70dp and 55dp widths give each label a set tap area, since the text is
            // centered inside that width.
            Text(
                modifier = Modifier
                    .width(70.dp)
                    .clickableAntiShake {
                        onEvent(GotoRecordImgVideo)
                    },
                text = "图片与视频",
                fontSize = 14.sp,
                color = AppTheme.textPrimaryColor(),
                textAlign = TextAlign.Center
            )
        }

        Row(
            modifier = Modifier.padding(15.dp),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top
        ) {
            Text(
                modifier = Modifier
                    .width(55.dp)
                    .clickableAntiShake {
                        onEvent(GotoRecordFile)
                    },
                text = "文件",
                fontSize = 14.sp,
                color = AppTheme.textPrimaryColor(),
                textAlign = TextAlign.Center
            )

            Text(
                modifier = Modifier
                    .width(55.dp)
                    .clickableAntiShake {
                        onEvent(GotoRecordLink)
                    },
                text = "链接",
                fontSize = 14.sp,
                color = AppTheme.textPrimaryColor(),
                textAlign = TextAlign.Center
            )
        }
    }
}

@SuppressLint("UnrememberedMutableState")
@Composable
@Preview(
    showBackground = true,
    apiLevel = 35
)
/**
 * Preview with isShowGuide false, so the tab row and a one-message list are drawn. The empty
 * onEvent and the null effect flow mean taps do nothing.
 */
private fun QRScreenPreview2() {
    var testData = PreviewData.friendBean;
    ScreenSkeleton(
        RecordContract.State(
            layoutStatus = LayoutStatus.SUCESSS,
            isShowGuide = false,
            tabs = PreviewData.tabs,
            currentList = listOf(
                MessageBean(0, 0L, 1L, 1L, 1L)
            )
        ),
        { },
        null
    )
}

@SuppressLint("UnrememberedMutableState")
@Composable
@Preview(
    showBackground = true,
    apiLevel = 35
)
/**
 * Same data as the other preview, but isShowGuide is true, so the guide replaces the tabs and list
 * and currentList is not rendered.
 */
private fun QRScreenPreview() {
    var testData = PreviewData.friendBean;
    ScreenSkeleton(
        RecordContract.State(
            layoutStatus = LayoutStatus.SUCESSS,
            isShowGuide = true,
            tabs = PreviewData.tabs,
            currentList = listOf(
                MessageBean(0, 0L, 1L, 1L, 1L)
            )
        ),
        { },
        null
    )
}

@Composable
private fun RecordItem(
    state: RecordContract.State,
    message: MessageBean,
    onEvent: (event: RecordContract.Event) -> Unit,
) {
    // When chatType is 1, every row shows state.friendInfo.displayName; for any other value, each
    // row shows its own message.senderName.
    val name = if (1 == state.chatType) state.friendInfo.displayName else message.senderName
    // The timestamp is formatted once per row and passed to whichever item composable is chosen
    // below.
    val time = TimeFormatter.format(message.timestamp)
    Box(modifier = Modifier.fillMaxWidth(), contentAlignment = Alignment.TopStart) {
        // Types 1 and 6 and any unlisted type render as text; 2 renders as an image, 3 as a file,
        // 4 as a voice item and 5 as a video. Null content becomes an empty string before the
        // ContentBean parsers see it.
        when (message.messageType) {
            1 -> CollectItemText(
                name = message.content, nickname = name, time = time
            )

            2 -> CollectItemImageAll(
                img = ContentBean.toImageBean(message.content ?: ""),
                nickname = name,
                time = time
            )

            3 -> CollectItemFile(
                messageId = message.messageId,
                file = ContentBean.toFileBean(message.content ?: ""),
                nickname = name,
                time = time
            )

            4 -> CollectItemVoice(
                messageId = message.messageId,
                userId = message.senderId,
                file = ContentBean.toFileBean(message.content ?: ""),
                nickname = name,
                time = time
            )

            5 -> CollectItemVideoAll(
                file = ContentBean.toFileBean(message.content ?: ""),
                nickname = name,
                time = time
            )

            6 -> CollectItemText(
                name = message.content, nickname = name, time = time
            )

            else -> CollectItemText(
                name = message.content, nickname = name, time = time
            )
        }
        // The Spacer is placed after the item inside the same Box and matches its size, so it is
        // drawn on top of the item. Taps on any part of the row send ItemCLick with this message.
        Spacer(modifier = Modifier
            .matchParentSize()
            .clickableAntiShake {
                onEvent(ItemCLick(message))
            })
    }

}

/**
 * Entry Point。Router ROUTE
 */
@Composable
fun RecordScreen(navController: NavHostController?, navBackStackEntry: NavBackStackEntry) {
    // The chat type, peer id and chat name come from the back stack entry's arguments, parsed by
    // the route definition.
    val args =
        RouterConst.MainSite.RoutCompose.recordMessageRoute.args(navBackStackEntry.arguments);
    val chatType = args.chatType
    val peerId = args.peerId
    val chatName = args.chatName
    val viewModel = koinViewModel<RecordViewModel>(parameters = UserIdParamsProvider)
    //初始化数据
    LaunchedEffect("RecordScreen") {
        viewModel.initData(
            chatType,
            peerId,
            chatName
        );
    }
    // Reading viewState through a delegate means each new state recomposes the skeleton below.
    val uiState by viewModel.viewState
    // Every event from the UI tree goes to viewModel.setEvent; the view model's effect flow is
    // passed down alongside it.
    showScreenSkeletonCall@ ScreenSkeleton(uiState, onEvent = { event ->
        viewModel.setEvent(event)
    }, viewModel.effect)
}

@Composable
private fun ScreenContent(
    state: RecordContract.State,
    onEvent: (event: RecordContract.Event) -> Unit,
    effectFlow: Flow<RecordContract.Effect>?,
) {
    Column(
        modifier = Modifier
            .fillMaxSize()
            .background(AppTheme.backgroundColor()),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .fillMaxHeight()
                .background(AppTheme.backgroundSecondaryColor()),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {

            // The search bar is shown in both modes, so a keyword can be typed from the guide or
            // from the result list.
            SearchTitle(state, onEvent, effectFlow)

            // The guide and the tab row with its list exclude each other, so ContentList only
            // exists while isShowGuide is false.
            if (state.isShowGuide) {
                Guide(
                    state,
                    onEvent,
                    effectFlow
                )
            } else {

                TabView(
                    state.tabs,
                    {
                        // Sends the tapped TabItem back as TabClickEvent; the tab's selected flag
                        // only changes when new state arrives.
                        onEvent(TabClickEvent(it))
                    }
                )

                ContentList(
                    state,
                    onEvent,
                )

            }
        }

    }
}

@Composable
private fun ScreenSkeleton(
    state: RecordContract.State,
    onEvent: (event: RecordContract.Event) -> Unit,
    effectFlow: Flow<RecordContract.Effect>?,
) {
    // The outer background fills the whole screen, while the inner Box adds status-bar and
    // navigation-bar padding so the content stays clear of the system bars.
    Box(
        modifier = Modifier.Companion.fillMaxSize()
    ) {
        KBackground(AppTheme.backgroundSecondaryColor()) {
            Box(
                modifier = Modifier.Companion
                    .fillMaxSize()
                    .statusBarsPadding()
                    .navigationBarsPadding()
            ) {
                ScreenContent(state, onEvent, effectFlow)
            }
        }
    }
}

@Composable
private fun SearchTitle(
    state: RecordContract.State,
    onEvent: (event: RecordContract.Event) -> Unit,
    effectFlow: Flow<RecordContract.Effect>?,
) {
    // The holder is remembered once but overwritten with state.searchKeyWords on every
    // recomposition, so the text shown follows the view state.
    val searchStr = remember {
        mutableStateOf("")
    }
    searchStr.value = state.searchKeyWords

    Row(
        modifier = Modifier
            .fillMaxWidth()
            .height(50.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {

        Box(modifier = Modifier.weight(1f)) {
            TopSearchTextField(
                searchContent = searchStr,
                hintText = "搜索",
            ) {
                // The text-field callback's value is sent as InputSearchKeyWordsEvent, which is
                // how the keyword reaches the view model and comes back in state.
                onEvent(
                    InputSearchKeyWordsEvent(it)
                )
            }
        }

        Text(
            modifier = Modifier
                .padding(end = 15.dp)
                .clickableAntiShake {
                },
            text = "取消",
            fontSize = 14.sp,
            color = AppTheme.primaryTextColor(),
        )
    }
}

@Composable
private fun TabView(
    list: List<TabItem>,
    onTabClick: (TabItem) -> Unit
) {
    // The scroll state is remembered even when scrolling is off, so the scroll position is kept if
    // the tab count later goes above 6.
    val scrollState = rememberScrollState()

    // 检查是否需要横向滚动
    val shouldScroll = list.size > 6

    // 构建Row的修饰符，仅在需要时添加滚动支持
    val rowModifier = if (shouldScroll) {
        // Scrolling is added only when there are more than 6 tabs. For example, 7 tabs scroll,
        // while 5 tabs sit in a fixed-width row.
        Modifier
            .fillMaxWidth()
            .height(44.dp)
            .horizontalScroll(scrollState)
    } else {
        Modifier
            .fillMaxWidth()
            .height(44.dp)
    }

    Row(
        modifier = rowModifier,
        horizontalArrangement = if (list.size > 4) Arrangement.spacedBy(0.dp) else Arrangement.SpaceAround,
        verticalAlignment = Alignment.Top
    ) {
        list.forEach { tab ->
            // 标签超过4个时每项按内容宽度排列，否则均分宽度
            val boxModifier = if (list.size > 4) {
                // With more than 4 tabs, each cell is as wide as its title plus 16dp on each side.
                // With 4 or fewer, every cell gets weight 1f, so 3 tabs each take a third of the
                // width. Because the 4 and 6 thresholds nest, weighted cells never appear inside
                // the scrolling row.
                Modifier
                    .padding(horizontal = 16.dp)
                    .wrapContentWidth()
                    .fillMaxHeight()
            } else {
                Modifier
                    .weight(1f)
                    .fillMaxHeight()
            }

            ConstraintLayout(
                modifier = boxModifier
                    .clickableAntiShake { onTabClick(tab) }
            ) {
                val (titleRef, leftRef, rightRef) = createRefs()

                // A selected tab uses the primary skin text color and weight W500, and any other
                // tab uses the normal skin color and W400. Both use 16sp, so the size stays the
                // same when selection changes.
                val textColor = if (tab.selected) {
                    Color(AppTheme.colors.color_text_primary_skin())
                } else {
                    Color(AppTheme.colors.color_text_skin())
                }

                val textStyle: TextStyle = TextStyle(
                    fontWeight = if (tab.selected) FontWeight.W500 else FontWeight.W400,
                    fontSize = 16.sp
                )

                Text(
                    text = tab.title,
                    modifier = Modifier.constrainAs(titleRef) {
                        // The title is centered in its cell and limited to one line, so long
                        // titles do not change the 44dp row height.
                        centerTo(parent)
                    },
                    color = textColor,
                    textAlign = TextAlign.Center,
                    maxLines = 1,
                    style = textStyle,
                )
            }
        }
    }
}
