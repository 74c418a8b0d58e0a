/*
 * Scrolls the message list to its last item once while isActive is set, then clears isActive so
 * that later calls do nothing until it is set again. isSettling is true only from the start of the
 * scroll until one yield after it.
 */
package com.im.yxt.ui.screen.message

import androidx.compose.foundation.lazy.LazyListState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.yield

class BottomScrollSettler(
    private val listState: LazyListState,
    private val isActive: androidx.compose.runtime.MutableState<Boolean>,
    private val messages: androidx.compose.runtime.State<List<com.im.yxt.common.network.entity.MessageBean>>,
    private val isSettling: androidx.compose.runtime.MutableState<Boolean>
) {

    suspend operator fun invoke(
        scope: CoroutineScope
    ): Any {
        if (isActive.value) {
            // An empty list returns without clearing isActive, so the scroll is retried on the
            // next call.
            if (messages.value.isEmpty()) return Unit
            val target = messages.value.lastIndex.coerceAtLeast(0)
            if (target >= messages.value.size) {
                isActive.value = false
                return Unit
            }
            isSettling.value = true
            listState.scrollToItem(target)
            yield()
            isSettling.value = false
            isActive.value = false
        }
        return Unit
    }
}
