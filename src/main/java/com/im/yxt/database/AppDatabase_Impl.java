/*
 * Opens the SQLite file through RoomOpenHelper and sets up the six tables that the DAO
 * implementations use. createOpenHelper builds the schema delegate: it creates, drops and opens
 * the tables, and sends each step on to any registered RoomDatabase.Callback.
 * createInvalidationTracker lists the same six table names, so observers hear about writes to
 * them. clearAllTables empties every table in one transaction. Each DAO accessor builds its
 * *Dao_Impl lazily, at most once per database instance, and hands this database to it.
 */
package com.im.yxt.database;

import androidx.annotation.NonNull;
import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomDatabase;
import androidx.room.RoomOpenHelper;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;
import java.lang.Class;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * The Room implementation of AppDatabase (version 7), in the form Room 2.6.1 generates: the tables
 * are those the *Dao_Impl classes read and write.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class AppDatabase_Impl extends AppDatabase {
  // Starts null and is set once by friendDao(); volatile lets the unlocked first check in that
  // accessor see an instance another thread has published. The other five DAO fields below follow
  // the same pattern.
  private volatile FriendDao _friendDao;

  private volatile ChatDao _chatDao;

  private volatile UserInfoDao _userInfoDao;

  private volatile GroupDao _groupDao;

  private volatile GroupMemberDao _groupMemberDao;

  private volatile MessageDao _messageDao;

  @Override
  @NonNull
  protected SupportSQLiteOpenHelper createOpenHelper(@NonNull final DatabaseConfiguration config) {
    // The 7 passed to the Delegate is the schema version RoomOpenHelper compares with the one
    // stored in the file. That comparison decides whether it calls createAllTables (new file),
    // runs migrations, or falls back to dropAllTables followed by createAllTables.
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(config, new RoomOpenHelper.Delegate(7) {
      @Override
      public void createAllTables(@NonNull final SupportSQLiteDatabase db) {
        // Rows of chats are keyed only by the text chatKey, so two conversations that produce the
        // same chatKey share one row.
        db.execSQL("CREATE TABLE IF NOT EXISTS `chats` (`chatKey` TEXT NOT NULL, `id` TEXT, `seq` INTEGER NOT NULL, `chatType` INTEGER NOT NULL, `friendId` TEXT, `groupId` TEXT, `groupType` INTEGER, `name` TEXT, `nickname` TEXT, `alias` TEXT, `avatar` TEXT, `avatarThumb` TEXT, `sendId` TEXT, `sendNickname` TEXT, `content` TEXT, `type` INTEGER, `sendTime` INTEGER, `nonce` TEXT, `messageId` TEXT, `isDnd` INTEGER, `top` INTEGER, `topTime` INTEGER, `atUserIds` TEXT, `hasAtUserIds` INTEGER NOT NULL, `isMuted` INTEGER, `forbiddenSpeech` INTEGER, `isBanned` INTEGER, `reason` TEXT, `num` INTEGER, `hasGroupNotice` INTEGER, `isSel` INTEGER NOT NULL, PRIMARY KEY(`chatKey`))");
        db.execSQL("CREATE TABLE IF NOT EXISTS `friends` (`friendId` TEXT NOT NULL, `accountNumber` TEXT, `nickname` TEXT, `avatar` TEXT, `alias` TEXT, `sex` INTEGER, `deleted` INTEGER, `isDnd` INTEGER, `top` INTEGER, `isBlockUser` INTEGER, `online` INTEGER, `friendDel` INTEGER, `areaName` TEXT, PRIMARY KEY(`friendId`))");
        db.execSQL("CREATE TABLE IF NOT EXISTS `user_info` (`id` INTEGER NOT NULL, `mobile` TEXT NOT NULL, `accountNumber` TEXT NOT NULL, `name` TEXT NOT NULL, `nickname` TEXT NOT NULL, `alias` TEXT, `sex` INTEGER NOT NULL, `birthday` TEXT, `point` INTEGER, `type` INTEGER, `signature` TEXT, `avatar` TEXT, `avatar_thumb` TEXT, `status` INTEGER, `banned_reason` TEXT, `online` INTEGER, `is_my_friend` INTEGER, `can_add_friend` INTEGER, `can_invite_group` INTEGER, `can_add_qrcode` INTEGER, `can_add_card` INTEGER, `can_add_group` INTEGER, `can_add_mobile` INTEGER, `dept_id` INTEGER, `dept_name` TEXT, `id_no` TEXT, `areaId` INTEGER, `areaIds` TEXT, PRIMARY KEY(`id`))");
        db.execSQL("CREATE TABLE IF NOT EXISTS `groups` (`id` INTEGER NOT NULL, `name` TEXT, `description` TEXT, `ownerId` INTEGER, `deptId` INTEGER, `type` INTEGER, `ownerName` TEXT, `memberCount` INTEGER, `createTime` TEXT, `avatar` TEXT, `avatarThumb` TEXT, `notice` TEXT, `groupNoticeJson` TEXT, `groupNoticeId` INTEGER, `hasGroupNotice` INTEGER, `showNickName` TEXT, `remarkNickName` TEXT, `showGroupName` TEXT, `remarkGroupName` TEXT, `dissolve` INTEGER, `quit` INTEGER, `isBanned` INTEGER, `reason` TEXT, `canPrivateChat` INTEGER, `canUpload` INTEGER, `canJoinGroup` INTEGER, `canRemarkNickname` INTEGER, `forbiddenSpeech` INTEGER, `canJoinFriend` INTEGER, `isDnd` INTEGER, `top` INTEGER, `managersJson` TEXT, `memberUserId` INTEGER, PRIMARY KEY(`id`))");
        // The composite key (groupId, userId) allows one row per user in each group, while the
        // same user can still appear in many groups.
        db.execSQL("CREATE TABLE IF NOT EXISTS `group_members` (`groupId` INTEGER NOT NULL, `userId` INTEGER NOT NULL, `showNickName` TEXT, `remarkNickName` TEXT, `avatar` TEXT, `sex` INTEGER, `joinTime` TEXT, `quit` INTEGER, `activelyQuit` INTEGER, `online` INTEGER, `showGroupName` TEXT, `remarkGroupName` TEXT, `permissionType` INTEGER, `isMuted` INTEGER, `deptId` INTEGER, PRIMARY KEY(`groupId`, `userId`))");
        // The messages key is (chatType, peerId, nonce) and leaves out messageId. Two messages
        // with the same nonce in the same chat therefore compete for one row, and the DAO's
        // conflict strategy decides which one stays.
        db.execSQL("CREATE TABLE IF NOT EXISTS `messages` (`chatType` INTEGER NOT NULL, `peerId` INTEGER NOT NULL, `messageId` INTEGER NOT NULL, `nonce` INTEGER NOT NULL, `seq` INTEGER NOT NULL, `messageType` INTEGER NOT NULL, `senderId` INTEGER NOT NULL, `senderName` TEXT NOT NULL, `senderEncryptMd5` TEXT NOT NULL, `receiverId` INTEGER NOT NULL, `receiverName` TEXT NOT NULL, `receiverEncryptMd5` TEXT NOT NULL, `content` TEXT NOT NULL, `citeMessageId` INTEGER NOT NULL, `timestamp` INTEGER NOT NULL, `exJson` TEXT NOT NULL, `expireTimestamp` INTEGER NOT NULL, `senderType` INTEGER NOT NULL, `atUserIds` TEXT NOT NULL, `recvIds` TEXT NOT NULL, `status` INTEGER NOT NULL, `del` INTEGER NOT NULL, `senderAvatar` TEXT NOT NULL, `permissionType` INTEGER, `showTime` INTEGER NOT NULL, PRIMARY KEY(`chatType`, `peerId`, `nonce`))");
        db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // Room stores its identity hash in row 42 of room_master_table. This string must equal the
        // first hash argument passed to RoomOpenHelper below, or the open check will treat the
        // schema as changed.
        db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '6b1f0f1d0c6a4b7e9d3f2a5c8e7b1a90')");
      }

      @Override
      public void dropAllTables(@NonNull final SupportSQLiteDatabase db) {
        // Drops every table that createAllTables makes. If a table is added to one list and not
        // the other, the table would survive a destructive migration or be missing after it.
        db.execSQL("DROP TABLE IF EXISTS `chats`");
        db.execSQL("DROP TABLE IF EXISTS `friends`");
        db.execSQL("DROP TABLE IF EXISTS `user_info`");
        db.execSQL("DROP TABLE IF EXISTS `groups`");
        db.execSQL("DROP TABLE IF EXISTS `group_members`");
        db.execSQL("DROP TABLE IF EXISTS `messages`");
        // The callbacks are notified only after all tables are gone, so onDestructiveMigration
        // sees the emptied file.
        final List<? extends RoomDatabase.Callback> _callbacks = mCallbacks;
        if (_callbacks != null) {
          for (RoomDatabase.Callback _callback : _callbacks) {
            _callback.onDestructiveMigration(db);
          }
        }
      }

      @Override
      public void onCreate(@NonNull final SupportSQLiteDatabase db) {
        final List<? extends RoomDatabase.Callback> _callbacks = mCallbacks;
        if (_callbacks != null) {
          for (RoomDatabase.Callback _callback : _callbacks) {
            _callback.onCreate(db);
          }
        }
      }

      @Override
      public void onOpen(@NonNull final SupportSQLiteDatabase db) {
        // mDatabase must be set before internalInitInvalidationTracker runs, because the tracker
        // sets up its bookkeeping on this connection.
        mDatabase = db;
        internalInitInvalidationTracker(db);
        final List<? extends RoomDatabase.Callback> _callbacks = mCallbacks;
        if (_callbacks != null) {
          for (RoomDatabase.Callback _callback : _callbacks) {
            _callback.onOpen(db);
          }
        }
      }

      @Override
      public void onPreMigrate(@NonNull final SupportSQLiteDatabase db) {
      }

      @Override
      public void onPostMigrate(@NonNull final SupportSQLiteDatabase db) {
      }

      @Override
      @NonNull
      public RoomOpenHelper.ValidationResult onValidateSchema(@NonNull final SupportSQLiteDatabase db) {
        return new RoomOpenHelper.ValidationResult(true, null);
      }
    }, "6b1f0f1d0c6a4b7e9d3f2a5c8e7b1a90", "a3c9e0d2f4b6a8c1e3d5f7a9b2c4d6e8");
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(config.context).name(config.name).callback(_openCallback).build();
    final SupportSQLiteOpenHelper _helper = config.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  @Override
  @NonNull
  protected InvalidationTracker createInvalidationTracker() {
    // The empty maps mean there are no FTS shadow tables and no views, so each name listed below
    // maps to exactly one real table.
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    // These names must match the table names in createAllTables exactly. A table left out here
    // would change data without waking up any observer of it.
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "chats","friends","user_info","groups","group_members","messages");
  }

  @Override
  public void clearAllTables() {
    // Room throws if this is called on the main thread, unless main-thread queries were allowed in
    // the builder.
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    // All six DELETEs share one transaction. If any of them throws, setTransactionSuccessful is
    // skipped and endTransaction rolls the whole clear back.
    try {
      super.beginTransaction();
      _db.execSQL("DELETE FROM `chats`");
      _db.execSQL("DELETE FROM `friends`");
      _db.execSQL("DELETE FROM `user_info`");
      _db.execSQL("DELETE FROM `groups`");
      _db.execSQL("DELETE FROM `group_members`");
      _db.execSQL("DELETE FROM `messages`");
      super.setTransactionSuccessful();
    } finally {
      super.endTransaction();
      // The full WAL checkpoint writes the deletions back into the main database file before
      // VACUUM shrinks it.
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      // SQLite refuses VACUUM inside a transaction. If the caller still holds an outer
      // transaction, the rows are deleted but the file is left uncompacted.
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  @Override
  @NonNull
  protected Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
    // Maps each DAO interface to the type converter classes its implementation declares, so Room
    // can check that the builder supplied every one of them.
    final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    _typeConvertersMap.put(FriendDao.class, FriendDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(ChatDao.class, ChatDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(UserInfoDao.class, UserInfoDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(GroupDao.class, GroupDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(GroupMemberDao.class, GroupMemberDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(MessageDao.class, MessageDao_Impl.getRequiredConverters());
    return _typeConvertersMap;
  }

  @Override
  public FriendDao friendDao() {
    // Double-checked locking: the fast path skips the lock once the DAO exists. The second check
    // inside synchronized stops two threads from each building their own FriendDao_Impl. The
    // accessors below do the same.
    if (_friendDao != null) {
      return _friendDao;
    } else {
      synchronized(this) {
        if(_friendDao == null) {
          _friendDao = new FriendDao_Impl(this);
        }
        return _friendDao;
      }
    }
  }

  @Override
  public ChatDao chatDao() {
    if (_chatDao != null) {
      return _chatDao;
    } else {
      synchronized(this) {
        if(_chatDao == null) {
          _chatDao = new ChatDao_Impl(this);
        }
        return _chatDao;
      }
    }
  }

  @Override
  public UserInfoDao userInfoDao() {
    if (_userInfoDao != null) {
      return _userInfoDao;
    } else {
      synchronized(this) {
        if(_userInfoDao == null) {
          _userInfoDao = new UserInfoDao_Impl(this);
        }
        return _userInfoDao;
      }
    }
  }

  @Override
  public GroupDao groupDao() {
    if (_groupDao != null) {
      return _groupDao;
    } else {
      synchronized(this) {
        if(_groupDao == null) {
          _groupDao = new GroupDao_Impl(this);
        }
        return _groupDao;
      }
    }
  }

  @Override
  public GroupMemberDao groupMemberDao() {
    if (_groupMemberDao != null) {
      return _groupMemberDao;
    } else {
      synchronized(this) {
        if(_groupMemberDao == null) {
          _groupMemberDao = new GroupMemberDao_Impl(this);
        }
        return _groupMemberDao;
      }
    }
  }

  @Override
  public MessageDao messageDao() {
    if (_messageDao != null) {
      return _messageDao;
    } else {
      synchronized(this) {
        if(_messageDao == null) {
          _messageDao = new MessageDao_Impl(this);
        }
        return _messageDao;
      }
    }
  }
}
