/*
 * Upserts the given group members locally; a null list is passed to the repository unchanged.
 */
package com.im.yxt.ui.screen.message.group

import com.im.yxt.common.network.entity.GroupMemberBean

class SaveGroupMembersTask(private val model: GroupSettingViewModel, private val members: List<GroupMemberBean>?) {
    suspend fun run() {
        model.localGroupMemberRepo.upsertAll(members)
    }
}
