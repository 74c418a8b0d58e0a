/*
 * Creates a photo file, stores it in the shared state, and launches the camera with that file's
 * Uri. Any exception along the way is logged and shown to the user as a short toast that includes
 * its message.
 */
package com.im.yxt.ui.screen.message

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

/**
 * 创建拍照文件并启动相机，失败时提示
 */
fun CameraCaptureCoroutine(
    context: Context,
    onUriReady: ActivityResultLauncher<Uri>,
    scope: CoroutineScope,
    cameraFile: MutableState<File?>
) {
    try {
        val cameraPhotoFile = ChatMessageHelper.createCameraPhotoFile(context)
        // The file is set before the Uri is built or the launch happens, so if either of those
        // later steps throws, the state still holds the new file.
        cameraFile.value = cameraPhotoFile

        val photoUri = ChatMessageHelper.getFileUri(context, cameraPhotoFile)
        onUriReady.launch(photoUri)
    } catch (e: Exception) {
        Logger2.d(e, "performCameraAction failed")
        scope.launch {
            Toast.makeText(context, "启动相机失败: ${e.message}", Toast.LENGTH_SHORT).show()
        }
    }
}
