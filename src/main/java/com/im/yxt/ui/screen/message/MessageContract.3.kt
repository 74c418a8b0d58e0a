package com.im.yxt.ui.screen.message

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateListOf
import androidx.compose.runtime.mutableStateMapOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.compose.runtime.snapshots.SnapshotStateMap
import com.im.yxt.architecture.mvi.ViewState
import com.im.yxt.common.network.entity.ApplyNotReadCountBean
import com.im.yxt.common.network.entity.EmojisBean
import com.im.yxt.common.network.entity.FriendBean
import com.im.yxt.common.network.entity.GroupBean
import com.im.yxt.common.network.entity.GroupMemberBean
import com.im.yxt.common.network.entity.MessageBean
import com.im.yxt.common.network.entity.UserInfoBean

/**
 * Namespace that groups the message screen's view state under one name.
 */
class MessageContract {

    /**
     * Immutable view state for one chat. messageList, uploadProgress, voicePlayIng and
     * longPressKey are snapshot-backed containers: copy() hands the same instances to the new
     * State, so changing them redraws the screen without emitting a new State, and every copy sees
     * the change. Each State() built from defaults gets fresh containers instead. searchMessageId
     * is a var, so assigning it also skips a new State and stays invisible to observers comparing
     * states.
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
}
