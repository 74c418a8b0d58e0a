package unnamed

import com.im.yxt.common.network.entity.ContentBean

// ChatMessageHelper's file helpers under the names their other callers use.

object FileSizeFormatter {
    @JvmStatic fun formatFileSize(size: Long?): String = ChatMessageHelper.formatFileSize(size ?: 0L)
}

fun getFileIcon(filePath: String?): Int = ChatMessageHelper.getFileIconRes(filePath)

fun getFileName(msgId: Long, file: ContentBean.File): String = ChatMessageHelper.resolveFileName(msgId, file)

fun Long.fileName(file: ContentBean.File): String = ChatMessageHelper.resolveFileName(this, file)
