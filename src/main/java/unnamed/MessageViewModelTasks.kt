/*
 * Supplies the state reducers, sort keys and suspend bodies that MessageViewModel launches for one
 * chat, identified by the view model's chatType and peerId. Messages reach viewState.messageList
 * from localMsgRepo, the server history calls and MessageEventBus events, and leave through
 * localMsgRepo.upsertAll and TcpService. The on-screen list is a mutable list that these bodies
 * change in place (set by index, clear, addAll, removeAll) or through smartUpdateList. Pending
 * sends are matched by nonce and confirmed ones by messageId, and withShowTime sorts a list and
 * marks its time labels before it is shown. Uploads keep a percentage per nonce in uploadProgress
 * until it reaches 100, and the message is then sent with the server's content.
 */
package unnamed

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.net.Uri
import androidx.room.InvalidationTracker
import com.hjq.toast.Toaster
import com.im.yxt.MessageReadOuterClass.MessageRead
import com.im.yxt.bus.CommonEvent
import com.im.yxt.bus.CommonEventBus
import com.im.yxt.bus.MessageEvent
import com.im.yxt.bus.MessageEventBus
import com.im.yxt.common.network.entity.AgreeInviteReq
import com.im.yxt.common.network.entity.ChatBean
import com.im.yxt.common.network.entity.CollectBean
import com.im.yxt.common.network.entity.ContentBean
import com.im.yxt.common.network.entity.CreateCollectRequest
import com.im.yxt.common.network.entity.MessageBean
import com.im.yxt.common.network.entity.EmotionUtils
import com.im.yxt.common.network.subscribe
import com.im.yxt.database.AppDatabaseProvider
import com.im.yxt.datacenter.DataCenter
import com.im.yxt.socket.TcpService
import com.im.yxt.ui.screen.main.MainNavigator
import com.im.yxt.ui.screen.message.MessageContract
import com.im.yxt.ui.screen.message.MessageViewModel
import java.io.File
import java.time.Instant
import java.time.ZoneId
import java.util.UUID
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.callbackFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.conflate
import kotlinx.coroutines.flow.firstOrNull
import kotlinx.coroutines.flow.takeWhile
import kotlinx.coroutines.isActive
import kotlinx.coroutines.withContext

/*
 * The coroutine bodies, state reducers and helpers that MessageViewModel hands to launch() and
 * setState(). Each reads and writes the view model only through its public and internal members.
 */

private typealias MsgState = MessageContract.State
/**
 * A Reducer is a lambda for setState: it runs on the current State and returns a copy with only
 * the named fields changed.
 */
private typealias Reducer = MsgState.() -> MsgState

/** 会话中的消息状态：服务器已确认（推送 1、已存储 2、已读 3） */
object ConfirmedStatuses { val all: Set<Int> = setOf(1, 2, 3) }

/** 自己发出后不需要已读回执的消息类型 */
object NoReadReceiptTypes { val all: Set<Int> = setOf(1, 2, 3, 4, 5, 10, 22, 23) }

/** 新消息到达后的滚动策略 */
enum class ScrollPolicy { Auto }

/** 收藏类型 */
object CollectType { fun of(value: Int?): Int = value ?: 0 }

/** 构建一条待发送消息，nonce 随机生成，时间取当前时间 */
object OutgoingMessage {
    /**
     * The nonce is the top 64 bits of a random UUID with the sign bit masked off, so it is never
     * negative. Status -1 keeps the message outside ConfirmedStatuses and inside the status <= 0
     * range that markTimedOutTask turns into a failure. A null exJson is stored as an empty
     * string, and extFields is stored in atUserIds.
     */
    fun build(
        messageId: Long = 0L,
        seq: Long = 0L,
        content: String,
        peerId: Long,
        senderId: Long,
        senderName: String,
        chatType: Int,
        messageType: Int,
        receiverId: Long,
        exJson: String?,
        extFields: String = ""
    ): MessageBean = MessageBean(
        chatType = chatType,
        peerId = peerId,
        messageId = messageId,
        nonce = UUID.randomUUID().mostSignificantBits and Long.MAX_VALUE,
        seq = seq,
        messageType = messageType,
        senderId = senderId,
        senderName = senderName,
        receiverId = receiverId,
        content = content,
        timestamp = System.currentTimeMillis(),
        exJson = exJson ?: "",
        atUserIds = extFields,
        status = -1
    )
}

// ------------------- 状态 reducer -------------------

object MessageReducers {
    /**
     * Closes the emoji/sticker bar and the more bar together, and leaves the voice toggle as it
     * is.
     */
    val hidePanels: Reducer = { copy(isShowEmojiAndStickerBar = false, isShowBottomMoreBar = false) }
    /**
     * Leaving multi-select also empties the selection, so no stale ids stay selected.
     */
    val leaveMulMode: Reducer = { copy(isMulMode = false, selectedIds = emptySet()) }
    /**
     * Entering multi-select also clears any earlier selection and closes both input panels in the
     * same update.
     */
    val enterMulMode: Reducer = { copy(isMulMode = true, selectedIds = emptySet(), isShowEmojiAndStickerBar = false, isShowBottomMoreBar = false) }
    val hideAgreeInviteDialog: Reducer = { copy(isShowDialogAgreeInvite = false) }
    val hideApplyFriendDialog: Reducer = { copy(isShowDialogApplyFriend = false) }
    val showApplyFriendDialog: Reducer = { copy(isShowDialogApplyFriend = true) }
    /**
     * Closes the recall dialog, empties its message list and leaves multi-select, all in one state
     * update.
     */
    val hideGroupRecallDialogAndLeaveMulMode: Reducer = { copy(isShowDialogGroupRecall = false, groupRecallMsgList = emptyList(), isMulMode = false, selectedIds = emptySet()) }
    val hideGroupRecallDialog: Reducer = { copy(isShowDialogGroupRecall = false, groupRecallMsgList = emptyList()) }

    /** 同一 messageId 的多条消息中取状态最高、其次时间最新的一条 */
    val byStatus: (MessageBean) -> Comparable<*>? = { it.status }
    /**
     * Pending messages built by sendMediaFileTask and sendCollectTask carry getLastMessageId() as
     * their messageId. Several of them can therefore tie on the first sort key, and this key then
     * orders them by send time.
     */
    val byTimestamp: (MessageBean) -> Comparable<*>? = { it.timestamp }

    /** 列表排序：messageId，其次发送时间（byTimestamp） */
    val byMessageId: (MessageBean) -> Comparable<*>? = { it.messageId }
}

/**
 * Reducers for the input bar's panels. Each of them writes only the panel flags it names.
 */
object InputBarReducers {
    /**
     * Opening the call dialog closes the more bar but leaves the emoji bar and the voice state
     * unchanged.
     */
    val showVideoVoiceDialog: Reducer = { copy(isShowVideoVoiceDialog = true, isShowBottomMoreBar = false) }
    val hidePanelsAndVoice: Reducer = { copy(isShowEmojiAndStickerBar = false, isShowBottomMoreBar = false, isShowVoice = false) }
    val hideVideoVoiceDialog: Reducer = { copy(isShowVideoVoiceDialog = false) }
    /**
     * Flips voice input and closes the emoji and more bars on either flip, including when voice is
     * being switched off.
     */
    val toggleVoice: Reducer = { copy(isShowVoice = !isShowVoice, isShowEmojiAndStickerBar = false, isShowBottomMoreBar = false) }
    /**
     * Reads the emoji data with the arguments 0 and EmotionUtils.getEmojiCount(), plus
     * DataCenter's short-code map. Both are read when the reducer is applied, not when it is
     * defined.
     */
    val loadEmojis: Reducer = {
        copy(emojis = EmotionUtils.getEmotionData(0, EmotionUtils.getEmojiCount()), shortCodeMap = DataCenter.shortCodeMap)
    }
    /**
     * After a send, the text is emptied and both panels close, while the voice toggle keeps its
     * value.
     */
    val clearInput: Reducer = { copy(inputWords = "", isShowBottomMoreBar = false, isShowEmojiAndStickerBar = false) }

    /** 同一 nonce 的消息中优先服务器 messageId 较大的，其次状态较高的 */
    val byMessageId: (MessageBean) -> Comparable<*>? = { it.messageId }
    val byStatus: (MessageBean) -> Comparable<*>? = { it.status }

    /** 列表条目以 nonce 为键 */
    val byNonce: (MessageBean) -> Any = { it.nonce }
}

/**
 * myUserId is read from the view model when the reducer is applied. A searchMessageId of 0 means
 * no search target, and enterChatTask then anchors on a read or own message instead.
 */
fun initialChatState(vm: MessageViewModel, peerId: Long, chatType: Int, chatName: String, searchMessageId: Long): Reducer = {
    copy(myUserId = vm.get_myUserId(), peerId = peerId, chatType = chatType, chatName = chatName, searchMessageId = searchMessageId)
}

/**
 * kind is ignored. The dialog shows exactly the msgs given, and hideGroupRecallDialog later
 * empties them again.
 */
fun showGroupRecallDialog(@Suppress("UNUSED_PARAMETER") kind: Int, msgs: List<MessageBean>): Reducer = {
    copy(isShowDialogGroupRecall = true, groupRecallMsgList = msgs)
}

/**
 * Toggles one id and ignores kind. Example: with selectedIds {5, 7}, id 7 gives {5}, and id 9
 * gives {5, 7, 9}.
 */
fun toggleSelected(messageId: Long, @Suppress("UNUSED_PARAMETER") kind: Int): Reducer = {
    copy(selectedIds = if (messageId in selectedIds) selectedIds - messageId else selectedIds + messageId)
}

/**
 * kind is ignored. The message is kept in agreeInviteMsg for the dialog to act on.
 */
fun showAgreeInviteDialog(@Suppress("UNUSED_PARAMETER") kind: Int, msg: MessageBean): Reducer = {
    copy(isShowDialogAgreeInvite = true, agreeInviteMsg = msg)
}

// ------------------- 工具 -------------------

/** 按 messageId、时间排序，并为与上一条间隔 10 分钟以上或跨天的消息显示时间 */
internal fun withShowTime(list: List<MessageBean>): List<MessageBean> {
    // Uses the device's current time zone, so the day change that forces a time label follows
    // local midnight.
    val zone = ZoneId.systemDefault()
    // last is captured by the map lambda and moved forward on each element, which works because
    // map visits the sorted list in order.
    var last: MessageBean? = null
    return list.sortedWith(compareBy(MessageReducers.byMessageId, MessageReducers.byTimestamp)).map { msg ->
        val prev = last
        last = msg
        // Example: 09:52 then 10:00 is 8 minutes apart on the same day, so no label. 10:00 then
        // 10:12 is at least 600000 ms (10 minutes), so a label. 23:58 then 00:01 gets a label
        // because the local date changed.
        val show = prev == null || msg.timestamp - prev.timestamp >= 600000L ||
            Instant.ofEpochMilli(msg.timestamp).atZone(zone).toLocalDate() !=
            Instant.ofEpochMilli(prev.timestamp).atZone(zone).toLocalDate()
        msg.copy(showTime = show)
    }
}

/**
 * Rewrites viewState's messageList in place. update returns a replacement for an item, or null to
 * keep it, and only non-null results are written back at the same index. The indices are taken
 * once from list.indices, so the list must not change size while this runs.
 */
private fun MessageViewModel.replaceInList(update: (MessageBean) -> MessageBean?) {
    val list = viewState.value.messageList
    for (i in list.indices) {
        update(list[i])?.let { list[i] = it }
    }
}

/**
 * Images become ContentBean.Image with only a name and a local path. Every other type, VOICE and
 * VIDEO included, becomes ContentBean.File with size and duration. Both start in UPLOADING status.
 */
private fun contentOf(file: File, type: FileType, duration: Int): ContentBean = when (type) {
    FileType.IMAGE -> ContentBean.Image(imageName = file.name, localPath = file.absolutePath, status = ContentBean.FileStatus.UPLOADING.st)
    else -> ContentBean.File(name = file.name, localFilePath = file.absolutePath, size = file.length(), duration = duration,
        status = ContentBean.FileStatus.UPLOADING.st)
}

/**
 * Maps an upload type to a message type number: IMAGE 2, VOICE 4, VIDEO 5, and 3 for anything else
 * (FILE).
 */
private fun messageTypeOf(type: FileType): Int = when (type) {
    FileType.IMAGE -> 2
    FileType.VOICE -> 4
    FileType.VIDEO -> 5
    else -> 3
}

/**
 * Inverse of messageTypeOf for 2, 4 and 5. Every other number, 3 included, gives FILE, which is
 * what resendFileTask passes on for plain files.
 */
private fun fileTypeOf(messageType: Int): FileType = when (messageType) {
    2 -> FileType.IMAGE
    4 -> FileType.VOICE
    5 -> FileType.VIDEO
    else -> FileType.FILE
}

/** 上传文件，进度写入 uploadProgress，完成后以服务器返回的内容发送消息 */
private suspend fun MessageViewModel.uploadAndSend(file: File, type: FileType, msg: MessageBean, duration: Int) {
    // progress is the uploadProgress map held in the state, and it is changed directly by nonce
    // rather than through setState.
    val progress = viewState.value.uploadProgress
    // Each emission is read as a progress update. Only an Image or File emission carries a
    // percentage; anything else counts as 0.
    authRepo.uploadFileOrImageFlow(file, type, contentOf(file, type, duration))
        .catch {
            // On any upload error, the progress entry is dropped and the message is marked status
            // 4 both on screen and in the local database. Status 4 is the same failure status that
            // markTimedOutTask uses.
            progress.remove(msg.nonce)
            Toaster.show("上传失败")
            replaceInList { if (it.nonce == msg.nonce) it.copy(status = 4) else null }
            // The stored failed copy is built from msg as it was when the upload began, not from
            // the item currently on screen.
            localMsgRepo.upsertAll(listOf(msg.copy(status = 4)))
        }
        .collect { uploaded ->
            val percent = when (uploaded) {
                is ContentBean.Image -> uploaded.progress
                is ContentBean.File -> uploaded.progress
                else -> 0
            }
            // Progress writes and the final send run on Dispatchers.Main, the same dispatcher that
            // replaceListTask and mergeMessagesTask use to change the list.
            withContext(Dispatchers.Main) {
                progress[msg.nonce] = percent
                // Reaching 100 or more ends the upload: the progress entry is removed and the
                // message is sent with the server's content.
                if (percent >= 100 && uploaded is ContentBean) {
                    progress.remove(msg.nonce)
                    // The finished content keeps the local path and, for files, the duration
                    // passed in, and it is marked SUCCESS.
                    val done = when (uploaded) {
                        is ContentBean.Image -> uploaded.copy(localPath = file.absolutePath, status = ContentBean.FileStatus.SUCCESS.st)
                        is ContentBean.File -> uploaded.copy(localFilePath = file.absolutePath, duration = duration,
                            status = ContentBean.FileStatus.SUCCESS.st)
                    }
                    // Status goes back to -1 while the nonce stays the same, which lets
                    // onStateChanged match the server's echo to this item.
                    sendMessage(msg.copy(content = ContentBean.toContentStr(done), status = -1))
                }
            }
        }
}

// ------------------- 协程体：消息列表 -------------------

/** 进入会话：以搜索定位消息或最近已读/自己发出的消息为锚点加载本地消息（不足一页时再加载更早的一页），再补齐服务器上更新的消息 */
fun enterChatTask(vm: MessageViewModel, @Suppress("UNUSED_PARAMETER") x: Any?): suspend () -> Unit = {
    val searchId = vm.getSearchMessageId()
    val anchorId = if (searchId != 0L) searchId else
        vm.localMsgRepo.findAnchorMessagePreferReadOrOwn(vm.chatType, vm.peerId, vm.get_myUserId())?.messageId ?: 0L
    val local = if (anchorId != 0L) {
        // The window around the anchor and up to pageSize * 4 messages after it are joined
        // together. The two reads can return the same message, and the distinctBy on nonce below
        // removes such duplicates.
        vm.localMsgRepo.pageAroundAnchor(vm.chatType, vm.peerId, anchorId, vm.pageSize) +
            vm.localMsgRepo.pageAfter(vm.chatType, vm.peerId, anchorId, vm.pageSize * 4)
    } else {
        // With no anchor, the latest pageSize messages are shown, and a null result becomes an
        // empty list.
        vm.localMsgRepo.latestLimit(vm.chatType, vm.peerId, vm.get_myUserId(), vm.pageSize).orEmpty()
    }
    vm.setMessageList(local.distinctBy { it.nonce }, searchId, searchId == 0L)
    vm.setSynHistoryMessage(true)
    // 不足一页时列表不能滚动、到不了顶部：像到顶时一样加载一次更早的一页
    if (local.size < vm.pageSize) local.filter { it.status in ConfirmedStatuses.all }.minOfOrNull { it.messageId }?.let { loadOlderTask(vm.chatType, vm.peerId, it, vm, null)() }
    pullUpToServer(vm)
}

/**
 * 补齐服务器上更新的消息。TcpService 先发出 HistoryBack 再写入拉取到的消息，所以这里等 messages 表的写入：
 * 每次写入后显示新存下的消息，本地最大 id 前进了就从那里接着拉取，直到追上服务器的最新消息。
 */
private suspend fun pullUpToServer(vm: MessageViewModel) {
    // serverMax is the newest id the view model knows of on the server. Nothing is done when the
    // local table already reaches it.
    val serverMax = vm.getServerMessageId()
    val startMax = vm.localMsgRepo.idRangeByChat(vm.chatType, vm.peerId).maxId ?: 0L
    if (startMax >= serverMax) return
    var pulledFrom = startMax
    // The tracker comes from the database opened for the logged-in user's id.
    val tracker = AppDatabaseProvider.get(AppInstance.get(), DataCenter.loginInfo?.userId.orEmpty()).invalidationTracker
    // The observer is registered before the first sync request, so a write that lands early still
    // emits a signal.
    callbackFlow {
        // Watches only the messages table. Each invalidation just sends Unit and carries no detail
        // about which rows changed.
        val observer = object : InvalidationTracker.Observer("messages") {
            override fun onInvalidated(tables: Set<String>) { trySend(Unit) }
        }
        tracker.addObserver(observer)
        vm.syncMissingForward(startMax, serverMax, vm.chatType, vm.peerId, vm.pageSize)
        // When takeWhile stops collection, the producer is cancelled and awaitClose removes the
        // observer.
        awaitClose { tracker.removeObserver(observer) }
    }.conflate().takeWhile {
        val localMax = vm.localMsgRepo.idRangeByChat(vm.chatType, vm.peerId).maxId ?: 0L
        // Only confirmed messages count toward shownMax, so the id of an unconfirmed item cannot
        // move the start point. With none on screen, startMax is used.
        val shownMax = vm.viewState.value.messageList.filter { it.status in ConfirmedStatuses.all }.maxOfOrNull { it.messageId } ?: startMax
        vm.addMessageList(vm.localMsgRepo.pageAfter(vm.chatType, vm.peerId, shownMax, vm.pageSize * 4).filter { it.status in ConfirmedStatuses.all })
        // A further sync is requested only when the local maximum has passed the last start point
        // but is still below serverMax. Example: with startMax 100 and serverMax 500, a write that
        // brings localMax to 250 starts a sync from 250 and sets pulledFrom to 250. A later write
        // that leaves it at 250 starts none.
        if (localMax in pulledFrom + 1 until serverMax) {
            pulledFrom = localMax
            vm.syncMissingForward(localMax, serverMax, vm.chatType, vm.peerId, vm.pageSize)
        }
        // Collection ends as soon as localMax reaches serverMax. Until then, each table write
        // repeats this step.
        localMax < serverMax
    }.collect()
}

/** 加载 maxId 之后的本地消息（拉取历史回来后） */
fun loadAfterHistoryTask(vm: MessageViewModel, maxId: Long, @Suppress("UNUSED_PARAMETER") x: Any?): suspend () -> Unit = {
    val newer = vm.localMsgRepo.pageAfter(vm.chatType, vm.peerId, maxId, vm.pageSize * 4)
    vm.addMessageList(newer)
}

/** 加载更早的消息：先取本地，本地不足时向服务器请求历史 */
fun loadOlderTask(chatType: Int, peerId: Long, firstMessageId: Long, vm: MessageViewModel, @Suppress("UNUSED_PARAMETER") x: Any?): suspend () -> Unit = {
    val local = vm.localMsgRepo.pageBefore(chatType, peerId, firstMessageId, vm.pageSize)
    if (local.isNotEmpty()) {
        // Local history comes first. The server is asked only when the local table has nothing
        // before firstMessageId.
        vm.addMessageList(local)
    } else {
        // chatType 2 is the group case, as in the group checks elsewhere in this file. Any other
        // type uses the private history call.
        val remote = if (chatType == 2) vm.msgRepo.getGroupHistoryMessages(peerId, firstMessageId, vm.pageSize.toLong())
        else vm.msgRepo.getPrivateHistoryMessages(peerId, firstMessageId, vm.pageSize.toLong())
        // Server items are stamped with this chat's type and peer. A zero nonce is replaced by the
        // messageId so they key like local rows, and status is raised to at least 2 before
        // getAllMerged combines them with what is stored.
        remote.subscribe({ list ->
            val history = vm.localMsgRepo.getAllMerged(list.map { it.copy(chatType = chatType, peerId = peerId, nonce = if (it.nonce == 0L) it.messageId else it.nonce, status = maxOf(it.status, 2)) })
            vm.localMsgRepo.upsertAll(history)
            // Everything merged is stored, but only rows with del 0 are shown. A message that was
            // soft-deleted locally therefore stays hidden when history brings it back.
            vm.addMessageList(history.filter { it.del == 0 })
        })
    }
}

/** 加载更新的本地消息 */
fun loadNewerTask(vm: MessageViewModel, lastMessageId: Long, @Suppress("UNUSED_PARAMETER") x: Any?): suspend () -> Unit = {
    vm.addMessageList(vm.localMsgRepo.pageAfter(vm.chatType, vm.peerId, lastMessageId, vm.pageSize))
}

/** 以新列表整体替换当前列表，并定位到指定消息或底部 */
fun replaceListTask(vm: MessageViewModel, list: List<MessageBean>, msgId: Long, scrollToBottomAfter: Boolean, @Suppress("UNUSED_PARAMETER") x: Any?): suspend CoroutineScope.() -> Unit = {
    val prepared = withShowTime(vm.dedupByMessageId(vm.enrichMessages(list)))
    withContext(Dispatchers.Main) {
        // The state's list is cleared and refilled in place, so the same list object stays in the
        // state.
        val messageList = vm.viewState.value.messageList
        messageList.clear()
        messageList.addAll(prepared)
        when {
            // A specific message id takes priority over scrollToBottomAfter. With msgId 0 and
            // false, no effect is sent.
            msgId != 0L -> vm.setEffect { MessageContract.Effect.ScrollToMessage(msgId) }
            scrollToBottomAfter -> vm.setEffect { MessageContract.Effect.ScrollToBottom() }
        }
    }
}

/** 将新消息合并进当前列表；在底部或是自己发出的消息时滚动到底部 */
fun mergeMessagesTask(
    currentList: List<MessageBean>, validMessages: List<MessageBean>, vm: MessageViewModel, policy: ScrollPolicy,
    atBottom: Boolean, myUserId: Long, delayMs: Long, @Suppress("UNUSED_PARAMETER") x: Any?
): suspend CoroutineScope.() -> Unit = {
    if (delayMs > 0) delay(delayMs)
    val byNonce = validMessages.associateBy { it.nonce }
    val merged = withShowTime(vm.enrichMessages(currentList.map { old -> byNonce[old.nonce]?.let { mergeMessageOf(old, it) } ?: old } +
        validMessages.filter { new -> currentList.none { it.nonce == new.nonce } }))
    val ownNew = validMessages.any { it.senderId == myUserId }
    withContext(Dispatchers.Main) {
        // currentList was copied when the merge was asked for: what a merge asked for later put on
        // screen meanwhile stays, else a batch that lands last would take newer messages off again.
        val known = merged.mapTo(HashSet()) { it.nonce }
        val later = vm.viewState.value.messageList.filter { it.nonce !in known }
        // Only when later items exist are they appended and the time labels worked out again over
        // the combined list. Otherwise merged is used as it is.
        vm.smartUpdateList(vm.viewState.value.messageList, if (later.isEmpty()) merged else withShowTime(merged + later))
        // Auto scrolls when the view was at the bottom at the time the merge was asked for, or
        // when any incoming message was sent by myUserId.
        if (policy == ScrollPolicy.Auto && (atBottom || ownNew)) vm.setEffect { MessageContract.Effect.ScrollToBottom() }
    }
}

/**
 * old is the item on screen and new is the incoming one with the same nonce, passed on in that
 * order.
 */
private fun mergeMessageOf(old: MessageBean, new: MessageBean): MessageBean =
    com.im.yxt.common.network.entity.mergeMessage(old, new)

/** 新消息到达后延迟滚动到底部 */
fun scrollToBottomDebouncedTask(vm: MessageViewModel, @Suppress("UNUSED_PARAMETER") x: Any?): suspend CoroutineScope.() -> Unit = {
    delay(100)
    vm.setEffect { MessageContract.Effect.ScrollToBottom() }
}

/** 延迟滚动到底部，lockMs 为锁定时长 */
fun scrollToBottomTask(delayMs: Long, vm: MessageViewModel, lockMs: Long, @Suppress("UNUSED_PARAMETER") x: Any?): suspend () -> Unit = {
    if (delayMs > 0) delay(delayMs)
    vm.setEffect { MessageContract.Effect.ScrollToBottom(lockMs) }
}

/** 在主线程更新列表中的一条消息 */
fun updateListItemTask(vm: MessageViewModel, index: Int, updatedMsg: MessageBean, @Suppress("UNUSED_PARAMETER") x: Any?): suspend CoroutineScope.() -> Unit = {
    val list = vm.viewState.value.messageList
    if (index in list.indices) list[index] = updatedMsg
}

/** 写入本地数据库 */
fun saveMessagesTask(vm: MessageViewModel, messages: List<MessageBean>, @Suppress("UNUSED_PARAMETER") x: Any?): suspend () -> Unit = {
    vm.localMsgRepo.upsertAll(messages)
}

fun saveSentMessageTask(@Suppress("UNUSED_PARAMETER") x: Any?, localMsg: MessageBean, vm: MessageViewModel): suspend () -> Unit = {
    vm.localMsgRepo.upsertAll(listOf(localMsg))
}

/** 消息发送超时：列表与本地都标记为失败 */
fun markTimedOutTask(vm: MessageViewModel, nonce: Long, @Suppress("UNUSED_PARAMETER") x: Any?): suspend () -> Unit = {
    vm.replaceInList { if (it.nonce == nonce && it.status <= 0) it.copy(status = 4) else null }
    vm.localMsgRepo.updateMessageStatus(nonce, 4)
}

/** 已读回执：本地标记已读，并通过 socket 发送 401 */
fun sendReadReceiptTask(@Suppress("UNUSED_PARAMETER") x: Any?, msg: MessageBean, vm: MessageViewModel): suspend () -> Unit = {
    vm.localMsgRepo.markReadUpTo(msg.chatType, msg.peerId, msg.messageId)
    vm.replaceInList { if (it.senderId != vm.get_myUserId() && it.messageId <= msg.messageId && it.status in 0..2) it.copy(status = 3) else null }
    val read = MessageRead.newBuilder()
        .setChatType(msg.chatType)
        .setMessageId(msg.messageId)
        .setSenderId(vm.get_myUserId())
        .setReceiverId(if (msg.chatType == 1) msg.senderId else msg.peerId)
        .setTimestamp(System.currentTimeMillis())
        .build()
    TcpService.sendAction(AppInstance.get(), "TCP_READ_MESSAGES", read.toByteArray())
}

/** 进入会话时通过 HTTP 清除未读 */
fun markChatReadTask(vm: MessageViewModel, @Suppress("UNUSED_PARAMETER") x: Any?): suspend () -> Unit = {
    if (vm.chatType == 2) vm.groupRepo.groupMsgRead(vm.peerId).subscribe()
    else vm.friendRepo.privateMsgRead(vm.peerId).subscribe()
}

// ------------------- 协程体：消息操作 -------------------

fun copyMessageTask(msg: MessageBean, @Suppress("UNUSED_PARAMETER") x: Any?): suspend () -> Unit = {
    val clipboard = AppInstance.get().getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
    clipboard.setPrimaryClip(ClipData.newPlainText("message", msg.content))
    Toaster.show("已复制")
}

/**
 * The message type is sent as collectType and the raw content as collectName. Only a success shows
 * a toast.
 */
fun collectMessageTask(@Suppress("UNUSED_PARAMETER") x: Any?, msg: MessageBean, vm: MessageViewModel): suspend () -> Unit = {
    vm.authRepo.createCollect(
        CreateCollectRequest(
            userId = vm.get_myUserId(), fromUserId = msg.senderId, messageId = msg.messageId,
            collectType = msg.messageType, collectName = msg.content
        )
    ).subscribe({ Toaster.show("收藏成功") })
}

/** 撤回：列表与本地替换为撤回后的消息 */
fun recallMessageTask(vm: MessageViewModel, recallingCopy: MessageBean, msg: MessageBean, @Suppress("UNUSED_PARAMETER") x: Any?): suspend () -> Unit = {
    vm.replaceInList { if (it.nonce == msg.nonce) recallingCopy else null }
    vm.localMsgRepo.upsertAll(listOf(recallingCopy))
}

/** 管理员撤回群消息 */
fun recallGroupMessagesTask(vm: MessageViewModel, toUpdate: List<MessageBean>, messageIds: List<Long>, @Suppress("UNUSED_PARAMETER") x: Any?): suspend () -> Unit = {
    vm.groupRepo.removeGroupMessages(vm.peerId, messageIds).subscribe({
        // Items are matched by messageId, and list entries with no match in toUpdate stay as they
        // are. The screen and the database change only inside the success callback of the removal
        // request.
        val byId = toUpdate.associateBy { it.messageId }
        vm.replaceInList { byId[it.messageId] }
        vm.localMsgRepo.upsertAll(toUpdate)
    })
}

/** 收到群撤回通知：从列表移除 */
fun removeGroupRecalledTask(vm: MessageViewModel, delMessageIdList: List<Long>, @Suppress("UNUSED_PARAMETER") x: Any?): suspend () -> Unit = {
    vm.viewState.value.messageList.removeAll { it.messageId in delMessageIdList }
}

/** 删除本地消息：软删除，拉取再带回同一条消息时它仍是删除的 */
fun deleteMessagesTask(vm: MessageViewModel, messageIds: Set<Long>, @Suppress("UNUSED_PARAMETER") x: Any?): suspend () -> Unit = {
    vm.localMsgRepo.softDeleteMessagesBatch(vm.chatType, vm.peerId, messageIds.toList())
    vm.viewState.value.messageList.removeAll { it.messageId in messageIds }
}

/** 重新发送图片 */
fun resendImageTask(@Suppress("UNUSED_PARAMETER") x: Any?, msg: MessageBean, vm: MessageViewModel): suspend () -> Unit = {
    val image = ContentBean.toImageBean(msg.content)
    if (!image.originUrl.isNullOrEmpty()) vm.sendMessage(msg.copy(status = -1))
    else vm.reSendMediaFile(File(image.localPath.orEmpty()), FileType.IMAGE, msg.copy(status = -1), 0)
}

/** 重新发送文件、语音、视频 */
fun resendFileTask(@Suppress("UNUSED_PARAMETER") x: Any?, msg: MessageBean, vm: MessageViewModel): suspend () -> Unit = {
    val file = ContentBean.toFileBean(msg.content)
    if (file.realUrl.isNotEmpty()) vm.sendMessage(msg.copy(status = -1))
    else vm.reSendMediaFile(File(file.localFilePath.orEmpty()), fileTypeOf(msg.messageType), msg.copy(status = -1), file.duration)
}

/**
 * The item with msg's nonce is replaced by msg before the upload starts again, so progress and the
 * final send apply to that same entry.
 */
fun resendMediaTask(type: FileType, file: File, duration: Int, vm: MessageViewModel, msg: MessageBean, @Suppress("UNUSED_PARAMETER") x: Any?): suspend () -> Unit = {
    vm.replaceInList { if (it.nonce == msg.nonce) msg else null }
    vm.uploadAndSend(file, type, msg, duration)
}

/** 选择的图片/视频/文件：复制到缓存目录后上传发送 */
fun sendPickedFileTask(uri: Uri, vm: MessageViewModel, mediaType: FileType, @Suppress("UNUSED_PARAMETER") x: Any?): suspend () -> Unit = {
    val app = AppInstance.get()
    val file = withContext(Dispatchers.IO) {
        // The name is the part after the last '/' of the last path segment, or a time-based name
        // when there is none. Each pick is copied into its own send_<millis> folder under the
        // cache directory.
        val name = uri.lastPathSegment?.substringAfterLast('/')?.takeIf { it.isNotBlank() } ?: "file_${System.currentTimeMillis()}"
        val target = File(File(app.cacheDir, "send_${System.currentTimeMillis()}").apply { mkdirs() }, name)
        // A null stream creates no file, and the exists/length check below then shows the failure
        // toast.
        app.contentResolver.openInputStream(uri)?.use { input -> target.outputStream().use { input.copyTo(it) } }
        target
    }
    if (file.exists() && file.length() > 0) {
        // The picked media type is passed through fixUpdateFileType together with the file's path
        // before the upload starts.
        vm.updateImageVoiceVideoFile(file, vm.fixUpdateFileType(mediaType, file.absolutePath), 0)
    } else {
        Toaster.show("文件读取失败")
    }
}

/** 发送媒体文件：先加入列表显示上传中，上传完成后发送 */
fun sendMediaFileTask(file: File, vm: MessageViewModel, type: FileType, duration: Int, @Suppress("UNUSED_PARAMETER") x: Any?): suspend () -> Unit = {
    val msg = OutgoingMessage.build(
        messageId = vm.getLastMessageId(), seq = vm.getLastSeq(),
        content = ContentBean.toContentStr(contentOf(file, type, duration)),
        peerId = vm.peerId, senderId = vm.get_myUserId(), senderName = vm.viewState.value.userInfo.displayName,
        chatType = vm.chatType, messageType = messageTypeOf(type), receiverId = vm.peerId, exJson = null
    )
    vm.addSendingMessage(msg)
    vm.viewState.value.uploadProgress[msg.nonce] = 0
    vm.uploadAndSend(file, type, msg, duration)
}

/** 发送收藏内容 */
fun sendCollectTask(collectBean: CollectBean, vm: MessageViewModel, messageType: Int, @Suppress("UNUSED_PARAMETER") x: Any?): suspend () -> Unit = {
    vm.sendMessage(
        OutgoingMessage.build(
            messageId = vm.getLastMessageId(), seq = vm.getLastSeq(), content = collectBean.collectName.orEmpty(),
            peerId = vm.peerId, senderId = vm.get_myUserId(), senderName = vm.viewState.value.userInfo.displayName,
            chatType = vm.chatType, messageType = messageType, receiverId = vm.peerId, exJson = null
        )
    )
}

/** 转发：逐个会话逐条发送 */
fun forwardMessagesTask(chats: List<ChatBean>, forwardMsgs: List<MessageBean>, vm: MessageViewModel, @Suppress("UNUSED_PARAMETER") x: Any?): suspend CoroutineScope.() -> Unit = {
    for (chat in chats) {
        // Each chat gets every message in order, with a 50 ms pause after each send. For example,
        // 3 chats and 4 messages make 12 sends and about 600 ms of pauses.
        for (msg in forwardMsgs) {
            vm.sendForward(chat, msg)
            delay(50)
        }
    }
}

/** 点击名片：打开名片用户的资料页 */
fun openBusinessCardTask(msg: MessageBean, @Suppress("UNUSED_PARAMETER") x: Any?): suspend () -> Unit = {
    val friend = ContentBean.toFriendBean(msg.content)
    MainNavigator.gotoGroupPersonInfoScreen(4, friend.friendId)
}

/** 同意入群邀请 */
fun agreeInviteTask(@Suppress("UNUSED_PARAMETER") x: Any?, msg: MessageBean, vm: MessageViewModel): suspend () -> Unit = {
    val groupId = msg.joinGroupExJson.groupId ?: 0L
    vm.groupRepo.agreeInvite(AgreeInviteReq(groupId = groupId, senderId = msg.senderId, isAgree = true))
        .subscribe({ Toaster.show("已加入群聊") })
}

/** 申请添加好友 */
fun applyFriendTask(vm: MessageViewModel, remark: String, @Suppress("UNUSED_PARAMETER") x: Any?): suspend () -> Unit = {
    vm.authRepo.createApplyForm(vm.get_myUserId(), vm.peerId, remark, 0, 0, 0)
        .subscribe({ Toaster.show("已打招呼，静侯回音") })
}

// ------------------- 协程体：会话资料 -------------------

fun loadLocalMyUserInfoTask(vm: MessageViewModel, @Suppress("UNUSED_PARAMETER") x: Any?): suspend () -> Unit = {
    val local = DataCenter.myUserInfo ?: vm.localUserSource.getUserInfo().firstOrNull()
    if (local != null) vm.setState { copy(userInfo = local) }
}

fun fetchMyUserInfoTask(vm: MessageViewModel, @Suppress("UNUSED_PARAMETER") x: Any?): suspend () -> Unit = {
    vm.userInfoRepo.getPersonInfoSelf().subscribe({ info ->
        DataCenter.myUserInfo = info
        // The fetched info goes into the state, DataCenter.myUserInfo and the local store alike.
        vm.setState { copy(userInfo = info) }
        vm.localUserSource.saveUserInfo(info)
    })
}

/**
 * If the stored group's displayName is empty, the current chatName is kept.
 */
fun loadLocalGroupInfoTask(vm: MessageViewModel, @Suppress("UNUSED_PARAMETER") x: Any?): suspend () -> Unit = {
    vm.localGroupInfoRepo.getGroup(vm.peerId)?.let { group ->
        vm.setState { copy(groupInfo = group, chatName = group.displayName.ifEmpty { chatName }) }
    }
}

/**
 * The member count is shown as "(n)", and a missing count shows as (0). Each successful fetch also
 * refreshes the unread join-request count.
 */
fun fetchGroupInfoTask(vm: MessageViewModel, @Suppress("UNUSED_PARAMETER") x: Any?): suspend () -> Unit = {
    vm.groupRepo.getGroupInfoFlow(vm.peerId).subscribe({ group ->
        vm.setState { copy(groupInfo = group, chatName = group.displayName.ifEmpty { chatName }, count = "(${group.memberCount ?: 0})") }
        vm.localGroupInfoRepo.upsert(group)
        vm.fetchGroupApplyCount()
    })
}

/**
 * Replaces the member list and the userId lookup map. The messages on screen are then enriched
 * again, so names and avatars follow the new members, and only entries whose enriched copy differs
 * are written back.
 */
private fun MessageViewModel.applyMembers(members: List<com.im.yxt.common.network.entity.GroupMemberBean>) {
    setState { copy(groupMembers = members, groupMembersMap = members.associateBy { it.userId }) }
    // toList takes a snapshot first, so enrichment does not iterate the list that replaceInList
    // rewrites.
    val enriched = enrichMessages(viewState.value.messageList.toList())
    replaceInList { old -> enriched.firstOrNull { it.nonce == old.nonce }?.takeIf { it != old } }
}

/**
 * The local members are read on Dispatchers.IO. An empty result leaves the state untouched rather
 * than clearing the members.
 */
fun loadLocalGroupMembersTask(vm: MessageViewModel, @Suppress("UNUSED_PARAMETER") x: Any?): suspend () -> Unit = {
    val members = withContext(Dispatchers.IO) { vm.localGroupMemberRepo.getMembers(vm.peerId) }
    if (members.isNotEmpty()) vm.applyMembers(members)
}

/**
 * Null entries from the server are dropped before the members are shown and stored.
 */
fun fetchGroupMembersTask(vm: MessageViewModel, @Suppress("UNUSED_PARAMETER") x: Any?): suspend () -> Unit = {
    vm.groupRepo.getGroupMemberFlow(vm.peerId).subscribe({ list ->
        val members = list.filterNotNull()
        vm.applyMembers(members)
        vm.localGroupMemberRepo.upsertAll(members)
    })
}

/** 群成员加入：刷新成员列表，并显示入群提示 */
fun groupMemberJoinedTask(@Suppress("UNUSED_PARAMETER") x: Any?, msg: MessageBean, vm: MessageViewModel): suspend () -> Unit = {
    vm.fetchGroupMembers()
    vm.fetchGroupInfo()
}

/** 群成员退出或被移出：从成员列表移除 */
fun groupMemberLeftTask(@Suppress("UNUSED_PARAMETER") x: Any?, msg: MessageBean, vm: MessageViewModel): suspend () -> Unit = {
    val removed = msg.recvIds.ifEmpty { listOf(msg.receiverId) }.toSet()
    vm.applyMembers(vm.viewState.value.groupMembers.filter { it.userId !in removed })
    vm.localGroupMemberRepo.deleteMembers(vm.peerId, removed.toList())
    vm.fetchGroupInfo()
}

fun fetchGroupApplyCountTask(vm: MessageViewModel, @Suppress("UNUSED_PARAMETER") x: Any?): suspend () -> Unit = {
    vm.authRepo.getGroupApplyNotReadCount(vm.peerId).subscribe({ vm.setState { copy(applyGroupNotReadCountInfo = it) } })
}

/**
 * The local friend is looked up by peerId as a string, and an empty displayName keeps the current
 * chatName.
 */
fun loadLocalFriendTask(vm: MessageViewModel, @Suppress("UNUSED_PARAMETER") x: Any?): suspend () -> Unit = {
    vm.localFriendRepo.getOne(vm.peerId.toString())?.let { friend ->
        vm.setState { copy(friendInfo = friend, chatName = friend.displayName.ifEmpty { chatName }) }
    }
}

/**
 * Loads the current user's whole friend list, requested with the user id as a string, into
 * friendList.
 */
fun fetchFriendsTask(vm: MessageViewModel, @Suppress("UNUSED_PARAMETER") x: Any?): suspend () -> Unit = {
    vm.friendRepo.getFriendsFlow(vm.get_myUserId().toString()).subscribe({ friends ->
        vm.setState { copy(friendList = friends) }
    })
}

/**
 * Besides the profile, this also updates online and enriches the messages on screen again, in the
 * same way as applyMembers, writing back only the items that changed.
 */
fun fetchFriendOnceTask(vm: MessageViewModel, @Suppress("UNUSED_PARAMETER") x: Any?): suspend () -> Unit = {
    vm.friendRepo.getFriendInfo(vm.peerId).subscribe({ friend ->
        vm.setState { copy(friendInfo = friend, online = friend.online, chatName = friend.displayName.ifEmpty { chatName }) }
        vm.localFriendRepo.upsert(friend)
        val enriched = vm.enrichMessages(vm.viewState.value.messageList.toList())
        vm.replaceInList { old -> enriched.firstOrNull { it.nonce == old.nonce }?.takeIf { it != old } }
    })
}

/** 私聊：立即拉取一次好友信息，之后每隔 intervalMillis 拉取 */
fun friendPollingTask(vm: MessageViewModel, intervalMillis: Long, @Suppress("UNUSED_PARAMETER") x: Any?): suspend CoroutineScope.() -> Unit = {
    vm.fetchFriendOnce()
    while (isActive) {
        // The first fetch runs at once and each later one after intervalMillis. Cancelling the
        // scope ends the loop at the next delay or isActive check.
        delay(intervalMillis)
        vm.fetchFriendOnce()
    }
}

// ------------------- 面板 -------------------

fun toggleBottomMoreBarTask(vm: MessageViewModel, @Suppress("UNUSED_PARAMETER") x: Any?): suspend () -> Unit = {
    val show = !vm.viewState.value.isShowBottomMoreBar
    vm.setEffect { MessageContract.Effect.HideKeyBoard }
    if (show) delay(100)
    vm.setState { copy(isShowBottomMoreBar = show, isShowEmojiAndStickerBar = false, isShowVoice = false) }
}

/**
 * Emoji data is loaded before every toggle, whether it opens or closes the bar. The keyboard is
 * always told to hide; when opening, the panel appears 100 ms later, and closing applies at once.
 */
fun toggleEmojiBarTask(vm: MessageViewModel, @Suppress("UNUSED_PARAMETER") x: Any?): suspend () -> Unit = {
    vm.loadEmojis()
    val show = !vm.viewState.value.isShowEmojiAndStickerBar
    vm.setEffect { MessageContract.Effect.HideKeyBoard }
    if (show) delay(100)
    vm.setState { copy(isShowEmojiAndStickerBar = show, isShowBottomMoreBar = false, isShowVoice = false) }
}

/** 自动发送测试：每秒发送一条文本 */
fun autoSendTestTask(vm: MessageViewModel, @Suppress("UNUSED_PARAMETER") x: Any?): suspend CoroutineScope.() -> Unit = {
    Toaster.show("已开始自动发送测试")
    var i = 0
    while (isActive) {
        // The counter is incremented before use, so the texts run "auto test 1", "auto test 2" and
        // so on, one per second until the scope is cancelled.
        vm.setEvent(MessageContract.Event.SendMessage("auto test ${++i}", emptyList()))
        delay(1000)
    }
}

// ------------------- socket 事件 -------------------

fun socketEventsTask(vm: MessageViewModel, @Suppress("UNUSED_PARAMETER") x: Any?): suspend CoroutineScope.() -> Unit = {
    MessageEventBus.events.collect { event ->
        when (event) {
            is MessageEvent.MessageComing -> onIncoming(vm, event.item, true)
            is MessageEvent.Incoming -> onIncoming(vm, event.item, event.needRead)
            is MessageEvent.SendComing -> onStateChanged(vm, event.item)
            is MessageEvent.MessageStateChanged -> onStateChanged(vm, event.item)
            is MessageEvent.Undo -> if (vm.checkIsCurrentChat(event.item)) {
                // A recall matched by messageId only turns the item on screen into type 10;
                // storage is not touched here.
                vm.replaceInList { if (it.messageId == event.item.messageId) it.copy(messageType = 10) else null }
            }
            is MessageEvent.ReadComing -> if (vm.checkIsCurrentChat(event.item)) vm.setReadMessageStatus(event.item)
            is MessageEvent.SendTimeout -> if (event.chatType == vm.chatType && event.peerId == vm.peerId) vm.handleMessageTimeout(event.nonce)
            is MessageEvent.HistoryBack -> vm.loadMoreIn(
                vm.viewState.value.messageList.filter { it.status in ConfirmedStatuses.all }.maxOfOrNull { it.messageId } ?: 0L
            )
            is MessageEvent.HistoryLoaded -> if (event.chatType == vm.chatType && event.peerId == vm.peerId) vm.addMessageList(event.items)
            is MessageEvent.GroupRecallMessages -> if (vm.chatType == 2 && event.peerId == vm.peerId) {
                // Handled only for group chats (chatType 2) whose peer matches the event.
                vm.handleGroupRecallMessagesUIUpdate(event.delMessageIdList)
            }
            is MessageEvent.GroupNewMember -> if (vm.checkIsCurrentChat(event.item)) vm.fetchGroupMemBer(event.item)
            is MessageEvent.GroupDelMember -> if (vm.checkIsCurrentChat(event.item)) vm.removeGroupMemBer(event.item)
            is MessageEvent.ApplyGroupChange -> if (vm.chatType == 2) vm.fetchGroupApplyCount()
            is MessageEvent.RefreshData -> if (vm.chatType == 2) vm.fetchGroupInfo() else vm.fetchFriendOnce()
            is MessageEvent.ClearMessage -> if (event.peerId == vm.peerId) vm.viewState.value.messageList.clear()
            is MessageEvent.AtGroupMembers -> vm.inputAtGroupMembers(event.groupMembers, vm.viewState.value.inputWords)
            is MessageEvent.ChooseFriends -> vm.doShareBusinessCard(event.friends)
            is MessageEvent.SendCollectMsg -> vm.doSendCollectMsg(event.collectBean)
            is MessageEvent.FrowardMessage -> vm.doFrowardMessage(chats = event.chats, forwardMsgs = event.forwardMsgs)
            // The chat-history screens opened from this chat ask for their results with names and
            // avatars filled in from this chat's members.
            is MessageEvent.ProxyRichMessage -> CommonEventBus.tryEmit(CommonEvent.EnrichMessages(event.type, vm.enrichMessages(event.messages)))
            else -> {}
        }
    }
}

/**
 * Events for other chats are dropped. A zero nonce takes the messageId, so the item keys the same
 * way as history from loadOlderTask. A read receipt is asked for only when needRead is set and
 * someone else sent the message.
 */
private fun onIncoming(vm: MessageViewModel, item: MessageBean, needRead: Boolean) {
    if (!vm.checkIsCurrentChat(item)) return
    vm.addMessageList(listOf(if (item.nonce == 0L) item.copy(nonce = item.messageId) else item))
    if (needRead && item.senderId != vm.get_myUserId()) vm.readMessage(item)
}

/** 发送确认（写入服务器分配的 messageId）或撤回通知 */
private fun onStateChanged(vm: MessageViewModel, item: MessageBean) {
    if (!vm.checkIsCurrentChat(item)) return
    // Type 10 is the recalled form. The item that matches by id or by nonce becomes type 10 with
    // status 2.
    if (item.messageType == 10) {
        vm.replaceInList { if (it.messageId == item.messageId || it.nonce == item.nonce) it.copy(messageType = 10, status = 2) else null }
    } else {
        // The echoed message may carry the server id in place of the nonce, so a pending message
        // of the same sender and send time matches too.
        var shown = false
        vm.replaceInList {
            // Example: a pending item with nonce 55, messageId 900, sender 7 and time T meets an
            // echo with nonce 1200, messageId 1200, sender 7 and time T. It matches on sender and
            // time, and becomes messageId 1200 with status 2.
            val same = it.nonce == item.nonce ||
                (it.messageId != item.messageId && it.senderId == item.senderId && it.timestamp == item.timestamp && it.status !in ConfirmedStatuses.all)
            // A confirmed status keeps its value when it is above 2, so read stays 3; any other
            // status becomes 2.
            if (same) it.copy(messageId = item.messageId, seq = item.seq, status = if (it.status in ConfirmedStatuses.all) maxOf(it.status, 2) else 2).also { shown = true } else null
        }
        // A message sent straight through the socket (a shared card, a forward) shows once the server has it.
        if (!shown && item.senderId == vm.get_myUserId()) vm.addMessageList(listOf(item.copy(status = 2)))
    }
}
