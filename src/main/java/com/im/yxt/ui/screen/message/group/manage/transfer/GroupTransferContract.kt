/*
 * Defines the MVI contract for the group ownership transfer screen: the events the screen sends
 * and the immutable state it renders. Events cover member clicks, search input, and confirming or
 * dismissing a transfer. State holds the full member and manager lists beside their filtered
 * copies, two loading flags, and the member chosen for transfer.
 */
package com.im.yxt.ui.screen.message.group.manage.transfer

import com.im.yxt.architecture.mvi.ViewEvent
import com.im.yxt.architecture.mvi.ViewSideEffect
import com.im.yxt.architecture.mvi.ViewState
import com.im.yxt.common.network.entity.GroupMemberBean
import unnamed.LayoutStatus

class GroupTransferContract {

    sealed class Effect : ViewSideEffect

    sealed class Event : ViewEvent {
        // 列表item点击事件
        data class ItemClickEvent(val data: GroupMemberBean) : Event()

        ///////搜索
        // 输入搜索关键字
        data class InputSearchKeyWordsEvent(val keyWords: String) : Event()

        ///////群转移
        // 确认转让
        data class OnConfirmGroupTransfeEvent(val data: GroupMemberBean) : Event()

        // 取消群转让
        data object OnDismissGroupTransfeEvent : Event()
    }

    /**
     * Defaults give a loaded screen with empty lists, a zero target id and a blank, non-null
     * member in clickGroupTransfer, so readers need no null checks.
     */
    data class State(
        val targetId: Long = 0,
        // 加载弹窗
        val isShowLoading: Boolean = false,
        // 群转让加载弹窗
        val isShowGroupTransfeLoading: Boolean = false,

        val clickGroupTransfer: GroupMemberBean = GroupMemberBean(),
        //layout status
        var layoutStatus: LayoutStatus = LayoutStatus.SUCESSS,

        // 总群成员数据
        val groupMembers: List<GroupMemberBean> = listOf(),
        // 群管理员数据
        val groupManagers: List<GroupMemberBean> = listOf(),
        // 群管理员筛选数据
        val groupManagersFilterList: List<GroupMemberBean> = listOf(),
        // 群成员筛选数据
        val groupMembersFilterList: List<GroupMemberBean> = listOf(),


        // 群成员搜索关键字
        var searchKeyWords: String = "",
    ) : ViewState
}
