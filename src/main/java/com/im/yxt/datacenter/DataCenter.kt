/*
 * Holds one process-wide copy of the session state: the login response, the user's own profile,
 * the tenant, a short-code map, the area tree and an unread count. The user id and the session key
 * come from loginInfo, so they stay 0 or null until setLoginInfo has run. Base URLs are resolved
 * from the tenant first and from AppConfigManager second.
 */
package com.im.yxt.datacenter

import com.im.yxt.common.network.entity.AreaTreeBean
import com.im.yxt.common.network.entity.LoginRsp
import com.im.yxt.common.network.entity.TenantInfo
import com.im.yxt.common.network.entity.UserInfoBean
import unnamed.IdParser

/**
 * 全局静态数据中心
 */
object DataCenter {
    // 登录后的完整信息缓存
    @JvmField
    var loginInfo: LoginRsp? = null

    // 我的个人资料 (含详细信息)
    @JvmField
    var myUserInfo: UserInfoBean? = null

    // 当前租户信息 (用于动态获取 BaseUrl)
    @JvmField
    var tenantInfo: TenantInfo? = null

    // 缓存系统分类字典 (ShortCode -> value)
    var shortCodeMap: Map<String, Int> = emptyMap()

    // 缓存行政区域树
    @JvmField
    var areaTree: List<AreaTreeBean> = emptyList()

    /**
     * 动态获取 API 基础地址
     * 优先使用租户返回的 website 字段
     */
    fun getDynamicBaseUrl(): String? {
        // A non-blank tenant website gets a trailing slash added if it lacks one, so "host/api"
        // becomes "host/api/". Otherwise the AppConfigManager API URL is normalized the same way,
        // and if both are blank the result is null.
        return tenantInfo?.website.takeIf { !it.isNullOrBlank() }?.let {
            if (it.endsWith("/")) it else "$it/"
        } ?: AppConfigManager.getFullApiBaseUrl().takeIf { !it.isNullOrBlank() }
            ?.let { if (it.endsWith("/")) it else "$it/" }
    }

    /**
     * 动态获取 Socket 地址
     * 优先使用租户返回的 socketsite 字段
     */
    fun getDynamicSocketUrl(): String? {
        // Unlike the API URL, no slash is added here. A blank tenant socketsite falls back to
        // AppConfigManager.getSocketUrl(), which is returned unchanged.
        return tenantInfo?.socketsite.takeIf { !it.isNullOrBlank() }
            ?: AppConfigManager.getSocketUrl()
    }

    /**
     * 获取当前登录用户的 ID
     */
    fun getMyUserId(): Long = IdParser.toLongOrZero(loginInfo?.userId)

    val myUserId: Long @JvmName("myUserId") get() = getMyUserId()

    @JvmField
    var notReadCount: Int = 0

    fun getLoginInfo() = loginInfo
    fun setLoginInfo(info: LoginRsp?) { loginInfo = info }
    fun getMyUserInfo() = myUserInfo
    fun setMyUserInfo(info: UserInfoBean?) { myUserInfo = info }
    /**
     * getUserInfo and setUserInfo are aliases that read and write the same myUserInfo field.
     */
    fun getUserInfo() = myUserInfo
    fun setUserInfo(info: UserInfoBean?) { myUserInfo = info }
    fun getTenantInfo() = tenantInfo
    fun setTenantInfo(info: TenantInfo?) { tenantInfo = info }
    fun setAreaTree(list: List<AreaTreeBean>) { areaTree = list }
    fun setNotReadCount(count: Int) { notReadCount = count }

    /**
     * 便捷获取 Session Key (ServerPublicKey)
     */
    val sessionKey: String? @JvmName("sessionKey") get() = getSessionKey()
    val dynamicSocketUrl: String? @JvmName("dynamicSocketUrl") get() = getDynamicSocketUrl()

    fun getSessionKey(): String? {
        // An empty serverPublicKey is returned as null.
        return loginInfo?.serverPublicKey?.takeIf { it.isNotEmpty() }
    }

    /**
     * 获取租户 ID (字符串形式)
     */
    fun getTenantId(): String {
        // Returns "1" when there is no tenant or its id is null.
        return tenantInfo?.id?.toString() ?: "1"
    }
}
