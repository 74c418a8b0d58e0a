/*
 * Uploads one picked item: it resolves the Uri and compresses images on the IO dispatcher, then
 * passes the file, its type and a built content bean to doUploadFile.
 */
package com.im.yxt.ui.screen.main.moments.publish

import android.net.Uri

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

import unnamed.MediaType
import unnamed.createContentBean

private class UploadMedia(
    private val vm: PublishViewModel,
    private val mediaType: MediaType,
    private val uri: Uri,
) {
    suspend operator fun invoke() {
        val srcFile = withContext(Dispatchers.IO) { ResolveFileFromUri(uri).invoke() }
        // The corrected type, not the requested one, decides both the compression and the bean.
        val realType = vm.fixUpdateFileType(mediaType, srcFile.absolutePath)
        val targetFile = withContext(Dispatchers.IO) { CompressTarget(realType, vm, srcFile).invoke() }
        val bean = createContentBean(targetFile, realType, 0)
        vm.doUploadFile(targetFile, realType, bean)
    }
}
