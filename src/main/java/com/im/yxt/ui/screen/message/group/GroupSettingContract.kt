/*
 * Defines the MVI contract for a group settings screen. User actions arrive as Event values, the
 * screen renders from an immutable State, and one-off navigation is emitted as an Effect.
 */
package com.im.yxt.ui.screen.message.group

import com.im.yxt.architecture.mvi.ViewEvent
import com.im.yxt.architecture.mvi.ViewSideEffect
import com.im.yxt.architecture.mvi.ViewState
import com.im.yxt.common.network.entity.GroupBean
import com.im.yxt.common.network.entity.GroupMemberBean

class GroupSettingContract {

    /**
     * Only the two toggle events and MemberClick carry data: the new checked value or the tapped
     * member. The rest are data objects with no payload.
     */
    sealed class Event : ViewEvent {
        data class OnCheckedChangeTop(val checked: Boolean) : Event()
        data class OnCheckedChangeDnd(val checked: Boolean) : Event()
        data object OnConfirmClearMessage : Event()
        data object OnDismissDialogClearMessage : Event()
        data object exitGroup : Event()
        data object OnConfirmExitGroup : Event()
        data object OnDismissDialogExitGroup : Event()
        data object DeletionChattingRecord : Event()
        data object UpdateGroupNikeName : Event()
        data object GotoGroupFileShare : Event()
        data object GotoRecord : Event()
        data object GotoGroupIntroductionScreen : Event()
        data object GotoNotice : Event()
        data object GotoGroupManage : Event()
        data object GotoGroupMemberScreen : Event()
        data class MemberClick(val item: GroupMemberBean) : Event()
        data object GotoQRScreen : Event()
        data object GotoReportScreen : Event()
    }

    /**
     * The only effect carries the group id as a String.
     */
    sealed class Effect : ViewSideEffect {
        data class GotoGroupMemberScreen(val groupId: String) : Effect()
    }

    /**
     * Every field has a default, so State() gives an empty group, no members and every flag false.
     */
    data class State(
        val groupInfo: GroupBean = GroupBean(), val groupMembers: List<GroupMemberBean> = listOf(),
        val isCurrentManager: Boolean = false, val isTop: Boolean = false, val isShowTop: Boolean = false,
        val isDnd: Boolean = false, val isShowClearMessageDialog: Boolean = false,
        val isShowExitGroupDialog: Boolean = false
    ) : ViewState


}
