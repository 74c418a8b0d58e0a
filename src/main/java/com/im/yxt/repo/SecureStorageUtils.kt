/*
 * Keeps one process-wide SecureStorage and the result of a legacy data migration. init must run
 * first: it obtains the storage, then migrates and keeps the result that the legacy getters read.
 * Those getters give null or false until a successful result is kept.
 */
package com.im.yxt.repo

import android.annotation.SuppressLint
import android.content.Context

import unnamed.Logger2

/**
 * 安全存储工具类
 * 提供对SecureStorage的封装，便于全局使用
 * 初始化时自动检测并迁移老项目数据
 */
object SecureStorageUtils {

    @SuppressLint("StaticFieldLeak")
    private var secureStorage: SecureStorage? = null
    private var legacyMigrationResult: LegacyDataMigration.MigrationResult? = null

    /**
     * 初始化安全存储
     * 应在应用启动时调用，会自动检测并迁移老项目数据
     */
    fun init(context: Context) {
        // 创建失败时重试，最后一次失败直接抛出
        try {
            // Three attempts in all: the first two failures are printed and retried, but the third
            // is not caught, so init throws and migration never runs.
            secureStorage = SecureStorage.getInstance(context)
        } catch (e: Exception) {
            e.printStackTrace()
            try {
                secureStorage = SecureStorage.getInstance(context)
            } catch (e2: Exception) {
                e2.printStackTrace()
                secureStorage = SecureStorage.getInstance(context)
            }
        }
        
        performLegacyMigration(context)
    }

    /**
     * 执行老项目数据迁移
     */
    private fun performLegacyMigration(context: Context) {
        try {
            legacyMigrationResult = LegacyDataMigration.migrateIfNeeded(context)
            
            if (legacyMigrationResult?.success == true) {
                Logger2.e("老项目数据迁移成功: phone=${legacyMigrationResult?.phone}")
            }
        } catch (e: Exception) {
            // A failing migration is logged and swallowed, so init still returns; on a first run
            // the result stays null and hasLegacyData reports false.
            Logger2.d(e, "老项目数据迁移失败")
        }
    }

    /**
     * 获取安全存储实例
     * @return SecureStorage实例
     * @throws IllegalStateException 如果未初始化
     */
    fun getSecureStorage(): SecureStorage {
        return secureStorage ?: throw IllegalStateException("SecureStorageUtils未初始化，请先调用init(context)")
    }
    
    /**
     * 获取老项目Token（迁移后）
     * @return 老项目Token，如果没有则返回null
     */
    fun getLegacyToken(): String? = legacyMigrationResult?.token
    
    /**
     * 获取老项目手机号（迁移后）
     * @return 老项目手机号，如果没有则返回null
     */
    fun getLegacyPhone(): String? = legacyMigrationResult?.phone
    
    /**
     * 是否有老项目数据
     * @return true表示有老项目数据
     */
    fun hasLegacyData(): Boolean = legacyMigrationResult?.success == true
}
