/*
 * Suspend job that finishes a camera capture: it passes the stored photo file, the isImageCapture
 * flag as the success value and the URI callback to TakePictureResultHandler on the IO dispatcher.
 * After that it resets the shared file state and the pending flag.
 */
package com.im.yxt.ui.screen.main.mine.info

import android.content.Context
import android.net.Uri
import androidx.compose.runtime.MutableState
import java.io.File
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import unnamed.TakePictureResultHandler

class TakePictureResultJob(
    private val context: Context,
    private val isImageCapture: Boolean,
    private val fileState: MutableState<File?>,
    private val onUriResult: (Uri) -> Unit,
    private val pendingState: MutableState<Boolean>
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(p1: CoroutineScope) {
        // Read before switching dispatchers, so the handler receives the file that was held when
        // the job began.
        val fileValue = fileState.value
        // Handles the captured file off the main thread, then clears the capture state
        withContext(Dispatchers.IO) {
            TakePictureResultHandler(
                success = isImageCapture,
                photoFile = fileValue,
                context = context,
                onResult = onUriResult
            ).handle()
        }
        fileState.value = null
        pendingState.value = false
    }
}
