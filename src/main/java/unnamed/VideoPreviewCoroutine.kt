/*
 * Binds the view model's ExoPlayer to the player view and prepares the given URL whenever the
 * owner reaches STARTED. run suspends until the lifecycle is destroyed and returns at once if it
 * already is.
 */
package unnamed

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.repeatOnLifecycle
import com.google.android.exoplayer2.ui.StyledPlayerView
import com.im.yxt.ui.screen.message.preview.VideoPlayerViewModel
import kotlinx.coroutines.coroutineScope

/**
 * 视频预览 Coroutine：在 lifecycleOwner 的生命周期约束下绑定播放器并准备视频。
 */
class VideoPreviewCoroutine(
    private val lifecycleOwner: LifecycleOwner,
    private val playerView: StyledPlayerView,
    private val viewModel: VideoPlayerViewModel,
    private val videoUrl: String,
) {
    suspend fun run() {
        val lifecycle = lifecycleOwner.lifecycle
        if (lifecycle.currentState == Lifecycle.State.DESTROYED) return

        coroutineScope {
            // repeatOnLifecycle 创建子协程，离开 STARTED 时自动 cancel，再次 STARTED 时重新绑定
            lifecycle.repeatOnLifecycle(Lifecycle.State.STARTED) {
                playerView.setPlayer(viewModel.exoPlayer)
                // This block runs again on each return to STARTED, so the video is prepared again
                // on every restart.
                viewModel.prepareVideo(videoUrl)
            }
        }
    }
}
