/*
 * Finishes a camera capture by giving the saved flag and the stored photo file to
 * TakePictureResultHandler on the IO dispatcher, then clears the file reference and the saving
 * flag.
 */
package com.im.yxt.ui.screen.main.mine.feedback

import android.content.Context
import android.net.Uri
import androidx.compose.runtime.MutableState
import java.io.File
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import unnamed.TakePictureResultHandler

class TakePictureSaveTask(
    private val context: Context,
    private val saved: Boolean,
    private val photoFile: MutableState<File?>,
    private val onComplete: (Uri) -> Unit,
    private val isSaving: MutableState<Boolean>
) {
    suspend operator fun invoke() {
        // 获取当前有效的文件引用
        val currentFile = photoFile.value
        // 在IO线程中执行耗时操作
        withContext(Dispatchers.IO) {
            TakePictureResultHandler(saved, currentFile, context, onComplete).handle()
        }
        // 恢复状态
        photoFile.value = null // 关键！释放文件引用
        // These resets run only after the handler returns. If it throws, neither state value is
        // cleared.
        isSaving.value = false
    }
}
