/*
 * Lays out the ChooseMem body as a callable composable. It is a Column aligned top and start that
 * passes state, the event callback and the effect flow on to showScreenContent.
 */
package com.im.yxt.ui.screen.message.group.member.choose

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import kotlinx.coroutines.flow.Flow

class ChooseMemBodyContent(
    private val state: ChooseMemContract.State,
    private val onEvent: (ChooseMemContract.Event) -> Unit,
    private val effects: Flow<ChooseMemContract.Effect>
) : @Composable () -> Unit {

    @Composable
    override fun invoke() {
        Column(
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // The effects flow is not read here. It is only handed on to showScreenContent.
            showScreenContent(state, onEvent, effects)
        }
    }
}
