/*
 * Shows a full-screen preview of a chat message as an image or a video, chosen by the message type
 * in the preview view model's state. PreviewScreen reads the route arguments, gets a
 * PreviewViewModel from Koin, starts its data load once, and hands the current state to
 * PreviewScreenSkeleton. The skeleton dispatches to the image or video content composables, which
 * parse the message content and pick a source to show. Both viewers close by popping the back
 * stack of the NavController held by NavHolder.
 */
package unnamed

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.Preview
import androidx.core.net.toUri
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController
import com.im.yxt.YYDSApplication
import com.im.yxt.common.network.entity.ContentBean
import com.im.yxt.common.network.entity.MessageBean
import com.im.yxt.datacenter.DataCenter
import com.im.yxt.router.RouterConst
import com.im.yxt.ui.screen.message.preview.PreviewContract
import com.im.yxt.ui.screen.message.preview.PreviewViewModel
import java.io.File
import kotlinx.coroutines.flow.Flow
import org.koin.androidx.compose.koinViewModel
import org.koin.core.parameter.parametersOf

/**
 * Design-time preview only: it passes a no-op event handler and no effect flow.
 */
@Preview(apiLevel = 35, showBackground = true)
@Composable
fun FileScreenPreview2() {
    PreviewScreenSkeleton(
        state = PreviewContract.State(
            msg = MessageBean(1, 10086L, 10086L),
            isShowDownProgress = true
        ), {}, null
    )
}

@Composable
private fun PreviewScreenContentImages(
    state: PreviewContract.State,
    event: (PreviewContract.Event) -> Unit,
    effect: Flow<PreviewContract.Effect>?
) {
    // If the content does not parse as an image bean, an Image built from the raw content string
    // is used, so the message still reaches the viewer.
    val imagebean: ContentBean.Image = try {
        ContentBean.toImageBean(state.msg?.content?:"")
    } catch (e: Exception) {
        ContentBean.Image(state.msg?.content, state.msg?.content)
    }
    // Source priority is original URL, then local path, then thumbnail, and the thumbnail is taken
    // even when null or blank; for example, a blank originUrl and localPath "/a.jpg" give
    // "/a.jpg".
    val url = when{
        !imagebean.originUrl.isNullOrBlank()-> imagebean.originUrl
        !imagebean.localPath.isNullOrBlank()->imagebean.localPath
        else -> imagebean.thumbUrl
    }
    PreviewImageInn(url)
}

@Composable
private fun PreviewImageInn(imageUrl: String?) {
    Column(
        modifier = Modifier
            .fillMaxSize(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // A null URL becomes an empty string, shown as a one-item list at index 0 with no page
        // indicator.
        ImagePreview(listOf(imageUrl ?: ""), 0, showIndicator = false) {
            NavHolder.getNavController()?.popBackStack()
        }
    }
}

@Composable
private fun PreviewScreenSkeleton(
    state: PreviewContract.State,
    event: (PreviewContract.Event) -> Unit,
    effect: Flow<PreviewContract.Effect>?
) {
    // Message types: 2 image, 3 file, 5 video
    when (state.msg?.messageType) {
        2 -> {
            PreviewScreenContentImages(state, event, effect)
        }

        // The remote URL wins unless it is null or empty, then the local file path is used. Only
        // image or video files render here, so any other file leaves the screen blank, as does any
        // message type not matched below.
        3 -> {
            state.msg?.let {msg->
                val fileBean = ContentBean.toFileBean(msg.content)
                var url: String? = fileBean.realUrl
                if (url.isNullOrEmpty()) url = fileBean.localFilePath
                when {
                    FileTypes.isImageFile(url ?: "") -> {
                        PreviewImageInn(url)
                    }

                    FileTypes.isVideoFile(url ?: "") -> {
                        // The video composable parses the message content again and picks its own
                        // source instead of using the url found here.
                        PreviewScreenContentVideo(state, event, effect)
                    }
                }
            }
        }

        5 -> {
            PreviewScreenContentVideo(state, event, effect)
        }
    }
}

@Composable
fun PreviewScreenContentVideo(
    state: PreviewContract.State,
    event: (PreviewContract.Event) -> Unit,
    effect: Flow<PreviewContract.Effect>?
) {
    val fileBean = try {
        ContentBean.toFileBean(state.msg?.content?:"")
    } catch (e: Exception) {
        ContentBean.File(state.msg?.content, state.msg?.content, state.msg?.content)
    }
    // A file under this name in the app cache directory takes precedence over every other source
    // below.
    val filename = ChatMessageHelper.resolveFileName(IdParser.parseId(state.msg?.messageId),fileBean)
    val context = YYDSApplication.instance
    val file = File(context.cacheDir, filename)
    // This stays "" when neither the cache file, a non-blank remote URL nor the local file path is usable.
    var videoURI = ""
    // Prefer the cached local copy, fall back to the remote URL, then to the local file path
    if(!file.exists()){
        fileBean.realUrl.let{ url->
            if(!url.isNullOrBlank()) {
                try {
                    // A failed conversion is printed and leaves videoURI empty.
                    videoURI = url.toUri().toString()
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            } else {
                fileBean.localFilePath?.let { localPath ->
                    if (localPath.isNotBlank() && File(localPath).exists()) {
                        videoURI = File(localPath).toUri().toString()
                    }
                }
            }
        }
    }else{
        file.absolutePath.let{filepath->
            if(!filepath.isNullOrBlank()){
                try {
                    val uri = File(filepath)
                    if (uri.exists()) {
                        videoURI = uri.toUri().toString()
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
        }
    }
    // VideoPreview still gets an empty string when no source was found.
    VideoPreview(videoURI, modifier = Modifier.fillMaxSize()) {
        NavHolder.getNavController()?.popBackStack()
    }
}

@Composable
fun PreviewScreen(
    navController: NavHostController?,
    navBackStackEntry: NavBackStackEntry,
) {
    val args =
        RouterConst.MainSite.RoutCompose.previewScreenRoute.args(navBackStackEntry.arguments)
    val type = args.type
    // The logged-in user id, or an empty string when there is no login info, is the view model's
    // Koin parameter.
    val viewModel: PreviewViewModel = koinViewModel { parametersOf(DataCenter.getLoginInfo()?.userId ?: "") }
    // A constant key runs initData only when this composable enters the composition, not on
    // recomposition, even if type changes.
    LaunchedEffect("PreviewScreen") {
        viewModel.initData(type)
    }
    val viewState = viewModel.viewState
   PreviewScreenSkeleton(viewState.value, viewModel::setEvent,viewModel.effect)
}
