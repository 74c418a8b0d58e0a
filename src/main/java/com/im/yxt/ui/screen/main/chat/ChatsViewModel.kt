package com.im.yxt.ui.screen.main.chat

import androidx.lifecycle.viewModelScope
import com.im.yxt.bus.ActiveChatState
import com.hjq.toast.Toaster
import com.im.yxt.architecture.base.BaseViewModel
import com.im.yxt.bus.CommonEvent
import com.im.yxt.bus.CommonEventBus
import com.im.yxt.bus.MessageEvent
import com.im.yxt.bus.MessageEventBus
import com.im.yxt.common.network.entity.ChatBean
import com.im.yxt.common.network.entity.CreateGroupReq
import com.im.yxt.common.network.entity.MessageBean
import com.im.yxt.common.network.entity.SetTopAndDndReq
import com.im.yxt.common.network.subscribe
import com.im.yxt.datacenter.DataCenter
import com.im.yxt.repo.chat.IChatRepository
import com.im.yxt.repo.chat.LocalChatRepository
import com.im.yxt.repo.friend.IFriendRepository
import com.im.yxt.repo.group.IGroupRepository
import com.im.yxt.repo.group.LocalGroupMemberRepository
import com.im.yxt.repo.message.LocalMessageRepository
import com.im.yxt.socket.TcpService
import com.im.yxt.ui.screen.main.MainNavigator
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.withContext
import unnamed.IdParser
import unnamed.Logger2
import unnamed.orZero
import java.util.concurrent.ConcurrentHashMap

class ChatsViewModel(
    private val chatRepository: IChatRepository,
    val localChatRepo: LocalChatRepository,
    private val groupRepository: IGroupRepository,
    private val friendRepository: IFriendRepository,
    val localMsgRepo: LocalMessageRepository,
    val localGroupMemberRepo: LocalGroupMemberRepository,
) : BaseViewModel<ChatsContract.Event, ChatsContract.State, ChatsContract.Effect>() {

    /** 会话列表的增删改都在这把锁里进行 */
    val chatListMutex = Mutex()

    /** 整表替换与套接字消息的“检查后应用”互斥：检查过的列表在应用前不会被换掉 */
    private val listReplaceMutex = Mutex()

    init {
        fetchChats()
        fetchChats(isRemote = true)
        observeMessages()
        observeSocketState()
    }

    override fun setInitialState() = ChatsContract.State()

    override fun handleEvents(event: ChatsContract.Event) {
        when (event) {
            is ChatsContract.Event.ChatClickEvent -> openChat(event.chatBean)
            is ChatsContract.Event.PinEvent -> pinChat(event.chatBean)
            is ChatsContract.Event.HideEvent -> hideChat(event.chatBean)
            is ChatsContract.Event.DelEvent -> deleteChat(event.chatBean)
            is ChatsContract.Event.LongPressSel -> markSelected(event.chatBean, true)
            is ChatsContract.Event.LongPressDismiss -> markSelected(event.chatBean, false)
            ChatsContract.Event.OneKeyRead -> oneKeyRead()
            ChatsContract.Event.RefreshOnResume -> fetchChats(isRemote = true)
            ChatsContract.Event.RefreshUnReadMsgCountEvent -> calculateChatUnRead(viewState.value.chatList)
            ChatsContract.Event.ShowCreateGroupDialog -> setState { copy(isShowCreateGroupDialog = true) }
            ChatsContract.Event.OnDismissCreateGroupDialog -> setState { copy(isShowCreateGroupDialog = false) }
            is ChatsContract.Event.OnCreateGroupConfirm -> createGroup(event.groupName, event.groupDesc)
            ChatsContract.Event.GotoAddFriend -> MainNavigator.gotoAddFriendScreen()
            ChatsContract.Event.ScanQr -> MainNavigator.gotoScanScreen()
        }
    }

    /**
     * 本地会话先显示；isRemote 时再拉服务端列表，写入本地后以服务端列表为准
     */
    fun fetchChats(isRemote: Boolean = false) {
        launch(if (isRemote) "fetchRemoteChats" else "fetchLocalChats") {
            if (!isRemote) {
                showChats { withContext(Dispatchers.IO) { localChatRepo.getChats() } }
                return@launch
            }
            chatRepository.getChatsFlow(DataCenter.getMyUserId().toString()).subscribe(
                onSuccess = { chats ->
                    withContext(Dispatchers.IO) { localChatRepo.diffSync(chats) }
                    showChats { chats }
                },
                onError = { Logger2.error("获取会话列表失败： ${it.message}") }
            )
        }
    }

    /** 本地列表在锁里读取：读得早、显示得晚的旧列表不会盖过服务端列表 */
    private suspend fun showChats(chats: suspend () -> List<ChatBean>) = listReplaceMutex.withLock {
        chatListMutex.lock()
        try {
            setState(ChatListStateUpdater(sortChatsByPinAndTime(chats())))
            calculateChatUnRead(viewState.value.chatList)
        } finally {
            chatListMutex.unlock()
        }
    }

    /** 置顶在前，其余按最后消息时间倒序，时间相同按 chatKey */
    fun sortChatsByPinAndTime(chats: List<ChatBean>): List<ChatBean> =
        chats.sortedWith(
            ChatKeyFallbackComparator<ChatBean>(
                compareByDescending<ChatBean> { it.top == true }.then(SendTimeComparator<ChatBean>())
            )
        )

    /** 统计未读数（免打扰不计入总数），并通知主页角标 */
    fun calculateChatUnRead(chats: List<ChatBean>) {
        val counts = ConcurrentHashMap<Long, Int>()
        chats.forEach { counts[it.peerIdLong] = it.num.orZero() }
        viewState.value.unreadMsgCountList.value = counts
        CommonEventBus.tryEmit(CommonEvent.UnReadChatAllCount(chats.filter { it.isDnd != true }.sumOf { it.num.orZero() }))
    }

    fun previewContentForMessage(message: MessageBean): String = when (message.messageType) {
        1 -> message.content
        2 -> "[图片]"
        3 -> "[文件]"
        4 -> "[语音]"
        5 -> "[视频]"
        10 -> "[撤回了一条消息]"
        22 -> "[名片]"
        100 -> "[语音通话]"
        101 -> "[视频通话]"
        else -> "[新消息]"
    }

    /**
     * 列表里还没有的会话：由消息建一条本地会话；对端不是单聊或群聊时返回 null
     */
    suspend fun upsertLocalChatFromMessage(message: MessageBean, countsUnread: Boolean): ChatBean? {
        val fromMe = message.senderId == DataCenter.myUserId
        val chatBean = when (message.chatType) {
            1 -> ChatBean(
                chatKey = "1_${message.peerId}", id = message.peerId.toString(), chatType = 1,
                friendId = message.peerId.toString(),
                name = if (fromMe) message.receiverName else message.senderName,
                avatar = if (fromMe) null else message.senderAvatar
            )
            2 -> ChatBean(
                chatKey = "2_${message.peerId}", id = message.peerId.toString(), chatType = 2,
                groupId = message.peerId.toString(), name = message.receiverName
            )
            else -> return null
        }.copy(
            sendId = message.senderId.toString(),
            sendNickname = message.senderName,
            content = previewContentForMessage(message),
            type = message.messageType,
            sendTime = message.timestamp,
            nonce = message.nonce.toString(),
            messageId = message.messageId.toString(),
            seq = message.seq,
            num = if (countsUnread && !fromMe && !ActiveChatState.isViewing(message.chatType, message.peerId)) 1 else 0
        )
        withContext(Dispatchers.IO) { GroupChatUpsertRunner(this@ChatsViewModel, chatBean).run() }
        return chatBean
    }

    private fun observeMessages() {
        viewModelScope.launch {
            MessageEventBus.events.collect { event ->
                when (event) {
                    is MessageEvent.Incoming -> UpdateChatFromMessageCoroutine(this@ChatsViewModel, event.item, event.item.peerId, true).run()
                    is MessageEvent.MessageComing -> listReplaceMutex.withLock { if (!rowCovers(event.item)) UpdateChatFromMessageCoroutine(this@ChatsViewModel, event.item, event.item.peerId, true).run() }
                    is MessageEvent.SendComing -> UpdateChatFromMessageCoroutine(this@ChatsViewModel, event.item, event.item.peerId, false).run()
                    is MessageEvent.ClearMessage, MessageEvent.RefreshData -> fetchChats(isRemote = true)
                    else -> {}
                }
            }
        }
    }

    /** 会话的最后一条消息不早于 [message]（服务端列表已含它、或更新的已到）时，它不再改动预览和未读数；消息到达的先后不定 */
    private fun rowCovers(message: MessageBean) = viewState.value.chatList.any {
        it.peerIdLong == message.peerId && it.chatType == message.chatType && message.seq in 1..it.seq
    }

    /** 长连接断开时显示顶部提示条 */
    private fun observeSocketState() {
        viewModelScope.launch {
            while (true) {
                setState(if (TcpService.isConnected()) ConnectedStateReducer else ResetStateReducer)
                delay(3000)
            }
        }
    }

    private fun openChat(chat: ChatBean) {
        launch("openChat") {
            if (chat.num.orZero() > 0) {
                withContext(Dispatchers.IO) { ChatUpdateRunner(this@ChatsViewModel, chat.copy(num = 0)).run() }
                if (!chat.isGroup) friendRepository.privateMsgRead(chat.peerIdLong).subscribe() // 群聊在会话页里标记已读
                fetchChats()
            }
            setEffect { ChatsContract.Effect.GotoMessageEffect(chat) }
        }
    }

    private fun markSelected(chat: ChatBean, selected: Boolean) {
        val list = viewState.value.chatList
        val index = list.indexOfFirst { it.chatKey == chat.chatKey }
        if (index >= 0) list[index] = list[index].copy(isSel = selected)
    }

    private fun pinChat(chat: ChatBean) {
        val top = chat.top != true
        launch("pinChat") {
            if (chat.isGroup) {
                groupRepository.setTopAndDnd(SetTopAndDndReq(groupId = chat.peerIdLong, userId = DataCenter.myUserId, top = top))
                    .subscribe(onSuccess = { if (top) PinChatCoroutine(this)() else UnpinChatCoroutine(this)() },
                        onError = { PinChatErrorHandler()(it) })
            } else {
                friendRepository.setTopAndDndPrivate(SetTopAndDndReq(userId = DataCenter.myUserId, friendId = chat.peerIdLong, top = top))
                    .subscribe(onSuccess = { if (top) PinChatCoroutine(this)() else UnpinChatCoroutine(this)() },
                        onError = { PinFailureLogger(it).log() })
            }
        }
    }

    private fun hideChat(chat: ChatBean) {
        launch("hideChat") {
            if (chat.isGroup) {
                chatRepository.hideGroupChat(chat.peerIdLong)
                    .subscribe(onSuccess = { HideGroupChatCoroutine(this)() }, onError = { HideGroupChatErrorHandler()(it) })
            } else {
                chatRepository.hidePrivateChat(chat.peerIdLong)
                    .subscribe(onSuccess = { HideSingleChatCoroutine(this)() }, onError = { HideSingleChatErrorHandler()(it) })
            }
        }
    }

    private fun deleteChat(chat: ChatBean) {
        launch("deleteChat") {
            if (chat.isGroup) {
                chatRepository.delGroupChat(IdParser.parseId(chat.groupId), chat.top == true)
                    .subscribe(onSuccess = { DeleteGroupChatCoroutine(this, chat)() }, onError = { DeleteGroupChatErrorHandler()(it) })
            } else {
                chatRepository.delPrivateChat(IdParser.parseId(chat.friendId), chat.top == true)
                    .subscribe(onSuccess = { DeleteSingleChatCoroutine(this, chat)() }, onError = { DeleteSingleChatErrorHandler()(it) })
            }
        }
    }

    private fun oneKeyRead() {
        launch("oneKeyRead") {
            chatRepository.oneKeyRead().subscribe(
                onSuccess = {
                    withContext(Dispatchers.IO) {
                        viewState.value.chatList.filter { it.num.orZero() > 0 }.forEach { localChatRepo.updateChat(it.copy(num = 0)) }
                    }
                    fetchChats(isRemote = true)
                },
                onError = { OneKeyReadErrorHandler(it)() }
            )
        }
    }

    private fun createGroup(name: String, desc: String) {
        launch("createGroup") {
            groupRepository.createGroup(CreateGroupReq(name, desc)).subscribe(
                onSuccess = { group ->
                    setState { copy(isShowCreateGroupDialog = false) }
                    Toaster.show("创建成功")
                    fetchChats(isRemote = true)
                    if (group != null) MainNavigator.gotoMessageScreen(group.id, 2, group.name.orEmpty(), 0L)
                },
                onError = { Logger2.error("创建群聊失败： ${it.message}") }
            )
        }
    }
}
