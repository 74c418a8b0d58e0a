/*
 * Runs one chat screen. initData fixes the conversation once (peer, chat type and message
 * anchors), then launches local and remote loading, socket observation and, for group or private
 * chats, member or friend refresh tasks; every one of these tasks receives this view model. UI
 * events come in through handleEvents and become state reducers, effects, navigation calls or
 * launched tasks. The message list held in state is edited in place: sending adds or replaces
 * entries by nonce, read receipts and resends patch them, and smartUpdateList, dedupByMessageId
 * and findInsertIndex reconcile incoming messages with what is shown. Outgoing messages are built
 * with OutgoingMessage, saved locally and pushed over ChatSocket, and onCleared leaves the
 * active-chat marker and cancels the friend-polling and socket jobs.
 */
package com.im.yxt.ui.screen.message

import android.content.Context
import android.net.ConnectivityManager
import android.net.Uri
import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.lifecycle.viewModelScope
import com.hjq.toast.Toaster
import com.im.yxt.AppLifecycleObserver
import com.im.yxt.architecture.base.BaseViewModel
import com.im.yxt.bus.ActiveChatState
import com.im.yxt.bus.CommonEvent
import com.im.yxt.bus.CommonEventBus
import com.im.yxt.common.network.entity.ChatBean
import com.im.yxt.common.network.entity.CollectBean
import com.im.yxt.common.network.entity.ContentBean
import com.im.yxt.common.network.entity.FriendBean
import com.im.yxt.common.network.entity.GroupMemberBean
import com.im.yxt.common.network.entity.MessageBean
import com.im.yxt.common.network.entity.mergeMessage
import com.im.yxt.datacenter.DataCenter
import com.im.yxt.jpush.NotificationHelper
import com.im.yxt.repo.auth.AuthLocalDataSource
import com.im.yxt.repo.auth.IAuthRepository
import com.im.yxt.repo.friend.IFriendRepository
import com.im.yxt.repo.friend.LocalFriendRepository
import com.im.yxt.repo.group.IGroupRepository
import com.im.yxt.repo.group.LocalGroupMemberRepository
import com.im.yxt.repo.group.LocalGroupRepository
import com.im.yxt.repo.message.IMessageRepository
import com.im.yxt.repo.message.LocalMessageRepository
import com.im.yxt.repo.user.IUserInfoRepository
import com.im.yxt.router.RouterConst
import com.im.yxt.router.screen.PersonalSettingRoute
import com.im.yxt.socket.TcpService
import com.im.yxt.ui.screen.main.MainNavigator
import com.im.yxt.ui.screen.message.group.member.choose.ChooseMemHolder
import androidx.core.os.bundleOf
import java.io.File
import java.time.Instant
import java.time.ZoneId
import java.time.ZonedDateTime
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch
import unnamed.groupMemberJoinedTask
import unnamed.FileType
import unnamed.Logger2
import unnamed.MediaFileUtils
import unnamed.NavHolder
import unnamed.resendMediaTask
import unnamed.fetchGroupMembersTask
import unnamed.markChatReadTask
import unnamed.showGroupRecallDialog
import unnamed.sendReadReceiptTask
import unnamed.recallMessageTask
import unnamed.fetchMyUserInfoTask
import unnamed.groupMemberLeftTask
import unnamed.ChatSocket
import unnamed.agreeInviteTask
import unnamed.recallGroupMessagesTask
import unnamed.scrollToBottomTask
import unnamed.CollectType
import unnamed.InputBarReducers
import unnamed.scrollToBottomDebouncedTask
import unnamed.saveSentMessageTask
import unnamed.OutgoingMessage
import unnamed.toggleEmojiBarTask
import unnamed.replaceListTask
import unnamed.ScrollPolicy
import unnamed.toggleBottomMoreBarTask
import unnamed.autoSendTestTask
import unnamed.removeGroupRecalledTask
import unnamed.friendPollingTask
import unnamed.collectMessageTask
import unnamed.markTimedOutTask
import unnamed.AppInstance
import unnamed.sendPickedFileTask
import unnamed.initialChatState
import unnamed.mergeMessagesTask
import unnamed.loadLocalFriendTask
import unnamed.copyMessageTask
import unnamed.loadLocalGroupInfoTask
import unnamed.sendMediaFileTask
import unnamed.applyFriendTask
import unnamed.saveMessagesTask
import unnamed.deleteMessagesTask
import unnamed.loadLocalGroupMembersTask
import unnamed.updateListItemTask
import unnamed.openBusinessCardTask
import unnamed.forwardMessagesTask
import unnamed.sendCollectTask
import unnamed.loadLocalMyUserInfoTask
import unnamed.enterChatTask
import unnamed.loadNewerTask
import unnamed.toggleSelected
import unnamed.MessageReducers
import unnamed.loadAfterHistoryTask
import unnamed.fetchFriendOnceTask
import unnamed.loadOlderTask
import unnamed.fetchFriendsTask
import unnamed.socketEventsTask
import unnamed.fetchGroupApplyCountTask
import unnamed.showAgreeInviteDialog
import unnamed.ConfirmedStatuses
import unnamed.resendFileTask
import unnamed.NoReadReceiptTypes
import unnamed.resendImageTask
import unnamed.fetchGroupInfoTask

/**
 * The repositories and the local data source are public vals and are not used inside this class
 * itself, so any code holding the view model can reach them.
 */
class MessageViewModel(
    val authRepo: IAuthRepository,
    val msgRepo: IMessageRepository,
    val localMsgRepo: LocalMessageRepository,
    val groupRepo: IGroupRepository,
    val localGroupInfoRepo: LocalGroupRepository,
    val localGroupMemberRepo: LocalGroupMemberRepository,
    val localFriendRepo: LocalFriendRepository,
    val friendRepo: IFriendRepository,
    val userInfoRepo: IUserInfoRepository,
    val localUserSource: AuthLocalDataSource
) : BaseViewModel<MessageContract.Event, MessageContract.State, MessageContract.Effect>() {
    
    /**
     * initData sets it once. It is compared against 1, 2 and 6 throughout, tags outgoing messages,
     * and decides how sender names and avatars are filled in.
     */
    var chatType: Int = 0 // 会话类型：1=私聊，2=群聊
     /**
      * Used as both peerId and receiverId on every message built here, and matched against
      * incoming messages in checkIsCurrentChat.
      */
     var peerId: Long = 0
    /**
     * Guards initData so that only its first call sets up the chat.
     */
    private var isInint: Boolean = false
    /**
     * Only read and written through the accessors below; nothing in this class sets it on its own.
     */
    private var isSynHistoryMessage: Boolean = false
    /**
     * Updated from ViewportChanged events and captured by addMessageList when a merge starts, so
     * the merge knows whether the user was at the bottom at that moment.
     */
    private var isAtBottom : Boolean = true
    fun isInint(): Boolean {
        return isInint
    }

    /**
     * Clearing this flag lets initData run its full setup again.
     */
    fun setInint(isInint: Boolean) {
        this@MessageViewModel.isInint = isInint
    }

    fun isSynHistoryMessage(): Boolean {
        return isSynHistoryMessage
    }

    fun setSynHistoryMessage(isSynHistoryMessage: Boolean) {
        this@MessageViewModel.isSynHistoryMessage = isSynHistoryMessage
    }


    /**
     * These three anchors are written by initData and exposed through plain accessors; this class
     * only stores them.
     */
    private var serverMessageId = 0L
    fun getServerMessageId()=serverMessageId
    fun setServerMessageId(serverMessageId :Long){
        this.serverMessageId = serverMessageId
    }
    /**
     * searchMessageId is also passed into the initial state by initData.
     */
    fun getSearchMessageId()=searchMessageId
    fun setSearchMessageId(searchMessageId :Long){
        this.searchMessageId = searchMessageId
    }
    fun getServerMessageSeq()=serverMessageSeq
    fun setServerMessageSeq(serverMessageSeq :Long){
        this.serverMessageSeq = serverMessageSeq
    }
    private var serverMessageSeq = 0L
    private var searchMessageId = 0L

    /**
     * The current user's id; it stays 0 when the login info has no numeric id. It is compared with
     * senderId for read receipts, read-status updates and sender enrichment.
     */
    private var _myUserId: Long = 0
    /**
     * Default batch size for syncMissingForward.
     */
    val pageSize = 30  // 默认每页30条
    /** 加载更多防抖 */
    private var lastLoadMoreUpTime: Long = 0
    /**
     * Epoch milliseconds of the last accepted load in each direction; a new request within 1000 ms
     * of it is dropped.
     */
    private var lastLoadMoreDownTime: Long = 0
    /** 新消息到达时自动滚动到底部 */
    private var scrollToBottomJob: Job? = null
    /** 好友轮询 job */
    private var friendFetchJob: Job? = null
    fun get_myUserId(): Long = _myUserId
    fun set_myUserId(value :Long){
        // 设置当前登录用户id
        _myUserId = value
    }
    /** 自动发送消息测试 job */
    private var autoSendTestJob: Job? = null
    /** socket 事件监听 job */
    private var socketEventsJob: Job? = null
    /**
     * 初始化会话数据，包括聊天名称、头像、历史消息等
     */
    fun initData(
        _peerId: Long,
        _chatType: Int,
        _chatName: String,
        _serverMessageId: Long,
        _serverMessageSeq: Long,
        _searchMessageId: Long
    ) {
        // Later calls return here, before any field is touched.
        if (isInint) return
        isInint = true

        // 1. 保存聊天基本信息
        peerId = _peerId
        chatType = _chatType
        // All fields are assigned before any task is launched below, because each task receives
        // this view model rather than the values themselves.
        serverMessageId = _serverMessageId
        serverMessageSeq = _serverMessageSeq
        searchMessageId = _searchMessageId
        // loginInfo holds userId as a string; a null or non-numeric value gives 0.
        _myUserId = DataCenter.loginInfo?.userId?.toLongOrNull() ?: 0
        setState(initialChatState(this@MessageViewModel, _peerId, _chatType, _chatName, _searchMessageId))

        // 2. 清除当前会话的通知
        ActiveChatState.enter(_chatType, _peerId)
        CommonEventBus.tryEmit(CommonEvent.ChatOpened(_chatType, _peerId))
        clearConversationNotifications(_chatType, _peerId)

        // 3. 加载当前用户信息
        loadLocalMyUserInfo()  // 先加载本地缓存
        fetchMyUserInfo()      // 再加载远程数据

        // 如果是群聊，加载群信息
        if (chatType == 2) {
            // For group chats, local group info and members are requested first; fetchGroupInfo
            // and fetchGroupMembers further down refresh them remotely after message loading and
            // socket observation have been launched. None of these launches is awaited.
            loadLocalGroupInfo()
            loadLocalGroupMembersSync()
        }

        // 4. 进入聊天并加载消息
        enterChatAndLoadAroundReadAnchor()
        
        // 5. 观察 socket 事件
        observeSocketEvents()
        
        // 6. 加载远程数据
        if (chatType == 2) {
            // readChat is launched only for group chats. Private chats instead load local friend
            // data and start polling, and any other chat type gets neither branch.
            fetchGroupInfo()
            fetchGroupMembers()
            readChat()
        } else if (chatType == 1) {
            loadLocalFriends()
            startFriendPolling()
        }
    }

    /**
     * Each event becomes a reducer, an effect, a navigation call or a launched task; events not
     * listed fall into the empty else branch.
     */
    override fun handleEvents(event: MessageContract.Event) {
        when (event) {
            is MessageContract.Event.ViewportChanged -> isAtBottom = event.atBottom
            is MessageContract.Event.InputWordsEvent -> setState(setInputWords(event))
            is MessageContract.Event.SendMessage -> {
                // The event's at list is narrowed in sendMessage to the members whose names still
                // appear in the text.
                sendMessage(event.inputWords,event.atList)
            }
            is MessageContract.Event.ReadMessage -> readMessage(event.msg)
            is MessageContract.Event.ShowKeyBoard -> {
                // Open panels and voice mode are closed before the keyboard effect, so the two
                // never show together; the list then scrolls at once, with no lock.
                val curState = viewState.value
                // 如果当前有底部面板显示，先收起
                if (curState.isShowEmojiAndStickerBar || curState.isShowBottomMoreBar || curState.isShowVoice){
                    setState(InputBarReducers.hidePanelsAndVoice)
                }
                // 发出键盘弹出事件
                setEffect(MessageEffects.showKeyBoard)
                // 键盘弹出时滚动到底部
                this@MessageViewModel.scrollToBottom(0, 0)
            }
            is MessageContract.Event.HideKeyBoard -> {
                // 发出键盘隐藏效果
                setEffect(MessageEffects.hideKeyBoard)
            }

            MessageContract.Event.LoadMoreUp -> loadMoreUp()
            MessageContract.Event.LoadMoreDown -> {
                // 向下加载暂不处理
            }
            MessageContract.Event.GotoSetting -> gotoMsgSetting()

            MessageContract.Event.SwitchShowBottomMoreBar -> {
                // The toggle task gets this view model; what it flips is decided inside the task.
                launch("SwitchShowBottomMoreBar", toggleBottomMoreBarTask(this@MessageViewModel, null))
            }
            is MessageContract.Event.ShowEmojiAndStickerBar -> {
                launch("ShowEmojiAndStickerBar", toggleEmojiBarTask(this@MessageViewModel, null))
            }

            is MessageContract.Event.UpdateImageVoiceVideoFile -> {
                // The picked URI is handed to sendPickedFileTask together with the type chosen in
                // the UI.
                updateImageFile(event.uri,event.type)
            }
            is MessageContract.Event.UpdateVoice -> {
                // 录音时长超过 59 秒时给出提示
                if (event.duration > 59) {
                    // The toast is only a warning: the recording is still sent on the next line
                    // whatever its duration, for example 60 seconds.
                    Toaster.show("录音时长不超过一分钟~~！")
                }
                updateImageVoiceVideoFile(event.file,event.type,event.duration)
            }
            MessageContract.Event.ShowVoiceInput -> {
                // 切换到语音模式
                setEffect(MessageEffects.hideKeyBoard)
                // The keyboard is hidden first, then voice input is toggled through the reducer.
                setState(InputBarReducers.toggleVoice)
            }

            is MessageContract.Event.OnListClick -> {
                Logger2.d("OnListClick 事件")
                // 收起键盘并让输入框失焦
                setEffect(MessageEffects.hideKeyBoard)
                // Only the bottom-more and emoji panels are checked here; voice mode is left as it
                // is.
                val curState = viewState.value
                Logger2.d("OnListClick 当前状态, isShowBottomMoreBar=${curState.isShowBottomMoreBar}, isShowEmojiAndStickerBar=${curState.isShowEmojiAndStickerBar}")
                // 同时收起底部面板
                if (curState.isShowBottomMoreBar || curState.isShowEmojiAndStickerBar) {
                    Logger2.d("OnListClick 触发 setState")
                    setState(MessageReducers.hidePanels)
                }
            }
            is MessageContract.Event.OnMessageClick -> {
                setEffect(MessageEffects.hideKeyBoard)
                // Panels are hidden unconditionally before the click is dispatched by message
                // type.
                setState(MessageReducers.hidePanels)
                onMessageClick(event.msg)
            }
            is MessageContract.Event.OnMessageLongPress -> {
                onMessageLongPress(event.msg)
            }
            MessageContract.Event.GotoCollect -> {
                setState(MessageReducers.hidePanels)
                MainNavigator.gotoCollectScreen(0)

            }
            MessageContract.Event.GotoShareBusinessCard -> {
                setState(MessageReducers.hidePanels)
                // The third argument is the peer id only in a private chat; for any other chat
                // type, 0 is passed.
                MainNavigator.gotoChooseScreen(0, 0, if (chatType == 1) peerId else 0L)
            }
            is MessageContract.Event.CopyMessage -> {
                copyMsg(event.msg)
            }
            is MessageContract.Event.CollectMessage -> {
                addCollect(event.msg)
            }
            is MessageContract.Event.ForwardMessage -> {
                // A single message is forwarded as a one-item list, whatever its messageId.
                MainNavigator.gotoForwardScreen(listOf(event.msg))
            }
            is MessageContract.Event.ForwardMulSelMessages -> {
                // Selection is read from state before leaveMulMode runs. Messages with messageId 0
                // are left out even when selected, so only messages that carry a nonzero id are
                // forwarded.
                val selectedIds = viewState.value.selectedIds
                val selectedMsgs = viewState.value.messageList
                    .filter {  it.messageId != 0L && it.messageId in selectedIds }
                
                // 设置退出多选模式状态
                setState(MessageReducers.leaveMulMode)
                
                MainNavigator.gotoForwardScreen(selectedMsgs)
            }
            is MessageContract.Event.GroupRecallMulSelMessages -> {
                val selectedIds = viewState.value.selectedIds
                val selectedMsgs = viewState.value.messageList
                    .filter { it.messageId != 0L && it.messageId in selectedIds }
                
                // The dialog state holds the filtered list; OnConfirmGroupRecall later reads it
                // back from state as groupRecallMsgList.
                setState(showGroupRecallDialog(12, selectedMsgs))
            }
            is MessageContract.Event.RecallMessage -> {
                recallMessage(event.msg)
            }
            is MessageContract.Event.DeleteMessage -> {
                // A single delete goes through the same set-based path as a bulk delete.
                delMessages(listOf(event.msg))
            }
            is MessageContract.Event.MulSelectMessage -> {
                // 进入多选模式
                setEffect(MessageEffects.hideKeyBoard)
                setState(MessageReducers.enterMulMode)
            }
            is MessageContract.Event.GroupMsgRecallMessage -> {
                setState(showGroupRecallDialogFor(event))
            }
            MessageContract.Event.CancelMulClickEvent -> {
                setState(MessageReducers.leaveMulMode)
            }
            is MessageContract.Event.OnMulModelItemCLickEvent -> {
                toggleSelect(event.msg.messageId)
            }
            is MessageContract.Event.ShowChooseAtMembers -> {
                if (chatType == 2) {
                    // The group info is stored in ChooseMemHolder before navigating; outside group
                    // chats this event does nothing.
                    ChooseMemHolder.GroupTab = viewState.value.groupInfo
                    MainNavigator.gotoChooseMemScreen(3, 3, peerId)
                }
            }

            is MessageContract.Event.FailedReSend -> {
                reSendFailedMessage(event.msg)
            }

            is MessageContract.Event.OnConfirmAgreeInvite -> {
                // The dialog is hidden first, then the invite message kept in state is sent for
                // agreement.
                setState(MessageReducers.hideAgreeInviteDialog)
                requestAgreeInvite(viewState.value.agreeInviteMsg)
            }
            is MessageContract.Event.OnDismissDialogAgreeInvite -> {
                setState(MessageReducers.hideAgreeInviteDialog)
            }
            is MessageContract.Event.GotoApplyGroupListScreen -> {
                MainNavigator.gotoApplyGroupListScreen( viewState.value.groupInfo)
            }
            is MessageContract.Event.GotoNotice -> {
                MainNavigator.gotoNoticeScreen( viewState.value.groupInfo)
            }

            is MessageContract.Event.ApplyFriend -> {
                setState(MessageReducers.hideApplyFriendDialog)
                // The dialog closes before the request is launched, whatever the request's
                // outcome.
                createApplyForm(event.remark)
            }
            MessageContract.Event.OnDismissDialogApplyFriend -> {
                setState(MessageReducers.hideApplyFriendDialog)
            }

            MessageContract.Event.ShowDialogApplyFriend  -> {
                // 显示好友申请弹窗
                setState(MessageReducers.showApplyFriendDialog)
            }
            MessageContract.Event.ScrollToBottom -> scrollToBottom(0, 0)

            is MessageContract.Event.OnKeyboardVisibleChanged -> {
                // 键盘弹出时收起底部面板，并滚动到底部
                if (event.visible) {
                    // 键盘弹出时，收起底部面板（互斥逻辑）
                    val curState = viewState.value
                    // When the keyboard appears, the emoji and more panels are closed; voice mode
                    // is not checked on this path.
                    if (curState.isShowEmojiAndStickerBar || curState.isShowBottomMoreBar) {
                        setState(MessageReducers.hidePanels)
                    }
                    // 延迟 100ms 滚动到底部，等待键盘动画
                    scrollToBottom(100, 0L)
                }
            }
            MessageContract.Event.OnConfirmGroupRecall -> {
                // 群撤回消息
                val groupRecallMsgList = viewState.value.groupRecallMsgList
                // The list was read on the line above, before this reducer runs, so the recall
                // uses the messages that were shown in the dialog.
                setState(MessageReducers.hideGroupRecallDialogAndLeaveMulMode)
                groupRecallMessages(groupRecallMsgList)
            }
            MessageContract.Event.OnDismissDialogGroupRecall -> {
                setState(MessageReducers.hideGroupRecallDialog)
            }

            MessageContract.Event.OnShowVideoVoiceDialog -> setState(InputBarReducers.showVideoVoiceDialog)
            MessageContract.Event.OnDismissVideoVoiceDialog -> setState(InputBarReducers.hideVideoVoiceDialog)
            
            // 自动发送测试相关事件
            MessageContract.Event.StartAutoSendTest -> startAutoSendTest()
            MessageContract.Event.StopAutoSendTest -> stopAutoSendTest()
            else -> {}
        }
    }


    override fun setInitialState(): MessageContract.State {
        return MessageContract.State()
    }
    
    /**
     * 统一的消息发送逻辑
     * 前端创建消息对象时只需要提供最基本的参数，其他参数使用默认值
     * 
     * @param inputWords 消息内容
     * @param atList 被 @ 的群成员
     */
    private fun sendMessage(inputWords: String,atList: List<GroupMemberBean>) {
        // Only empty text is dropped; whitespace-only text passes this check and is sent.
        if (inputWords.isEmpty()) return
        
        // 获取当前最大的 messageId（比最后一条大1）和最后一条的 seq
        val nextMessageId = getLastMessageId()
        // Both values come from the last item in the list. With a last messageId of 41, the new
        // message gets 42 and the same seq as that item; an empty list gives 0 for both.
        val nextSeq = getLastSeq()
        
        // 收集输入内容中实际 @ 到的成员 id
        var atAccounts = ""
        // A member counts only when its trimmed showNickName appears as a whole mention. With the
        // name Alice, "hi @Alice" and "@Alice ok" match, but "hi @Alice2" and "a@Alice" do not,
        // because the lookarounds require start or whitespace before the "@" and whitespace or end
        // after the name.
        if (!inputWords.isBlank() && atList.isNotEmpty()) {
            val atMembers = atList
                .filter { member ->
                    val name = member.showNickName?.trim() ?: ""
                    !name.isBlank() && Regex("(?<=^|\\s)@${Regex.escape(name)}(?=\\s|$)").containsMatchIn(inputWords)
                }
                .toSet()

            // Matching member ids are joined with commas, so members 12 and 34 give "12,34"; toSet
            // first collapses members picked more than once.
            atAccounts = atMembers.map { it.userId.toString() }.joinToString(",")
        }

        // Only messageType 1 is built here, and seq is reused from the last message rather than
        // incremented.
        val newMsg = OutgoingMessage.build(
            messageId = nextMessageId,                                   // 消息ID，使用当前最大值+1
            seq = nextSeq,                                              // 消息序号
            content = inputWords,                                        // 消息内容
            peerId = peerId,                                            // 发送给谁
            senderId = _myUserId,                                       // 发送人
            senderName = viewState.value.userInfo.displayName,          // 发送人名称
            chatType = chatType,                                        // 会话类型
            messageType = 1,                                            // 消息类型 1=文本
            receiverId = peerId,                                        // 群聊时接收人为群ID
            exJson = null,                                              // 扩展字段
            extFields =  atAccounts
        )
        
        // 发送消息
        sendMessage(newMsg)
        
        // The effect clears the text field in the UI, and the reducer below resets the input
        // state.
        setEffect(MessageEffects.clearInput)
        
        // 关闭原来的底部输入框
        setState(InputBarReducers.clearInput)
    }
    
    private fun updateImageFile(uri: Uri,mediaType : FileType){
        launch("updateImageFile", sendPickedFileTask(uri, this@MessageViewModel, mediaType, null))
    }
    /*
    * 重新发送媒体文件
    * */
    fun reSendMediaFile( file: File, type: FileType, msg: MessageBean,  duration: Int){
        launch("reSendMediaFile", resendMediaTask(type, file, duration, this@MessageViewModel, msg, null))
    }
    /**
     * 处理消息超时
     */
    fun handleMessageTimeout(nonce: Long) {
        Logger2.i("handleMessageTimeout 消息超时: nonce=$nonce")
        // The timed-out message is identified by nonce, not by messageId.
        launch("handleMessageTimeout", markTimedOutTask(this@MessageViewModel, nonce, null))
    }


    fun updateMsgWithNewContentJson(incoming: MessageBean,newContentJson: String) : MessageBean{

        // Matching is by messageId. If no entry matches, the incoming bean is returned unchanged
        // and the list is not touched.
        val index = viewState.value.messageList
            .indexOfFirst { it.messageId == incoming.messageId }
        if (index >= 0) {
            val updatedMsg = viewState.value.messageList[index]
                .copy(content = newContentJson)
            // The list update is launched on the main dispatcher and not awaited, so the updated
            // copy is returned before the list itself changes.
            CoroutineScope(Dispatchers.Main).launch(block = updateListItemTask(this@MessageViewModel, index, updatedMsg, null))
            return updatedMsg
        }
        return incoming
    }

    fun updateImageVoiceVideoFile( file: File, type : FileType,duration: Int){
        launch("updateImageVoiceVideoFile", sendMediaFileTask( file, this@MessageViewModel, type,duration,null))
    }
    /**
     * 判断文件路径指向的文件类型
     * @param filePath 文件路径或URI字符串
     * @return FileType 文件类型 (IMAGE, VIDEO, FILE)
     */
    fun fixUpdateFileType(type: FileType,filePath:String): FileType {
        // 如果类型已是 IMAGE 或 VOICE，直接返回
        if (type == FileType.IMAGE || type == FileType.VOICE) {
            // IMAGE and VOICE are kept as given. Any other type, VIDEO included, is rechecked from
            // the path, so a VIDEO whose path MediaFileUtils does not recognize comes back as
            // FILE.
            return type
        }
        
        return when {
            MediaFileUtils.isImage(filePath) -> FileType.IMAGE
            MediaFileUtils.isVideo(filePath) -> FileType.VIDEO
            else -> FileType.FILE
        }
    }

    private fun addCollect(msg: MessageBean) {
        launch("addCollect", collectMessageTask(null, msg, this@MessageViewModel))
    }
    private fun readChat() {
        // Called only from initData, and only for group chats.
        launch("readMessageHttp", markChatReadTask(this@MessageViewModel,  null))
    }

    /**
         * 标记消息已读
         */
        fun readMessage(msg: MessageBean) {
            // 自己发送的指定类型消息不需要发送已读回执
            if (msg.senderId == _myUserId && msg.messageType in NoReadReceiptTypes.all) {
                return
            }
            // Only messages with status 1 or lower get a receipt; status 2 and above return here.
            if (msg.status > 1) {
                return
            }
    
            // 如果应用在后台，不发送已读回执
            if (AppLifecycleObserver.isInBackground) {
                return
            }
    
            // The label includes the messageId, so each message's receipt is launched under its
            // own label.
            launch("readMessage_${msg.messageId}", sendReadReceiptTask(null, msg, this@MessageViewModel))
        }


    private fun copyMsg(msg: MessageBean){
        launch("copyMsg", copyMessageTask(msg,null))
    }
    internal fun fetchGroupMemBer(msg: MessageBean) {
        launch("fetchGroupMemBer", groupMemberJoinedTask(null, msg, this@MessageViewModel))
    }

    fun removeGroupMemBer(msg: MessageBean) {
        launch("removeGroupMemBer", groupMemberLeftTask(null, msg, this@MessageViewModel))
    }

    /**
     * 撤回消息
     * 
     * @param msg 要撤回的消息
     */
    private fun recallMessage(msg: MessageBean) {
        // The local copy gets type 10 and status 2, while msg keeps its original values; both go
        // to the task. The socket message built below reuses the original messageId and content.
        val recallingCopy = msg.copy(messageType = 10, status = 2)
        launch("recallMessage", recallMessageTask(this@MessageViewModel, recallingCopy, msg, null))
        val recallMsg = OutgoingMessage.build(
            messageId = msg.messageId,
            content = msg.content,
            peerId = peerId,
            senderId = _myUserId,
            senderName = "",
            chatType = chatType,
            messageType = 10,
            receiverId = peerId,
            exJson = null
        )
        // The socket send happens right after the launch, without waiting for the task.
        ChatSocket.send(AppInstance.get(), recallMsg)
    }

    private fun toggleSelect(messageId: Long) {
        setState(toggleSelected(messageId, 6))
    }
    private fun groupRecallMessages(msgs: List<MessageBean>) {
        // An empty selection returns before any state or network work.
        if (msgs.isEmpty()) return
        val messageIds = msgs.map { it.messageId }
        val toUpdate = msgs.map {
            it.copy(messageType = 10, status = 2)
        }
        launch("groupRecallMessages", recallGroupMessagesTask(this@MessageViewModel, toUpdate, messageIds, null))
    }

    fun handleGroupRecallMessagesUIUpdate(delMessageIdList: List<Long>) {
        // An empty id list is ignored; otherwise the removal is left to removeGroupRecalledTask.
        if (delMessageIdList.isEmpty()) return
        launch("handleGroupRecallMessages", removeGroupRecalledTask(this@MessageViewModel, delMessageIdList, null))
    }

    private fun reSendFailedMessage(msg: MessageBean) {
        // Dispatch by messageType. Type 2 takes the image path and types 3 to 5 take the file
        // path. Every other type, including 1, 22 and 23, is reset to status -1 and passed to
        // sendMessage, which replaces the list entry with the same nonce in place instead of
        // adding a new one.
        when (msg.messageType) {
            1 -> {
                // 文本消息：重置状态后重新发送
                val updatedMsg = msg.copy(status = -1)
                sendMessage(updatedMsg)
            }
            2 -> {
                reSendImageMessage(msg)
            }
            3, 4, 5 -> {
                reSendFileMessage(msg)
            }
            22, 23 -> {
                // 业务消息：重置状态后重新发送
                val updatedMsg = msg.copy(status = -1)
                sendMessage(updatedMsg)
            }
            else -> {
                // 其他消息类型：默认重新发送
                val updatedMsg = msg.copy(status = -1)
                sendMessage(updatedMsg)
            }
        }
    }

    /**
     * 重新发送图片消息
     */
    private fun reSendImageMessage(msg: MessageBean) {
        launch("reSendImageMessage", resendImageTask(null, msg, this@MessageViewModel))
    }

    /**
     * 重新发送文件消息
     */
    private fun reSendFileMessage(msg: MessageBean) {
        launch("reSendFileMessage", resendFileTask(null, msg, this@MessageViewModel))
    }
    /**
 * 请求同意邀请
 */
private fun requestAgreeInvite(agreeInviteMsg: MessageBean) {
    launch("requestAgreeInvite", agreeInviteTask(null, agreeInviteMsg, this@MessageViewModel))
}
    /**
     * 获取最后一条消息的 messageId + 1
     */
    fun getLastMessageId(): Long {
        val messageList = viewState.value.messageList
        // The last item is used, not the largest id, so the result depends on the list's order.
        return if (messageList.isNotEmpty()) {
            messageList.last().messageId + 1
        } else {
            0L
        }
    }
    
    /**
     * 获取最后一条消息的 seq
     */
    fun getLastSeq(): Long {
        val messageList = viewState.value.messageList
        return if (messageList.isNotEmpty()) {
            messageList.last().seq
        } else {
            0L
        }
    }
    /**
     * Decides the local status from connectivity, then puts the message in the list, saves it,
     * sends it and asks for a scroll, in that order.
     */
    fun sendMessage( msg: MessageBean) {
        var status = msg.status

        // 检查网络是否可用
        val connectivityManager = AppInstance.get().getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        val activeNetworkInfo = connectivityManager.activeNetworkInfo
        // The network counts as connected only when there is an active network and it reports
        // itself available.
        val isNetworkConnected = activeNetworkInfo != null && activeNetworkInfo.isAvailable
        val isSocketConnected = ChatSocket.isConnected()
        // With both network and socket up, the message keeps its own status, except in chat type 6
        // where it becomes 1. Otherwise it becomes 4, and it is still saved and sent below.
        if (isNetworkConnected && isSocketConnected) {
            if (chatType == 6) {
                status = 1
            }
        } else {
            // 有网络但 socket 未连接时尝试重连
            if (isNetworkConnected && !isSocketConnected) {
                // A reconnect is tried only when there is a network but the socket is down; with
                // no network at all, nothing is retried here.
                ChatSocket.reconnect()
            }
            status = 4
        }

        val localMsg = msg.copy(status = status)
        val messageList = viewState.value.messageList
        // A message with the same nonce, such as a resend, is replaced at its index. Otherwise
        // addSendingMessage appends it, which also fills in sender details and showTime.
        val existingIndex = messageList.indexOfFirst { it.nonce == localMsg.nonce }
        if (existingIndex >= 0) {
            messageList[existingIndex] = localMsg
        }else{
            addSendingMessage(localMsg)
        }
        // 写入本地数据库
        launch("local message save", saveSentMessageTask(null, localMsg, this@MessageViewModel))
        // 通过 socket 发送
        ChatSocket.send(AppInstance.get(), localMsg)
        // The scroll effect is set even when the status is 4.
        setEffect(MessageEffects.scrollToBottom)
    }

    fun sendForward(chat: ChatBean, msg: MessageBean) {
        // messageId and seq come from the current chat's list, while peer, receiver and chat type
        // come from the target chat. The message is only sent over the socket; it is not added to
        // this list or saved here.
        val forwardMsg = OutgoingMessage.build(
            messageId = getLastMessageId(),
            seq = getLastSeq(),
            content = msg.content,
            peerId = chat.peerIdLong,
            senderId = _myUserId,
            senderName = "",
            chatType = chat.chatType,
            messageType = msg.messageType,
            receiverId = chat.peerIdLong,
            exJson = msg.exJson
        )
        ChatSocket.send(AppInstance.get(), forwardMsg)
    }

    internal fun doFrowardMessage(
        scope: CoroutineScope = CoroutineScope(Dispatchers.IO + SupervisorJob()),
        chats: List<ChatBean>,
        forwardMsgs: List<MessageBean>
    ): Job {
        // The default scope runs on Dispatchers.IO with its own SupervisorJob, so it is not
        // cancelled along with viewModelScope. The returned Job lets the caller wait for it or
        // cancel it.
        return scope.launch(block = forwardMessagesTask(chats, forwardMsgs, this@MessageViewModel, null))
    }

    /**
     * 发送收藏内容，收藏类型 6 按类型 1 发送
     */
    fun doSendCollectMsg(collectBean: CollectBean) {
        val collectType = CollectType.of(collectBean.collectType)
        val messageType = if (collectType == 6) 1 else CollectType.of(collectBean.collectType)
        launch("doSendCollectMsg", sendCollectTask(collectBean, this@MessageViewModel, messageType, null))
    }

    /**
     * 添加发送中的消息：已存在则合并更新，否则追加到列表末尾
     */
    internal fun addSendingMessage(raw: MessageBean, onAdded: (() -> Unit)? = null) {
        // A message with nonce 0 returns before any change, so it never reaches the list and
        // triggers no scroll.
        if (raw.nonce == 0L) {
            Logger2.i("addSendingMessage 跳过 nonce=0 的消息")
            return
        }
        Logger2.d("addSendingMessage 调用, nonce=${raw.nonce}")
        val messageList = viewState.value.messageList
        // Matching is by nonce first and falls back to messageId, so an entry with a different
        // nonce but the same id is still merged rather than duplicated.
        var index = messageList.indexOfFirst { it.nonce == raw.nonce }
        if (index < 0) {
            index = messageList.indexOfFirst { it.messageId == raw.messageId }
        }
        Logger2.d("addSendingMessage idx=$index, 列表大小=${messageList.size}")
        if (index >= 0) {
            Logger2.d("addSendingMessage 更新已存在消息 idx=$index")
            val enriched = enrichMessagesSync(raw)
            // The existing entry is replaced by mergeMessage of the old entry and the enriched
            // bean, and keeps its position in the list.
            messageList[index] = mergeMessage(messageList[index], enriched)
        } else {
            Logger2.d("addSendingMessage 添加新消息")
            val enriched = enrichMessagesSync(raw)
            val lastTimestamp = messageList.lastOrNull()?.timestamp
            // 与上一条消息间隔不足 10 分钟且同一天时不显示时间
            var showTime = true
            if (messageList.isNotEmpty()) {
                val timestamp = enriched.timestamp
                // Example: a last message at 10:00:00 and a new one at 10:05:00 on the same day
                // differ by 300000 ms, so showTime is false. A last message at 23:58 and a new one
                // at 00:03 the next day also differ by 300000 ms, but their dates differ, so
                // showTime stays true. A gap of 600000 ms or more, or an empty list, always shows
                // the time.
                if (lastTimestamp != null && timestamp - lastTimestamp < 600000L) {
                    // Dates are compared in the device's default time zone.
                    val zoneId = ZoneId.systemDefault()
                    val currentDateTime = ZonedDateTime.ofInstant(Instant.ofEpochMilli(timestamp), zoneId)
                    val lastDateTime = ZonedDateTime.ofInstant(Instant.ofEpochMilli(lastTimestamp), zoneId)
                    if (currentDateTime.toLocalDate() == lastDateTime.toLocalDate()) {
                        showTime = false
                    }
                }
            }
            messageList.add(enriched.copy(showTime = showTime))
            Logger2.d("addSendingMessage 添加完成, 新列表大小=${messageList.size}")
        }
        // Both paths schedule a debounced scroll before calling onAdded.
        scrollToBottomDebounced()
        onAdded?.invoke()
    }

    /**
     * 批量添加消息，nonce 为 0 的消息会被忽略
     */
    internal fun addMessageList(raw: List<MessageBean>?, policy: ScrollPolicy = ScrollPolicy.Auto, delay: Long = 0L) {
        // Null or empty input, or a list holding only nonce-0 messages, returns without launching
        // anything.
        if (raw.isNullOrEmpty()) return
        val validMessages = raw.filter { it.nonce != 0L }
        if (validMessages.isEmpty()) return
        // A copy of the list and the bottom flag are taken here on the calling thread, so the
        // merge on Dispatchers.Default works on values fixed at call time.
        val currentList = viewState.value.messageList.toList()
        val atBottom = isAtBottom
        val myUserId = _myUserId
        viewModelScope.launch(
            Dispatchers.Default,
            block = mergeMessagesTask(currentList, validMessages, this@MessageViewModel, policy, atBottom, myUserId, delay, null)
        )
    }

    internal fun setMessageList(raw: List<MessageBean>? = null, msgId: Long = 0L, scrollToBottomAfter: Boolean = false) {
        // With raw null, the current list is copied and applied again; an empty result returns
        // before launching. msgId and scrollToBottomAfter are passed to replaceListTask as given.
        val list = raw ?: viewState.value.messageList.toList()
        if (list.isEmpty()) return
        viewModelScope.launch(
            Dispatchers.Default,
            block = replaceListTask(this@MessageViewModel, list, msgId, scrollToBottomAfter, null)
        )
    }

    /**
     * 将自己发送的、messageId 不大于 [msg] 的消息标记为已读
     * @return 是否有消息被更新
     */
    fun setReadMessageStatus(msg: MessageBean): Boolean {
        // Example: own messages with ids 5, 7 and 9, statuses 1, 2 and 3, and msg id 8. Ids 5 and
        // 7 become status 3, while 9 is both above 8 and already 3. Messages from other senders
        // are never touched.
        val messageId = msg.messageId
        val messageList = viewState.value.messageList
        val size = messageList.size
        var changed = false
        for (i in 0 until size) {
            val item = messageList[i]
            if (item.senderId == _myUserId && item.messageId <= messageId && item.status < 3) {
                // showTime stays true when it is already true; otherwise it takes msg.showTime.
                messageList[i] = item.copy(
                    status = 3,
                    showTime = if (item.showTime) item.showTime else msg.showTime
                )
                changed = true
            }
        }
        return changed
    }

    private fun updateMessagesDB(messages: List<MessageBean>) {
        launch("updateMessagesDB", saveMessagesTask(this@MessageViewModel, messages, null))
    }

    fun checkIsCurrentChat(item: MessageBean): Boolean {
        val currentPeerId = peerId
        // Both chat type and peer id must match; on a mismatch, the sender and receiver ids are
        // logged alongside for tracing.
        if (item.chatType == chatType && item.peerId == currentPeerId) {
            return true
        }
        Logger2.i(
            "[checkIsCurrentChat] 不匹配: item.chatType=${item.chatType} vs chatType=$chatType, " +
                "item.peerId=${item.peerId} vs peerId=$currentPeerId, item.senderId=${item.senderId}, " +
                "item.receiverId=${item.receiverId}"
        )
        return false
    }

    /** 清除当前会话的通知 */
    private fun clearConversationNotifications(chatType: Int, peerId: Long) {
        // A failure is only logged, so initData carries on.
        try {
            NotificationHelper.clearNotificationsByConversation(AppInstance.get(), chatType, peerId)
            Logger2.d("clearConversationNotifications: chatType=$chatType, peerId=$peerId")
        } catch (e: Exception) {
            Logger2.d(e, "clearConversationNotifications failed")
        }
    }

    /**
     * 创建好友申请表单
    */
    private fun createApplyForm(remark : String){
        launch("addFriend", applyFriendTask(this@MessageViewModel, remark,null))
    }

    /**
     * 请求删除消息
     */
    private fun delMessages(msgs: List<MessageBean>) {
        if (msgs.isEmpty()) return
        // Ids are collected into a set, so a repeated id is sent only once.
        val messageIds = msgs
            .map { it.messageId }
            .toSet()

        launch("delMessage", deleteMessagesTask(this@MessageViewModel, messageIds, null))
    }
    fun loadMoreIn(maxId : Long){
        launch("loadMoreIn", loadAfterHistoryTask(this@MessageViewModel, maxId, null))
    }
    /**
     * 加载更早的消息
     */
    private fun loadMoreUp() {
        val currentTime = System.currentTimeMillis()
        // Example: after a load accepted at 1000 ms, a call at 1900 ms is dropped (900 <= 1000)
        // and a call at 2001 ms proceeds. A dropped call does not move the timestamp.
        if (currentTime - lastLoadMoreUpTime <= 1000) {
            return // 1秒内重复调用直接忽略
        }
        lastLoadMoreUpTime = currentTime
        // chatType and peerId are copied before the launch, so the task gets the values as they
        // were when the request was made.
        val localCHatType = chatType
        val localPeerId = peerId
        // 只取指定状态消息中最小的 messageId
        val firstMessageId = viewState.value.messageList
            .filter { it.status in ConfirmedStatuses.all }
            .minOfOrNull { it.messageId }
        // If no message has a confirmed status, nothing is loaded, including on an empty list.
        if(firstMessageId != null){
            launch("loadMoreUp", loadOlderTask(localCHatType, localPeerId, firstMessageId, this@MessageViewModel, null))
        }
    }

    /**
     * 加载更新的消息
     */
    private fun loadMoreDown() {
        // Same one-second throttle and confirmed-status rule as loadMoreUp, but anchored on the
        // largest messageId.
        val currentTime = System.currentTimeMillis()
        if (currentTime - lastLoadMoreDownTime <= 1000) {
            return // 1秒内重复调用直接忽略
        }
        lastLoadMoreDownTime = currentTime
        // 只取指定状态消息中最大的 messageId
        val lastMessageId = viewState.value.messageList
            .filter { it.status in ConfirmedStatuses.all }
            .maxOfOrNull { it.messageId }
        if (lastMessageId != null) {
            launch("loadMoreDown", loadNewerTask(this@MessageViewModel, lastMessageId, null))
        }
    }

    fun loadEmojis ()
    {
        val currentState = viewState.value

        if (currentState.isShowEmojiAndStickerBar || !currentState.emojis.isEmpty()) { // 如果当前为显示状态或者已经存在表情列表数据，则不再请求表情
            return
        }

        setState(InputBarReducers.loadEmojis)

    }

    /**
    * 收到新消息使用debounce，避免频繁触发滚动
     */
    private fun scrollToBottomDebounced() {
        // Cancelling the pending job first means a burst of arrivals ends in a single scroll, the
        // one from the last call.
        scrollToBottomJob?.cancel()
        scrollToBottomJob = viewModelScope.launch(block = scrollToBottomDebouncedTask(this@MessageViewModel, null))
    }

    /**
     * 处理 socket 事件
     */
    private fun observeSocketEvents() {
        val context = AppInstance.get()
        val connectivityManager = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        val activeNetworkInfo = connectivityManager.activeNetworkInfo
        // A missing or unavailable network only shows a toast; observation still starts below.
        if (activeNetworkInfo == null || !activeNetworkInfo.isAvailable) {
            // 网络不可用，显示提示，仍然继续监听
            Toaster.show("当前网络已经断开，请检查网络～")
        }
        // 取消之前的监听 job，防止重复监听
        socketEventsJob?.cancel()
        socketEventsJob = viewModelScope.launch(block = socketEventsTask(this@MessageViewModel, null))
    }

    override fun onCleared() {
        super.onCleared()
        ActiveChatState.exit()
        // 停止好友轮询
        stopFriendPolling()
        // 取消 socket 事件监听
        socketEventsJob?.cancel()
        // Jobs kept in other fields run in viewModelScope, which the ViewModel cancels on clear;
        // these two fields are reset explicitly.
        socketEventsJob = null
    }

    /** 进入聊天并加载消息 */
    private fun enterChatAndLoadAroundReadAnchor() {
        launch("enterChat", enterChatTask(this@MessageViewModel, null))
    }

    /** 启动时加载本地存储的用户信息 */
    private fun loadLocalMyUserInfo() {
        launch("loadLocalMyUserInfo", loadLocalMyUserInfoTask(this@MessageViewModel, null))
    }

    /** 从远程获取当前使用的用户信息 */
    private fun fetchMyUserInfo() {
        launch("fetchMyUserInfo", fetchMyUserInfoTask(this@MessageViewModel, null))
    }

    /** 加载本地群信息 */
    private fun loadLocalGroupInfo() {
        launch("loadLocalGroupInfo", loadLocalGroupInfoTask(this@MessageViewModel, null))
    }

    /**
     * 从远程获取群信息
     */
    fun fetchGroupInfo() {
        launch("fetchGroupInfo", fetchGroupInfoTask(this@MessageViewModel, null))
    }

    /**
     * 获取群成员列表
     */
    fun fetchGroupMembers() {
        launch("fetchGroupMembers", fetchGroupMembersTask(this@MessageViewModel, null))
    }

    /** 获取入群申请数量 */
    fun fetchGroupApplyCount() {
        launch("fetchGroupApplyCount", fetchGroupApplyCountTask(this@MessageViewModel, null))
    }

    /** 加载本地群成员 */
    private fun loadLocalGroupMembersSync() {
        launch("loadLocalGroupMembersSync", loadLocalGroupMembersTask(this@MessageViewModel, null))
    }

    /** 加载本地好友信息 */
    private fun loadLocalFriends() {
        launch("loadLocalFriends", loadLocalFriendTask(this@MessageViewModel, null))
    }

    /** 获取好友信息 */
    fun fetchFriends() {
        launch("fetchFriends", fetchFriendsTask(this@MessageViewModel, null))
    }

    /**
     * 拉取一次好友信息
     */
    fun fetchFriendOnce() {
        launch("fetchFriendOnce", fetchFriendOnceTask(this@MessageViewModel, null))
    }

    /**
     * 私聊专用：启动后台轮询
     * */
    fun startFriendPolling(intervalMillis: Long = 60_000L, initialDelayMillis: Long = 60_000L) {
        // Any poll started earlier through this method is cancelled first; intervalMillis is
        // passed on to the task.
        friendFetchJob?.cancel()
        friendFetchJob = viewModelScope.launch(block = friendPollingTask(this@MessageViewModel, intervalMillis, null))
    }

    /** 停止好友轮询 */
    fun stopFriendPolling() {
        // Called from onCleared; a later startFriendPolling can begin a new poll.
        friendFetchJob?.cancel()
        friendFetchJob = null
    }

    /**
     * 使用 State 中的数据为单条消息补充 senderName 和 avatar
     */
    private fun enrichMessagesSync(raw : MessageBean) : MessageBean{
        // Members, friend and own info are read from state at call time. In chat type 2 with no
        // matching member, or for any chat type other than 1, 2 or 6, the bean is returned
        // unchanged.
        val memberMap = viewState.value.groupMembersMap
        val conversationUser = viewState.value.friendInfo
        // Unlike enrichMessages, own info is always taken from state, with no DataCenter fallback.
        val userInfo = viewState.value.userInfo
        when (chatType) {
            2 -> {
                val member = memberMap[raw.senderId]
                if (member != null) {
                    return raw.copy(
                        senderName = member.displayName,
                        senderAvatar = member.avatar ?: "",
                        permissionType = member.permissionType
                    )
                }
            }
            1 -> {
                // In a private chat, any sender other than the peer is filled in as the current
                // user.
                if (raw.senderId == peerId) {
                    return raw.copy(
                        senderName = conversationUser.displayName,
                        senderAvatar = conversationUser.avatar ?: ""
                    )
                }
                return raw.copy(
                    senderName = userInfo.displayName,
                    senderAvatar = userInfo.avatar ?: ""
                )
            }
            6 -> {
                return raw.copy(
                    senderName = userInfo.displayName,
                    senderAvatar = userInfo.avatar ?: ""
                )
            }
        }
        return raw
    }
    /**
     * 将 senderName 和 avatar 从 State 补充到消息对象中
     *
     * 直接使用内存中的数据，不访问数据库
     */
    fun enrichMessages(raw: List<MessageBean>): List<MessageBean> {
        // An empty input is returned as the same list instance.
        if (raw.isEmpty()) return raw

        // 获取当前用户信息：State 中无有效用户时回退全局 DataCenter
        val userInfo = viewState.value.userInfo.takeIf { it.id > 0 }
            ?: DataCenter.myUserInfo
            ?: viewState.value.userInfo

        // State user info is used only when its id is above 0; otherwise DataCenter.myUserInfo is
        // used, and if that is null, the state value anyway. All sources are read once before
        // mapping, so every message in one call is filled from the same values.
        val currentPeerId = peerId
        val currentChatType = chatType
        val memberMap = viewState.value.groupMembersMap
        // 获取会话用户信息
        val conversationUser = viewState.value.friendInfo

        return raw.map { message ->
            when (currentChatType) {
                // A group message whose sender is missing from groupMembersMap keeps its own name
                // and avatar.
                2 -> {
                    // 群聊：使用群成员列表中的信息
                    val member = memberMap[message.senderId]
                    if (member != null) {
                        message.copy(
                            senderName = member.displayName,
                            senderAvatar = member.avatar ?: "",
                            permissionType = member.permissionType
                        )
                    } else {
                        message
                    }
                }
                1 -> {
                    // 单聊：使用会话用户信息
                    if (message.senderId == currentPeerId) {
                        // 发送者是好友：使用好友信息填充
                        message.copy(
                            senderName = conversationUser.displayName,
                            senderAvatar = conversationUser.avatar ?: ""
                        )
                    } else {
                        // 发送者是当前用户：使用当前用户信息填充
                        message.copy(
                            senderName = userInfo.displayName,
                            senderAvatar = userInfo.avatar ?: ""
                        )
                    }
                }
                // In chat type 6, every message gets own info, whatever its sender.
                6 -> {
                    // 使用当前用户信息
                    message.copy(
                        senderName = userInfo.displayName,
                        senderAvatar = userInfo.avatar ?: ""
                    )
                }
                else -> {
                    // 其他类型：保持原样
                    message
                }
            }
        }
    }

    /**
     * 滚动到底部
     * @param delayMs 延迟毫秒数（0=立即）
     */
    private fun scrollToBottom(delayMs: Long = 0, lockMs : Long = 0) {
        // delayMs is a wait before scrolling, and lockMs is passed on to the task; both default to
        // 0.
        launch("delay scroll to bottom", scrollToBottomTask(delayMs, this@MessageViewModel,lockMs, null))
    }

    /**
     * 点击消息（根据消息类型分发到不同处理）
     */
    private fun onMessageClick(msg: MessageBean){
        // Types 2 and 5 open the preview, 3 opens the file screen, 22 launches the card task and
        // 23 shows the invite dialog; any other type does nothing.
        when (msg.messageType) {
            22 -> doBusinessCard(msg)
            23 -> {
                // 自己发出的群邀请不处理
                if (msg.senderId == DataCenter.myUserId) {
                    // Here the sender is compared with DataCenter.myUserId rather than _myUserId.
                    Toaster.show("该群聊邀请已发送")
                    return
                }
                setState(showAgreeInviteDialog(0, msg))
            }
            2 -> {
                MainNavigator.gotoPreviewScreen(msg)
            }
            3 -> {
                MainNavigator.gotoFileScreen(0, msg)
            }
            5 -> {
                MainNavigator.gotoPreviewScreen(msg)
            }
        }
    }

    /**
     * 消息长按处理，暂无特殊处理
     */
    private fun onMessageLongPress(msg: MessageBean) {
        msg.messageType
    }

    private fun doBusinessCard(msg: MessageBean) {
        // 名片消息点击处理
        launch("doBusinessCard", openBusinessCardTask(msg, null))
    }

    private fun gotoMsgSetting() {
        // With no nav controller nothing happens. The private-chat route gets the peer id as a
        // Long chat_id, the group route gets it as a String group_id, and any other chat type does
        // nothing.
        when (chatType) {
            1 -> {
                val navigator = NavHolder.navController
                if (navigator != null) {
                    val personalSettingRoute: PersonalSettingRoute =
                        RouterConst.MainSite.RoutCompose.personalSettingRoute
                    navigator.navigate(personalSettingRoute.routeWithArgs(bundleOf("chat_id" to peerId)))
                }
            }
            2 -> {
                val groupId = peerId.toString()
                val navigator = NavHolder.navController
                if (navigator != null) {
                    navigator.navigate(
                        RouterConst.MainSite.RoutCompose.groupSettingScreen
                            .routeWithArgs(bundleOf("group_id" to groupId))
                    )
                }
            }
        }
    }


    /**
     * 分享名片 并发送到服务器
     */
    fun doShareBusinessCard(friends : List<FriendBean>){
        // Only the first friend is sent, and an empty list does nothing. The card goes straight to
        // the socket without being added to the list or saved here.
        friends.firstOrNull()?.let {
            val contentBean = ContentBean.toFriendContent(it)
            // 发送名片消息
            val businessMsg = OutgoingMessage.build(
                content = contentBean,                       // 消息内容
                peerId = peerId,                       // 发送给谁
                senderId = _myUserId,               // 发送人
                senderName = "",                        // 发送人名称（暂时为空）
                chatType = chatType,                   // 会话类型
                messageType = 22,               // 消息类型 22=名片
                receiverId = peerId,                      // 群聊时接收人为群ID
                exJson = null                          // 扩展字段为空
            )
            ChatSocket.send(AppInstance.get(), businessMsg)
        }
    }
    
    /**
     * 启动自动发送测试
     */
    private fun startAutoSendTest() {
        // 取消之前的测试 job
        autoSendTestJob?.cancel()
        
        // Any earlier test job is cancelled first, so only the newest one runs.
        autoSendTestJob = viewModelScope.launch(block = autoSendTestTask(this@MessageViewModel, null))
    }
    
    /**
     * 停止自动发送测试
     */
    private fun stopAutoSendTest() {
        autoSendTestJob?.cancel()
        autoSendTestJob = null
        Toaster.show("已停止自动发送测试")
    }

    /**
     * 在输入内容后追加 @群成员
     */
    fun inputAtGroupMembers(
        groupMembers : List<GroupMemberBean>,
        currentInputWords: String = ""
    ) {
        // The rebuilt text replaces inputWords, while the picked members are appended to atList
        // rather than replacing it; sendMessage later keeps only the members whose names still
        // appear and collapses repeats.
        val newInputWords = buildInputAfterAt(currentInputWords, groupMembers)
        // The picker is on screen while this runs, so the input bar takes the words from the state when it comes back;
        // the picked members (the 所有人 row too, which is no member) are kept for the send.
        setState { copy(inputWords = newInputWords, atList = atList + groupMembers) }
        // The effect pushes the same text into the input field.
        setEffect(updateInputEffect(newInputWords))
    }

    /**
     * 去掉末尾未完成的 @ 输入，并追加尚未 @ 过的群成员
     */
    fun buildInputAfterAt(currentInputWords: String, groupMembers: List<GroupMemberBean>): String {
        if (groupMembers.isEmpty()) return currentInputWords
        // A trailing "@" fragment with no whitespace after it counts as an unfinished mention and
        // is cut off: "hi @Al" becomes "hi ". In "hi @Bob ok" there is a space after the last "@",
        // so the text is kept whole.
        val atIndex = currentInputWords.lastIndexOf('@')
        val baseText = if (atIndex >= 0) {
            val afterAt = currentInputWords.substring(atIndex + 1)
            if (!Regex("\\s").containsMatchIn(afterAt)) {
                currentInputWords.substring(0, atIndex)
            } else {
                currentInputWords
            }
        } else {
            currentInputWords
        }
        val mentions = groupMembers
            .mapNotNull { member ->
                val name = member.showNickName?.trim() ?: ""
                // Names are trimmed and blank ones dropped; distinct then removes repeated names.
                if (name.isNotEmpty()) "@" + name.trim() else null
            }
            .distinct()
        // When no member has a usable name, the original text is returned, unfinished "@" fragment
        // included.
        if (mentions.isEmpty()) return currentInputWords

        // 已经存在于输入中的 @ 名称
        val existingNames = LinkedHashSet<String>()
        // Existing mentions are read as "@" followed by characters that are neither spaces nor
        // "@", so a name containing a space is matched only by its first word.
        for (match in Regex("@([^\\s@]+)").findAll(baseText)) {
            val name = match.groupValues[1].trim()
            if (name.isNotEmpty()) {
                existingNames.add(name)
            }
        }
        // Example: base "hi @Bob" with members Bob and Alice gives toAppend ["@Alice"]; needSpace
        // is true, so the result is "hi @Bob @Alice ". From "hi @Al" and Alice, the base is "hi "
        // and the result is "hi @Alice ".
        val toAppend = mentions.filter { !existingNames.contains(it.removePrefix("@").trim()) }
        val needSpace = baseText.isNotEmpty() && !baseText.endsWith(" ") && !baseText.endsWith("\n")
        val builder = StringBuilder(baseText)
        if (toAppend.isNotEmpty()) {
            if (needSpace) {
                builder.append(' ')
            }
            for (mention in toAppend) {
                builder.append(mention)
                builder.append(' ')
            }
        }
        // When every mention already exists, the cut base text is returned, so an unfinished "@"
        // fragment is still removed.
        return builder.toString()
    }

    /**
     * 智能列表更新：diff内容差异，只更新必要的项
     * 
     * - 移除新列表中不存在的项
     * - 原地替换内容变化的项
     * - 新增项按正确位置插入
     * 
     * @param existingList 当前消息列表
     * @param newItems 新消息列表
     */
    fun smartUpdateList(
        existingList: SnapshotStateList<MessageBean>,
        newItems: List<MessageBean>,
    ) {
        // 第一步：新消息按 nonce 取优先级最高的一条，再按 messageId 去重
        val newMessages = dedupByMessageId(
            newItems
                .groupBy { it.nonce }
                .mapValues { (_, sameNonceList) ->
                    sameNonceList.maxWithOrNull(compareBy(InputBarReducers.byMessageId, InputBarReducers.byStatus)) ?: sameNonceList.last()
                }
                .values.toList()
        )
        // 当前列表同样处理
        val deduplicatedMessageList = dedupByMessageId(
            existingList
                .groupBy { it.nonce }
                .mapValues { (_, sameNonceList) ->
                    sameNonceList.maxWithOrNull(compareBy(InputBarReducers.byMessageId, InputBarReducers.byStatus)) ?: sameNonceList.last()
                }
                .values.toList()
        )

        // 如果去重后列表有变化，直接替换
        if (deduplicatedMessageList.size != existingList.size) {
            // Both lists were first reduced to one message per nonce, the greatest by
            // InputBarReducers.byMessageId then byStatus, and then passed through
            // dedupByMessageId. existingList is rebuilt only when that removed entries, in
            // groupBy's first-seen nonce order; otherwise its order and entries stay as they are.
            existingList.clear()
            existingList.addAll(deduplicatedMessageList)
        }

        // Keys come from InputBarReducers.byNonce. The maps are built after the possible rebuild,
        // so they describe the list that phases 1 to 3 then edit.
        val keySelector = InputBarReducers.byNonce
        val newMessageMap = newMessages.associateBy { keySelector.invoke(it) }
        val currentMap = existingList.associateBy { keySelector.invoke(it) }
        val currentKeys = currentMap.keys
        val newKeys = newMessageMap.keys

        // 阶段1: 移除新列表中已不存在的项
        val removedKeys = currentKeys - newKeys
        // Removal runs first, so the update loop below visits only surviving entries and its
        // indexes stay valid.
        if (removedKeys.isNotEmpty()) {
            existingList.removeAll { keySelector.invoke(it) in removedKeys }
        }

        // 阶段2: 原地更新内容有变化的消息
        for (index in 0 until existingList.size) {
            val msg = existingList[index]
            val newMsg = newMessageMap[keySelector.invoke(msg)]
            // Only entries that differ from their new version are replaced, so unchanged items
            // stay untouched for anything observing the list.
            if (newMsg != null && msg != newMsg) {
                existingList[index] = newMsg // 原地替换
            }
        }

        // 阶段3: 插入新增项 (key 在新消息中但不在当前中)
        val addedKeys = newKeys - currentKeys
        // Inserts come last, each at the position findInsertIndex computes on the list as already
        // edited, so later inserts take earlier ones into account.
        if (addedKeys.isNotEmpty()) {
            for (newMsg in newMessages) {
                if (keySelector.invoke(newMsg) in addedKeys) {
                    existingList.add(findInsertIndex(existingList, newMsg), newMsg)
                }
            }
        }
    }
    private fun findInsertIndex(list: List<MessageBean>, item: MessageBean): Int {
        // Binary search assumes the list is already sorted by messageId then timestamp. On an unsorted
        // list the index is still in range but the order is not kept.
        if (list.isEmpty()) return 0
        // 使用简单的二分插入
        var left = 0
        var right = list.size
        // Upper-bound search: equal keys move right, so a new item goes after existing items with
        // the same keys. Example: with keys 10, 20 and 30, a new 20 with an equal timestamp gives
        // index 2, a new 25 also gives 2, and a new 5 gives 0.
        while (left < right) {
            val mid = (left + right) / 2
            val midItem = list[mid]
            // The first selector decides, and the second is compared only on a tie.
            val comparison = compareValuesBy(item, midItem, MessageReducers.byMessageId, MessageReducers.byTimestamp)
            if (comparison < 0) {
                right = mid
            } else {
                left = mid + 1
            }
        }
        return left
    }

    /**
     * 消息按 messageId 进行去重
     * messageId 为 0 的本地消息不参与去重
     */
    fun dedupByMessageId(messages: List<MessageBean>): List<MessageBean> {
        // 分离服务器消息和本地消息
        val (serverMessages, localMessages) = messages.partition { it.messageId != 0L }
        // Entries with messageId 0 are left out of the duplicate check; if the remaining ids are
        // all distinct, the very same input list is returned.
        val originalSize = serverMessages.size
        val deduplicatedServer = serverMessages.distinctBy { it.messageId }
        if (originalSize == deduplicatedServer.size) {
            return messages // 如果 msgId 没有重复，直接返回原数组
        }
        // For each repeated id, the winner is the greatest by MessageReducers.byStatus, then
        // byTimestamp. Example: [A with id 5, B with id 0, C with id 5], where byStatus ranks C
        // above A, gives winner C and the result [B, C].
        val dedupedServer = serverMessages
            .groupBy { it.messageId }
            .mapValues { (_, msgList) ->
                msgList.maxWithOrNull(compareBy(MessageReducers.byStatus, MessageReducers.byTimestamp))
                    ?: msgList.last()
            }
        // On the duplicate path the original order is kept: messageId-0 messages stay where they
        // are, and only the winner of each messageId is kept at its own position.
        val emitted = HashSet<Long>()
        return messages.filter {
            // The identity check (===) keeps only the chosen instance, and emitted.add stops that
            // instance from being kept twice if it appears twice in the list.
            it.messageId == 0L || (dedupedServer[it.messageId] === it && emitted.add(it.messageId))
        }
            }
  /**
     * 同步补齐缺失的消息
     *
     * 如果 localMaxExclusive < serverMaxInclusive，请求补齐缺失区间
     *
     * @param localMaxExclusive 本地最大消息ID
     * @param serverMaxInclusive 服务器最大消息ID
     */
    internal suspend fun syncMissingForward(
        localMaxExclusive : Long,
        serverMaxInclusive : Long,
        chatType : Int,
        peerId : Long,
        batch : Int = pageSize
    ) {
        // Example: local 100 and server 130 request a pull starting from 100 with the default
        // batch of 30; an equal or greater local value sends nothing. chatType and peerId come
        // from the parameters, not from the fields.
        if( localMaxExclusive < serverMaxInclusive){
            ChatSocket.pullMessages(TcpService.Companion, AppInstance.get(), chatType, peerId, localMaxExclusive, 0L, batch)
        }
    }

}
