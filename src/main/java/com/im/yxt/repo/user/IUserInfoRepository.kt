/*
 * Declares the user-profile operations: own profile, lookup by name or id, and feedback, each a
 * suspend function returning a Flow of its result.
 */
package com.im.yxt.repo.user

import com.im.yxt.common.network.entity.FeedBackReq
import com.im.yxt.common.network.entity.UserInfoBean
import kotlinx.coroutines.flow.Flow

interface IUserInfoRepository {
    /**
     * 修改我的个人信息
     */
    suspend fun updateMyUserInfo(req: UserInfoBean): Flow<Any>

    suspend fun getPersonInfoSelf(): Flow<UserInfoBean>

    suspend fun findUserByName(name: String): Flow<List<UserInfoBean>>

    /**
     * Fetches any user's profile by id.
     */
    suspend fun getPersonInfoByIdFlow(id: Long): Flow<UserInfoBean>

    suspend fun createUserFeedback(req: FeedBackReq): Flow<Any>
}
