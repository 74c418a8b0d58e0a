/*
 * Reducer that replaces the state's member list with the given list and leaves every other field
 * unchanged.
 */
package com.im.yxt.ui.screen.message.group

import com.im.yxt.common.network.entity.GroupMemberBean

internal class GroupMembersReducer(
    private val list: List<GroupMemberBean>
) : (GroupSettingContract.State) -> GroupSettingContract.State {
    override fun invoke(state: GroupSettingContract.State) =
        state.copy(groupMembers = list)
}
