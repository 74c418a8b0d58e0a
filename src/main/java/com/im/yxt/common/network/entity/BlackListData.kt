/*
 * Holds a list of BlackListBean items and a total count.
 */
package com.im.yxt.common.network.entity

import androidx.annotation.Keep

@Keep
data class BlackListData(val list: List<BlackListBean>, val total: Int)
