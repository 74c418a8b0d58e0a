/*
 * Sends a create-group request that includes this peer and hands the result to createGroupSuccess
 * or createGroupError.
 */
package com.im.yxt.ui.screen.message.personal.setting

import com.im.yxt.common.network.entity.CreateGroupReq
import com.im.yxt.common.network.subscribe

internal suspend fun PersonalSettingViewModel.createGroupAction(
    groupName: String,
    groupDesc: String,
) {
    groupRepo.createGroup(CreateGroupReq(groupName, groupDesc, peerId))
        .subscribe({ createGroupSuccess(it) }, { createGroupError(it) })
}
