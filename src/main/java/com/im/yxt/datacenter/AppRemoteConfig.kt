package com.im.yxt.datacenter

import com.google.gson.annotations.SerializedName

/**
 * APP基础配置
 *
 * - 包含API和WebSocket地址
 */
data class AppRemoteConfig(
    /**
     * 配置版本号
     */
    @SerializedName("configVersion")
    val configVersion: Int = 0,

    /**
     * 总开关
     */
    @SerializedName("enable")
    val enable: Boolean = true,

    /**
     * API基础地址（HTTP）
     */
    @SerializedName("apiBaseUrl")
    val apiBaseUrl: String? = null,

    /**
     * WebSocket地址（WS/WSS）
     */
    @SerializedName("wsBaseUrl")
    val wsBaseUrl: String? = null,

    /**
     * 备用API地址列表
     */
    @SerializedName("backupApiBaseUrls")
    val backupApiBaseUrls: List<String>? = null,

    /**
     * 备用WebSocket地址列表
     */
    @SerializedName("backupWsBaseUrls")
    val backupWsBaseUrls: List<String>? = null,

    /**
     * 配置时间戳
     */
    @SerializedName("timestamp")
    val timestamp: Long = 0
)
