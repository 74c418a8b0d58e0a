/*
 * Holds TopicBean items plus a total; @Keep stops shrinking from renaming them.
 */
package com.im.yxt.common.network.entity

import androidx.annotation.Keep

@Keep
data class TopicData(
    val list: List<TopicBean>,
    val total: Long
)
