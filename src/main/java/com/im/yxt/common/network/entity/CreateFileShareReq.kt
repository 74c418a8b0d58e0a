/*
 * Holds a group id, a file path and an optional sort value.
 */
package com.im.yxt.common.network.entity

import androidx.annotation.Keep

@Keep
data class CreateFileShareReq (
    val groupId:Long,
    val filePath:String,
    val sort: Int? = null,
)
