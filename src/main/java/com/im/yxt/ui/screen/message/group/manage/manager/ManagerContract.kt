/*
 * Groups one screen's MVI types: the view sends a single event, a member click carrying the tapped
 * member, no side effects are defined, and state holds the group, a loading flag and the current
 * user's id.
 */
package com.im.yxt.ui.screen.message.group.manage.manager

import com.im.yxt.architecture.mvi.ViewEvent
import com.im.yxt.architecture.mvi.ViewSideEffect
import com.im.yxt.architecture.mvi.ViewState
import com.im.yxt.common.network.entity.GroupBean
import com.im.yxt.common.network.entity.GroupMemberBean

class ManagerContract {
    /**
     *  点击成员
     */
    sealed class Event : ViewEvent {
        data class MemberClick(val item: GroupMemberBean) : Event()
    }

    sealed class Effect : ViewSideEffect {
    }

    /**
     * 展示加载视图
     * 群信息
     */
    data class State(
        val groupInfo: GroupBean = GroupBean(),
        val isShowLoading: Boolean = false,
        val myUserId: Long = 0
    ) : ViewState
}
