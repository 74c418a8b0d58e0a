/*
 * Receives the locally stored group members and puts them into the model's state through
 * GroupMembersReducer.
 */
package com.im.yxt.ui.screen.message.group

import com.im.yxt.common.network.entity.GroupMemberBean

internal class LocalGroupMembersCollector(
    private val model: GroupSettingViewModel
) : (suspend (List<GroupMemberBean>) -> Unit) {
    override suspend fun invoke(list: List<GroupMemberBean>) {
        model.setState(GroupMembersReducer(list))
    }
}
