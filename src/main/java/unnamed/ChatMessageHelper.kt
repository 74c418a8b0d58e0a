/*
 * Collects helpers for a chat screen. They build outgoing message and content beans, prepare local
 * files for sending, and derive display values for file messages. A picked Uri is copied into the
 * cache by loadUriOnIo and then wrapped by createContentBean. createMessageBean reads network and
 * socket state to choose the new message's status. Camera capture pairs createCameraPhotoFile with
 * getFileUri, which exposes that file through a FileProvider. getUniqueFileId calls
 * resolveFileName, so the download id follows the same naming rules.
 */
package unnamed

import android.content.Context
import android.content.Intent
import android.net.ConnectivityManager
import android.net.Uri
import android.provider.OpenableColumns
import android.widget.Toast
import android.webkit.MimeTypeMap
import androidx.core.content.FileProvider
import com.downloader.utils.Utils
import com.im.yxt.YYDSApplication
import com.im.yxt.common.network.entity.ContentBean
import com.im.yxt.common.network.entity.MessageBean
import com.im.yxt.socket.TcpService
import com.calnovo.resource.R
import java.io.File
import java.io.IOException
import java.text.SimpleDateFormat
import java.time.Instant
import java.util.Date
import java.util.Locale
import java.util.UUID
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import org.json.JSONObject

/**
 * As a Kotlin object this is a single shared instance, so pendingMessage is shared across the
 * process.
 */
object ChatMessageHelper {
    /** Icons by file extension (lower case, with the dot), before the defaults below. */
    private val EXTENSION_ICON_MAP = mapOf(
        ".pdf" to R.mipmap.icon_message_file_pdf,
        ".zip" to R.mipmap.icon_message_file_zip_rar,
        ".rar" to R.mipmap.icon_message_file_zip_rar,
    )


    /** Shows text as a short toast, on the main thread. */
    suspend fun runOnMain(context: Context, sql: String) {
        // Switching to Dispatchers.Main lets coroutines on IO or Default show the toast, because
        // Toast needs a Looper thread.
        withContext(Dispatchers.Main) { Toast.makeText(context, sql, Toast.LENGTH_SHORT).show() }
    }

    /**
     * Copies what uri points at into the cache directory, on the IO dispatcher, under its display
     * name (or its last path segment), and returns the copy.
     */
    suspend fun loadUriOnIo(ydApp: Context, uri: Uri): File = withContext(Dispatchers.IO) {
        // The name is the DISPLAY_NAME column, or the last path segment when the query returns
        // null or no row. substringAfterLast('/') drops directory parts, so "a/b.pdf" becomes
        // "b.pdf" and the copy lands directly in cacheDir. A blank, "." or ".." name is replaced
        // by a time-based one.
        val name = (ydApp.contentResolver.query(uri, arrayOf(OpenableColumns.DISPLAY_NAME), null, null, null)
            ?.use { if (it.moveToFirst()) it.getString(0) else null }
            ?: uri.lastPathSegment)?.substringAfterLast('/')
            ?.takeUnless { it.isBlank() || it == "." || it == ".." } ?: "file_${System.currentTimeMillis()}"
        // A later copy with the same name overwrites the earlier file in the cache.
        val file = File(ydApp.cacheDir, name)
        // If openInputStream returns null, the !! throws NullPointerException. The use blocks
        // close both streams even when copyTo fails.
        ydApp.contentResolver.openInputStream(uri)!!.use { input -> file.outputStream().use { input.copyTo(it) } }
        file
    }



    /**
     * The when is used as a value, so every MediaType needs a branch. fileSize is stored as the
     * duration only for video and voice. Images get no size, while the others get file.length().
     */
    fun createContentBean(file: File, type: MediaType, fileSize: Int): ContentBean {
        val contentBean = when (type) {
            MediaType.IMAGE -> {
                // All three branches start with the UPLOADING status value.
                ContentBean.Image(
                    imageName = file.name,
                    localPath = file.absolutePath,
                    status = ContentBean.FileStatus.UPLOADING.st
                )
            }

            MediaType.VIDEO, MediaType.VOICE -> {
                ContentBean.File(
                    name = file.name,
                    localFilePath = file.absolutePath,
                    size = file.length(),
                    duration = fileSize,
                    status = ContentBean.FileStatus.UPLOADING.st
                )
            }

            MediaType.FILE -> {
                ContentBean.File(
                    name = file.name,
                    localFilePath = file.absolutePath,
                    size = file.length(),
                    status = ContentBean.FileStatus.UPLOADING.st
                )
            }

        }
        return contentBean
    }
    fun createMessageBean(
        fromId: Long = 0L,
        DeviceId: Long = 0L,
        input: String,
        groupId: Long,
        myUserId: Long,
        myUserName: String,
        msgType: Int,
        faceId: Int,
        beReplyMessageId: Long,
        exJson: String = "",
        atUserIds: String = "",
        playTime: Long = 0L,
        destroySec: Int = -1,
        beginTime: Long = Instant.now().toEpochMilli()
    ): MessageBean {
        // Only the trimmed text is sent. Whitespace-only input returns MessageBean(1, 0L, 0L)
        // without touching the network checks below.
        val clearContent = input.trim().toString()
        if (clearContent.isEmpty()){
            return  MessageBean(1, 0L, 0L)
        }
        // Masking with Long.MAX_VALUE clears the sign bit, so the value is never negative. For
        // example, random bits equal to -5 become Long.MAX_VALUE - 4.
        val sendTime = UUID.randomUUID().mostSignificantBits and Long.MAX_VALUE
        var fromId = fromId
        // A non-positive fromId is replaced by the same random value, so message id and sendTime
        // are then equal.
        if (fromId == 0L || fromId <= 0L) {
            fromId = sendTime
        }
        // The connectivity check goes through YYDSApplication.instance, so it needs no Context
        // argument but does need the application instance to exist.
        val cm = YYDSApplication.instance
            .getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        val activeNetwork = cm.activeNetworkInfo
        val isNetworkAvailable = activeNetwork != null && activeNetwork.isAvailable
        val isSocketConnected = TcpService.isConnected()

        // The network and socket check wins over msgType. For example, with the network up and the
        // socket down, a reconnect is started without waiting for it, and the status is 4 even
        // when msgType is 6. Otherwise msgType 6 gives 1, and anything else takes destroySec,
        // which defaults to -1.
        val newStatus = when {
            !isNetworkAvailable || !isSocketConnected -> {
                if (isNetworkAvailable && !isSocketConnected) {
                    // 只有网络可用但 Socket 未连接时尝试重连
                    TcpService.ensureConnected(YYDSApplication.instance)
                }
                4
            }
            6 == msgType -> 1
            else -> destroySec
        }
        // In MessageBean's order: chat type, peer, message id, nonce, seq, message type, sender.
        return MessageBean(
            msgType,
            groupId,
            fromId,
            sendTime,
            DeviceId,
            faceId,
            myUserId,
            myUserName,
            citeMessageId = beReplyMessageId,
            content = clearContent,
            timestamp = beginTime,
            exJson = exJson,
            atUserIds = atUserIds,
            status = newStatus
        )
    }



    /**
     * Throws IOException when the directory cannot be created or written, or when the new file is
     * missing or unwritable.
     */
    @Throws(IOException::class)
    fun createCameraPhotoFile(context: Context): File {
        val timeStamp: String = SimpleDateFormat("yyyyMMdd_HHmmss", Locale.getDefault()).format(Date())
        val imageFileName = "JPEG_" + timeStamp + "_"
        val storageDir = File(context.externalCacheDir, "camera_photos")
        if (!storageDir.exists()) {
            if (!storageDir.mkdirs()) {
                throw IOException("无法创建临时目录: ${storageDir.absolutePath}")
            }
        }
        if (!storageDir.canWrite()) {
            throw IOException("临时目录不可写: ${storageDir.absolutePath}")
        }

        // createTempFile inserts generated characters between prefix and suffix, so two calls in
        // the same second still get distinct files.
        val tempFile = File.createTempFile(
            imageFileName,
            ".jpg",
            storageDir
        )
        if (!tempFile.exists()) {
            throw IOException("临时文件未创建: ${tempFile.absolutePath}")
        }
        if (!tempFile.canWrite()) {
            // Makes one attempt to make the file writable before giving up.
            tempFile.setWritable(true)
            if (!tempFile.canWrite()) {
                throw IOException("临时文件不可写: ${tempFile.absolutePath}")
            }
        }

        // The logged size is normally 0, since the file has only just been created.
        Logger2.i("创建临时文件: ${tempFile.absolutePath}, 大小: ${tempFile.length()}")
        return tempFile
    }
    var pendingMessage:MessageBean?=null
    fun getFileUri(context: Context, file: File): Uri {
        // The authority must match a FileProvider declared as the package name plus
        // ".fileprovider". getUriForFile throws IllegalArgumentException for a file outside that
        // provider's configured paths.
        val authority = "${context.packageName}.fileprovider"
        val uri: Uri = FileProvider.getUriForFile(context, authority, file)
        // Read and write access is granted only to the package named here.
        context.grantUriPermission(
            "com.android.camera",
            uri,
            Intent.FLAG_GRANT_WRITE_URI_PERMISSION or Intent.FLAG_GRANT_READ_URI_PERMISSION
        )
        return uri
    }

    /**
     * Ids from each message's delMessageIdList are appended in message order, and duplicates are
     * kept. A message whose exJson is not valid JSON is logged and skipped. If an element is not a
     * number, getLong throws, and the rest of that message's ids are dropped, but ids added
     * earlier stay.
     */
    fun extractRecalledMessageIds(messages: List<MessageBean>): ArrayList<Long> {
        val result = ArrayList<Long>()

        // 提取撤回消息的id
        messages.forEach {
            try {
                val paramsObject = JSONObject(it.exJson)
                val idArray = paramsObject.optJSONArray("delMessageIdList")
                idArray?.let {
                    for (j in 0 until idArray.length()) {
                        val id = idArray.getLong(j)
                        result.add(id)
                    }
                }
            } catch (e: Exception) {
                Logger2.d(e, "parse GROUP_RECALL_MESSAGES exJson failed")
            }
        }
        return result
    }


    /**
     * Negative sizes give "0 B". Sizes below 1024 are shown as whole bytes. Larger sizes are
     * divided by 1024 until below 1024 or until PB is reached. For example, 1536 gives "1.50 KB"
     * and 1048576 gives "1.00 MB". String.format uses the default locale, so the decimal separator
     * may be a comma.
     */
    fun formatFileSize(size: Long): String {
        if (size < 0) return "0 B"
        if (size < 1024) return "$size B"
        val units = arrayOf("B", "KB", "MB", "GB", "TB", "PB")
        var value = size.toDouble()
        var unitIndex = 0
        while (value >= 1024 && unitIndex < units.size - 1) {
            value /= 1024
            unitIndex++
        }
        return String.format("%.2f %s", value, units[unitIndex])
    }

    /**
     * The stored name wins if non-blank. Otherwise the last segment of realUrl without its query
     * is used. For example, ".../docs/report?x=1" gives "report", and with no extension from
     * MimeTypeMap this becomes "report.bin". Without a URL the result is "file_<msgId>.bin".
     */
    fun resolveFileName(msgId: Long, file: ContentBean.File): String {
        return when {
            !file.name.isNullOrEmpty() && !file.name.isBlank() -> file.name
            !file.realUrl.isBlank() -> {
                val urlPath = file.realUrl.substringBefore('?')
                var fileName = urlPath.substringAfterLast('/', urlPath)
                if (fileName.isBlank()) {
                    fileName = "file_${System.currentTimeMillis()}"
                }
                if (!fileName.contains('.')) {
                    val ext = MimeTypeMap.getFileExtensionFromUrl(urlPath)
                    fileName = if (!ext.isNullOrEmpty() && !ext.isBlank()) "$fileName.$ext"
                    else "$fileName.bin"
                }
                fileName
            }
            else -> "file_$msgId.bin"
        }
    }
    /**
     * When the URL's last segment is blank, the name is time-based, so repeated calls for the same
     * file can pass different names to Utils.getUniqueId.
     */
    fun getUniqueFileId(application: YYDSApplication, msgId: Long, file: ContentBean.File): Int {
        val fileName = resolveFileName(msgId, file)
        return Utils.getUniqueId(file.realUrl, application.cacheDir.absolutePath, fileName)
    }


    /**
     * The extension is everything from the last dot, lower-cased, so "/x/A.PDF" gives ".pdf" and
     * the PDF icon. No dot, or a trailing dot, gives "". A name like ".bashrc" yields ".bashrc"
     * itself and falls to the default icon. Only the pdf and archive extensions get their own
     * icons. Any exception while parsing falls back to "".
     */
    fun getFileIconRes(filePath: String?): Int {
        if (filePath.isNullOrEmpty()|| filePath.isBlank()) {
            return R.mipmap.icon_message_file_default
        }
        val extension = runCatching {
            val fileName = File(filePath).name
            val lastDotIndex = fileName.lastIndexOf('.')
            // 扩展名包含点号（如 .txt）
            if (lastDotIndex in 0 until (fileName.length - 1)) {
                fileName.substring(lastDotIndex).lowercase(Locale.getDefault())
            } else {
                ""
            }
        }.getOrDefault("")
        // Collects the icon of every map entry whose key equals the extension and keeps the first,
        // so this acts as a plain key lookup.
        val iconRes = EXTENSION_ICON_MAP.mapNotNull {
            if (it.key == extension) {
                it.value
            } else {
                null
            }
        }.firstOrNull()

        if (iconRes != null) {
            return iconRes
        }
        return when (extension) {
            // 压缩包类
            ".zip", ".rar", ".7z", ".tar", ".gz" ->
                R.mipmap.icon_message_file_zip_rar
            // PDF
            ".pdf" -> R.mipmap.icon_message_file_pdf
            // 默认
            "" -> R.mipmap.icon_message_file_default
            // 其他常见文档/媒体，可扩展或沿用默认
            ".txt", ".doc", ".docx", ".xls", ".xlsx" -> R.mipmap.icon_message_file_default
            ".mp3", ".wav", ".ogg", ".flac", ".m4a" -> R.mipmap.icon_message_file_default
            ".mp4", ".avi", ".mkv", ".mov", ".flv", ".webm" -> R.mipmap.icon_message_file_default
            ".json", ".xml", ".html", ".htm", ".csv" -> R.mipmap.icon_message_file_default
            ".ppt", ".pptx" -> R.mipmap.icon_message_file_default
            ".apk" -> R.mipmap.icon_message_file_default
            ".md" -> R.mipmap.icon_message_file_default
            ".rtf" -> R.mipmap.icon_message_file_default
            else -> R.mipmap.icon_message_file_default
        }
    }


}
