/*
 * Receives pairs of first visible index and scroll offset and reacts to list scrolling. After the
 * first emission, it may hide an open keyboard or send OnListClick while a menu or picker is
 * shown. It then calls onReachTop or onReachBottom when a scroll toward one end comes within five
 * items of it. The previous position lives in the collector's own fields, while the keyboard,
 * menu, picker and timing values are Compose state shared with the caller. While
 * suppressAutoScroll is true, emissions only update the stored position.
 */
package com.im.yxt.ui.screen.message

import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.ui.platform.SoftwareKeyboardController
import kotlinx.coroutines.flow.FlowCollector
import unnamed.KeyboardState

internal class ScrollPositionCollector(
    private val controller: SoftwareKeyboardController?,
    private val onEvent: (MessageContract.Event) -> Unit,
    private val listState: LazyListState,
    private val onReachTop: () -> Unit,
    private val onReachBottom: () -> Unit,
    private val suppressAutoScroll: androidx.compose.runtime.MutableState<Boolean>,
    private val keyboardState: androidx.compose.runtime.State<KeyboardState>,
    private val lastKeyboardEventTime: androidx.compose.runtime.MutableState<Long>,
    private val isMenuShown: androidx.compose.runtime.State<Boolean>,
    private val isPickerShown: androidx.compose.runtime.State<Boolean>,
    private val pendingActionTime: androidx.compose.runtime.MutableState<Long>,
) : FlowCollector<Pair<Int, Int>> {
    // Position of the previous emission; the first emission only records it.
    private var isFirst = true
    private var lastFirstIndex = 0
    private var lastFirstOffset = 0
    private var lastActionTime = 0L

    override suspend fun emit(value: Pair<Int, Int>) {
        val firstIndex = value.first
        val offset = value.second

        if (isFirst) {
            isFirst = false
            lastFirstIndex = firstIndex
            lastFirstOffset = offset
            return
        }

        if (suppressAutoScroll.value) {
            lastFirstIndex = firstIndex
            lastFirstOffset = offset
            return
        }

        // Scrolling hides the keyboard or closes open panels, at most once per second.
        if (keyboardState.value == KeyboardState.Opened) {
            val now = System.currentTimeMillis()
            // Hiding also waits 500 ms after lastKeyboardEventTime: a keyboard event at 10000
            // followed by a scroll at 10300 gives 300, so nothing happens.
            if (now - lastKeyboardEventTime.value > 500 && now - lastActionTime > 1_000) {
                lastActionTime = now
                controller?.hide()
            }
        } else if ((isMenuShown.value || isPickerShown.value) && pendingActionTime.value == 0L) {
            val now = System.currentTimeMillis()
            if (now - lastActionTime > 1_000) {
                lastActionTime = now
                onEvent(MessageContract.Event.OnListClick)
            }
        }

        // True when the list moved toward its end since the previous emission.
        val isToBottom =
            firstIndex > lastFirstIndex ||
                (firstIndex == lastFirstIndex && offset > lastFirstOffset)
        val layoutInfo = listState.layoutInfo
        val total = layoutInfo.totalItemsCount
        val firstVisible = layoutInfo.visibleItemsInfo.firstOrNull()?.index ?: 0
        val lastVisible = layoutInfo.visibleItemsInfo.lastOrNull()?.index ?: 0

        // A backward scroll with the first visible index at 3 calls onReachTop; when no items are
        // visible, both indices default to 0.
        if (!isToBottom && firstVisible <= 5) {
            onReachTop()
        }
        // Example: with total 50 and the last visible index at 46, the difference is 4, so a
        // scroll toward the end calls onReachBottom.
        if (isToBottom && total - lastVisible <= 5) {
            onReachBottom()
        }

        lastFirstIndex = firstIndex
        lastFirstOffset = offset
    }
}
