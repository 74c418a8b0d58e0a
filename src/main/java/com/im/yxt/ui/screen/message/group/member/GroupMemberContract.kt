/*
 * Declares the MVI state, events and navigation effects for a group member screen: events carry
 * search keywords or a clicked member, state holds group info plus full and filtered member lists,
 * and effects push a router string.
 */
package com.im.yxt.ui.screen.message.group.member

import com.im.yxt.architecture.mvi.ViewEvent
import com.im.yxt.architecture.mvi.ViewSideEffect
import com.im.yxt.architecture.mvi.ViewState
import com.im.yxt.common.network.entity.GroupBean
import com.im.yxt.common.network.entity.GroupMemberBean

object GroupMemberContract {
    /**
     * Every field has a default, so State() yields an empty starting screen.
     */
    data class State(
        val groupInfo: GroupBean = GroupBean(),
        val groupMembers: List<GroupMemberBean> = emptyList(),
        val filterList: List<GroupMemberBean> = emptyList(), //筛选群成员列表
        var searchKeyWords: String = "" //关键词
    ) : ViewState

    sealed class Event : ViewEvent {
        //输入查询关键词事件
        data class InputSearchKeyWordsEvent(val keyWords: String) : Event()
        data class MemberClick(val item: GroupMemberBean) : Event()
    }

    sealed class Effect : ViewSideEffect {
        //路由
        sealed class Navigation : Effect() {
            data class Push(var router: String) : Navigation()
        }
    }
}
