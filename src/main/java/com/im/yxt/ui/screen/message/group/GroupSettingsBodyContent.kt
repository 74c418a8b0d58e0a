/*
 * Lays out the group settings body as a column. Its content comes from renderGroupScreenContent,
 * which gets the state, event handler and effect flow as they were passed in.
 */
package com.im.yxt.ui.screen.message.group

import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

class GroupSettingsBodyContent(
    private val state: GroupSettingContract.State,
    private val onEvent: (GroupSettingContract.Event) -> Unit,
    private val effects: kotlinx.coroutines.flow.Flow<GroupSettingContract.Effect>
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        // Modifier.Companion is the empty modifier, so the column gets no extra size, padding or
        // click behaviour.
        Column(modifier = Modifier.Companion) {
            renderGroupScreenContent(
                state = state,
                onEvent = onEvent,
                effects = effects
            )
        }
    }
}
