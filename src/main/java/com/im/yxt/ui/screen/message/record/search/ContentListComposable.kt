/*
 * Holds a state and event callback, passing both to showContentListIn when composed.
 */
package com.im.yxt.ui.screen.message.record.search

import androidx.compose.runtime.Composable

class ContentListComposable(
    private val state: RecordContract.State,
    private val onEvent: (RecordContract.Event) -> Unit
) {
    @Composable
    fun invoke() {
        showContentListIn(state, onEvent)
    }
}
