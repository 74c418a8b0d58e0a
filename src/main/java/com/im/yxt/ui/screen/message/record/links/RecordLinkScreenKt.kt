/*
 * Shows a chat's message records as a swipe-refresh list with load-more, where each row shows an
 * avatar, a name, a time and the message text. The route arguments give the chat type, peer id and
 * chat name, and a Koin-provided view model is initialised with them. Its state flows down through
 * the skeleton, content, list and item composables, while user actions go back up as contract
 * events through a single onEvent callback. ContentList turns the state's refreshing and load-more
 * flags into a LoadState and keeps a remembered LoadStateAnimator in step with it. Long-pressing a
 * row's text sends a CopyEvent carrying that text.
 */
@file:OptIn(androidx.compose.foundation.ExperimentalFoundationApi::class)

package com.im.yxt.ui.screen.message.record.links

import android.annotation.SuppressLint
import androidx.compose.foundation.background
import androidx.compose.foundation.combinedClickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController
import com.im.yxt.common.network.entity.MessageBean
import com.im.yxt.compose.AppTheme
import com.im.yxt.datacenter.DataCenter
import com.im.yxt.router.RouterConst
import com.im.yxt.ui.screen.main.friend.TopSearchTextField
import kotlinx.coroutines.flow.Flow
import org.koin.androidx.compose.koinViewModel
import org.koin.core.parameter.parametersOf
import unnamed.KAsyncCycleImage
import unnamed.KBackground
import unnamed.KHorizontalDivider
import unnamed.KStatusLayout
import unnamed.KTitleBarPage
import unnamed.LayoutStatus
import unnamed.ListFactory
import unnamed.LoadState
import unnamed.LoadStateAnimator
import unnamed.NavHolder
import unnamed.SwipeRefresh
import unnamed.TimeFormatter
import unnamed.clickableAntiShake
import unnamed.rememberKLayoutStatusEmpty
import unnamed.themeSubtleTextColor
import unnamed.primaryTextColor
import unnamed.emptyTextColor
import unnamed.backgroundSecondaryColor
import unnamed.emptyStatusImage
import unnamed.backgroundColor

@Composable
fun RecordLinkScreen(
    navController: NavHostController?,
    navBackStackEntry: NavBackStackEntry
) {
    // Chat type, peer id and chat name are read from the back stack entry's argument bundle using
    // the route's own argument parser.
    val args = RouterConst.MainSite.RoutCompose.recordLinkRoute.args(navBackStackEntry.arguments)
    val chatType = args.chatType
    val peerId = args.peerId
    val chatName = args.chatName
    // The view model is created with the logged-in user's id, or an empty string when there is no
    // login info.
    val viewModel = koinViewModel<RecordLinkViewModel> {
        parametersOf(DataCenter.loginInfo?.userId ?: "")
    }
    // The key is a constant string, so initData runs when this screen enters composition and is
    // not re-run by recomposition.
    LaunchedEffect("RecordLinkScreen") {
        viewModel.initData(chatType, peerId,chatName)
    }
    // Reading through the delegate makes this composable recompose whenever the view model
    // replaces its state.
    val viewState by viewModel.viewState
    val effect = viewModel.effect
    ScreenSkeleton(viewState, { viewModel.setEvent(it) }, effect)
}

/**
 * Layers the secondary background, a title bar page with an empty top bar on the main background
 * colour, and a divider above the content.
 */
@Composable
private fun ScreenSkeleton(
    state: RecordLinkContract.State,
    onEvent: (RecordLinkContract.Event) -> Unit,
    effects: Flow<RecordLinkContract.Effect>?
) {
    Box(
        modifier = Modifier.fillMaxSize(),
        contentAlignment = Alignment.TopStart
    ) {
        KBackground(
            color = AppTheme.backgroundSecondaryColor
        ) {
            KTitleBarPage(
                topAppBar = {},
                color = AppTheme.backgroundColor
            ) {
                Column(
                    modifier = Modifier
                ) {
                    KHorizontalDivider()
                    ScreenContent(state, onEvent, effects)
                }
            }
        }
    }
}

/**
 * The search field's text is held in a local state that is overwritten from
 * viewState.searchKeyWords on every recomposition. Typed text is sent only as
 * InputSearchKeyWordsEvent, so what the field shows follows the view model's keyword.
 */
@Composable
private fun SearchTitle(
    viewState: RecordLinkContract.State,
    onEvent: (RecordLinkContract.Event) -> Unit,
    effects: Flow<RecordLinkContract.Effect>
) {
    val searchKeyWords = remember {
        mutableStateOf("")
    }
    // This assignment runs during composition, so any text the field holds that the view model has
    // not taken up is replaced on the next recomposition.
    searchKeyWords.value = viewState.searchKeyWords
    Row(
        modifier = Modifier
            .fillMaxWidth().height(50.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        Box(
            modifier = Modifier
                .weight(1f),
            contentAlignment = Alignment.TopStart
        ) {
            TopSearchTextField(
                searchContent = searchKeyWords,
                hintText = "搜索",
                valueChange = {
                    onEvent(RecordLinkContract.Event.InputSearchKeyWordsEvent(it))
                }
            )
        }

        Text(
            modifier = Modifier
                .padding(end = 15.dp)
                .clickableAntiShake {
                    // Navigates back through the global NavHolder controller rather than a
                    // controller passed in.
                    NavHolder.navController?.popBackStack()
                },
            text = "取消",
            color = AppTheme.primaryTextColor,
            fontSize = 14.sp
        )
    }
}

/**
 * Two nested columns fill the available space and centre their children horizontally before
 * handing the state to the list.
 */
@Composable
private fun ScreenContent(
    viewState: RecordLinkContract.State,
    onEvent: (RecordLinkContract.Event) -> Unit,
    effects: Flow<RecordLinkContract.Effect>?
) {
    Column(
        modifier = Modifier
            .fillMaxSize(),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .fillMaxHeight(),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            ContentList(viewState, onEvent)
        }
    }

}

@Composable
private fun ContentList(
    viewState: RecordLinkContract.State,
    onEvent: (RecordLinkContract.Event) -> Unit
) {
    // Refreshing takes priority over loading more. If both flags are true the result is
    // REFRESHING, and if neither is set it is NORMAL.
    val loadState = if (viewState.isRefreshing) LoadState.REFRESHING
    else if (viewState.isLoadMore) LoadState.LOADING_MORE
    else LoadState.NORMAL
    // Remembered without a key, so the animator is built once from the first load state, and later
    // changes reach it only through the checks below.
    val loadStateAnimator = remember{ LoadStateAnimator(loadState)}
    if(loadStateAnimator.getLoadState() != loadState){
        // A refresh that has just ended is shown as SUCCESS first
        if (loadStateAnimator.getLoadState() == LoadState.REFRESHING &&
            loadState == LoadState.NORMAL
        ) {
            loadStateAnimator.presentation.value = LoadState.SUCCESS
        } else {
            // When the animator reports SUCCESS, this branch does not overwrite it. For example,
            // after REFRESHING turns into NORMAL the presentation is set to SUCCESS. On the next
            // recomposition the state is still NORMAL, but no new value is written here.
            if(loadStateAnimator.getLoadState() != LoadState.SUCCESS){
                loadStateAnimator.presentation.value = loadState
            }
        }
    }
    // The presentation is set to LOADING_MORE at once, before the event is sent, so the list shows
    // loading without waiting for the view model to set isLoadMore.
    val onLoadingMore = {
        loadStateAnimator.presentation.value = LoadState.LOADING_MORE
        onEvent(RecordLinkContract.Event.LoadMoreEvent)
    }
    SwipeRefresh(
        state = loadStateAnimator,
        onRefresh = {},
        onLoadMore = onLoadingMore,
        content = {
            KStatusLayout(
                layoutStatus = viewState.layoutStatus,
                emptyState = rememberKLayoutStatusEmpty(
                    emptyImg = AppTheme.emptyStatusImage,
                    tip = "暂无数据"
                ),
                onRetry = {},
            ) {
                ContentListIn(viewState, onEvent)
            }
        }
    )
}

@Composable
private fun ContentListIn(
    viewState: RecordLinkContract.State,
    onEvent: (RecordLinkContract.Event) -> Unit
) {
    LazyColumn(
        modifier = Modifier
            .fillMaxWidth()
            .fillMaxHeight()
    ) {
        // No key is given, so each row is identified by its position in currentList.
        items(viewState.currentList) { bean ->
            RecordItem(viewState, bean, onEvent)
        }
    }
}

/**
 * Builds one row from a message. The time string comes from TimeFormatter, and a long-press on the
 * text is turned into a CopyEvent.
 */
@Composable
private fun RecordItem(
    viewState: RecordLinkContract.State,
    bean: MessageBean,
    onEvent: (RecordLinkContract.Event) -> Unit
) {
    val time = TimeFormatter.format(bean.timestamp)
    // When chatType is 1, every row shows friendInfo.displayName whatever the bean's senderName
    // is. Any other chat type shows each message's own senderName.
    val title = if (1 == viewState.chatType) viewState.friendInfo.displayName else bean.senderName
    val messageId = bean.messageId
    // ItemLink passes the row's content string to onClick, which wraps it in CopyEvent.
    ItemLink(
        messageId = messageId,
        avatar = bean.senderAvatar,
        title = title,
        content = bean.content,
        time = time,
        onClick = {
            onEvent(RecordLinkContract.Event.CopyEvent(it))
        }
    )
}

/**
 * Draws a header row with the avatar, the title and the time, and below it a fixed 76dp box
 * holding the content text on the secondary background.
 */
@Composable
private fun ItemLink(
    messageId: Long,
    avatar: String,
    title: String,
    content: String,
    time: String,
    onClick: (String) -> Unit = {}
) {
    Column(
        modifier = Modifier
            .background(color = AppTheme.backgroundSecondaryColor),
    )
    {
        Row(
            modifier = Modifier
                .padding(horizontal = 15.dp)
                .padding(top = 10.dp),
            verticalAlignment = Alignment.CenterVertically
        ) {
            // The avatar is loaded from avatar, cropped and clipped to a 35dp circle, with the
            // theme's default avatar as placeholder.
            KAsyncCycleImage(
                modifier = Modifier
                    .padding(top = 0.dp)
                    .size(35.dp)
                    .clip(CircleShape)
                    .clickableAntiShake(onClick = {

                    }),
                imgUrl = avatar,
                scale = ContentScale.Crop,
                placeholder = AppTheme.mipmap.avatar_default_skin()
            )
            Row(
                modifier = Modifier
                    .padding(start = 8.dp)
                    .fillMaxWidth(),
                verticalAlignment = Alignment.CenterVertically
            ) {
                Text(
                    text = title,
                    color = AppTheme.primaryTextColor,
                    fontSize = 16.sp,
                    textAlign = TextAlign.Center,
                    fontWeight = FontWeight.Medium
                )
                // The weighted spacer takes all free width, so the time is pushed to the row's
                // end.
                Spacer(
                    modifier = Modifier.weight(1f)
                )
                Text(
                    text = time,
                    color = AppTheme.themeSubtleTextColor,
                    fontSize = 14.sp,
                    textAlign = TextAlign.Center,
                    fontWeight = FontWeight.Medium
                )
            }
        }
        // The padding adds up to 27dp on the start side (12 + 15) and 12dp on the end side, plus
        // 5dp above and 10dp below inside the 76dp height.
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .height(76.dp)
                .padding(horizontal = 12.dp)
                .padding(top = 5.dp, bottom = 10.dp)
                .padding(start = 15.dp)
                // A long press passes the content to onClick
                .combinedClickable(
                    interactionSource = remember { MutableInteractionSource() },
                    indication = null,
                    onLongClick = {
                        onClick.invoke(content)
                    },
                    onClick = {}
                ),
            contentAlignment = Alignment.CenterStart
        ) {
            Text(
                text = content,
                color = AppTheme.primaryTextColor,
                textAlign = TextAlign.Start,
                fontSize = 16.sp
            )
        }
    }
}

/**
 * Renders the whole skeleton with one positional MessageBean and fixed flags, with no events or
 * effects connected.
 */
@SuppressLint("UnrememberedMutableState")
@Preview(apiLevel = 35, showBackground = true)
@Composable
private fun QRScreenPreview() {
    val friendInfo = ListFactory.getFriendPreview()
    val viewState = RecordLinkContract.State(
        LayoutStatus.SUCESSS,
        false,
        false,
        true,
        tabs = ListFactory.collectTabs,
        currentList = listOf(
            MessageBean(0, 0L, 1L, 1L, 0L, 3)
        ),
    )
    ScreenSkeleton(viewState, {}, null)
}

/**
 * Renders a single ItemLink directly with a fixed title, time and a long unbroken content string,
 * to show how such text lays out in the fixed-height box.
 */
@SuppressLint("UnrememberedMutableState")
@Preview(apiLevel = 35, showBackground = true)
@Composable
private fun QRScreenPreview2() {
    val friendInfo = ListFactory.getFriendPreview()
    val viewState = RecordLinkContract.State(
        LayoutStatus.SUCESSS,
        false,
        false,
        false,
        tabs = ListFactory.collectTabs,
        currentList = listOf(
            MessageBean(0, 0L, 1L, 1L, 6L)
        ),
    )
    ItemLink(1,"","时间旅行者",
        "htthttps://image.baidu.com/searcharhttps:imhtt ps://image.baidu.com/searcharhttps://im",
        "2025-11-11 11:11:11", {})
}
