/*
 * Renders one friend entry as a list item and hands it the held event callback, so the item's
 * interactions reach the caller.
 */
package com.im.yxt.ui.screen.main.friend

import androidx.compose.runtime.Composable
import com.im.yxt.common.network.entity.FriendBean

private class FriendItemContent(
    private val onEvent: (FriendContract.Event) -> Unit,
) {

    @Composable
    operator fun invoke(m: FriendBean) {
        showFriendListItem(m, onEvent)
    }
}
