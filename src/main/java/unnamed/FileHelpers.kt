/*
 * Exposes ChatMessageHelper's file and message helpers under the names and shapes other callers
 * use: an object method, top-level functions and a Long extension, each passing its arguments
 * straight through.
 */
package unnamed

import android.content.Context
import android.net.Uri
import com.im.yxt.common.network.entity.ContentBean
import com.im.yxt.common.network.entity.MessageBean
import java.io.File

// ChatMessageHelper's file helpers under the names their other callers use.

object FileSizeFormatter {
    /**
     * A null size is formatted as size 0.
     */
    @JvmStatic fun formatFileSize(size: Long?): String = ChatMessageHelper.formatFileSize(size ?: 0L)
}

fun getFileIcon(filePath: String?): Int = ChatMessageHelper.getFileIconRes(filePath)

fun getFileName(msgId: Long, file: ContentBean.File): String = ChatMessageHelper.resolveFileName(msgId, file)

/**
 * The receiver is the message id, as msgId is in getFileName.
 */
fun Long.fileName(file: ContentBean.File): String = ChatMessageHelper.resolveFileName(this, file)

// ChatMessageHelper's members where callers import them as top-level functions.

fun createContentBean(file: File, type: MediaType, fileSize: Int): ContentBean =
    ChatMessageHelper.createContentBean(file, type, fileSize)

/**
 * Suspends, so it can only be called from a coroutine or another suspend function.
 */
suspend fun loadUriOnIo(context: Context, uri: Uri): File =
    ChatMessageHelper.loadUriOnIo(context, uri)

fun extractRecalledMessageIds(messages: List<MessageBean>): ArrayList<Long> =
    ChatMessageHelper.extractRecalledMessageIds(messages)
