/*
 * Stores type, id and keyword, then forwards them unchanged to model.initData when suspended
 * invoke runs.
 */
package com.im.yxt.ui.screen.message.record.search

class InitDataCoroutine(
    private val model: RecordViewModel,
    private val type: Int,
    private val id: Long,
    private val keyword: String
) {
    suspend fun invoke() {
        model.initData(type, id, keyword)
    }
}
