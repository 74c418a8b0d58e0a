/*
 * Resolves which API and WebSocket base addresses the app uses, and keeps them in
 * SharedPreferences. init must run first: it captures the application context and loads the cached
 * values, and every save path writes through that context. checkAndRefreshIfNeeded tries three
 * sources in order: the cached API host, the remote config at configUrl (its primary, then the
 * paired backups), and the embedded domainList. It stops at the first host that accepts a TCP
 * connection on port 443. The winning pair is written to both the fields and the preferences, and
 * getFullApiBaseUrl and getSocketUrl return null while enable is false.
 */
package com.im.yxt.datacenter

import android.content.Context
import android.util.Base64
import com.google.gson.Gson
import java.net.HttpURLConnection
import java.net.InetSocketAddress
import java.net.Socket
import java.net.URL
import javax.crypto.Cipher
import javax.crypto.spec.IvParameterSpec
import javax.crypto.spec.SecretKeySpec
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import unnamed.Logger

object AppConfigManager {

    private const val TAG = "AppConfigManager"
    private const val PREFS_NAME = "app_remote_config"
    private const val KEY_API_BASE_URL = "api_base_url"
    private const val KEY_WS_BASE_URL = "ws_base_url"
    private const val KEY_ENABLE = "enable"
    private const val KEY_TIMESTAMP = "timestamp"
    private const val KEY_CONFIG_VERSION = "config_version"

    private val gson = Gson()

    /**
     * Each probe's connect can wait up to this long, and probes run one after another, so three
     * dead hosts add roughly nine seconds of connect time.
     */
    private const val PING_TIMEOUT_MS = 3000
    private const val HTTP_TIMEOUT_MS = 5000
    /**
     * The UTF-8 bytes of this string become the AES key, so its byte length must be 16, 24 or 32,
     * or cipher.init throws.
     */
    private const val CBC_KEY = "REPLACE_WITH_32_BYTE_AES_KEY_000"

    /**
     * Used when the response has no iv field; it must be 32 hex characters so that it yields the
     * 16-byte IV that CBC requires.
     */
    private const val CBC_IV_HEX = "8621c4f28395a90443bb067daf897437"
    /**
     * Reading this before init throws UninitializedPropertyAccessException, so every save and load
     * path depends on init having run.
     */
    private lateinit var appContext: Context

    /** 远程配置获取的 URL，可在运行时替换 */
    @JvmField
    var configUrl: String? = null

    /** 内置域名组列表 */
    @JvmField
    var domainList: List<DomainPair> = emptyList()

    fun getConfigUrl() = configUrl
    fun setConfigUrl(url: String?) { configUrl = url }
    fun setDomainList(list: List<DomainPair>) { domainList = list }

    /**
     * Only saveRemoteConfig, setDebugDomain and loadFromLocal change this; saveDomainPair leaves
     * it as it was.
     */
    var enable: Boolean = true
        private set
    var apiBaseUrl: String? = null
        private set
    var wsBaseUrl: String? = null
        private set

    val hasDomainList: Boolean get() = domainList.isNotEmpty()

    val isInitialized: Boolean get() = ::appContext.isInitialized

    /**
     * Keeping the application context avoids holding an Activity in this singleton; calling init
     * again reloads preferences and overwrites an in-memory debug domain.
     */
    fun init(context: Context) {
        appContext = context.applicationContext
        loadFromLocal()
        Logger.debug("$TAG init: apiBaseUrl=$apiBaseUrl, wsBaseUrl=$wsBaseUrl")
    }

    /**
     * 启动：检查并探活当前域名，不通则依次尝试远程配置（主+备份）和内置 [domainList]
     */
    suspend fun checkAndRefreshIfNeeded() {
        // Phase 1: 探活本地缓存域名
        if (!apiBaseUrl.isNullOrBlank()) {
            // Only the host is probed here, so a reachable host with a wrong path still counts as
            // working.
            val cachedHost = extractHost(apiBaseUrl!!)
            if (probeHost(cachedHost)) {
                Logger.debug("$TAG cached domain OK: $apiBaseUrl")
                return
            }
        }

        // Phase 2: 尝试远程配置（主域名 → 备份域名逐个探活）
        if (!configUrl.isNullOrBlank()) {
            Logger.info("$TAG trying remote config from OSS...")
            // This also returns true when the remote config is disabled, so the embedded list is
            // not tried in that case.
            if (fetchRemoteConfig()) return
            Logger.warn("$TAG remote config all unreachable")
        }

        // Phase 3: 回退内置域名列表
        if (!hasDomainList) {
            Logger.error("$TAG no available config source")
            return
        }
        Logger.info("$TAG falling back to embedded domain list...")
        checkDomainList()
    }

    /**
     * 拉取远程配置并探活域名（主 → 备份）
     * URL 为空时直接返回 false
     */
    suspend fun fetchRemoteConfig(): Boolean = withContext(Dispatchers.IO) {
        // Taking a local copy keeps a concurrent setConfigUrl from changing the URL partway
        // through the call.
        val url = configUrl
        if (url.isNullOrBlank()) {
            Logger.warn("$TAG fetchRemoteConfig: configUrl is empty, skip")
            return@withContext false
        }
        try {
            val connection = (URL(url).openConnection() as HttpURLConnection).apply {
                connectTimeout = HTTP_TIMEOUT_MS
                readTimeout = HTTP_TIMEOUT_MS
                requestMethod = "GET"
            }
            if (connection.responseCode != HttpURLConnection.HTTP_OK) {
                connection.disconnect()
                Logger.warn("$TAG fetchRemoteConfig: bad response ${connection.responseCode}")
                return@withContext false
            }
            val body = connection.inputStream.bufferedReader().use { it.readText() }
            connection.disconnect()

            // 尝试解析为加密格式 { "ciphertext": "base64...", "iv": "hex..." }
            val parsed = try {
                gson.fromJson(body, Map::class.java)
            } catch (_: Exception) { null }

            val ciphertext = parsed?.get("ciphertext") as? String ?: body
            val iv = parsed?.get("iv") as? String ?: CBC_IV_HEX
            val decrypted = decryptCBC(ciphertext, iv)
            Logger.debug("$TAG decrypted config: $decrypted")
            // A failed decryption throws and ends in the catch below; a null parse result returns
            // false without saving anything.
            val remote = gson.fromJson(decrypted, AppRemoteConfig::class.java) ?: return@withContext false

            // A disabled config is saved without probing, after which both URL getters return
            // null.
            if (!remote.enable) {
                // 远程配置说明停用，保存但不探活
                saveRemoteConfig(remote)
                Logger.info("$TAG remote config disabled")
                return@withContext true
            }

            // Phase 1: 主域名探活
            val primaryApi = remote.apiBaseUrl
            val primaryWs = remote.wsBaseUrl
            // Both primary URLs must be non-blank, but only the API host is probed; the WebSocket
            // host is saved without a check.
            if (!primaryApi.isNullOrBlank() && !primaryWs.isNullOrBlank()) {
                val host = extractHost(primaryApi)
                if (probeHost(host)) {
                    saveRemoteConfig(remote)
                    Logger.info("$TAG primary OK: api=${remote.apiBaseUrl}, ws=${remote.wsBaseUrl}")
                    return@withContext true
                }
                Logger.warn("$TAG primary unreachable: ${remote.apiBaseUrl}")
            }

            // Phase 2: 备份域名逐个探活
            val backupApis = remote.backupApiBaseUrls ?: emptyList()
            val backupWss = remote.backupWsBaseUrls ?: emptyList()
            // Backups are paired by index, so with three API URLs and two WebSocket URLs only
            // indexes 0 and 1 are tried.
            val backupCount = minOf(backupApis.size, backupWss.size)
            for (i in 0 until backupCount) {
                val api = backupApis[i]
                val ws = backupWss[i]
                if (api.isBlank() || ws.isBlank()) continue
                Logger.debug("$TAG probing backup[$i]: $api")
                val host = extractHost(api)
                if (probeHost(host)) {
                    // The copy replaces the primary URLs with the chosen backup, so the saved and
                    // in-memory values point at the backup.
                    val picked = remote.copy(apiBaseUrl = api, wsBaseUrl = ws)
                    saveRemoteConfig(picked)
                    Logger.info("$TAG backup[$i] OK: api=$api, ws=$ws")
                    return@withContext true
                }
            }

            Logger.error("$TAG all remote config domains unreachable")
            return@withContext false
        } catch (e: Exception) {
            Logger.exception(e, "$TAG fetchRemoteConfig failed")
            return@withContext false
        }
    }

    /**
     * 先探活缓存域名，不通则遍历域名组列表，逐个 ping，找到第一个可用就保存并结束
     */
    private suspend fun checkDomainList() {
        // When this is called from checkAndRefreshIfNeeded after Phase 1 failed, the cached host
        // is probed a second time here.
        if (apiBaseUrl.isNullOrBlank()) {
            Logger.info("$TAG no cached domain, probing list...")
        } else {
            val cachedHost = extractHost(apiBaseUrl!!)
            if (probeHost(cachedHost)) {
                Logger.debug("$TAG cached domain OK: $cachedHost")
                return
            }
            Logger.warn("$TAG cached domain unreachable: $cachedHost, probing list...")
        }
        // The list order sets the priority, and the first reachable pair wins.
        for (pair in domainList) {
            val host = extractHost(pair.apiUrl)
            Logger.debug("$TAG probing: $host")
            if (probeHost(host)) {
                saveDomainPair(pair)
                Logger.info("$TAG ✓ working domain found: ${pair.apiUrl} / ${pair.socketUrl}")
                return
            }
        }
        Logger.error("$TAG all ${domainList.size} domains unreachable!")
    }

    /**
     * @param ivHex 服务端下发的 IV，hex 格式（如 "8621c4f2..."）；不传则用默认值
     */
    private fun decryptCBC(cipherText: String, ivHex: String = CBC_IV_HEX): String {
        // Each two-character chunk is read as one hex byte, so "ff" becomes 255 and then the byte
        // -1. A non-hex character throws NumberFormatException.
        val ivBytes = ivHex.chunked(2).map { it.toInt(16).toByte() }.toByteArray()

        val keyBytes = CBC_KEY.toByteArray(Charsets.UTF_8)
        val keySpec = SecretKeySpec(keyBytes, "AES")
        val ivSpec = IvParameterSpec(ivBytes)

        val cipher = Cipher.getInstance("AES/CBC/PKCS5Padding")
        cipher.init(Cipher.DECRYPT_MODE, keySpec, ivSpec)
        // The trim drops surrounding whitespace or newlines from the response. Invalid base64, or
        // a wrong key or IV, throws here and is caught by fetchRemoteConfig.
        val decodedBytes = cipher.doFinal(Base64.decode(cipherText.trim(), Base64.NO_WRAP))
        return String(decodedBytes, Charsets.UTF_8)
    }

    /**
     * 从 URL 或域名字符串中提取 host
     */
    private fun extractHost(urlOrHost: String): String {
        return try {
            java.net.URL(urlOrHost).host
        } catch (_: Exception) {
            urlOrHost.trim()
        }
    }

    /**
     * TCP 探活：尝试连接 host:443，成功返回 true
     */
    private suspend fun probeHost(host: String): Boolean = withContext(Dispatchers.IO) {
        try {
            // Only the TCP handshake is tested, with no TLS or HTTP. Any port in the original URL
            // is ignored, and an unresolvable host throws and returns false.
            Socket().use { socket -> socket.connect(InetSocketAddress(host, 443), PING_TIMEOUT_MS) }
            true
        } catch (e: Exception) {
            Logger.warn("$TAG probe failed: $host — ${e.message}")
            false
        }
    }

    /**
     * 保存可用的域名组
     */
    private fun saveDomainPair(pair: DomainPair) {
        // Only the two URLs are saved; enable, the version and the timestamp keep their earlier
        // values, and apply writes asynchronously.
        apiBaseUrl = pair.apiUrl
        wsBaseUrl = pair.socketUrl
        appContext.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE).edit()
            .putString(KEY_API_BASE_URL, pair.apiUrl)
            .putString(KEY_WS_BASE_URL, pair.socketUrl)
            .apply()
    }

    /**
     * 保存远程拉取的完整配置
     */
    private fun saveRemoteConfig(config: AppRemoteConfig) {
        // The configVersion and timestamp are persisted here, but loadFromLocal does not read them
        // back.
        appContext.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE).edit()
            .putString(KEY_API_BASE_URL, config.apiBaseUrl)
            .putString(KEY_WS_BASE_URL, config.wsBaseUrl)
            .putInt(KEY_CONFIG_VERSION, config.configVersion)
            .putBoolean(KEY_ENABLE, config.enable)
            .putLong(KEY_TIMESTAMP, config.timestamp)
            .apply()
        apiBaseUrl = config.apiBaseUrl
        wsBaseUrl = config.wsBaseUrl
        enable = config.enable
    }

    /**
     * The debug domain lives only in memory, so the next init or successful refresh replaces it.
     */
    fun setDebugDomain(apiUrl: String, socketUrl: String) {
        apiBaseUrl = apiUrl
        wsBaseUrl = socketUrl
        enable = true
    }

    private fun loadFromLocal() {
        val prefs = appContext.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE)
        apiBaseUrl = prefs.getString(KEY_API_BASE_URL, null)
        wsBaseUrl = prefs.getString(KEY_WS_BASE_URL, null)
        // With no stored value, enable defaults to true, so a fresh install serves whatever URLs
        // it later finds.
        enable = prefs.getBoolean(KEY_ENABLE, true)
    }

    fun getFullApiBaseUrl(): String? {
        if (!enable) return null
        apiBaseUrl?.takeIf { it.isNotBlank() }?.let { base ->
            return if (base.startsWith("http")) base else "https://$base"
        }
        return null
    }

    fun getSocketUrl(): String? {
        if (!enable) return null
        // Unlike the API URL, the socket URL is returned exactly as stored, with no scheme added.
        return wsBaseUrl?.takeIf { it.isNotBlank() }
    }

    /**
     * Only apiUrl is probed when a pair is chosen; socketUrl is stored alongside it without a
     * check.
     */
    data class DomainPair(
        val apiUrl: String,
        val socketUrl: String,
    )
}
