/*
 * Implements the user repository by wrapping each ApiService call in apiFlow; only the own-profile
 * fetch adds a step, caching each value in DataCenter.
 */
package com.im.yxt.repo.user

import com.im.yxt.common.network.apiFlow
import com.im.yxt.common.network.base.retrofit.ApiService
import com.im.yxt.common.network.entity.FeedBackReq
import com.im.yxt.common.network.entity.UserInfoBean
import com.im.yxt.datacenter.DataCenter
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

class UserInfoRepository(private val api: ApiService) : IUserInfoRepository {

    override suspend fun createUserFeedback(req: FeedBackReq): Flow<Any> = apiFlow {
        api.createUserFeedback(req)
    }

    override suspend fun findUserByName(name: String): Flow<List<UserInfoBean>> = apiFlow {
        api.findUserByName(name)
    }

    override suspend fun getPersonInfoByIdFlow(id: Long): Flow<UserInfoBean> = apiFlow {
        api.getPersonInfoById(id)
    }

    /**
     * Because map is lazy, the cache write runs only when the returned flow is collected, not when
     * this function is called.
     */
    override suspend fun getPersonInfoSelf(): Flow<UserInfoBean> = apiFlow {
        api.getPersonInfoSelf()
    }.map {
        // Cache the current user's info before passing it on
        DataCenter.setMyUserInfo(it)
        // Returning the same value keeps the element type UserInfoBean, so collectors still
        // receive the profile.
        it
    }

    override suspend fun updateMyUserInfo(req: UserInfoBean): Flow<Any> = apiFlow {
        api.updateMyUserInfo(req)
    }
}
