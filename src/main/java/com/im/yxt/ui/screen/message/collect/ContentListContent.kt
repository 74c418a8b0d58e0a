/*
 * Wraps the collect-screen state and event callback as a composable lambda that renders
 * ContentListIn with both when invoked.
 */
package com.im.yxt.ui.screen.message.collect

import androidx.compose.runtime.Composable

class ContentListContent(
    private val state: CollectContract.State,
    private val onEvent: (CollectContract.Event) -> Unit
) : (@Composable () -> Unit) {

    @Composable
    override fun invoke() {
        ContentListIn(state, onEvent)
    }
}
