/*
 * Lays out the privacy settings screen in a column aligned to the top and start. It passes the
 * state, event callback and effect flow unchanged to showScreenContent, which draws the actual
 * content.
 */
package com.im.yxt.ui.screen.main.mine.privacy

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import kotlinx.coroutines.flow.Flow

@Composable
fun PrivacySetColumnContent(
    state: PrivacySetContract.State,
    onEvent: (PrivacySetContract.Event) -> Unit,
    effects: Flow<PrivacySetContract.Effect>,
) {
    Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        showScreenContent(
            state = state,
            onEvent = onEvent,
            effects = effects,
        )
    }
}
