/*
 * Holds one shared file record of a group and turns its creation time and byte size into display
 * text; createTime passes through LongUtils.orZero before formatting.
 */
package com.im.yxt.common.network.entity

import androidx.annotation.Keep
import unnamed.FileSizeFormatter
import unnamed.LongUtils
import unnamed.TimeFormatter

/**
 * Every field has a default, so an instance can be built with no arguments.
 */
@Keep
data class FileShareBean(
    val id: Long = 0L,
    val groupId: Long = 0L,
    val fileId: Long = 0L,
    val fileName: String? = null,
    val filePath: String? = null,
    val coverPath: String? = null,
    val fileSize: Long = 0L,
    val fileType: Int = 0,
    val sort: Int = 0,
    val createTime: Long? = null,
    val creatorName: String? = null
) {
    /** 格式化时间 */
    fun getDisPlayTime(): String = TimeFormatter.formatDisplayTime(LongUtils.orZero(createTime))

    /** 格式化文件大小 */
    fun getFriendlySize(): String = FileSizeFormatter.formatFileSize(fileSize)
}
