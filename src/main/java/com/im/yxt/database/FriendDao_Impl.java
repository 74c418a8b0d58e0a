/*
 * Keeps the friends table in the local SQLite database in step with FriendBean objects, binding
 * and reading thirteen columns by fixed position in every statement. Writes are a REPLACE insert,
 * an insert-then-update upsert, a soft delete that only sets the deleted flag, and hard deletes by
 * id set or of the whole table, each wrapped in its own transaction. The list reads hide flagged
 * rows and, apart from the id list and search, share one ordering: pinned friends first, then
 * display name ignoring case, then friendId descending. Results come back as suspend calls, a
 * blocking list, a Flow that re-queries when the table changes, or LIMIT/OFFSET paging sources.
 * Every boolean column passes through the one GroupConverters field, so the binders and the cursor
 * readers must change together.
 */
package com.im.yxt.database;

import android.database.Cursor;
import android.os.CancellationSignal;

import androidx.room.CoroutinesRoom;

import com.im.yxt.common.network.entity.FriendBean;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Set;
import java.util.concurrent.Callable;

import kotlinx.coroutines.flow.Flow;

import kotlin.coroutines.Continuation;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.EntityUpsertionAdapter;
import androidx.room.paging.LimitOffsetPagingSource;
import androidx.paging.PagingSource;
import androidx.room.util.StringUtil;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.sqlite.db.SupportSQLiteStatement;
import kotlin.Unit;

/**
 * Implements FriendDao against the single RoomDatabase given to the constructor; all statement
 * objects built there belong to that database and are reused by every later call on this instance.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class FriendDao_Impl implements FriendDao {
  // Owns the connection, transactions and the invalidation tracking that observeAll and the paging
  // sources rely on; every method goes through it.
  private final RoomDatabase __db;

  // Statement for upsertAllReplace; its INSERT OR REPLACE wording makes a clash on an existing key
  // remove the old row and write the new one in its place.
  private final EntityInsertionAdapter<FriendBean> __insertionAdapterOfFriendBean;

  // One converter instance shared by all binders and cursor readers, so a boolean written by any
  // insert or update is read back by the same mapping.
  private final GroupConverters __groupConverters = new GroupConverters();

  // Pooled UPDATE used by softDelete; acquire and release bracket every use so the compiled
  // statement can be reused.
  private final SharedSQLiteStatement __preparedStmtOfSoftDelete;

  // Pooled DELETE used by clearForUser.
  private final SharedSQLiteStatement __preparedStmtOfClearForUser;

  // Pairs a plain insert with a keyed update for upsertAll; either statement only runs when upsert
  // is called.
  private final EntityUpsertionAdapter<FriendBean> __upsertionAdapterOfFriendBean;

  // Only builds the adapter objects; no SQL is compiled here, since each statement is compiled
  // when it is first acquired.
  public FriendDao_Impl(final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfFriendBean = new EntityInsertionAdapter<FriendBean>(__db) {
      @Override
      public String createQuery() {
        // The thirteen placeholders follow the column list order, and bind below must fill
        // positions 1 to 13 in exactly this order or values land in the wrong columns.
        return "INSERT OR REPLACE INTO `friends` (`friendId`,`accountNumber`,`nickname`,`avatar`,`alias`,`sex`,`deleted`,`isDnd`,`top`,`isBlockUser`,`online`,`friendDel`,`areaName`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(final SupportSQLiteStatement statement,
          final FriendBean entity) {
        // friendId is bound with no null check, so every entity passed in must carry an id; it is
        // also the key that decides which row gets replaced.
        statement.bindString(1, entity.getFriendId());
        // Each nullable text field is stored as SQL NULL when absent rather than as an empty
        // string, which is what the COALESCE and IS NOT NULL tests in the reads expect.
        if (entity.getAccountNumber() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, entity.getAccountNumber());
        }
        if (entity.getNickname() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, entity.getNickname());
        }
        if (entity.getAvatar() == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, entity.getAvatar());
        }
        if (entity.getAlias() == null) {
          statement.bindNull(5);
        } else {
          statement.bindString(5, entity.getAlias());
        }
        if (entity.getSex() == null) {
          statement.bindNull(6);
        } else {
          // sex is an Integer that is unboxed into bindLong only after the null check; reads turn
          // it back with getInt.
          statement.bindLong(6, entity.getSex());
        }
        // Every boolean flag goes through booleanToInt first; a null result is stored as NULL, and
        // the list queries later treat a NULL deleted or top as 0 through COALESCE.
        final Integer _tmp = __groupConverters.booleanToInt(entity.getDeleted());
        if (_tmp == null) {
          statement.bindNull(7);
        } else {
          statement.bindLong(7, _tmp);
        }
        final Integer _tmp_1 = __groupConverters.booleanToInt(entity.isDnd());
        if (_tmp_1 == null) {
          statement.bindNull(8);
        } else {
          statement.bindLong(8, _tmp_1);
        }
        final Integer _tmp_2 = __groupConverters.booleanToInt(entity.getTop());
        if (_tmp_2 == null) {
          statement.bindNull(9);
        } else {
          statement.bindLong(9, _tmp_2);
        }
        final Integer _tmp_3 = __groupConverters.booleanToInt(entity.isBlockUser());
        if (_tmp_3 == null) {
          statement.bindNull(10);
        } else {
          statement.bindLong(10, _tmp_3);
        }
        final Integer _tmp_4 = __groupConverters.booleanToInt(entity.getOnline());
        if (_tmp_4 == null) {
          statement.bindNull(11);
        } else {
          statement.bindLong(11, _tmp_4);
        }
        final Integer _tmp_5 = __groupConverters.booleanToInt(entity.getFriendDel());
        if (_tmp_5 == null) {
          statement.bindNull(12);
        } else {
          statement.bindLong(12, _tmp_5);
        }
        if (entity.getAreaName() == null) {
          statement.bindNull(13);
        } else {
          statement.bindString(13, entity.getAreaName());
        }
      }
    };
    // Shared statement with one parameter, the friend id; the row stays in the table with its flag
    // set.
    this.__preparedStmtOfSoftDelete = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Only the deleted column changes, so the list queries and getAllFriendIds stop returning
        // the row, while getOne, which has no deleted filter, still finds it.
        final String _query = "UPDATE friends SET deleted = 1 WHERE friendId = ?";
        return _query;
      }
    };
    this.__preparedStmtOfClearForUser = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // There is no WHERE clause, so every row in the table is removed whatever the caller
        // passes.
        final String _query = "DELETE FROM friends";
        return _query;
      }
    };
    // Upsert tries the insert adapter for each entity and, when the insert fails on a unique or
    // primary key conflict, runs the update adapter for that same entity instead; other constraint
    // errors are rethrown.
    this.__upsertionAdapterOfFriendBean = new EntityUpsertionAdapter<FriendBean>(
        new EntityInsertionAdapter<FriendBean>(__db) {
      @Override
      public String createQuery() {
        // Plain INSERT with no conflict clause on purpose: a clash on friendId has to raise the
        // constraint error that makes the upsert switch to the update statement.
        return "INSERT INTO `friends` (`friendId`,`accountNumber`,`nickname`,`avatar`,`alias`,`sex`,`deleted`,`isDnd`,`top`,`isBlockUser`,`online`,`friendDel`,`areaName`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(final SupportSQLiteStatement statement,
          final FriendBean entity) {
        statement.bindString(1, entity.getFriendId());
        if (entity.getAccountNumber() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, entity.getAccountNumber());
        }
        if (entity.getNickname() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, entity.getNickname());
        }
        if (entity.getAvatar() == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, entity.getAvatar());
        }
        if (entity.getAlias() == null) {
          statement.bindNull(5);
        } else {
          statement.bindString(5, entity.getAlias());
        }
        if (entity.getSex() == null) {
          statement.bindNull(6);
        } else {
          statement.bindLong(6, entity.getSex());
        }
        final Integer _tmp = __groupConverters.booleanToInt(entity.getDeleted());
        if (_tmp == null) {
          statement.bindNull(7);
        } else {
          statement.bindLong(7, _tmp);
        }
        final Integer _tmp_1 = __groupConverters.booleanToInt(entity.isDnd());
        if (_tmp_1 == null) {
          statement.bindNull(8);
        } else {
          statement.bindLong(8, _tmp_1);
        }
        final Integer _tmp_2 = __groupConverters.booleanToInt(entity.getTop());
        if (_tmp_2 == null) {
          statement.bindNull(9);
        } else {
          statement.bindLong(9, _tmp_2);
        }
        final Integer _tmp_3 = __groupConverters.booleanToInt(entity.isBlockUser());
        if (_tmp_3 == null) {
          statement.bindNull(10);
        } else {
          statement.bindLong(10, _tmp_3);
        }
        final Integer _tmp_4 = __groupConverters.booleanToInt(entity.getOnline());
        if (_tmp_4 == null) {
          statement.bindNull(11);
        } else {
          statement.bindLong(11, _tmp_4);
        }
        final Integer _tmp_5 = __groupConverters.booleanToInt(entity.getFriendDel());
        if (_tmp_5 == null) {
          statement.bindNull(12);
        } else {
          statement.bindLong(12, _tmp_5);
        }
        if (entity.getAreaName() == null) {
          statement.bindNull(13);
        } else {
          statement.bindString(13, entity.getAreaName());
        }
      }
    }, new EntityDeletionOrUpdateAdapter<FriendBean>(__db) {
      @Override
      public String createQuery() {
        // Rewrites all thirteen columns of the row whose friendId equals the fourteenth parameter,
        // so fields left null in the entity overwrite stored values with NULL.
        return "UPDATE `friends` SET `friendId` = ?,`accountNumber` = ?,`nickname` = ?,`avatar` = ?,`alias` = ?,`sex` = ?,`deleted` = ?,`isDnd` = ?,`top` = ?,`isBlockUser` = ?,`online` = ?,`friendDel` = ?,`areaName` = ? WHERE `friendId` = ?";
      }

      @Override
      public void bind(final SupportSQLiteStatement statement,
          final FriendBean entity) {
        // Position 1 sets friendId to the same id used in the WHERE clause, so the key itself
        // never changes through this update.
        statement.bindString(1, entity.getFriendId());
        if (entity.getAccountNumber() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, entity.getAccountNumber());
        }
        if (entity.getNickname() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, entity.getNickname());
        }
        if (entity.getAvatar() == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, entity.getAvatar());
        }
        if (entity.getAlias() == null) {
          statement.bindNull(5);
        } else {
          statement.bindString(5, entity.getAlias());
        }
        if (entity.getSex() == null) {
          statement.bindNull(6);
        } else {
          statement.bindLong(6, entity.getSex());
        }
        final Integer _tmp = __groupConverters.booleanToInt(entity.getDeleted());
        if (_tmp == null) {
          statement.bindNull(7);
        } else {
          statement.bindLong(7, _tmp);
        }
        final Integer _tmp_1 = __groupConverters.booleanToInt(entity.isDnd());
        if (_tmp_1 == null) {
          statement.bindNull(8);
        } else {
          statement.bindLong(8, _tmp_1);
        }
        final Integer _tmp_2 = __groupConverters.booleanToInt(entity.getTop());
        if (_tmp_2 == null) {
          statement.bindNull(9);
        } else {
          statement.bindLong(9, _tmp_2);
        }
        final Integer _tmp_3 = __groupConverters.booleanToInt(entity.isBlockUser());
        if (_tmp_3 == null) {
          statement.bindNull(10);
        } else {
          statement.bindLong(10, _tmp_3);
        }
        final Integer _tmp_4 = __groupConverters.booleanToInt(entity.getOnline());
        if (_tmp_4 == null) {
          statement.bindNull(11);
        } else {
          statement.bindLong(11, _tmp_4);
        }
        final Integer _tmp_5 = __groupConverters.booleanToInt(entity.getFriendDel());
        if (_tmp_5 == null) {
          statement.bindNull(12);
        } else {
          statement.bindLong(12, _tmp_5);
        }
        if (entity.getAreaName() == null) {
          statement.bindNull(13);
        } else {
          statement.bindString(13, entity.getAreaName());
        }
        // Position 14 feeds the WHERE clause; with an id that matches no row the update changes
        // nothing and raises no error.
        statement.bindString(14, entity.getFriendId());
      }
    });
  }

  // Upserts the whole list in one write transaction on Room's transaction executor; the call
  // suspends until it is done and resumes through arg1.
  @Override
  public Object upsertAll(final List<FriendBean> list, final Continuation<? super Unit> arg1) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        // The transaction spans the whole list, so a failure on any entity rolls back every row
        // written earlier in the same call.
        __db.beginTransaction();
        try {
          __upsertionAdapterOfFriendBean.upsert(list);
          // Marking success just before returning is what lets endTransaction commit; an exception
          // thrown by upsert skips it and the finally block rolls back.
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, arg1);
  }

  // Writes the list with INSERT OR REPLACE in one transaction; unlike upsertAll it needs no update
  // fallback, because a conflict on friendId replaces the whole stored row.
  @Override
  public Object upsertAllReplace(final List<FriendBean> list, final Continuation<? super Unit> p) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          // Each entity runs the same compiled statement, rebound per item; an empty list commits
          // an empty transaction and changes nothing.
          __insertionAdapterOfFriendBean.insert(list);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, p);
  }

  // Marks one friend as deleted without removing the row, inside a write transaction.
  @Override
  public Object softDelete(final String fid, final Continuation<? super Unit> arg1) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        // The shared statement is taken out of the pool and bound before the transaction starts;
        // the outer finally returns it to the pool even if the update throws.
        final SupportSQLiteStatement _stmt = __preparedStmtOfSoftDelete.acquire();
        int _argIndex = 1;
        // fid is the only parameter; an id that matches no row updates nothing and raises no
        // error.
        _stmt.bindString(_argIndex, fid);
        try {
          __db.beginTransaction();
          try {
            // executeUpdateDelete returns the number of changed rows, which is dropped here, so
            // callers cannot tell whether the friend existed.
            _stmt.executeUpdateDelete();
            __db.setTransactionSuccessful();
            return Unit.INSTANCE;
          } finally {
            __db.endTransaction();
          }
        } finally {
          __preparedStmtOfSoftDelete.release(_stmt);
        }
      }
    }, arg1);
  }

  // Empties the friends table in a write transaction, using the same acquire, execute and release
  // order as softDelete.
  @Override
  public Object clearForUser(final Continuation<? super Unit> arg0) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        final SupportSQLiteStatement _stmt = __preparedStmtOfClearForUser.acquire();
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
          __preparedStmtOfClearForUser.release(_stmt);
        }
      }
    }, arg0);
  }

  // Hard deletes every row whose friendId is in the set; the SQL is built per call because the
  // placeholder count depends on the set size.
  @Override
  public Object deleteBatch(final Set<String> fids, final Continuation<? super Unit> arg1) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        // For a set of three ids the text becomes DELETE FROM friends WHERE friendId IN (?,?,?),
        // with one placeholder per element.
        final StringBuilder _sb = new StringBuilder("DELETE FROM friends WHERE friendId IN (");
        final int _inputSize = fids.size();
        // appendPlaceholders writes the comma-separated question marks for the given count, so
        // placeholders and bound values always agree.
        StringUtil.appendPlaceholders(_sb, _inputSize);
        _sb.append(")");
        final String _sql = _sb.toString();
        final SupportSQLiteStatement _stmt = __db.compileStatement(_sql);
        int _argIndex = 1;
        // Binding follows the set's iteration order starting at position 1; the order does not
        // affect an IN test, so any Set type gives the same result.
        for (String _item : fids) {
          _stmt.bindString(_argIndex, _item);
          _argIndex++;
        }
        // The statement is compiled and bound before the transaction begins, and only the execute
        // runs inside it.
        __db.beginTransaction();
        try {
          _stmt.executeUpdateDelete();
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, arg1);
  }

  // Returns the id of every friend whose deleted column is exactly 0, as a suspend read off the
  // main thread.
  @Override
  public Object getAllFriendIds(final Continuation<? super List<String>> arg0) {
    // Unlike the list queries this test has no COALESCE, so a row whose deleted is NULL is left
    // out here although listAll would include it.
    final String _sql = "SELECT friendId FROM friends WHERE deleted = 0";
    // The query takes no arguments, so it is acquired with zero bind slots and released in the
    // finally block below.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final CancellationSignal _cancellationSignal = new CancellationSignal();
    // The false flag runs the read outside a transaction on Room's query executor, and the
    // cancellation signal is cancelled if the calling coroutine is cancelled.
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<String>>() {
      @Override
      public List<String> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false);
        try {
          // The cursor row count only sizes the list up front; the loop below decides what goes
          // into it.
          final List<String> _result = new ArrayList<String>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final String _item;
            // Index 0 is the only column the SELECT returns, so no lookup by name is needed.
            _item = _cursor.getString(0);
            _result.add(_item);
          }
          return _result;
        } finally {
          // The cursor is closed before the query object goes back to the pool, on both the normal
          // and the failing path.
          _cursor.close();
          _statement.release();
        }
      }
    }, arg0);
  }

  // Suspend read of every friend not flagged deleted, in display order, returned as a new list on
  // each call.
  @Override
  public Object listAll(final Continuation<? super List<FriendBean>> arg0) {
    // Example: A has top 1 and nickname zed; B has top NULL and alias bob; C has top 0, alias of
    // spaces and nickname Amy. A comes first because its top key is 0. C's alias trims to empty so
    // its name key is Amy, which sorts before bob ignoring case, giving A, C, B. A non-blank alias
    // is used untrimmed, so a leading space sorts it early. A row with blank alias and NULL
    // nickname has a NULL key and comes first within its pin group.
    final String _sql = "\n"
            + "        SELECT * FROM friends\n"
            + "        WHERE COALESCE(deleted, 0) = 0\n"
            + "        ORDER BY \n"
            + "            CASE WHEN COALESCE(top, 0) = 1 THEN 0 ELSE 1 END,\n"
            + "            CASE WHEN TRIM(COALESCE(alias,'')) <> '' THEN alias ELSE nickname END COLLATE NOCASE ASC,\n"
            + "            friendId DESC\n"
            + "    ";
    // No bind arguments, so the query object holds only the SQL text until it is released after
    // the read.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final CancellationSignal _cancellationSignal = new CancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<FriendBean>>() {
      @Override
      public List<FriendBean> call() throws Exception {
        // The query runs directly on the database; closing the cursor in finally is what frees it
        // if mapping a row throws.
        final Cursor _cursor = DBUtil.query(__db, _statement, false);
        try {
          // Columns are found by name rather than by position, so this mapping keeps working if
          // SELECT * returns columns in another order; a missing column throws
          // IllegalArgumentException.
          final int _cursorIndexOfFriendId = CursorUtil.getColumnIndexOrThrow(_cursor, "friendId");
          final int _cursorIndexOfAccountNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "accountNumber");
          final int _cursorIndexOfNickname = CursorUtil.getColumnIndexOrThrow(_cursor, "nickname");
          final int _cursorIndexOfAvatar = CursorUtil.getColumnIndexOrThrow(_cursor, "avatar");
          final int _cursorIndexOfAlias = CursorUtil.getColumnIndexOrThrow(_cursor, "alias");
          final int _cursorIndexOfSex = CursorUtil.getColumnIndexOrThrow(_cursor, "sex");
          final int _cursorIndexOfDeleted = CursorUtil.getColumnIndexOrThrow(_cursor, "deleted");
          final int _cursorIndexOfIsDnd = CursorUtil.getColumnIndexOrThrow(_cursor, "isDnd");
          final int _cursorIndexOfTop = CursorUtil.getColumnIndexOrThrow(_cursor, "top");
          final int _cursorIndexOfIsBlockUser = CursorUtil.getColumnIndexOrThrow(_cursor, "isBlockUser");
          final int _cursorIndexOfOnline = CursorUtil.getColumnIndexOrThrow(_cursor, "online");
          final int _cursorIndexOfFriendDel = CursorUtil.getColumnIndexOrThrow(_cursor, "friendDel");
          final int _cursorIndexOfAreaName = CursorUtil.getColumnIndexOrThrow(_cursor, "areaName");
          // An empty table gives an empty list, never null.
          final List<FriendBean> _result = new ArrayList<FriendBean>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final FriendBean _item;
            final String _tmpFriendId;
            // friendId is read without an isNull check, matching the insert side, which always
            // binds a value there.
            _tmpFriendId = _cursor.getString(_cursorIndexOfFriendId);
            final String _tmpAccountNumber;
            if (_cursor.isNull(_cursorIndexOfAccountNumber)) {
              _tmpAccountNumber = null;
            } else {
              _tmpAccountNumber = _cursor.getString(_cursorIndexOfAccountNumber);
            }
            final String _tmpNickname;
            if (_cursor.isNull(_cursorIndexOfNickname)) {
              _tmpNickname = null;
            } else {
              _tmpNickname = _cursor.getString(_cursorIndexOfNickname);
            }
            final String _tmpAvatar;
            if (_cursor.isNull(_cursorIndexOfAvatar)) {
              _tmpAvatar = null;
            } else {
              _tmpAvatar = _cursor.getString(_cursorIndexOfAvatar);
            }
            final String _tmpAlias;
            if (_cursor.isNull(_cursorIndexOfAlias)) {
              _tmpAlias = null;
            } else {
              _tmpAlias = _cursor.getString(_cursorIndexOfAlias);
            }
            final Integer _tmpSex;
            if (_cursor.isNull(_cursorIndexOfSex)) {
              _tmpSex = null;
            } else {
              // sex stays null when the column is NULL instead of becoming 0, so callers can tell
              // unset from a stored value.
              _tmpSex = _cursor.getInt(_cursorIndexOfSex);
            }
            final Integer _tmp;
            if (_cursor.isNull(_cursorIndexOfDeleted)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getInt(_cursorIndexOfDeleted);
            }
            final Boolean _tmpDeleted;
            // The raw int or null goes through intToBoolean, the counterpart of booleanToInt used
            // when writing, so a stored NULL reaches the bean as whatever that converter returns
            // for null.
            _tmpDeleted = __groupConverters.intToBoolean(_tmp);
            final Integer _tmp_1;
            if (_cursor.isNull(_cursorIndexOfIsDnd)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getInt(_cursorIndexOfIsDnd);
            }
            final Boolean _tmpIsDnd;
            _tmpIsDnd = __groupConverters.intToBoolean(_tmp_1);
            final Integer _tmp_2;
            if (_cursor.isNull(_cursorIndexOfTop)) {
              _tmp_2 = null;
            } else {
              _tmp_2 = _cursor.getInt(_cursorIndexOfTop);
            }
            final Boolean _tmpTop;
            _tmpTop = __groupConverters.intToBoolean(_tmp_2);
            final Integer _tmp_3;
            if (_cursor.isNull(_cursorIndexOfIsBlockUser)) {
              _tmp_3 = null;
            } else {
              _tmp_3 = _cursor.getInt(_cursorIndexOfIsBlockUser);
            }
            final Boolean _tmpIsBlockUser;
            _tmpIsBlockUser = __groupConverters.intToBoolean(_tmp_3);
            final Integer _tmp_4;
            if (_cursor.isNull(_cursorIndexOfOnline)) {
              _tmp_4 = null;
            } else {
              _tmp_4 = _cursor.getInt(_cursorIndexOfOnline);
            }
            final Boolean _tmpOnline;
            _tmpOnline = __groupConverters.intToBoolean(_tmp_4);
            final Integer _tmp_5;
            if (_cursor.isNull(_cursorIndexOfFriendDel)) {
              _tmp_5 = null;
            } else {
              _tmp_5 = _cursor.getInt(_cursorIndexOfFriendDel);
            }
            final Boolean _tmpFriendDel;
            _tmpFriendDel = __groupConverters.intToBoolean(_tmp_5);
            final String _tmpAreaName;
            if (_cursor.isNull(_cursorIndexOfAreaName)) {
              _tmpAreaName = null;
            } else {
              _tmpAreaName = _cursor.getString(_cursorIndexOfAreaName);
            }
            // The constructor arguments follow the table's column order; adding a column means
            // changing this call and every bind method together.
            _item = new FriendBean(_tmpFriendId,_tmpAccountNumber,_tmpNickname,_tmpAvatar,_tmpAlias,_tmpSex,_tmpDeleted,_tmpIsDnd,_tmpTop,_tmpIsBlockUser,_tmpOnline,_tmpFriendDel,_tmpAreaName);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
          _statement.release();
        }
      }
    }, arg0);
  }

  // Same rows and order as listAll, but as a Flow that re-runs the query and emits a fresh list
  // whenever the friends table is written through this database.
  @Override
  public Flow<List<FriendBean>> observeAll() {
    final String _sql = "\n"
            + "        SELECT * FROM friends\n"
            + "        WHERE COALESCE(deleted, 0) = 0\n"
            + "        ORDER BY \n"
            + "            CASE WHEN COALESCE(top, 0) = 1 THEN 0 ELSE 1 END,\n"
            + "            CASE WHEN TRIM(COALESCE(alias,'')) <> '' THEN alias ELSE nickname END COLLATE NOCASE ASC,\n"
            + "            friendId DESC\n"
            + "    ";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // The friends entry names the table whose invalidation triggers a new emission; collection
    // starts the first query, and each later write to the table causes another.
    return CoroutinesRoom.createFlow(__db, false, new String[] {"friends"}, new Callable<List<FriendBean>>() {
      @Override
      public List<FriendBean> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false);
        try {
          final int _cursorIndexOfFriendId = CursorUtil.getColumnIndexOrThrow(_cursor, "friendId");
          final int _cursorIndexOfAccountNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "accountNumber");
          final int _cursorIndexOfNickname = CursorUtil.getColumnIndexOrThrow(_cursor, "nickname");
          final int _cursorIndexOfAvatar = CursorUtil.getColumnIndexOrThrow(_cursor, "avatar");
          final int _cursorIndexOfAlias = CursorUtil.getColumnIndexOrThrow(_cursor, "alias");
          // Each emission maps the rows with the same column lookup and conversions as listAll, so
          // both must change together.
          final int _cursorIndexOfSex = CursorUtil.getColumnIndexOrThrow(_cursor, "sex");
          final int _cursorIndexOfDeleted = CursorUtil.getColumnIndexOrThrow(_cursor, "deleted");
          final int _cursorIndexOfIsDnd = CursorUtil.getColumnIndexOrThrow(_cursor, "isDnd");
          final int _cursorIndexOfTop = CursorUtil.getColumnIndexOrThrow(_cursor, "top");
          final int _cursorIndexOfIsBlockUser = CursorUtil.getColumnIndexOrThrow(_cursor, "isBlockUser");
          final int _cursorIndexOfOnline = CursorUtil.getColumnIndexOrThrow(_cursor, "online");
          final int _cursorIndexOfFriendDel = CursorUtil.getColumnIndexOrThrow(_cursor, "friendDel");
          final int _cursorIndexOfAreaName = CursorUtil.getColumnIndexOrThrow(_cursor, "areaName");
          final List<FriendBean> _result = new ArrayList<FriendBean>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final FriendBean _item;
            final String _tmpFriendId;
            _tmpFriendId = _cursor.getString(_cursorIndexOfFriendId);
            final String _tmpAccountNumber;
            if (_cursor.isNull(_cursorIndexOfAccountNumber)) {
              _tmpAccountNumber = null;
            } else {
              _tmpAccountNumber = _cursor.getString(_cursorIndexOfAccountNumber);
            }
            final String _tmpNickname;
            if (_cursor.isNull(_cursorIndexOfNickname)) {
              _tmpNickname = null;
            } else {
              _tmpNickname = _cursor.getString(_cursorIndexOfNickname);
            }
            final String _tmpAvatar;
            if (_cursor.isNull(_cursorIndexOfAvatar)) {
              _tmpAvatar = null;
            } else {
              _tmpAvatar = _cursor.getString(_cursorIndexOfAvatar);
            }
            final String _tmpAlias;
            if (_cursor.isNull(_cursorIndexOfAlias)) {
              _tmpAlias = null;
            } else {
              _tmpAlias = _cursor.getString(_cursorIndexOfAlias);
            }
            final Integer _tmpSex;
            if (_cursor.isNull(_cursorIndexOfSex)) {
              _tmpSex = null;
            } else {
              _tmpSex = _cursor.getInt(_cursorIndexOfSex);
            }
            final Integer _tmp;
            if (_cursor.isNull(_cursorIndexOfDeleted)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getInt(_cursorIndexOfDeleted);
            }
            final Boolean _tmpDeleted;
            _tmpDeleted = __groupConverters.intToBoolean(_tmp);
            final Integer _tmp_1;
            if (_cursor.isNull(_cursorIndexOfIsDnd)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getInt(_cursorIndexOfIsDnd);
            }
            final Boolean _tmpIsDnd;
            _tmpIsDnd = __groupConverters.intToBoolean(_tmp_1);
            final Integer _tmp_2;
            if (_cursor.isNull(_cursorIndexOfTop)) {
              _tmp_2 = null;
            } else {
              _tmp_2 = _cursor.getInt(_cursorIndexOfTop);
            }
            final Boolean _tmpTop;
            _tmpTop = __groupConverters.intToBoolean(_tmp_2);
            final Integer _tmp_3;
            if (_cursor.isNull(_cursorIndexOfIsBlockUser)) {
              _tmp_3 = null;
            } else {
              _tmp_3 = _cursor.getInt(_cursorIndexOfIsBlockUser);
            }
            final Boolean _tmpIsBlockUser;
            _tmpIsBlockUser = __groupConverters.intToBoolean(_tmp_3);
            final Integer _tmp_4;
            if (_cursor.isNull(_cursorIndexOfOnline)) {
              _tmp_4 = null;
            } else {
              _tmp_4 = _cursor.getInt(_cursorIndexOfOnline);
            }
            final Boolean _tmpOnline;
            _tmpOnline = __groupConverters.intToBoolean(_tmp_4);
            final Integer _tmp_5;
            if (_cursor.isNull(_cursorIndexOfFriendDel)) {
              _tmp_5 = null;
            } else {
              _tmp_5 = _cursor.getInt(_cursorIndexOfFriendDel);
            }
            final Boolean _tmpFriendDel;
            _tmpFriendDel = __groupConverters.intToBoolean(_tmp_5);
            final String _tmpAreaName;
            if (_cursor.isNull(_cursorIndexOfAreaName)) {
              _tmpAreaName = null;
            } else {
              _tmpAreaName = _cursor.getString(_cursorIndexOfAreaName);
            }
            _item = new FriendBean(_tmpFriendId,_tmpAccountNumber,_tmpNickname,_tmpAvatar,_tmpAlias,_tmpSex,_tmpDeleted,_tmpIsDnd,_tmpTop,_tmpIsBlockUser,_tmpOnline,_tmpFriendDel,_tmpAreaName);
            _result.add(_item);
          }
          return _result;
        } finally {
          // Only the cursor is closed here; the query object has to stay alive because the
          // callable runs again on each change.
          _cursor.close();
        }
      }

      // The query is reused on every emission, so it is only released when the callable is collected.
      @Override
      public void finalize() {
        _statement.release();
      }
    });
  }

  // Blocking version of listAll for callers that are not coroutines; it runs on the calling
  // thread, so that thread must not be the main thread unless the database allows main-thread
  // queries.
  @Override
  public List<FriendBean> getAllFriends() {
    final String _sql = "\n"
            + "        SELECT * FROM friends\n"
            + "        WHERE COALESCE(deleted, 0) = 0\n"
            + "        ORDER BY \n"
            + "            CASE WHEN COALESCE(top, 0) = 1 THEN 0 ELSE 1 END,\n"
            + "            CASE WHEN TRIM(COALESCE(alias,'')) <> '' THEN alias ELSE nickname END COLLATE NOCASE ASC,\n"
            + "            friendId DESC\n"
            + "    ";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // Throws if called inside a suspending transaction, where a blocking read on this thread could
    // wait on the connection that transaction holds.
    __db.assertNotSuspendingTransaction();
    // Runs the query on the calling thread with no cancellation signal, so it cannot be cancelled
    // once started.
    final Cursor _cursor = DBUtil.query(__db, _statement, false);
    try {
      final int _cursorIndexOfFriendId = CursorUtil.getColumnIndexOrThrow(_cursor, "friendId");
      final int _cursorIndexOfAccountNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "accountNumber");
      final int _cursorIndexOfNickname = CursorUtil.getColumnIndexOrThrow(_cursor, "nickname");
      final int _cursorIndexOfAvatar = CursorUtil.getColumnIndexOrThrow(_cursor, "avatar");
      final int _cursorIndexOfAlias = CursorUtil.getColumnIndexOrThrow(_cursor, "alias");
      final int _cursorIndexOfSex = CursorUtil.getColumnIndexOrThrow(_cursor, "sex");
      final int _cursorIndexOfDeleted = CursorUtil.getColumnIndexOrThrow(_cursor, "deleted");
      final int _cursorIndexOfIsDnd = CursorUtil.getColumnIndexOrThrow(_cursor, "isDnd");
      final int _cursorIndexOfTop = CursorUtil.getColumnIndexOrThrow(_cursor, "top");
      final int _cursorIndexOfIsBlockUser = CursorUtil.getColumnIndexOrThrow(_cursor, "isBlockUser");
      final int _cursorIndexOfOnline = CursorUtil.getColumnIndexOrThrow(_cursor, "online");
      final int _cursorIndexOfFriendDel = CursorUtil.getColumnIndexOrThrow(_cursor, "friendDel");
      final int _cursorIndexOfAreaName = CursorUtil.getColumnIndexOrThrow(_cursor, "areaName");
      final List<FriendBean> _result = new ArrayList<FriendBean>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final FriendBean _item;
        final String _tmpFriendId;
        _tmpFriendId = _cursor.getString(_cursorIndexOfFriendId);
        final String _tmpAccountNumber;
        if (_cursor.isNull(_cursorIndexOfAccountNumber)) {
          _tmpAccountNumber = null;
        } else {
          _tmpAccountNumber = _cursor.getString(_cursorIndexOfAccountNumber);
        }
        final String _tmpNickname;
        if (_cursor.isNull(_cursorIndexOfNickname)) {
          _tmpNickname = null;
        } else {
          _tmpNickname = _cursor.getString(_cursorIndexOfNickname);
        }
        final String _tmpAvatar;
        if (_cursor.isNull(_cursorIndexOfAvatar)) {
          _tmpAvatar = null;
        } else {
          _tmpAvatar = _cursor.getString(_cursorIndexOfAvatar);
        }
        final String _tmpAlias;
        if (_cursor.isNull(_cursorIndexOfAlias)) {
          _tmpAlias = null;
        } else {
          _tmpAlias = _cursor.getString(_cursorIndexOfAlias);
        }
        final Integer _tmpSex;
        if (_cursor.isNull(_cursorIndexOfSex)) {
          _tmpSex = null;
        } else {
          _tmpSex = _cursor.getInt(_cursorIndexOfSex);
        }
        final Integer _tmp;
        if (_cursor.isNull(_cursorIndexOfDeleted)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getInt(_cursorIndexOfDeleted);
        }
        final Boolean _tmpDeleted;
        _tmpDeleted = __groupConverters.intToBoolean(_tmp);
        final Integer _tmp_1;
        if (_cursor.isNull(_cursorIndexOfIsDnd)) {
          _tmp_1 = null;
        } else {
          _tmp_1 = _cursor.getInt(_cursorIndexOfIsDnd);
        }
        final Boolean _tmpIsDnd;
        _tmpIsDnd = __groupConverters.intToBoolean(_tmp_1);
        final Integer _tmp_2;
        if (_cursor.isNull(_cursorIndexOfTop)) {
          _tmp_2 = null;
        } else {
          _tmp_2 = _cursor.getInt(_cursorIndexOfTop);
        }
        final Boolean _tmpTop;
        _tmpTop = __groupConverters.intToBoolean(_tmp_2);
        final Integer _tmp_3;
        if (_cursor.isNull(_cursorIndexOfIsBlockUser)) {
          _tmp_3 = null;
        } else {
          _tmp_3 = _cursor.getInt(_cursorIndexOfIsBlockUser);
        }
        final Boolean _tmpIsBlockUser;
        _tmpIsBlockUser = __groupConverters.intToBoolean(_tmp_3);
        final Integer _tmp_4;
        if (_cursor.isNull(_cursorIndexOfOnline)) {
          _tmp_4 = null;
        } else {
          _tmp_4 = _cursor.getInt(_cursorIndexOfOnline);
        }
        final Boolean _tmpOnline;
        _tmpOnline = __groupConverters.intToBoolean(_tmp_4);
        final Integer _tmp_5;
        if (_cursor.isNull(_cursorIndexOfFriendDel)) {
          _tmp_5 = null;
        } else {
          _tmp_5 = _cursor.getInt(_cursorIndexOfFriendDel);
        }
        final Boolean _tmpFriendDel;
        _tmpFriendDel = __groupConverters.intToBoolean(_tmp_5);
        final String _tmpAreaName;
        if (_cursor.isNull(_cursorIndexOfAreaName)) {
          _tmpAreaName = null;
        } else {
          _tmpAreaName = _cursor.getString(_cursorIndexOfAreaName);
        }
        _item = new FriendBean(_tmpFriendId,_tmpAccountNumber,_tmpNickname,_tmpAvatar,_tmpAlias,_tmpSex,_tmpDeleted,_tmpIsDnd,_tmpTop,_tmpIsBlockUser,_tmpOnline,_tmpFriendDel,_tmpAreaName);
        _result.add(_item);
      }
      // Returns a list even when no rows match; the same row mapping as listAll builds each bean.
      return _result;
    } finally {
      _cursor.close();
      // The query object goes back to the pool only after the cursor is closed, on both the normal
      // and the failing path.
      _statement.release();
    }
  }

  // Looks up one friend by id as a suspend read; the result is null when no row has that id.
  @Override
  public Object getOne(final String fid, final Continuation<? super FriendBean> arg1) {
    // There is no deleted filter, so a soft-deleted friend is still returned here with its deleted
    // flag set.
    final String _sql = "SELECT * FROM friends WHERE friendId = ? LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    // fid fills the single placeholder before the query is handed to the executor.
    _statement.bindString(1, fid);
    final CancellationSignal _cancellationSignal = new CancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<FriendBean>() {
      @Override
      public FriendBean call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false);
        try {
          final int _cursorIndexOfFriendId = CursorUtil.getColumnIndexOrThrow(_cursor, "friendId");
          final int _cursorIndexOfAccountNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "accountNumber");
          final int _cursorIndexOfNickname = CursorUtil.getColumnIndexOrThrow(_cursor, "nickname");
          final int _cursorIndexOfAvatar = CursorUtil.getColumnIndexOrThrow(_cursor, "avatar");
          final int _cursorIndexOfAlias = CursorUtil.getColumnIndexOrThrow(_cursor, "alias");
          final int _cursorIndexOfSex = CursorUtil.getColumnIndexOrThrow(_cursor, "sex");
          final int _cursorIndexOfDeleted = CursorUtil.getColumnIndexOrThrow(_cursor, "deleted");
          final int _cursorIndexOfIsDnd = CursorUtil.getColumnIndexOrThrow(_cursor, "isDnd");
          final int _cursorIndexOfTop = CursorUtil.getColumnIndexOrThrow(_cursor, "top");
          final int _cursorIndexOfIsBlockUser = CursorUtil.getColumnIndexOrThrow(_cursor, "isBlockUser");
          final int _cursorIndexOfOnline = CursorUtil.getColumnIndexOrThrow(_cursor, "online");
          final int _cursorIndexOfFriendDel = CursorUtil.getColumnIndexOrThrow(_cursor, "friendDel");
          final int _cursorIndexOfAreaName = CursorUtil.getColumnIndexOrThrow(_cursor, "areaName");
          final FriendBean _result;
          // moveToFirst is false on an empty result, which sends control to the null branch; LIMIT
          // 1 ensures at most one row is read.
          if (_cursor.moveToFirst()) {
            final String _tmpFriendId;
            _tmpFriendId = _cursor.getString(_cursorIndexOfFriendId);
            final String _tmpAccountNumber;
            if (_cursor.isNull(_cursorIndexOfAccountNumber)) {
              _tmpAccountNumber = null;
            } else {
              _tmpAccountNumber = _cursor.getString(_cursorIndexOfAccountNumber);
            }
            final String _tmpNickname;
            if (_cursor.isNull(_cursorIndexOfNickname)) {
              _tmpNickname = null;
            } else {
              _tmpNickname = _cursor.getString(_cursorIndexOfNickname);
            }
            final String _tmpAvatar;
            if (_cursor.isNull(_cursorIndexOfAvatar)) {
              _tmpAvatar = null;
            } else {
              _tmpAvatar = _cursor.getString(_cursorIndexOfAvatar);
            }
            final String _tmpAlias;
            if (_cursor.isNull(_cursorIndexOfAlias)) {
              _tmpAlias = null;
            } else {
              _tmpAlias = _cursor.getString(_cursorIndexOfAlias);
            }
            final Integer _tmpSex;
            if (_cursor.isNull(_cursorIndexOfSex)) {
              _tmpSex = null;
            } else {
              _tmpSex = _cursor.getInt(_cursorIndexOfSex);
            }
            final Integer _tmp;
            if (_cursor.isNull(_cursorIndexOfDeleted)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getInt(_cursorIndexOfDeleted);
            }
            final Boolean _tmpDeleted;
            _tmpDeleted = __groupConverters.intToBoolean(_tmp);
            final Integer _tmp_1;
            if (_cursor.isNull(_cursorIndexOfIsDnd)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getInt(_cursorIndexOfIsDnd);
            }
            final Boolean _tmpIsDnd;
            _tmpIsDnd = __groupConverters.intToBoolean(_tmp_1);
            final Integer _tmp_2;
            if (_cursor.isNull(_cursorIndexOfTop)) {
              _tmp_2 = null;
            } else {
              _tmp_2 = _cursor.getInt(_cursorIndexOfTop);
            }
            final Boolean _tmpTop;
            _tmpTop = __groupConverters.intToBoolean(_tmp_2);
            final Integer _tmp_3;
            if (_cursor.isNull(_cursorIndexOfIsBlockUser)) {
              _tmp_3 = null;
            } else {
              _tmp_3 = _cursor.getInt(_cursorIndexOfIsBlockUser);
            }
            final Boolean _tmpIsBlockUser;
            _tmpIsBlockUser = __groupConverters.intToBoolean(_tmp_3);
            final Integer _tmp_4;
            if (_cursor.isNull(_cursorIndexOfOnline)) {
              _tmp_4 = null;
            } else {
              _tmp_4 = _cursor.getInt(_cursorIndexOfOnline);
            }
            final Boolean _tmpOnline;
            _tmpOnline = __groupConverters.intToBoolean(_tmp_4);
            final Integer _tmp_5;
            if (_cursor.isNull(_cursorIndexOfFriendDel)) {
              _tmp_5 = null;
            } else {
              _tmp_5 = _cursor.getInt(_cursorIndexOfFriendDel);
            }
            final Boolean _tmpFriendDel;
            _tmpFriendDel = __groupConverters.intToBoolean(_tmp_5);
            final String _tmpAreaName;
            if (_cursor.isNull(_cursorIndexOfAreaName)) {
              _tmpAreaName = null;
            } else {
              _tmpAreaName = _cursor.getString(_cursorIndexOfAreaName);
            }
            _result = new FriendBean(_tmpFriendId,_tmpAccountNumber,_tmpNickname,_tmpAvatar,_tmpAlias,_tmpSex,_tmpDeleted,_tmpIsDnd,_tmpTop,_tmpIsBlockUser,_tmpOnline,_tmpFriendDel,_tmpAreaName);
          } else {
            // No matching row gives null rather than an exception, so callers must check for it.
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
          _statement.release();
        }
      }
    }, arg1);
  }

  @Override
  public PagingSource<Integer, FriendBean> paging(final String fid) {
    // Every friend that is not deleted, in the list's order; the table keeps no update time.
    final String _sql = "\n"
            + "        SELECT * FROM friends\n"
            + "        WHERE COALESCE(deleted, 0) = 0\n"
            + "        ORDER BY \n"
            + "            CASE WHEN COALESCE(top, 0) = 1 THEN 0 ELSE 1 END,\n"
            + "            CASE WHEN TRIM(COALESCE(alias,'')) <> '' THEN alias ELSE nickname END COLLATE NOCASE ASC,\n"
            + "            friendId DESC\n"
            + "    ";
    // The query holds no bound arguments, so each page runs the same SQL with only its limit and
    // offset changing.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // The source counts the matching rows, loads each page by wrapping this query with LIMIT and
    // OFFSET, and invalidates itself when the friends table changes so the pager reloads.
    return new LimitOffsetPagingSource<FriendBean>(_statement, __db, new String[] {"friends"}) {
      @Override
      public List<FriendBean> convertRows(final Cursor cursor) {
        final int _cursorIndexOfFriendId = CursorUtil.getColumnIndexOrThrow(cursor, "friendId");
        final int _cursorIndexOfAccountNumber = CursorUtil.getColumnIndexOrThrow(cursor, "accountNumber");
        final int _cursorIndexOfNickname = CursorUtil.getColumnIndexOrThrow(cursor, "nickname");
        final int _cursorIndexOfAvatar = CursorUtil.getColumnIndexOrThrow(cursor, "avatar");
        final int _cursorIndexOfAlias = CursorUtil.getColumnIndexOrThrow(cursor, "alias");
        final int _cursorIndexOfSex = CursorUtil.getColumnIndexOrThrow(cursor, "sex");
        final int _cursorIndexOfDeleted = CursorUtil.getColumnIndexOrThrow(cursor, "deleted");
        final int _cursorIndexOfIsDnd = CursorUtil.getColumnIndexOrThrow(cursor, "isDnd");
        final int _cursorIndexOfTop = CursorUtil.getColumnIndexOrThrow(cursor, "top");
        final int _cursorIndexOfIsBlockUser = CursorUtil.getColumnIndexOrThrow(cursor, "isBlockUser");
        final int _cursorIndexOfOnline = CursorUtil.getColumnIndexOrThrow(cursor, "online");
        final int _cursorIndexOfFriendDel = CursorUtil.getColumnIndexOrThrow(cursor, "friendDel");
        final int _cursorIndexOfAreaName = CursorUtil.getColumnIndexOrThrow(cursor, "areaName");
        // The page's row count sizes the list; a page past the end gives an empty list.
        final List<FriendBean> _result = new ArrayList<FriendBean>(cursor.getCount());
        while (cursor.moveToNext()) {
          final FriendBean _item;
          final String _tmpFriendId;
          _tmpFriendId = cursor.getString(_cursorIndexOfFriendId);
          final String _tmpAccountNumber;
          if (cursor.isNull(_cursorIndexOfAccountNumber)) {
            _tmpAccountNumber = null;
          } else {
            _tmpAccountNumber = cursor.getString(_cursorIndexOfAccountNumber);
          }
          final String _tmpNickname;
          if (cursor.isNull(_cursorIndexOfNickname)) {
            _tmpNickname = null;
          } else {
            _tmpNickname = cursor.getString(_cursorIndexOfNickname);
          }
          final String _tmpAvatar;
          if (cursor.isNull(_cursorIndexOfAvatar)) {
            _tmpAvatar = null;
          } else {
            _tmpAvatar = cursor.getString(_cursorIndexOfAvatar);
          }
          final String _tmpAlias;
          if (cursor.isNull(_cursorIndexOfAlias)) {
            _tmpAlias = null;
          } else {
            _tmpAlias = cursor.getString(_cursorIndexOfAlias);
          }
          final Integer _tmpSex;
          if (cursor.isNull(_cursorIndexOfSex)) {
            _tmpSex = null;
          } else {
            _tmpSex = cursor.getInt(_cursorIndexOfSex);
          }
          final Integer _tmp;
          if (cursor.isNull(_cursorIndexOfDeleted)) {
            _tmp = null;
          } else {
            _tmp = cursor.getInt(_cursorIndexOfDeleted);
          }
          final Boolean _tmpDeleted;
          _tmpDeleted = __groupConverters.intToBoolean(_tmp);
          final Integer _tmp_1;
          if (cursor.isNull(_cursorIndexOfIsDnd)) {
            _tmp_1 = null;
          } else {
            _tmp_1 = cursor.getInt(_cursorIndexOfIsDnd);
          }
          final Boolean _tmpIsDnd;
          _tmpIsDnd = __groupConverters.intToBoolean(_tmp_1);
          final Integer _tmp_2;
          if (cursor.isNull(_cursorIndexOfTop)) {
            _tmp_2 = null;
          } else {
            _tmp_2 = cursor.getInt(_cursorIndexOfTop);
          }
          final Boolean _tmpTop;
          _tmpTop = __groupConverters.intToBoolean(_tmp_2);
          final Integer _tmp_3;
          if (cursor.isNull(_cursorIndexOfIsBlockUser)) {
            _tmp_3 = null;
          } else {
            _tmp_3 = cursor.getInt(_cursorIndexOfIsBlockUser);
          }
          final Boolean _tmpIsBlockUser;
          _tmpIsBlockUser = __groupConverters.intToBoolean(_tmp_3);
          final Integer _tmp_4;
          if (cursor.isNull(_cursorIndexOfOnline)) {
            _tmp_4 = null;
          } else {
            _tmp_4 = cursor.getInt(_cursorIndexOfOnline);
          }
          final Boolean _tmpOnline;
          _tmpOnline = __groupConverters.intToBoolean(_tmp_4);
          final Integer _tmp_5;
          if (cursor.isNull(_cursorIndexOfFriendDel)) {
            _tmp_5 = null;
          } else {
            _tmp_5 = cursor.getInt(_cursorIndexOfFriendDel);
          }
          final Boolean _tmpFriendDel;
          _tmpFriendDel = __groupConverters.intToBoolean(_tmp_5);
          final String _tmpAreaName;
          if (cursor.isNull(_cursorIndexOfAreaName)) {
            _tmpAreaName = null;
          } else {
            _tmpAreaName = cursor.getString(_cursorIndexOfAreaName);
          }
          _item = new FriendBean(_tmpFriendId,_tmpAccountNumber,_tmpNickname,_tmpAvatar,_tmpAlias,_tmpSex,_tmpDeleted,_tmpIsDnd,_tmpTop,_tmpIsBlockUser,_tmpOnline,_tmpFriendDel,_tmpAreaName);
          _result.add(_item);
        }
        return _result;
      }
    };
  }

  // Paging source over friends not flagged deleted whose alias or nickname contains q, with pinned
  // friends first and then by display name ignoring case.
  @Override
  public PagingSource<Integer, FriendBean> search(final String q) {
    // q is inserted between two % wildcards, so q=an matches alias Dan or nickname Anna, since
    // SQLite LIKE ignores ASCII case by default. A % or _ inside q also acts as a wildcard, and an
    // empty q matches every row with a non-null alias or nickname. Unlike listAll there is no
    // friendId key, so rows with equal pin and name have no fixed order between pages.
    final String _sql = "\n"
            + "        SELECT * FROM friends\n"
            + "        WHERE COALESCE(deleted, 0) = 0\n"
            + "          AND (\n"
            + "              (alias IS NOT NULL AND alias LIKE '%' || ? || '%')\n"
            + "           OR (nickname IS NOT NULL AND nickname LIKE '%' || ? || '%')\n"
            + "          )\n"
            + "        ORDER BY \n"
            + "            CASE WHEN COALESCE(top, 0) = 1 THEN 0 ELSE 1 END,\n"
            + "            CASE WHEN TRIM(COALESCE(alias,'')) <> '' THEN alias ELSE nickname END COLLATE NOCASE ASC\n"
            + "    ";
    // Two bind slots, one for the alias test and one for the nickname test, both filled with the
    // same text.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    // Positions 1 and 2 both receive q, so the alias and nickname conditions always search for the
    // same string.
    _statement.bindString(1, q);
    int _argIndex = 2;
    _statement.bindString(_argIndex, q);
    // The bound query is owned by the paging source from here on, which reruns it for every page
    // and after every change to friends.
    return new LimitOffsetPagingSource<FriendBean>(_statement, __db, new String[] {"friends"}) {
      @Override
      public List<FriendBean> convertRows(final Cursor cursor) {
        final int _cursorIndexOfFriendId = CursorUtil.getColumnIndexOrThrow(cursor, "friendId");
        final int _cursorIndexOfAccountNumber = CursorUtil.getColumnIndexOrThrow(cursor, "accountNumber");
        final int _cursorIndexOfNickname = CursorUtil.getColumnIndexOrThrow(cursor, "nickname");
        final int _cursorIndexOfAvatar = CursorUtil.getColumnIndexOrThrow(cursor, "avatar");
        final int _cursorIndexOfAlias = CursorUtil.getColumnIndexOrThrow(cursor, "alias");
        final int _cursorIndexOfSex = CursorUtil.getColumnIndexOrThrow(cursor, "sex");
        final int _cursorIndexOfDeleted = CursorUtil.getColumnIndexOrThrow(cursor, "deleted");
        final int _cursorIndexOfIsDnd = CursorUtil.getColumnIndexOrThrow(cursor, "isDnd");
        final int _cursorIndexOfTop = CursorUtil.getColumnIndexOrThrow(cursor, "top");
        final int _cursorIndexOfIsBlockUser = CursorUtil.getColumnIndexOrThrow(cursor, "isBlockUser");
        final int _cursorIndexOfOnline = CursorUtil.getColumnIndexOrThrow(cursor, "online");
        final int _cursorIndexOfFriendDel = CursorUtil.getColumnIndexOrThrow(cursor, "friendDel");
        final int _cursorIndexOfAreaName = CursorUtil.getColumnIndexOrThrow(cursor, "areaName");
        final List<FriendBean> _result = new ArrayList<FriendBean>(cursor.getCount());
        while (cursor.moveToNext()) {
          final FriendBean _item;
          final String _tmpFriendId;
          _tmpFriendId = cursor.getString(_cursorIndexOfFriendId);
          final String _tmpAccountNumber;
          if (cursor.isNull(_cursorIndexOfAccountNumber)) {
            _tmpAccountNumber = null;
          } else {
            _tmpAccountNumber = cursor.getString(_cursorIndexOfAccountNumber);
          }
          final String _tmpNickname;
          if (cursor.isNull(_cursorIndexOfNickname)) {
            _tmpNickname = null;
          } else {
            _tmpNickname = cursor.getString(_cursorIndexOfNickname);
          }
          final String _tmpAvatar;
          if (cursor.isNull(_cursorIndexOfAvatar)) {
            _tmpAvatar = null;
          } else {
            _tmpAvatar = cursor.getString(_cursorIndexOfAvatar);
          }
          final String _tmpAlias;
          if (cursor.isNull(_cursorIndexOfAlias)) {
            _tmpAlias = null;
          } else {
            _tmpAlias = cursor.getString(_cursorIndexOfAlias);
          }
          final Integer _tmpSex;
          if (cursor.isNull(_cursorIndexOfSex)) {
            _tmpSex = null;
          } else {
            _tmpSex = cursor.getInt(_cursorIndexOfSex);
          }
          final Integer _tmp;
          if (cursor.isNull(_cursorIndexOfDeleted)) {
            _tmp = null;
          } else {
            _tmp = cursor.getInt(_cursorIndexOfDeleted);
          }
          final Boolean _tmpDeleted;
          _tmpDeleted = __groupConverters.intToBoolean(_tmp);
          final Integer _tmp_1;
          if (cursor.isNull(_cursorIndexOfIsDnd)) {
            _tmp_1 = null;
          } else {
            _tmp_1 = cursor.getInt(_cursorIndexOfIsDnd);
          }
          final Boolean _tmpIsDnd;
          _tmpIsDnd = __groupConverters.intToBoolean(_tmp_1);
          final Integer _tmp_2;
          if (cursor.isNull(_cursorIndexOfTop)) {
            _tmp_2 = null;
          } else {
            _tmp_2 = cursor.getInt(_cursorIndexOfTop);
          }
          final Boolean _tmpTop;
          _tmpTop = __groupConverters.intToBoolean(_tmp_2);
          final Integer _tmp_3;
          if (cursor.isNull(_cursorIndexOfIsBlockUser)) {
            _tmp_3 = null;
          } else {
            _tmp_3 = cursor.getInt(_cursorIndexOfIsBlockUser);
          }
          final Boolean _tmpIsBlockUser;
          _tmpIsBlockUser = __groupConverters.intToBoolean(_tmp_3);
          final Integer _tmp_4;
          if (cursor.isNull(_cursorIndexOfOnline)) {
            _tmp_4 = null;
          } else {
            _tmp_4 = cursor.getInt(_cursorIndexOfOnline);
          }
          final Boolean _tmpOnline;
          _tmpOnline = __groupConverters.intToBoolean(_tmp_4);
          final Integer _tmp_5;
          if (cursor.isNull(_cursorIndexOfFriendDel)) {
            _tmp_5 = null;
          } else {
            _tmp_5 = cursor.getInt(_cursorIndexOfFriendDel);
          }
          final Boolean _tmpFriendDel;
          _tmpFriendDel = __groupConverters.intToBoolean(_tmp_5);
          final String _tmpAreaName;
          if (cursor.isNull(_cursorIndexOfAreaName)) {
            _tmpAreaName = null;
          } else {
            _tmpAreaName = cursor.getString(_cursorIndexOfAreaName);
          }
          _item = new FriendBean(_tmpFriendId,_tmpAccountNumber,_tmpNickname,_tmpAvatar,_tmpAlias,_tmpSex,_tmpDeleted,_tmpIsDnd,_tmpTop,_tmpIsBlockUser,_tmpOnline,_tmpFriendDel,_tmpAreaName);
          _result.add(_item);
        }
        return _result;
      }
    };
  }

  // Returns an empty list because the only converter used here is created directly in the field
  // above, so the database builder never has to supply a converter instance.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
