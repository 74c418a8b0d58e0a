/*
 * Shows the people count for the list only when no search keywords are entered and the list has
 * entries; otherwise it composes nothing.
 */
package com.im.yxt.ui.screen.main.friend

import androidx.compose.runtime.Composable
import com.im.yxt.common.network.entity.FriendBean

private class FriendListContent(
    private val state: FriendContract.State,
    private val list: List<FriendBean>,
) {

    @Composable
    operator fun invoke() {
        if (state.searchKeyWords.isEmpty() && list.isNotEmpty())
            showPeopleCounting(list)
    }
}
