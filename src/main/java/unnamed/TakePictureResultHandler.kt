/*
 * Validates a camera capture and, if the photo is usable, passes its FileProvider content URI to
 * the callback on the main thread. handle() runs three checks in order: the success flag and file
 * existence, a size threshold with one media scan and a one-second wait, then a readability probe
 * through the URI. Each failed check logs, deletes any photo file, shows a message through
 * ChatMessageHelper.runOnMain and returns.
 */
package unnamed

import android.content.Context
import android.media.MediaScannerConnection
import android.net.Uri
import androidx.core.content.FileProvider
import java.io.File
import java.io.IOException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext

// 拍照结果处理类
class TakePictureResultHandler(
    private val success: Boolean,
    private val photoFile: File?,
    private val context: Context,
    private val onResult: (Uri) -> Unit
) {
    // 处理拍照结果
    suspend fun handle() {
        if (!success || photoFile == null || !photoFile.exists()) {
            Logger2.warn("拍照失败: success=$success, 文件存在=${photoFile?.exists() == true}")
            photoFile?.delete() // 确保无效文件被清理
            ChatMessageHelper.runOnMain(context, "拍照失败，请重试")
            return
        }

        // 文件内容校验
        if (photoFile.length() <= 1024) { // 检测空文件或异常小文件
            // A file of exactly 1024 bytes takes this path, while a 1025-byte file skips the scan
            // and the wait.
            Logger2.warn("拍照文件内容为空: ${photoFile.absolutePath}, 大小: ${photoFile.length()} bytes")
            try {
                // 相册扫描
                MediaScannerConnection.scanFile(
                    context,
                    arrayOf(photoFile.absolutePath),
                    arrayOf("image/jpeg"),
                    null
                )
                
                // 等待文件完全写入
                delay(1000)
                
                // 再次检查大小
                if (photoFile.length() <= 1024) {
                    // The file is still 1024 bytes or less after the wait, so it is treated as
                    // unusable.
                    photoFile.delete()
                    ChatMessageHelper.runOnMain(context, "无法获取照片内容，请重试")
                    return
                }
                Logger2.info("文件内容延迟写入成功: ${photoFile.length()} bytes")
            } catch (e: Exception) {
                Logger2.warn("扫描文件失败", e)
                photoFile.delete()
                ChatMessageHelper.runOnMain(context, "处理照片失败，请重试")
                return
            }
        }

        // Exceptions from URI creation, the stream probe or the callback all land in the catch
        // below, which deletes the photo.
        try {
            // The authority must match a provider declared as packageName plus ".fileprovider",
            // otherwise getUriForFile throws.
            val imageUri = FileProvider.getUriForFile(
                context,
                "${context.packageName}.fileprovider",
                photoFile
            )

            // 验证URI可读性
            context.contentResolver.openInputStream(imageUri)?.use { inputStream ->
                if (!inputStream.available().let { it > 0 }) {
                    throw IOException("无法读取文件内容")
                }
            } ?: throw IOException("无法打开文件输入流")

            ChatMessageHelper.runOnMain(context, "拍照成功")
            // onResult runs on Dispatchers.Main only after the success message is posted.
            withContext(Dispatchers.Main) {
                onResult(imageUri)
            }
        } catch (e: Exception) {
            Logger2.warn("处理照片URI失败", e)
            photoFile.delete()
            ChatMessageHelper.runOnMain(context, "处理照片失败: ${e.message}")
        }
    }
}
