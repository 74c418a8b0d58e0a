/*
 * On the first call where loading has not been flagged, messages exist and searchMessageId is 0L,
 * it logs the time since startTime and jumps to the last message. It then sets isLoading to true,
 * which makes the condition fail on every later call, so the jump and the log happen only once.
 */
package com.im.yxt.ui.screen.message

import androidx.compose.foundation.lazy.LazyListState
import kotlinx.coroutines.CoroutineScope
import unnamed.Logger2

class InitialRenderScroller(
    private val state: MessageContract.State,
    private val startTime: Long,
    private val listState: LazyListState,
    private val isLoading: androidx.compose.runtime.MutableState<Boolean>,
    private val messages: androidx.compose.runtime.State<List<com.im.yxt.common.network.entity.MessageBean>>
) {

    suspend operator fun invoke(
        scope: CoroutineScope
    ): Any {
        if (!isLoading.value && messages.value.isNotEmpty() && state.searchMessageId == 0L) {
            // For example, a startTime of 1000 with a current time of 1350 logs 350ms.
            val renderTime = System.currentTimeMillis() - startTime
            Logger2.log("⏱️ [性能] UI首次渲染完成: ${renderTime}ms, 消息数: ${messages.value.size}")

            val lastIndex = messages.value.lastIndex.coerceAtLeast(0)
            if (lastIndex < messages.value.size) {
                listState.scrollToItem(lastIndex)
            }
            isLoading.value = true
        }
        return Unit
    }
}
