/*
 * Shows a full-screen video player for a URI by embedding a remembered StyledPlayerView and
 * launching a lifecycle-scoped coroutine that connects that view, the VideoPlayerViewModel and the
 * URI. A listener copies the controller's visibility into Compose state, and that state sets the
 * opacity of the close icon. Disposing the effect cancels the coroutine, detaches the player and
 * pauses it.
 */
package unnamed

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalLifecycleOwner
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.viewinterop.AndroidView
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.viewmodel.compose.LocalViewModelStoreOwner
import androidx.lifecycle.viewmodel.compose.viewModel
import com.google.android.exoplayer2.ui.StyledPlayerView
import com.im.yxt.compose.AppTheme
import com.im.yxt.ui.screen.message.preview.VideoPlayerViewModel
import kotlinx.coroutines.launch
import com.google.accompanist.systemuicontroller.rememberSystemUiController

@Preview
@Composable
private fun PreviewVideo() {
    Column(
        Modifier.fillMaxSize(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        // Uses an empty URI and CloseVideoAction, so tapping the icon in the preview pops whatever
        // nav controller NavHolder returns.
        VideoPreview("", Modifier.fillMaxSize(), CloseVideoAction)
    }
}

@Composable
fun VideoPreview(
    videoUri: String,
    modifier: Modifier = Modifier,
    onClose: () -> Unit = {},
) {
    val systemUiController = rememberSystemUiController()
    // This is set on every recomposition, so the bars are shown again even if something else hid
    // them while this screen is displayed.
    systemUiController.isSystemBarsVisible = true
    // 主题切换时刷新系统栏颜色与图标深浅
    LaunchedEffect(AppTheme.isDark.value) {
        systemUiController.setSystemBarsColor(Color.Transparent, darkIcons = !AppTheme.isDark.value)
    }

    val context = LocalContext.current
    val viewModel: VideoPlayerViewModel = viewModel(
        viewModelStoreOwner = LocalViewModelStoreOwner.current
            ?: throw IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner")
    )
    val lifecycleOwner = LocalLifecycleOwner.current
    // Starts true because the player view calls showController when it is created, so the icon is
    // opaque on the first frame.
    val controllerVisible = remember { mutableStateOf(true) }
    val controllerVisibilityListener = remember { ControllerVisibilityStateListener(controllerVisible) }

    // remember keeps one player view for this composition, and its controller hides itself after
    // 3000 ms or when the view is touched.
    val styledPlayerView = remember {
        StyledPlayerView(context).apply {
            controllerShowTimeoutMs = 3000
            controllerHideOnTouch = true
            showController()
            setControllerVisibilityListener(controllerVisibilityListener)
        }
    }

    // A change of lifecycle, URI, view or listener disposes the previous effect, which cancels its
    // job and detaches the player, before a new binding coroutine is launched.
    androidx.compose.runtime.DisposableEffect(
        lifecycleOwner.lifecycle,
        videoUri,
        styledPlayerView,
        controllerVisibilityListener,
    ) {
        // The job belongs to lifecycleScope, so it is also cancelled when that lifecycle is
        // destroyed, even if dispose has not run.
        val coroutineScope = lifecycleOwner.lifecycleScope
        val job = coroutineScope.launch {
            VideoPreviewCoroutine(lifecycleOwner, styledPlayerView, viewModel, videoUri).run()
        }
        PlayerViewDisposeResult(job, styledPlayerView, viewModel)
    }

    Box(
        modifier = modifier
            .fillMaxSize()
            .background(Color.Black)
    ) {
        Box(
            Modifier
                .statusBarsPadding()
                .navigationBarsPadding()
        ) {
            // factory returns the remembered instance, so this same view is reused and not
            // recreated.
            AndroidView(
                factory = { styledPlayerView },
                modifier = Modifier.fillMaxSize()
            )
        }
        // The alpha follows controllerVisible, so the icon fades out with the controller but stays
        // in the layout at zero alpha.
        Icon(
            imageVector = Icons.Default.Close,
            contentDescription = "关闭视频",
            modifier = Modifier
                .align(Alignment.TopStart)
                .statusBarsPadding()
                .padding(24.dp)
                .size(32.dp)
                .alpha(if (controllerVisible.value) 1f else 0f)
                .clickableAntiShake { onClose() },
            tint = Color.White
        )
    }
}

private object CloseVideoAction : () -> Unit {
    override fun invoke() {
        // If NavHolder has no current nav controller, closing does nothing.
        NavHolder.currentNavController()?.popBackStack()
    }
}

/** Mirrors the player controller's visibility into state, so the close icon fades with it. */
private class ControllerVisibilityStateListener(
    private val visible: androidx.compose.runtime.MutableState<Boolean>
) : StyledPlayerView.ControllerVisibilityListener {
    override fun onVisibilityChanged(visibility: Int) {
        // VISIBLE maps to true, and both INVISIBLE and GONE map to false.
        visible.value = visibility == android.view.View.VISIBLE
    }
}

/** Leaving the preview stops the binding job, detaches the player from the view and pauses it. */
private class PlayerViewDisposeResult(
    private val job: kotlinx.coroutines.Job,
    private val playerView: StyledPlayerView,
    private val viewModel: VideoPlayerViewModel,
) : androidx.compose.runtime.DisposableEffectResult {
    override fun dispose() {
        // The job is cancelled first and then the view drops its player. The view model's player
        // is only paused here, not released.
        job.cancel()
        playerView.player = null
        viewModel.exoPlayer.pause()
    }
}
