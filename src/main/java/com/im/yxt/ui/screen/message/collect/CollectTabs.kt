package com.im.yxt.ui.screen.message.collect

import android.content.Context
import android.media.MediaPlayer
import android.net.Uri
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableLongStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue

/** The favourites tabs; a type's value is the collectType the server filters by (0 = all). */
object CollectTabs {
    enum class MessageCollectType(val value: Int) {
        ALL(0), TEXT(1), IMAGE(2), FILE(3), VOICE(4), VIDEO(5), LINK(6);

        val code: Int get() = value
    }

    val tabs: List<TabItem> = listOf(
        TabItem("全部", MessageCollectType.ALL, true),
        TabItem("文字", MessageCollectType.TEXT, false),
        TabItem("图片", MessageCollectType.IMAGE, false),
        TabItem("视频", MessageCollectType.VIDEO, false),
        TabItem("文件", MessageCollectType.FILE, false),
        TabItem("语音", MessageCollectType.VOICE, false),
    )
    val defaultTabs: List<TabItem> get() = tabs
}

/**
 * The one voice clip playing in the app. source and messageId are Compose state, so items that
 * show a playing animation follow them.
 */
object VoicePlayingState {
    var source: String? by mutableStateOf(null)
        private set
    var messageId: Long by mutableLongStateOf(0L)
        private set
    private var player: MediaPlayer? = null

    fun isPlaying(): Boolean = player?.isPlaying == true

    fun pause() {
        player?.pause()
    }

    /** Plays source from the start; onComplete runs when it ends, onError when it cannot play. */
    fun play(context: Context, source: String, messageId: Long, onComplete: () -> Unit, onError: () -> Unit) {
        player?.release()
        this.source = source
        this.messageId = messageId
        MediaPlayer().apply {
            player = this
            setOnCompletionListener { clear(); onComplete() }
            setOnErrorListener { _, _, _ -> clear(); onError(); true }
            setOnPreparedListener { it.start() }
            try {
                setDataSource(context, Uri.parse(source))
                prepareAsync()
            } catch (e: Exception) {
                clear()
                onError()
            }
        }
    }

    private fun clear() {
        player?.release()
        player = null
        source = null
        messageId = 0L
    }
}
