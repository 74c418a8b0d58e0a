/*
 * Passes the pending photo file and the capture outcome to TakePictureResultHandler on the IO
 * dispatcher. After that handling finishes, it clears the file state and resets the capturing
 * flag.
 */
package com.im.yxt.ui.screen.message

import android.content.Context
import android.net.Uri
import androidx.compose.runtime.MutableState
import java.io.File
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import unnamed.TakePictureResultHandler

/**
 * 拍照结果回调：在 IO 线程处理拍照结果后清理状态
 */
suspend fun TakePictureCoroutine(
    context: Context,
    isPendingCapture: Boolean,
    photoFile: MutableState<File?>,
    onPhotoTaken: (Uri) -> Unit,
    isCapturing: MutableState<Boolean>
) {
    // 在IO协程处理拍照结果
    val currentPhotoFile = photoFile.value
    // The file is read before switching to the IO dispatcher, so the handler sees the value as it
    // was when this call started.
    withContext(Dispatchers.IO) {
        TakePictureResultHandler(
            success = isPendingCapture,
            photoFile = currentPhotoFile,
            context = context,
            onResult = onPhotoTaken
        ).handle()
    }

    // 清理状态
    photoFile.value = null
    // These resets run only if the handling returned normally; an exception leaves both states
    // unchanged.
    isCapturing.value = false
}
