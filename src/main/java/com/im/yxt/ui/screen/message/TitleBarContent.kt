package com.im.yxt.ui.screen.message

import androidx.compose.runtime.Composable
import unnamed.TopAppBarKt

@Composable
fun TitleBarContent(state : MessageContract.State, event: (MessageContract.Event) -> Unit){
    // The action icon is hidden; the menu and more-icon slots both draw message skeleton pieces
    // from the same state and event.
    TopAppBarKt.KNavTitleCustomAppBarOnLine(
        title = state.chatName,
        subTitle = state.count,
        onlineStatus = state.online,
        count = state.chatType,
        showAction = false,
        onSearchClick = NavBackAction.instance,
        menuIcon = { MessageSkeletonTopBarContent(event,state) },
        showOthers = { MessageSkeletonMoreIcon(event,state) },
    )
}
