/*
 * Declares the group operations, each a suspend function returning a Flow. They cover group and
 * member lookups, mute, top and do-not-disturb settings, read markers, file shares, notices,
 * managers, ownership transfer, membership changes and message removal. Most actions that give no
 * data are typed Flow<Any?>, so a null element is allowed, unlike the Flow<Any> of the friend
 * interface. Groups and members are addressed by Long ids, and changes with several fields travel
 * as request objects.
 */
package com.im.yxt.repo.group

import com.im.yxt.common.network.entity.AgreeInviteReq
import com.im.yxt.common.network.entity.CreateFileShareReq
import com.im.yxt.common.network.entity.CreateGroupReq
import com.im.yxt.common.network.entity.FileShareData
import com.im.yxt.common.network.entity.GroupBean
import com.im.yxt.common.network.entity.GroupMemberBean
import com.im.yxt.common.network.entity.GroupPermissionReq
import com.im.yxt.common.network.entity.GroupTransferReq
import com.im.yxt.common.network.entity.InviteJoinGroupReq
import com.im.yxt.common.network.entity.NoticeReq
import com.im.yxt.common.network.entity.RemoveOutGroupReq
import com.im.yxt.common.network.entity.SetManagerReq
import com.im.yxt.common.network.entity.SetManagersReq
import com.im.yxt.common.network.entity.SetMuteReq
import com.im.yxt.common.network.entity.SetTopAndDndReq

import kotlinx.coroutines.flow.Flow

interface IGroupRepository {
    suspend fun getMutedUsers(groupId: Long): Flow<List<GroupMemberBean>>

    suspend fun setMutedUser(req: SetMuteReq): Flow<Any?>

    suspend fun setTopAndDnd(req: SetTopAndDndReq): Flow<Any?>

    /**
     * scan defaults to false, so callers can leave it out.
     */
    suspend fun getGroupInfoFlow(groupId: Long, scan:Boolean = false):Flow<GroupBean>

    suspend fun getAllGroup(): Flow<List<GroupBean>>

    suspend fun groupMsgRead(groupId: Long): Flow<Any?>

    /**
     * Paged by pageNo and pageSize within one group, like getBlackList in the friend interface.
     */
    suspend fun getFileShareList(pageNo: Int, pageSize: Int, groupId: Long): Flow<FileShareData>

    suspend fun createFileShare(req: CreateFileShareReq): Flow<Any?>

    suspend fun delFileShare(id: Long): Flow<Any?>

    suspend fun noticeReaded(groupId: Long): Flow<Any?>

    suspend fun noticeCreate(req: NoticeReq): Flow<Any?>

    suspend fun noticeDelete(id: Long): Flow<Any?>

    suspend fun updateGroupInfo(req: GroupBean): Flow<GroupBean>

    suspend fun getGroupMember(groupId: Long, userId: Long): Flow<GroupMemberBean>

    suspend fun setManager(req: SetManagerReq): Flow<Any?>

    suspend fun setManagers(req: SetManagersReq): Flow<Any?>

    suspend fun deleteGroup(groupId: Long): Flow<Any?>

    suspend fun exitGroup(groupId: Long): Flow<Any?>

    suspend fun groupTransfer(req: GroupTransferReq): Flow<Any?>

    suspend fun getGroupList(permissionType: Int): Flow<List<GroupBean>>

    suspend fun findGroup(name: String): Flow<List<GroupBean>>

    /**
     * The created group may arrive as null, whereas updateGroupInfo promises a non-null GroupBean.
     */
    suspend fun createGroup(req: CreateGroupReq): Flow<GroupBean?>

    suspend fun inviteFriendsIntoGroup(req: InviteJoinGroupReq): Flow<Any?>

    suspend fun removeFriendsOutGroup(req: RemoveOutGroupReq): Flow<Any?>

    suspend fun groupPermission(req: GroupPermissionReq): Flow<Any?>

    suspend fun agreeInvite(req: AgreeInviteReq): Flow<Any?>

    /**
     * Elements of the member list may be null, so consumers must check each entry.
     */
    suspend fun getGroupMemberFlow(groupId: Long): Flow<List<GroupMemberBean?>>

    suspend fun removeGroupMessages(groupId: Long, ids: List<Long>): Flow<Any?>

    suspend fun deleteMsgInner(groupId: Long): Flow<Any?>
}
