/*
 * Declares the sign-in operations: a summary, paged sign-in records, the list of sign-in configs
 * and the sign-in action itself, each a suspend function returning a Flow of the server result.
 */
package com.im.yxt.repo.signin

import com.im.yxt.common.network.entity.SignInConfig
import com.im.yxt.common.network.entity.SignInRecord
import com.im.yxt.common.network.entity.SignInRecordData
import com.im.yxt.common.network.entity.SignInSummary
import kotlinx.coroutines.flow.Flow

interface ISignInRepository {

    suspend fun getSignInSummary(): Flow<SignInSummary>

    suspend fun getSignInRecordPage(pageNo: Int, pageSize: Int): Flow<SignInRecordData>

    suspend fun getSignInConfigList(): Flow<List<SignInConfig>>

    suspend fun signIn(): Flow<SignInRecord>
}
