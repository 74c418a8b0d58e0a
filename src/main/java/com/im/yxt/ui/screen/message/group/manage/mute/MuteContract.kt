/*
 * Groups one screen's MVI types: the only event is a member click carrying the chosen member, no
 * side effects are defined, and state is an immutable data class.
 */
package com.im.yxt.ui.screen.message.group.manage.mute

import com.im.yxt.architecture.mvi.ViewEvent
import com.im.yxt.architecture.mvi.ViewSideEffect
import com.im.yxt.architecture.mvi.ViewState
import com.im.yxt.common.network.entity.GroupBean
import com.im.yxt.common.network.entity.GroupMemberBean

class MuteContract {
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
     * 群信息、列表
     */
    data class State(
        val groupInfo: GroupBean = GroupBean(),
        val currentList: List<GroupMemberBean> = listOf(),
        val isShowLoading: Boolean = false
    ) : ViewState {
    }

}
