/*
 * Converts a List<Long> to JSON array text and back, reading leniently.
 */
package com.im.yxt.common.network.entity

import androidx.annotation.Keep
import org.json.JSONArray

@Keep
class LongListConverters {
    fun jsonToList(json: String?): List<Long> {
        if (json.isNullOrBlank()) return emptyList()
        // Malformed JSON returns an empty list rather than throwing.
        return runCatching {
            val arr = JSONArray(json)
            buildList {
                for (i in 0 until arr.length()) {
                    val v = arr.get(i)
                    // Numbers are truncated to Long and numeric strings are parsed, so [1, "2",
                    // "x", 3.7] gives [1, 2, 3]; other entries are dropped.
                    val l = when (v) {
                        is Number -> v.toLong()
                        is String -> v.toLongOrNull()
                        else -> null
                    }
                    l?.let(::add)
                }
            }
        }.getOrElse { emptyList() }
    }

    fun listToJson(list: List<Long>?): String {
        return JSONArray(list ?: emptyList<Long>()).toString()
    }
}
