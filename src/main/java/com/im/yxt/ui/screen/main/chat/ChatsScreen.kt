/*
 * Draws the chat list tab and sends every user action to ChatsViewModel as a ChatsContract event.
 * ChatListScreen creates the view model, collects its navigation effects and asks for a refresh on
 * each resume. ChatsScreenSkeleton draws only from state, so the disconnect banner, the
 * create-group dialog and each row's long-press menu appear and vanish by flags the view model
 * sets. ChatItem renders one conversation row, and CreateGroupBottomDialogContent collects a group
 * name and description.
 */
package com.im.yxt.ui.screen.main.chat

import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.background
import androidx.compose.foundation.combinedClickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.DropdownMenu
import androidx.compose.material3.DropdownMenuItem
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.window.Dialog
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.compose.LifecycleEventEffect
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController
import com.im.yxt.common.network.entity.ChatBean
import com.im.yxt.compose.AppTheme
import com.im.yxt.ui.screen.main.MainNavigator
import org.koin.androidx.compose.koinViewModel
import unnamed.ChatTopBar
import unnamed.IdParser
import unnamed.KAsyncCycleImage
import unnamed.clickableAntiShake
import unnamed.colorResourceSafe
import unnamed.getInverseTextColor
import unnamed.introLambda
import unnamed.orZero
import unnamed.placeholderNameLambda

/**
 * 会话列表页（主页第一个页签）
 */
@Composable
fun ChatListScreen(navController: NavHostController, navBackStackEntry: NavBackStackEntry) {
    // UserIdParamsProvider supplies the parameters Koin uses to construct ChatsViewModel.
    val viewModel: ChatsViewModel = koinViewModel(parameters = UserIdParamsProvider)
    LaunchedEffect("ChatListScreen") {
        // The constant key keeps one effect collector for as long as the screen is composed;
        // leaving composition cancels it.
        viewModel.effect.collect { effect ->
            when (effect) {
                is ChatsContract.Effect.GotoMessageEffect -> effect.chatBean.run {
                    // Chat type 5, the one given the system avatar, opens the system screen with
                    // no arguments. Any other type opens the message screen with its peer, type,
                    // name, parsed message id and seq.
                    if (chatType == 5) MainNavigator.gotoSysScreen()
                    else MainNavigator.gotoMessageScreen(peerIdLong, chatType, displayName, IdParser.parseId(messageId), seq)
                }
            }
        }
    }
    // ON_RESUME also fires on first display and on each return, for example after leaving a chat,
    // so the list is refreshed each time.
    LifecycleEventEffect(Lifecycle.Event.ON_RESUME) { viewModel.setEvent(ChatsContract.Event.RefreshOnResume) }
    ChatsScreenSkeleton(viewModel.viewState.value, viewModel::setEvent)
}

@Composable
private fun ChatsScreenSkeleton(state: ChatsContract.State, onEvent: (ChatsContract.Event) -> Unit) {
    // The add menu's open state is local to this composable, not kept in the view model.
    var showMenu by remember { mutableStateOf(false) }
    Column(modifier = Modifier.fillMaxSize().statusBarsPadding()) {
        Box {
            ChatTopBar(
                onAllReadClick = { onEvent(ChatsContract.Event.OneKeyRead) },
                onAddGroupClick = { showMenu = true }
            )
            // Sharing the Box with the top bar anchors the menu there. Each item closes the menu
            // before sending its event.
            DropdownMenu(expanded = showMenu, onDismissRequest = { showMenu = false }, modifier = Modifier.align(Alignment.TopEnd)) {
                DropdownMenuItem(text = { Text("创建群聊") }, onClick = { showMenu = false; onEvent(ChatsContract.Event.ShowCreateGroupDialog) })
                DropdownMenuItem(text = { Text("添加好友") }, onClick = { showMenu = false; onEvent(ChatsContract.Event.GotoAddFriend) })
                DropdownMenuItem(text = { Text("扫一扫") }, onClick = { showMenu = false; onEvent(ChatsContract.Event.ScanQr) })
            }
        }
        // The banner shows while state reports the socket as disconnected.
        if (state.isSocketDisconnected) {
            Text(
                text = "网络连接已断开，正在重连…",
                modifier = Modifier.fillMaxWidth().background(colorResourceSafe(AppTheme.colors.error_400_skin())).padding(8.dp),
                color = getInverseTextColor(),
                fontSize = 13.sp
            )
        }
        LazyColumn(modifier = Modifier.fillMaxSize()) {
            // chatKey keeps each row, and its open menu, tied to the same chat when the list
            // reorders. LazyColumn throws if two chats share a key.
            items(state.chatList, key = { it.chatKey }) { chat -> ChatItem(chat, onEvent) }
        }
    }
    if (state.isShowCreateGroupDialog) {
        // Outside dismissal and cancel both go through DismissCreateGroupAction(onEvent).
        Dialog(onDismissRequest = DismissCreateGroupAction(onEvent)) {
            CreateGroupBottomDialogContent(onDismiss = DismissCreateGroupAction(onEvent), onConfirm = CreateGroupConfirmAction(onEvent))
        }
    }
}

@OptIn(ExperimentalFoundationApi::class)
@Composable
private fun ChatItem(chat: ChatBean, onEvent: (ChatsContract.Event) -> Unit) {
    Box {
        // The background marks pinned chats; top must be exactly true, and null counts as not
        // pinned. padding comes after combinedClickable, so the whole row, padding included, takes
        // taps and long presses.
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .background(colorResourceSafe(if (chat.top == true) AppTheme.colors.color_background_secondary50_skin() else AppTheme.colors.color_background_skin()))
                .combinedClickable(
                    onClick = { onEvent(ChatsContract.Event.ChatClickEvent(chat)) },
                    onLongClick = { onEvent(ChatsContract.Event.LongPressSel(chat)) }
                )
                .padding(horizontal = 16.dp, vertical = 10.dp),
            verticalAlignment = Alignment.CenterVertically,
            horizontalArrangement = Arrangement.spacedBy(12.dp)
        ) {
            // The second argument is the chat-type default drawable from GetAvatarByChatTypeRes.
            KAsyncCycleImage(chat.avatarUrl, GetAvatarByChatTypeRes(chat.chatType), modifier = Modifier.size(46.dp))
            Column(modifier = Modifier.weight(1f)) {
                Text(text = chat.displayName, color = colorResourceSafe(AppTheme.colors.color_text_primary_skin()), fontSize = 16.sp, maxLines = 1, overflow = TextOverflow.Ellipsis)
                Text(text = chat.content.orEmpty(), color = colorResourceSafe(AppTheme.colors.color_text_subtle_skin()), fontSize = 13.sp, maxLines = 1, overflow = TextOverflow.Ellipsis)
            }
            Column(horizontalAlignment = Alignment.End) {
                Text(text = chat.displayTime, color = colorResourceSafe(AppTheme.colors.color_text_subtle_skin()), fontSize = 11.sp)
                // The badge appears only when chat.num.orZero() is above 0.
                if (chat.num.orZero() > 0) {
                    Box(
                        modifier = Modifier.padding(top = 4.dp).size(18.dp).background(colorResourceSafe(AppTheme.colors.error_400_skin()), CircleShape),
                        contentAlignment = Alignment.Center
                    ) {
                        // Counts above 99 collapse to 99+, so 120 shows 99+ while 7 shows 7.
                        Text(text = if (chat.num.orZero() > 99) "99+" else chat.num.toString(), color = getInverseTextColor(), fontSize = 10.sp)
                    }
                }
            }
        }
        // Whether this row's menu is open comes from chat.isSel in the view model's state. Each
        // item first sends LongPressDismiss to close the menu, then its own action.
        DropdownMenu(expanded = chat.isSel, onDismissRequest = { onEvent(ChatsContract.Event.LongPressDismiss(chat)) }) {
            // The label follows top, offering to unpin a pinned chat.
            DropdownMenuItem(text = { Text(if (chat.top == true) "取消置顶" else "置顶") }, onClick = { onEvent(ChatsContract.Event.LongPressDismiss(chat)); onEvent(ChatsContract.Event.PinEvent(chat)) })
            DropdownMenuItem(text = { Text("隐藏") }, onClick = { onEvent(ChatsContract.Event.LongPressDismiss(chat)); onEvent(ChatsContract.Event.HideEvent(chat)) })
            DropdownMenuItem(text = { Text("删除") }, onClick = { onEvent(ChatsContract.Event.LongPressDismiss(chat)); onEvent(ChatsContract.Event.DelEvent(chat)) })
        }
    }
}

/**
 * 创建群聊弹窗内容：群名称、群简介，取消与确定
 */
@Composable
fun CreateGroupBottomDialogContent(onDismiss: () -> Unit, onConfirm: (String, String) -> Unit) {
    // The name and description live only in this composable and reset each time the dialog is
    // opened anew.
    var name by remember { mutableStateOf("") }
    var desc by remember { mutableStateOf("") }
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .background(colorResourceSafe(AppTheme.colors.color_background_skin()), RoundedCornerShape(12.dp))
            .padding(16.dp),
        verticalArrangement = Arrangement.spacedBy(12.dp)
    ) {
        Text(text = "创建群聊", color = colorResourceSafe(AppTheme.colors.color_text_primary_skin()), fontSize = 17.sp)
        OutlinedTextField(value = name, onValueChange = { name = it }, placeholder = placeholderNameLambda, singleLine = true, modifier = Modifier.fillMaxWidth())
        OutlinedTextField(value = desc, onValueChange = { desc = it }, placeholder = introLambda, modifier = Modifier.fillMaxWidth().height(96.dp))
        Row(horizontalArrangement = Arrangement.spacedBy(24.dp), modifier = Modifier.align(Alignment.End)) {
            Text(text = "取消", modifier = Modifier.clickableAntiShake(onClick = onDismiss), color = colorResourceSafe(AppTheme.colors.color_text_subtle_skin()), fontSize = 16.sp)
            Text(
                text = "确定",
                modifier = Modifier.clickableAntiShake(enabled = name.isNotBlank()) { onConfirm(name.trim(), desc.trim()) },
                color = colorResourceSafe(AppTheme.colors.color_text_primary_skin()),
                fontSize = 16.sp
            )
        }
    }
}
