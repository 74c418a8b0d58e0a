/*
 * Declares the contract for the chat message screen, with three nested type families: Event for
 * what the view reports, State for what it renders, and Effect for one-off commands such as
 * scrolling, input updates and keyboard changes. Event and Effect are sealed, so a when over
 * either can be checked for exhaustiveness. State is immutable and is normally replaced through
 * copy(). Its Compose snapshot collections and its MutableState are the exception: they can change
 * in place, and recomposition still sees those changes.
 */
package com.im.yxt.ui.screen.message

import android.net.Uri
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateListOf
import androidx.compose.runtime.mutableStateMapOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.compose.runtime.snapshots.SnapshotStateMap
import com.im.yxt.architecture.mvi.ViewEvent
import com.im.yxt.architecture.mvi.ViewSideEffect
import com.im.yxt.architecture.mvi.ViewState
import com.im.yxt.common.network.entity.ApplyNotReadCountBean
import com.im.yxt.common.network.entity.EmojisBean
import com.im.yxt.common.network.entity.FriendBean
import com.im.yxt.common.network.entity.GroupBean
import com.im.yxt.common.network.entity.GroupMemberBean
import com.im.yxt.common.network.entity.MessageBean
import com.im.yxt.common.network.entity.UserInfoBean
import java.io.File
import unnamed.FileType

/**
 * Used only as a namespace, so the screen's Event, State and Effect types can share short names
 * without clashing with other screens.
 */
class MessageContract {
    sealed class Event : ViewEvent {
        data class CiteMessage(val msg: MessageBean) : Event()
        data object ClearCiteMessage : Event()
        /**
         * Carries only the quoted message's id, not the bean, so the handler has to look up the
         * target itself.
         */
        data class ClickCiteMessage(val citeMessageId: Long) : Event()
        data class CollectMessage(val msg: MessageBean) : Event()
        data class CopyMessage(val msg: MessageBean) : Event()
        data class DeleteMessage(val msg: MessageBean) : Event()
        data class ForwardMessage(val msg: MessageBean) : Event()
        data class RecallMessage(val msg: MessageBean) : Event()
        data class ReadMessage(val msg: MessageBean) : Event()
        data class FailedReSend(val msg: MessageBean) : Event()

        /**
         * Reports whether the list viewport is at the bottom, as a plain true or false.
         */
        data class ViewportChanged(val atBottom: Boolean): Event()


        //进入多选模式
        data class MulSelectMessage(val msg: MessageBean) : Event()

        //多选模式下点击事件
        data class OnMulModelItemCLickEvent(val msg: MessageBean) : Event()

        //多选模式下点击取消
        data object CancelMulClickEvent : Event()

        //多选转发转发
        data object ForwardMulSelMessages: Event()
        /**
         * Has no payload, unlike the single-message GroupMsgRecallMessage, so it cannot say by
         * itself which messages are meant.
         */
        data object GroupRecallMulSelMessages: Event()

        //统一列表点击事件
        data object OnListClick: Event()

        /**
         * Event.ScrollToBottom and Effect.ScrollToBottom have the same simple name. Code that
         * handles both has to qualify them with Event. or Effect., or the reference is ambiguous.
         */
        data object ScrollToBottom: Event()

        /**
         * Paging is split by direction: LoadMoreUp asks for earlier entries and LoadMoreDown for
         * later ones.
         */
        data object LoadMoreUp: Event()
        data object LoadMoreDown: Event()

        //发送消息事件
        data class SendMessage(val inputWords: String, val atList: List<GroupMemberBean>) : Event()

        // view 收起键盘事件
        data object HideKeyBoard : Event()

        /**
         * These three have no payload, so any toggling or switching between the emoji bar,
         * keyboard and more bar is decided by whoever handles them.
         */
        data object ShowEmojiAndStickerBar : Event()
        data object ShowKeyBoard : Event()
        data object SwitchShowBottomMoreBar : Event()


        /**
         * Each dialog has its own open, confirm or submit, and dismiss events, and State has a
         * matching isShowDialog flag. ApplyFriend is the only one that carries input, the remark
         * text.
         */
        data object ShowDialogApplyFriend: Event()
        data class ApplyFriend(val remark: String): Event()
        data object OnDismissDialogApplyFriend: Event()
        data object OnConfirmAgreeInvite: Event()
        data object OnDismissDialogAgreeInvite: Event()
        data object OnConfirmGroupRecall: Event()
        data object OnDismissDialogGroupRecall: Event()

        /**
         * This pair of events lines up with State.isShowVideoVoiceDialog.
         */
        data object OnShowVideoVoiceDialog: Event()
        data object OnDismissVideoVoiceDialog: Event()

        /**
         * Sends the current text of the input box, separately from SendMessage, which sends the
         * words together with the chosen at-members.
         */
        data class InputWordsEvent(val words: String): Event()

        data object ShowChooseAtMembers: Event()

        /**
         * Start and stop come as a pair of payload-free objects, so any running state between them
         * has to live in the handler.
         */
        data object StartAutoSendTest: Event()

        data object StopAutoSendTest: Event()

        data class OnMessageClick(val msg: MessageBean) : Event()

        /**
         * 消息长按点击事件
         */
        data class OnMessageLongPress(val msg: MessageBean) : Event()

        // 更新发送音频结果
        data class UpdateVoice(val file: File, val type: FileType, val duration: Int) : Event()

        /**
         * Asks for the voice input, which lines up with the State.isShowVoice switch.
         */
        data object ShowVoiceInput : Event()
        // 更新发送图片/视频结果
        data class UpdateImageVoiceVideoFile(val uri: Uri, val type: FileType) : Event()
        /**
         * Carries the single message for the group recall flow.
         */
        data class GroupMsgRecallMessage(val msg: MessageBean): Event()

        /**
         * Reports the keyboard's visibility as seen by the view. This is separate from the
         * ShowKeyBoard and HideKeyBoard requests.
         */
        data class OnKeyboardVisibleChanged(val visible: Boolean) : Event()
        // 詳情
        data object GotoNotice : Event()
        /**
         * These navigation events carry no arguments, so their targets are worked out from State
         * by whoever handles them.
         */
        data object GotoSetting : Event()
        data object GotoCollect : Event()
        data object GotoApplyGroupListScreen : Event()
        data object GotoShareBusinessCard: Event()
    }


    /**
     * Every field has a default, so State() alone builds a valid empty screen. Default expressions
     * run on each construction, so each new State gets its own fresh snapshot list, maps and
     * MutableState. copy() passes those same instances on by reference, so changes made through
     * one state are visible through every copy that shares them.
     */
    data class State(
        val myUserId: Long = 0,
        val peerId: Long = 0,
        val chatType: Int = 0,
        val chatName: String = "",
        //好友是否在线
        val online: Boolean? = null,
        //编辑未读信息数量
        val count: String = "",

        // 聊天列表
        val messageList: SnapshotStateList<MessageBean> = mutableStateListOf(),
        //记录视频文件上传进度
        val uploadProgress: SnapshotStateMap<Long, Int> = mutableStateMapOf(),
        //语音播放状态
        val voicePlayIng: SnapshotStateMap<Long, Boolean> = mutableStateMapOf(),
        
        //群信息
        val groupInfo: GroupBean = GroupBean(),
        val groupMembers: List<GroupMemberBean> = emptyList(),
        val groupMembersMap: Map<Long, GroupMemberBean> = emptyMap(),

        //好友信息
        val friendList: List<FriendBean> = emptyList(),
        val friendInfo: FriendBean = FriendBean("0"),
        val userInfo: UserInfoBean = UserInfoBean(),


        //输入框
        val inputWords: String = "",
        //引用消息
        val citeMessage: MessageBean? = null,
        //表情
        val isShowEmojiAndStickerBar: Boolean = false,
        //更多
        val isShowBottomMoreBar: Boolean = false,
        val emojis: List<EmojisBean> = emptyList(),
        val stickers: List<MessageBean> = emptyList(),
        val shortCodeMap: Map<String, Int> = emptyMap(),
        //搜索定位到关键词消息
        var searchMessageId: Long = 0,
        //图片/视频选择面板状态
        val isShowImagePicker: Boolean = false,
        //录音/语音 切换状态
        val isShowVoice: Boolean = false,
        //长按的消息ID
        val longPressKey: MutableState<Long> = mutableStateOf(0L),
        //是否多选
        val isMulMode: Boolean = false,
        //选中的消息ID
        val selectedIds: Set<Long> = emptySet(),
        //at
        val atList: List<GroupMemberBean> = emptyList(),

        //同意入群通知
        val isShowDialogAgreeInvite: Boolean = false,
        val agreeInviteMsg: MessageBean = MessageBean(1, 0L, 0L),

        //申请入群
        val applyGroupNotReadCountInfo: ApplyNotReadCountBean = ApplyNotReadCountBean(),
        //申请加好友弹窗
        val isShowDialogApplyFriend: Boolean = false,
        //发送的名片
        val businessCard: MessageBean = MessageBean(1, 0L, 0L),


        //群撤回弹窗
        val isShowDialogGroupRecall: Boolean = false,
        val groupRecallMsgList: List<MessageBean> = emptyList(),

        //显示通用加载页面
        val isShowLoading: Boolean = false,

        //视频/语音通话弹窗
        val isShowVideoVoiceDialog: Boolean = false
    ) : ViewState


    /**
     * 一次性事件 (副作用)
     */
    sealed class Effect: ViewSideEffect {

        /**
         * 定位到指定条目
         */
        data class ScrollToItem(val index: Int): Effect()

        /**
         * 定位到消息
         */
        data class ScrollToMessage(val messageId: Long): Effect()

        /**
         * 消息定位到最底部
         */
        data class ScrollToBottom(val lockTime: Long = 0L): Effect()

        /**
         * 清空用户输入
         */
        data object ClearInput: Effect()

        /**
         * 更新输入框内容
         */
        data class UpdateInput(val text: String): Effect()

        /**
         * 显示键盘
         */
        data object ShowKeyBoard: Effect()

        /**
         * 隐藏键盘
         */
        data object HideKeyBoard: Effect()

    }
}
