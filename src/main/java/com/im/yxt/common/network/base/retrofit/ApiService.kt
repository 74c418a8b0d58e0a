/*
 * Declares the backend HTTP API that the app reaches through Retrofit: sign-up, login and token
 * refresh, user and friend data, groups and their members, chat lists and message sync,
 * applications, contracts, collections, blacklists, sign-in records, one-to-one WebRTC call
 * signalling, group notices and group files. Every method is a suspend function whose result is a
 * retrofit2 Response wrapping a BaseEntity of that endpoint's payload type. Each call is a single
 * request, and no state is kept here between calls. Per method, the annotations decide whether
 * data travels as a JSON body, query string, path segment, form field or multipart part.
 */
package com.im.yxt.common.network.base.retrofit

import com.im.yxt.common.network.base.model.BaseEntity
import com.im.yxt.common.network.entity.AddFriendToBlackListReq
import com.im.yxt.common.network.entity.AgreeInviteReq
import com.im.yxt.common.network.entity.ApplyCreateRequest
import com.im.yxt.common.network.entity.ApplyData
import com.im.yxt.common.network.entity.ApplyNotReadCountBean
import com.im.yxt.common.network.entity.AreaTreeBean
import com.im.yxt.common.network.entity.BlackListData
import com.im.yxt.common.network.entity.CaptchaBean
import com.im.yxt.common.network.entity.ChatBean
import com.im.yxt.common.network.entity.CollectBean
import com.im.yxt.common.network.entity.ContentBean
import com.im.yxt.common.network.entity.ContractBean
import com.im.yxt.common.network.entity.ContractBeanData
import com.im.yxt.common.network.entity.ContractBlackReq
import com.im.yxt.common.network.entity.ContractComplainReq
import com.im.yxt.common.network.entity.ContractSettingBean
import com.im.yxt.common.network.entity.CreateCollectRequest
import com.im.yxt.common.network.entity.CreateContractReq
import com.im.yxt.common.network.entity.CreateFileShareReq
import com.im.yxt.common.network.entity.CreateGroupReq
import com.im.yxt.common.network.entity.CreateTopicReq
import com.im.yxt.common.network.entity.DictDataBean
import com.im.yxt.common.network.entity.FeedBackReq
import com.im.yxt.common.network.entity.FileShareData
import com.im.yxt.common.network.entity.FollowContractReq
import com.im.yxt.common.network.entity.ForgetPwdReq
import com.im.yxt.common.network.entity.ForwardContractReq
import com.im.yxt.common.network.entity.ForwardReq
import com.im.yxt.common.network.entity.FriendBean
import com.im.yxt.common.network.entity.GroupBean
import com.im.yxt.common.network.entity.GroupMemberBean
import com.im.yxt.common.network.entity.GroupPermissionReq
import com.im.yxt.common.network.entity.GroupTransferReq
import com.im.yxt.common.network.entity.InviteJoinGroupReq
import com.im.yxt.common.network.entity.JpushCacheReq
import com.im.yxt.common.network.entity.LikeContractReq
import com.im.yxt.common.network.entity.LoginReq
import com.im.yxt.common.network.entity.LoginRsp
import com.im.yxt.common.network.entity.MessageBean
import com.im.yxt.common.network.entity.ModifyPwdReq
import com.im.yxt.common.network.entity.NoticeReq
import com.im.yxt.common.network.entity.PageResultCollect
import com.im.yxt.common.network.entity.RealNameAuthReq
import com.im.yxt.common.network.entity.RegisterReq
import com.im.yxt.common.network.entity.RemoveOutGroupReq
import com.im.yxt.common.network.entity.ReportReq
import com.im.yxt.common.network.entity.ReviewApplyReq
import com.im.yxt.common.network.entity.SendCodeReq
import com.im.yxt.common.network.entity.SetManagerReq
import com.im.yxt.common.network.entity.SetManagersReq
import com.im.yxt.common.network.entity.SetMuteReq
import com.im.yxt.common.network.entity.SetTopAndDndReq
import com.im.yxt.common.network.entity.SignInConfig
import com.im.yxt.common.network.entity.SignInRecord
import com.im.yxt.common.network.entity.SignInRecordData
import com.im.yxt.common.network.entity.SignInSummary
import com.im.yxt.common.network.entity.SystemRespond
import com.im.yxt.common.network.entity.TenantInfo
import com.im.yxt.common.network.entity.TopicData
import com.im.yxt.common.network.entity.UpdateContractSettingReq
import com.im.yxt.common.network.entity.UserInfoBean
import com.im.yxt.common.network.entity.VersionBean
import com.im.yxt.common.network.entity.WebrtcAcceptReq
import com.im.yxt.common.network.entity.WebrtcCallReq
import com.im.yxt.common.network.entity.WebrtcCandidateReq
import com.im.yxt.common.network.entity.WebrtcFailedReq
import com.im.yxt.common.network.entity.WebrtcTokenBean
import com.im.yxt.common.network.entity.WebrtcUidReq
import okhttp3.MultipartBody
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.Headers
import retrofit2.http.HTTP
import retrofit2.http.Multipart
import retrofit2.http.Part
import retrofit2.http.Path
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Query

/**
 * Retrofit turns each annotated method into one HTTP request, with the relative path resolved
 * against the base URL of the instance. The declared result is Response rather than the bare body,
 * so an HTTP error status does not throw. Callers must check isSuccessful and a non-null body
 * before reading the BaseEntity. Connection failures and body conversion errors still throw from
 * the suspend call. X-Skip-Auth and X-Retry-Allowed are plain request headers, and nothing in this
 * interface reads them. Where X-Retry-Allowed is a non-null parameter defaulting to "true", it is
 * always sent, though a caller may pass another string.
 */
interface ApiService {

    /**
     * 检查服务器更新
     */
    @GET("app-api/implatform/system/getSystemVersion")
    suspend fun getSystemVersion(): Response<BaseEntity<VersionBean?>>

    /**
     * 通过租户名称获取租户信息
     */
    @Headers("X-Skip-Auth: true")
    @GET("app-api/system/tenant/get-by-name")
    suspend fun getTenantByName(@Query("name") name: String): Response<BaseEntity<TenantInfo?>>

    /**
     * 获取验证码
     */
    @GET("app-api/member/captcha/get")
    suspend fun captchaGet(): Response<BaseEntity<CaptchaBean>>

    /**
     * 校验验证码
     */
    @POST("app-api/member/auth/validate-sms-code")
    suspend fun verifyUserCode(
        @Body req: SendCodeReq,
    ): Response<BaseEntity<Any?>>

    /**
     * 发送验证码
     */
    @POST("app-api/member/auth/send-sms-code")
    suspend fun sendCode(
        @Body req: SendCodeReq,
    ): Response<BaseEntity<Any?>>

    /**
     * 账号注册
     */
    @POST("app-api/implatform/login/register")
    suspend fun register(
        @Body req: RegisterReq,
    ): Response<BaseEntity<Any?>>

    /**
     * 登录
     */
    @Headers("X-Retry-Allowed: true")
    @POST("app-api/member/auth/login")
    suspend fun login(
        @Body body: LoginReq,
    ): Response<BaseEntity<LoginRsp?>>

    /**
     * 登出
     */
    @Headers("X-Retry-Allowed: true")
    @POST("app-api/member/auth/logout")
    suspend fun logout(): Response<BaseEntity<Any?>>

    /**
     * 刷新token
     */
    @Headers("X-Retry-Allowed: true")
    @POST("app-api/member/auth/refresh-token")
    suspend fun refreshToken(@Query("refreshToken") refreshToken: String): Response<BaseEntity<LoginRsp?>>

    /**
     * 忘记重置密码
     */
    @PUT("app-api/member/user/reset-password")
    suspend fun forgetPwd(@Body req: ForgetPwdReq): Response<BaseEntity<Any?>>

    /**
     * 上传文件
     */
    @Multipart
    @POST("app-api/implatform/file/file/upload")
    suspend fun uploadFile(
        @Part file: MultipartBody.Part,
    ): Response<BaseEntity<ContentBean.File>>

    /**
     * 上传图片
     */
    @Multipart
    @POST("app-api/implatform/file/image/upload")
    suspend fun uploadImage(
        @Part file: MultipartBody.Part,
    ): Response<BaseEntity<ContentBean.Image>>

    /**
     *根据id获取用户信息
     */
    @GET("app-api/implatform/user/find/{id}")
    suspend fun getPersonInfoById(
        @Path("id") id: Long,
    ): Response<BaseEntity<UserInfoBean>>

    /**
     * 查询本人用户信息
     */
    @GET("app-api/implatform/user/self")
    suspend fun getPersonInfoSelf(): Response<BaseEntity<UserInfoBean>>

    /**
     * 修改个人信息
     */
    @PUT("app-api/implatform/user/update")
    suspend fun updateMyUserInfo(
        @Body req: UserInfoBean,
    ): Response<BaseEntity<Any?>>

    /**
     * 修改密码
     */
    @PUT("app-api/implatform/login/modifyPwd")
    suspend fun modifyPwd(
        @Body req: ModifyPwdReq,
    ): Response<BaseEntity<Any?>>

    /**
     * 区域树
     */
    @GET("app-api/system/area/tree")
    suspend fun areaTree(): Response<BaseEntity<List<AreaTreeBean>>>

    /**
     * 按权限类型获取群组列表
     */
    @GET("app-api/implatform/group/list")
    suspend fun getGroupList(@Query("permissionType") permissionType: Int): Response<BaseEntity<List<GroupBean>>>

    /**
     * 模糊查询群组列表
     */
    @GET("app-api/implatform/group/findByName")
    suspend fun findGroup(@Query("name") name: String): Response<BaseEntity<List<GroupBean>>>

    /**
     * 按名称查询用户列表
     */
    @GET("app-api/implatform/user/findByName")
    suspend fun findUserByName(@Query("name") name: String): Response<BaseEntity<List<UserInfoBean>>>

    /**
     * 创建群组
     */
    @POST("app-api/implatform/group/create")
    suspend fun createGroup(@Body req: CreateGroupReq): Response<BaseEntity<GroupBean>>

    /**
     * 群聊更新
     */
    @PUT("app-api/implatform/group/modify")
    suspend fun updateGroupInfo(@Body req: GroupBean): Response<BaseEntity<GroupBean>>

    /**
     * 获取群聊列表
     */
    @GET("app-api/implatform/group/getAllGroup")
    suspend fun getAllGroup(): Response<BaseEntity<List<GroupBean>>>

    /**
     * 根据群组 ID 获取群组信息
     */
    @GET("app-api/implatform/group/find/{groupId}")
    suspend fun getGroupInfo(
        @Path("groupId") groupId: Long,
        @Query("scan") scan: Boolean = false,
        @Header("X-Retry-Allowed") retryAllowed: String = "true",
    ): Response<BaseEntity<GroupBean>>

    /**
     * 根据用户 ID 获取群组成员信息
     */
    @GET("app-api/implatform/group/getMember")
    suspend fun getGroupMember(
        @Query("groupId") groupId: Long = 0L,
        @Query("userId") userId: Long = 0L,
    ): Response<BaseEntity<GroupMemberBean>>

    /**
     * 根据群组 ID 获取群组成员列表
     */
    @GET("app-api/implatform/group/members/{groupId}")
    suspend fun getGroupMembers(
        @Path("groupId") groupId: Long,
        @Header("X-Retry-Allowed") retryAllowed: String = "true",
    ): Response<BaseEntity<List<GroupMemberBean>>>

    /**
     * 邀请成员进群
     */
    @POST("app-api/implatform/group/invite")
    suspend fun inviteFriendsIntoGroup(@Body req: InviteJoinGroupReq): Response<BaseEntity<Any?>>

    /**
     * 批量移除群成员
     */
    @HTTP(method = "DELETE", path = "app-api/implatform/group/members/remove", hasBody = true)
    suspend fun removeFriendsOutGroup(
        @Body req: RemoveOutGroupReq
    ): Response<BaseEntity<Any?>>

    /**
     * Posts SetTopAndDndReq to the group setTop path. setTopAndDndPrivate sends the same request
     * type to the friend setTop path, so only the method chosen separates the group request from
     * the private one. A caller must pick the method that matches the kind of chat.
     */
    @POST("app-api/implatform/group/setTop")
    suspend fun setTopAndDnd(
        @Body req: SetTopAndDndReq,
    ): Response<BaseEntity<Any?>>

    /**
     * 设置管理员
     */
    @POST("app-api/implatform/group/setManager")
    suspend fun setManager(
        @Body req: SetManagerReq,
    ): Response<BaseEntity<Any?>>

    /**
     * 批量设置管理员
     */
    @POST("app-api/implatform/group/setManagers")
    suspend fun setManagers(
        @Body req: SetManagersReq,
    ): Response<BaseEntity<Any?>>

    /**
     * 获取禁言成员列表
     */
    @GET("app-api/implatform/group/getMutedUsers")
    suspend fun getMutedUsers(
        @Query("groupId") groupId: Long,
    ): Response<BaseEntity<List<GroupMemberBean>>>

    /**
     * 删除群
     */
    @DELETE("app-api/implatform/group/delete/{groupId}")
    suspend fun deleteGroup(
        @Path("groupId") groupId: Long,
    ): Response<BaseEntity<Any?>>

    /**
     * 退群
     */
    @DELETE("app-api/implatform/group/quit/{groupId}")
    suspend fun exitGroup(
        @Path("groupId") groupId: Long,
    ): Response<BaseEntity<Any?>>

    /**
     * 设置禁言
     */
    @POST("app-api/implatform/group/setMutedUser")
    suspend fun setMutedUser(@Body req: SetMuteReq): Response<BaseEntity<Any?>>

    /**
     * 群权限设置
     */
    @POST("app-api/implatform/group/groupPermission")
    suspend fun groupPermission(@Body req: GroupPermissionReq): Response<BaseEntity<Any?>>

    /**
     * 群主转让
     */
    @PUT("app-api/implatform/group/transfer")
    suspend fun groupTransfer(@Body req: GroupTransferReq): Response<BaseEntity<Any?>>

    /**
     * 设置群消息已读
     */
    @PUT("app-api/implatform/message/group/readed")
    suspend fun groupMsgRead(@Query("groupId") groupId: Long): Response<BaseEntity<Any?>>

    /**
     * 新的聊天列表
     */
    @GET("app-api/implatform/mymessage/list")
    suspend fun getChats(
        @Query("userId") userId: String,
        @Header("X-Retry-Allowed") retryAllowed: String = "true",
    ): Response<BaseEntity<List<ChatBean>>>

    /**
     * 同意进群邀请
     */
    @POST("app-api/implatform/group/agreeInvite")
    suspend fun agreeInvite(@Body req: AgreeInviteReq): Response<BaseEntity<Any?>>

    /**
     * 隐藏群聊
     */
    @PUT("app-api/implatform/message/group/hidenMsg")
    suspend fun hideGroupChat(@Query("groupId") groupId: Long): Response<BaseEntity<Any?>>

    /**
     * 新增一个话题词
     */
    @POST("app-api/implatform/topic-word/create")
    suspend fun createTopic(@Body req: CreateTopicReq): Response<BaseEntity<Long>>

    /**
     * 获取话题列表
     */
    @GET("app-api/implatform/topic-word/page")
    suspend fun topicsPage(
        @Query("pageNo") pageNo: Int,
        @Query("pageSize") pageSize: Int,
        @Query("enabled") enabled: Int,
    ): Response<BaseEntity<TopicData>>

    /**
     * 设置私发消息已读
     */
    @PUT("app-api/implatform/message/private/readed")
    suspend fun privateMsgRead(@Query("friendId") friendId: Long): Response<BaseEntity<Any?>>

    /**
     * 隐藏私聊
     */
    @PUT("app-api/implatform/message/private/hidenMsg")
    suspend fun hidePrivateChat(@Query("friendId") friendId: Long): Response<BaseEntity<Any?>>

    /**
     * 创建申请
     */
    @POST("app-api/implatform/apply/create")
    suspend fun createApplyForm(@Body request: ApplyCreateRequest): Response<BaseEntity<String?>>

    /**
     * 申请分页列表
     */
    @GET("app-api/implatform/apply/page")
    suspend fun getApplyList(
        @Query("pageNo") pageNo: Int,
        @Query("pageSize") pageSize: Int,
        @Query("sendId") sendId: Long?,
        @Query("targetId") targetId: Long,
        @Query("type") type: Int,
    ): Response<BaseEntity<ApplyData>>

    /**
     * 申请审核
     */
    @POST("app-api/implatform/apply/review")
    suspend fun reviewApply(@Body req: ReviewApplyReq): Response<BaseEntity<Any?>>

    /**
     * 一键已读
     */
    @POST("app-api/implatform/mymessage/readAll")
    suspend fun oneKeyRead(): Response<BaseEntity<Any?>>

    /**
     * 彻底销毁
     */
    @PUT("app-api/implatform/user/destroy")
    suspend fun destroy(): Response<BaseEntity<Any?>>

    /**
     * 删除所有消息
     */
    @DELETE("app-api/implatform/mymessage/deleteAllMsg")
    suspend fun deleteAllMsg(): Response<BaseEntity<Any?>>

    /**
     * 获取我的好友列表
     */
    @GET("app-api/implatform/friend/list")
    suspend fun getFriends(
        @Query("userId") userId: String,
        @Query("mobile") mobile: String = "",
        @Query("accountNumber") accountNumber: String = "",
        @Query("friendNickName") friendNickName: String = "",
        @Query("alias") alias: String = "",
        @Header("X-Retry-Allowed") retryAllowed: String = "true",
    ): Response<BaseEntity<List<FriendBean>>>

    /**
     * 根据好友ID获取好友信息
     */
    @GET("app-api/implatform/friend/find/{friendId}")
    suspend fun getFriendInfo(@Path("friendId") friendId: Long): Response<BaseEntity<FriendBean>>

    /**
     * 添加好友
     */
    @FormUrlEncoded
    @POST("app-api/implatform/friend/add")
    suspend fun addFriend(
        @Field("friendId") friendId: Long,
    ): Response<BaseEntity<Any?>>

    /**
     * 删除好友
     */
    @DELETE("app-api/implatform/friend/delete/{friendId}")
    suspend fun delFriend(
        @Path("friendId") friendId: Long
    ): Response<BaseEntity<Any?>>

    /**
     * 设置私聊置顶
     */
    @POST("app-api/implatform/friend/setTop")
    suspend fun setTopAndDndPrivate(
        @Body req: SetTopAndDndReq,
    ): Response<BaseEntity<Any?>>

    /**
     * 更新好友别名
     */
    @FormUrlEncoded
    @PUT("app-api/implatform/friend/updateFriendAlias")
    suspend fun updateFriendAlias(
        @Field("friendId") friendId: Long,
        @Field("newAlias") newAlias: String,
    ): Response<BaseEntity<Any?>>

    /**
     * 范围拉取群聊信息
     */
    @GET("app-api/implatform/message/group/missingMessages")
    suspend fun getGroupMissingMessages(
        @Query("groupId") groupId: Long,
        @Query("startSeq") startSeq: Long,
        @Query("endSeq") endSeq: Long,
        @Query("currentMonth") currentMonth: Boolean? = null,
        @Query("size") size: Long? = null,
    ): Response<BaseEntity<List<MessageBean>>>

    /**
     * 分页获取群聊历史消息
     */
    @GET("app-api/implatform/message/group/historyMessages")
    suspend fun getGroupHistoryMessages(
        @Query("groupId") groupId: Long,
        @Query("maxId") maxId: Long,
        @Query("size") size: Long? = null,
    ): Response<BaseEntity<List<MessageBean>>>

    /**
     *移除群消息的历史记录
     */
    @DELETE("app-api/implatform/message/group/removeMessages")
    suspend fun removeGroupMessages(
        @Query("groupId") groupId: Long,
        @Query("ids") ids: List<Long>,
    ): Response<BaseEntity<Any?>>

    /**
     * 删除群聊天消息
     */
    @DELETE("app-api/implatform/message/group/deleteMsg")
    suspend fun delGroupChat(
        @Query("groupId") groupId: Long,
        @Query("cancelTop") cancelTop: Boolean, // 是否取消置顶
    ): Response<BaseEntity<Any?>>

    /**
     * 删除群聊天消息
     */
    @DELETE("app-api/implatform/message/group/deleteMsgInner")
    suspend fun deleteMsgInner(
        @Query("groupId") groupId: Long,
        @Query("cancelTop") cancelTop: Boolean, // 是否取消置顶
    ): Response<BaseEntity<Any?>>

    /**
     * 上报推送缓存
     */
    @PUT("app-api/implatform/mymessage/jpush")
    suspend fun jpushCache(@Body req: JpushCacheReq): Response<BaseEntity<Any?>>

    /**
     * 群消息举报
     */
    @POST("app-api/implatform/message/group/createComplain")
    suspend fun createComplainGroup(@Body req: ReportReq): Response<BaseEntity<Any?>>

    /**
     * 群消息转发
     */
    @POST("app-api/implatform/message/group/forward")
    suspend fun forwardGroup(@Body req: ForwardReq): Response<BaseEntity<Any?>>

    /**
     * 范围拉取私聊信息
     */
    @GET("app-api/implatform/message/private/missingMessages")
    suspend fun getPrivateMissingMessages(
        @Query("friendId") friendId: Long,
        @Query("startSeq") startSeq: Long,
        @Query("endSeq") endSeq: Long,
        @Query("currentMonth") currentMonth: Boolean? = null,
        @Query("size") size: Long? = null,
    ): Response<BaseEntity<List<MessageBean>>>

    /**
     *分页获取私聊历史消息
     */
    @GET("app-api/implatform/message/private/historyMessages")
    suspend fun getPrivateHistoryMessages(
        @Query("friendId") friendId: Long,
        @Query("maxId") maxId: Long,
        @Query("size") size: Long? = null,
    ): Response<BaseEntity<List<MessageBean>>>

    /**
     * 删除私聊聊天整个会话
     */
    @DELETE("/app-api/implatform/message/private/deleteMsgInner")
    suspend fun clearMessagePrivate(
        @Query("friendId") friendId: Long,
        @Query("cancelTop") cancelTop: Boolean, // 是否取消置顶
    ): Response<BaseEntity<Any?>>

    /**
     * 删除私聊聊天消息
     */
    @DELETE("app-api/implatform/message/private/deleteMsg")
    suspend fun delPrivateChat(
        @Query("friendId") friendId: Long,
        @Query("cancelTop") cancelTop: Boolean, // 是否取消置顶
    ): Response<BaseEntity<Any?>>

    /**
     * 举报
     */
    @POST("app-api/implatform/message/private/createComplain")
    suspend fun createComplainPrivate(@Body req: ReportReq): Response<BaseEntity<Any?>>

    /**
     * 私聊消息转发
     */
    @POST("app-api/implatform/message/private/forward")
    suspend fun forwardPrivate(@Body req: ForwardReq): Response<BaseEntity<Any?>>

    /**
     * 添加合约到黑名单
     */
    @POST("app-api/implatform/user-contract-black/create")
    suspend fun addContractToBlackList(@Body req: ContractBlackReq): Response<BaseEntity<Any?>>

    /**
     * 创建合约
     */
    @POST("app-api/implatform/user-contract/create")
    suspend fun createContract(@Body req: CreateContractReq): Response<BaseEntity<Any?>>

    /**
     * 获取合约列表
     */
    @GET("app-api/implatform/user-contract/page")
    suspend fun contractPage(
        @Query("pageNo") pageNo: Int,
        @Query("pageSize") pageSize: Int,
    ): Response<BaseEntity<ContractBeanData>>

    /**
     * Hits the same page endpoint as contractPage but adds joinTopics. As a non-null Boolean it is
     * always written, for example pageNo=1&pageSize=20&joinTopics=false, while contractPage never
     * sends the parameter. Retrofit drops a query parameter only when its value is null. So
     * getCollectList with a null collectType sends just pageNo and pageSize, and
     * getGroupMissingMessages leaves out currentMonth and size unless they are given. A List such
     * as the ids of removeGroupMessages is written once per element, for example ids=5&ids=9.
     */
    @GET("app-api/implatform/user-contract/page")
    suspend fun contractPageHistory(
        @Query("pageNo") pageNo: Int,
        @Query("pageSize") pageSize: Int,
        @Query("joinTopics") joinTopics: Boolean,
    ): Response<BaseEntity<ContractBeanData>>

    /**
     * 创建收藏
     */
    @POST("app-api/implatform/user-collect/create")
    suspend fun createCollect(@Body req: CreateCollectRequest): Response<BaseEntity<CollectBean>>

    /**
     * 分页查询收藏列表
     */
    @GET("app-api/implatform/user-collect/page")
    suspend fun getCollectList(
        @Query("pageNo") pageNo: Int,
        @Query("pageSize") pageSize: Int,
        @Query("collectType") collectType: Int?,
    ): Response<BaseEntity<PageResultCollect>>

    /**
     * 黑名单分页
     */
    @GET("app-api/implatform/black-list/page")
    suspend fun getBlackList(
        @Query("pageNo") pageNo: Int,
        @Query("pageSize") pageSize: Int,
    ): Response<BaseEntity<BlackListData>>

    /**
     * Fetches the unread application count with no parameters, so no user or group is named in the
     * request. It pairs with applyRead, the parameterless PUT on the read side, just as the group
     * variant below pairs with applyGroupRead. Both count calls decode into ApplyNotReadCountBean.
     */
    @GET("app-api/implatform/apply/notRead")
    suspend fun getApplyNotReadCount(): Response<BaseEntity<ApplyNotReadCountBean>>

    /**
     * Group version of the unread application count. groupId is a non-null Long with no default,
     * so each caller must supply it and it is always sent. getGroupMember is different: its ids
     * default to 0L, so it sends groupId=0 and userId=0 when a caller leaves them out.
     */
    @GET("app-api/implatform/apply/notReadGroup")
    suspend fun getGroupApplyNotReadCount(@Query("groupId") groupId: Long): Response<BaseEntity<ApplyNotReadCountBean>>

    /**
     * 申请已读
     */
    @PUT("app-api/implatform/apply/readed")
    suspend fun applyRead(): Response<BaseEntity<Any?>>

    /**
     * 群申请已读
     */
    @PUT("app-api/implatform/apply/readedGroup")
    suspend fun applyGroupRead(@Query("groupId") groupId: Long): Response<BaseEntity<Any?>>

    /**
     * 添加好友到黑名单
     */
    @POST("app-api/implatform/black-list/create")
    suspend fun addFriendToBlackList(@Body req: AddFriendToBlackListReq): Response<BaseEntity<Any?>>

    /**
     * 从黑名单移除用户
     */
    @DELETE("app-api/implatform/black-list/deleteUser")
    suspend fun removeFriendFromBlackList(@Query("blockUserId") blockUserId: Long): Response<BaseEntity<Any?>>

    /**
     * 用户创建反馈
     */
    @POST("app-api/implatform/user/createUserFeedback")
    suspend fun createUserFeedback(@Body req: FeedBackReq): Response<BaseEntity<Any?>>

    /**
     * 签到配置列表
     */
    @GET("app-api/member/sign-in/config/list")
    suspend fun getSignInConfigList(): Response<BaseEntity<List<SignInConfig>>>

    /**
     * 打卡记录分页查询
     */
    @GET("app-api/member/sign-in/record/page")
    suspend fun getSignInRecordPage(
        @Query("pageNo") pageNo: Int,
        @Query("pageSize") pageSize: Int,
    ): Response<BaseEntity<SignInRecordData>>

    /**
     * 会员打卡
     */
    @POST("app-api/member/sign-in/record/create")
    suspend fun signIn(): Response<BaseEntity<SignInRecord>>

    /**
     * 签到统计
     */
    @GET("app-api/member/sign-in/record/get-summary")
    suspend fun getSignInSummary(): Response<BaseEntity<SignInSummary>>

    /**
     * 调起视讯通话（邀请对方）
     */
    @POST("app-api/implatform/webrtc/private/call")
    suspend fun webrtcCall(@Body req: WebrtcCallReq): Response<BaseEntity<Boolean>>

    /**
     * 接听视讯
     */
    @POST("app-api/implatform/webrtc/private/accept")
    suspend fun webrtcAccept(@Body req: WebrtcAcceptReq): Response<BaseEntity<Boolean>>

    /**
     * 取消视讯
     */
    @POST("app-api/implatform/webrtc/private/cancel")
    suspend fun webrtcCancel(@Body req: WebrtcUidReq): Response<BaseEntity<Boolean>>

    /**
     * 拒绝视讯
     */
    @POST("app-api/implatform/webrtc/private/reject")
    suspend fun webrtcReject(@Body req: WebrtcUidReq): Response<BaseEntity<Boolean>>

    /**
     * 挂断视讯
     */
    @POST("app-api/implatform/webrtc/private/handup")
    suspend fun webrtcHandup(@Body req: WebrtcUidReq): Response<BaseEntity<Boolean>>

    /**
     * 通话心跳
     */
    @POST("app-api/implatform/webrtc/private/heartbeat")
    suspend fun webrtcHeartbeat(@Body req: WebrtcUidReq): Response<BaseEntity<Boolean>>

    /**
     * Candidate同步
     */
    @POST("app-api/implatform/webrtc/private/candidate")
    suspend fun webrtcCandidate(@Body req: WebrtcCandidateReq): Response<BaseEntity<Boolean>>

    /**
     * 失败上报
     */
    @POST("app-api/implatform/webrtc/private/failed")
    suspend fun webrtcFailed(@Body req: WebrtcFailedReq): Response<BaseEntity<Boolean>>

    /**
     * 获取视讯通话token
     */
    @GET("app-api/implatform/webrtc/private/swtoken")
    suspend fun getWebrtcToken(
        @Query("uid") uid: Long,
        @Query("channelName") channelName: String,
    ): Response<BaseEntity<WebrtcTokenBean>>

    /**
     * 创建公告
     */
    @POST("app-api/implatform/group-notice/create")
    suspend fun noticeCreate(@Body req: NoticeReq): Response<BaseEntity<Any?>>

    /**
     * 删除公告
     */
    @DELETE("app-api/implatform/group-notice/delete")
    suspend fun noticeDelete(@Query("id") id: Long): Response<BaseEntity<Any?>>

    /**
     * 公告已读
     */
    @PUT("app-api/implatform/group-notice/readed")
    suspend fun noticeReaded(@Query("groupId") groupId: Long): Response<BaseEntity<Any?>>

    /**
     * 字典查询
     */
    @GET("app-api/system/dict-data/type")
    suspend fun getDictDataByType(@Query("type") type: String): Response<BaseEntity<List<DictDataBean>>>

    /**
     * 系统消息列表
     */
    @GET("app-api/implatform/system-message/page")
    suspend fun getSystemMessageList(
        @Query("pageNo") pageNo: Int,
        @Query("pageSize") pageSize: Int,
    ): Response<BaseEntity<SystemRespond>>

    /**
     * 合约设置获取
     */
    @GET("app-api/implatform/user-contract-setting/get")
    suspend fun getContractSetting(): Response<BaseEntity<ContractSettingBean>>

    /**
     * 合约设置更新
     */
    @PUT("app-api/implatform/user-contract-setting/update")
    suspend fun updateContractSetting(@Body req: UpdateContractSettingReq): Response<BaseEntity<Any?>>

    /**
     * 获取合约详情
     */
    @GET("app-api/implatform/user-contract/get")
    suspend fun getContract(@Query("id") id: Long): Response<BaseEntity<ContractBean>>

    /**
     * 点赞/取消点赞合约
     */
    @POST("app-api/implatform/user-contract-likes/create-cancel")
    suspend fun toggleContractLike(@Body req: LikeContractReq): Response<BaseEntity<Any?>>

    /**
     * 关注合约
     */
    @POST("app-api/implatform/user-contract-follows/create")
    suspend fun followContract(@Body req: FollowContractReq): Response<BaseEntity<Any?>>

    /**
     * 转发
     */
    @POST("app-api/implatform/user-contract/forward")
    suspend fun forwardContract(@Body req: ForwardContractReq): Response<BaseEntity<Any?>>

    /**
     * 举报
     */
    @POST("app-api/implatform/user-contract/createComplain")
    suspend fun createContractComplain(@Body req: ContractComplainReq): Response<BaseEntity<Any?>>

    /**
     * 系统消息已读
     */
    @PUT("app-api/implatform/system-message/readed")
    suspend fun systemMessageRead(): Response<BaseEntity<Any?>>

    /**
     * 实名认证
     */
    @POST("app-api/implatform/user/realNameAuth")
    suspend fun realNameAuth(@Body req: RealNameAuthReq): Response<BaseEntity<Any?>>

    /**
     * 群文件分享列表
     */
    @GET("app-api/implatform/group-file/page")
    suspend fun getFileShareList(
        @Query("pageNo") pageNo: Int,
        @Query("pageSize") pageSize: Int,
        @Query("groupId") groupId: Long,
    ): Response<BaseEntity<FileShareData>>

    /**
     *  创建群文件共享
     */
    @POST("app-api/implatform/group-file/create")
    suspend fun createFileShare(@Body req: CreateFileShareReq): Response<BaseEntity<Any?>>

    /**
     *  删除群文件共享
     */
    @DELETE("app-api/implatform/group-file/delete")
    suspend fun delFileShare(@Query("id") id: Long): Response<BaseEntity<Any?>>

}
