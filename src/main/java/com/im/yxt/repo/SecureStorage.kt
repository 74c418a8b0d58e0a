/*
 * Wraps one encrypted SharedPreferences file in a process-wide singleton and adds string, Gson
 * object and list helpers on top. The file is opened by the first method that touches
 * encryptedPrefs; init() does nothing, so calling it does not force creation. If opening fails
 * with a crypto or IO error, the old files are deleted and creation is retried once. A second
 * failure switches to a plain file named secure_prefs_fallback for the rest of the process. Every
 * public method catches exceptions, so writes fail silently and reads return their defaults.
 */
package com.im.yxt.repo

import android.annotation.SuppressLint
import android.content.Context
import android.content.SharedPreferences
import androidx.core.content.edit
import androidx.security.crypto.EncryptedSharedPreferences
import androidx.security.crypto.MasterKeys
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import java.io.File
import java.io.IOException
import java.security.GeneralSecurityException
import javax.crypto.AEADBadTagException

/**
 * 安全的SharedPreferences封装
 * 使用Jetpack Security库进行加密存储
 */
class SecureStorage private constructor(private val context: Context) {

    companion object {
        @Volatile
        private var instance: SecureStorage? = null

        /**
         * The volatile field is read without the lock and again inside it, so concurrent first
         * calls build one instance. The instance keeps the application context, so an Activity
         * passed in is not held.
         */
        fun getInstance(context: Context): SecureStorage =
            instance ?: synchronized(this) {
                instance ?: SecureStorage(context.applicationContext).also { instance = it }
            }
    }

    private val gson = Gson()
    private val prefsFileName = "secure_prefs"

    // 延迟初始化加密的SharedPreferences
    private val encryptedPrefs: SharedPreferences by lazy {
        // Kotlin's lazy does not cache a thrown exception, so if creation rethrows, the next
        // access tries again.
        createEncryptedPreferences()
    }

    /**
     * 创建或获取加密的SharedPreferences
     * 如果遇到解密失败（如密钥变更），删除旧数据并重新创建
     */
    @SuppressLint("NewApi")
    private fun createEncryptedPreferences(): SharedPreferences {
        return try {
            val masterKey = MasterKeys.getOrCreate(MasterKeys.AES256_GCM_SPEC)
            EncryptedSharedPreferences.create(
                prefsFileName,
                masterKey,
                context,
                EncryptedSharedPreferences.PrefKeyEncryptionScheme.AES256_SIV,
                EncryptedSharedPreferences.PrefValueEncryptionScheme.AES256_GCM
            )
        } catch (e: Exception) {
            // AEADBadTagException is itself a GeneralSecurityException. Any other exception type
            // is rethrown out of the lazy initializer and caught by the public method that
            // triggered it.
            when (e) {
                is AEADBadTagException,
                is GeneralSecurityException,
                is IOException -> {
                    // 密钥损坏或签名不匹配，删除旧数据
                    deleteCorruptedPrefsFile()
                    // 重试创建
                    try {
                        val masterKey = MasterKeys.getOrCreate(MasterKeys.AES256_GCM_SPEC)
                        // If this retry also throws, the fallback file is used; its data is
                        // separate from secure_prefs, so values saved before the failure are not
                        // visible through it.
                        EncryptedSharedPreferences.create(
                            prefsFileName,
                            masterKey,
                            context,
                            EncryptedSharedPreferences.PrefKeyEncryptionScheme.AES256_SIV,
                            EncryptedSharedPreferences.PrefValueEncryptionScheme.AES256_GCM
                        )
                    } catch (retryException: Exception) {
                        // 如果重试也失败，fallback到普通SharedPreferences
                        context.getSharedPreferences("${prefsFileName}_fallback", Context.MODE_PRIVATE)
                    }
                }

                else -> throw e
            }
        }
    }

    /**
     * 删除损坏的SharedPreferences文件
     */
    private fun deleteCorruptedPrefsFile() {
        try {
            // 删除加密偏好设置文件
            val prefsFile = File(context.filesDir.parent, "shared_prefs/$prefsFileName.xml")
            // Clearing through getSharedPreferences with a synchronous commit also empties the
            // cached instance the framework keeps for this name, not only the file on disk.
            context.getSharedPreferences(prefsFile.nameWithoutExtension, Context.MODE_PRIVATE).edit().clear().commit()
            if (prefsFile.exists()) {
                prefsFile.delete()
            }
            // 删除加密密钥文件
            val keyFile = File(context.filesDir.parent, "shared_prefs/__androidx_security_crypto_encrypted_prefs_key_keyset__.xml")
            if (keyFile.exists()) {
                keyFile.delete()
            }
            val valueFile = File(context.filesDir.parent, "shared_prefs/__androidx_security_crypto_encrypted_prefs_value_keyset__.xml")
            if (valueFile.exists()) {
                valueFile.delete()
            }
        } catch (e: Exception) {
            // 忽略删除失败
        }
    }

    /**
     * 存储字符串值
     */
    fun putString(key: String, value: String) {
        try {
            // The core-ktx edit block applies asynchronously by default, so a failure to reach
            // disk is not reported here.
            encryptedPrefs.edit {
                putString(key, value)
            }
        } catch (e: Exception) {
            // 加密存储失败，不做任何操作
        }
    }

    /**
     * 获取字符串值
     */
    fun getString(key: String, defaultValue: String = ""): String {
        return try {
            // A missing key or any read error yields defaultValue, which is empty unless given.
            encryptedPrefs.getString(key, null) ?: defaultValue
        } catch (e: Exception) {
            defaultValue
        }
    }

    /**
     * 存储对象（JSON序列化）
     */
    fun <T> putObject(key: String, value: T) {
        try {
            val json = gson.toJson(value)
            putString(key, json)
        } catch (e: Exception) {
            // JSON序列化失败，不做任何操作
        }
    }

    /**
     * 获取对象（JSON反序列化）
     */
    fun <T> getObject(key: String, type: Class<T>): T? {
        return try {
            val json = getString(key)
            // A missing key comes back from getString as empty, which maps to null here, as does
            // malformed JSON.
            if (json.isNotEmpty()) {
                gson.fromJson(json, type)
            } else {
                null
            }
        } catch (e: Exception) {
            null
        }
    }

    /**
     * 存储列表（JSON序列化）
     */
    fun <T> putList(key: String, list: List<T>) {
        try {
            val json = gson.toJson(list)
            putString(key, json)
        } catch (e: Exception) {
            // JSON序列化失败，不做任何操作
        }
    }

    /**
     * 获取列表（JSON反序列化）
     */
    fun <T> getList(key: String, type: Class<T>): List<T> {
        return try {
            val json = getString(key)
            if (json.isNotEmpty()) {
                // Builds the List type at runtime because T is erased. For example, getList(k,
                // String::class.java) asks Gson for List<String>.
                val listType = TypeToken.getParameterized(List::class.java, type).type
                gson.fromJson(json, listType)
            } else {
                emptyList()
            }
        } catch (e: Exception) {
            emptyList()
        }
    }

    /**
     * 删除指定key的数据
     */
    fun remove(key: String) {
        try {
            encryptedPrefs.edit {
                remove(key)
            }
        } catch (e: Exception) {
            // 忽略删除失败
        }
    }

    /**
     * 检查是否包含指定key
     */
    fun contains(key: String): Boolean {
        return try {
            // An error reports false, as if the key were absent.
            encryptedPrefs.contains(key)
        } catch (e: Exception) {
            false
        }
    }

    /**
     * 清除所有数据
     */
    fun clear() {
        try {
            encryptedPrefs.edit {
                clear()
            }
        } catch (e: Exception) {
            // 忽略清除失败
        }
    }

    /**
     * 初始化方法
     */
    fun init() {
        // 延迟初始化已经处理了初始化
    }
}
