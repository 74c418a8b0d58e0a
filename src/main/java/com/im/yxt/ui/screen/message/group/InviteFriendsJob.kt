/*
 * Sends an invite request that adds the chosen friends to the model's group, and routes the result
 * to InviteSuccessCollector or InviteErrorHandler.
 */
package com.im.yxt.ui.screen.message.group

import com.im.yxt.common.network.entity.FriendBean
import com.im.yxt.common.network.entity.InviteJoinGroupReq
import com.im.yxt.common.network.subscribe
import unnamed.parseId

/**
 * 执行邀请好友进群请求
 */
internal class InviteFriendsJob(
    private val model: GroupSettingViewModel,
    private val friends: List<FriendBean>
) : (suspend () -> Unit) {
    override suspend fun invoke() {
        // Each friendId goes through parseId in list order, and an empty friends list still sends
        // a request.
        val ids = friends.map { parseId(it.friendId) }
        val req = InviteJoinGroupReq(model.groupId, ids)
        model.groupRepo.inviteFriendsIntoGroup(req)
            .subscribe(
                InviteSuccessCollector(model),
                InviteErrorHandler()
            )
    }
}
