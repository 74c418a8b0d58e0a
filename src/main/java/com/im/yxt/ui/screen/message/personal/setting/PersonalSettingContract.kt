/*
 * Defines the MVI contract for a one-to-one chat settings screen by grouping three nested types:
 * an immutable State, a sealed Event set of UI actions and a sealed Effect type. State holds the
 * target user id, the friend details, the pin, do-not-disturb and blacklist switches, and one
 * visibility flag per dialog. Because State is a data class, a new screen state can be derived
 * with copy while every other field is kept.
 */
package com.im.yxt.ui.screen.message.personal.setting

import com.im.yxt.architecture.mvi.ViewEvent
import com.im.yxt.architecture.mvi.ViewSideEffect
import com.im.yxt.architecture.mvi.ViewState
import com.im.yxt.common.network.entity.FriendBean

/**
 * The private constructor stops the contract from being instantiated, so it only serves as a
 * namespace for its nested types. A default State() starts with targetId 0, a FriendBean built
 * from "0" and "0", every switch off and every dialog hidden. Several events come in show, confirm
 * and dismiss groups whose names match the dialog flags, such as ShowDialogClearMessage,
 * OnConfirmClearMessage and OnDismissDialogClearMessage beside isShowClearMessageDialog.
 */
class PersonalSettingContract private constructor() {

    // ① 管理页面状态
    data class State(
        //当前好友userId
        val targetId: Long = 0L,
        // 好友详情
        val friendInfo: FriendBean = FriendBean("0", "0"),
        //开启置顶
        val isTop: Boolean = false,
        //开启免打扰
        val isDnd: Boolean = false,
        // 开启黑名单
        val isBlackList: Boolean = false,
        // 是否展示拉入黑名单操作确认页
        val isShowBlockListTipDialog: Boolean = false,
        //是否展示清理聊天记录二次弹框
        val isShowClearMessageDialog: Boolean = false,
        // 是否显示好友别名弹窗
        val isShowDialogFriendAlias: Boolean = false,
        //是否展示删除好友提示框
        val isShowFriendDelDialog: Boolean = false,
        //是否展示创建群组弹窗
        val isShowCreateGroupDialog: Boolean = false,
    ) : ViewState

    // ② 管理可以由 UI 触发的行为
    sealed class Event : ViewEvent {
        //好友设置置顶
        data class OnCheckedChangeTop(val isChecked: Boolean) : Event()
        //好友设置免打扰
        data class OnCheckedChangeDND(val isChecked: Boolean) : Event()
        //好友设置黑名单
        data class OnCheckedChangeBlackList(val isChecked: Boolean) : Event()
        //展示清空聊天记录弹框
        data object ShowDialogClearMessage : Event()
        //确认删除聊天记录
        data object OnConfirmClearMessage : Event()
        //取消删除聊天记录
        data object OnDismissDialogClearMessage : Event()
        //关闭编辑备注弹框
        data object OnDismissDialogUpdateAlias : Event()
        //展示编辑备注弹框
        data object ShowDialogUpdateAlias : Event()
        //更新备注
        data class UpdateAlias(val alias: String) : Event()
        //展示创建群组弹框
        data object OnShowDialogCreateGroup : Event()
        //消失创建群组弹框
        data object OnDismissDialogCreateGroup : Event()
        //创建群组
        data class OnConfirmCreateGroup(
            val groupName: String,
            val groupDesc: String,
        ) : Event()
        //跳转举报页面
        data object GotoReportScreen : Event()
        //确认加入黑名单
        data object OnConfirmAddToBlackList : Event()
        //关闭加入黑名单的弹窗
        data object OnDismissDialogAddToBlackList : Event()
        //跳转记录页
        data object GotoRecord : Event()
        //展示删除好友弹框
        data object ShowDelFriend : Event()
        //点击删除好友
        data object DelFriend : Event()
        //关闭删除好友提示框
        data object OnDismissFriendDelDialog : Event()
        //点击查看资料
        data object GotoPersonInfoScreen : Event()
    }

    // ③ 管理副作用列表
    sealed class Effect : ViewSideEffect
}
