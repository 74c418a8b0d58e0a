/*
 * Stores and reads group membership rows in the group_members SQLite table through Room, turning
 * each row into a GroupMemberBean and back. Writes (single and batch upsert, a mute update and
 * three kinds of delete) run as suspending calls through CoroutinesRoom.execute, each wrapped in
 * its own transaction. Most of them reuse statements that the constructor sets up and that are
 * taken with acquire and given back with release. Reads come in three shapes: a blocking list
 * query, a suspending single lookup, and Flows from createFlow that re-run their query whenever
 * group_members changes, so a write made here reaches active observers. Every read builds the bean
 * from the columns the same way, passing the three flag columns through GroupConverters.
 */
package com.im.yxt.database;

import android.database.Cursor;
import android.os.CancellationSignal;

import androidx.room.CoroutinesRoom;

import com.im.yxt.common.network.entity.GroupMemberBean;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import kotlinx.coroutines.flow.Flow;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import kotlin.coroutines.Continuation;
import androidx.room.RoomSQLiteQuery;
import kotlin.Unit;
import androidx.sqlite.db.SupportSQLiteStatement;
import androidx.room.SharedSQLiteStatement;

import static androidx.room.util.CursorUtil.getColumnIndex;
import static androidx.room.util.DBUtil.query;
import static androidx.room.util.StringUtil.appendPlaceholders;

public final class GroupMemberDao_Impl implements GroupMemberDao {
  /**
   * Database that every statement, transaction and cursor here runs against; createFlow also
   * receives it, which is how the Flow queries learn that group_members has changed.
   */
  private final RoomDatabase __db;

  /**
   * Supplies and binds the INSERT OR REPLACE statement that both upsert and upsertAll run, so both
   * share one column mapping.
   */
  private final EntityInsertionAdapter<GroupMemberBean> __insertionAdapterOfGroupMemberBean;

  /**
   * Converts the Boolean flags quit, activelyQuit and online to and from the integers held in
   * their columns; the same instance serves writes in bind and reads in every query method.
   */
  private final GroupConverters __groupConverters = new GroupConverters();

  /**
   * Reusable UPDATE for setMuted; each call acquires it, binds three values, runs it and releases
   * it in a finally so the next call can take it again.
   */
  private final SharedSQLiteStatement __preparedStmtOfSetMuted;

  /**
   * Reusable single-row DELETE keyed by group and user, used only by delete.
   */
  private final SharedSQLiteStatement __preparedStmtOfDelete;

  /**
   * Reusable DELETE of a whole group's rows, used only by deleteByGroup.
   */
  private final SharedSQLiteStatement __preparedStmtOfDeleteByGroup;

  /**
   * Reusable parameterless DELETE of the entire table, used only by clearAll.
   */
  private final SharedSQLiteStatement __preparedStmtOfClearAll;

  /**
   * Only sets up the statement holders; each createQuery gives its SQL text when a statement is
   * needed, so building this object runs no SQL.
   */
  public GroupMemberDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfGroupMemberBean = new EntityInsertionAdapter<GroupMemberBean>(__db) {
      @Override
      public String createQuery() {
        // OR REPLACE makes this an upsert: a row that clashes with an existing row on a primary or
        // unique key replaces it instead of failing. The fifteen columns are listed in the same
        // order as the fifteen placeholders, and bind must follow that order.
        return "INSERT OR REPLACE INTO `group_members` (`groupId`,`userId`,`showNickName`,`remarkNickName`,`avatar`,`sex`,`joinTime`,`quit`,`activelyQuit`,`online`,`showGroupName`,`remarkGroupName`,`permissionType`,`isMuted`,`deptId`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement statement, GroupMemberBean value) {
        // groupId and userId come back as primitives, so these two columns never get NULL from
        // this binder.
        statement.bindLong(1, value.getGroupId());
        statement.bindLong(2, value.getUserId());
        if (value.getShowNickName() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, value.getShowNickName());
        }
        if (value.getRemarkNickName() == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, value.getRemarkNickName());
        }
        if (value.getAvatar() == null) {
          statement.bindNull(5);
        } else {
          statement.bindString(5, value.getAvatar());
        }
        if (value.getSex() == null) {
          statement.bindNull(6);
        } else {
          // sex is an Integer unboxed to a long here; the null check above keeps the unboxing from
          // throwing.
          statement.bindLong(6, value.getSex());
        }
        if (value.getJoinTime() == null) {
          statement.bindNull(7);
        } else {
          statement.bindString(7, value.getJoinTime());
        }
        // The flag goes through the converter first, and the converter's Integer result, not the
        // original Boolean, decides between NULL and a number.
        final Integer _tmp = __groupConverters.booleanToInt(value.getQuit());
        if (_tmp == null) {
          statement.bindNull(8);
        } else {
          statement.bindLong(8, _tmp);
        }
        final Integer _tmp_1 = __groupConverters.booleanToInt(value.getActivelyQuit());
        if (_tmp_1 == null) {
          statement.bindNull(9);
        } else {
          statement.bindLong(9, _tmp_1);
        }
        final Integer _tmp_2 = __groupConverters.booleanToInt(value.getOnline());
        if (_tmp_2 == null) {
          statement.bindNull(10);
        } else {
          statement.bindLong(10, _tmp_2);
        }
        if (value.getShowGroupName() == null) {
          statement.bindNull(11);
        } else {
          statement.bindString(11, value.getShowGroupName());
        }
        if (value.getRemarkGroupName() == null) {
          statement.bindNull(12);
        } else {
          statement.bindString(12, value.getRemarkGroupName());
        }
        if (value.getPermissionType() == null) {
          statement.bindNull(13);
        } else {
          statement.bindLong(13, value.getPermissionType());
        }
        // isMuted is bound as a number directly, with no converter, unlike the three Boolean flags
        // above.
        if (value.isMuted() == null) {
          statement.bindNull(14);
        } else {
          statement.bindLong(14, value.isMuted());
        }
        if (value.getDeptId() == null) {
          statement.bindNull(15);
        } else {
          // deptId is unboxed to a long only after the null check, the same guard used for sex,
          // permissionType and isMuted.
          statement.bindLong(15, value.getDeptId());
        }
      }
    };
    // Parameter order follows the SQL text: the new isMuted value is placeholder 1, then groupId
    // and userId select the row.
    this.__preparedStmtOfSetMuted = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "UPDATE group_members SET isMuted = ? WHERE groupId = ? AND userId = ?";
        return _query;
      }
    };
    // Placeholder 1 is groupId and 2 is userId; setMuted, delete and the lookups all use the same
    // pair to pick one member.
    this.__preparedStmtOfDelete = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM group_members WHERE groupId = ? AND userId = ?";
        return _query;
      }
    };
    // One placeholder, groupId; every member row of that group goes, whatever its other columns
    // hold.
    this.__preparedStmtOfDeleteByGroup = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM group_members WHERE groupId = ?";
        return _query;
      }
    };
    // No placeholders, so clearAll acquires and executes it without binding anything.
    this.__preparedStmtOfClearAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM group_members";
        return _query;
      }
    };
  }

  /**
   * Returns no converter classes: GroupConverters is created here as a field rather than asked for
   * from outside.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  @Override
  public Object upsert(final GroupMemberBean member, final Continuation<? super Unit> $completion) {
    // true asks CoroutinesRoom to run the callable as a transactional write; the explicit begin,
    // mark-successful and end calls inside still bracket the insert.
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          // If the insert throws, setTransactionSuccessful is skipped and endTransaction in the
          // finally rolls the insert back instead of committing it.
          __insertionAdapterOfGroupMemberBean.insert(member);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  @Override
  public Object upsertAll(final List<GroupMemberBean> members,
      final Continuation<? super Unit> $completion) {
    // The whole list is inserted inside one transaction, so either every row is written or, when
    // any insert throws, none are kept.
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          // The adapter binds and executes its statement once per bean in list order; an empty
          // list inserts nothing and just commits an empty transaction.
          __insertionAdapterOfGroupMemberBean.insert(members);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  @Override
  public Object setMuted(final long groupId, final long userId, final int isMuted,
      final Continuation<? super Unit> $completion) {
    // Updates isMuted on the one row matching groupId and userId; when no row matches the UPDATE
    // changes nothing and no error is raised.
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        // Values are bound before the transaction opens; the outer finally hands the statement
        // back whether execute succeeds or throws, so the shared statement is never left held.
        final SupportSQLiteStatement _stmt = __preparedStmtOfSetMuted.acquire();
        int _argIndex = 1;
        _stmt.bindLong(_argIndex, isMuted);
        _argIndex = 2;
        _stmt.bindLong(_argIndex, groupId);
        _argIndex = 3;
        _stmt.bindLong(_argIndex, userId);
        try {
          __db.beginTransaction();
          try {
            _stmt.execute();
            // Marks the update for commit; endTransaction below commits only because this line was
            // reached.
            __db.setTransactionSuccessful();
            return Unit.INSTANCE;
          } finally {
            __db.endTransaction();
          }
        } finally {
          __preparedStmtOfSetMuted.release(_stmt);
        }
      }
    }, $completion);
  }

  @Override
  public Object delete(final long groupId, final long userId, final Continuation<? super Unit> $completion) {
    // Removes one member row; a pair that does not exist leaves the table unchanged and does not
    // throw.
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        // Bound in the order the WHERE clause names them: groupId is placeholder 1, userId
        // placeholder 2.
        final SupportSQLiteStatement _stmt = __preparedStmtOfDelete.acquire();
        int _argIndex = 1;
        _stmt.bindLong(_argIndex, groupId);
        _argIndex = 2;
        _stmt.bindLong(_argIndex, userId);
        try {
          __db.beginTransaction();
          try {
            _stmt.execute();
            __db.setTransactionSuccessful();
            return Unit.INSTANCE;
          } finally {
            __db.endTransaction();
          }
        } finally {
          // Returning the statement here lets the next delete call reuse it rather than preparing
          // a new one.
          __preparedStmtOfDelete.release(_stmt);
        }
      }
    }, $completion);
  }

  @Override
  public Object deleteMembers(final long groupId, final List<Long> userIds,
      final Continuation<? super Unit> $completion) {
    // Removes several users of one group with a single statement inside one transaction. The SQL
    // is rebuilt on every call because its placeholder count follows the list size, which is why
    // no shared statement is used.
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        StringBuilder _stringBuilder = new StringBuilder("DELETE FROM group_members WHERE groupId = ? AND userId IN (");
        // For userIds [7, 9] the text ends in userId IN (?,?), and the binding below gives
        // placeholder 1 = groupId, 2 = 7, 3 = 9.
        final int _inputSize = userIds.size();
        // one "?" per user id inside the IN list
        appendPlaceholders(_stringBuilder, _inputSize);
        _stringBuilder.append(")");
        final String _sql = _stringBuilder.toString();
        // A fresh statement compiled from the text just built, bound only for this call.
        final SupportSQLiteStatement _stmt = __db.compileStatement(_sql);
        int _argIndex = 1;
        _stmt.bindLong(_argIndex, groupId);
        // User ids start at index 2 because index 1 already holds groupId; each loop turn moves
        // one index on.
        _argIndex = 2;
        // Each element is unboxed to a long, so a null entry in userIds would throw here, before
        // the transaction opens.
        for (long _item : userIds) {
          _stmt.bindLong(_argIndex, _item);
          _argIndex++;
        }
        __db.beginTransaction();
        try {
          _stmt.execute();
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  @Override
  public Object deleteByGroup(final long groupId, final Continuation<? super Unit> $completion) {
    // Drops every member row of one group in a single statement; rows of other groups are
    // untouched.
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteByGroup.acquire();
        int _argIndex = 1;
        // Only groupId is bound; the statement is released in the outer finally as in the other
        // shared-statement writes.
        _stmt.bindLong(_argIndex, groupId);
        try {
          __db.beginTransaction();
          try {
            _stmt.execute();
            __db.setTransactionSuccessful();
            return Unit.INSTANCE;
          } finally {
            __db.endTransaction();
          }
        } finally {
          __preparedStmtOfDeleteByGroup.release(_stmt);
        }
      }
    }, $completion);
  }

  @Override
  public Object clearAll(final Continuation<? super Unit> $completion) {
    // Empties the whole table; any active Flow over group_members then re-runs, so list Flows emit
    // empty lists and observeMember emits null.
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        // Nothing is bound before executing because the DELETE has no parameters.
        final SupportSQLiteStatement _stmt = __preparedStmtOfClearAll.acquire();
        try {
          __db.beginTransaction();
          try {
            _stmt.execute();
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

  @Override
  public Flow<List<GroupMemberBean>> observeMembers(final long groupId) {
    // Same SQL as getMembers: members sort by permissionType ascending, where SQLite places NULLs
    // first, then by showNickName with ASCII letters compared without case.
    final String _sql = "\n"
            + "        SELECT * FROM group_members\n"
            + "        WHERE groupId = ?\n"
            + "        ORDER BY permissionType ASC, showNickName COLLATE NOCASE ASC\n"
            + "    ";
    // The query is bound once here, and the same bound statement is run by every emission of the
    // returned Flow.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, groupId);
    // false means the read is not run as a transaction; naming group_members makes any write to
    // that table trigger call() again and emit a fresh list.
    return CoroutinesRoom.createFlow(__db, false, new String[] {"group_members"}, new Callable<List<GroupMemberBean>>() {
      @Override
      public List<GroupMemberBean> call() throws Exception {
        // Each run opens its own cursor and closes it in the finally, leaving _statement bound for
        // the next run.
        final Cursor _cursor = query(__db, _statement, false);
        try {
          // Column positions are looked up by name on each run, so SELECT * works whatever order
          // the table's columns are in.
          final int _cursorIndexOfGroupId = getColumnIndex(_cursor, "groupId");
          final int _cursorIndexOfUserId = getColumnIndex(_cursor, "userId");
          final int _cursorIndexOfShowNickName = getColumnIndex(_cursor, "showNickName");
          final int _cursorIndexOfRemarkNickName = getColumnIndex(_cursor, "remarkNickName");
          final int _cursorIndexOfAvatar = getColumnIndex(_cursor, "avatar");
          final int _cursorIndexOfSex = getColumnIndex(_cursor, "sex");
          final int _cursorIndexOfJoinTime = getColumnIndex(_cursor, "joinTime");
          final int _cursorIndexOfQuit = getColumnIndex(_cursor, "quit");
          final int _cursorIndexOfActivelyQuit = getColumnIndex(_cursor, "activelyQuit");
          final int _cursorIndexOfOnline = getColumnIndex(_cursor, "online");
          final int _cursorIndexOfShowGroupName = getColumnIndex(_cursor, "showGroupName");
          final int _cursorIndexOfRemarkGroupName = getColumnIndex(_cursor, "remarkGroupName");
          final int _cursorIndexOfPermissionType = getColumnIndex(_cursor, "permissionType");
          final int _cursorIndexOfIsMuted = getColumnIndex(_cursor, "isMuted");
          final int _cursorIndexOfDeptId = getColumnIndex(_cursor, "deptId");
          // Sized to the row count so the list does not need to grow while filling.
          final List<GroupMemberBean> _result = new ArrayList<GroupMemberBean>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final GroupMemberBean _item;
            final long _tmpGroupId;
            _tmpGroupId = _cursor.getLong(_cursorIndexOfGroupId);
            final long _tmpUserId;
            _tmpUserId = _cursor.getLong(_cursorIndexOfUserId);
            final String _tmpShowNickName;
            // Every nullable column is tested with isNull first, since the typed cursor getters
            // return primitives and cannot hand back null.
            if (_cursor.isNull(_cursorIndexOfShowNickName)) {
              _tmpShowNickName = null;
            } else {
              _tmpShowNickName = _cursor.getString(_cursorIndexOfShowNickName);
            }
            final String _tmpRemarkNickName;
            if (_cursor.isNull(_cursorIndexOfRemarkNickName)) {
              _tmpRemarkNickName = null;
            } else {
              _tmpRemarkNickName = _cursor.getString(_cursorIndexOfRemarkNickName);
            }
            final String _tmpAvatar;
            if (_cursor.isNull(_cursorIndexOfAvatar)) {
              _tmpAvatar = null;
            } else {
              _tmpAvatar = _cursor.getString(_cursorIndexOfAvatar);
            }
            final Integer _tmpSex;
            if (_cursor.isNull(_cursorIndexOfSex)) {
              _tmpSex = null;
            } else {
              _tmpSex = _cursor.getInt(_cursorIndexOfSex);
            }
            final String _tmpJoinTime;
            if (_cursor.isNull(_cursorIndexOfJoinTime)) {
              _tmpJoinTime = null;
            } else {
              _tmpJoinTime = _cursor.getString(_cursorIndexOfJoinTime);
            }
            final Boolean _tmpQuit;
            // _tmp holds the raw stored integer, or null, which the converter then maps to a
            // Boolean.
            final Integer _tmp;
            if (_cursor.isNull(_cursorIndexOfQuit)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getInt(_cursorIndexOfQuit);
            }
            _tmpQuit = __groupConverters.intToBoolean(_tmp);
            final Boolean _tmpActivelyQuit;
            final Integer _tmp_1;
            if (_cursor.isNull(_cursorIndexOfActivelyQuit)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getInt(_cursorIndexOfActivelyQuit);
            }
            _tmpActivelyQuit = __groupConverters.intToBoolean(_tmp_1);
            final Boolean _tmpOnline;
            final Integer _tmp_2;
            if (_cursor.isNull(_cursorIndexOfOnline)) {
              _tmp_2 = null;
            } else {
              _tmp_2 = _cursor.getInt(_cursorIndexOfOnline);
            }
            _tmpOnline = __groupConverters.intToBoolean(_tmp_2);
            final String _tmpShowGroupName;
            if (_cursor.isNull(_cursorIndexOfShowGroupName)) {
              _tmpShowGroupName = null;
            } else {
              _tmpShowGroupName = _cursor.getString(_cursorIndexOfShowGroupName);
            }
            final String _tmpRemarkGroupName;
            if (_cursor.isNull(_cursorIndexOfRemarkGroupName)) {
              _tmpRemarkGroupName = null;
            } else {
              _tmpRemarkGroupName = _cursor.getString(_cursorIndexOfRemarkGroupName);
            }
            final Integer _tmpPermissionType;
            if (_cursor.isNull(_cursorIndexOfPermissionType)) {
              _tmpPermissionType = null;
            } else {
              _tmpPermissionType = _cursor.getInt(_cursorIndexOfPermissionType);
            }
            final Integer _tmpIsMuted;
            if (_cursor.isNull(_cursorIndexOfIsMuted)) {
              _tmpIsMuted = null;
            } else {
              _tmpIsMuted = _cursor.getInt(_cursorIndexOfIsMuted);
            }
            final Long _tmpDeptId;
            if (_cursor.isNull(_cursorIndexOfDeptId)) {
              _tmpDeptId = null;
            } else {
              _tmpDeptId = _cursor.getLong(_cursorIndexOfDeptId);
            }
            // Constructor arguments follow the same column order bind uses, so a new column has to
            // be added in both places and in each query method.
            _item = new GroupMemberBean(_tmpGroupId,_tmpUserId,_tmpShowNickName,_tmpRemarkNickName,_tmpAvatar,_tmpSex,_tmpJoinTime,_tmpQuit,_tmpActivelyQuit,_tmpOnline,_tmpShowGroupName,_tmpRemarkGroupName,_tmpPermissionType,_tmpIsMuted,_tmpDeptId);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      // the query is reused on every emission, so it is only released when the callable is collected
      @Override
      public void finalize() {
        _statement.release();
      }
    });
  }

  @Override
  public List<GroupMemberBean> getMembers(final long groupId) {
    // Blocking version of observeMembers: same SQL and ordering, but it runs once on the calling
    // thread and returns a snapshot that later writes do not update.
    final String _sql = "\n"
            + "        SELECT * FROM group_members\n"
            + "        WHERE groupId = ?\n"
            + "        ORDER BY permissionType ASC, showNickName COLLATE NOCASE ASC\n"
            + "    ";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, groupId);
    // Throws if this thread is inside a transaction opened by a suspending Room call, where a
    // blocking query is not allowed.
    __db.assertNotSuspendingTransaction();
    // false asks for the cursor as returned, without first copying it.
    final Cursor _cursor = query(__db, _statement, false);
    try {
      final int _cursorIndexOfGroupId = getColumnIndex(_cursor, "groupId");
      final int _cursorIndexOfUserId = getColumnIndex(_cursor, "userId");
      final int _cursorIndexOfShowNickName = getColumnIndex(_cursor, "showNickName");
      final int _cursorIndexOfRemarkNickName = getColumnIndex(_cursor, "remarkNickName");
      final int _cursorIndexOfAvatar = getColumnIndex(_cursor, "avatar");
      final int _cursorIndexOfSex = getColumnIndex(_cursor, "sex");
      final int _cursorIndexOfJoinTime = getColumnIndex(_cursor, "joinTime");
      final int _cursorIndexOfQuit = getColumnIndex(_cursor, "quit");
      final int _cursorIndexOfActivelyQuit = getColumnIndex(_cursor, "activelyQuit");
      final int _cursorIndexOfOnline = getColumnIndex(_cursor, "online");
      final int _cursorIndexOfShowGroupName = getColumnIndex(_cursor, "showGroupName");
      final int _cursorIndexOfRemarkGroupName = getColumnIndex(_cursor, "remarkGroupName");
      final int _cursorIndexOfPermissionType = getColumnIndex(_cursor, "permissionType");
      final int _cursorIndexOfIsMuted = getColumnIndex(_cursor, "isMuted");
      final int _cursorIndexOfDeptId = getColumnIndex(_cursor, "deptId");
      // An empty group gives a zero-capacity list and the loop below never runs, so the result is
      // empty rather than null.
      final List<GroupMemberBean> _result = new ArrayList<GroupMemberBean>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final GroupMemberBean _item;
        final long _tmpGroupId;
        _tmpGroupId = _cursor.getLong(_cursorIndexOfGroupId);
        final long _tmpUserId;
        _tmpUserId = _cursor.getLong(_cursorIndexOfUserId);
        final String _tmpShowNickName;
        if (_cursor.isNull(_cursorIndexOfShowNickName)) {
          _tmpShowNickName = null;
        } else {
          _tmpShowNickName = _cursor.getString(_cursorIndexOfShowNickName);
        }
        final String _tmpRemarkNickName;
        if (_cursor.isNull(_cursorIndexOfRemarkNickName)) {
          _tmpRemarkNickName = null;
        } else {
          _tmpRemarkNickName = _cursor.getString(_cursorIndexOfRemarkNickName);
        }
        final String _tmpAvatar;
        if (_cursor.isNull(_cursorIndexOfAvatar)) {
          _tmpAvatar = null;
        } else {
          _tmpAvatar = _cursor.getString(_cursorIndexOfAvatar);
        }
        final Integer _tmpSex;
        if (_cursor.isNull(_cursorIndexOfSex)) {
          _tmpSex = null;
        } else {
          _tmpSex = _cursor.getInt(_cursorIndexOfSex);
        }
        final String _tmpJoinTime;
        if (_cursor.isNull(_cursorIndexOfJoinTime)) {
          _tmpJoinTime = null;
        } else {
          _tmpJoinTime = _cursor.getString(_cursorIndexOfJoinTime);
        }
        final Boolean _tmpQuit;
        final Integer _tmp;
        if (_cursor.isNull(_cursorIndexOfQuit)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getInt(_cursorIndexOfQuit);
        }
        // The converter also receives null when the column is NULL, so the Boolean field may end
        // up null.
        _tmpQuit = __groupConverters.intToBoolean(_tmp);
        final Boolean _tmpActivelyQuit;
        final Integer _tmp_1;
        if (_cursor.isNull(_cursorIndexOfActivelyQuit)) {
          _tmp_1 = null;
        } else {
          _tmp_1 = _cursor.getInt(_cursorIndexOfActivelyQuit);
        }
        _tmpActivelyQuit = __groupConverters.intToBoolean(_tmp_1);
        final Boolean _tmpOnline;
        final Integer _tmp_2;
        if (_cursor.isNull(_cursorIndexOfOnline)) {
          _tmp_2 = null;
        } else {
          _tmp_2 = _cursor.getInt(_cursorIndexOfOnline);
        }
        _tmpOnline = __groupConverters.intToBoolean(_tmp_2);
        final String _tmpShowGroupName;
        if (_cursor.isNull(_cursorIndexOfShowGroupName)) {
          _tmpShowGroupName = null;
        } else {
          _tmpShowGroupName = _cursor.getString(_cursorIndexOfShowGroupName);
        }
        final String _tmpRemarkGroupName;
        if (_cursor.isNull(_cursorIndexOfRemarkGroupName)) {
          _tmpRemarkGroupName = null;
        } else {
          _tmpRemarkGroupName = _cursor.getString(_cursorIndexOfRemarkGroupName);
        }
        final Integer _tmpPermissionType;
        if (_cursor.isNull(_cursorIndexOfPermissionType)) {
          _tmpPermissionType = null;
        } else {
          _tmpPermissionType = _cursor.getInt(_cursorIndexOfPermissionType);
        }
        final Integer _tmpIsMuted;
        if (_cursor.isNull(_cursorIndexOfIsMuted)) {
          _tmpIsMuted = null;
        } else {
          _tmpIsMuted = _cursor.getInt(_cursorIndexOfIsMuted);
        }
        final Long _tmpDeptId;
        if (_cursor.isNull(_cursorIndexOfDeptId)) {
          _tmpDeptId = null;
        } else {
          _tmpDeptId = _cursor.getLong(_cursorIndexOfDeptId);
        }
        // One bean per row, added in cursor order, which keeps the ORDER BY of the SQL.
        _item = new GroupMemberBean(_tmpGroupId,_tmpUserId,_tmpShowNickName,_tmpRemarkNickName,_tmpAvatar,_tmpSex,_tmpJoinTime,_tmpQuit,_tmpActivelyQuit,_tmpOnline,_tmpShowGroupName,_tmpRemarkGroupName,_tmpPermissionType,_tmpIsMuted,_tmpDeptId);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      // Unlike the Flow versions, this one-shot query releases its statement right after the
      // cursor closes.
      _statement.release();
    }
  }

  @Override
  public Object getMember(final long groupId, final long userId,
      final Continuation<? super GroupMemberBean> $completion) {
    // LIMIT 1 caps the result at one row; with both keys bound, at most one member is looked up.
    final String _sql = "SELECT * FROM group_members WHERE groupId = ? AND userId = ? LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, groupId);
    _argIndex = 2;
    _statement.bindLong(_argIndex, userId);
    // The signal is passed to CoroutinesRoom.execute together with the read callable.
    final CancellationSignal _cancellationSignal = new CancellationSignal();
    // false: a plain suspending read, not run as a transaction.
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<GroupMemberBean>() {
      @Override
      public GroupMemberBean call() throws Exception {
        final Cursor _cursor = query(__db, _statement, false);
        try {
          final int _cursorIndexOfGroupId = getColumnIndex(_cursor, "groupId");
          final int _cursorIndexOfUserId = getColumnIndex(_cursor, "userId");
          final int _cursorIndexOfShowNickName = getColumnIndex(_cursor, "showNickName");
          final int _cursorIndexOfRemarkNickName = getColumnIndex(_cursor, "remarkNickName");
          final int _cursorIndexOfAvatar = getColumnIndex(_cursor, "avatar");
          final int _cursorIndexOfSex = getColumnIndex(_cursor, "sex");
          final int _cursorIndexOfJoinTime = getColumnIndex(_cursor, "joinTime");
          final int _cursorIndexOfQuit = getColumnIndex(_cursor, "quit");
          final int _cursorIndexOfActivelyQuit = getColumnIndex(_cursor, "activelyQuit");
          final int _cursorIndexOfOnline = getColumnIndex(_cursor, "online");
          final int _cursorIndexOfShowGroupName = getColumnIndex(_cursor, "showGroupName");
          final int _cursorIndexOfRemarkGroupName = getColumnIndex(_cursor, "remarkGroupName");
          final int _cursorIndexOfPermissionType = getColumnIndex(_cursor, "permissionType");
          final int _cursorIndexOfIsMuted = getColumnIndex(_cursor, "isMuted");
          final int _cursorIndexOfDeptId = getColumnIndex(_cursor, "deptId");
          final GroupMemberBean _result;
          // moveToFirst is false on an empty cursor, which is the only path that yields the null
          // result.
          if (_cursor.moveToFirst()) {
            final long _tmpGroupId;
            _tmpGroupId = _cursor.getLong(_cursorIndexOfGroupId);
            final long _tmpUserId;
            _tmpUserId = _cursor.getLong(_cursorIndexOfUserId);
            final String _tmpShowNickName;
            if (_cursor.isNull(_cursorIndexOfShowNickName)) {
              _tmpShowNickName = null;
            } else {
              _tmpShowNickName = _cursor.getString(_cursorIndexOfShowNickName);
            }
            final String _tmpRemarkNickName;
            if (_cursor.isNull(_cursorIndexOfRemarkNickName)) {
              _tmpRemarkNickName = null;
            } else {
              _tmpRemarkNickName = _cursor.getString(_cursorIndexOfRemarkNickName);
            }
            final String _tmpAvatar;
            if (_cursor.isNull(_cursorIndexOfAvatar)) {
              _tmpAvatar = null;
            } else {
              _tmpAvatar = _cursor.getString(_cursorIndexOfAvatar);
            }
            final Integer _tmpSex;
            if (_cursor.isNull(_cursorIndexOfSex)) {
              _tmpSex = null;
            } else {
              _tmpSex = _cursor.getInt(_cursorIndexOfSex);
            }
            final String _tmpJoinTime;
            if (_cursor.isNull(_cursorIndexOfJoinTime)) {
              _tmpJoinTime = null;
            } else {
              _tmpJoinTime = _cursor.getString(_cursorIndexOfJoinTime);
            }
            final Boolean _tmpQuit;
            final Integer _tmp;
            if (_cursor.isNull(_cursorIndexOfQuit)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getInt(_cursorIndexOfQuit);
            }
            // Flags read through the same converter as in the list queries, so one member mapped
            // here matches the same member in getMembers.
            _tmpQuit = __groupConverters.intToBoolean(_tmp);
            final Boolean _tmpActivelyQuit;
            final Integer _tmp_1;
            if (_cursor.isNull(_cursorIndexOfActivelyQuit)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getInt(_cursorIndexOfActivelyQuit);
            }
            _tmpActivelyQuit = __groupConverters.intToBoolean(_tmp_1);
            final Boolean _tmpOnline;
            final Integer _tmp_2;
            if (_cursor.isNull(_cursorIndexOfOnline)) {
              _tmp_2 = null;
            } else {
              _tmp_2 = _cursor.getInt(_cursorIndexOfOnline);
            }
            _tmpOnline = __groupConverters.intToBoolean(_tmp_2);
            final String _tmpShowGroupName;
            if (_cursor.isNull(_cursorIndexOfShowGroupName)) {
              _tmpShowGroupName = null;
            } else {
              _tmpShowGroupName = _cursor.getString(_cursorIndexOfShowGroupName);
            }
            final String _tmpRemarkGroupName;
            if (_cursor.isNull(_cursorIndexOfRemarkGroupName)) {
              _tmpRemarkGroupName = null;
            } else {
              _tmpRemarkGroupName = _cursor.getString(_cursorIndexOfRemarkGroupName);
            }
            final Integer _tmpPermissionType;
            if (_cursor.isNull(_cursorIndexOfPermissionType)) {
              _tmpPermissionType = null;
            } else {
              _tmpPermissionType = _cursor.getInt(_cursorIndexOfPermissionType);
            }
            final Integer _tmpIsMuted;
            if (_cursor.isNull(_cursorIndexOfIsMuted)) {
              _tmpIsMuted = null;
            } else {
              _tmpIsMuted = _cursor.getInt(_cursorIndexOfIsMuted);
            }
            final Long _tmpDeptId;
            if (_cursor.isNull(_cursorIndexOfDeptId)) {
              _tmpDeptId = null;
            } else {
              _tmpDeptId = _cursor.getLong(_cursorIndexOfDeptId);
            }
            // Only the first row is read; there is no loop because LIMIT 1 allows at most one row.
            _result = new GroupMemberBean(_tmpGroupId,_tmpUserId,_tmpShowNickName,_tmpRemarkNickName,_tmpAvatar,_tmpSex,_tmpJoinTime,_tmpQuit,_tmpActivelyQuit,_tmpOnline,_tmpShowGroupName,_tmpRemarkGroupName,_tmpPermissionType,_tmpIsMuted,_tmpDeptId);
          } else {
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
          // Releasing in the callable's finally means the statement is freed after this single
          // suspending run, whether it returned or threw.
          _statement.release();
        }
      }
    }, $completion);
  }

  @Override
  public Flow<GroupMemberBean> observeMember(final long groupId, final long userId) {
    // Flow of one member that re-queries on any write to group_members, including writes to other
    // groups, so it can emit an unchanged value again; it emits null while the row is missing and
    // a bean once upsert brings it back.
    final String _sql = "SELECT * FROM group_members WHERE groupId = ? AND userId = ? LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, groupId);
    _argIndex = 2;
    _statement.bindLong(_argIndex, userId);
    // Typed as a single bean, yet the callable may return null; collectors must allow for that
    // value.
    return CoroutinesRoom.createFlow(__db, false, new String[] {"group_members"}, new Callable<GroupMemberBean>() {
      @Override
      public GroupMemberBean call() throws Exception {
        // The cursor is opened per emission and closed in the finally, while the bound statement
        // stays alive across emissions.
        final Cursor _cursor = query(__db, _statement, false);
        try {
          final int _cursorIndexOfGroupId = getColumnIndex(_cursor, "groupId");
          final int _cursorIndexOfUserId = getColumnIndex(_cursor, "userId");
          final int _cursorIndexOfShowNickName = getColumnIndex(_cursor, "showNickName");
          final int _cursorIndexOfRemarkNickName = getColumnIndex(_cursor, "remarkNickName");
          final int _cursorIndexOfAvatar = getColumnIndex(_cursor, "avatar");
          final int _cursorIndexOfSex = getColumnIndex(_cursor, "sex");
          final int _cursorIndexOfJoinTime = getColumnIndex(_cursor, "joinTime");
          final int _cursorIndexOfQuit = getColumnIndex(_cursor, "quit");
          final int _cursorIndexOfActivelyQuit = getColumnIndex(_cursor, "activelyQuit");
          final int _cursorIndexOfOnline = getColumnIndex(_cursor, "online");
          final int _cursorIndexOfShowGroupName = getColumnIndex(_cursor, "showGroupName");
          final int _cursorIndexOfRemarkGroupName = getColumnIndex(_cursor, "remarkGroupName");
          final int _cursorIndexOfPermissionType = getColumnIndex(_cursor, "permissionType");
          final int _cursorIndexOfIsMuted = getColumnIndex(_cursor, "isMuted");
          final int _cursorIndexOfDeptId = getColumnIndex(_cursor, "deptId");
          final GroupMemberBean _result;
          // An absent row, for example after delete or deleteByGroup, gives an empty cursor and
          // makes this emission null.
          if (_cursor.moveToFirst()) {
            final long _tmpGroupId;
            _tmpGroupId = _cursor.getLong(_cursorIndexOfGroupId);
            final long _tmpUserId;
            _tmpUserId = _cursor.getLong(_cursorIndexOfUserId);
            final String _tmpShowNickName;
            if (_cursor.isNull(_cursorIndexOfShowNickName)) {
              _tmpShowNickName = null;
            } else {
              _tmpShowNickName = _cursor.getString(_cursorIndexOfShowNickName);
            }
            final String _tmpRemarkNickName;
            if (_cursor.isNull(_cursorIndexOfRemarkNickName)) {
              _tmpRemarkNickName = null;
            } else {
              _tmpRemarkNickName = _cursor.getString(_cursorIndexOfRemarkNickName);
            }
            final String _tmpAvatar;
            if (_cursor.isNull(_cursorIndexOfAvatar)) {
              _tmpAvatar = null;
            } else {
              _tmpAvatar = _cursor.getString(_cursorIndexOfAvatar);
            }
            final Integer _tmpSex;
            if (_cursor.isNull(_cursorIndexOfSex)) {
              _tmpSex = null;
            } else {
              _tmpSex = _cursor.getInt(_cursorIndexOfSex);
            }
            final String _tmpJoinTime;
            if (_cursor.isNull(_cursorIndexOfJoinTime)) {
              _tmpJoinTime = null;
            } else {
              _tmpJoinTime = _cursor.getString(_cursorIndexOfJoinTime);
            }
            final Boolean _tmpQuit;
            final Integer _tmp;
            if (_cursor.isNull(_cursorIndexOfQuit)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getInt(_cursorIndexOfQuit);
            }
            _tmpQuit = __groupConverters.intToBoolean(_tmp);
            final Boolean _tmpActivelyQuit;
            final Integer _tmp_1;
            if (_cursor.isNull(_cursorIndexOfActivelyQuit)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getInt(_cursorIndexOfActivelyQuit);
            }
            _tmpActivelyQuit = __groupConverters.intToBoolean(_tmp_1);
            final Boolean _tmpOnline;
            final Integer _tmp_2;
            if (_cursor.isNull(_cursorIndexOfOnline)) {
              _tmp_2 = null;
            } else {
              _tmp_2 = _cursor.getInt(_cursorIndexOfOnline);
            }
            _tmpOnline = __groupConverters.intToBoolean(_tmp_2);
            final String _tmpShowGroupName;
            if (_cursor.isNull(_cursorIndexOfShowGroupName)) {
              _tmpShowGroupName = null;
            } else {
              _tmpShowGroupName = _cursor.getString(_cursorIndexOfShowGroupName);
            }
            final String _tmpRemarkGroupName;
            if (_cursor.isNull(_cursorIndexOfRemarkGroupName)) {
              _tmpRemarkGroupName = null;
            } else {
              _tmpRemarkGroupName = _cursor.getString(_cursorIndexOfRemarkGroupName);
            }
            final Integer _tmpPermissionType;
            if (_cursor.isNull(_cursorIndexOfPermissionType)) {
              _tmpPermissionType = null;
            } else {
              _tmpPermissionType = _cursor.getInt(_cursorIndexOfPermissionType);
            }
            final Integer _tmpIsMuted;
            if (_cursor.isNull(_cursorIndexOfIsMuted)) {
              _tmpIsMuted = null;
            } else {
              _tmpIsMuted = _cursor.getInt(_cursorIndexOfIsMuted);
            }
            final Long _tmpDeptId;
            if (_cursor.isNull(_cursorIndexOfDeptId)) {
              _tmpDeptId = null;
            } else {
              _tmpDeptId = _cursor.getLong(_cursorIndexOfDeptId);
            }
            // Built the same way as in getMember, so both paths give equal beans for the same
            // stored row.
            _result = new GroupMemberBean(_tmpGroupId,_tmpUserId,_tmpShowNickName,_tmpRemarkNickName,_tmpAvatar,_tmpSex,_tmpJoinTime,_tmpQuit,_tmpActivelyQuit,_tmpOnline,_tmpShowGroupName,_tmpRemarkGroupName,_tmpPermissionType,_tmpIsMuted,_tmpDeptId);
          } else {
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      // the query is reused on every emission, so it is only released when the callable is collected
      @Override
      public void finalize() {
        _statement.release();
      }
    });
  }

  @Override
  public Flow<List<GroupMemberBean>> searchMembers(final long groupId, final String keyword) {
    // keyword is bound unchanged to both LIKE placeholders, so the caller picks the pattern: "ann"
    // matches only names equal to ann (SQLite's LIKE ignores ASCII case), while "%ann%" matches
    // any name containing ann. A row is kept when either name fits; a NULL name never matches.
    final String _sql = "\n"
            + "        SELECT * FROM group_members\n"
            + "        WHERE groupId = ?\n"
            + "          AND (\n"
            + "              showNickName    LIKE ?\n"
            + "           OR remarkNickName  LIKE ?\n"
            + "          )\n"
            + "        ORDER BY permissionType ASC, showNickName COLLATE NOCASE ASC\n"
            + "    ";
    // Three parameters: groupId first, then keyword for showNickName, then keyword again for
    // remarkNickName.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, groupId);
    _argIndex = 2;
    _statement.bindString(_argIndex, keyword);
    _argIndex = 3;
    _statement.bindString(_argIndex, keyword);
    // The keyword is fixed for the life of this Flow; each change to group_members re-runs the
    // same search, while a new keyword needs a new call.
    return CoroutinesRoom.createFlow(__db, false, new String[] {"group_members"}, new Callable<List<GroupMemberBean>>() {
      @Override
      public List<GroupMemberBean> call() throws Exception {
        // Every re-run walks the current matching rows from the start, so each emitted list is
        // complete rather than a delta.
        final Cursor _cursor = query(__db, _statement, false);
        try {
          final int _cursorIndexOfGroupId = getColumnIndex(_cursor, "groupId");
          final int _cursorIndexOfUserId = getColumnIndex(_cursor, "userId");
          final int _cursorIndexOfShowNickName = getColumnIndex(_cursor, "showNickName");
          final int _cursorIndexOfRemarkNickName = getColumnIndex(_cursor, "remarkNickName");
          final int _cursorIndexOfAvatar = getColumnIndex(_cursor, "avatar");
          final int _cursorIndexOfSex = getColumnIndex(_cursor, "sex");
          final int _cursorIndexOfJoinTime = getColumnIndex(_cursor, "joinTime");
          final int _cursorIndexOfQuit = getColumnIndex(_cursor, "quit");
          final int _cursorIndexOfActivelyQuit = getColumnIndex(_cursor, "activelyQuit");
          final int _cursorIndexOfOnline = getColumnIndex(_cursor, "online");
          final int _cursorIndexOfShowGroupName = getColumnIndex(_cursor, "showGroupName");
          final int _cursorIndexOfRemarkGroupName = getColumnIndex(_cursor, "remarkGroupName");
          final int _cursorIndexOfPermissionType = getColumnIndex(_cursor, "permissionType");
          final int _cursorIndexOfIsMuted = getColumnIndex(_cursor, "isMuted");
          final int _cursorIndexOfDeptId = getColumnIndex(_cursor, "deptId");
          // No matches give an empty list, which the Flow emits like any other result.
          final List<GroupMemberBean> _result = new ArrayList<GroupMemberBean>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final GroupMemberBean _item;
            final long _tmpGroupId;
            _tmpGroupId = _cursor.getLong(_cursorIndexOfGroupId);
            final long _tmpUserId;
            _tmpUserId = _cursor.getLong(_cursorIndexOfUserId);
            final String _tmpShowNickName;
            if (_cursor.isNull(_cursorIndexOfShowNickName)) {
              _tmpShowNickName = null;
            } else {
              _tmpShowNickName = _cursor.getString(_cursorIndexOfShowNickName);
            }
            final String _tmpRemarkNickName;
            if (_cursor.isNull(_cursorIndexOfRemarkNickName)) {
              _tmpRemarkNickName = null;
            } else {
              _tmpRemarkNickName = _cursor.getString(_cursorIndexOfRemarkNickName);
            }
            final String _tmpAvatar;
            if (_cursor.isNull(_cursorIndexOfAvatar)) {
              _tmpAvatar = null;
            } else {
              _tmpAvatar = _cursor.getString(_cursorIndexOfAvatar);
            }
            final Integer _tmpSex;
            if (_cursor.isNull(_cursorIndexOfSex)) {
              _tmpSex = null;
            } else {
              _tmpSex = _cursor.getInt(_cursorIndexOfSex);
            }
            final String _tmpJoinTime;
            if (_cursor.isNull(_cursorIndexOfJoinTime)) {
              _tmpJoinTime = null;
            } else {
              _tmpJoinTime = _cursor.getString(_cursorIndexOfJoinTime);
            }
            final Boolean _tmpQuit;
            final Integer _tmp;
            if (_cursor.isNull(_cursorIndexOfQuit)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getInt(_cursorIndexOfQuit);
            }
            // The three flags are mapped exactly as in observeMembers, so a search hit and a
            // full-list entry for the same member match.
            _tmpQuit = __groupConverters.intToBoolean(_tmp);
            final Boolean _tmpActivelyQuit;
            final Integer _tmp_1;
            if (_cursor.isNull(_cursorIndexOfActivelyQuit)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getInt(_cursorIndexOfActivelyQuit);
            }
            _tmpActivelyQuit = __groupConverters.intToBoolean(_tmp_1);
            final Boolean _tmpOnline;
            final Integer _tmp_2;
            if (_cursor.isNull(_cursorIndexOfOnline)) {
              _tmp_2 = null;
            } else {
              _tmp_2 = _cursor.getInt(_cursorIndexOfOnline);
            }
            _tmpOnline = __groupConverters.intToBoolean(_tmp_2);
            final String _tmpShowGroupName;
            if (_cursor.isNull(_cursorIndexOfShowGroupName)) {
              _tmpShowGroupName = null;
            } else {
              _tmpShowGroupName = _cursor.getString(_cursorIndexOfShowGroupName);
            }
            final String _tmpRemarkGroupName;
            if (_cursor.isNull(_cursorIndexOfRemarkGroupName)) {
              _tmpRemarkGroupName = null;
            } else {
              _tmpRemarkGroupName = _cursor.getString(_cursorIndexOfRemarkGroupName);
            }
            final Integer _tmpPermissionType;
            if (_cursor.isNull(_cursorIndexOfPermissionType)) {
              _tmpPermissionType = null;
            } else {
              _tmpPermissionType = _cursor.getInt(_cursorIndexOfPermissionType);
            }
            final Integer _tmpIsMuted;
            if (_cursor.isNull(_cursorIndexOfIsMuted)) {
              _tmpIsMuted = null;
            } else {
              _tmpIsMuted = _cursor.getInt(_cursorIndexOfIsMuted);
            }
            final Long _tmpDeptId;
            if (_cursor.isNull(_cursorIndexOfDeptId)) {
              _tmpDeptId = null;
            } else {
              _tmpDeptId = _cursor.getLong(_cursorIndexOfDeptId);
            }
            // Result order is the ORDER BY of the search SQL, the same permission-then-name order
            // as the full list.
            _item = new GroupMemberBean(_tmpGroupId,_tmpUserId,_tmpShowNickName,_tmpRemarkNickName,_tmpAvatar,_tmpSex,_tmpJoinTime,_tmpQuit,_tmpActivelyQuit,_tmpOnline,_tmpShowGroupName,_tmpRemarkGroupName,_tmpPermissionType,_tmpIsMuted,_tmpDeptId);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      // the query is reused on every emission, so it is only released when the callable is collected
      @Override
      public void finalize() {
        _statement.release();
      }
    });
  }
}
