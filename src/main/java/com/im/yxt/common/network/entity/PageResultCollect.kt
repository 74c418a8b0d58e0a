/*
 * Pairs a list of CollectBean entries with a total count, read by Gson under those key names.
 */
package com.im.yxt.common.network.entity

import androidx.annotation.Keep

import com.google.gson.annotations.SerializedName

@Keep
data class PageResultCollect(
    @SerializedName("list")
    val list: List<CollectBean> = emptyList(),
    @SerializedName("total")
    val total: Long
)
