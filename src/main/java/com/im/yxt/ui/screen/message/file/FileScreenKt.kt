/*
 * Shows a single chat file message with its icon, name, download progress and a download or open
 * button. FileScreen reads the route arguments, gets a FileViewModel from Koin with the logged-in
 * user id, and calls initData once with the source from the route. It hands the view model's
 * current state, an event callback and the effect flow to FileScreenSkeleton. The skeleton wraps
 * FileScreenContent in the page background and title bar. User taps go back to the view model as
 * FileContract events, and the new state redraws the content.
 */
package com.im.yxt.ui.screen.message.file

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalInspectionMode
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.im.yxt.common.network.entity.ContentBean
import com.im.yxt.common.network.entity.MessageBean
import com.im.yxt.compose.AppTheme
import com.im.yxt.datacenter.DataCenter
import com.im.yxt.router.RouterConst
import kotlinx.coroutines.flow.Flow
import org.koin.androidx.compose.koinViewModel
import org.koin.core.parameter.parametersOf
import unnamed.ChatMessageHelper
import unnamed.ClipBackgroundModifiers
import androidx.navigation.NavBackStackEntry
import unnamed.HorizontalProgressRounded
import unnamed.KBackground
import unnamed.KTitleBarPage
import unnamed.Painter
import unnamed.KTitleBar
import unnamed.getInverseTextColor
import unnamed.primaryTextColor
import unnamed.clickableAntiShake
import androidx.navigation.NavHostController

/**
 * 默认分隔条
 */
@Composable
fun EDivider() {
    Spacer(
        modifier = Modifier
            .fillMaxWidth()
            .height(10.dp)
            .background(unnamed.Color(AppTheme.colors.color_layer_secondary50_skin()))
    )
}

@Composable
fun FileScreen(navController: NavHostController, navBackStackEntry: NavBackStackEntry) {
    val args = RouterConst.MainSite.RoutCompose.fileScreenRoute.args(navBackStackEntry.arguments)
    // The user id falls back to an empty string when there is no login info, so the view model
    // parameter is never null.
    val viewModel: FileViewModel = koinViewModel(parameters = { parametersOf(DataCenter.loginInfo?.userId ?: "") })
    // The key is a constant, so initData runs once each time this composable enters composition,
    // not on every recomposition.
    LaunchedEffect("FileScreen") {
        viewModel.initData(args.from)
    }
    // The current state value is read here on each recomposition, so every change the view model
    // makes to viewState flows into the skeleton.
    FileScreenSkeleton(
        viewModel.viewState.value,
        setEvent = {
            viewModel.setEvent(it)
        },
        viewModel.effect
        )
}

@Composable
private fun FileScreenContent(state: FileContract.State, setEvent: (event: FileContract.Event) -> Unit, effect: Flow<FileContract.Effect>?) {
    // Parsing an empty or malformed message content may throw. In that case the raw content string
    // fills all three File fields so the screen still renders.
    val fileBean: ContentBean.File = try {
            ContentBean.toFileBean(state.msg?.content ?: "")
        } catch (e: Exception) {
            ContentBean.File(state.msg?.content, state.msg?.content, state.msg?.content)
        }
    val isPreview = LocalInspectionMode.current
    val colors = AppTheme

    Column(modifier = Modifier.fillMaxSize(), verticalArrangement = Arrangement.Top, horizontalAlignment = Alignment.CenterHorizontally) {
        // The local file path wins when present. When it is null or empty, for example an empty
        // string after a failed download, the remote realUrl is used instead, and the icon is
        // picked from that value.
        var localUrl = fileBean?.localFilePath
        if (localUrl.isNullOrEmpty()) {
            localUrl = fileBean?.realUrl
        }
        Spacer(Modifier.height(109.dp))
        // Preview and inspection tools show a fixed default icon and a sample file name, so
        // ChatMessageHelper is not used there.
        if (isPreview){
            // default pictrue

            Image(
                painter = Painter(AppTheme.mipmap.icon_message_file_default_skin()),
                contentDescription = "icon",
                modifier = Modifier.size(70.dp)
            )
        }else{
            // 图片
            Image(
                painter = Painter(ChatMessageHelper.getFileIconRes(localUrl)),
                contentDescription = "icon",
                modifier = Modifier.size(70.dp)
            )
        }
        Spacer(Modifier.height(12.dp))

        Text(
            text = if (isPreview) "合成案例素材.rar" else fileBean?.name?:"",
            modifier = Modifier.padding(horizontal = 30.dp),
            color = AppTheme.primaryTextColor,
            fontSize = 16.sp,
            fontWeight = FontWeight.Medium,
            overflow = TextOverflow.Ellipsis,
            maxLines = 2,
        )
        Spacer(Modifier.height(4.dp))
        // 显示下载进度条
        if (state.isShowDownProgress){
            // This block is drawn only while isShowDownProgress is set. It adds the progress text,
            // the bar, and an optional stop icon.
            Spacer(Modifier.height(30.dp))
            Text(
                text = "下载中..." + state.progressSizeTip,
                modifier = Modifier.padding(horizontal = 30.dp),
                color = AppTheme.primaryTextColor,
                fontSize = 10.sp,
                fontWeight = FontWeight.Medium,
                overflow = TextOverflow.Ellipsis,
                maxLines = 1,
            )

            Row(verticalAlignment = Alignment.CenterVertically) {
                // state.progress is a percentage and is scaled to a 0..1 fraction, so a progress
                // of 45 draws the bar at 0.45.
                HorizontalProgressRounded(
                    progress = (state.progress * 1.0 / 100).toFloat(),
                    modifier = Modifier
                        .padding(start = 30.dp)
                        .weight(1f),
                    barHeight = 4.dp
                )

                // The stop icon appears only when its own flag is set. Tapping it sends
                // StopDownloadClick, and the view model decides what to do.
                if (state.isShowDownProgressCloseIcon) {
                    Image(
                        painter = Painter(colors.mipmap.icon_message_file_stop_down_load_skin()),
                        contentDescription = "icon",
                        modifier = Modifier
                            .padding(start = 10.dp)
                            .size(25.dp)
                            .clickableAntiShake {
                                setEvent(FileContract.Event.StopDownloadClick)
                            }
                    )
                }

                // The trailing spacer mirrors the 30dp start padding of the bar, so the row keeps
                // equal margins even when the stop icon is hidden.
                Spacer(Modifier.width(30.dp))
            }


        }


        Spacer(Modifier.height(35.dp))

        // When isHideDownLoadBtn is set, the whole button and its click handling are left out.
        if (!state.isHideDownLoadBtn){
            Box(
                modifier = Modifier
                    .width(232.dp)
                    .height(43.dp)
                    .clip(RoundedCornerShape(82))
                    .background(Color(0xFF6B77FF))
                    .clickableAntiShake {
                        // One button serves two purposes. After a successful download it sends
                        // OpenClick, and the early return keeps DownClick from also being sent.
                        // Otherwise it asks for a download.
                        if (state.isDownSuccess){
                            setEvent(FileContract.Event.OpenClick)
                            return@clickableAntiShake
                        }
                        setEvent(FileContract.Event.DownClick)
                    },
                contentAlignment = Alignment.Center
            ) {
                // The else branch joins the download label with friendlySize, so a 2 MB file reads
                // as the label followed by that size. The open label shows no size.
                Text(
                    text = if(state.isDownSuccess) "打开" else "立即下载 " + fileBean.friendlySize,
                    modifier = Modifier
                        .fillMaxWidth(),
                    color = AppTheme.getInverseTextColor(),
                    fontSize = 16.sp,
                    fontWeight = FontWeight.Medium,
                    textAlign = TextAlign.Center
                )
            }
        }


    }
}

/**
 * The preview feeds a sample message with the progress block shown, a no-op event handler and a
 * null effect flow. This exercises the isPreview branches of the content.
 */
@Preview(showBackground = true, apiLevel = 35)
@Composable
fun FileScreenPreview2() {
    FileScreenSkeleton(
        FileContract.State(
            msg = MessageBean(
                1,
                10086,
                10086,
            ),
            isShowDownProgress = true
        ), {

        }, null
    )
}

@Composable
private fun FileScreenSkeleton(
    state: FileContract.State,
    setEvent: (event: FileContract.Event) -> Unit,
    effect: Flow<FileContract. Effect
    >?,
) {
    // The same page background color is given to both KBackground and KTitleBarPage, so the title
    // bar area matches the page behind it.
    val background = ClipBackgroundModifiers.pageBackgroundColor(AppTheme)
    KBackground(
        color = background,
    ) {
        Box(
            modifier = Modifier.fillMaxSize(),
            contentAlignment = Alignment.TopStart
        ) {
            KTitleBarPage(
                color = background,
                topAppBar = {
                    KTitleBar(title = "文件")
                },
            ) {
                // The column is start-aligned, but FileScreenContent fills the size itself and
                // centers its own children.
                Column(
                    horizontalAlignment = Alignment.Start
                ) {
                    FileScreenContent(state, setEvent, effect)
                }
            }
        }
    }
}
