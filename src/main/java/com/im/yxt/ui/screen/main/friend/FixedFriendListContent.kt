/*
 * Shows the fixed friend list only while the search keywords are empty, passing the state, event
 * callback and effects flow straight through.
 */
package com.im.yxt.ui.screen.main.friend

import androidx.compose.runtime.Composable
import kotlinx.coroutines.flow.Flow

private class FixedFriendListContent(
    private val state: FriendContract.State,
    private val onEvent: (FriendContract.Event) -> Unit,
    private val effects: Flow<FriendContract.Effect>,
) {

    @Composable
    operator fun invoke() {
        if (state.searchKeyWords.isEmpty()) {
            FixedFriendList(state, onEvent, effects)
        }
    }
}
