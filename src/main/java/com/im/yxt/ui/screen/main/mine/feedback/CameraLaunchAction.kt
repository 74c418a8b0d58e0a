/*
 * Starts the system camera so it writes into a newly created photo file, storing that file and a
 * capturing flag in shared Compose state before the launch. If any step throws, it logs the error,
 * posts a toast through the coroutine scope and clears both state values so the screen is not left
 * marked as capturing.
 */
package com.im.yxt.ui.screen.main.mine.feedback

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

class CameraLaunchAction(
    private val context: Context,
    private val onPicked: ManagedActivityResultLauncher<Uri, Boolean>,
    private val scope: CoroutineScope,
    private val photoFile: MutableState<File?>,
    private val capturing: MutableState<Boolean>

) {
    operator fun invoke() {
        try {
            val file = ChatMessageHelper.createCameraPhotoFile(context)
            photoFile.value = file // 保存文件引用
            // The launcher receives this URI, not the file path, as the place to write the
            // picture.
            val uri = ChatMessageHelper.getFileUri(context, file)

            // 标记为正在拍照
            capturing.value = true

            // 启动相机（呼出系统相机界面）
            onPicked.launch(uri)
        } catch (e: Exception) {
            Logger2.logger.d(e, "performCameraAction failed")
            scope.launch {
                Toast.makeText(context, "启动相机失败: ${e.message}", Toast.LENGTH_SHORT).show()
            }
            // 清理资源
            photoFile.value = null
            capturing.value = false
        }
    }
}
