/*
 * Reads the token and phone left in the old config SharedPreferences and hands them to the caller
 * once, recording in a separate migration_status file that the check has run. migrateIfNeeded is
 * the entry point; the caller can then store the values and call clearLegacyData, which removes
 * only the two old keys and leaves the flag untouched. resetMigrationStatus deletes the flag, so
 * the next migrateIfNeeded reads the old file again.
 */
package com.im.yxt.repo

import android.content.Context
import unnamed.Logger2

/**
 * 老项目数据迁移工具
 *
 * 功能：
 * 1. 检测老项目是否有数据
 * 2. 迁移老项目的 Token 和手机号到新项目
 */
object LegacyDataMigration {

    private const val TAG = "LegacyDataMigration"

    // 老项目的 SharedPreferences 文件名
    private const val LEGACY_PREFS_NAME = "config"

    // 老项目的 key
    private const val LEGACY_KEY_TOKEN = "token"
    private const val LEGACY_KEY_PHONE = "phone"

    // 迁移状态的 SharedPreferences 文件名
    private const val MIGRATION_PREFS_NAME = "migration_status"

    // 是否已完成迁移的标记
    private const val KEY_LEGACY_MIGRATION_DONE = "legacy_migration_done"
    
    /**
     * 检查是否已经完成过迁移
     */
    private fun isMigrationDone(context: Context): Boolean {
        val prefs = context.getSharedPreferences(MIGRATION_PREFS_NAME, Context.MODE_PRIVATE)
        // A missing flag reads as false, so a fresh install or a reset counts as not yet migrated.
        return prefs.getBoolean(KEY_LEGACY_MIGRATION_DONE, false)
    }

    /**
     * 标记迁移已完成
     */
    private fun markMigrationDone(context: Context) {
        val prefs = context.getSharedPreferences(MIGRATION_PREFS_NAME, Context.MODE_PRIVATE)
        // apply() writes to disk asynchronously, but the in-memory value changes at once, so a
        // following isMigrationDone in the same process already sees true.
        prefs.edit().putBoolean(KEY_LEGACY_MIGRATION_DONE, true).apply()
        Logger2.logger.info("$TAG: 已标记迁移完成")
    }

    /**
     * 清理老项目数据
     */
    fun clearLegacyData(context: Context) {
        try {
            val legacyPrefs = context.getSharedPreferences(LEGACY_PREFS_NAME, Context.MODE_PRIVATE)
            legacyPrefs.edit()
                .remove(LEGACY_KEY_TOKEN)
                .remove(LEGACY_KEY_PHONE)
                .apply()
            Logger2.logger.info("$TAG: 已清理老项目数据")
        } catch (e: Exception) {
            Logger2.logger.error(e, "$TAG: 清理老项目数据出错")
        }
    }

    /**
     * 获取老项目的手机号
     */
    fun getLegacyPhone(context: Context): String? {
        return try {
            val legacyPrefs = context.getSharedPreferences(LEGACY_PREFS_NAME, Context.MODE_PRIVATE)
            val phone = legacyPrefs.getString(LEGACY_KEY_PHONE, null)
            phone
        } catch (e: Exception) {
            Logger2.logger.error(e, "$TAG: 读取老项目手机号出错")
            null
        }
    }

    /**
     * 获取老项目的 Token
     */
    fun getLegacyToken(context: Context): String? {
        return try {
            val legacyPrefs = context.getSharedPreferences(LEGACY_PREFS_NAME, Context.MODE_PRIVATE)
            val token = legacyPrefs.getString(LEGACY_KEY_TOKEN, null)
            token
        } catch (e: Exception) {
            Logger2.logger.error(e, "$TAG: 读取老项目 Token 出错")
            null
        }
    }

    /**
     * 执行数据迁移
     *
     * @param context 应用上下文
     * @return MigrationResult 迁移结果
     */
    fun migrateIfNeeded(context: Context): MigrationResult {
        // 如果已经迁移过，直接跳过
        if (isMigrationDone(context)) {
            Logger2.logger.info("$TAG: 已完成过迁移，跳过")
            // This returns the same shape as the no-data case, so callers cannot tell the two
            // apart from the result.
            return MigrationResult(success = false, token = null, phone = null)
        }

        return try {
            val legacyPrefs = context.getSharedPreferences(LEGACY_PREFS_NAME, Context.MODE_PRIVATE)

            // 读取老项目数据
            val token = legacyPrefs.getString(LEGACY_KEY_TOKEN, null)
            val phone = legacyPrefs.getString(LEGACY_KEY_PHONE, null)

            // The token is logged only as a mask, while the phone is logged as read.
            Logger2.logger.info("$TAG: 读取老项目数据 - token: ${if (token != null) "***" else null}..., phone: $phone")

            // 检查是否有有效数据
            val hasData = !token.isNullOrEmpty() || !phone.isNullOrEmpty()

            // Either value alone is enough: a null token with a non-empty phone gives hasData
            // true, and both values are returned as read, so a null or empty token can come back
            // with success true.
            if (hasData) {
                Logger2.logger.warn("$TAG: 发现老项目数据，准备迁移")

                // 标记迁移完成（即使由于某些原因没有迁移成功）
                markMigrationDone(context)

                // The flag is already set here, so the data is offered only once; a later call
                // returns success false unless resetMigrationStatus runs first.
                MigrationResult(
                    success = true,
                    token = token,
                    phone = phone
                )
            } else {
                Logger2.logger.info("$TAG: 老项目无数据，无需迁移")
                markMigrationDone(context)
                MigrationResult(
                    success = false,
                    token = null,
                    phone = null
                )
            }
        } catch (e: Exception) {
            Logger2.logger.error(e, "$TAG: 迁移过程出错")
            // A read error also sets the flag, so the old data is not tried again on the next
            // call.
            markMigrationDone(context)
            MigrationResult(
                success = false,
                token = null,
                phone = null
            )
        }
    }

    /**
     * 重置迁移状态
     */
    fun resetMigrationStatus(context: Context) {
        val prefs = context.getSharedPreferences(MIGRATION_PREFS_NAME, Context.MODE_PRIVATE)
        prefs.edit().remove(KEY_LEGACY_MIGRATION_DONE).apply()
        Logger2.logger.info("$TAG: 已重置迁移状态")
    }
    
    /**
     * 迁移结果
     */
    data class MigrationResult(
        val token: String?,
        val phone: String?,
        val success: Boolean
    )
}
