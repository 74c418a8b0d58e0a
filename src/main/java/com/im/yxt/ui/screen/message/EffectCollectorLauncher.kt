/*
 * Collects screen effects and turns each one into list state changes. ScrollToBottom does no
 * scrolling here: it raises isScrolling and may update lockTime. ScrollToItem and ScrollToMessage
 * jump directly, set isHighlighting, and wrap the jump in isSettling. collectLatest cancels the
 * handling of an effect when a newer one arrives, so a pending jump can be abandoned partway. With
 * a null flow the call returns at once.
 */
package com.im.yxt.ui.screen.message

import androidx.compose.foundation.lazy.LazyListState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.yield

class EffectCollectorLauncher(
    private val effects: Flow<MessageContract.Effect>?,
    private val listState: LazyListState,
    private val isScrolling: androidx.compose.runtime.MutableState<Boolean>,
    private val lockTime: androidx.compose.runtime.MutableState<Long>,
    private val messages: androidx.compose.runtime.State<List<com.im.yxt.common.network.entity.MessageBean>>,
    private val isSettling: androidx.compose.runtime.MutableState<Boolean>,
    private val isHighlighting: androidx.compose.runtime.MutableState<Boolean>
) {

    suspend operator fun invoke(
        scope: CoroutineScope
    ): Any {
        if (effects != null) {
            effects.collectLatest { effect ->
                when (effect) {
                    is MessageContract.Effect.ScrollToBottom -> {
                        // 触发滚动flag
                        isScrolling.value = true
                        // 同步锁定时间
                        if (effect.lockTime > 0) lockTime.value = effect.lockTime
                    }

                    is MessageContract.Effect.ScrollToItem -> {
                        val maxIndex = (messages.value.size - 1).coerceAtLeast(0)
                        // Clamps the requested index into the list range: with 5 messages, index
                        // 12 becomes 4 and index -3 becomes 0.
                        val targetIndex = effect.index.coerceIn(0, maxIndex)
                        // An empty list still yields maxIndex 0 but has no item at that index, so
                        // nothing is scrolled, settled or highlighted.
                        if (messages.value.isNotEmpty()) {
                            isSettling.value = true
                            listState.scrollToItem(targetIndex)
                            // isHighlighting is only ever set to true here; nothing in this class
                            // resets it.
                            isHighlighting.value = true
                            // 让出一帧后结束settling
                            yield()
                            isSettling.value = false
                        }
                    }

                    is MessageContract.Effect.ScrollToMessage -> {
                        val targetId = effect.messageId
                        // Looks up the position by messageId, and the first match wins; an unknown
                        // id gives -1 and the effect is ignored.
                        val index = messages.value.indexOfFirst { it.messageId == targetId }
                        if (index >= 0) {
                            // 与ScrollToItem一致：进入settling，滚动后让出一帧再退出
                            isSettling.value = true
                            listState.scrollToItem(index)
                            isHighlighting.value = true
                            yield()
                            isSettling.value = false
                        }
                    }

                    else -> {}
                }
            }
        }
        return Unit
    }
}
