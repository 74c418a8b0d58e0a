/*
 * Wraps the feedback screen as a composable function object: invoking it lays out a top-aligned,
 * start-aligned Column and passes the stored state, event callback and effect flow to
 * showScreenContent.
 */
package com.im.yxt.ui.screen.main.mine.feedback

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import kotlinx.coroutines.flow.Flow

class FeedbackScreenContent(
    val state: FeedbackContract2.State,
    val onEvent: (FeedbackContract2.Event) -> Unit,
    val effects: Flow<FeedbackContract2.Effect>
) : @Composable () -> Unit {

    /**
     * The state is fixed when the object is built, so showing changed state needs a new instance.
     */
    @Composable
    override fun invoke() {
        Column(
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            showScreenContent(
                state = state,
                onEvent = onEvent,
                effects = effects
            )
        }
    }
}
