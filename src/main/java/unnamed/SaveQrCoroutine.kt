/*
 * Copies the image behind a content Uri into the shared Pictures collection under a timestamped
 * PNG name, then shows a toast with the result. The copy runs on Dispatchers.IO and each toast is
 * shown on Dispatchers.Main.
 */
package unnamed

import android.content.Context
import android.net.Uri
import com.hjq.toast.Toaster
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun saveQrCoroutine(context: Context, uri: Uri) {
    try {
        val fileName = "qr_${System.currentTimeMillis()}.png"

        val success = withContext(Dispatchers.IO) {
            SaveQrWriteBlock(context, fileName, uri)
        }

        if (success) {
            withContext(Dispatchers.Main) {
                Toaster.show("保存成功")
            }
        } else {
            withContext(Dispatchers.Main) {
                Toaster.show("保存失败")
            }
        }
    } catch (e: Exception) {
        e.printStackTrace()

        withContext(Dispatchers.Main) {
            Toaster.show("保存失败: ${e.localizedMessage}")
        }
    }
}

/** Copies the image at uri into the gallery (Pictures) as fileName; false when nothing was written. */
private fun SaveQrWriteBlock(context: Context, fileName: String, uri: Uri): Boolean {
    val resolver = context.contentResolver
    val values = android.content.ContentValues().apply {
        put(android.provider.MediaStore.Images.Media.DISPLAY_NAME, fileName)
        put(android.provider.MediaStore.Images.Media.MIME_TYPE, "image/png")
        put(android.provider.MediaStore.Images.Media.RELATIVE_PATH, android.os.Environment.DIRECTORY_PICTURES)
    }
    val target = resolver.insert(android.provider.MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values) ?: return false
    val written = try {
        // True only when both streams open; a null from either open call skips copyTo and gives
        // false.
        resolver.openInputStream(uri)?.use { src -> resolver.openOutputStream(target)?.use { src.copyTo(it) } } != null
    } catch (e: Exception) {
        resolver.delete(target, null, null)
        // Rethrowing lets the caller's catch show the failure toast with the exception's message.
        throw e
    }
    if (!written) resolver.delete(target, null, null)
    return written
}
