/*
 * Starts cover generation for a video message only when no cover path is stored yet and a video
 * file exists, and runs the extraction and writing on the IO dispatcher.
 */
package com.im.yxt.ui.screen.message

import android.content.Context
import androidx.compose.runtime.MutableState
import com.im.yxt.common.network.entity.MessageBean
import java.io.File
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal class VideoThumbnailLoader(
    private val context: Context,
    private val bean: MessageBean,
    private val videoFile: File?,
    private val state: MutableState<String?>,
    private val onPathReady: ((MessageBean, String) -> Unit)?,
) {

    suspend fun load() {
        // Once a cover path is set, later calls skip regeneration, and a null file means there is
        // nothing to read.
        if (state.value == null && videoFile != null) {
            withContext(Dispatchers.IO) {
                VideoThumbnailSaver(context, videoFile, onPathReady, bean, state).save()
            }
        }
    }
}
