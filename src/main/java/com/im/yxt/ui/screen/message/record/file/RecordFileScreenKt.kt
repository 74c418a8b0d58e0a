/*
 * Shows one conversation's message records as a scrollable list, using the chat type, peer id and
 * chat name taken from the navigation route. RecordFileScreen gets a Koin view model, starts its
 * loading once, and passes the view model's state and an event callback down through
 * ScreenSkeleton, ScreenContent, ContentList and ContentListIn to one RecordItem per message.
 * State moves down as a single RecordFileContract.State snapshot, and user actions move up as
 * Events: load-more at the list end, a click on a row, and keyword input from the search row.
 * ContentList keeps a remembered refresh state that it matches to the state flags on each
 * recomposition. Each row picks its renderer from the message type code, and type 3 uses the local
 * ItemFile layout.
 */
package com.im.yxt.ui.screen.message.record.file

import android.annotation.SuppressLint
import androidx.compose.foundation.background
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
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
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.im.yxt.common.network.entity.ContentBean
import com.im.yxt.common.network.entity.MessageBean
import com.im.yxt.compose.AppTheme
import com.im.yxt.datacenter.DataCenter
import com.im.yxt.router.RouterConst
import com.im.yxt.ui.screen.main.friend.TopSearchTextField
import com.im.yxt.ui.screen.message.collect.CollectItemImageAll
import com.im.yxt.ui.screen.message.collect.CollectItemText
import com.im.yxt.ui.screen.message.collect.CollectItemVideoAll
import com.im.yxt.ui.screen.message.collect.CollectItemVoice
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavController
import kotlinx.coroutines.flow.Flow
import org.koin.androidx.compose.koinViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.parameter.parametersOf
import unnamed.FileNameTextAutoMiddleEllipsis
import unnamed.KAsyncCycleImage
import unnamed.KBackground
import unnamed.KHorizontalDivider
import unnamed.KStatusLayout
import unnamed.KTitleBarPage
import unnamed.LayoutStatus
import unnamed.NavHolder
import unnamed.QRPreviewData
import unnamed.RefreshLayoutState
import unnamed.RefreshLoadStatus
import unnamed.SwipeRefresh
import unnamed.TimeFormatter
import unnamed.clickableAntiShake
import unnamed.ChatMessageHelper
import unnamed.KTitleBar
import unnamed.emptyStatusImage
import unnamed.getFileName
import unnamed.rememberKLayoutStatusEmpty
import unnamed.themeSubtleTextColor
import unnamed.textPrimaryColor
import unnamed.backgroundPrimaryColor

@Composable
fun RecordFileScreen(navController: NavController, navBackStackEntry: NavBackStackEntry) {
    // The route helper turns the entry's argument bundle into typed fields, and these three values
    // are all that initData receives.
    val arguments = navBackStackEntry.arguments
    val args = RouterConst.MainSite.RoutCompose.recordFileRoute.args(arguments)
    val chatType = args.chatType
    val peerId = args.peerId
    val chatName = args.chatName

    // The parameters come from UserIdParams, which supplies the logged-in user id, or an empty
    // string when there is no login info. The LaunchedEffect below uses a constant key, so
    // initData runs once each time this screen enters composition and not on every recomposition.
    val recordFileViewModel: RecordFileViewModel =
        koinViewModel(parameters = UserIdParams) // 依赖注入
    // 在 Compose 的生命周期里启动协程
    // 当 Composable 离开组合（比如导航到别的页面），协程自动取消，避免内存泄漏。
    LaunchedEffect("RecordFileScreen") {
        // 调用 ViewModel 里的初始化方法
        recordFileViewModel.initData(chatType, peerId, chatName)
    }
    // The state is read here and passed down as one snapshot, so child composables see it only
    // through their parameters.
    val state = recordFileViewModel.viewState.value
    val effect =
        recordFileViewModel.effect        // SharedFlow（不需要collectAsState，执行副作用即可）

    // Every child reports user actions only through this lambda, which forwards each event
    // unchanged to setEvent.
    ScreenSkeleton(state, { recordFileViewModel.setEvent(it) }, effect)
}

// 主页面框架
@Composable
private fun ScreenSkeleton(
    state: RecordFileContract.State, onEvent: (RecordFileContract.Event) -> Unit,
    effect: Flow<RecordFileContract.Effect>?,
) {
    Box(modifier = Modifier.fillMaxSize()) {
        // 背景
        KBackground(
            color = AppTheme.backgroundPrimaryColor,
        ) {
            // 标题栏页面
            KTitleBarPage(
                topAppBar = { KTitleBar(title = "文件") },
                color = AppTheme.backgroundPrimaryColor
            ) {
                // 中间模块
                Column(
                    modifier = Modifier,
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.Start
                ) {
                    KHorizontalDivider()
                    ScreenContent(state, onEvent, effect)
                }
            }
        }
    }
}

// 搜索框
@Composable
private fun SearchTitle(
    state: RecordFileContract.State,
    onEvent: (RecordFileContract.Event) -> Unit,
    effect: Flow<RecordFileContract.Effect>?
) {
    // The remembered text state is handed to the search field but is overwritten from
    // state.searchKeyWords on every recomposition, so the view model's keyword replaces local
    // edits whenever new state arrives.
    val text = remember { mutableStateOf("") }
    text.value = state.searchKeyWords
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .height(50.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        // 搜索框
        Box(modifier = Modifier.weight(1f)) {
            // Each change from the field is sent up as InputSearchKeyWordsEvent, and the shown
            // keyword comes back through state.
            TopSearchTextField(
                text,
                "搜索"
            ) { onEvent(RecordFileContract.Event.InputSearchKeyWordsEvent(it)) }
        }
        // 取消
        Text(
            modifier = Modifier
                .padding(end = 15.dp)
                .clickableAntiShake { NavHolder.getController()?.popBackStack() },
            text = "取消",
            color = AppTheme.textPrimaryColor,
            fontSize = 14.sp,
        )
    }
}

// 内容页面
@Composable
private fun ScreenContent(
    state: RecordFileContract.State,
    onEvent: (RecordFileContract.Event) -> Unit,
    effect: Flow<RecordFileContract.Effect>?,
) {
    Column(
        modifier = Modifier
            .fillMaxSize()
            .background(color = androidx.compose.ui.graphics.Color.Transparent),
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        //会话列表
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .fillMaxHeight()
                .background(color = AppTheme.backgroundPrimaryColor),
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            // The list fills the remaining height under the divider in the title bar page.
            ContentList(state, onEvent)
        }
    }
}

// 内容页面div
@Composable
private fun ContentList(
    state: RecordFileContract.State,
    onEvent: (RecordFileContract.Event) -> Unit,
) {
    // Refreshing has priority: if isRefreshing and isLoadMore are both true, the status is
    // REFRESHING.
    val loadStatus = if (state.isRefreshing) {
        RefreshLoadStatus.REFRESHING
    } else if (state.isLoadMore) {
        RefreshLoadStatus.LOADING_MORE
    } else {
        RefreshLoadStatus.NORMAL
    }
    // remember keeps one RefreshLayoutState for the screen, so the loadStatus passed in is used
    // only on first composition, and later changes must go through the checks below.
    val refreshState = remember { RefreshLayoutState(loadStatus) }
    // 刷新结束时先切到 SUCCESS，SUCCESS 状态不被新状态覆盖
    if (refreshState.loadStatus != loadStatus) {
        // Example: the view model goes from isRefreshing=true to both flags false. The stored
        // status is REFRESHING and the new one is NORMAL, so it becomes SUCCESS. On the next pass
        // the stored status is SUCCESS, so neither branch assigns it. A change from LOADING_MORE
        // to NORMAL takes the second branch and stores NORMAL directly.
        if (refreshState.loadStatus == RefreshLoadStatus.REFRESHING && loadStatus == RefreshLoadStatus.NORMAL) {
            refreshState.loadStatus = RefreshLoadStatus.SUCCESS
        } else if (refreshState.loadStatus != RefreshLoadStatus.SUCCESS) {
            refreshState.loadStatus = loadStatus
        }
    }
    // onLoadMore sets LOADING_MORE locally before sending the event, so the footer shows loading
    // before isLoadMore arrives, and the check above then finds matching values. onRefresh is
    // NoOpHandler, so a pull-down sends no event.
    SwipeRefresh(
        refreshState,
        onRefresh = NoOpHandler,
        onLoadMore = {
            refreshState.loadStatus = RefreshLoadStatus.LOADING_MORE
            onEvent(RecordFileContract.Event.LoadMoreEvent)
        },
    ) {
        // 内容页面
        KStatusLayout(
            layoutStatus = state.layoutStatus,
            emptyState = rememberKLayoutStatusEmpty(
                emptyImg = AppTheme.emptyStatusImage,
                tip = "暂无数据"
            ),
            onRetry = {},
        ) {
            // 内容页面手指滑动容器
            ContentListIn(state, onEvent)
        }
    }
}

// 聊天列表
@Composable
private fun ContentListIn(
    state: RecordFileContract.State,
    onEvent: (RecordFileContract.Event) -> Unit,
) {
    // 列表
    LazyColumn(
        modifier = Modifier
            .fillMaxWidth()
            .fillMaxHeight()
    ) {
        // items is given the list without keys, so rows are tracked by their position in the list.
        val currentList = state.currentList
        items(currentList) { item ->
            RecordItem(state, item, onEvent)
        }
    }
}

// 内容页面每行样式
@Composable
private fun RecordItem(
    state: RecordFileContract.State,
    bean: MessageBean,
    onEvent: (RecordFileContract.Event) -> Unit
) {
    // pos and bean refer to the same message, and the fields below are read from it.
    val pos = bean
    // The raw message timestamp is turned into the display string shown in each row's header.
    val createTime = TimeFormatter.formatTime(bean.timestamp)
    // The chat screen's enrichment fills each message's senderName, in private and group chats.
    val senderName = pos.senderName
    // The message id is passed to ItemFile as its fileId, where getFileName uses it, and to
    // CollectItemVoice.
    val recordId = pos.messageId
    val senderId = pos.senderId
    Box(
        modifier = Modifier
            .fillMaxWidth()
    ) {
        // Type codes 1 and 6 and any unknown code render as text and get the content as it is,
        // which may be null. Code 2 is an image, 3 a file, 4 voice and 5 video. For codes 2 to 5,
        // a null content is parsed as an empty string.
        when (bean.messageType) {
            1 -> CollectItemText(bean.content, senderName, createTime)
            2 -> CollectItemImageAll(
                ContentBean.toImageBean(bean.content ?: ""),
                senderName,
                createTime
            )

            3 -> ItemFile(
                recordId,
                bean.senderAvatar,
                senderName,
                ContentBean.toFileBean(bean.content ?: ""),
                createTime,
            )

            4 -> CollectItemVoice(
                recordId,
                senderId,
                ContentBean.toFileBean(bean.content ?: ""),
                senderName,
                createTime
            )

            5 -> CollectItemVideoAll(
                ContentBean.toFileBean(bean.content ?: ""),
                senderName,
                createTime
            )

            6 -> CollectItemText(bean.content, senderName, createTime)
            else -> CollectItemText(bean.content, senderName, createTime)
        }
        // 点击事件
        Spacer(modifier = Modifier
            .matchParentSize()
            .clickableAntiShake {
                // The Spacer above is placed after the item and matches the Box's size, so it lies
                // on top of the rendered item and takes taps over its whole area, sending
                // ItemCLick with the full message. RecordItem does not pass onFileClick, so
                // ItemFile keeps its empty default.
                onEvent(RecordFileContract.Event.ItemCLick(bean))
            })
    }
}

// 收藏页面单条文件消息的独立区域
@Composable
private fun ItemFile(
    fileId: Long,
    avatar: String,
    name: String,
    file: ContentBean.File,
    time: String,
    onFileClick: (ContentBean.File) -> Unit = {}
) {
    // Lays out a header row with avatar, sender name and time, then a fixed 76dp box with the file
    // icon, the name and an optional size.
    Column(
        modifier = Modifier.background(
            color = AppTheme.backgroundPrimaryColor
        )
    ) {
        Row(
            modifier = Modifier
                .padding(horizontal = 15.dp)
                .padding(top = 10.dp),        // 内边距
            verticalAlignment = Alignment.CenterVertically
        ) {
            // 用户头像
            KAsyncCycleImage(
                imgUrl = avatar,
                placeholder = AppTheme.mipmap.avatar_default_skin(),
                modifier = Modifier
                    .padding(top = 0.dp)
                    .size(35.dp)
                    .clip(CircleShape)
                    .clickableAntiShake {},
                scale = ContentScale.Crop,
            )
            // The weighted Spacer at the middle takes the free width, which pushes the time to the
            // right edge.
            Row(
                modifier = Modifier
                    .padding(start = 8.dp)
                    .fillMaxWidth(),
                verticalAlignment = Alignment.CenterVertically
            ) {
                // 中间内容
                Text(
                    text = name,
                    color = AppTheme.textPrimaryColor,
                    fontWeight = FontWeight.Medium,
                    fontSize = 16.sp,
                    textAlign = TextAlign.Center
                )
                Spacer(modifier = Modifier.weight(1f))
                // 右侧内容
                Text(
                    text = time,
                    color = AppTheme.themeSubtleTextColor,
                    fontWeight = FontWeight.Medium,
                    fontSize = 14.sp,
                    textAlign = TextAlign.Center
                )
            }
        }
        // 消息
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .height(76.dp)
                .padding(horizontal = 12.dp)
                .padding(top = 5.dp, bottom = 10.dp)
                .background(androidx.compose.ui.graphics.Color.Transparent, RoundedCornerShape(4.dp))
                .padding(start = 15.dp)
                .clickableAntiShake {
                    // Receives the parsed file. The default does nothing, and only the preview
                    // passes its own handler.
                    onFileClick(file)
                }
        ) {
            Row(
                modifier = Modifier.fillMaxSize(),
                verticalAlignment = Alignment.CenterVertically
            ) {
                // 本地路径为空时使用远程地址
                val localFilePath = file.localFilePath
                // Example: if localFilePath is null or "", realUrl is used instead. The icon is
                // chosen from that path string only, and the file is not opened.
                val content = if (localFilePath.isNullOrEmpty()) file.realUrl else localFilePath
                Image(
                    painter = painterResource(id = ChatMessageHelper.getFileIconRes(content)),
                    contentDescription = "icon",
                    modifier = Modifier.size(42.dp)
                )

                // The weight lets this column take the width left after the 42dp icon. getFileName
                // gets the message id together with the file.
                Column(
                    modifier = Modifier
                        .weight(1f)
                        .padding(start = 8.dp)
                ) {
                    // 文件名
                    FileNameTextAutoMiddleEllipsis(
                        text = getFileName(fileId, file),
                        modifier = Modifier.fillMaxWidth(),
                        style = TextStyle(
                            color = AppTheme.textPrimaryColor,
                            fontSize = 14.sp
                        ),
                        keepEnd = 3
                    )
                    // 文件大小
                    if (file.size > 0) {
                        // The size line and its spacer appear only for a positive size, so a size
                        // of zero or less shows just the name.
                        Spacer(modifier = Modifier.height(4.dp))
                        Text(
                            text = file.friendlySize,
                            color = AppTheme.themeSubtleTextColor,
                            fontSize = 13.sp
                        )
                    }
                }
            }
        }
    }
}

@SuppressLint("UnrememberedMutableState")
@Preview(showBackground = true, apiLevel = 35)
@Composable
private fun QRScreenPreview() {
    // isRefreshing is true here, so ContentList starts in REFRESHING. A null effect and
    // IgnoreEvent let the skeleton render without a view model.
    val state = RecordFileContract.State(
        layoutStatus = LayoutStatus.SUCESSS,
        isRefreshing = true,
        tabs = QRPreviewData.tabs,
        currentList = listOf(
            MessageBean(0, 0L, 1L, 1L, 0L, 3),
        )
    )
    // This renders the whole screen, with the title bar, divider and list, from the fixed state
    // above.
    ScreenSkeleton(state, IgnoreEvent, null)
}

@SuppressLint("UnrememberedMutableState")
@Preview(showBackground = true, apiLevel = 35)
@Composable
private fun QRScreenPreview2() {
    val state = RecordFileContract.State(
        layoutStatus = LayoutStatus.SUCESSS,
        tabs = QRPreviewData.tabs,
        currentList = listOf(
            MessageBean(0, 0L, 1L, 1L, 0L, 3),
        )
    )
    // Renders ItemFile alone. Its size of 10000 is positive, so the friendly size line is shown
    // under the name.
    ItemFile(
        fileId = 1,
        avatar = "",
        name = "时间旅行者",
        file = ContentBean.File(
            size = 10000,
        ),
        time = "2025-11-11 11:11:11",
        onFileClick = IgnoreFileSelect
    )
}

// 无操作的回调：用于满足接口要求但无需实际执行的场景，避免重复创建空函数对象
private object NoOpHandler : () -> Unit {
    /**
     * Passed as onRefresh, so a pull-to-refresh gesture runs no code.
     */
    override fun invoke() {
        /* 空实现，无任何逻辑 */
    }
}

/**
 * Lets previews pass an event callback that drops every event.
 */
private object IgnoreEvent : (RecordFileContract.Event) -> Unit {
    override fun invoke(p1: RecordFileContract.Event) {
    }
}

/**
 * Used as the preview's file-click handler, so taps on the file box do nothing.
 */
private object IgnoreFileSelect : (ContentBean.File) -> Unit {
    override fun invoke(file: ContentBean.File) {
    }
}

private object UserIdParams : () -> ParametersHolder { // 定义一个object参数
    override fun invoke(): ParametersHolder {
        // If loginInfo is null, the view model receives an empty string instead of a user id.
        return parametersOf(DataCenter.loginInfo?.userId ?: "") // 返回参数给ViewModel
    }
}
