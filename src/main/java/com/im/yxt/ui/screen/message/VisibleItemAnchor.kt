/*
 * Returns the first visible item index paired with its scroll offset in pixels, for example (7,
 * 120), read at call time.
 */
package com.im.yxt.ui.screen.message

import androidx.compose.foundation.lazy.LazyListState

/**
 * 锚点记录：首个可见 index 与其偏移
 */
class VisibleItemAnchor(
    private val listState: LazyListState
) : Function0<Pair<Int, Int>> {
    override fun invoke(): Pair<Int, Int> {
        return listState.firstVisibleItemIndex to listState.firstVisibleItemScrollOffset
    }
}
