/*
 * Draws a chat conversation in Compose from a MessageContract.State. Every user action goes back
 * as a MessageContract.Event through the single event lambda created in MessageScreen. One-shot
 * effects arrive as a Flow that the message list and the input bar each collect in their own
 * LaunchedEffect. The long-pressed message and its press offset live in remembered MutableStates:
 * the list writes them, and the long-press menu reads the message and clears it to close. Bubble
 * content is chosen by numeric messageType, and text turns known short codes into inline emoji
 * images.
 */
package com.im.yxt.ui.screen.message

import android.net.Uri
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.imePadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.LazyVerticalGrid
import androidx.compose.foundation.lazy.grid.items
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.InlineTextContent
import androidx.compose.foundation.text.appendInlineContent
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.AddCircle
import androidx.compose.material.icons.filled.Call
import androidx.compose.material.icons.filled.Email
import androidx.compose.material.icons.filled.Face
import androidx.compose.material.icons.filled.Person
import androidx.compose.material.icons.filled.PlayArrow
import androidx.compose.material.icons.filled.Star
import androidx.compose.material.icons.filled.Warning
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.DropdownMenu
import androidx.compose.material3.DropdownMenuItem
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.platform.LocalSoftwareKeyboardController
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.Placeholder
import androidx.compose.ui.text.PlaceholderVerticalAlign
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.em
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.sp
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController
import coil.compose.AsyncImage
import com.im.yxt.common.network.entity.ContentBean
import com.im.yxt.common.network.entity.EmojisBean
import com.im.yxt.common.network.entity.GroupMemberBean
import com.im.yxt.common.network.entity.MessageBean
import com.im.yxt.compose.AppTheme
import com.im.yxt.router.RouterConst
import com.im.yxt.ui.screen.message.personal.info.ApplyCreateAddFriend
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.launch
import org.koin.androidx.compose.koinViewModel
import unnamed.Bubble
import unnamed.FileType
import unnamed.HoldToSpeakButton
import unnamed.InputBarSelection
import unnamed.KeyboardState
import unnamed.MessageInput
import unnamed.rememberMessageClickableModifier

/**
 * The route's entry: reads the chat from the back stack entry, starts the view model once, and
 * lays out the title bar, the message list with its input bar, and the chat's dialogs.
 */
@Composable
fun MessageScreen(navHostController: NavHostController, navBackStackEntry: NavBackStackEntry) {
    val args = RouterConst.MainSite.RoutCompose.messageScreenRoute.args(navBackStackEntry.arguments)
    val viewModel: MessageViewModel = koinViewModel(parameters = UserIdParamsProvider.instance)
    MessageInitDataCoroutine(
        viewModel, args.peerId, args.chatType, args.chatName,
        args.serverMessageId, args.serverMessageSeq, args.searchMessageId
    )
    // Read during composition, so each recomposition renders from the latest state object.
    val state = viewModel.viewState.value
    // Remembered per view model, so every child gets the same lambda instance across
    // recompositions.
    val event: (MessageContract.Event) -> Unit = remember(viewModel) { { viewModel.setEvent(it) } }
    val showApplyFriendDialog = remember { mutableStateOf(false) }
    val showVideoVoiceDialog = remember { mutableStateOf(false) }
    val showInviteCardDialog = remember { mutableStateOf(false) }
    // Offset.Zero stands for no recorded press position.
    val showPressPopup = remember { mutableStateOf(Offset.Zero) }
    // The long-pressed message; null means the long-press menu is closed.
    val selectItem = remember { mutableStateOf<MessageBean?>(null) }
    val selectedItem = remember { mutableStateOf<InputBarSelection?>(null) }

    // imePadding on the outer column keeps the title bar, list and input bar above the soft
    // keyboard.
    Column(
        modifier = Modifier
            .fillMaxSize()
            .background(colorResource(AppTheme.colors.color_background_skin()))
            .imePadding()
    ) {
        TitleBarContent(state, event)
        MessageScreenBody(
            state, event, viewModel.effect, showApplyFriendDialog, showVideoVoiceDialog,
            showInviteCardDialog, showPressPopup, selectItem, selectedItem
        )
    }
    // The dialogs depend only on flags in state, not on the local MutableStates above, so they
    // open and close through view model events.
    MessageDialogs(state, event)
}

/** 弹窗：申请好友、同意入群邀请、群撤回确认、语音/视频通话选择 */
@Composable
private fun MessageDialogs(state: MessageContract.State, event: (MessageContract.Event) -> Unit) {
    // Each flag is checked on its own, so several dialogs can show at once if the state sets more
    // than one.
    if (state.isShowDialogApplyFriend) {
        ApplyCreateAddFriendContent(event)
    }
    if (state.isShowDialogAgreeInvite) {
        // Passing NoOpAction as onDismiss leaves closing to the events the dialog's buttons send.
        // A null agreeInviteMsg shows nothing even with the flag set.
        InviteCard(state, event, state.agreeInviteMsg, NoOpAction)
    }
    if (state.isShowDialogGroupRecall) {
        // The count comes from groupRecallMsgList; three selected messages read 确定撤回选中的 3 条消息？.
        ConfirmDialog(
            text = "确定撤回选中的 ${state.groupRecallMsgList.size} 条消息？",
            confirm = "撤回", onConfirm = ConfirmGroupRecallAction(event), onDismiss = DismissGroupRecallAction(event)
        )
    }
    if (state.isShowVideoVoiceDialog) {
        // There is no title or text. The confirm button starts a video call, the dismiss button a
        // voice call, and tapping outside sends the dismiss action.
        AlertDialog(
            onDismissRequest = DismissVideoVoiceDialogAction(event),
            confirmButton = { TextButton(onClick = StartVideoCallAction(event, state)) { Text("视频通话") } },
            dismissButton = { TextButton(onClick = StartVoiceCallAction(event, state)) { Text("语音通话") } },
        )
    }
}

/** 入群邀请卡片的确认弹窗 */
@Composable
fun InviteCard(state: MessageContract.State, event: (MessageContract.Event) -> Unit, msg: MessageBean?, onDismiss: () -> Unit) {
    // With no message, nothing is shown.
    val invite = msg ?: return
    // Both buttons call onDismiss before their action, so a caller's local flag closes first.
    ConfirmDialog(
        text = "${invite.senderName} 邀请你加入群聊「${invite.joinGroupExJson.groupName.orEmpty()}」",
        confirm = "加入",
        onConfirm = { onDismiss(); ConfirmAgreeInviteAction(event)() },
        onDismiss = { onDismiss(); DismissAgreeInviteAction(event)() }
    )
}

@Composable
private fun ConfirmDialog(text: String, confirm: String, onConfirm: () -> Unit, onDismiss: () -> Unit) {
    // The cancel button and a tap outside both go to onDismiss.
    AlertDialog(
        onDismissRequest = onDismiss,
        text = { Text(text) },
        confirmButton = { TextButton(onClick = onConfirm) { Text(confirm) } },
        dismissButton = { TextButton(onClick = onDismiss) { Text("取消") } },
    )
}

/**
 * The message list: loads more when scrolled near its top, follows the view model's scroll
 * effects, and opens the long-press menu of a message.
 */
@Composable
fun MessageScreenContent(
    state: MessageContract.State,
    event: (MessageContract.Event) -> Unit,
    effect: Flow<MessageContract.Effect>,
    showInviteCardDialog: MutableState<Boolean>,
    showPressPopup: MutableState<Offset>,
    selectItem: MutableState<MessageBean?>,
    showApplyFriendDialog: MutableState<Boolean>,
    showVideoVoiceDialog: MutableState<Boolean>,
) {
    // Shared by the LazyColumn and every scroll helper launched below.
    val listState = rememberLazyListState()
    // Gives the long-running effects the current list without restarting them when it changes.
    val messages = rememberUpdatedState<List<MessageBean>>(state.messageList)
    val isScrolling = remember { mutableStateOf(false) }
    val lockTime = remember { mutableStateOf(0L) }
    val isSettling = remember { mutableStateOf(false) }
    val isHighlighting = remember { mutableStateOf(false) }
    val isAtBottom = remember { mutableStateOf(true) }
    val isLoaded = remember { mutableStateOf(false) }
    val keyboardController = LocalSoftwareKeyboardController.current
    val keyboardState = remember { mutableStateOf(KeyboardState.Closed) }
    // The derived menu and picker flags read state through latestState. This way the collector
    // that is started only once below still sees each change of isShowEmojiAndStickerBar and
    // isShowBottomMoreBar.
    val latestState = rememberUpdatedState(state)
    val isMenuShown = remember { derivedStateOf { latestState.value.isShowEmojiAndStickerBar } }
    val isPickerShown = remember { derivedStateOf { latestState.value.isShowBottomMoreBar } }
    // Time of first composition, passed to InitialRenderScroller and never updated.
    val startTime = remember { System.currentTimeMillis() }
    val lastKeyboardEventTime = remember { mutableStateOf(0L) }
    val pendingActionTime = remember { mutableStateOf(0L) }

    // Restarts only if a different effect Flow instance is passed.
    LaunchedEffect(effect) { EffectCollectorLauncher(effect, listState, isScrolling, lockTime, messages, isSettling, isHighlighting)(this) }
    // Runs once for the life of this composable.
    LaunchedEffect(Unit) { ListScrollStateObserver(listState, messages, isAtBottom)(this) }
    // Sends ViewportChanged whenever isAtBottom flips, and once on entry with its starting value,
    // true.
    LaunchedEffect(isAtBottom.value) { event(MessageContract.Event.ViewportChanged(isAtBottom.value)) }
    // Relaunched each time the message count changes.
    LaunchedEffect(messages.value.size) { InitialRenderScroller(state, startTime, listState, isLoaded, messages)(this) }
    // Relaunched when either the scrolling flag or the message count changes.
    LaunchedEffect(isScrolling.value, messages.value.size) { BottomScrollSettler(listState, isScrolling, messages, isSettling)(this) }
    // Started once. Its callbacks send LoadMoreUp and LoadMoreDown, and isSettling is shared with
    // BottomScrollSettler as suppressAutoScroll.
    LaunchedEffect(Unit) {
        ScrollPositionCollectorLaunch(
            listState, keyboardController, event,
            onReachTop = { event(MessageContract.Event.LoadMoreUp) },
            onReachBottom = { event(MessageContract.Event.LoadMoreDown) },
            suppressAutoScroll = isSettling, keyboardState = keyboardState,
            lastKeyboardEventTime = lastKeyboardEventTime, isMenuShown = isMenuShown, isPickerShown = isPickerShown,
            pendingActionTime = pendingActionTime
        )
    }

    // Maps messageId to message for quoted-message lookup. It is rebuilt only when a new list
    // instance arrives, and with repeated ids the last message wins.
    val messagesById = remember(state.messageList) { derivedStateOf { state.messageList.associateBy { it.messageId } } }.value
    Box(modifier = Modifier.fillMaxSize()) {
        // A tap on the list background sends OnListClick with no ripple.
        LazyColumn(
            state = listState,
            modifier = Modifier.fillMaxSize().testTag("message_list").clickable(
                interactionSource = null, indication = null
            ) { event(MessageContract.Event.OnListClick) },
            verticalArrangement = Arrangement.Top
        ) {
            // Rows are keyed by nonce, so they keep their identity when older messages are
            // inserted above. An index with no message, possible if the list changed mid-layout,
            // gets a key such as fallback_4.
            items(count = state.messageList.size, key = { i -> state.messageList.getOrNull(i)?.nonce ?: "fallback_$i" }) { index ->
                val msg = state.messageList.getOrNull(index) ?: return@items
                // citeMessageId 0 means no quote, and a quoted message outside the loaded list
                // gives null, so no quote line is drawn. A long press stores the message and its
                // offset before sending the event; the stored message is what opens
                // MessageLongPressMenu.
                MessageItem(
                    isSelecting = state.isMulMode,
                    msg = msg,
                    citeMsg = if (msg.citeMessageId != 0L) messagesById[msg.citeMessageId] else null,
                    state = state,
                    event = event,
                    onMessageClick = { event(MessageContract.Event.OnMessageClick(it)) },
                    onMessageLongPress = { m, offset ->
                        selectItem.value = m
                        showPressPopup.value = offset
                        event(MessageContract.Event.OnMessageLongPress(m))
                    }
                )
            }
        }
        // Shown only for chatType 1 when friendDel is true; null counts as not deleted.
        if (state.chatType == 1 && state.friendInfo.friendDel == true) {
            Row(
                modifier = Modifier.fillMaxWidth().background(colorResource(AppTheme.colors.color_layer_popup_skin())).padding(10.dp),
                verticalAlignment = Alignment.CenterVertically
            ) {
                Text("对方还不是你的好友", modifier = Modifier.weight(1f), fontSize = 13.sp)
                TextButton(onClick = { event(MessageContract.Event.ShowDialogApplyFriend) }) { Text("加好友") }
            }
        }
        // Placed last in the Box; it shows only while selectItem holds a message.
        MessageLongPressMenu(state, event, selectItem)
    }
}

/** 长按菜单：复制、转发、收藏、删除、多选、撤回 */
@Composable
private fun MessageLongPressMenu(state: MessageContract.State, event: (MessageContract.Event) -> Unit, selectItem: MutableState<MessageBean?>) {
    val msg = selectItem.value ?: return
    // Dismissing the menu or picking any item clears selectItem, which removes the menu.
    val close = { selectItem.value = null }
    val mine = msg.senderId == state.myUserId
    // Admin means a group chat (chatType 2) and either the owner or a member with permissionType 1
    // or 2. A user missing from groupMembersMap gives null, which is not in the set.
    val isAdmin = state.chatType == 2 && (state.groupInfo.ownerId == state.myUserId ||
        state.groupMembersMap[state.myUserId]?.permissionType in setOf(1, 2))
    DropdownMenu(expanded = true, onDismissRequest = close) {
        // Every item closes the menu before sending its event.
        val item: @Composable (String, MessageContract.Event) -> Unit = { label, ev ->
            DropdownMenuItem(text = { Text(label) }, onClick = { close(); event(ev) })
        }
        // Copy is offered only for type 1, the type MessageBody draws as plain text.
        if (msg.messageType == 1) item("复制", MessageContract.Event.CopyMessage(msg))
        // MessageItem draws type 10 as a recall notice, so such messages get only delete and
        // multi-select.
        if (msg.messageType != 10) {
            item("转发", MessageContract.Event.ForwardMessage(msg))
            item("收藏", MessageContract.Event.CollectMessage(msg))
        }
        item("删除", MessageContract.Event.DeleteMessage(msg))
        item("多选", MessageContract.Event.MulSelectMessage(msg))
        // Own messages can be recalled only with status 1 to 3. Status 2 shows the entry; -1 (the
        // spinner in SendStatus) and 4 (failed) do not.
        if (mine && msg.messageType != 10 && msg.status in 1..3) item("撤回", MessageContract.Event.RecallMessage(msg))
        // Other people's messages go through the group recall event, and only for admins. No
        // message ever gets both recall entries.
        if (!mine && isAdmin && msg.messageType != 10) item("撤回", MessageContract.Event.GroupMsgRecallMessage(msg))
    }
}

/**
 * A new formatter is made on each call, using the device locale and default time zone. It gives
 * year-month-day followed by 24-hour hours and minutes.
 */
private fun timeLabel(timestamp: Long): String =
    SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.getDefault()).format(Date(timestamp))

/** 单条消息：时间、撤回提示或带头像的气泡，多选模式下带选择框 */
@Composable
fun MessageItem(
    isSelecting: Boolean,
    msg: MessageBean,
    citeMsg: MessageBean?,
    state: MessageContract.State,
    event: (MessageContract.Event) -> Unit,
    onMessageClick: (MessageBean) -> Unit,
    onMessageLongPress: (MessageBean, Offset) -> Unit,
) {
    val weak = colorResource(AppTheme.colors.color_text_weak_skin())
    Column(modifier = Modifier.fillMaxWidth().padding(horizontal = 12.dp, vertical = 6.dp)) {
        // The time row needs both the showTime flag and a positive timestamp; a timestamp of 0
        // hides it.
        if (msg.showTime && msg.timestamp > 0) {
            Text(timeLabel(msg.timestamp), color = weak, fontSize = 12.sp, modifier = Modifier.align(Alignment.CenterHorizontally))
        }
        // A recall notice replaces the whole bubble row. return@Column skips the rest, so recalls
        // have no avatar, status or selection box.
        if (msg.messageType == 10) {
            val who = if (msg.senderId == state.myUserId) "你" else "\"${msg.senderName}\""
            Text("${who}撤回了一条消息", color = weak, fontSize = 12.sp, modifier = Modifier.align(Alignment.CenterHorizontally))
            return@Column
        }
        val mine = msg.senderId == state.myUserId
        // In multi-select, tapping anywhere on the row toggles the message through
        // OnMulModelItemCLickEvent.
        Row(
            modifier = Modifier.fillMaxWidth().then(
                if (isSelecting) Modifier.clickable { event(MessageContract.Event.OnMulModelItemCLickEvent(msg)) } else Modifier
            ),
            horizontalArrangement = if (mine) Arrangement.End else Arrangement.Start,
            verticalAlignment = Alignment.Top
        ) {
            if (isSelecting) {
                // Checked by messageId in selectedIds. The circle is filled with the primary text
                // colour when checked and the weak colour otherwise.
                val checked = msg.messageId in state.selectedIds
                Box(
                    Modifier.padding(end = 8.dp).size(18.dp).clip(CircleShape)
                        .background(if (checked) colorResource(AppTheme.colors.color_text_primary_skin()) else weak)
                )
            }
            // Others' avatars sit left of the bubble and own avatars right, matching the End
            // arrangement used for own messages.
            if (!mine) Avatar(msg.senderName, msg.senderAvatar)
            Column(horizontalAlignment = if (mine) Alignment.End else Alignment.Start, modifier = Modifier.padding(horizontal = 6.dp)) {
                // Sender names appear only on others' messages in group chats (chatType 2).
                if (!mine && state.chatType == 2) Text(msg.senderName, color = weak, fontSize = 12.sp)
                Row(verticalAlignment = Alignment.CenterVertically) {
                    if (mine) SendStatus(msg, state, event)
                    // While selecting, tapping the bubble toggles selection instead of opening the
                    // message, and long presses are ignored.
                    Box(
                        modifier = rememberMessageClickableModifier(
                            onClick = { if (isSelecting) event(MessageContract.Event.OnMulModelItemCLickEvent(msg)) else onMessageClick(msg) },
                            onLongClickGlobal = { if (!isSelecting) onMessageLongPress(msg, it) }
                        )
                    ) {
                        Bubble(260.dp, msg, state.myUserId) { MessageBody(it, state) }
                    }
                }
                // The quote line shows at most the first 30 characters of the quoted content, on
                // one line.
                citeMsg?.let { Text("「${it.senderName}: ${it.content.take(30)}」", color = weak, fontSize = 12.sp, maxLines = 1) }
            }
            if (mine) Avatar(msg.senderName, msg.senderAvatar)
        }
    }
}

@Composable
private fun Avatar(name: String, avatar: String) {
    Box(
        modifier = Modifier.size(40.dp).clip(RoundedCornerShape(6.dp)).background(colorResource(AppTheme.colors.color_layer_primary_skin())),
        contentAlignment = Alignment.Center
    ) {
        // The name's first character is drawn first. A non-empty avatar URL draws an image over it
        // at full size; an empty one leaves only the letter.
        Text(name.take(1), color = Color.White, fontSize = 16.sp)
        if (avatar.isNotEmpty()) AsyncImage(model = avatar, contentDescription = null, modifier = Modifier.fillMaxSize())
    }
}

/** 自己消息的发送状态：发送中、失败（点击重发）、已读/未读 */
@Composable
private fun SendStatus(msg: MessageBean, state: MessageContract.State, event: (MessageContract.Event) -> Unit) {
    val weak = colorResource(AppTheme.colors.color_text_weak_skin())
    // Branches are checked in order. Status -1 shows a spinner, and 4 or 0 a tappable failure icon
    // that sends FailedReSend. Otherwise only single chats (chatType 1) show a label: 已读 for
    // status 3 and 未读 for any other. For example, status 2 in a group shows nothing.
    when {
        msg.status == -1 -> CircularProgressIndicator(modifier = Modifier.size(14.dp).testTag("sending"), strokeWidth = 2.dp)
        msg.status == 4 || msg.status == 0 -> Icon(
            Icons.Default.Warning, contentDescription = "发送失败",
            tint = colorResource(AppTheme.colors.color_text_error_skin()),
            modifier = Modifier.size(18.dp).clickable { event(MessageContract.Event.FailedReSend(msg)) }
        )
        state.chatType == 1 -> Text(if (msg.status == 3) "已读" else "未读", color = weak, fontSize = 11.sp)
    }
    // Upload progress is looked up by nonce and shown as a percentage next to whichever status is
    // drawn; 45 reads 45%.
    state.uploadProgress[msg.nonce]?.let { Text("$it%", color = weak, fontSize = 11.sp, modifier = Modifier.padding(start = 4.dp)) }
    Spacer(Modifier.width(4.dp))
}

/** 气泡内容，按消息类型显示 */
@Composable
private fun MessageBody(msg: MessageBean, state: MessageContract.State) {
    val textColor = colorResource(AppTheme.colors.color_text_skin())
    val mod = Modifier.padding(horizontal = 12.dp, vertical = 9.dp)
    // Branches on the messageType code; any unlisted code shows content as raw text.
    when (msg.messageType) {
        1 -> ShortcodeText(msg.content, state.shortCodeMap, textColor, mod)
        2 -> {
            val image = ContentBean.toImageBean(msg.content)
            // Uses the first non-empty of thumbUrl and originUrl, falling back to localPath. Empty
            // strings count as absent.
            AsyncImage(
                model = image.thumbUrl.takeUnless { it.isNullOrEmpty() } ?: image.originUrl.takeUnless { it.isNullOrEmpty() } ?: image.localPath,
                contentDescription = "图片", modifier = Modifier.size(120.dp)
            )
        }
        3 -> {
            val file = ContentBean.toFileBean(msg.content)
            Column(mod.widthIn(max = 200.dp)) {
                Text(file.name.orEmpty(), color = textColor, maxLines = 2, overflow = TextOverflow.Ellipsis)
                Text(file.friendlySize, color = colorResource(AppTheme.colors.color_text_weak_skin()), fontSize = 12.sp)
            }
        }
        4 -> {
            val file = ContentBean.toFileBean(msg.content)
            // Play state is keyed by messageId. While it is true the text gains a ▶ prefix, so a
            // 12 second clip reads ▶ 12".
            val playing = state.voicePlayIng[msg.messageId] == true
            Text((if (playing) "▶ " else "") + "${file.duration}\"", color = textColor, modifier = mod.widthIn(min = 60.dp))
        }
        5 -> Box(Modifier.size(120.dp, 90.dp).background(Color.Black), contentAlignment = Alignment.Center) {
            Icon(Icons.Default.PlayArrow, contentDescription = "视频", tint = Color.White)
        }
        22 -> {
            val card = ContentBean.toFriendBean(msg.content)
            Column(mod.width(180.dp)) {
                Text(card.displayName, color = textColor)
                Text("个人名片", color = colorResource(AppTheme.colors.color_text_weak_skin()), fontSize = 12.sp)
            }
        }
        23 -> Column(mod.width(180.dp)) {
            Text("邀请你加入群聊", color = textColor)
            Text(msg.joinGroupExJson.groupName.orEmpty(), color = colorResource(AppTheme.colors.color_text_weak_skin()), fontSize = 12.sp)
        }
        // Codes 100 and 101 share one layout; 101 reads as a video call, 100 as a voice call.
        100, 101 -> Row(mod, verticalAlignment = Alignment.CenterVertically) {
            Icon(Icons.Default.Call, contentDescription = null, modifier = Modifier.size(16.dp))
            Text(if (msg.messageType == 101) "[视频通话]" else "[语音通话]", color = textColor)
        }
        else -> Text(msg.content, color = textColor, modifier = mod)
    }
}

/**
 * Text with each known "#短码;" turned into an inline emoji of the given size: the annotated text
 * and its inline content, keyed by short code.
 */
fun highlightText(shortCodeMap: Map<String, Int>, text: String, size: TextUnit): Pair<AnnotatedString, Map<String, InlineTextContent>> {
    // A short code is '#', then 1 to 8 characters that are not '#', ';' or whitespace, then ';'.
    // "#smile;" matches; "#a b;" does not.
    val regex = Regex("#[^#;\\s]{1,8};")
    // Only codes present in shortCodeMap are replaced; unknown ones stay as plain text.
    val codes = regex.findAll(text).map { it.value }.filter { shortCodeMap.containsKey(it) }.toSet()
    val annotated = buildAnnotatedString {
        var last = 0
        // Copies the text between replaced codes and swaps each known code for inline content
        // whose id and alternate text are the code itself. last then moves past the ';'. For
        // "hi#smile;!" with #smile; known, this appends "hi" and the inline code, and the line
        // after the loop adds "!".
        for (m in regex.findAll(text)) {
            if (m.value !in codes) continue
            append(text.substring(last, m.range.first))
            appendInlineContent(m.value, m.value)
            last = m.range.last + 1
        }
        append(text.substring(last))
    }
    // One entry per distinct code, with a square placeholder of the given size, so a repeated code
    // reuses it. getValue cannot miss, because codes were already filtered by containsKey.
    val inline = codes.associateWith { code ->
        InlineTextContent(Placeholder(size, size, PlaceholderVerticalAlign.Center)) {
            androidx.compose.foundation.Image(painterResource(shortCodeMap.getValue(code)), contentDescription = code, modifier = Modifier.fillMaxSize())
        }
    }
    return annotated to inline
}

/** 文本中的 #短码; 显示为表情图片 */
@Composable
private fun ShortcodeText(text: String, shortCodeMap: Map<String, Int>, color: Color, modifier: Modifier) {
    // Parsing reruns only when the text or the map changes. Emoji are 20.sp against 15.sp text.
    val (annotated, inline) = remember(text, shortCodeMap) { highlightText(shortCodeMap, text, 20.sp) }
    Text(annotated, inlineContent = inline, color = color, fontSize = 15.sp, modifier = modifier)
}

/** 表情面板中的一个表情 */
@Composable
fun EmojiCellView(item: EmojisBean, onClick: () -> Unit) {
    Box(modifier = Modifier.size(40.dp).clickable(onClick = onClick), contentAlignment = Alignment.Center) {
        // resId 0 means there is no drawable. The title is then shown with its leading '#' and
        // trailing ';' removed, so "#smile;" becomes "smile".
        if (item.resId != 0) androidx.compose.foundation.Image(painterResource(item.resId), contentDescription = item.title, modifier = Modifier.size(28.dp))
        else Text(item.title.removePrefix("#").removeSuffix(";"), fontSize = 10.sp)
    }
}

/**
 * The input bar: the text field or the hold-to-speak button with the voice, emoji and more
 * toggles, the send button, and the emoji and more panels below. In multi-select mode it shows
 * the actions for the selected messages instead.
 */
@Composable
fun MessageInputBar(
    state: MessageContract.State,
    event: (MessageContract.Event) -> Unit,
    effect: Flow<MessageContract.Effect>,
    showApplyFriendDialog: MutableState<Boolean>,
    selectTarget: InputBarSelection?,
    onSelect: (InputBarSelection?) -> Unit,
    showVideoVoiceDialog: MutableState<Boolean>,
) {
    val bar = colorResource(AppTheme.colors.color_layer_navgtion_skin())
    // Multi-select replaces the whole bar and returns before the remembered text state below. That
    // state leaves composition, so on return the field starts again from state.inputWords.
    if (state.isMulMode) {
        // Same admin rule as the long-press menu: the group owner, or a member with permissionType
        // 1 or 2.
        val isAdmin = state.chatType == 2 && (state.groupInfo.ownerId == state.myUserId ||
            state.groupMembersMap[state.myUserId]?.permissionType in setOf(1, 2))
        Row(Modifier.fillMaxWidth().background(bar).padding(8.dp), horizontalArrangement = Arrangement.SpaceEvenly) {
            TextButton(onClick = { event(MessageContract.Event.ForwardMulSelMessages) }) { Text("逐条转发") }
            if (isAdmin) TextButton(onClick = { event(MessageContract.Event.GroupRecallMulSelMessages) }) { Text("撤回") }
        }
        return
    }
    // Initialised once from state.inputWords with the cursor at its end. Later state changes do
    // not reset it; every edit is reported back with InputWordsEvent.
    val text = remember { mutableStateOf(TextFieldValue(state.inputWords, androidx.compose.ui.text.TextRange(state.inputWords.length))) }
    val atMembers = remember { mutableStateOf<List<GroupMemberBean>>(emptyList()) }
    val focusRequester = remember { FocusRequester() }
    val keyboardController = LocalSoftwareKeyboardController.current
    val focusManager = LocalFocusManager.current
    val lastPanelShown = remember { mutableStateOf(false) }
    // Restarted only for a new effect Flow. It receives the text and at-member states along with
    // the focus and keyboard handles.
    LaunchedEffect(effect) { BottomBarEffectLoop(effect, focusRequester, keyboardController, focusManager, event, text, atMembers) }
    // Given true whenever either bottom panel is shown.
    BottomBarHideKeyboardCoroutine(state.isShowEmojiAndStickerBar || state.isShowBottomMoreBar, keyboardController, focusManager, lastPanelShown)

    // Blank text, including whitespace only, shows a toast and sends nothing. Otherwise the
    // mentions are the members of groupMembers plus atList whose "@" plus trimmed nickname appears
    // in the text. "@abc hi" picks a member with showNickName " abc "; a null nickname becomes
    // "@", which matches any text containing "@".
    val send = {
        val words = text.value.text
        if (words.isBlank()) {
            com.hjq.toast.Toaster.show("不能发送空白消息")
        } else {
            event(MessageContract.Event.SendMessage(words, (state.groupMembers + state.atList).filter { m -> words.contains("@" + m.showNickName?.trim().orEmpty()) }))
        }
    }
    Column(Modifier.fillMaxWidth().background(bar)) {
        Row(Modifier.fillMaxWidth().padding(horizontal = 8.dp, vertical = 6.dp), verticalAlignment = Alignment.CenterVertically) {
            // The icon and the value passed to onSelect depend on the current mode: KEYBOARD when
            // leaving voice input, VOICE when entering it. ShowVoiceInput is sent afterwards.
            BarIcon(if (state.isShowVoice) Icons.Default.Email else Icons.Default.Call, "语音") {
                onSelect(if (state.isShowVoice) InputBarSelection.KEYBOARD else InputBarSelection.VOICE)
                event(MessageContract.Event.ShowVoiceInput)
            }
            Box(Modifier.weight(1f).padding(horizontal = 6.dp)) {
                if (state.isShowVoice) {
                    // A finished recording with no file sends nothing, and the third callback
                    // value is ignored.
                    HoldToSpeakButton(
                        modifier = Modifier.fillMaxWidth().height(40.dp),
                        onRecordFinished = { file, seconds, _ ->
                            if (file != null) event(MessageContract.Event.UpdateVoice(file, FileType.VOICE, seconds))
                        }
                    )
                } else {
                    // An '@' counts as typed only when the text grew by exactly one character and
                    // now ends in '@'. "hi" to "hi@" qualifies; pasting "@a" or inserting '@'
                    // mid-text does not. The member chooser then opens only in group chats.
                    MessageInput(
                        modifier = Modifier.fillMaxWidth().focusRequester(focusRequester).testTag("message_input"),
                        value = text.value,
                        onValueChange = { v ->
                            val typedAt = v.text.length == text.value.text.length + 1 && v.text.endsWith("@")
                            text.value = v
                            event(MessageContract.Event.InputWordsEvent(v.text))
                            if (typedAt && state.chatType == 2) event(MessageContract.Event.ShowChooseAtMembers)
                        },
                        onSend = send,
                        emojiList = emptyList(),
                        placeholder = "",
                        onFocusChange = { focused -> if (focused) event(MessageContract.Event.OnKeyboardVisibleChanged(true)) }
                    )
                }
            }
            BarIcon(Icons.Default.Face, "表情") {
                onSelect(InputBarSelection.EMOJI)
                event(MessageContract.Event.ShowEmojiAndStickerBar)
            }
            // The send button replaces the more button while there is text and voice input is off.
            if (text.value.text.isNotEmpty() && !state.isShowVoice) {
                TextButton(onClick = send, modifier = Modifier.testTag("send_button")) { Text("发送") }
            } else {
                BarIcon(Icons.Default.AddCircle, "更多") {
                    onSelect(InputBarSelection.MORE)
                    event(MessageContract.Event.SwitchShowBottomMoreBar)
                }
            }
        }
        if (state.isShowEmojiAndStickerBar) {
            LazyVerticalGrid(columns = GridCells.Fixed(8), modifier = Modifier.fillMaxWidth().heightIn(max = 220.dp)) {
                items(state.emojis) { emoji ->
                    EmojiCellView(emoji) {
                        val v = text.value
                        // The emoji title goes in at the selection start, clamped to the text
                        // length, and the cursor moves past it. "ab" with the cursor at 1 plus
                        // "#smile;" gives "a#smile;b" with the cursor at 8. A selected range is
                        // kept, not replaced.
                        val start = v.selection.start.coerceIn(0, v.text.length)
                        val updated = v.text.substring(0, start) + emoji.title + v.text.substring(start)
                        text.value = TextFieldValue(updated, androidx.compose.ui.text.TextRange(start + emoji.title.length))
                        event(MessageContract.Event.InputWordsEvent(updated))
                    }
                }
            }
        }
        if (state.isShowBottomMoreBar) MoreBar(state, event, showVideoVoiceDialog)
    }
}

@Composable
private fun BarIcon(icon: ImageVector, label: String, onClick: () -> Unit) {
    Icon(icon, contentDescription = label, modifier = Modifier.size(30.dp).padding(3.dp).clickable(onClick = onClick))
}

/** 更多面板：图片/视频、拍照、文件、通话、名片、收藏 */
@Composable
private fun MoreBar(state: MessageContract.State, event: (MessageContract.Event) -> Unit, showVideoVoiceDialog: MutableState<Boolean>) {
    val context = LocalContext.current
    val scope = rememberCoroutineScope()
    val cameraFile = remember { mutableStateOf<java.io.File?>(null) }
    val isCapturing = remember { mutableStateOf(false) }
    // The picker accepts any type, and the MIME type decides how it is sent. video/... goes as
    // VIDEO, image/... or an empty type as IMAGE, and anything else, such as application/pdf, as
    // FILE.
    val pickMedia = rememberLauncherForActivityResult(ActivityResultContracts.GetContent()) { uri: Uri? ->
        if (uri != null) {
            val type = context.contentResolver.getType(uri).orEmpty()
            event(MessageContract.Event.UpdateImageVoiceVideoFile(uri, if (type.startsWith("video")) FileType.VIDEO else if (type.isEmpty() || type.startsWith("image")) FileType.IMAGE else FileType.FILE))
        }
    }
    // Everything chosen here is sent as FILE, whatever its type.
    val pickFile = rememberLauncherForActivityResult(ActivityResultContracts.GetContent()) { uri: Uri? ->
        if (uri != null) event(MessageContract.Event.UpdateImageVoiceVideoFile(uri, FileType.FILE))
    }
    // The capture result goes through TakePictureCoroutine in this composable's scope. It also
    // gets cameraFile, which CameraCaptureCoroutine was given as well.
    val takePicture = rememberLauncherForActivityResult(ActivityResultContracts.TakePicture()) { success ->
        scope.launch {
            TakePictureCoroutine(context, success, cameraFile, { uri ->
                event(MessageContract.Event.UpdateImageVoiceVideoFile(uri, FileType.IMAGE))
            }, isCapturing)
        }
    }
    val entries = buildList {
        add(Triple("相册", Icons.Default.Star) { pickMedia.launch("*/*") })
        // isCapturing is set before the capture starts; it is also handed to TakePictureCoroutine.
        add(Triple("拍摄", Icons.Default.Face) { isCapturing.value = true; CameraCaptureCoroutine(context, takePicture, scope, cameraFile) })
        add(Triple("文件", Icons.Default.Email) { pickFile.launch("*/*") })
        // The call entry exists only in single chats (chatType 1), so the grid holds six entries
        // there and five elsewhere.
        if (state.chatType == 1) add(Triple("通话", Icons.Default.Call) { event(MessageContract.Event.OnShowVideoVoiceDialog) })
        add(Triple("名片", Icons.Default.Person) { event(MessageContract.Event.GotoShareBusinessCard) })
        add(Triple("收藏", Icons.Default.Star) { event(MessageContract.Event.GotoCollect) })
    }
    // Four columns, capped at 220.dp high.
    LazyVerticalGrid(columns = GridCells.Fixed(4), modifier = Modifier.fillMaxWidth().heightIn(max = 220.dp).padding(12.dp)) {
        items(entries) { (label, icon, action) ->
            Column(
                Modifier.padding(8.dp).clickable(onClick = action),
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                Icon(icon, contentDescription = label, modifier = Modifier.size(40.dp))
                Text(label, fontSize = 12.sp)
            }
        }
    }
}

/** 群公告提示 */
@Composable
fun GroupNoticeBanner(state: MessageContract.State, event: (MessageContract.Event) -> Unit) {
    // hasGroupNotice is nullable; only true shows the banner.
    if (state.groupInfo.hasGroupNotice != true) return
    Banner("群公告：" + state.groupInfo.notice.orEmpty()) {
        event(MessageContract.Event.GotoNotice)
    }
}

/** 入群申请提示 */
@Composable
fun GroupApplyBanner(state: MessageContract.State, event: (MessageContract.Event) -> Unit) {
    // Hidden at zero or below; 2 reads 2 条入群申请.
    if (state.applyGroupNotReadCountInfo.num <= 0) return
    Banner("${state.applyGroupNotReadCountInfo.num} 条入群申请") { event(MessageContract.Event.GotoApplyGroupListScreen) }
}

@Composable
private fun Banner(text: String, onClick: () -> Unit) {
    // One line, cut with an ellipsis, and the whole width is tappable.
    Text(
        text, maxLines = 1, overflow = TextOverflow.Ellipsis, fontSize = 13.sp,
        color = colorResource(AppTheme.colors.color_text_skin()),
        modifier = Modifier.fillMaxWidth().background(colorResource(AppTheme.colors.color_layer_popup_skin()))
            .clickable(onClick = onClick).padding(horizontal = 12.dp, vertical = 8.dp)
    )
}
