/*
 * Passes state and onEvent straight to showContentListIn to draw the list.
 */
package com.im.yxt.ui.screen.message.group.member.choose

import androidx.compose.runtime.Composable

@Composable
fun ContentListContent(
    state: ChooseMemContract.State,
    onEvent: (ChooseMemContract.Event) -> Unit
) {
    showContentListIn(state, onEvent)
}
