/*
 * Loads a YAML site configuration from the app's assets on a background I/O coroutine, fills in
 * missing server addresses, and derives the current platform from it. init stores the Application
 * and launches initConfig, which reads the file through readYamlConfig. readYamlConfig falls back
 * to readDefaultYamlConfig when the prefix is blank or the read fails. The result lands in
 * bwConfig and platform, and the isY checks read currentPlatform. bwConfig is lateinit, so it must
 * not be read before initConfig has run.
 */
package com.calnovo.site_config

import android.app.Application
import android.util.Log
import com.google.gson.Gson
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.yaml.snakeyaml.Yaml
import unnamed.CollectionUtils2
import unnamed.StringUtils

object SiteManager {

    private const val TAG = "SiteManager"

    /**
     * Becomes true only after a load that threw nothing, so a failed load leaves it false and a
     * later init call tries again.
     */
    var isInit = false
        private set

    private lateinit var application: Application

    /** Manager管理的全局配置元数据，全局字段 */
    lateinit var bwConfig: BwConfig

    /** 当前应用类型 */
    private var platform: PlatformEnum? = null

    private val gson = Gson()
    private val yaml = Yaml()

    /**
     * Falls back to Y1 while platform is still null, that is, before initConfig has run.
     */
    val currentPlatform: PlatformEnum get() = platform ?: PlatformEnum.Y1

    /** I/O 协程作用域，用于异步读取 assets 里配置文件 */
    private val ioScope = CoroutineScope(Dispatchers.IO)

    /**
     * 从whichPro字段中提取平台前缀
     * 例如：y1_all -> y1
     *
     * @param whichPro whichPro字段值
     * @return 平台前缀，如y1、y5等，提取失败时返回null
     */
    private fun extractPlatformPrefix(whichPro: String): String? {
        // The pattern is anchored at the start, so "y1_all" gives "y1", "y10_x" gives "y10" and
        // "x_y1" gives null.
        val pattern = Regex("^y\\d+")
        val matcher = pattern.find(whichPro, 0)
        return matcher?.value
    }

    /**
     * 返回whichPro配置
     * 
     * @return 用于提取平台前缀的字符串，如 y1_all
     */
    private fun getWhichProConfig(): String? {
        return "y1_all"
    }

    internal fun initConfig() {
        // 通用配置
        val loadedConfig = readYamlConfig()
        // A null load still yields a default BwConfig, so the lateinit field is always assigned
        // once this line runs.
        bwConfig = loadedConfig ?: BwConfig()
        // 处理服务器配置
        bwConfig.server?.let { serverConfig ->
            if (serverConfig.url == null && !serverConfig.urls.isNullOrEmpty()) {
                // An explicit url takes precedence, and pickOne from the list runs only when url
                // is unset and the list has entries.
                serverConfig.url = CollectionUtils2.pickOne(serverConfig.urls!!)
            }
            if (serverConfig.socketUrl == null && !serverConfig.socketUrls.isNullOrEmpty()) {
                serverConfig.socketUrl = CollectionUtils2.pickOne(serverConfig.socketUrls!!)
            }
        }
        

        // With no appType, the app is treated as y1.
        val appType = bwConfig.appType ?: "y1"
        platform = PlatformEnum.fromAppTypeName(appType)

    }


    /**
     * 读取默认的YAML配置文件
     * 
     * @return 读取到的BwConfig配置，失败时返回null
     */
    private fun readDefaultYamlConfig(): BwConfig? {
        return try {
            // 读取与whichPro无关的默认配置，使用y1_common.yaml
            val currentPlatformPrefix = "y1"
            // The path is fixed to y1, so this is the last fallback whatever whichPro holds.
            application.assets.open("$currentPlatformPrefix/bw_config_${currentPlatformPrefix}_common.yaml").use { inputStream ->
                yaml.loadAs(inputStream, BwConfig::class.java)
            }
        } catch (e: Exception) {
            Log.e(TAG, "默认配置读取失败", e)
            null
        }
    }

    /**
     * 读取YAML配置文件
     * 根据whichPro配置动态读取当前平台的通用配置
     * 
     * @return 读取到的BwConfig配置，失败时返回null
     */
    private fun readYamlConfig(): BwConfig? {
        return try {
            // 读取whichPro配置
            val whichPro = getWhichProConfig()
            if (whichPro == null || StringUtils.isBlank(whichPro)) {
                Log.w(TAG, "whichPro配置为空，使用默认配置")
                return readDefaultYamlConfig()
            }

            // 从whichPro字段中提取平台前缀，例如：y1_all -> y1
            val platformPrefix = extractPlatformPrefix(whichPro)
            if (platformPrefix == null || StringUtils.isBlank(platformPrefix)) {
                Log.w(TAG, "无法从whichPro提取平台前缀，使用默认配置")
                return readDefaultYamlConfig()
            }

            // 构建动态配置文件路径：y1/bw_config_y1_common.yaml
            val configPath = "$platformPrefix/bw_config_${platformPrefix}_common.yaml"
            application.assets.open(configPath).use { inputStream ->
                yaml.loadAs(inputStream, BwConfig::class.java)
            }
        } catch (e: Exception) {
            Log.w(TAG, "动态配置读取失败，尝试默认配置", e)
            // Any open or parse failure, such as a missing asset, retries with the y1 file. The
            // result is null only if that read also fails.
            readDefaultYamlConfig()
        }
    }




    fun init(application: Application, onComplete: (Boolean) -> Unit = {}) {
        // 已初始化则直接回调
        if (isInit) {
            onComplete(true)
            return
        }
        // This must be set before launching, because readYamlConfig opens assets through it on the
        // I/O thread.
        SiteManager.application = application
        ioScope.launch {
            var success = false
            try {

                initConfig()
                success = true
                currentPlatform.yX
            } catch (e: Exception) {
                Log.e(TAG, "初始化失败", e)
                success = false
            } finally {
                // isInit is written before the callback is switched to the main dispatcher, so the
                // callback already sees the final state.
                isInit = success
                withContext(Dispatchers.Main) {
                    onComplete(success)
                }
            }
        }
    }

    /**
     * Like each isY check below, this compares against currentPlatform, so it answers as Y1 until
     * initConfig sets platform.
     */
    fun isY10Platform(): Boolean {
        return currentPlatform == PlatformEnum.Y10
    }

    fun isY1Platform(): Boolean {
        return currentPlatform == PlatformEnum.Y1
    }

    fun isY2Platform(): Boolean {
        return currentPlatform == PlatformEnum.Y2
    }

    fun isY3Platform(): Boolean {
        return currentPlatform == PlatformEnum.Y3
    }

    fun isY4Platform(): Boolean {
        return currentPlatform == PlatformEnum.Y4
    }

    fun isY5Platform(): Boolean {
        return currentPlatform == PlatformEnum.Y5
    }

    fun isY6Platform(): Boolean {
        return currentPlatform == PlatformEnum.Y6
    }

    fun isY7Platform(): Boolean {
        return currentPlatform == PlatformEnum.Y7
    }

    fun isY8Platform(): Boolean {
        return currentPlatform == PlatformEnum.Y8
    }

    fun isY9Platform(): Boolean {
        return currentPlatform == PlatformEnum.Y9
    }
}
