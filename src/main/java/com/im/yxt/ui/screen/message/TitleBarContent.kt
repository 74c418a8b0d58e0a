/*
 * Builds the chat title bar from state, with back navigation and custom center and menu content.
 */
package com.im.yxt.ui.screen.message

import androidx.compose.runtime.Composable
import unnamed.KNavTitleCustomAppBarOnLine

@Composable
fun TitleBarContent(state : MessageContract.State, event: (MessageContract.Event) -> Unit){
    // Both slot lambdas compose with the same state and event as the screen.
    KNavTitleCustomAppBarOnLine(
        title = state.chatName,
        count = state.count,
        online = state.online,
        unreadCount = state.chatType,
        onBack = NavBackAction.instance,
        centerContent = { MessageSkeletonTopBarContent(state, event) },
        rightContent = { MessageSkeletonMoreIcon(state, event) },
    )
}
