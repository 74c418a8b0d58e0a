/*
 * Owns one ExoPlayer, built lazily from the application context, and loads a progressive media
 * source from a URI string when prepareVideo is called. The player is released when the ViewModel
 * is cleared.
 */
package com.im.yxt.ui.screen.message.preview

import android.app.Application
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.google.android.exoplayer2.ExoPlayer
import com.google.android.exoplayer2.MediaItem
import com.google.android.exoplayer2.source.ProgressiveMediaSource
import com.google.android.exoplayer2.upstream.DefaultDataSource
import com.im.yxt.YYDSApplication
import kotlinx.coroutines.launch

class VideoPlayerViewModel : ViewModel(){
    val ctx: Application = YYDSApplication.instance
    val exoPlayer: ExoPlayer by lazy {
        ExoPlayer.Builder(ctx).build()
    }

    override fun onCleared() {
        super.onCleared()
        // Reading the lazy property here builds a player just to release it if prepareVideo never
        // ran.
        exoPlayer.release()
    }
    fun prepareVideo(uri: String) {
        viewModelScope.launch{
            val dataSourceFactory = DefaultDataSource.Factory(ctx)
            val mediaSource = ProgressiveMediaSource.Factory(dataSourceFactory)
                .createMediaSource(MediaItem.fromUri(uri))
            exoPlayer.setMediaSource(mediaSource)
            exoPlayer.prepare()
        }
    }
}
