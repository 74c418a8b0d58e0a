/*
 * Exposes group operations (membership, managers, muting, notices, shared files, read state) by
 * forwarding each call to the matching ApiService endpoint inside apiFlow, whose result is a Flow,
 * as the map calls on it show. No method checks, changes or caches the data it forwards, so the
 * class keeps no state beyond the api reference. The methods do not depend on one another, and the
 * code needs no particular order of calls. Request objects and ids go to the API exactly as
 * callers pass them.
 */
package com.im.yxt.repo.group

import com.im.yxt.common.network.apiFlow
import com.im.yxt.common.network.base.retrofit.ApiService
import com.im.yxt.common.network.entity.AgreeInviteReq
import com.im.yxt.common.network.entity.CreateFileShareReq
import com.im.yxt.common.network.entity.CreateGroupReq
import com.im.yxt.common.network.entity.GroupBean
import com.im.yxt.common.network.entity.GroupPermissionReq
import com.im.yxt.common.network.entity.GroupTransferReq
import com.im.yxt.common.network.entity.InviteJoinGroupReq
import com.im.yxt.common.network.entity.NoticeReq
import com.im.yxt.common.network.entity.RemoveOutGroupReq
import com.im.yxt.common.network.entity.SetManagerReq
import com.im.yxt.common.network.entity.SetManagersReq
import com.im.yxt.common.network.entity.SetMuteReq
import com.im.yxt.common.network.entity.SetTopAndDndReq
import kotlinx.coroutines.flow.map

/**
 * The only stored field is api, so each call reaches ApiService again and nothing from an earlier
 * response is reused.
 */
class GroupRepository(
    private val api: ApiService,
    myUserId: String
) : IGroupRepository {

    /**
     * Like every method below, this puts a single ApiService call inside apiFlow and returns that
     * result directly, so any error handling is left to apiFlow.
     */
    override suspend fun groupMsgRead(groupId: Long) = apiFlow { api.groupMsgRead(groupId) }

    override suspend fun getGroupList(permissionType: Int) = apiFlow { api.getGroupList(permissionType) }

    override suspend fun getAllGroup() = apiFlow { api.getAllGroup() }

    override suspend fun findGroup(name: String) = apiFlow { api.findGroup(name) }

    /**
     * The paging values are not checked here, so zero or negative page numbers and sizes reach the
     * API as given.
     */
    override suspend fun getFileShareList(
        pageNo: Int,
        pageSize: Int,
        groupId: Long
    ) = apiFlow { api.getFileShareList(pageNo, pageSize, groupId) }

    override suspend fun createFileShare(req: CreateFileShareReq) = apiFlow { api.createFileShare(req) }

    override suspend fun delFileShare(id: Long) = apiFlow { api.delFileShare(id) }

    /**
     * The scan flag is passed through to getGroupInfo unchanged.
     */
    override suspend fun getGroupInfoFlow(groupId: Long, scan: Boolean) =
        apiFlow { api.getGroupInfo(groupId, scan) }.map { it }

    override suspend fun createGroup(req: CreateGroupReq) = apiFlow { api.createGroup(req) }

    override suspend fun getGroupMemberFlow(groupId: Long) = apiFlow { api.getGroupMembers(groupId) }.map { it }

    /**
     * The second argument is always false here, so callers of this method cannot choose it.
     */
    override suspend fun deleteMsgInner(groupId: Long) = apiFlow { api.deleteMsgInner(groupId, false) }

    override suspend fun deleteGroup(groupId: Long) = apiFlow { api.deleteGroup(groupId) }

    override suspend fun exitGroup(groupId: Long) = apiFlow { api.exitGroup(groupId) }

    override suspend fun inviteFriendsIntoGroup(req: InviteJoinGroupReq) = apiFlow { api.inviteFriendsIntoGroup(req) }

    override suspend fun updateGroupInfo(req: GroupBean) = apiFlow { api.updateGroupInfo(req) }.map { it }

    override suspend fun setManager(req: SetManagerReq) = apiFlow { api.setManager(req) }

    override suspend fun setManagers(req: SetManagersReq) = apiFlow { api.setManagers(req) }

    override suspend fun setMutedUser(req: SetMuteReq) = apiFlow { api.setMutedUser(req) }

    override suspend fun getMutedUsers(groupId: Long) = apiFlow { api.getMutedUsers(groupId) }

    override suspend fun getGroupMember(groupId: Long, userId: Long) =
        apiFlow { api.getGroupMember(groupId, userId) }.map { it }

    override suspend fun noticeCreate(req: NoticeReq) = apiFlow { api.noticeCreate(req) }

    override suspend fun noticeReaded(groupId: Long) = apiFlow { api.noticeReaded(groupId) }

    override suspend fun noticeDelete(id: Long) = apiFlow { api.noticeDelete(id) }

    override suspend fun setTopAndDnd(req: SetTopAndDndReq) = apiFlow { api.setTopAndDnd(req) }

    override suspend fun groupTransfer(req: GroupTransferReq) = apiFlow { api.groupTransfer(req) }

    /**
     * The id list is sent as given, so an empty or duplicated list is not filtered before it
     * reaches the API.
     */
    override suspend fun removeGroupMessages(groupId: Long, ids: List<Long>) =
        apiFlow { api.removeGroupMessages(groupId, ids) }

    override suspend fun agreeInvite(req: AgreeInviteReq) = apiFlow { api.agreeInvite(req) }

    override suspend fun removeFriendsOutGroup(req: RemoveOutGroupReq) =
        apiFlow { api.removeFriendsOutGroup(req) }

    /**
     * The permission request is forwarded like the other writes, and the method returns whatever
     * apiFlow yields for it.
     */
    override suspend fun groupPermission(req: GroupPermissionReq) = apiFlow { api.groupPermission(req) }

}
