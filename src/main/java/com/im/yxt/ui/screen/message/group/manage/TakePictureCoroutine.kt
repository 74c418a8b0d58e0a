/*
 * Passes the pending photo file to a result handler on the IO dispatcher, then clears the photo
 * and loading states.
 */
package com.im.yxt.ui.screen.message.group.manage

import android.content.Context
import android.net.Uri
import androidx.compose.runtime.MutableState
import java.io.File
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import unnamed.TakePictureResultHandler

suspend fun takePictureCoroutine(
    context: Context,
    enabled: Boolean,
    photoFile: MutableState<File?>,
    onResult: (dst: Uri?) -> Unit,
    loadingState: MutableState<Boolean>,
) {
    val photo = photoFile.value
    withContext(Dispatchers.IO) {
        TakePictureResultHandler(enabled, photo, context) { uri: Uri -> onResult(uri) }.handle()
    }
    // Runs only after withContext resumes, so both states are reset once handle() has returned.
    photoFile.value = null
    loadingState.value = false
}
