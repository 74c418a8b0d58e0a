/*
 * Renders the collect screen in a Column aligned top and start, passing the state, event callback
 * and effect flow straight to ScreenContent.
 */
package com.im.yxt.ui.screen.message.collect

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import kotlinx.coroutines.flow.Flow

/**
 * Because it implements the composable function type, an instance can be used wherever a
 * composable lambda is expected.
 */
class ScreenSkeletonContent(
    private val state: CollectContract.State,
    private val onEvent: (CollectContract.Event) -> Unit,
    private val effects: Flow<CollectContract.Effect>
) : (@Composable () -> Unit) {

    @Composable
    override fun invoke() {
        Column(verticalArrangement = Arrangement.Top, horizontalAlignment = Alignment.Start) {
            ScreenContent(state, onEvent, effects)
        }
    }
}
