/*
 * Caches one Room database per user id, opening a file named app_user_<id>.db on first request and
 * closing it on request. Ids are trimmed and blank ones become "unknown" in the same way in get
 * and close, so both address the same cache entry.
 */
package com.im.yxt.database

import android.content.Context
import androidx.room.Room
import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase
import java.util.concurrent.ConcurrentHashMap

object AppDatabaseProvider {

    private val cache = ConcurrentHashMap<String, AppDatabase>()

    // 添加迁移策略：从版本 6 升级到版本 7
    private val MIGRATION_6_7 = object : Migration(6, 7) {
        override fun migrate(db: SupportSQLiteDatabase) {
            // 为 messages 表添加 citeMessageId 字段
            db.execSQL("ALTER TABLE messages ADD COLUMN citeMessageId INTEGER NOT NULL DEFAULT 0")
        }
    }

    fun get(context: Context, userId: String): AppDatabase {
        val uid = userId.trim().ifEmpty { "unknown" }
        // 命中缓存直接返回，保证全局唯一实例
        cache[uid]?.let { return it }

        val dbName = "app_user_$uid.db"
        // A version 6 file is upgraded by MIGRATION_6_7; any other version change without a
        // migration drops and rebuilds the tables, losing local data.
        val db = Room.databaseBuilder(
            context.applicationContext,
            AppDatabase::class.java,
            dbName
        ).addMigrations(MIGRATION_6_7)
            .fallbackToDestructiveMigration().build()

        // 多线程下只保留一份实例，丢弃多余实例
        return cache.putIfAbsent(uid, db) ?: db
    }
    fun close(userId: String) {
        val uid = userId.trim().ifEmpty { "unknown" }
        cache.remove(uid)?.close()
    }
    fun closeAll() {
        cache.values.forEach { it.close() }
        cache.clear()
    }
}
