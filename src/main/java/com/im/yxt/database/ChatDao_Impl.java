/*
 * Maps ChatBean objects to and from rows of the chats table and exposes them through the ChatDao
 * interface. The constructor builds two statement adapters: one binds all 31 columns into an
 * INSERT OR REPLACE, the other binds the same 31 plus chatKey again for an UPDATE keyed on
 * chatKey. Reads fetch every column with SELECT *, look up each column's index by name, and
 * rebuild ChatBean through its 31-argument constructor, with one shared GroupConverters instance
 * turning stored integers and strings back into Booleans and a List<Long>. Every write except
 * replaceAll and diffSync runs through CoroutinesRoom.execute inside its own explicit transaction.
 * getChats blocks on the caller's thread, getByFriendId suspends, and replaceAll and diffSync wrap
 * the interface's default bodies in one suspending transaction.
 */
package com.im.yxt.database;

import android.database.Cursor;
import android.os.CancellationSignal;

import androidx.room.CoroutinesRoom;
import androidx.room.RoomDatabaseKt;

import com.im.yxt.common.network.entity.ChatBean;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import androidx.room.RoomDatabase;
import kotlin.coroutines.Continuation;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.util.StringUtil;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.sqlite.db.SupportSQLiteStatement;
import kotlin.Unit;

/**
 * Holds one RoomDatabase and the statement objects built from it; all methods share the same
 * converter instance and the same cached statements for as long as the instance lives.
 */
public final class ChatDao_Impl implements ChatDao {
  /**
   * Every adapter, shared statement and query in this class runs against this database, and the
   * transactions begun on it are what make each write commit fully or not at all.
   */
  private final RoomDatabase __db;

  /**
   * Binds a ChatBean into the INSERT OR REPLACE statement; upsert and upsertAll are the only
   * methods that use it.
   */
  private final EntityInsertionAdapter<ChatBean> __insertionAdapterOfChatBean;

  /**
   * A single converter instance is used both when binding (booleanToInt, listLongToString) and
   * when reading (intToBoolean, stringToListLong), so a value written and read back passes through
   * the matching pair of methods.
   */
  private final GroupConverters __groupConverters = new GroupConverters();

  /**
   * Binds a ChatBean into the UPDATE OR REPLACE statement keyed on chatKey; only updateChat uses
   * it.
   */
  private final EntityDeletionOrUpdateAdapter<ChatBean> __updateAdapterOfChatBean;

  /**
   * Shared statements are compiled on first acquire and then reused; each caller must acquire one,
   * bind it, execute it and release it, in that order.
   */
  private final SharedSQLiteStatement __preparedStmtOfDeleteByGroupId;

  /**
   * Deletes rows by friendId together with chatType, filled in by deleteByFriendId.
   */
  private final SharedSQLiteStatement __preparedStmtOfDeleteByFriendId;

  /**
   * Takes no arguments and is reused by clearAll on every call.
   */
  private final SharedSQLiteStatement __preparedStmtOfClearAll;

  /**
   * Only builds the adapter and statement objects; no SQL is compiled or run here, since each
   * createQuery is called later, when its statement is first acquired.
   */
  public ChatDao_Impl(final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfChatBean = new EntityInsertionAdapter<ChatBean>(__db) {
      @Override
      public String createQuery() {
        // The 31 placeholders are filled by position, so the column order in this list must match
        // the index used in bind below; for example sendTime is the 17th column and is bound at
        // index 17. OR REPLACE means a row that collides with an existing key is deleted and the
        // new one inserted in its place, rather than the insert failing.
        return "INSERT OR REPLACE INTO `chats` (`chatKey`,`id`,`seq`,`chatType`,`friendId`,`groupId`,`groupType`,`name`,`nickname`,`alias`,`avatar`,`avatarThumb`,`sendId`,`sendNickname`,`content`,`type`,`sendTime`,`nonce`,`messageId`,`isDnd`,`top`,`topTime`,`atUserIds`,`hasAtUserIds`,`isMuted`,`forbiddenSpeech`,`isBanned`,`reason`,`num`,`hasGroupNotice`,`isSel`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      // Called once per entity with the adapter's reused statement. All 31 indexes are set on
      // every call, either to a value or to NULL, so no value from the previously bound entity can
      // leak into this row.
      @Override
      public void bind(final SupportSQLiteStatement statement,
          final ChatBean entity) {
        // chatKey is bound without a null check, so every entity written must carry a non-null
        // chatKey.
        statement.bindString(1, entity.getChatKey());
        // Nullable reference fields bind SQL NULL explicitly because bindString and bindLong take
        // non-null values; the same pattern repeats for each nullable column below.
        if (entity.getId() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, entity.getId());
        }
        // seq and chatType are bound without a null check, so these two columns never receive NULL
        // from this adapter.
        statement.bindLong(3, entity.getSeq());
        statement.bindLong(4, entity.getChatType());
        if (entity.getFriendId() == null) {
          statement.bindNull(5);
        } else {
          statement.bindString(5, entity.getFriendId());
        }
        if (entity.getGroupId() == null) {
          statement.bindNull(6);
        } else {
          statement.bindString(6, entity.getGroupId());
        }
        // groupType is a nullable integer bound as a long; the read side brings it back with
        // getInt.
        if (entity.getGroupType() == null) {
          statement.bindNull(7);
        } else {
          statement.bindLong(7, entity.getGroupType());
        }
        if (entity.getName() == null) {
          statement.bindNull(8);
        } else {
          statement.bindString(8, entity.getName());
        }
        if (entity.getNickname() == null) {
          statement.bindNull(9);
        } else {
          statement.bindString(9, entity.getNickname());
        }
        if (entity.getAlias() == null) {
          statement.bindNull(10);
        } else {
          statement.bindString(10, entity.getAlias());
        }
        if (entity.getAvatar() == null) {
          statement.bindNull(11);
        } else {
          statement.bindString(11, entity.getAvatar());
        }
        if (entity.getAvatarThumb() == null) {
          statement.bindNull(12);
        } else {
          statement.bindString(12, entity.getAvatarThumb());
        }
        if (entity.getSendId() == null) {
          statement.bindNull(13);
        } else {
          statement.bindString(13, entity.getSendId());
        }
        if (entity.getSendNickname() == null) {
          statement.bindNull(14);
        } else {
          statement.bindString(14, entity.getSendNickname());
        }
        if (entity.getContent() == null) {
          statement.bindNull(15);
        } else {
          statement.bindString(15, entity.getContent());
        }
        if (entity.getType() == null) {
          statement.bindNull(16);
        } else {
          statement.bindLong(16, entity.getType());
        }
        if (entity.getSendTime() == null) {
          statement.bindNull(17);
        } else {
          statement.bindLong(17, entity.getSendTime());
        }
        if (entity.getNonce() == null) {
          statement.bindNull(18);
        } else {
          statement.bindString(18, entity.getNonce());
        }
        if (entity.getMessageId() == null) {
          statement.bindNull(19);
        } else {
          statement.bindString(19, entity.getMessageId());
        }
        // Boolean flags go through booleanToInt; if the converter returns null, the column stores
        // SQL NULL instead of a number.
        final Integer _tmp = __groupConverters.booleanToInt(entity.isDnd());
        if (_tmp == null) {
          statement.bindNull(20);
        } else {
          statement.bindLong(20, _tmp);
        }
        // top feeds the first ORDER BY key in getChats, so the integer booleanToInt produces here
        // decides whether a chat sorts ahead of the others.
        final Integer _tmp_1 = __groupConverters.booleanToInt(entity.getTop());
        if (_tmp_1 == null) {
          statement.bindNull(21);
        } else {
          statement.bindLong(21, _tmp_1);
        }
        // topTime is stored and read back, but getChats' ordering does not use it.
        if (entity.getTopTime() == null) {
          statement.bindNull(22);
        } else {
          statement.bindLong(22, entity.getTopTime());
        }
        // The list of user ids is collapsed into one string by listLongToString and restored by
        // stringToListLong when read; the stored format is whatever those two methods agree on.
        final String _tmp_2 = __groupConverters.listLongToString(entity.getAtUserIds());
        if (_tmp_2 == null) {
          statement.bindNull(23);
        } else {
          statement.bindString(23, _tmp_2);
        }
        // hasAtUserIds is a primitive boolean stored inline as 1 or 0 rather than through the
        // converter, so this column is never NULL.
        final int _tmp_3 = entity.getHasAtUserIds() ? 1 : 0;
        statement.bindLong(24, _tmp_3);
        // isMuted is already an Integer, so it is stored as-is, without the Boolean converter used
        // for the flags around it.
        if (entity.isMuted() == null) {
          statement.bindNull(25);
        } else {
          statement.bindLong(25, entity.isMuted());
        }
        final Integer _tmp_4 = __groupConverters.booleanToInt(entity.getForbiddenSpeech());
        if (_tmp_4 == null) {
          statement.bindNull(26);
        } else {
          statement.bindLong(26, _tmp_4);
        }
        final Integer _tmp_5 = __groupConverters.booleanToInt(entity.isBanned());
        if (_tmp_5 == null) {
          statement.bindNull(27);
        } else {
          statement.bindLong(27, _tmp_5);
        }
        if (entity.getReason() == null) {
          statement.bindNull(28);
        } else {
          statement.bindString(28, entity.getReason());
        }
        if (entity.getNum() == null) {
          statement.bindNull(29);
        } else {
          statement.bindLong(29, entity.getNum());
        }
        final Integer _tmp_6 = __groupConverters.booleanToInt(entity.getHasGroupNotice());
        if (_tmp_6 == null) {
          statement.bindNull(30);
        } else {
          statement.bindLong(30, _tmp_6);
        }
        // isSel is stored as 1 or 0 like hasAtUserIds; index 31 is the last placeholder of the
        // insert.
        final int _tmp_7 = entity.isSel() ? 1 : 0;
        statement.bindLong(31, _tmp_7);
      }
    };
    this.__updateAdapterOfChatBean = new EntityDeletionOrUpdateAdapter<ChatBean>(__db) {
      @Override
      public String createQuery() {
        // Same 31 columns as the insert, plus a 32nd placeholder for the WHERE clause. Because
        // bind puts the entity's own chatKey at both index 1 and index 32, this statement rewrites
        // the row that already has that key and never moves a row to a different key.
        return "UPDATE OR REPLACE `chats` SET `chatKey` = ?,`id` = ?,`seq` = ?,`chatType` = ?,`friendId` = ?,`groupId` = ?,`groupType` = ?,`name` = ?,`nickname` = ?,`alias` = ?,`avatar` = ?,`avatarThumb` = ?,`sendId` = ?,`sendNickname` = ?,`content` = ?,`type` = ?,`sendTime` = ?,`nonce` = ?,`messageId` = ?,`isDnd` = ?,`top` = ?,`topTime` = ?,`atUserIds` = ?,`hasAtUserIds` = ?,`isMuted` = ?,`forbiddenSpeech` = ?,`isBanned` = ?,`reason` = ?,`num` = ?,`hasGroupNotice` = ?,`isSel` = ? WHERE `chatKey` = ?";
      }

      // All 32 indexes are set on every call. Indexes 1 to 31 are bound exactly as in the
      // insertion adapter, so a column added to one bind method must be added at the same index in
      // the other.
      @Override
      public void bind(final SupportSQLiteStatement statement,
          final ChatBean entity) {
        statement.bindString(1, entity.getChatKey());
        if (entity.getId() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, entity.getId());
        }
        statement.bindLong(3, entity.getSeq());
        statement.bindLong(4, entity.getChatType());
        if (entity.getFriendId() == null) {
          statement.bindNull(5);
        } else {
          statement.bindString(5, entity.getFriendId());
        }
        if (entity.getGroupId() == null) {
          statement.bindNull(6);
        } else {
          statement.bindString(6, entity.getGroupId());
        }
        if (entity.getGroupType() == null) {
          statement.bindNull(7);
        } else {
          statement.bindLong(7, entity.getGroupType());
        }
        if (entity.getName() == null) {
          statement.bindNull(8);
        } else {
          statement.bindString(8, entity.getName());
        }
        if (entity.getNickname() == null) {
          statement.bindNull(9);
        } else {
          statement.bindString(9, entity.getNickname());
        }
        if (entity.getAlias() == null) {
          statement.bindNull(10);
        } else {
          statement.bindString(10, entity.getAlias());
        }
        if (entity.getAvatar() == null) {
          statement.bindNull(11);
        } else {
          statement.bindString(11, entity.getAvatar());
        }
        if (entity.getAvatarThumb() == null) {
          statement.bindNull(12);
        } else {
          statement.bindString(12, entity.getAvatarThumb());
        }
        if (entity.getSendId() == null) {
          statement.bindNull(13);
        } else {
          statement.bindString(13, entity.getSendId());
        }
        if (entity.getSendNickname() == null) {
          statement.bindNull(14);
        } else {
          statement.bindString(14, entity.getSendNickname());
        }
        if (entity.getContent() == null) {
          statement.bindNull(15);
        } else {
          statement.bindString(15, entity.getContent());
        }
        if (entity.getType() == null) {
          statement.bindNull(16);
        } else {
          statement.bindLong(16, entity.getType());
        }
        if (entity.getSendTime() == null) {
          statement.bindNull(17);
        } else {
          statement.bindLong(17, entity.getSendTime());
        }
        if (entity.getNonce() == null) {
          statement.bindNull(18);
        } else {
          statement.bindString(18, entity.getNonce());
        }
        if (entity.getMessageId() == null) {
          statement.bindNull(19);
        } else {
          statement.bindString(19, entity.getMessageId());
        }
        final Integer _tmp = __groupConverters.booleanToInt(entity.isDnd());
        if (_tmp == null) {
          statement.bindNull(20);
        } else {
          statement.bindLong(20, _tmp);
        }
        final Integer _tmp_1 = __groupConverters.booleanToInt(entity.getTop());
        if (_tmp_1 == null) {
          statement.bindNull(21);
        } else {
          statement.bindLong(21, _tmp_1);
        }
        if (entity.getTopTime() == null) {
          statement.bindNull(22);
        } else {
          statement.bindLong(22, entity.getTopTime());
        }
        final String _tmp_2 = __groupConverters.listLongToString(entity.getAtUserIds());
        if (_tmp_2 == null) {
          statement.bindNull(23);
        } else {
          statement.bindString(23, _tmp_2);
        }
        final int _tmp_3 = entity.getHasAtUserIds() ? 1 : 0;
        statement.bindLong(24, _tmp_3);
        if (entity.isMuted() == null) {
          statement.bindNull(25);
        } else {
          statement.bindLong(25, entity.isMuted());
        }
        final Integer _tmp_4 = __groupConverters.booleanToInt(entity.getForbiddenSpeech());
        if (_tmp_4 == null) {
          statement.bindNull(26);
        } else {
          statement.bindLong(26, _tmp_4);
        }
        final Integer _tmp_5 = __groupConverters.booleanToInt(entity.isBanned());
        if (_tmp_5 == null) {
          statement.bindNull(27);
        } else {
          statement.bindLong(27, _tmp_5);
        }
        if (entity.getReason() == null) {
          statement.bindNull(28);
        } else {
          statement.bindString(28, entity.getReason());
        }
        if (entity.getNum() == null) {
          statement.bindNull(29);
        } else {
          statement.bindLong(29, entity.getNum());
        }
        final Integer _tmp_6 = __groupConverters.booleanToInt(entity.getHasGroupNotice());
        if (_tmp_6 == null) {
          statement.bindNull(30);
        } else {
          statement.bindLong(30, _tmp_6);
        }
        final int _tmp_7 = entity.isSel() ? 1 : 0;
        statement.bindLong(31, _tmp_7);
        // Index 32 selects the row to change: with chatKey "a" the statement ends in WHERE chatKey
        // = 'a'. If no row has that key, nothing is written.
        statement.bindString(32, entity.getChatKey());
      }
    };
    // The three delete statements get their arguments at call time and their text never changes,
    // which is why each can be compiled once and reused.
    this.__preparedStmtOfDeleteByGroupId = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM chats WHERE groupId = ?";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteByFriendId = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Matches on both friendId and chatType, so a friendId stored under two chat types loses
        // only the row of the given type.
        final String _query = "DELETE FROM chats WHERE friendId = ? AND chatType = ?";
        return _query;
      }
    };
    this.__preparedStmtOfClearAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // No WHERE clause, so every row of chats is removed.
        final String _query = "DELETE FROM chats";
        return _query;
      }
    };
  }

  /**
   * Returns an empty list because this class creates its GroupConverters itself in a field
   * initialiser, so no converter has to be supplied from outside.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  /**
   * Suspends until the row is written; a bean whose key already exists replaces the stored row
   * instead of failing.
   */
  @Override
  public Object upsert(final ChatBean chat, final Continuation<? super Unit> $completion) {
    // Because the second argument is true, CoroutinesRoom.execute runs the callable on Room's
    // transaction dispatcher and resumes the caller with the callable's Unit result.
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        // setTransactionSuccessful must come after the insert and before endTransaction; if insert
        // throws, the finally block ends the transaction without it and the insert is rolled back.
        __db.beginTransaction();
        try {
          __insertionAdapterOfChatBean.insert(chat);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  /**
   * Writes the whole list in one transaction, so an exception on any item rolls back the rows
   * already inserted. An empty list commits an empty transaction and changes nothing.
   */
  @Override
  public Object upsertAll(final List<ChatBean> chats, final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          // insert over an Iterable reuses one compiled statement and rebinds it for each bean in
          // list order, so when two beans collide under OR REPLACE the later one is the one kept.
          __insertionAdapterOfChatBean.insert(chats);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  /**
   * Unlike upsert, this only changes an existing row: the UPDATE is keyed on chatKey and its
   * affected-row count is discarded, so updating a chat that is not stored is silently a no-op.
   */
  @Override
  public Object updateChat(final ChatBean chat, final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          __updateAdapterOfChatBean.handle(chat);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  /**
   * Blocking read on the caller's thread, unlike the other reads in this class. Returns a new list
   * with every row, empty when the table is empty, never null.
   */
  @Override
  public List<ChatBean> getChats() {
    // Pinned rows first: the stored top integer is sorted descending, and a NULL top sorts after
    // any number because SQLite orders NULL lowest. Within equal top, newer sendTime comes first,
    // with NULL counted as 0 so it follows every positive time. chatKey DESC breaks remaining ties
    // so the order stays the same between calls. For example, rows stored as (top 1, sendTime 5),
    // (top 0, sendTime 9) and (top 0, sendTime NULL) come out in exactly that order.
    final String _sql = "\n"
            + "        SELECT * FROM chats\n"
            + "        ORDER BY \n"
            + "            top DESC,\n"
            + "            IFNULL(sendTime, 0) DESC,\n"
            + "            chatKey DESC\n"
            + "    ";
    // No bind arguments. acquire hands out a pooled query object that must be given back with
    // release, which the finally block does.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // Throws IllegalStateException if this thread carries a suspending transaction's marker but is
    // not itself inside that transaction, which happens when the call has moved off the context
    // withTransaction set up.
    __db.assertNotSuspendingTransaction();
    // false means the cursor is not first copied into memory, so rows are read directly while it
    // stays open.
    final Cursor _cursor = DBUtil.query(__db, _statement, false);
    try {
      // Column indexes are looked up by name once before the loop, so the mapping does not depend
      // on the column order SELECT * returns.
      final int _cursorIndexOfChatKey = CursorUtil.getColumnIndex(_cursor, "chatKey");
      final int _cursorIndexOfId = CursorUtil.getColumnIndex(_cursor, "id");
      final int _cursorIndexOfSeq = CursorUtil.getColumnIndex(_cursor, "seq");
      final int _cursorIndexOfChatType = CursorUtil.getColumnIndex(_cursor, "chatType");
      final int _cursorIndexOfFriendId = CursorUtil.getColumnIndex(_cursor, "friendId");
      final int _cursorIndexOfGroupId = CursorUtil.getColumnIndex(_cursor, "groupId");
      final int _cursorIndexOfGroupType = CursorUtil.getColumnIndex(_cursor, "groupType");
      final int _cursorIndexOfName = CursorUtil.getColumnIndex(_cursor, "name");
      final int _cursorIndexOfNickname = CursorUtil.getColumnIndex(_cursor, "nickname");
      final int _cursorIndexOfAlias = CursorUtil.getColumnIndex(_cursor, "alias");
      final int _cursorIndexOfAvatar = CursorUtil.getColumnIndex(_cursor, "avatar");
      final int _cursorIndexOfAvatarThumb = CursorUtil.getColumnIndex(_cursor, "avatarThumb");
      final int _cursorIndexOfSendId = CursorUtil.getColumnIndex(_cursor, "sendId");
      final int _cursorIndexOfSendNickname = CursorUtil.getColumnIndex(_cursor, "sendNickname");
      final int _cursorIndexOfContent = CursorUtil.getColumnIndex(_cursor, "content");
      final int _cursorIndexOfType = CursorUtil.getColumnIndex(_cursor, "type");
      final int _cursorIndexOfSendTime = CursorUtil.getColumnIndex(_cursor, "sendTime");
      final int _cursorIndexOfNonce = CursorUtil.getColumnIndex(_cursor, "nonce");
      final int _cursorIndexOfMessageId = CursorUtil.getColumnIndex(_cursor, "messageId");
      final int _cursorIndexOfIsDnd = CursorUtil.getColumnIndex(_cursor, "isDnd");
      final int _cursorIndexOfTop = CursorUtil.getColumnIndex(_cursor, "top");
      final int _cursorIndexOfTopTime = CursorUtil.getColumnIndex(_cursor, "topTime");
      final int _cursorIndexOfAtUserIds = CursorUtil.getColumnIndex(_cursor, "atUserIds");
      final int _cursorIndexOfHasAtUserIds = CursorUtil.getColumnIndex(_cursor, "hasAtUserIds");
      final int _cursorIndexOfIsMuted = CursorUtil.getColumnIndex(_cursor, "isMuted");
      final int _cursorIndexOfForbiddenSpeech = CursorUtil.getColumnIndex(_cursor, "forbiddenSpeech");
      final int _cursorIndexOfIsBanned = CursorUtil.getColumnIndex(_cursor, "isBanned");
      final int _cursorIndexOfReason = CursorUtil.getColumnIndex(_cursor, "reason");
      final int _cursorIndexOfNum = CursorUtil.getColumnIndex(_cursor, "num");
      final int _cursorIndexOfHasGroupNotice = CursorUtil.getColumnIndex(_cursor, "hasGroupNotice");
      final int _cursorIndexOfIsSel = CursorUtil.getColumnIndex(_cursor, "isSel");
      // Presized to the row count so adding every row does not grow the list.
      final List<ChatBean> _result = new ArrayList<ChatBean>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final ChatBean _item;
        final String _tmpChatKey;
        // chatKey, seq and chatType are read without an isNull check, matching the write side,
        // where they are never bound as NULL.
        _tmpChatKey = _cursor.getString(_cursorIndexOfChatKey);
        final String _tmpId;
        // Each nullable column is tested with isNull first, so SQL NULL becomes a Java null rather
        // than whatever getString, getInt or getLong would return; the same check repeats for
        // every nullable column below.
        if (_cursor.isNull(_cursorIndexOfId)) {
          _tmpId = null;
        } else {
          _tmpId = _cursor.getString(_cursorIndexOfId);
        }
        final long _tmpSeq;
        _tmpSeq = _cursor.getLong(_cursorIndexOfSeq);
        final int _tmpChatType;
        _tmpChatType = _cursor.getInt(_cursorIndexOfChatType);
        final String _tmpFriendId;
        if (_cursor.isNull(_cursorIndexOfFriendId)) {
          _tmpFriendId = null;
        } else {
          _tmpFriendId = _cursor.getString(_cursorIndexOfFriendId);
        }
        final String _tmpGroupId;
        if (_cursor.isNull(_cursorIndexOfGroupId)) {
          _tmpGroupId = null;
        } else {
          _tmpGroupId = _cursor.getString(_cursorIndexOfGroupId);
        }
        final Integer _tmpGroupType;
        if (_cursor.isNull(_cursorIndexOfGroupType)) {
          _tmpGroupType = null;
        } else {
          _tmpGroupType = _cursor.getInt(_cursorIndexOfGroupType);
        }
        final String _tmpName;
        if (_cursor.isNull(_cursorIndexOfName)) {
          _tmpName = null;
        } else {
          _tmpName = _cursor.getString(_cursorIndexOfName);
        }
        final String _tmpNickname;
        if (_cursor.isNull(_cursorIndexOfNickname)) {
          _tmpNickname = null;
        } else {
          _tmpNickname = _cursor.getString(_cursorIndexOfNickname);
        }
        final String _tmpAlias;
        if (_cursor.isNull(_cursorIndexOfAlias)) {
          _tmpAlias = null;
        } else {
          _tmpAlias = _cursor.getString(_cursorIndexOfAlias);
        }
        final String _tmpAvatar;
        if (_cursor.isNull(_cursorIndexOfAvatar)) {
          _tmpAvatar = null;
        } else {
          _tmpAvatar = _cursor.getString(_cursorIndexOfAvatar);
        }
        final String _tmpAvatarThumb;
        if (_cursor.isNull(_cursorIndexOfAvatarThumb)) {
          _tmpAvatarThumb = null;
        } else {
          _tmpAvatarThumb = _cursor.getString(_cursorIndexOfAvatarThumb);
        }
        final String _tmpSendId;
        if (_cursor.isNull(_cursorIndexOfSendId)) {
          _tmpSendId = null;
        } else {
          _tmpSendId = _cursor.getString(_cursorIndexOfSendId);
        }
        final String _tmpSendNickname;
        if (_cursor.isNull(_cursorIndexOfSendNickname)) {
          _tmpSendNickname = null;
        } else {
          _tmpSendNickname = _cursor.getString(_cursorIndexOfSendNickname);
        }
        final String _tmpContent;
        if (_cursor.isNull(_cursorIndexOfContent)) {
          _tmpContent = null;
        } else {
          _tmpContent = _cursor.getString(_cursorIndexOfContent);
        }
        final Integer _tmpType;
        if (_cursor.isNull(_cursorIndexOfType)) {
          _tmpType = null;
        } else {
          _tmpType = _cursor.getInt(_cursorIndexOfType);
        }
        final Long _tmpSendTime;
        if (_cursor.isNull(_cursorIndexOfSendTime)) {
          _tmpSendTime = null;
        } else {
          _tmpSendTime = _cursor.getLong(_cursorIndexOfSendTime);
        }
        final String _tmpNonce;
        if (_cursor.isNull(_cursorIndexOfNonce)) {
          _tmpNonce = null;
        } else {
          _tmpNonce = _cursor.getString(_cursorIndexOfNonce);
        }
        final String _tmpMessageId;
        if (_cursor.isNull(_cursorIndexOfMessageId)) {
          _tmpMessageId = null;
        } else {
          _tmpMessageId = _cursor.getString(_cursorIndexOfMessageId);
        }
        // The stored value is read into a nullable Integer and handed to intToBoolean, reversing
        // booleanToInt on the write side; a NULL column passes null to the converter.
        final Integer _tmp;
        if (_cursor.isNull(_cursorIndexOfIsDnd)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getInt(_cursorIndexOfIsDnd);
        }
        final Boolean _tmpIsDnd;
        _tmpIsDnd = __groupConverters.intToBoolean(_tmp);
        final Integer _tmp_1;
        if (_cursor.isNull(_cursorIndexOfTop)) {
          _tmp_1 = null;
        } else {
          _tmp_1 = _cursor.getInt(_cursorIndexOfTop);
        }
        final Boolean _tmpTop;
        _tmpTop = __groupConverters.intToBoolean(_tmp_1);
        final Long _tmpTopTime;
        if (_cursor.isNull(_cursorIndexOfTopTime)) {
          _tmpTopTime = null;
        } else {
          _tmpTopTime = _cursor.getLong(_cursorIndexOfTopTime);
        }
        final String _tmp_2;
        if (_cursor.isNull(_cursorIndexOfAtUserIds)) {
          _tmp_2 = null;
        } else {
          _tmp_2 = _cursor.getString(_cursorIndexOfAtUserIds);
        }
        final List<Long> _tmpAtUserIds;
        // Restores the user-id list from the single string written by listLongToString; a NULL
        // column passes null to stringToListLong.
        _tmpAtUserIds = __groupConverters.stringToListLong(_tmp_2);
        final boolean _tmpHasAtUserIds;
        final int _tmp_3;
        _tmp_3 = _cursor.getInt(_cursorIndexOfHasAtUserIds);
        // Any non-zero value reads as true, so a stored 1 and a stored 2 both give hasAtUserIds =
        // true.
        _tmpHasAtUserIds = _tmp_3 != 0;
        final Integer _tmpIsMuted;
        if (_cursor.isNull(_cursorIndexOfIsMuted)) {
          _tmpIsMuted = null;
        } else {
          // isMuted stays an Integer, mirroring how it was written without a converter.
          _tmpIsMuted = _cursor.getInt(_cursorIndexOfIsMuted);
        }
        final Integer _tmp_4;
        if (_cursor.isNull(_cursorIndexOfForbiddenSpeech)) {
          _tmp_4 = null;
        } else {
          _tmp_4 = _cursor.getInt(_cursorIndexOfForbiddenSpeech);
        }
        final Boolean _tmpForbiddenSpeech;
        _tmpForbiddenSpeech = __groupConverters.intToBoolean(_tmp_4);
        final Integer _tmp_5;
        if (_cursor.isNull(_cursorIndexOfIsBanned)) {
          _tmp_5 = null;
        } else {
          _tmp_5 = _cursor.getInt(_cursorIndexOfIsBanned);
        }
        final Boolean _tmpIsBanned;
        _tmpIsBanned = __groupConverters.intToBoolean(_tmp_5);
        final String _tmpReason;
        if (_cursor.isNull(_cursorIndexOfReason)) {
          _tmpReason = null;
        } else {
          _tmpReason = _cursor.getString(_cursorIndexOfReason);
        }
        final Integer _tmpNum;
        if (_cursor.isNull(_cursorIndexOfNum)) {
          _tmpNum = null;
        } else {
          _tmpNum = _cursor.getInt(_cursorIndexOfNum);
        }
        final Integer _tmp_6;
        if (_cursor.isNull(_cursorIndexOfHasGroupNotice)) {
          _tmp_6 = null;
        } else {
          _tmp_6 = _cursor.getInt(_cursorIndexOfHasGroupNotice);
        }
        final Boolean _tmpHasGroupNotice;
        _tmpHasGroupNotice = __groupConverters.intToBoolean(_tmp_6);
        final boolean _tmpIsSel;
        final int _tmp_7;
        _tmp_7 = _cursor.getInt(_cursorIndexOfIsSel);
        _tmpIsSel = _tmp_7 != 0;
        // Arguments are positional and follow the same order as the insert's column list, so a
        // field added to ChatBean must be added at the matching place here, in the insert and in
        // the update.
        _item = new ChatBean(_tmpChatKey,_tmpId,_tmpSeq,_tmpChatType,_tmpFriendId,_tmpGroupId,_tmpGroupType,_tmpName,_tmpNickname,_tmpAlias,_tmpAvatar,_tmpAvatarThumb,_tmpSendId,_tmpSendNickname,_tmpContent,_tmpType,_tmpSendTime,_tmpNonce,_tmpMessageId,_tmpIsDnd,_tmpTop,_tmpTopTime,_tmpAtUserIds,_tmpHasAtUserIds,_tmpIsMuted,_tmpForbiddenSpeech,_tmpIsBanned,_tmpReason,_tmpNum,_tmpHasGroupNotice,_tmpIsSel);
        _result.add(_item);
      }
      return _result;
    } finally {
      // The cursor is closed and the query released even if mapping a row throws. After release
      // the pooled _statement may serve another query and must not be touched again.
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Suspending lookup of one chat by friendId that resolves to null when no row matches. Only
   * friendId is compared, not chatType, and there is no ORDER BY, so when several rows share the
   * friendId this query does not decide which one LIMIT 1 returns.
   */
  @Override
  public Object getByFriendId(final String friendId, final Continuation<? super ChatBean> $completion) {
    final String _sql = "SELECT * FROM chats WHERE friendId = ? LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    // friendId is bound on the caller's thread before execute. The callable later uses and then
    // releases this same _statement.
    _statement.bindString(1, friendId);
    // The signal lets the running query be cancelled when the calling coroutine is cancelled.
    final CancellationSignal _cancellationSignal = new CancellationSignal();
    // false marks this as a plain read, so it runs without a transaction.
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<ChatBean>() {
      @Override
      public ChatBean call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false);
        try {
          final int _cursorIndexOfChatKey = CursorUtil.getColumnIndex(_cursor, "chatKey");
          final int _cursorIndexOfId = CursorUtil.getColumnIndex(_cursor, "id");
          final int _cursorIndexOfSeq = CursorUtil.getColumnIndex(_cursor, "seq");
          final int _cursorIndexOfChatType = CursorUtil.getColumnIndex(_cursor, "chatType");
          final int _cursorIndexOfFriendId = CursorUtil.getColumnIndex(_cursor, "friendId");
          final int _cursorIndexOfGroupId = CursorUtil.getColumnIndex(_cursor, "groupId");
          final int _cursorIndexOfGroupType = CursorUtil.getColumnIndex(_cursor, "groupType");
          final int _cursorIndexOfName = CursorUtil.getColumnIndex(_cursor, "name");
          final int _cursorIndexOfNickname = CursorUtil.getColumnIndex(_cursor, "nickname");
          final int _cursorIndexOfAlias = CursorUtil.getColumnIndex(_cursor, "alias");
          final int _cursorIndexOfAvatar = CursorUtil.getColumnIndex(_cursor, "avatar");
          final int _cursorIndexOfAvatarThumb = CursorUtil.getColumnIndex(_cursor, "avatarThumb");
          final int _cursorIndexOfSendId = CursorUtil.getColumnIndex(_cursor, "sendId");
          final int _cursorIndexOfSendNickname = CursorUtil.getColumnIndex(_cursor, "sendNickname");
          final int _cursorIndexOfContent = CursorUtil.getColumnIndex(_cursor, "content");
          final int _cursorIndexOfType = CursorUtil.getColumnIndex(_cursor, "type");
          final int _cursorIndexOfSendTime = CursorUtil.getColumnIndex(_cursor, "sendTime");
          final int _cursorIndexOfNonce = CursorUtil.getColumnIndex(_cursor, "nonce");
          final int _cursorIndexOfMessageId = CursorUtil.getColumnIndex(_cursor, "messageId");
          final int _cursorIndexOfIsDnd = CursorUtil.getColumnIndex(_cursor, "isDnd");
          final int _cursorIndexOfTop = CursorUtil.getColumnIndex(_cursor, "top");
          final int _cursorIndexOfTopTime = CursorUtil.getColumnIndex(_cursor, "topTime");
          final int _cursorIndexOfAtUserIds = CursorUtil.getColumnIndex(_cursor, "atUserIds");
          final int _cursorIndexOfHasAtUserIds = CursorUtil.getColumnIndex(_cursor, "hasAtUserIds");
          final int _cursorIndexOfIsMuted = CursorUtil.getColumnIndex(_cursor, "isMuted");
          final int _cursorIndexOfForbiddenSpeech = CursorUtil.getColumnIndex(_cursor, "forbiddenSpeech");
          final int _cursorIndexOfIsBanned = CursorUtil.getColumnIndex(_cursor, "isBanned");
          final int _cursorIndexOfReason = CursorUtil.getColumnIndex(_cursor, "reason");
          final int _cursorIndexOfNum = CursorUtil.getColumnIndex(_cursor, "num");
          final int _cursorIndexOfHasGroupNotice = CursorUtil.getColumnIndex(_cursor, "hasGroupNotice");
          final int _cursorIndexOfIsSel = CursorUtil.getColumnIndex(_cursor, "isSel");
          final ChatBean _result;
          // moveToFirst returns false on an empty result, leading to the null branch below;
          // otherwise only the first row is mapped.
          if (_cursor.moveToFirst()) {
            final String _tmpChatKey;
            _tmpChatKey = _cursor.getString(_cursorIndexOfChatKey);
            final String _tmpId;
            if (_cursor.isNull(_cursorIndexOfId)) {
              _tmpId = null;
            } else {
              _tmpId = _cursor.getString(_cursorIndexOfId);
            }
            final long _tmpSeq;
            _tmpSeq = _cursor.getLong(_cursorIndexOfSeq);
            final int _tmpChatType;
            _tmpChatType = _cursor.getInt(_cursorIndexOfChatType);
            final String _tmpFriendId;
            if (_cursor.isNull(_cursorIndexOfFriendId)) {
              _tmpFriendId = null;
            } else {
              _tmpFriendId = _cursor.getString(_cursorIndexOfFriendId);
            }
            final String _tmpGroupId;
            if (_cursor.isNull(_cursorIndexOfGroupId)) {
              _tmpGroupId = null;
            } else {
              _tmpGroupId = _cursor.getString(_cursorIndexOfGroupId);
            }
            final Integer _tmpGroupType;
            if (_cursor.isNull(_cursorIndexOfGroupType)) {
              _tmpGroupType = null;
            } else {
              _tmpGroupType = _cursor.getInt(_cursorIndexOfGroupType);
            }
            final String _tmpName;
            if (_cursor.isNull(_cursorIndexOfName)) {
              _tmpName = null;
            } else {
              _tmpName = _cursor.getString(_cursorIndexOfName);
            }
            final String _tmpNickname;
            if (_cursor.isNull(_cursorIndexOfNickname)) {
              _tmpNickname = null;
            } else {
              _tmpNickname = _cursor.getString(_cursorIndexOfNickname);
            }
            final String _tmpAlias;
            if (_cursor.isNull(_cursorIndexOfAlias)) {
              _tmpAlias = null;
            } else {
              _tmpAlias = _cursor.getString(_cursorIndexOfAlias);
            }
            final String _tmpAvatar;
            if (_cursor.isNull(_cursorIndexOfAvatar)) {
              _tmpAvatar = null;
            } else {
              _tmpAvatar = _cursor.getString(_cursorIndexOfAvatar);
            }
            final String _tmpAvatarThumb;
            if (_cursor.isNull(_cursorIndexOfAvatarThumb)) {
              _tmpAvatarThumb = null;
            } else {
              _tmpAvatarThumb = _cursor.getString(_cursorIndexOfAvatarThumb);
            }
            final String _tmpSendId;
            if (_cursor.isNull(_cursorIndexOfSendId)) {
              _tmpSendId = null;
            } else {
              _tmpSendId = _cursor.getString(_cursorIndexOfSendId);
            }
            final String _tmpSendNickname;
            if (_cursor.isNull(_cursorIndexOfSendNickname)) {
              _tmpSendNickname = null;
            } else {
              _tmpSendNickname = _cursor.getString(_cursorIndexOfSendNickname);
            }
            final String _tmpContent;
            if (_cursor.isNull(_cursorIndexOfContent)) {
              _tmpContent = null;
            } else {
              _tmpContent = _cursor.getString(_cursorIndexOfContent);
            }
            final Integer _tmpType;
            if (_cursor.isNull(_cursorIndexOfType)) {
              _tmpType = null;
            } else {
              _tmpType = _cursor.getInt(_cursorIndexOfType);
            }
            final Long _tmpSendTime;
            if (_cursor.isNull(_cursorIndexOfSendTime)) {
              _tmpSendTime = null;
            } else {
              _tmpSendTime = _cursor.getLong(_cursorIndexOfSendTime);
            }
            final String _tmpNonce;
            if (_cursor.isNull(_cursorIndexOfNonce)) {
              _tmpNonce = null;
            } else {
              _tmpNonce = _cursor.getString(_cursorIndexOfNonce);
            }
            final String _tmpMessageId;
            if (_cursor.isNull(_cursorIndexOfMessageId)) {
              _tmpMessageId = null;
            } else {
              _tmpMessageId = _cursor.getString(_cursorIndexOfMessageId);
            }
            final Integer _tmp;
            if (_cursor.isNull(_cursorIndexOfIsDnd)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getInt(_cursorIndexOfIsDnd);
            }
            final Boolean _tmpIsDnd;
            _tmpIsDnd = __groupConverters.intToBoolean(_tmp);
            final Integer _tmp_1;
            if (_cursor.isNull(_cursorIndexOfTop)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getInt(_cursorIndexOfTop);
            }
            final Boolean _tmpTop;
            _tmpTop = __groupConverters.intToBoolean(_tmp_1);
            final Long _tmpTopTime;
            if (_cursor.isNull(_cursorIndexOfTopTime)) {
              _tmpTopTime = null;
            } else {
              _tmpTopTime = _cursor.getLong(_cursorIndexOfTopTime);
            }
            final String _tmp_2;
            if (_cursor.isNull(_cursorIndexOfAtUserIds)) {
              _tmp_2 = null;
            } else {
              _tmp_2 = _cursor.getString(_cursorIndexOfAtUserIds);
            }
            final List<Long> _tmpAtUserIds;
            _tmpAtUserIds = __groupConverters.stringToListLong(_tmp_2);
            final boolean _tmpHasAtUserIds;
            final int _tmp_3;
            _tmp_3 = _cursor.getInt(_cursorIndexOfHasAtUserIds);
            _tmpHasAtUserIds = _tmp_3 != 0;
            final Integer _tmpIsMuted;
            if (_cursor.isNull(_cursorIndexOfIsMuted)) {
              _tmpIsMuted = null;
            } else {
              _tmpIsMuted = _cursor.getInt(_cursorIndexOfIsMuted);
            }
            final Integer _tmp_4;
            if (_cursor.isNull(_cursorIndexOfForbiddenSpeech)) {
              _tmp_4 = null;
            } else {
              _tmp_4 = _cursor.getInt(_cursorIndexOfForbiddenSpeech);
            }
            final Boolean _tmpForbiddenSpeech;
            _tmpForbiddenSpeech = __groupConverters.intToBoolean(_tmp_4);
            final Integer _tmp_5;
            if (_cursor.isNull(_cursorIndexOfIsBanned)) {
              _tmp_5 = null;
            } else {
              _tmp_5 = _cursor.getInt(_cursorIndexOfIsBanned);
            }
            final Boolean _tmpIsBanned;
            _tmpIsBanned = __groupConverters.intToBoolean(_tmp_5);
            final String _tmpReason;
            if (_cursor.isNull(_cursorIndexOfReason)) {
              _tmpReason = null;
            } else {
              _tmpReason = _cursor.getString(_cursorIndexOfReason);
            }
            final Integer _tmpNum;
            if (_cursor.isNull(_cursorIndexOfNum)) {
              _tmpNum = null;
            } else {
              _tmpNum = _cursor.getInt(_cursorIndexOfNum);
            }
            final Integer _tmp_6;
            if (_cursor.isNull(_cursorIndexOfHasGroupNotice)) {
              _tmp_6 = null;
            } else {
              _tmp_6 = _cursor.getInt(_cursorIndexOfHasGroupNotice);
            }
            final Boolean _tmpHasGroupNotice;
            _tmpHasGroupNotice = __groupConverters.intToBoolean(_tmp_6);
            final boolean _tmpIsSel;
            final int _tmp_7;
            _tmp_7 = _cursor.getInt(_cursorIndexOfIsSel);
            _tmpIsSel = _tmp_7 != 0;
            // Same column-to-field mapping as getChats, applied to a single row.
            _result = new ChatBean(_tmpChatKey,_tmpId,_tmpSeq,_tmpChatType,_tmpFriendId,_tmpGroupId,_tmpGroupType,_tmpName,_tmpNickname,_tmpAlias,_tmpAvatar,_tmpAvatarThumb,_tmpSendId,_tmpSendNickname,_tmpContent,_tmpType,_tmpSendTime,_tmpNonce,_tmpMessageId,_tmpIsDnd,_tmpTop,_tmpTopTime,_tmpAtUserIds,_tmpHasAtUserIds,_tmpIsMuted,_tmpForbiddenSpeech,_tmpIsBanned,_tmpReason,_tmpNum,_tmpHasGroupNotice,_tmpIsSel);
          } else {
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
          _statement.release();
        }
      }
    }, $completion);
  }

  /**
   * Removes the rows for one friendId and chatType inside a transaction. Deleting nothing is not
   * an error, since the affected-row count is ignored.
   */
  @Override
  public Object deleteByFriendId(final String friendId, final int chatType,
      final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        // acquire returns the cached compiled statement, or a fresh one if it is already in use by
        // another call; both arguments are bound again on every call.
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteByFriendId.acquire();
        int _argIndex = 1;
        _stmt.bindString(_argIndex, friendId);
        _argIndex = 2;
        _stmt.bindLong(_argIndex, chatType);
        // The outer finally returns the statement for reuse even if the delete throws. The inner
        // finally ends the transaction, which commits only if setTransactionSuccessful was
        // reached.
        try {
          __db.beginTransaction();
          try {
            _stmt.executeUpdateDelete();
            __db.setTransactionSuccessful();
            return Unit.INSTANCE;
          } finally {
            __db.endTransaction();
          }
        } finally {
          __preparedStmtOfDeleteByFriendId.release(_stmt);
        }
      }
    }, $completion);
  }

  /**
   * Deletes every row whose groupId matches the given value, in its own transaction; matching
   * nothing commits without change. The id is bound with bindLong at index 1.
   */
  @Override
  public Object deleteByGroupId(final long groupId, final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteByGroupId.acquire();
        int _argIndex = 1;
        _stmt.bindLong(_argIndex, groupId);
        try {
          __db.beginTransaction();
          try {
            _stmt.executeUpdateDelete();
            __db.setTransactionSuccessful();
            return Unit.INSTANCE;
          } finally {
            __db.endTransaction();
          }
        } finally {
          __preparedStmtOfDeleteByGroupId.release(_stmt);
        }
      }
    }, $completion);
  }

  /**
   * The SQL is built on each call because the number of placeholders depends on the list size, so
   * it is compiled fresh with compileStatement instead of coming from a cached shared statement.
   * For chatKeys ["a","b","c"] the text becomes DELETE FROM chats WHERE chatKey IN (?,?,?), and
   * the keys bind at indexes 1, 2 and 3.
   */
  @Override
  public Object deleteByChatKey(final List<String> chatKeys,
      final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        final StringBuilder _stringBuilder = new StringBuilder("DELETE FROM chats WHERE chatKey IN (");
        // An empty list gives IN (), which SQLite accepts and matches against no row, so nothing
        // is deleted.
        final int _inputSize = chatKeys.size();
        StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
        _stringBuilder.append(")");
        final String _sql = _stringBuilder.toString();
        final SupportSQLiteStatement _stmt = __db.compileStatement(_sql);
        int _argIndex = 1;
        // Keys are bound in list order. A duplicate key just repeats a value in the IN list, and
        // the matching row is deleted once.
        for (String _item : chatKeys) {
          _stmt.bindString(_argIndex, _item);
          _argIndex ++;
        }
        // Binding happens before the transaction starts; only executing the delete runs inside it.
        __db.beginTransaction();
        try {
          _stmt.executeUpdateDelete();
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  /**
   * Empties the chats table in one transaction, using the cached DELETE statement with no
   * arguments.
   */
  @Override
  public Object clearAll(final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        final SupportSQLiteStatement _stmt = __preparedStmtOfClearAll.acquire();
        try {
          __db.beginTransaction();
          try {
            _stmt.executeUpdateDelete();
            __db.setTransactionSuccessful();
            return Unit.INSTANCE;
          } finally {
            __db.endTransaction();
          }
        } finally {
          __preparedStmtOfClearAll.release(_stmt);
        }
      }
    }, $completion);
  }

  // Runs the interface's default implementation inside a database transaction.
  @Override
  public Object replaceAll(final List<ChatBean> chats, final Continuation<? super Unit> $completion) {
    // withTransaction suspends until the whole default body has finished. The DAO methods it calls
    // on ChatDao_Impl.this run inside this same transaction, so if the body throws, every change
    // it made is rolled back.
    return RoomDatabaseKt.withTransaction(__db, (__cont) -> ChatDao.DefaultImpls.replaceAll(ChatDao_Impl.this, chats, __cont), $completion);
  }

  // Runs the interface's default implementation inside a database transaction.
  @Override
  public Object diffSync(final List<ChatBean> chats, final Continuation<? super Unit> $completion) {
    // Same wrapping as replaceAll: the default diffSync body and every DAO call it makes commit
    // together, or not at all if it throws.
    return RoomDatabaseKt.withTransaction(__db, (__cont) -> ChatDao.DefaultImpls.diffSync(ChatDao_Impl.this, chats, __cont), $completion);
  }
}
