/*
 * Implements IFriendRepository over ApiService: each method wraps exactly one API call in apiFlow
 * and returns that flow, adding no logic of its own. It covers the friend list and friend info,
 * adding and deleting friends, read marks, the blacklist, pin and do-not-disturb settings, and
 * aliases.
 */
package com.im.yxt.repo.friend

import com.im.yxt.common.network.apiFlow
import com.im.yxt.common.network.base.retrofit.ApiService
import com.im.yxt.common.network.entity.AddFriendToBlackListReq
import com.im.yxt.common.network.entity.SetTopAndDndReq

class FriendRepository(
    private val api: ApiService,
    private val uid: String
) : IFriendRepository {

    override suspend fun getFriendsFlow(userId: String) = apiFlow { api.getFriends(userId) }

    override suspend fun addFriend(friendId: Long)= apiFlow { api.addFriend(friendId) }

    override suspend fun delFriend(friendId: Long)= apiFlow { api.delFriend(friendId) }

    override suspend fun getFriendInfo(friendId: Long) = apiFlow { api.getFriendInfo(friendId) }

    override suspend fun privateMsgRead(friendId: Long)= apiFlow { api.privateMsgRead(friendId) }

    /**
     * Paging arguments are passed to the API unchanged, with no bounds checks here.
     */
    override suspend fun getBlackList(pageNo: Int, pageSize: Int)= apiFlow { api.getBlackList(pageNo, pageSize) }

    override suspend fun addFriendToBlackList(req: AddFriendToBlackListReq)= apiFlow { api.addFriendToBlackList(req) }

    override suspend fun removeFriendFromBlackList(blockUserId: Long)= apiFlow { api.removeFriendFromBlackList(blockUserId) }

    override suspend fun setTopAndDndPrivate(req: SetTopAndDndReq)= apiFlow { api.setTopAndDndPrivate(req) }

    override suspend fun updateFriendAlias(friendId: Long, newAlias: String)= apiFlow { api.updateFriendAlias(friendId,newAlias) }

}
