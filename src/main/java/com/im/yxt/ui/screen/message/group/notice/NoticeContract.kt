/*
 * Defines the notice screen's MVI contract. State holds the input text, group info, manager flag
 * and delete-dialog flag, Event carries the user actions, and Effect declares no subtypes.
 */
package com.im.yxt.ui.screen.message.group.notice

import com.im.yxt.architecture.mvi.ViewEvent
import com.im.yxt.architecture.mvi.ViewSideEffect
import com.im.yxt.architecture.mvi.ViewState
import com.im.yxt.common.network.entity.GroupBean

class NoticeContract {

    /**
     * The defaults give an empty input, no manager rights and a hidden delete dialog.
     */
    data class State(
        val input: String = "",
        val groupInfo: GroupBean = GroupBean(),
        val isManager: Boolean = false,  // 是否有管理权限
        val isShowDialogDelNotice: Boolean = false
    ) : ViewState

    sealed class Event : ViewEvent {
        data class UpdateInput(val input: String) : Event()  // 更新输入内容

        data object PublishNotice : Event() // 发布公告

        data object OnConfirmDelNotice : Event()  // 确认删除公告

        data object OnDismissDelNotice : Event()  // 取消删除公告

    }

    sealed class Effect : ViewSideEffect {

    }

}
