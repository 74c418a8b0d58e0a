/*
 * Handles freshly fetched group members: it updates the state first, then saves the list on the IO
 * dispatcher.
 */
package com.im.yxt.ui.screen.message.group

import com.im.yxt.common.network.entity.GroupMemberBean
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * 收集群成员：更新状态后在 IO 线程保存群成员
 */
internal class MembersCollector(
    private val model: GroupSettingViewModel
) : (suspend (List<GroupMemberBean>) -> Unit) {
    override suspend fun invoke(list: List<GroupMemberBean>) {
        model.setState(SetGroupMembersStateAction(list))
        // withContext suspends until the save finishes, so the collector returns only after the
        // members are stored.
        withContext(Dispatchers.IO) { SaveGroupMembersTask(model, list).run() }
    }
}
