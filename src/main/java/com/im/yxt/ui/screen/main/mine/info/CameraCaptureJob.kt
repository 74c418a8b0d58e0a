/*
 * Starts a camera capture as a suspend job: it creates a photo file, puts it into the shared file
 * state, turns it into a URI and launches the activity-result launcher with that URI. Any
 * exception along the way is logged and reported to the user in a short toast with its message.
 */
package com.im.yxt.ui.screen.main.mine.info

import android.content.Context
import android.net.Uri
import android.widget.Toast
import androidx.activity.compose.ManagedActivityResultLauncher
import androidx.compose.runtime.MutableState
import java.io.File
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import unnamed.ChatMessageHelper
import unnamed.Logger2

class CameraCaptureJob(
    private val context: Context,
    private val onUriResult: ManagedActivityResultLauncher<Uri, Boolean>,
    private val scope: CoroutineScope,
    private val fileState: MutableState<File?>
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(p1: CoroutineScope) {
        try {
            val file = ChatMessageHelper.createCameraPhotoFile(context)
            // Stored before launching so that code handling the camera result, such as
            // TakePictureResultJob, can read which file the camera wrote to.
            fileState.value = file
            val uri = ChatMessageHelper.getFileUri(context, file)
            onUriResult.launch(uri)
        } catch (e: Exception) {
            Logger2.d(e, "performCameraAction failed")
            scope.launch {
                Toast.makeText(context, "启动相机失败: ${e.message}", Toast.LENGTH_SHORT).show()
            }
        }
    }
}
