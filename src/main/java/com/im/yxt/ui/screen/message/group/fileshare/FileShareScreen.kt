/*
 * Renders a group's shared-file list in Jetpack Compose, with search, pull-to-refresh and
 * load-more, plus a popup, shown only to managers, for uploading a file, photo or video.
 * FileShareScreen gets a FileShareViewModel from Koin, starts it with the group id from the route
 * arguments, and passes its state and event sink to ScreenSkeleton. The composables below read
 * only FileShareContract.State and report user actions only as FileShareContract.Event values
 * through onEvent. List contents, search results, loading flags and manager rights therefore all
 * come from the view model. Remembered local state covers only the popup's visibility and the
 * window position of the button that opens it.
 */
package com.im.yxt.ui.screen.message.group.fileshare

import android.annotation.SuppressLint
import android.content.ActivityNotFoundException
import android.net.Uri
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.PickVisualMediaRequest
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.foundation.background
import androidx.compose.foundation.Canvas
import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.asPaddingValues
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.statusBars
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.graphics.Path
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.layout.boundsInWindow
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.layout.positionInWindow
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import coil.size.Size
import com.im.yxt.common.network.entity.FileShareBean
import com.im.yxt.compose.AppTheme
import com.im.yxt.router.RouterConst
import com.im.yxt.ui.screen.main.friend.TopSearchTextField
import kotlinx.coroutines.flow.Flow
import org.koin.androidx.compose.koinViewModel
import unnamed.Color
import unnamed.CoordinateBasedPopup
import androidx.navigation.NavBackStackEntry
import unnamed.FileNameTextAutoMiddleEllipsis
import unnamed.KAsyncImage
import unnamed.KBackground
import unnamed.KStatusLayout
import unnamed.KTitleBarPage
import unnamed.LoadState
import unnamed.LoadStateAnimator
import unnamed.MediaType
import unnamed.Painter
import unnamed.StatusLayoutLoading
import unnamed.SwipeRefresh
import unnamed.Logger2
import unnamed.clickableAntiShake
import unnamed.ChatMessageHelper
import androidx.navigation.NavHostController
import unnamed.rememberKLayoutStatusEmpty
import unnamed.toPx

@Composable
fun FileShareScreen(navController: NavHostController?, navBackStackEntry: NavBackStackEntry){
    // The view model is resolved through Koin with CurrentUserIdParams as its construction
    // parameters.
    val viewModel = koinViewModel<FileShareViewModel>(parameters = CurrentUserIdParams)
    // The group id is read from the navigation arguments of this back stack entry, using the
    // peerId field of the parsed route args.
    val fromGroupId = RouterConst.MainSite.RoutCompose.groupFileShareRoute.args(navBackStackEntry.arguments).peerId
    // The key is a constant string, so initData runs once when the screen enters composition and
    // does not run again on recomposition.
    LaunchedEffect("FileShareScreen") {
        viewModel.initData(fromGroupId)
    }
    // Reading viewState.value here makes the screen recompose whenever the view model publishes a
    // new state.
    ScreenSkeleton(
        state = viewModel.viewState.value,
        onEvent = { event ->
            viewModel.setEvent(event)
        },
        effects = viewModel.effect
    )
}

@Composable
private fun ContentList(
    state: FileShareContract.State,
    onEvent: (FileShareContract.Event) -> Unit
){
    // The flags are checked in order, so if isRefreshing and isLoadMore are both true, REFRESHING
    // wins.
    val reactiveState = when {
        state.isRefreshing -> LoadState.REFRESHING
        state.isLoadMore -> LoadState.LOADING_MORE
        else -> LoadState.NORMAL
    }
    // The animator is created once with the first state; later changes reach it only by writing
    // its presentation value below or in the SwipeRefresh callbacks.
    val loadStateAnimator = remember { LoadStateAnimator(reactiveState) }

    // This is the state the animator currently reports, compared against the state derived from
    // the view model.
    val previousState = loadStateAnimator.loadState

    if (previousState != reactiveState) {
        // 刷新结束时先展示成功状态
        if (previousState == LoadState.REFRESHING && reactiveState == LoadState.NORMAL) {
            // For example, isRefreshing going from true to false gives REFRESHING then NORMAL, so
            // a SUCCESS stage is shown instead of jumping straight to NORMAL.
            loadStateAnimator.presentation.value = LoadState.SUCCESS
        } else {
            // While the animator reports SUCCESS, a NORMAL from the view model does not overwrite
            // it here.
            if (previousState != LoadState.SUCCESS) {
                loadStateAnimator.presentation.value = reactiveState
            }
        }
    }
    // Both gestures set the animator's presentation first so the indicator responds at once, then
    // ask the view model to fetch.
    SwipeRefresh(
        state = loadStateAnimator,
        onRefresh = {
            loadStateAnimator.presentation.value = LoadState.REFRESHING
            onEvent(FileShareContract.Event.RefreshEvent)
        },
        onLoadMore = {
            loadStateAnimator.presentation.value = LoadState.LOADING_MORE
            onEvent(FileShareContract.Event.LoadMoreEvent)
        }
    ){
        val emptyStatus = rememberKLayoutStatusEmpty(
            AppTheme.mipmap.def_nomessage_skin(),
            tip = "暂无数据"
        )
        // The view model's layoutStatus decides whether the empty view or the list is shown; the
        // empty view uses the tip "暂无数据".
        KStatusLayout(
            layoutStatus = state.layoutStatus,
            emptyState = emptyStatus,
            onRetry = {},
            content = {
                ContentListIn(state,onEvent)
            }
        )
    }
}

@Composable
private fun ContentListIn(
    state: FileShareContract.State,
    onEvent: (FileShareContract.Event) -> Unit
){
    // An empty keyword shows the full list; any non-empty keyword shows the search results, so the
    // view model must fill searchList before the keyword is set.
    val fileShareList = if(state.searchKeyWords.isEmpty()){
        state.currentList
    }else{
        state.searchList
    }

    LazyColumn(
        modifier = Modifier.fillMaxWidth()
            .fillMaxHeight()
    ) {
        // Grouping rows by fileType as contentType lets LazyColumn reuse a row's composition only
        // for rows of the same file type.
        items(
            count = fileShareList.size,
            key = null,
            contentType = { index ->
                // 根据文件类型分为不同类型
                val item = fileShareList[index]
                item.fileType
            }
        ) { index ->
            FileShareItem(
                isManager = state.isManager,
                fileShareBean = fileShareList[index],
                onDelete = { bean ->
                    onEvent(FileShareContract.Event.OnDel(bean))
                },
                onItemClick = { bean ->
                    onEvent(FileShareContract.Event.ItemClick(bean))
                }
            )
        }
    }
}

@Composable
private fun FileShareItem(
    isManager:Boolean,
    fileShareBean: FileShareBean,
    onDelete: (FileShareBean) -> Unit,
    onItemClick: (FileShareBean) -> Unit
){
    // Only file types 0, 1 and 2 produce a row; any other fileType renders nothing for that item.
    when(fileShareBean.fileType){
        0, 1, 2
            -> FileShareItemTypeFile(
            isManager = isManager,
            fileShareBean = fileShareBean,
            onDelete = { onDelete(it) },
            onItemClick = { onItemClick(fileShareBean) }
        )
    }
}

@Composable
private fun FileShareItemTypeFile(
    isManager:Boolean,
    fileShareBean: FileShareBean,
    onDelete: (FileShareBean) -> Unit,
    onItemClick: (FileShareBean) -> Unit
){
    // The whole 74dp row is the click target for opening the item; clickableAntiShake is used
    // instead of clickable.
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .height(74.dp)
            .padding(horizontal = 10.dp)
            .clickableAntiShake{
                onItemClick(fileShareBean)
            },
        verticalAlignment = Alignment.CenterVertically
    ){
        // The icon's dp size is also turned into whole pixels and given to the loader as a Size,
        // so the request matches the 42dp slot.
        val iconSize = 42.dp
        // A missing coverPath becomes an empty string, and the Painter built from
        // ChatMessageHelper.getFileIconRes picks an icon from the file name.
        KAsyncImage(
            Modifier.size(iconSize),
            Size(iconSize.toPx().toInt(), iconSize.toPx().toInt()),
            fileShareBean.coverPath ?: "",
            Painter(ChatMessageHelper.getFileIconRes(fileShareBean.fileName)),
            contentScale = ContentScale.FillWidth
        )

        Column(
            modifier = Modifier.padding(start = 10.dp, top = 0.dp).weight(1f)
        ){
            // The middle Column takes weight 1f, so the name gets all width left between the icon
            // and the time/delete column.
            FileNameTextAutoMiddleEllipsis(
                fileShareBean.fileName,
                Modifier,
                TextStyle(
                    color = Color(AppTheme.colors.color_text_primary_skin()),
                    fontSize = 15.sp,
                    fontWeight = FontWeight.Medium
                ),
                3
            )
            // The uploader line reads "来自" followed by the creator name, with a null creatorName
            // shown as empty text, then the file size.
            Row(
                modifier = Modifier.height(30.dp),
                verticalAlignment = Alignment.CenterVertically
            ){
                Text(
                    text = "来自",
                    color = Color(AppTheme.colors.color_text_subtle_skin()),
                    fontSize = 13.sp,
                )
                Text(
                    text = fileShareBean.creatorName ?: "",
                    color = Color(AppTheme.colors.color_text_primary_skin()),
                    fontSize = 13.sp,
                )
                // The size text gets a 2dp top padding and a line height equal to its font size to
                // line it up with the two texts beside it.
                Text(
                    text = fileShareBean.getFriendlySize(),
                    modifier = Modifier
                        .padding(start = 5.dp, top = 2.dp)
                        .align(Alignment.CenterVertically),
                    color = Color(AppTheme.colors.color_text_subtle_skin()),
                    fontSize = 13.sp,
                    textAlign = TextAlign.Center,
                    lineHeight = 13.sp
                )
            }
        }
        // The right column stacks the display time over the delete button, both aligned to the end
        // edge.
        Column {
            Text(
                text = fileShareBean.getDisPlayTime(),
                modifier = Modifier
                    .align(Alignment.End)
                    .padding(end = 2.dp),
                color = Color(AppTheme.colors.color_text_subtle_skin()),
                fontSize = 15.sp
            )
            // Only managers get a working delete button; it calls onDelete with this row's bean.
            if (isManager){
                Box(
                    modifier = Modifier
                        .padding(top = 5.dp)
                        .width(50.dp)
                        .height(28.dp)
                        .align(Alignment.End)
                        .background(Color(AppTheme.colors.color_text_primary_skin()), RoundedCornerShape(6.dp))
                        .clickableAntiShake{
                            onDelete(fileShareBean)
                        },
                    contentAlignment = Alignment.Center
                ){
                    Text(
                        text = "删除",
                        color = Color(AppTheme.colors.color_text_inverse_skin()),
                        fontSize = 14.sp
                    )
                }
            }else{
                // Non-managers get an empty box of the same padding and size, so the time text
                // sits at the same height in every row.
                Box(
                    modifier = Modifier
                        .padding(top = 5.dp)
                        .width(50.dp)
                        .height(28.dp)
                        .align(Alignment.End)
                )
            }
        }
    }
}

@Composable
private fun ScreenSkeleton(
    state: FileShareContract.State,
    onEvent: (FileShareContract.Event) -> Unit,
    effects: Flow<FileShareContract.Effect>?
){
    // 弹窗状态
    var isShowPopupView by remember { mutableStateOf(false) }
    // These hold the more-button's position and bounds in window coordinates; only targetOffset is
    // used to place the popup.
    var targetOffset by remember { mutableStateOf(Offset(0f, 0f)) }
    var targetRect by remember { mutableStateOf(Rect.Zero) }
    Box(
        modifier = Modifier
            .fillMaxSize(),
        contentAlignment = Alignment.TopStart
    ) {
        KBackground(Color(AppTheme.colors.color_background_skin())) {
            Box(
                modifier = Modifier.fillMaxSize()
            ) {
                KTitleBarPage(
                    topAppBar = {
                        Row(
                            modifier = Modifier
                                .fillMaxWidth()
                                .height(50.dp)
                                .padding(bottom = 5.dp),
                            verticalAlignment = Alignment.CenterVertically,
                            horizontalArrangement = Arrangement.End
                        ){
                            // The more-button, and with it the upload popup, exists only when the
                            // state marks the user as a manager.
                            if(state.isManager){
                                Image(
                                    painter = painterResource(
                                        AppTheme.mipmap.icon_group_file_share_more_skin()
                                    ),
                                    contentDescription = "",
                                    modifier = Modifier
                                        .padding(end = 12.dp)
                                        .size(20.dp)
                                        .clickable{
                                            // Each tap flips the popup between shown and hidden.
                                            if (isShowPopupView) {
                                                isShowPopupView = false
                                            } else {
                                                isShowPopupView = true
                                            }
                                        }
                                        .onGloballyPositioned { coordinates ->
                                            // 获取按钮在窗口中的全局位置
                                            val pos = coordinates.positionInWindow()

                                            // Runs after every layout of the button, so the stored
                                            // position follows it if the title bar moves.
                                            targetRect = coordinates
                                                .boundsInWindow()
                                            targetOffset = Offset(
                                                x = pos.x,          // 按钮左上角 X
                                                y = pos.y// 按钮顶部 Y
                                            )
                                        }
                                )
                            }
                        }
                    },
                    color = Color(AppTheme.colors.color_background_skin()),
                    content = {
                        ScreenContent(
                            state = state,
                            onEvent = onEvent,
                            effects = effects
                        )
                    }
                )
            }
        }

        // 自定义定位的 Popup
        if (isShowPopupView && targetOffset != null) {
            val statusBarHeight = WindowInsets.statusBars.asPaddingValues().calculateTopPadding()
            // 计算弹窗最终位置（可在此基础上微调）
            val finalX = targetOffset.x.toInt() - 100.dp.toPx().toInt() // 向左偏移100dp
            val finalY = targetOffset.y.toInt() + 5.dp.toPx().toInt()
            // Dismissing the popup from outside only clears the local flag; no event reaches the
            // view model.
            CoordinateBasedPopup(
                x = finalX,
                y = finalY,
                show = isShowPopupView,
                onDismiss = { isShowPopupView = false }) {
                // Each picker callback sends one UpdateImageVoiceVideoFile event with the picked
                // Uri and its MediaType, then closes the popup.
                PopupContent(
                    state=  state,
                    onEvent = onEvent,
                    onImagePicked = {fileUri->
                        onEvent(FileShareContract.Event.UpdateImageVoiceVideoFile(fileUri, MediaType.IMAGE))
                        isShowPopupView = false
                    },
                    onVideoPicked = {fileUri->
                        onEvent(FileShareContract.Event.UpdateImageVoiceVideoFile(fileUri, MediaType.VIDEO))
                        isShowPopupView = false
                    },
                    onFilePicked = {fileUri->
                        onEvent(FileShareContract.Event.UpdateImageVoiceVideoFile(fileUri, MediaType.FILE))
                        isShowPopupView = false
                    }
                )
            }
        }
        // This overlay is placed last in the Box, so the loading indicator is drawn above both the
        // page and the popup.
        if (state.isShowLoading){
            Box(
                modifier = Modifier.fillMaxSize(),
                contentAlignment = Alignment.Center
            ){
                StatusLayoutLoading()
            }
        }
    }
}

@Composable
private fun ScreenContent(
    state: FileShareContract.State,
    onEvent: (FileShareContract.Event) -> Unit,
    effects: Flow<FileShareContract.Effect>?
){
    // The text field needs a MutableState, so one is remembered and then overwritten from the
    // state on every recomposition.
    val input = remember {  mutableStateOf("") }
    // The view model's keyword is the source of truth; typed text goes out as an event and comes
    // back through this line.
    input.value = state.searchKeyWords
    Column(
        modifier = Modifier
            .fillMaxSize()
            .background(Color(AppTheme.colors.color_background_skin())),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        Spacer(modifier = Modifier.height(10.dp))
        // Each change sends the new text to the view model, which updates searchKeyWords and,
        // through ContentListIn, which list is shown.
        TopSearchTextField(
            searchContent = input,
            hintText = "搜索文件名或者上传者",
            valueChange = { event->
                onEvent(FileShareContract.Event.InputSearchKeyWordsEvent(event))
            }
        )
        Spacer(modifier = Modifier.height(20.dp))
        ContentList(
            state=state,
            onEvent=onEvent
        )
    }
}

@SuppressLint("UnrememberedMutableState")
@Preview(apiLevel = 35,showBackground = true)
@Composable
private fun ScreenPreview(){
    ScreenSkeleton(
        state = FileShareContract.State(),
        onEvent = {},
        effects = null
    )
}

/**
 * The four launchers must be registered here, during composition, so they can be launched later
 * from the click handlers.
 */
@Composable
private fun PopupContent(
    state: FileShareContract.State,
    onEvent: (FileShareContract.Event) -> Unit,
    onImagePicked: (Uri) -> Unit,
    onVideoPicked: (Uri) -> Unit,
    onFilePicked: (Uri) -> Unit
){
    val context = LocalContext.current
    // 图片选择器
    val imagePicker = rememberLauncherForActivityResult(
        contract = ActivityResultContracts.PickVisualMedia()
    ) { uri ->
        uri?.let {
            // A null Uri means the user left the picker without choosing, so nothing is sent.
            onImagePicked(it)
        }
    }
    // 视频选择器
    val videoPicker = rememberLauncherForActivityResult(
        contract = ActivityResultContracts.PickVisualMedia()
    ) { uri ->
        uri?.let {
            // The video picker uses the same PickVisualMedia contract as the image picker; only
            // the request passed at launch limits it to videos.
            onVideoPicked(it)
        }
    }
    // 通用文件选择器
    val fileOpenDoc = rememberLauncherForActivityResult(
        contract = ActivityResultContracts.OpenDocument()
    ) { uri ->
        uri?.let {
            // OpenDocument returns a document Uri the app can read through a content resolver.
            onFilePicked(it)
        }
    }
    // This launcher is used only when no activity can handle OpenDocument; both routes end in
    // onFilePicked.
    val fileGetContentFallback = rememberLauncherForActivityResult(
        contract = ActivityResultContracts.GetContent()
    ) { uri ->
        uri?.let {
            onFilePicked(it)
        }
    }
    // The same layer color fills both the menu and the arrow, so they read as one shape.
    val layerColor = Color(AppTheme.colors.color_layer_skin())
    // 三角箭头的尺寸及其距右侧的偏移
    val arrowSize = 10.dp
    // The arrow sits 18dp in from the menu's right edge, which puts it under the more-button,
    // since the popup is placed 100dp left of that button.
    val arrowOffset = 18.dp
    Box(
        modifier = Modifier.wrapContentSize()
    ) {
        // The extra top padding of half the arrow height leaves room for the arrow's lower half,
        // which overlaps the menu.
        Column(
            modifier = Modifier
                .width(120.dp)
                .background(layerColor, RoundedCornerShape(4.dp))
                .padding(5.dp)
                .padding(top = arrowSize / 2),
            horizontalAlignment = Alignment.CenterHorizontally
        ){
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .height(35.dp)
                    .clickableAntiShake{
                        // 尝试用 OpenDocument 打开文件管理器，无法打开时回退到 GetContent
                        try {
                            // */* 覆盖所有文档 MIME 类型
                            fileOpenDoc.launch(arrayOf("*/*"))
                        } catch (e: ActivityNotFoundException) {
                            // The exception is only logged as a warning before the fallback runs.
                            Logger2.w(e,"OpenDocument not supported, fallback to GetContent")
                            fileGetContentFallback.launch("*/*")
                        }
                    },
                verticalAlignment = Alignment.CenterVertically
            ){
                Image(
                    painter = Painter(
                        AppTheme.mipmap.icon_group_file_share_upload_file_skin()
                    ),
                    contentDescription = "",
                    modifier = Modifier
                        .padding(start = 17.dp)
                        .size(16.dp)
                )
                Text(
                    text = "上传文件",
                    modifier = Modifier.padding(start = 5.dp),
                    color = Color(AppTheme.colors.color_text_primary_skin()),
                    fontSize = 12.sp
                )
            }
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .height(35.dp)
                    .clickableAntiShake{
                        // The ImageOnly request limits the shared visual picker to images.
                        imagePicker.launch(PickVisualMediaRequest(ActivityResultContracts.PickVisualMedia.ImageOnly))
                    },
                verticalAlignment = Alignment.CenterVertically
            ){
                Image(
                    painter = Painter(
                        AppTheme.mipmap.icon_group_file_share_upload_img_skin()
                    ),
                    contentDescription = "",
                    modifier = Modifier
                        .padding(start = 17.dp)
                        .size(16.dp)
                )
                Text(
                    text = "上传照片",
                    modifier = Modifier.padding(start = 5.dp),
                    color = Color(AppTheme.colors.color_text_primary_skin()),
                    fontSize = 12.sp
                )
            }
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .height(35.dp)
                    .clickableAntiShake{
                        // The VideoOnly request limits the same kind of picker to videos.
                        videoPicker.launch(PickVisualMediaRequest(ActivityResultContracts.PickVisualMedia.VideoOnly))
                    },
                verticalAlignment = Alignment.CenterVertically
            ){
                Image(
                    painter = Painter(
                        AppTheme.mipmap.icon_group_file_share_upload_video_skin()
                    ),
                    contentDescription = "",
                    modifier = Modifier
                        .padding(start = 17.dp)
                        .size(16.dp)
                )
                Text(
                    text = "上传视频",
                    modifier = Modifier.padding(start = 5.dp),
                    color = Color(AppTheme.colors.color_text_primary_skin()),
                    fontSize = 12.sp
                )
            }
        }
        // The 10dp arrow is pinned to the top-right, moved 18dp left and 5dp up, so half of it
        // rises above the menu's top edge.
        Canvas(
            modifier = Modifier
                .size(arrowSize)
                .align(Alignment.TopEnd)
                .offset(x = -arrowOffset, y = -(arrowSize / 2)),
            onDraw = {
                val width = size.width
                val height = size.height

                val path = Path().apply {
                    // 三角形的三个顶点：底左、顶中、底右
                    moveTo(0f, height)          // 左下角
                    // Canvas y grows downward, so a tip at y = 0 and a base at y = height gives an
                    // upward-pointing triangle.
                    lineTo(width / 2f, 0f)     // 顶部中点
                    lineTo(width, height)      // 右下角
                    // Closing the path joins the last point to the first so drawPath fills a full
                    // triangle.
                    close()                    // 连接回起点
                }

                // 绘制填充的三角形
                drawPath(
                    path = path,
                    color = layerColor
                )
            }
        )
    }
}

@Preview(showBackground = true)
@Composable
private fun Preview3(){
    // Preview of the popup menu alone, with a default state and callbacks that do nothing.
    PopupContent(
        state = FileShareContract.State(),
        onEvent = {},
        onImagePicked = {},
        onVideoPicked = {},
        onFilePicked = {}
    )
}

@SuppressLint("UnrememberedMutableState")
@Preview(apiLevel = 35,showBackground = true)
@Composable
private fun ScreenPreview1(){
    val state = FileShareContract.State()
    // Preview of a single row in its non-manager layout, built from a bean with just a name, a
    // creation time in epoch milliseconds and a creator name.
    FileShareItemTypeFile(
        isManager = false,
        fileShareBean = FileShareBean(
            fileName = "姐姐斤斤计较",
            createTime = 1762519690000,
            creatorName = "张老师助理"
        ),
        onDelete = {},
        onItemClick = {}
    )
}
