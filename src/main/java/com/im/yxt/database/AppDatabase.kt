/*
 * Declares the per-user Room database over six entity tables at schema version 7, with
 * GroupConverters turning values Room cannot store directly into column values, and exposes one
 * DAO per table. Callers normally reach it through getInstance, which hands the signed-in user's
 * id to AppDatabaseProvider, so each user works on a separate database file and cached instance.
 */
package com.im.yxt.database

import android.content.Context
import androidx.room.Database
import androidx.room.RoomDatabase
import androidx.room.TypeConverters
import com.im.yxt.common.network.entity.ChatBean
import com.im.yxt.common.network.entity.FriendBean
import com.im.yxt.common.network.entity.GroupBean
import com.im.yxt.common.network.entity.GroupMemberBean
import com.im.yxt.common.network.entity.MessageBean
import com.im.yxt.common.network.entity.UserInfoBean
import com.im.yxt.datacenter.DataCenter

@Database(
    entities = [
        ChatBean::class,
        FriendBean::class,
        UserInfoBean::class,
        GroupBean::class,
        GroupMemberBean::class,
        MessageBean::class
    ],
    version = 7,
    exportSchema = false
)
@TypeConverters(GroupConverters::class)
abstract class AppDatabase : RoomDatabase() {
    abstract fun friendDao(): FriendDao

    abstract fun chatDao(): ChatDao

    abstract fun userInfoDao(): UserInfoDao

    abstract fun groupDao(): GroupDao

    abstract fun groupMemberDao(): GroupMemberDao

    abstract fun messageDao(): MessageDao

    /**
     * With no login info the id is the empty string, which the provider maps to the shared
     * "unknown" database.
     */
    companion object {
        /** The signed-in user's database (one per user, see AppDatabaseProvider). */
        fun getInstance(context: Context): AppDatabase =
            AppDatabaseProvider.get(context, DataCenter.loginInfo?.userId.orEmpty())
    }
}
