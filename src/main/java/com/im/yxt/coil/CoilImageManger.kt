/*
 * Keeps two lazily built Coil image loaders and a per-URL store of verification codes.
 * newImageLoader serves a general loader with a large disk cache. getChatImageLoader serves a chat
 * loader with crossfade off, a 50 MB disk cache and a memory cache. KCoilInterceptor fills
 * headers, and getXCodeId removes one entry at a time.
 */
package com.im.yxt.coil

import android.content.Context
import coil.ImageLoader
import coil.disk.DiskCache
import coil.memory.MemoryCache
import coil.request.CachePolicy
import java.io.File
import java.security.KeyStore
import java.security.SecureRandom
import javax.net.ssl.SSLContext
import javax.net.ssl.SSLSocketFactory
import javax.net.ssl.TrustManager
import javax.net.ssl.TrustManagerFactory

object CoilImageManger {
    const val DEFAULT_DISK_CACHE_DIR = "coil_image_manager_disk_cache"

    /**
     * newImageLoader 的磁盘缓存大小上限
     */
    const val MEMORY_CACHE_SIZE_BYTES = 1000 * 1024 * 1024 // 1000 MB

    /**
     * Query parameter name; KCoilInterceptor turns a request into a POST when this parameter
     * equals "POST".
     */
    const val GOIL_POST = "GLIDE_METHOD"
    const val verifyCodeHdeadKekUP = "X-Code"
    const val verifyCodeHdeadKek = "x-code"
    /**
     * Maps a request URL string to the code header last received for it; an entry stays until
     * getXCodeId reads it.
     */
    val headers = HashMap<String,String>()

    fun init() {
    }

    /**
     * 获取 headers 里面的值
     */
    fun getXCodeId(url: String): String? {
        // One-shot read: the entry is removed, so a second call for the same URL returns null
        // until a new response stores a code again.
        val value = headers[url]
        headers.remove(url)
        return value
    }

    var imageLoader: ImageLoader? = null
        private set
    private var chatImageLoader: ImageLoader? = null

    /** 公共基础配置 —— 固定磁盘缓存 50MB，跨 App 重启持久化 */
    private fun buildBase(context: Context): ImageLoader.Builder =
        ImageLoader.Builder(context)
            .diskCachePolicy(CachePolicy.ENABLED)   // ← 强制开启磁盘缓存（默认已开，显式写更明确）
            .diskCache {
                // The directory gets a _chat suffix, so chat images never share files with the
                // general loader's cache.
                DiskCache.Builder()
                    .directory(File(context.cacheDir, "${DEFAULT_DISK_CACHE_DIR}_chat"))
                    .maxSizeBytes(50 * 1024 * 1024)  // 50MB，固定大小，重启后不清空
                    .build()
            }

    fun newImageLoader(context: Context): ImageLoader {
        // Returns the first loader built; once it exists, any later context is ignored.
        val singleton = imageLoader
        if (singleton != null) return singleton
        return ImageLoader(context).newBuilder()
            .diskCachePolicy(CachePolicy.ENABLED)
            .diskCache {
                // 1000 × 1024 × 1024 = 1,048,576,000 bytes, kept directly under
                // DEFAULT_DISK_CACHE_DIR.
                DiskCache.Builder()
                    .maxSizeBytes(MEMORY_CACHE_SIZE_BYTES.toLong())
                    .directory(File(context.cacheDir, DEFAULT_DISK_CACHE_DIR))
                    .build()
            }
            .build()
            .also { imageLoader = it }
    }

    /** 聊天专用 ImageLoader，关闭 crossfade */
    fun getChatImageLoader(context: Context): ImageLoader {
        chatImageLoader?.let { return it }
        return buildBase(context)
            .crossfade(false)
            .memoryCache {
                // Capped at a quarter of the app's available memory as Coil measures it.
                MemoryCache.Builder(context)
                    .maxSizePercent(0.25)
                    .build()
            }
            .build()
            .also { chatImageLoader = it }
    }

    private fun getSSLSocketFactory(): SSLSocketFactory {
        val trustManagers = getTrustManager()

        try {
            val sslContext: SSLContext = SSLContext.getInstance("SSL")
            sslContext.init(null, trustManagers, SecureRandom())
            return sslContext.socketFactory
        } catch (e: Exception) {
            throw RuntimeException(e)
        }
    }

    private fun getTrustManager(): Array<TrustManager> {
        // 使用系统默认的信任管理器，校验证书链
        val factory = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm())
        factory.init(null as KeyStore?)
        return factory.trustManagers
    }


}
