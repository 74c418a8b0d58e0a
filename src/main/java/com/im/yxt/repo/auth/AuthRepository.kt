/*
 * Exposes the sign-in, account, application, collection and upload endpoints as Flows, so callers
 * collect results instead of calling ApiService themselves. Nearly every method passes its
 * arguments through unchanged. loginFlow and createApplyForm first pack loose parameters into
 * request objects. uploadFileOrImageFlow is the one method with its own logic: it joins the
 * request body's progress callbacks and the server's reply into a single channelFlow, so one
 * collector sees both.
 */
package com.im.yxt.repo.auth

import com.im.yxt.common.network.apiFlow
import com.im.yxt.common.network.base.okhttp.ProgressRequestBody
import com.im.yxt.common.network.base.retrofit.ApiService
import com.im.yxt.common.network.entity.ApplyCreateRequest
import com.im.yxt.common.network.entity.ContentBean
import com.im.yxt.common.network.entity.CreateCollectRequest
import com.im.yxt.common.network.entity.ForgetPwdReq
import com.im.yxt.common.network.entity.JpushCacheReq
import com.im.yxt.common.network.entity.LoginReq
import com.im.yxt.common.network.entity.ModifyPwdReq
import com.im.yxt.common.network.entity.RealNameAuthReq
import com.im.yxt.common.network.entity.RegisterReq
import com.im.yxt.common.network.entity.ReviewApplyReq
import com.im.yxt.common.network.entity.SendCodeReq
import java.io.File
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.channelFlow
import okhttp3.MultipartBody
import unnamed.FileType

/**
 * The sign-in, account and application calls, each one ApiService request wrapped in apiFlow.
 */
class AuthRepository(
    private val api: ApiService,
    private val localDataSource: AuthLocalDataSource
) : IAuthRepository {

    /**
     * phone goes into LoginReq's mobile field and pwd into password; clientPublicKey is sent as
     * given.
     */
    override suspend fun loginFlow(phone: String, pwd: String, clientPublicKey: String) =
        apiFlow { api.login(LoginReq(mobile = phone, password = pwd, clientPublicKey = clientPublicKey)) }

    override suspend fun refreshTokenFlow(refreshToken: String) = apiFlow { api.refreshToken(refreshToken) }

    override suspend fun logoutFlow() = apiFlow { api.logout() }

    override suspend fun destroy() = apiFlow { api.destroy() }

    override suspend fun register(req: RegisterReq) = apiFlow { api.register(req) }

    override suspend fun modifyPwd(req: ModifyPwdReq) = apiFlow { api.modifyPwd(req) }

    override suspend fun forgetPwd(req: ForgetPwdReq) = apiFlow { api.forgetPwd(req) }

    override suspend fun verifyUserCode(req: SendCodeReq) = apiFlow { api.verifyUserCode(req) }

    override suspend fun sendCode(req: SendCodeReq) = apiFlow { api.sendCode(req) }

    override suspend fun getSystemVersion() = apiFlow { api.getSystemVersion() }

    override suspend fun getTenantByNameFlow(tenantName: String) = apiFlow { api.getTenantByName(tenantName) }

    override suspend fun captchaGet() = apiFlow { api.captchaGet() }

    override suspend fun getPersonInfoSelfFlow() = apiFlow { api.getPersonInfoSelf() }

    /**
     * sendId may be null while targetId may not; the paging values go through with no checking
     * here.
     */
    override suspend fun getApplyList(pageNo: Int, pageSize: Int, sendId: Long?, targetId: Long, type: Int) =
        apiFlow { api.getApplyList(pageNo, pageSize, sendId, targetId, type) }

    override suspend fun getApplyNotReadCount() = apiFlow { api.getApplyNotReadCount() }

    override suspend fun applyRead() = apiFlow { api.applyRead() }

    override suspend fun applyGroupRead(groupId: Long) = apiFlow { api.applyGroupRead(groupId) }

    override suspend fun reviewApply(req: ReviewApplyReq) = apiFlow { api.reviewApply(req) }

    /**
     * The six arguments fill ApplyCreateRequest by position, so their order here must keep
     * matching that constructor's parameter order.
     */
    override suspend fun createApplyForm(sendId: Long, targetId: Long, remark: String?, type: Int, status: Int, source: Int) =
        apiFlow { api.createApplyForm(ApplyCreateRequest(sendId, targetId, remark, type, status, source)) }

    override suspend fun realNameAuth(req: RealNameAuthReq) = apiFlow { api.realNameAuth(req) }

    override suspend fun createCollect(req: CreateCollectRequest) = apiFlow { api.createCollect(req) }

    override suspend fun getCollectList(pageNo: Int, pageSize: Int, collectType: Int?) =
        apiFlow { api.getCollectList(pageNo, pageSize, collectType) }

    /**
     * Emits content with the upload's progress as it goes (at most 99), then the server's image or
     * file merged into content with progress 100.
     */
    override suspend fun uploadFileOrImageFlow(file: File, type: FileType, content: ContentBean): Flow<Any> = channelFlow {
        // Progress copies are sent with trySend because the callback is not a suspend context. If
        // the channel buffer is full, trySend fails and that update is lost rather than stalling
        // the upload. The media type follows type, while the endpoint chosen below follows
        // content's subclass.
        val body = ProgressRequestBody(file, if (type == FileType.IMAGE) "image/jpeg" else "application/octet-stream") { _, _, percent ->
            trySend(
                when (content) {
                    is ContentBean.Image -> content.copy(progress = percent, status = ContentBean.FileStatus.UPLOADING.st)
                    is ContentBean.File -> content.copy(progress = percent, status = ContentBean.FileStatus.UPLOADING.st)
                }
            )
        }
        // The part is sent under the form field name file and carries the local file's name.
        val part = MultipartBody.Part.createFormData("file", file.name, body)
        val done = ContentBean.FileStatus.SUCCESS.st
        // The when above compiles as an expression only because Image and File cover every
        // ContentBean, so the cast to File in the else branch cannot fail.
        if (content is ContentBean.Image) {
            // Each reply gets progress 100 and the success status before it is merged with the
            // original content. send suspends instead of failing, so this final item is not
            // dropped the way a progress update can be.
            apiFlow { api.uploadImage(part) }.collect {
                send(ContentBean.newImageToMergeOldImage(it.copy(progress = 100, status = done), content))
            }
        } else {
            apiFlow { api.uploadFile(part) }.collect {
                send(ContentBean.newFileToMergeOldFile(it.copy(progress = 100, status = done), content as ContentBean.File))
            }
        }
    }

    override suspend fun jpushCache(req: JpushCacheReq) = apiFlow { api.jpushCache(req) }

    override suspend fun areaTree() = apiFlow { api.areaTree() }

    override suspend fun getGroupApplyNotReadCount(groupId: Long) = apiFlow { api.getGroupApplyNotReadCount(groupId) }
}
