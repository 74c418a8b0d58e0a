/*
 * Extracts one frame from a video, writes it as a JPEG into the app cache directory, and then, on
 * the main dispatcher, hands the file to VideoCoverPathUpdater so the state and callback receive
 * the path. If extraction or writing fails, nothing is published and the state keeps its old
 * value.
 */
package com.im.yxt.ui.screen.message

import android.content.Context
import android.graphics.Bitmap
import android.util.Size
import androidx.compose.runtime.MutableState
import com.im.yxt.common.network.entity.MessageBean
import java.io.File
import java.io.FileOutputStream
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import unnamed.VideoFrames

internal class VideoThumbnailSaver(
    private val context: Context,
    private val videoFile: File,
    private val onPathReady: ((MessageBean, String) -> Unit)?,
    private val bean: MessageBean,
    private val state: MutableState<String?>,
) {

    suspend fun save() {
        // An early return leaves the state null, so a later load call tries again.
        val coverFile = writeCoverFile() ?: return
        // The state write and callback run on the main thread, after the file is fully written.
        withContext(Dispatchers.Main) {
            VideoCoverPathUpdater(coverFile, onPathReady, bean, state).update()
        }
    }

    // Writes a JPEG frame of the video into the cache dir; null when no frame or on any failure.
    private fun writeCoverFile(): File? {
        return try {
            // The frame is requested at 480x270, and a null frame ends the attempt without a file.
            val frame = VideoFrames.extract(videoFile, Size(480, 270)) ?: return null
            // The timestamp gives each save its own file name, so repeated saves do not overwrite
            // earlier covers.
            val coverFile = File(context.cacheDir, "video_cover_${System.currentTimeMillis()}.jpg")
            FileOutputStream(coverFile).use { out ->
                frame.compress(Bitmap.CompressFormat.JPEG, 85, out)
            }
            coverFile
        } catch (_: Exception) {
            null
        }
    }
}
