/*
 * Implements ISignInRepository by passing each call straight to the matching ApiService method
 * inside apiFlow. It keeps no state and adds no mapping or caching of its own.
 */
package com.im.yxt.repo.signin

import com.im.yxt.common.network.apiFlow
import com.im.yxt.common.network.base.retrofit.ApiService
import com.im.yxt.common.network.entity.SignInConfig
import com.im.yxt.common.network.entity.SignInRecord
import com.im.yxt.common.network.entity.SignInRecordData
import com.im.yxt.common.network.entity.SignInSummary
import kotlinx.coroutines.flow.Flow

class SignInRepository(private val api: ApiService) : ISignInRepository {

    override suspend fun getSignInSummary(): Flow<SignInSummary> = apiFlow {
        api.getSignInSummary()
    }

    /**
     * pageNo and pageSize are forwarded unchanged, so page numbering and size limits are whatever
     * the server applies.
     */
    override suspend fun getSignInRecordPage(pageNo: Int, pageSize: Int): Flow<SignInRecordData> = apiFlow {
        api.getSignInRecordPage(pageNo, pageSize)
    }

    override suspend fun getSignInConfigList(): Flow<List<SignInConfig>> = apiFlow {
        api.getSignInConfigList()
    }

    override suspend fun signIn(): Flow<SignInRecord> = apiFlow {
        api.signIn()
    }
}
