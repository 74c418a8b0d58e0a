/*
 * Keeps isAtBottom in step with the list by re-evaluating whether the last visible item is at or
 * past the last message index whenever the layout or the messages change. The collect does not
 * finish on its own, so the call suspends until its scope is cancelled.
 */
package com.im.yxt.ui.screen.message

import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.snapshotFlow
import kotlinx.coroutines.CoroutineScope

/**
 * 监听滚动状态，更新isAtBottom
 */
class ListScrollStateObserver(
    private val listState: LazyListState,
    private val messages: androidx.compose.runtime.State<List<com.im.yxt.common.network.entity.MessageBean>>,
    private val isAtBottom: androidx.compose.runtime.MutableState<Boolean>
) {

    suspend operator fun invoke(
        scope: CoroutineScope
    ): Any {
        snapshotFlow {
            val lastVisibleItem = listState.layoutInfo.visibleItemsInfo.lastOrNull()
            // When no items are visible, index is -1, which counts as being at the bottom only
            // when there are no messages.
            val index = lastVisibleItem?.index ?: -1
            messages.value.isEmpty() || index >= messages.value.lastIndex
        }.collect { isAtBottom.value = it }
        return Unit
    }
}
