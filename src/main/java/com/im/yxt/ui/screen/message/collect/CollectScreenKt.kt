/*
 * Builds a Compose screen that lists collected messages under a row of tabs, with pull-to-refresh
 * and load-more. CollectScreen gets a CollectViewModel through Koin and starts loading with the
 * route's type argument. It passes the observed State and an onEvent callback down through
 * ScreenSkeleton, ScreenContent and TabsWithPagerScreen to TabView and ContentList, where
 * CollectItem picks a text, image, file, voice or video card from the integer collectType. User
 * actions go back up as CollectContract.Event values to setEvent, except that when state.type is 0
 * a tap on a card emits SendCollectMsg on MessageEventBus and pops the back stack. Voice cards
 * share playback through the VoicePlayingState object.
 */
@file:OptIn(androidx.compose.foundation.ExperimentalFoundationApi::class)

package com.im.yxt.ui.screen.message.collect

import android.annotation.SuppressLint
import androidx.compose.foundation.Image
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
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalInspectionMode
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.constraintlayout.compose.ConstraintLayout
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController
import coil.size.Size
import com.im.yxt.bus.MessageEvent
import com.im.yxt.bus.MessageEventBus
import com.im.yxt.common.network.entity.CollectBean
import com.im.yxt.common.network.entity.ContentBean
import com.im.yxt.compose.AppTheme
import com.im.yxt.datacenter.DataCenter
import com.im.yxt.router.RouterConst
import com.im.yxt.ui.screen.message.highlightText
import com.calnovo.resource.R
import java.io.File
import kotlinx.coroutines.flow.Flow
import org.koin.androidx.compose.koinViewModel
import unnamed.Color
import unnamed.FileNameTextAutoMiddleEllipsis
import unnamed.GifFromRes
import unnamed.KAsyncImage
import unnamed.KBackground
import unnamed.KStatusLayout
import unnamed.KTitleBarPage
import unnamed.Logger
import unnamed.NavHolder
import unnamed.Painter
import unnamed.RefreshState
import unnamed.SwipeRefresh
import unnamed.SwipeRefreshState
import unnamed.clickableAntiShake
import unnamed.drawablePainter
import unnamed.fileName
import unnamed.formatTime
import unnamed.getFileIcon
import unnamed.orZero
import unnamed.rememberKLayoutStatusEmpty
import unnamed.textPrimaryColor
import unnamed.emptyTextColor
import unnamed.backgroundSecondaryColor
import unnamed.emptyStatusImage
import unnamed.primaryTextColor

/**
 * Route entry point. It reads the route argument, gets the view model, starts the first load and
 * forwards each new State to the skeleton, so nothing below it talks to the view model directly.
 */
@Composable
fun CollectScreen(navHostController: NavHostController?, navBackStackEntry: NavBackStackEntry) {
    // The type comes from the back-stack entry's arguments and is handed to initData once. The
    // composables below read state.type instead.
    val type = RouterConst.MainSite.RoutCompose.collectScreenRoute.args(navBackStackEntry.arguments).type
    val collectViewModel:  CollectViewModel = koinViewModel<CollectViewModel>()
    // The key is a constant string, so the block runs once when this composable enters
    // composition. Later recompositions caused by viewState changes do not call initData again.
    LaunchedEffect(key1 = "CollectScreen") {
        collectViewModel.initData(type)
    }
    // Reading viewState through the delegate subscribes this composable to it. Each new State
    // recomposes the screen and flows down as a plain parameter.
    val state by collectViewModel.viewState
    val effect = collectViewModel.effect
    // Every event from tabs, refresh, load-more and item clicks ends up in setEvent through this
    // one lambda.
    ScreenSkeleton(state = state, onEvent = {
        collectViewModel.setEvent(it)
    },effect=effect)
}

/**
 * Connects the view model's loading flags to SwipeRefresh, and wraps the list in KStatusLayout so
 * the layoutStatus in State decides what fills the refresh area.
 */
@Composable
private fun ContentList(
    state: CollectContract.State,
    onEvent: (CollectContract.Event) -> Unit,
) {
    // isRefreshing is checked first, so if both flags are true the result is REFRESHING. With
    // neither flag set the result is NORMAL.
    val refreshState = when {
        state.isRefreshing -> RefreshState.REFRESHING
        state.isLoadMore -> RefreshState.LOADING_MORE
        else -> RefreshState.NORMAL
    }
    // Remembered once with the first computed value. Later flag changes are copied in by the sync
    // block below rather than by building a new SwipeRefreshState.
    val swipeRefreshState = remember { SwipeRefreshState(refreshState) }
    // 刷新结束时先切到 SUCCESS，其余情况（非 SUCCESS 时）同步为最新状态
    if (swipeRefreshState.refreshState != refreshState) {
        // Example: the swipe state is REFRESHING and the flags now give NORMAL, so it becomes
        // SUCCESS. On the next composition the values differ again, but SUCCESS is left as it is.
        // A LOADING_MORE to NORMAL change goes straight to NORMAL, because only the end of a
        // refresh is routed through SUCCESS.
        if (swipeRefreshState.refreshState == RefreshState.REFRESHING && refreshState == RefreshState.NORMAL) {
            swipeRefreshState.refreshState = RefreshState.SUCCESS
        } else if (swipeRefreshState.refreshState != RefreshState.SUCCESS) {
            swipeRefreshState.refreshState = refreshState
        }
    }
    // Both callbacks set the indicator state before sending the event, so the spinner shows at
    // once, before the view model's flags come back through State.
    SwipeRefresh(
        state = swipeRefreshState,
        onRefresh = {
            swipeRefreshState.refreshState = RefreshState.REFRESHING
            onEvent(CollectContract.Event.RefreshEvent)
        },
        onLoadMore = {
            swipeRefreshState.refreshState = RefreshState.LOADING_MORE
            onEvent(CollectContract.Event.LoadMoreEvent)
        },
    ) {
        // Empty-state settings (theme image and a fixed tip text) handed to KStatusLayout. They
        // are built inside the SwipeRefresh content so they are remembered with it.
        val emptyStatus = rememberKLayoutStatusEmpty(
            emptyImg = AppTheme.emptyStatusImage,
            tip = "暂无数据",
        )
        // Which view appears depends only on state.layoutStatus. The list content below is the
        // branch for loaded data.
        KStatusLayout(
            layoutStatus = state.layoutStatus,
            emptyState = emptyStatus,
            onRetry = {},
        ) {
            // The same state and onEvent are passed through unchanged, so item clicks reach the
            // view model by the same path as refresh events.
            ContentListIn(state,onEvent)
        }
    }
}
/**
 * Chooses which list to show and renders one CollectItem per entry in a vertical lazy list.
 */
@Composable
private fun ContentListIn(
    state: CollectContract.State,
    onEvent: (CollectContract.Event) -> Unit,
) {
    // Any non-empty search text switches to filterList, even when it is only spaces. An empty
    // string shows currentList.
    val list = if (state.searchKeyWords.isNotEmpty()) {
        state.filterList
    } else state.currentList
    // first with a predicate throws if no tab has selected set, so State must always hold at least
    // one selected tab. If several are selected, the first one in list order decides.
    val currentTab = state.tabs.first { it.selected }
    // IMAGE and VIDEO tabs take the second branch. Both branches render the same one-column
    // LazyColumn of CollectItem rows.
    if (currentTab.collectType != CollectTabs.MessageCollectType.IMAGE && currentTab.collectType != CollectTabs.MessageCollectType.VIDEO) {
        LazyColumn(modifier = Modifier.fillMaxWidth().fillMaxHeight()) {
            // No key is given, so rows are identified by position. Inserting or removing a bean
            // shifts which remembered state each later row gets.
            items(list) { bean ->
                CollectItem(state,onEvent,bean)
            }
        }
    } else {
        LazyColumn(modifier = Modifier.fillMaxWidth().fillMaxHeight()) {
            items(list) { bean ->
                CollectItem(state,onEvent,bean)
            }
        }
    }
}
/**
 * Turns one CollectBean into a card by collectType: 1 text, 2 image, 3 file, 4 voice, 5 video, any
 * other value text. In select mode it also lays a tap overlay over the card.
 */
@Composable
private fun CollectItem(state: CollectContract.State,onEvent: (CollectContract.Event) -> Unit,bean: CollectBean){
    // A null collectTime goes through orZero before formatting, so a missing time still renders a
    // string instead of failing.
    val time = formatTime(bean.collectTime.orZero())
    // toString on a null nickname gives the four-letter text null, which is then shown as the
    // sender.
    val nickname = bean.fromUserNickname.toString()
    Box {
        // The null-safe copy is only used as parser input. The fallbacks below pass the raw,
        // possibly null, collectName.
        val collectName = bean.collectName?:""
        when (bean.collectType) {
            // For text items a long press (see CollectItemText) sends CopyEvent carrying the
            // displayed text.
            1 -> {
                CollectItemText(
                    bean.collectName.toString(), nickname, time,
                    copy = {},
                    onClick = {
                        onEvent.invoke(CollectContract.Event.CopyEvent(it))
                    }
                )
            }
            // If toImageBean throws, the catch builds an Image from the raw collectName for both
            // arguments, so one bad record renders a card instead of crashing the whole list.
            2 -> {
                val collectCobntent = try {
                    ContentBean.toImageBean(collectName)
                }catch (e:Exception){
                    ContentBean.Image(bean.collectName, bean.collectName)
                }
                // Tapping the thumbnail sends PreviewImageEvent with the parsed or fallback Image.
                CollectItemImageAll(collectCobntent,nickname,time){
                    onEvent.invoke(CollectContract.Event.PreviewImageEvent(it))
                }
            }
            // File items use the same parse-or-fallback pattern. A null messageId goes through
            // orZero both for the card and for the GotoFileScreen event.
            3 -> {
                val collectCobntent = try {
                    ContentBean.toFileBean(collectName)
                }catch (e:Exception){
                    ContentBean.File(bean.collectName, bean.collectName, bean.collectName)
                }
                CollectItemFile(bean.messageId.orZero(),collectCobntent,nickname,time){
                    onEvent.invoke(CollectContract.Event.GotoFileScreen(bean.messageId.orZero(),it))
                }
            }
            // Voice items are parsed as File beans too. No onPlay or onError is passed, so the
            // card's default lambdas are used.
            4 -> {
                val collectCobntent = try {
                    ContentBean.toFileBean(collectName)
                }catch (e:Exception){
                    ContentBean.File(bean.collectName, bean.collectName, bean.collectName)
                }
                CollectItemVoice(bean.messageId.orZero(),bean.userId.orZero(),collectCobntent,nickname,time)
            }
            // Video items open a preview through PreviewVideoEvent with the parsed File, whose
            // cover or URL fields feed the thumbnail.
            5 -> {
                val collectCobntent = try {
                    ContentBean.toFileBean(collectName)
                }catch (e:Exception){
                    ContentBean.File(bean.collectName, bean.collectName, bean.collectName)
                }
                CollectItemVideoAll(collectCobntent,nickname,time){
                    onEvent.invoke(CollectContract.Event.PreviewVideoEvent(it))
                }
            }
            // Type 6 and every unknown type fall back to a plain text card with no copy action
            // wired to the view model.
            6 -> {
                CollectItemText(bean.collectName.toString(),nickname,time)
            }
            else -> {
                CollectItemText(bean.collectName.toString(),nickname,time)
            }
        }

        // 选择模式下点击条目：发送该收藏并返回上一页
        if (state.type == 0){
            // The overlay is declared after the card, so it sits on top and takes taps across the
            // whole card area. The event is emitted before popBackStack, and when navController is
            // null the event is still sent but no navigation happens.
            Spacer(
                modifier = Modifier
                    .matchParentSize()
                    .clickableAntiShake {
                        MessageEventBus.emit(
                            MessageEvent.SendCollectMsg(bean)
                        )
                        NavHolder.navController?.popBackStack()
                    }
            )
        }
    }
}
/**
 * Text card showing name, with short codes turned into inline content, plus a footer of nickname
 * and time. A long press reports name through onClick, and copy is accepted but never invoked
 * here.
 */
@Composable
fun CollectItemText(
    name: String, nickname: String,
    time: String,
    copy: ((content: String) -> Unit)? = {},
    onClick: ((content: String) -> Unit)? = {},
) {
    // The map is read here only to serve as a remember key, so a new map instance or content
    // change rebuilds the highlighted text.
    val shortCodeMap = DataCenter.shortCodeMap
    // highlightText runs only when name or shortCodeMap differs from the last composition. It
    // returns a pair, used below as annotated text and its inline content map.
    val annotation = remember(name, shortCodeMap) {
        highlightText(DataCenter.shortCodeMap, name, 20.sp)
    }
    val annotatedString = annotation.first
    val inlineContent = annotation.second
    // Short clicks do nothing and indication is null, so there is no ripple. Only onLongClick does
    // anything, calling onClick with the full name.
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .heightIn(min = 42.dp)
            .background(AppTheme.backgroundSecondaryColor(), RoundedCornerShape(4.dp))
            .padding(10.dp)
            .combinedClickable(
                interactionSource = remember { MutableInteractionSource() },
                indication = null,
                onLongClick = {
                    onClick?.invoke(name)
                },
                onClick = {},
            ),
    ) {
        // With inline content present, the annotated text is capped at two lines with an ellipsis.
        // Otherwise the plain name is drawn with no line limit.
        if (inlineContent.isNotEmpty()) {
            Text(
                text = annotatedString,
                color = Color(AppTheme.colors.color_text_skin()),
                fontSize = 16.sp,
                overflow = TextOverflow.Ellipsis,
                textAlign = TextAlign.Start,
                maxLines = 2,
                inlineContent = inlineContent,
            )
        } else {
            Text(
                text = name,
                color = Color(AppTheme.colors.color_text_skin()),
                fontSize = 16.sp,
                textAlign = TextAlign.Start,
            )
        }
        // In a Column with a 42dp minimum height, this weighted spacer takes any leftover height,
        // so the footer sits at the bottom whenever the minimum is taller than the text.
        Spacer(modifier = Modifier.weight(1f))
        Row(
            modifier = Modifier.fillMaxWidth(),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // Nickname on the left and time on the right. The weighted spacer between them pushes
            // the time to the right edge. The other cards repeat this footer layout.
            Text(
                text = nickname,
                color = AppTheme.textPrimaryColor(),
                fontWeight = FontWeight.Medium,
                fontSize = 13.sp,
                textAlign = TextAlign.Center
            )
            Spacer(modifier = Modifier.weight(1f))
            Text(
                text = time,
                color = AppTheme.textPrimaryColor(),
                fontWeight = FontWeight.Medium,
                fontSize = 11.sp,
                textAlign = TextAlign.Center
            )
        }
    }
}
/**
 * Image card of fixed height with an 80dp thumbnail at top-left and a footer at the bottom. Only
 * the thumbnail, not the card, is clickable.
 */
@Composable
fun CollectItemImageAll(img: ContentBean.Image, nickname: String, time: String, onImageClick: ((image: ContentBean.Image) -> Unit)? = {}) {
    // Priority is originUrl, then localPath, then thumbUrl. isNullOrBlank skips whitespace-only
    // values, so an originUrl of two spaces falls through to localPath. If all three are missing,
    // the null becomes an empty string below.
    val url= if (!img.originUrl.isNullOrBlank()) img.originUrl else if (!img.localPath.isNullOrBlank())img.localPath else img.thumbUrl
    // Inspection mode, as in the previews, uses the Painter helper. At runtime drawablePainter
    // builds the placeholder from the same theme resource.
    val placeholder = if (LocalInspectionMode.current) {
        Painter(AppTheme.mipmap.ic_pic_skin())
    } else {
        drawablePainter(AppTheme.mipmap.ic_pic_skin())
    }
    Box(
        modifier = Modifier
            .fillMaxWidth()
            .height(128.dp)
            .background(AppTheme.backgroundSecondaryColor(), RoundedCornerShape(4.dp))
            .padding(10.dp)
    ) {
        // Size(400, 400) is the coil target size for the request, so the image is loaded near 400
        // by 400 pixels and then cropped into the 80dp square.
        KAsyncImage(
            Modifier
                .size(80.dp)
                .clickableAntiShake { onImageClick?.invoke(img) },
            Size(400, 400),
            url ?: "",
            placeholder,
            contentScale = ContentScale.Crop,
        )
        // Aligned to BottomCenter inside the 128dp box, so the footer stays at the bottom however
        // tall the thumbnail is.
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .align(Alignment.BottomCenter),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            Text(
                text = nickname.toString(),
                color = AppTheme.textPrimaryColor(),
                fontWeight = FontWeight.Medium,
                fontSize = 13.sp,
                textAlign = TextAlign.Center
            )
            Spacer(modifier = Modifier.weight(1f))
            Text(
                text = time,
                color = AppTheme.textPrimaryColor(),
                fontWeight = FontWeight.Medium,
                fontSize = 11.sp,
                textAlign = TextAlign.Center
            )
        }
    }
}
/**
 * Video card with the same layout as the image card, plus a small play icon drawn over the
 * thumbnail. Tapping the thumbnail passes the File bean to onVideoClick.
 */
@Composable
fun CollectItemVideoAll(
    file: ContentBean.File,
    nickname: String,
    time: String,
    onVideoClick: ((video: ContentBean.File) -> Unit)? = {},
) {
    // Priority is coverPath, then fileUrl, then realUrl. Blank strings are skipped like nulls, and
    // a null result becomes an empty URL at the request.
    val imageUrl = if (!file.coverPath.isNullOrBlank()) file.coverPath else if (!file.fileUrl.isNullOrBlank()) file.fileUrl else file.realUrl
    // The video icon is used both as the loading placeholder and as the overlay below.
    val placeholder = Painter(AppTheme.mipmap.up_video_skin())
    Box(
        modifier = Modifier
            .fillMaxWidth()
            .height(128.dp)
            .background(AppTheme.backgroundSecondaryColor(), RoundedCornerShape(4.dp))
            .padding(10.dp)
    ) {
        KAsyncImage(
            Modifier
                .size(80.dp)
                .clickableAntiShake { onVideoClick?.invoke(file) },
            Size(400, 400),
            imageUrl ?: "",
            placeholder,
            contentScale = ContentScale.Crop,
        )
        // Offset 30dp from the padded box's top-left and 20dp square, the icon spans 30 to 50dp on
        // each axis. Its centre at 40dp matches the centre of the 80dp thumbnail.
        Image(
            painter = Painter(AppTheme.mipmap.up_video_skin()),
            contentDescription = "",
            modifier = Modifier
                .padding(start = 30.dp, top = 30.dp)
                .size(20.dp),
        )
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .align(Alignment.BottomCenter),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            Text(
                text = nickname,
                color = AppTheme.textPrimaryColor(),
                fontWeight = FontWeight.Medium,
                fontSize = 13.sp,
                textAlign = TextAlign.Center
            )
            Spacer(modifier = Modifier.weight(1f))
            Text(
                text = time,
                color = AppTheme.textPrimaryColor(),
                fontWeight = FontWeight.Medium,
                fontSize = 11.sp,
                textAlign = TextAlign.Center
            )
        }
    }
}

/**
 * File card: name and optional size on the left, a type icon on the right, footer at the bottom.
 * The whole card passes its File bean to onFileClick.
 */
@Composable
fun CollectItemFile(
    messageId: Long,
    file: ContentBean.File,
    nickname: String,
    time: String,
    onFileClick: ((file: ContentBean.File) -> Unit)? = { file: ContentBean.File -> }
) {
    // The click modifier comes after padding, so the tap area is the whole card including the 10dp
    // inset drawn by the background.
    Box(
        modifier = Modifier
            .fillMaxWidth()
            .height(97.dp)
            .background(AppTheme.backgroundSecondaryColor(), RoundedCornerShape(4.dp))
            .padding(10.dp)
            .clickableAntiShake {
                onFileClick?.invoke(file)
            }
    ) {
        Row {
            Column(
                modifier = Modifier
                    .weight(1f)
                    .padding(end = 18.dp),
            ) {
                // The shown name comes from the fileName extension on messageId with the bean, not
                // from a single field. keepEnd 3 is passed to the middle-ellipsis text.
                FileNameTextAutoMiddleEllipsis(
                    text = messageId.fileName(file),
                    modifier = Modifier.fillMaxWidth(),
                    style = TextStyle(
                        color = AppTheme.primaryTextColor(),
                        fontSize = 15.sp
                    ),
                    keepEnd = 3,
                )
                // The size line and its 7dp spacer appear only for sizes above zero. A zero or
                // negative size leaves just the name.
                if (file.size > 0) {
                    Spacer(modifier = Modifier.height(7.dp))
                    Text(
                        text = file.friendlySize,
                        fontSize = 15.sp,
                        color = AppTheme.textPrimaryColor(),
                    )
                }
            }
            // 优先使用本地文件路径，否则用远程地址判断文件图标
            val localFilePath = file.localFilePath
            // isNullOrEmpty is used here, not isNullOrBlank, so a whitespace-only local path is
            // still chosen over realUrl for the icon lookup.
            val iconPath = if (localFilePath.isNullOrEmpty()) file.realUrl else localFilePath
            Image(
                painter = Painter(getFileIcon(iconPath)),
                contentDescription = "icon",
                modifier = Modifier.size(50.dp),
            )
        }

        // The footer is aligned to the bottom of the 97dp box, independent of the name row's
        // height.
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .align(Alignment.BottomCenter),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            Text(
                text = nickname,
                fontWeight = FontWeight.Medium,
                fontSize = 13.sp,
                textAlign = TextAlign.Center,
                color = AppTheme.textPrimaryColor(),
            )
            Spacer(modifier = Modifier.weight(1f))
            Text(
                text = time,
                fontWeight = FontWeight.Medium,
                fontSize = 11.sp,
                textAlign = TextAlign.Center,
                color = AppTheme.textPrimaryColor(),
            )
        }
    }
}

/**
 * Voice card with a play pill showing duration and a footer. Playback goes through the shared
 * VoicePlayingState object, so only one item at a time counts as playing.
 */
@Composable
fun CollectItemVoice(
    messageId: Long,
    userId: Long,
    file: ContentBean.File,
    nickname: String,
    time: String,
    onPlay: ((messageId: Long) -> Unit)? = {},
    onError: ((messageId: Long) -> Unit)? = {},
) {
    val context = LocalContext.current
    // 本地文件存在时优先播放本地文件
    val source = file.localFilePath.takeIf { !it.isNullOrBlank() && File(it).exists() }
        ?: file.realUrl
    // Rebuilt when this item's source or messageId changes. It is true only when the shared source
    // and messageId both equal this item's, whether or not the player reports it is playing.
    val isPlaying by remember(source, messageId) {
        derivedStateOf { VoicePlayingState.source == source && VoicePlayingState.messageId == messageId }
    }
    // Shown as given, followed by a double-prime mark, with no formatting applied.
    val duration = file.duration
    Box(
        modifier = Modifier
            .fillMaxWidth()
            .height(82.dp)
            .background(AppTheme.backgroundSecondaryColor(), RoundedCornerShape(4.dp))
            .padding(10.dp),
    ) {

        // A 90 by 30dp grey pill. Tapping it is the only playback control on the card.
        Row(
            modifier = Modifier
                .width(90.dp)
                .height(30.dp)
                .background(androidx.compose.ui.graphics.Color(0xFFD8D8D8), RoundedCornerShape(3.dp))
                .padding(start = 17.dp, end = 14.dp)
                .clickableAntiShake {
                    // A blank source is only logged, and VoicePlayingState is not touched.
                    if (source.isBlank()) {
                        Logger.i("voice source empty for message $messageId")
                    } else {
                        val playingSource = VoicePlayingState.source
                        val playingMessageId = VoicePlayingState.messageId
                        val playing = VoicePlayingState.isPlaying()
                        // Trace: tap item A while A plays, and A is paused and onError is called.
                        // Tap A again, and it plays again. Tap B, and play is called with B's
                        // source. Both play callbacks route to onError.
                        if (playingSource == source && playingMessageId == messageId) {
                            if (playing) {
                                VoicePlayingState.pause()
                                onError?.invoke(messageId)
                            } else {
                                VoicePlayingState.play(
                                    context,
                                    source,
                                    messageId,
                                    { onError?.invoke(messageId) },
                                    { onError?.invoke(messageId) },
                                )
                                onPlay?.invoke(messageId)
                            }
                        } else {
                            VoicePlayingState.play(
                                context,
                                source,
                                messageId,
                                { onError?.invoke(messageId) },
                                { onError?.invoke(messageId) },
                            )
                            onPlay?.invoke(messageId)
                        }
                    }
                },
            verticalAlignment = Alignment.CenterVertically
        ) {
            val painter = Painter(AppTheme.mipmap.icon_message_voice_oth_static_skin())
            Box {
                // The animation appears only while this item is the shared current one. Every
                // recomposition passes a new millisecond string as the third argument.
                if (isPlaying) {
                    GifFromRes(
                        R.drawable.voice_oth_gif,
                        Modifier.size(18.dp),
                        System.currentTimeMillis().toString()
                    )
                } else {
                    Image(
                        painter = painter,
                        contentDescription = "voice icon",
                        modifier = Modifier.size(18.dp)
                    )
                }
            }
            Spacer(modifier = Modifier.weight(1f))
            // Uses primaryTextColor at 20sp inside the pill. The footer below uses
            // textPrimaryColor.
            Text(
                text = "${duration}″",
                color = AppTheme.primaryTextColor(),
                fontSize = 20.sp,
            )
        }
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .align(Alignment.BottomCenter),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            Text(
                text = nickname,
                color = AppTheme.textPrimaryColor(),
                fontWeight = FontWeight.Medium,
                fontSize = 13.sp,
                textAlign = TextAlign.Center,
            )
            Spacer(modifier = Modifier.weight(1f))
            Text(
                text = time,
                color = AppTheme.textPrimaryColor(),
                fontWeight = FontWeight.Medium,
                fontSize = 11.sp,
                textAlign = TextAlign.Center,
            )
        }
    }
}

/**
 * Lays out the tab screen on the secondary background. searchKeyWords is copied from State on
 * every composition, so it always reflects the view model's current value.
 */
@Composable
private fun ScreenContent(
    state: CollectContract.State,
    onEvent: (CollectContract.Event) -> Unit,
    effect: Flow<CollectContract.Effect>?
) {
    val searchKeyWords = remember {
        mutableStateOf("")
    }
    searchKeyWords.value = state.searchKeyWords
    Column(
        modifier = Modifier
            .fillMaxSize()
            .background(AppTheme.backgroundSecondaryColor()),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // The only child. Tabs and list both get the same State and callback.
        TabsWithPagerScreen(state, onEvent)
    }
}

/**
 * Preview of the whole screen with the default tabs and no effect flow, using the theme's
 * secondary background.
 */
@Preview(showBackground = true, apiLevel = 35)
@Composable
@SuppressLint("UnrememberedMutableState")
private fun QRScreenPreview() {
    ScreenSkeleton(
        state = CollectContract.State(tabs = CollectTabs.defaultTabs),
        onEvent = {},
        effect = null,
    )
}

/**
 * Item preview that sends a long collectName through the collectType 1 text branch inside a 150dp
 * transparent box.
 */
@Preview(showBackground = true, apiLevel = 35)
@Composable
@SuppressLint("UnrememberedMutableState")
private fun ScreenPreview1() {
    val state = CollectContract.State(tabs = CollectTabs.defaultTabs)
    Box(modifier = Modifier
        .fillMaxWidth()
        .height(150.dp)
        .background(androidx.compose.ui.graphics.Color.Transparent), contentAlignment = Alignment.Center) {
        CollectItem(state = state, onEvent = {}, bean = CollectBean(collectName="\u6ef4\u6ef4\u6ef4\u6ef4\u6ef4\u6ef4\u6ef4\u6ef4\u6ef4\u6ef4\u6ef4\u6ef4\u6ef4\u6ef4\u6ef4\u6ef4\u6ef4\u6ef4\u6ef4\u6ef4\u6ef4\u6ef4\u6ef4\u6ef4\u6ef4\u6ef4\u6ef4\u6ef4\u6ef4\u6ef4\u6ef4\u6ef4\u6ef4\u6ef4\u6ef4\u6ef4\u6ef4\u6ef4\u6ef4\u6ef4\u6ef4\u6ef4\u6ef4\u6ef4\u6ef4\u6ef4\u6ef4\u6ef4\u6ef4\u6ef4\u6ef4\u6ef4\u6ef4\u6ef4\u6ef4\u6ef4\u6ef4\u6ef4\u6ef4\u6ef4\u6ef4\u6ef4\u6ef4\u6ef4\u6ef4\u6ef4\u6ef4\u6ef4\u6ef4\u6ef4\u6de1\u5b9a\u6de1\u5b9a\u7684",fromUserNickname = "测试用户", collectType = 1, collectTime = 1761235337000))

    }
}
/**
 * Item preview for collectType 2, showing what the image branch does with a plain-text collectName
 * through toImageBean or its fallback.
 */
@Preview(showBackground = true, apiLevel = 35)
@Composable
@SuppressLint("UnrememberedMutableState")
private fun ScreenPreview2() {
    val state = CollectContract.State(tabs = CollectTabs.defaultTabs)
    Box(modifier = Modifier
        .fillMaxWidth()
        .height(150.dp)
        .background(androidx.compose.ui.graphics.Color.Transparent), contentAlignment = Alignment.Center) {
        CollectItem(state = state, onEvent = {}, bean = CollectBean(collectName="\u6ef4\u6ef4\u6ef4\u6ef4\u6ef4\u6ef4\u6ef4\u6ef4\u6ef4\u6ef4\u6ef4\u6ef4\u6ef4\u6ef4\u6ef4\u6ef4\u6ef4\u6ef4\u6ef4\u6ef4\u6ef4\u6ef4\u6ef4\u6ef4\u6ef4\u6ef4\u6ef4\u6ef4\u6ef4\u6ef4\u6ef4\u6ef4\u6ef4\u6ef4\u6ef4\u6ef4\u6ef4\u6ef4\u6ef4\u6ef4\u6ef4\u6ef4\u6ef4\u6ef4\u6ef4\u6ef4\u6ef4\u6ef4\u6ef4\u6ef4\u6ef4\u6ef4\u6ef4\u6ef4\u6ef4\u6ef4\u6ef4\u6ef4\u6ef4\u6ef4\u6ef4\u6ef4\u6ef4\u6ef4\u6ef4\u6ef4\u6ef4\u6ef4\u6ef4\u6ef4",fromUserNickname = "测试用户", collectType = 2, collectTime = 1761235337000))

    }
}
/**
 * Item preview for collectType 5, the video branch, with the same long plain-text name fed to
 * toFileBean.
 */
@Preview(showBackground = true, apiLevel = 35)
@Composable
@SuppressLint("UnrememberedMutableState")
private fun ScreenPreview3() {
    val state = CollectContract.State(tabs = CollectTabs.defaultTabs)
    Box(modifier = Modifier
        .fillMaxWidth()
        .height(150.dp)
        .background(androidx.compose.ui.graphics.Color.Transparent), contentAlignment = Alignment.Center) {
        CollectItem(state = state, onEvent = {}, bean = CollectBean(collectName="\u6ef4\u6ef4\u6ef4\u6ef4\u6ef4\u6ef4\u6ef4\u6ef4\u6ef4\u6ef4\u6ef4\u6ef4\u6ef4\u6ef4\u6ef4\u6ef4\u6ef4\u6ef4\u6ef4\u6ef4\u6ef4\u6ef4\u6ef4\u6ef4\u6ef4\u6ef4\u6ef4\u6ef4\u6ef4\u6ef4\u6ef4\u6ef4\u6ef4\u6ef4\u6ef4\u6ef4\u6ef4\u6ef4\u6ef4\u6ef4\u6ef4\u6ef4\u6ef4\u6ef4\u6ef4\u6ef4\u6ef4\u6ef4\u6ef4\u6ef4\u6ef4\u6ef4\u6ef4\u6ef4\u6ef4\u6ef4\u6ef4\u6ef4\u6ef4\u6ef4\u6ef4\u6ef4\u6ef4\u6ef4\u6ef4\u6ef4\u6ef4\u6ef4\u6ef4\u6ef4",fromUserNickname = "测试用户", collectType = 5, collectTime = 1761235337000))

    }
}
/**
 * Item preview for collectType 3, the file branch. messageId is not set, so orZero decides the
 * value used.
 */
@Preview(showBackground = true, apiLevel = 35)
@Composable
@SuppressLint("UnrememberedMutableState")
private fun ScreenPreview4() {
    val state = CollectContract.State(tabs = CollectTabs.defaultTabs)
    Box(modifier = Modifier
        .fillMaxWidth()
        .height(150.dp)
        .background(androidx.compose.ui.graphics.Color.Transparent), contentAlignment = Alignment.Center) {
        CollectItem(state = state, onEvent = {}, bean = CollectBean(collectName="\u6ef4\u6ef4\u6ef4\u6ef4\u6ef4\u6ef4\u6ef4\u6ef4\u6ef4\u6ef4\u6ef4\u6ef4\u6ef4\u6ef4\u6ef4\u6ef4\u6ef4\u6ef4\u6ef4\u6ef4\u6ef4\u6ef4\u6ef4\u6ef4\u6ef4\u6ef4\u6ef4\u6ef4\u6ef4\u6ef4\u6ef4\u6ef4\u6ef4\u6ef4\u6ef4\u6ef4\u6ef4\u6ef4\u6ef4\u6ef4\u6ef4\u6ef4\u6ef4\u6ef4\u6ef4\u6ef4\u6ef4\u6ef4\u6ef4\u6ef4\u6ef4\u6ef4\u6ef4\u6ef4\u6ef4\u6ef4\u6ef4\u6ef4\u6ef4\u6ef4\u6ef4\u6ef4\u6ef4\u6ef4\u6ef4\u6ef4\u6ef4\u6ef4\u6ef4\u6ef4",fromUserNickname = "测试用户", collectType = 3, collectTime = 1761235337000))

    }
}
/**
 * Item preview for collectType 4, the voice branch. Tapping is inert in previews only because the
 * source is likely blank, which is logged.
 */
@Preview(showBackground = true, apiLevel = 35)
@Composable
@SuppressLint("UnrememberedMutableState")
private fun ScreenPreview5() {
    val state = CollectContract.State(tabs = CollectTabs.defaultTabs)
    Box(modifier = Modifier
        .fillMaxWidth()
        .height(150.dp)
        .background(androidx.compose.ui.graphics.Color.Transparent), contentAlignment = Alignment.Center) {
        CollectItem(state = state, onEvent = {}, bean = CollectBean(collectName="\u6ef4\u6ef4\u6ef4\u6ef4\u6ef4\u6ef4\u6ef4\u6ef4\u6ef4\u6ef4\u6ef4\u6ef4\u6ef4\u6ef4\u6ef4\u6ef4\u6ef4\u6ef4\u6ef4\u6ef4\u6ef4\u6ef4\u6ef4\u6ef4\u6ef4\u6ef4\u6ef4\u6ef4\u6ef4\u6ef4\u6ef4\u6ef4\u6ef4\u6ef4\u6ef4\u6ef4\u6ef4\u6ef4\u6ef4\u6ef4\u6ef4\u6ef4\u6ef4\u6ef4\u6ef4\u6ef4\u6ef4\u6ef4\u6ef4\u6ef4\u6ef4\u6ef4\u6ef4\u6ef4\u6ef4\u6ef4\u6ef4\u6ef4\u6ef4\u6ef4\u6ef4\u6ef4\u6ef4\u6ef4\u6ef4\u6ef4\u6ef4\u6ef4\u6ef4\u6ef4",fromUserNickname = "测试用户", collectType = 4, collectTime = 1761235337000))

    }
}

/**
 * 收藏页骨架：背景 + [KTitleBarPage] 标题栏页面，内容由 [ScreenContent] 展示。
 */
@Composable
private fun ScreenSkeleton(
    state: CollectContract.State,
    onEvent: (CollectContract.Event) -> Unit,
    effect: Flow<CollectContract.Effect>?,
) {
    DisposableEffect(Unit) {
        onDispose { }
    }
    // Nesting order: KBackground paints the secondary colour, then KTitleBarPage with an empty top
    // bar, then the content.
    Box(modifier = Modifier.fillMaxSize()) {
        KBackground(AppTheme.backgroundSecondaryColor()) {
            Box(modifier = Modifier.fillMaxSize()) {
                // Read again here so the title bar page uses the same themed colour as
                // KBackground.
                val backgroundColor = AppTheme.backgroundSecondaryColor()
                KTitleBarPage(
                    topAppBar = {},
                    color = backgroundColor,
                ) {
                    ScreenContent(state = state, onEvent = onEvent, effect = effect)
                }
            }
        }
    }
}

/**
 * One row of equal-width tabs. A tap reports the tab through onTabSelected, and the view model,
 * not this view, changes which tab is selected.
 */
@Composable
private fun TabView(tabs: List<TabItem>, onTabSelected: (TabItem) -> Unit) {
    rememberScrollState()
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .padding(start = 15.dp, end = 15.dp)
            .height(44.dp),
        verticalAlignment = Alignment.Top
    ) {
        // Each tab gets weight 1f, so tabs share the width equally. Example: on a 360dp screen
        // minus 30dp of side padding, four tabs get 82.5dp each.
        tabs.forEach { tabItem ->
            ConstraintLayout(
                modifier = Modifier
                    .then(Modifier.weight(1f).fillMaxHeight())
                    .clickableAntiShake { onTabSelected(tabItem) }
            ) {
                val (titleRef, startRef, endRef) = createRefs()
                Text(
                    text = tabItem.title,
                    modifier = Modifier.constrainAs(titleRef) {
                        // Centred in the tab cell, so titles line up with one another whatever
                        // their length.
                        centerTo(parent)
                    },
                    color = if (tabItem.selected) {
                        Color(AppTheme.colors.color_text_primary_skin())
                    } else {
                        Color(AppTheme.colors.color_text_skin())
                    },
                    textAlign = TextAlign.Center,
                    maxLines = 1,
                    style = if (tabItem.selected) {
                        TextStyle(fontSize = 16.sp, fontWeight = FontWeight.W500)
                    } else {
                        TextStyle(fontSize = 16.sp, fontWeight = FontWeight.W400)
                    }
                )
            }
        }
    }
}

/**
 * Stacks TabView over ContentList. A tab tap becomes TabClickEvent, and the view model then
 * supplies updated tabs and list through State.
 */
@Composable
fun TabsWithPagerScreen(
    state: CollectContract.State,
    event: (CollectContract.Event) -> Unit,
) {
    Column(
        modifier = Modifier
            .padding(top = 0.dp)
            .fillMaxSize(),
        horizontalAlignment = Alignment.Start
    ) {
        // The new tab selection goes through the view model. ContentListIn then reads the selected
        // tab from the updated State.
        TabView(state.tabs) { event.invoke(CollectContract.Event.TabClickEvent(it)) }
        ContentList(state,event)
    }
}
