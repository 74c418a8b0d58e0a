/*
 * Reducer that returns a copy of the state with groupMembers set to the given list, which may be
 * null.
 */
package com.im.yxt.ui.screen.message.group

import com.im.yxt.common.network.entity.GroupMemberBean

class SetGroupMembersStateAction(private val members: List<GroupMemberBean>?):
    (GroupSettingContract.State) -> GroupSettingContract.State {
    override fun invoke(state: GroupSettingContract.State): GroupSettingContract.State {
        return state.copy(groupMembers = members)
    }
}
