/*
 * Starts a camera photo capture. It creates the target file, stores it in the shared captureFile
 * state, gets a Uri for it and passes that Uri to the capture launcher.
 */
package com.im.yxt.ui.screen.message.group.manage

import android.content.Context
import android.net.Uri
import android.widget.Toast
import androidx.activity.result.ActivityResultLauncher
import androidx.compose.runtime.MutableState
import java.io.File
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import unnamed.ChatMessageHelper
import unnamed.Logger2

internal class CameraCaptureCoroutine(
    private val context: Context,
    private val onImageCaptured: ActivityResultLauncher<Uri>,
    private val scope: CoroutineScope,
    private val captureFile: MutableState<File?>
) {
    suspend operator fun invoke() {
        try {
            val file = ChatMessageHelper.createCameraPhotoFile(context)
            // This is set before the Uri lookup and launch, so the state keeps the file even if
            // those later steps throw.
            captureFile.value = file
            val uri = ChatMessageHelper.getFileUri(context, file)
            onImageCaptured.launch(uri)
        } catch (e: Exception) {
            Logger2.d(e, "performCameraAction failed")
            scope.launch {
                Toast.makeText(
                    context,
                    "启动相机失败: ${e.message}",
                    Toast.LENGTH_SHORT
                ).show()
            }
        }
    }
}
