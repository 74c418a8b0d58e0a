/*
 * Builds a ScrollPositionCollector from the same arguments and feeds it the list's first visible
 * index and scroll offset, read through snapshotFlow. The flow emits again whenever either value
 * changes, so the collector sees each new scroll position. The call suspends until the calling
 * coroutine is cancelled.
 */
package com.im.yxt.ui.screen.message

import androidx.compose.runtime.snapshotFlow
import androidx.compose.ui.platform.SoftwareKeyboardController
import unnamed.KeyboardState

internal suspend fun ScrollPositionCollectorLaunch(
    listState: androidx.compose.foundation.lazy.LazyListState,
    controller: SoftwareKeyboardController?,
    onEvent: (MessageContract.Event) -> Unit,
    onReachTop: () -> Unit,
    onReachBottom: () -> Unit,
    suppressAutoScroll: androidx.compose.runtime.MutableState<Boolean>,
    keyboardState: androidx.compose.runtime.State<KeyboardState>,
    lastKeyboardEventTime: androidx.compose.runtime.MutableState<Long>,
    isMenuShown: androidx.compose.runtime.State<Boolean>,
    isPickerShown: androidx.compose.runtime.State<Boolean>,
    pendingActionTime: androidx.compose.runtime.MutableState<Long>,
) {
    val collector = ScrollPositionCollector(
        controller = controller,
        onEvent = onEvent,
        listState = listState,
        onReachTop = onReachTop,
        onReachBottom = onReachBottom,
        suppressAutoScroll = suppressAutoScroll,
        keyboardState = keyboardState,
        lastKeyboardEventTime = lastKeyboardEventTime,
        isMenuShown = isMenuShown,
        isPickerShown = isPickerShown,
        pendingActionTime = pendingActionTime,
    )

    // Pairs compare by value, so state changes that leave both numbers the same emit nothing.
    snapshotFlow { listState.firstVisibleItemIndex to listState.firstVisibleItemScrollOffset }
        .collect(collector)
}
