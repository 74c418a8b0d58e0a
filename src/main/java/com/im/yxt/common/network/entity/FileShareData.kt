/*
 * Pairs a list of FileShareBean entries with a separate total count.
 */
package com.im.yxt.common.network.entity

import androidx.annotation.Keep

@Keep
data class FileShareData(
    val list: List<FileShareBean>,
    val total: Int
)
