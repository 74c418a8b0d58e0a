/*
 * Declares the auth and account operations the repository layer exposes: login, token refresh,
 * logout, registration, passwords, verification codes, apply requests, collections, uploads and
 * area data. Each one is a suspend function returning a Flow, so callers invoke it from a
 * coroutine and get results only when they collect. Nullable element types, such as Flow<Any?> or
 * Flow<VersionBean?>, let implementations emit null.
 */
package com.im.yxt.repo.auth

import com.im.yxt.common.network.entity.ApplyData
import com.im.yxt.common.network.entity.ApplyNotReadCountBean
import com.im.yxt.common.network.entity.AreaTreeBean
import com.im.yxt.common.network.entity.CaptchaBean
import com.im.yxt.common.network.entity.CollectBean
import com.im.yxt.common.network.entity.ContentBean
import com.im.yxt.common.network.entity.CreateCollectRequest
import com.im.yxt.common.network.entity.ForgetPwdReq
import com.im.yxt.common.network.entity.JpushCacheReq
import com.im.yxt.common.network.entity.LoginRsp
import com.im.yxt.common.network.entity.ModifyPwdReq
import com.im.yxt.common.network.entity.PageResultCollect
import com.im.yxt.common.network.entity.RealNameAuthReq
import com.im.yxt.common.network.entity.RegisterReq
import com.im.yxt.common.network.entity.ReviewApplyReq
import com.im.yxt.common.network.entity.SendCodeReq
import com.im.yxt.common.network.entity.TenantInfo
import com.im.yxt.common.network.entity.UserInfoBean
import com.im.yxt.common.network.entity.VersionBean

import java.io.File

import kotlinx.coroutines.flow.Flow

import unnamed.FileType

interface IAuthRepository {

    suspend fun loginFlow(phone: String, pwd: String, clientPublicKey: String): Flow<LoginRsp>

    suspend fun refreshTokenFlow(refreshToken: String): Flow<LoginRsp>

    suspend fun logoutFlow(): Flow<Any>

    suspend fun destroy(): Flow<Any>

    suspend fun register(req: RegisterReq): Flow<Any?>

    suspend fun modifyPwd(req: ModifyPwdReq): Flow<Any?>

    suspend fun forgetPwd(req: ForgetPwdReq): Flow<Any?>

    suspend fun verifyUserCode(req: SendCodeReq): Flow<Any?>

    suspend fun sendCode(req: SendCodeReq): Flow<Any?>

    suspend fun getSystemVersion(): Flow<VersionBean?>

    suspend fun getTenantByNameFlow(tenantName: String): Flow<TenantInfo>

    suspend fun captchaGet(): Flow<CaptchaBean>

    suspend fun getPersonInfoSelfFlow(): Flow<UserInfoBean>

    /**
     * sendId may be null while targetId is required; pageNo and pageSize select the page.
     */
    suspend fun getApplyList(pageNo: Int, pageSize: Int, sendId: Long?, targetId: Long, type: Int): Flow<ApplyData>

    suspend fun getApplyNotReadCount(): Flow<ApplyNotReadCountBean>

    // 申请已读
    suspend fun applyRead(): Flow<Any>

    /**
     * Group-scoped form of applyRead, keyed by groupId.
     */
    suspend fun applyGroupRead(groupId: Long): Flow<Any>

    suspend fun reviewApply(req: ReviewApplyReq): Flow<Any>

    /**
     * The defaults declared here (a null remark and zero for type, status and source) apply to
     * every implementation, because Kotlin overrides cannot redeclare default values.
     */
    suspend fun createApplyForm(
        sendId: Long,
        targetId: Long,
        remark: String? = null,
        type: Int = 0,
        status: Int = 0,
        source: Int = 0
    ): Flow<String?>

    suspend fun realNameAuth(req: RealNameAuthReq): Flow<Any>

    suspend fun createCollect(req: CreateCollectRequest): Flow<CollectBean?>

    suspend fun getCollectList(pageNo: Int, pageSize: Int, collectType: Int?): Flow<PageResultCollect>

    suspend fun uploadFileOrImageFlow(
        file: File,
        type: FileType,
        content: ContentBean
    ): Flow<Any>

    suspend fun jpushCache(req: JpushCacheReq): Flow<Any>

    suspend fun areaTree(): Flow<List<AreaTreeBean>>

    /**
     * Group-scoped counterpart of getApplyNotReadCount, keyed by groupId.
     */
    suspend fun getGroupApplyNotReadCount(groupId: Long): Flow<ApplyNotReadCountBean>
}
