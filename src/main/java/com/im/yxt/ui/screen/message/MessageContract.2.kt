package com.im.yxt.ui.screen.message

import android.net.Uri
import com.im.yxt.architecture.mvi.ViewEvent
import com.im.yxt.common.network.entity.GroupMemberBean
import com.im.yxt.common.network.entity.MessageBean
import unnamed.FileType
import java.io.File

class MessageContract {
    /**
     * Sealed, so every event type is declared in this file and a when over Event can be
     * exhaustive; adding a subtype makes each exhaustive when fail to compile until it handles the
     * new case.
     */
    sealed class Event : ViewEvent {
        data class CiteMessage(val msg: MessageBean) : Event()
        /**
         * Events without a payload are data objects: there is one shared instance of each, and it
         * prints by its name.
         */
        data object ClearCiteMessage : Event()
        /**
         * Carries only the cited message's id, not the MessageBean, so whatever handles it works
         * from the id alone.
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
         * Reports only whether the list is at its bottom, not a scroll position.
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
        data object GroupRecallMulSelMessages: Event()

        //统一列表点击事件
        data object OnListClick: Event()

        data object ScrollToBottom: Event()

        data object LoadMoreUp: Event()
        data object LoadMoreDown: Event()

        //发送消息事件
        data class SendMessage(val inputWords: String, val atList: List<GroupMemberBean>) : Event()

        // view 收起键盘事件
        data object HideKeyBoard : Event()

        data object ShowEmojiAndStickerBar : Event()
        data object ShowKeyBoard : Event()
        data object SwitchShowBottomMoreBar : Event()


        data object ShowDialogApplyFriend: Event()
        data class ApplyFriend(val remark: String): Event()
        data object OnDismissDialogApplyFriend: Event()
        data object OnConfirmAgreeInvite: Event()
        data object OnDismissDialogAgreeInvite: Event()
        data object OnConfirmGroupRecall: Event()
        data object OnDismissDialogGroupRecall: Event()

        data object OnShowVideoVoiceDialog: Event()
        data object OnDismissVideoVoiceDialog: Event()

        data class InputWordsEvent(val words: String): Event()

        data object ShowChooseAtMembers: Event()

        data object StartAutoSendTest: Event()

        data object StopAutoSendTest: Event()

        data class OnMessageClick(val msg: MessageBean) : Event()

        /**
         * 消息长按点击事件
         */
        data class OnMessageLongPress(val msg: MessageBean) : Event()

        // 更新发送音频结果
        data class UpdateVoice(val file: File, val type: FileType, val duration: Int) : Event()

        data object ShowVoiceInput : Event()
        // 更新发送图片/视频结果
        data class UpdateImageVoiceVideoFile(val uri: Uri, val type: FileType) : Event()
        /**
         * Unlike GroupRecallMulSelMessages, this carries the single message it applies to.
         */
        data class GroupMsgRecallMessage(val msg: MessageBean): Event()

        data class OnKeyboardVisibleChanged(val visible: Boolean) : Event()
        // 詳情
        data object GotoNotice : Event()
        data object GotoSetting : Event()
        data object GotoCollect : Event()
        data object GotoApplyGroupListScreen : Event()
        data object GotoShareBusinessCard: Event()
    }
}
