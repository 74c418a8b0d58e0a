/*
 * Declares the friend operations as suspend functions that each return a Flow. Calls that give
 * back no usable data are typed Flow<Any>, while the friend profile, a black list page and the
 * friend list come back as typed values. Friends are addressed by Long ids, except in
 * getFriendsFlow, which takes the user id as a String.
 */
package com.im.yxt.repo.friend

import com.im.yxt.common.network.entity.AddFriendToBlackListReq
import com.im.yxt.common.network.entity.BlackListData
import com.im.yxt.common.network.entity.FriendBean
import com.im.yxt.common.network.entity.SetTopAndDndReq

import kotlinx.coroutines.flow.Flow

interface IFriendRepository {

    suspend fun getFriendInfo(friendId: Long): Flow<FriendBean>

    suspend fun updateFriendAlias(friendId: Long, newAlias: String): Flow<Any>

    suspend fun addFriend(friendId: Long): Flow<Any>

    suspend fun delFriend(friendId: Long): Flow<Any>

    suspend fun privateMsgRead(friendId: Long): Flow<Any>

    suspend fun setTopAndDndPrivate(req: SetTopAndDndReq): Flow<Any>

    suspend fun getBlackList(pageNo: Int, pageSize: Int): Flow<BlackListData>

    suspend fun addFriendToBlackList(req: AddFriendToBlackListReq): Flow<Any>

    suspend fun removeFriendFromBlackList(blockUserId: Long): Flow<Any>

    suspend fun getFriendsFlow(userId: String):Flow<List<FriendBean>>
}
