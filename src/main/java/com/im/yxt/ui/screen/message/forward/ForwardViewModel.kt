/*
 * Drives the screen for picking where to forward messages. initData copies the pending messages
 * from ForwardStore into state and loads chats from the local database; if no usable local chat
 * remains, it asks the server instead. Local friends and groups are cached in fields, so a search
 * can append matching contacts that are not already in the chat list, and groups are then
 * refreshed from the server. Selection is kept as a set of peer-id strings, which is resolved back
 * to ChatBeans from the current and filtered lists when the dialog opens and when the forward is
 * confirmed. Confirming emits a forward event on MessageEventBus with the chosen chats and
 * messages, then pops the screen.
 */
package com.im.yxt.ui.screen.message.forward

import com.im.yxt.architecture.base.BaseViewModel
import com.im.yxt.bus.MessageEvent
import com.im.yxt.bus.MessageEventBus
import com.im.yxt.common.network.subscribe
import com.im.yxt.common.network.entity.ChatBean
import com.im.yxt.common.network.entity.FriendBean
import com.im.yxt.common.network.entity.ForwardReq
import com.im.yxt.common.network.entity.GroupBean
import com.im.yxt.common.network.entity.MessageBean
import com.im.yxt.datacenter.DataCenter
import com.im.yxt.repo.chat.IChatRepository
import com.im.yxt.repo.chat.LocalChatRepository
import com.im.yxt.repo.friend.LocalFriendRepository
import com.im.yxt.repo.group.IGroupRepository
import com.im.yxt.repo.group.LocalGroupRepository
import com.im.yxt.repo.message.IMessageRepository
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import unnamed.LayoutStatus
import unnamed.ForwardStore
import unnamed.Logger
import unnamed.toSafeLong

/**
 * 转发 ViewModel。
 *
 * 直接注入 LocalChatRepository（本地 DB）+ IChatRepository（远端，用于本地为空时拉取）。
 *
 * 逻辑：
 * 1. 加载时先从本地 DB 读取，有数据直接展示。
 * 2. 本地 DB 为空时，请求服务器获取会话列表。
 */
class ForwardViewModel(
    private val localChatRepo: LocalChatRepository,
    private val chatRepo: IChatRepository,
    private val msgRepo: IMessageRepository,
    private val localFriendRepo: LocalFriendRepository,
    private val localGroupRepo: LocalGroupRepository,
    private val groupRepo: IGroupRepository
) : BaseViewModel<ForwardContract.Event, ForwardContract.State, ForwardContract.Effect>() {

    private var type: Int = 0
    private var originList: List<ChatBean> = emptyList()
    /** 本地加载完成后保存，供搜索时过滤用 */
    private var allFriends: List<FriendBean> = emptyList()
    /**
     * Filled from the local database in loadLocalChats, then replaced by the server list when
     * fetchAllGroups succeeds; on a server error the local list stays.
     */
    private var allGroups: List<GroupBean> = emptyList()
    override fun setInitialState() = ForwardContract.State()

    override fun handleEvents(event: ForwardContract.Event) {
        when (event) {
            is ForwardContract.Event.InputSearchKeyWordsEvent -> {
                val keyWord = event.keyWords
                val chatFiltered: List<ChatBean>
                val friendFiltered: List<ChatBean>
                val groupFiltered: List<ChatBean>

                // isBlank also covers whitespace-only input; filterList is emptied, but
                // searchKeyWords still keeps the raw keyword.
                if (keyWord.isBlank()) {
                    // 空搜索词：清空所有列表
                    chatFiltered = emptyList()
                    friendFiltered = emptyList()
                    groupFiltered = emptyList()
                } else {
                    // ① 从当前会话列表过滤
                    chatFiltered = viewState.value.currentList.filter {
                        // Chats match on displayName only, ignoring case.
                        it.displayName.contains(keyWord, ignoreCase = true)
                    }
                    // chatType 1 为单聊，2 为群聊
                    val chatIds = viewState.value.currentList.filter { it.chatType == 1 }.mapNotNull { it.friendId }.toSet()
                    // ChatBean keeps groupId as a string, so it is converted with toSafeLong
                    // before being compared with GroupBean.id.
                    val chatGroupIds = viewState.value.currentList.filter { it.chatType == 2 }.mapNotNull { it.groupId?.toSafeLong() }.toSet()

                    // ② 从好友列表中过滤（排除已在会话列表中的）
                    friendFiltered = allFriends
                        .filter { it.friendId !in chatIds }
                        .filter { f -> f.displayName.contains(keyWord, ignoreCase = true) }
                        .map { toChatBean(it) }

                    // ③ 从群聊列表中过滤（排除已在会话列表中的）
                    groupFiltered = allGroups
                        .filter { it.id !in chatGroupIds }
                        .filter { g ->
                            g.displayName.contains(keyWord, ignoreCase = true) ||
                                (g.name?.contains(keyWord, ignoreCase = true) == true)
                        }
                        .map { toChatBean(it) }
                }

                // Existing chats come first, then friends, then groups, so known conversations
                // appear at the top of the results.
                val result = (chatFiltered + friendFiltered + groupFiltered)
                setState { copy(filterList = result, searchKeyWords = keyWord) }
            }

            ForwardContract.Event.LoadMoreEvent -> {}

            ForwardContract.Event.RefreshEvent -> {}

            is ForwardContract.Event.ConfirmClickEvent -> {
                // Opens the dialog with the current selection, which may be empty in multi mode.
                showBottomDialog()
            }

            is ForwardContract.Event.MulClickEvent -> {
                setState {
                    copy(isMulMode = true)
                }
            }

            is ForwardContract.Event.CancelMulClickEvent -> {
                setState {
                    // Leaving multi mode clears the selection, so earlier picks are not carried
                    // into the next single click.
                    copy(isMulMode = false, selectedIds = emptySet())
                }
            }

            is ForwardContract.Event.ItemClickEvent -> {
                // Multi mode toggles the peer's id. Single mode selects only this peer and then
                // opens the confirm dialog straight away.
                if (viewState.value.isMulMode) {
                    // The key is peerIdLong as a string, the same key getSelectedChats matches
                    // against.
                    toggleSelect(
                        event.chatBean.peerIdLong.toString()
                    )
                } else {
                    setState {
                        copy(selectedIds = setOf(event.chatBean.peerIdLong.toString()))
                    }
                    // selectedIds is set first, so showBottomDialog's selList holds exactly this
                    // one chat.
                    showBottomDialog()
                }
            }

            is ForwardContract.Event.OnDismissDialog -> {
                setState { copy(isShowBottomDialog = false) }
            }

            is ForwardContract.Event.OnConfirmDialog -> {
                setState { copy(isShowBottomDialog = false) }
                // The event carries the selection as resolved at this moment and the messages
                // snapshotted by initData.
                MessageEventBus.emit(
                    MessageEvent.FrowardMessage(
                        chats = getSelectedChats(),
                        forwardMsgs = viewState.value.forwardMessages
                    )
                )
                // The screen closes right after the event is emitted; there is no wait for a
                // result.
                setEffect { ForwardContract.Effect.PopBackEffect }
            }
        }
    }

    private fun toggleSelect(chatId: String) {
        setState {
            // Toggle example: with {"3"}, clicking "3" gives {} and clicking "5" gives {"3","5"}.
            val newIds = if (chatId in selectedIds) selectedIds - chatId
            else selectedIds + chatId
            copy(selectedIds = newIds)
        }
    }

    private fun showBottomDialog() {
        // selList is a snapshot taken when the dialog opens and does not follow later changes to
        // the selection.
        setState { copy(isShowBottomDialog = true, selList = getSelectedChats()) }
    }


    private fun loadLocalChats() {
        launch("loadLocalChatsInForward") {
            // The database reads and the cache assignments below run on the IO dispatcher.
            withContext(Dispatchers.IO) {
                // 直接从本地 DB 读取，不过滤 userId
                val localChats = localChatRepo.getChats()
                // userId is only logged; getChats is called without a user filter.
                val userId = DataCenter.getLoginInfo()?.userId
                Logger.debug("ForwardViewModel loadLocalChats: userId=${userId}, chats.size=${localChats.size}")

                // ── 同步加载本地好友和群聊，供搜索过滤用 ──
                allFriends = localFriendRepo.getAll()
                // Both caches are set before any chat list is shown, so a search run after loading
                // can use them.
                allGroups = localGroupRepo.getAll()

                // 排除 chatType 为 5 的会话
                val filteredChats = localChats.filter {
                    // Chats with chatType 5 are left out of both the local and the server lists.
                    it.chatType != 5
                }

                if (filteredChats.isNotEmpty()) {
                    // The state update is switched to Main.
                    withContext(Dispatchers.Main){
                        setState {
                            copy(
                                layoutStatus = LayoutStatus.SUCESSS,
                                currentList = filteredChats
                            )
                        }
                    }
                } else {
                    // 本地为空，从服务器请求
                    Logger.debug("ForwardViewModel: 本地数据为空，从服务器获取")
                    // layoutStatus stays LOADING until the server call reports success or failure.
                    fetchChatsFromServer()
                }
            }
            // Runs after the IO block, whichever branch was taken, and refreshes the group cache
            // from the server.
            fetchAllGroups()
        }
    }


    /**
     * 从服务器加载会话列表。
     */
    private fun fetchChatsFromServer() {
        launch("fetchChatsFromServer") {
            // Without login info nothing is requested, and layoutStatus stays LOADING.
            val userId = DataCenter.getLoginInfo()?.userId ?: return@launch
            chatRepo.getChatsFlow(userId).subscribe(
                onSuccess = { chats ->
                    Logger.debug("ForwardViewModel fetchChatsFromServer: chats.size=${chats.size}")
                    val filteredChats = chats.filter { it.chatType != 5 }
                    setState {
                        copy(
                            layoutStatus = if (filteredChats.isNotEmpty()) LayoutStatus.SUCESSS else LayoutStatus.EMPTY,
                            currentList = filteredChats
                        )
                    }
                },
                onError = { e ->
                    Logger.error("获取会话列表失败： ${e.message}")
                    setState { copy(layoutStatus = LayoutStatus.EMPTY) }
                }
            )
        }
    }
    /**
     * 从服务器获取所有群聊列表。
     */
    private fun fetchAllGroups() {
        launch("fetchAllGroups") {
            // A successful result replaces allGroups; the visible filterList changes only on the
            // next search event.
            groupRepo.getAllGroup().subscribe(
                onSuccess = { groups ->
                    allGroups = groups
                },
                onError = { e ->
                    Logger.error("获取所有群聊列表失败： ${e.message}")
                }
            )
        }
    }

    /**
     * FriendBean → ChatBean 映射。
     * 用于将好友列表数据展示到统一的转发会话列表中。
     */
    private fun toChatBean(friend: FriendBean) = ChatBean(
        chatType = 1,
        friendId = friend.friendId,
        nickname = friend.nickname,
        alias = friend.alias,
        avatar = friend.avatar
    )

    /**
     * GroupBean → ChatBean 映射。
     * 用于将群聊列表数据展示到统一的转发会话列表中。
     */
    private fun toChatBean(group: GroupBean) = ChatBean(
        chatType = 2,
        groupId = group.id.toString(),
        name = group.showGroupName ?: group.name,
        alias = group.remarkGroupName,
        avatar = group.avatar,
    )

    /**
     * Collects the chats whose peer id is selected, for the dialog and for the forward event.
     */
    private fun getSelectedChats(): List<ChatBean> {
        val ids = viewState.value.selectedIds
        // A selected chat may sit in currentList, filterList or both; distinctBy keeps the first
        // copy, so the currentList entry wins.
        return (viewState.value.currentList.filter { it.peerIdLong.toString() in ids } +
            viewState.value.filterList.filter { it.peerIdLong.toString() in ids })
            .distinctBy { it.peerIdLong }
    }

    /**
     * 发送转发请求。
     * @param selectedChats 选中的转发目标会话列表
     * @param forwardMessages 待转发的消息列表
     */
    private fun requestForward(selectedChats: List<ChatBean>,forwardMessages: List<MessageBean>) {
        launch("requestForward") {
            // chatType 1 and 6 both count as private targets and go to recvIds via friendId.
            val singleIds = selectedChats.filter { it.chatType == 1 || it.chatType == 6 }
                .map { it.friendId.toSafeLong() }
            val groupIds = selectedChats.filter { it.chatType == 2 }
                .map { it.groupId.toSafeLong() }
            val messageIds = forwardMessages.map { it.messageId }
            val req = ForwardReq(
                sendId = DataCenter.myUserId,
                recvIds = singleIds,
                groupIds = groupIds,
                messageIds = messageIds
            )
            // If any group is selected, forwardGroup gets the whole request, private recvIds
            // included; otherwise forwardPrivate is used. Success does nothing, and failures are
            // only logged.
            if (groupIds.isEmpty()){
                msgRepo.forwardPrivate(req).subscribe (
                    onSuccess = {
                    },
                    onError = { e ->
                        Logger.error("转发消息失败： ${e.message}")
                    }
                )
            }else{
                msgRepo.forwardGroup(req).subscribe (
                    onSuccess = {
                    },
                    onError = { e ->
                        Logger.error("转发消息失败： ${e.message}")
                    }
                )
            }
        }
    }


    /**
     * Entry point called with a type; it starts loading and must run before the lists are filled.
     */
    fun initData(_type: Int) {
        try{
            type = _type
        }catch (e: Exception) {
            Logger.error(e.message)
        }

        // The messages to forward were handed over by MainNavigator.gotoForwardScreen.
        setState { copy(layoutStatus = LayoutStatus.LOADING, forwardMessages = ForwardStore.messages.toList()) }

        // 先从本地 DB 加载，有数据直接展示
        loadLocalChats()
    }

}
