/*
 * Defines the MVI contract for a group management screen: an immutable State holding the group's
 * setting switches, loading flag and dialog visibility, and the Events the UI sends for switch
 * changes, dialog show and dismiss, file upload, group deletion and navigation.
 */
package com.im.yxt.ui.screen.message.group.manage

import android.net.Uri
import com.im.yxt.architecture.mvi.ViewEvent
import com.im.yxt.architecture.mvi.ViewSideEffect
import com.im.yxt.architecture.mvi.ViewState
import com.im.yxt.common.network.entity.GroupBean
import unnamed.FileType

class ManageContract {

    /**
     * Every field has a default, so State() can be built before the group loads, with targetId 0
     * and an empty GroupBean.
     */
    data class State(
        val targetId: Long = 0,
        val groupInfo: GroupBean = GroupBean(),
        val isShowLoading: Boolean = false,
        val isAllMuted: Boolean = false,
        val isEnterGroupVerification: Boolean = false,

        //修改群名称
        val isChangeName: Boolean = false,

        //上传权限
        val isGroupMemberFileUpload: Boolean = false,
        //单聊
        val isGroupMemberPrivateChatPermissions: Boolean = false,
        val isShowHeaderDialog: Boolean = false,
        val isShowDelGroupDialog: Boolean = false,
    ) : ViewState

    /**
     * Each checked-change event carries the switch's new value, while the object events carry no
     * data.
     */
    sealed class Event : ViewEvent {
        data class OnCheckedChangeAllMuted(val isChecked: Boolean) : Event()
        data class OnCheckedEnterGroupVerification(val isChecked: Boolean) : Event()
        data class OnCheckedChangeName(val isChecked: Boolean) : Event()
        data class OnCheckedChangeGroupMemberFileUpload(val isChecked: Boolean) : Event()
        data class OnCheckedChangeIsGroupMemberPrivateChatPermissions(val isChecked: Boolean) :
            Event()

        data object OnSetHeaderDialogShow : Event()
        data object OnSetHeaderDialogDismiss : Event()
        /**
         * Pairs the picked content Uri with its FileType.
         */
        data class UpdateImageVoiceVideoFile(
            val uri: Uri,
            val type: FileType
        ) : Event()

        /**
         * Deletion is two-step: show the dialog, then dismiss or confirm it.
         */
        data object ShowDelGroupDialog : Event()
        data object DismissDelGroupDialog : Event()
        data object ConfirmDelGroup : Event()

        data object SetManagers : Event()
        data object GotoGroupTransferScreen : Event()
        data object GotoMuteScreen : Event()
        data object GotoApplyScreen : Event()
    }

    /**
     * Effect declares no subtypes, so this contract defines no side effects.
     */
    sealed class Effect : ViewSideEffect
}
