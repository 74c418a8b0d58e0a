/*
 * Keeps user profile rows in the user_info table of a Room database and reads them back as
 * UserInfoBean objects, implementing the UserInfoDao contract. The constructor builds one insert
 * adapter, one delete adapter, one update adapter and eight single-purpose shared statements, all
 * bound to the same database. The suspend methods hand their work to CoroutinesRoom.execute, which
 * runs it away from the caller's thread and then resumes the caller's continuation with the
 * result. Each write wraps its statement in a begin/success/end transaction, so a thrown exception
 * rolls the change back. Every read builds beans through the same 28-column mapping, using the
 * shared GroupConverters for the Boolean flags and the area id list, and returns either a one-shot
 * value, a re-querying Flow or a paging source.
 */
package com.im.yxt.database;

import android.database.Cursor;
import android.os.CancellationSignal;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.room.CoroutinesRoom;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomDatabaseKt;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.paging.LimitOffsetPagingSource;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.room.util.StringUtil;
import androidx.paging.PagingSource;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.im.yxt.common.network.entity.UserInfoBean;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.Flow;

/**
 * Every field is final and is set once, in the constructor or in its own initializer, so one DAO
 * instance reuses the same adapter and statement objects for every call. Those objects are tied to
 * the database passed to the constructor and cannot serve another one.
 */
@SuppressWarnings("unchecked")
public final class UserInfoDao_Impl implements UserInfoDao {
  /**
   * Every adapter, shared statement, transaction, cursor query and Flow invalidation check in this
   * class goes through this database. Its schema must define user_info with exactly the 28 columns
   * that the SQL below names.
   */
  private final RoomDatabase __db;

  /**
   * Writes a whole bean with INSERT OR REPLACE. Inserting a bean whose id is already stored
   * overwrites that row instead of failing. Both insert and insertAll use this adapter.
   */
  private final EntityInsertionAdapter<UserInfoBean> __insertionAdapterOfUserInfoBean;

  /**
   * Matches rows on id alone. The other 27 values of the bean passed in are ignored, so even an
   * outdated copy of a bean removes the row that is currently stored under its id.
   */
  private final EntityDeletionOrUpdateAdapter<UserInfoBean> __deletionAdapterOfUserInfoBean;

  /**
   * Converts the Boolean flag columns to Integer and back, and the area id list to a single String
   * and back. Java runs field initializers before the constructor body, so this object already
   * exists when the adapters built in the constructor call it from bind.
   */
  private final GroupConverters __groupConverters = new GroupConverters();

  /**
   * Rewrites all 28 columns of the row whose id equals the bean's id. With UPDATE OR ABORT, a
   * constraint failure undoes this one statement and surfaces as an exception. A bean whose id has
   * no stored row changes nothing and raises no error.
   */
  private final EntityDeletionOrUpdateAdapter<UserInfoBean> __updateAdapterOfUserInfoBean;

  /**
   * The SharedSQLiteStatement fields below each hold one fixed SQL text and lend one compiled
   * statement to one caller at a time through acquire and release. They serve the narrow writes
   * that change one or two columns without loading the bean first.
   */
  private final SharedSQLiteStatement __preparedStmtOfDeleteById;

  /**
   * Has no WHERE clause, so each execution empties user_info completely.
   */
  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  /**
   * Changes only online for one id. updateOnline fills it and turns its primitive boolean into 1
   * or 0 itself, without going through GroupConverters.
   */
  private final SharedSQLiteStatement __preparedStmtOfUpdateOnline;

  /**
   * Changes only is_my_friend for one id. updateIsMyFriend fills it, using the same inline 1 or 0
   * conversion as the online statement.
   */
  private final SharedSQLiteStatement __preparedStmtOfUpdateIsMyFriend;

  /**
   * Sets avatar and avatar_thumb in a single statement, so one execution changes both columns or
   * neither.
   */
  private final SharedSQLiteStatement __preparedStmtOfUpdateAvatar;

  private final SharedSQLiteStatement __preparedStmtOfUpdateProfileDisplay;

  private final SharedSQLiteStatement __preparedStmtOfUpdateDept;

  private final SharedSQLiteStatement __preparedStmtOfUpdateStatus;

  /**
   * Builds every adapter and statement in advance but runs no SQL here. Each of them compiles its
   * SQL the first time it is acquired, so creating the DAO does no database work.
   */
  public UserInfoDao_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    // Placeholder positions follow the column list in createQuery, from 1 for id up to 28 for
    // areaIds, and bind must fill them in exactly that order. Adding a column therefore means
    // changing this SQL, both bind methods and every row mapping below together.
    this.__insertionAdapterOfUserInfoBean = new EntityInsertionAdapter<UserInfoBean>(__db) {
      @Override
      @NonNull
      public String createQuery() {
        // The column list and the VALUES list must stay the same length: 28 names and 28 question
        // marks. SQLite rejects a statement whose counts differ.
        return "INSERT OR REPLACE INTO `user_info` (`id`,`mobile`,`accountNumber`,`name`,`nickname`,`alias`,`sex`,`birthday`,`point`,`type`,`signature`,`avatar`,`avatar_thumb`,`status`,`banned_reason`,`online`,`is_my_friend`,`can_add_friend`,`can_invite_group`,`can_add_qrcode`,`can_add_card`,`can_add_group`,`can_add_mobile`,`dept_id`,`dept_name`,`id_no`,`areaId`,`areaIds`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(@NonNull final SupportSQLiteStatement stmt,
          @NonNull final UserInfoBean value) {
        // id, mobile, accountNumber, name, nickname and sex are bound with no null branch. id and
        // sex come from primitive getters, while the four strings are expected never to be null
        // when a bean is written.
        stmt.bindLong(1, value.getId());
        stmt.bindString(2, value.getMobile());
        stmt.bindString(3, value.getAccountNumber());
        stmt.bindString(4, value.getName());
        stmt.bindString(5, value.getNickname());
        // The remaining columns all follow this pattern: a null field is written as SQL NULL.
        // Reads can then tell an absent value apart from an empty string or a zero.
        if (value.getAlias() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getAlias());
        }
        stmt.bindLong(7, value.getSex());
        if (value.getBirthday() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getBirthday());
        }
        // The Integer is unboxed only in the else branch, after the null test, so a null point
        // never reaches bindLong. For example, a point of 120 is stored as the integer 120, and a
        // null point is stored as NULL.
        if (value.getPoint() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindLong(9, value.getPoint());
        }
        if (value.getType() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindLong(10, value.getType());
        }
        if (value.getSignature() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getSignature());
        }
        if (value.getAvatar() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getAvatar());
        }
        if (value.getAvatarThumb() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.getAvatarThumb());
        }
        if (value.getStatus() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindLong(14, value.getStatus());
        }
        if (value.getBannedReason() == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindString(15, value.getBannedReason());
        }
        // Each Boolean flag goes through booleanToInt, and its result is stored as returned. A
        // null result becomes SQL NULL, so the converter alone decides whether a null flag stays
        // null in the table.
        final Integer _tmp = __groupConverters.booleanToInt(value.getOnline());
        if (_tmp == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindLong(16, _tmp);
        }
        final Integer _tmp_1 = __groupConverters.booleanToInt(value.isMyFriend());
        if (_tmp_1 == null) {
          stmt.bindNull(17);
        } else {
          stmt.bindLong(17, _tmp_1);
        }
        final Integer _tmp_2 = __groupConverters.booleanToInt(value.getCanAddFriend());
        if (_tmp_2 == null) {
          stmt.bindNull(18);
        } else {
          stmt.bindLong(18, _tmp_2);
        }
        final Integer _tmp_3 = __groupConverters.booleanToInt(value.getCanInviteGroup());
        if (_tmp_3 == null) {
          stmt.bindNull(19);
        } else {
          stmt.bindLong(19, _tmp_3);
        }
        final Integer _tmp_4 = __groupConverters.booleanToInt(value.getCanAddQrcode());
        if (_tmp_4 == null) {
          stmt.bindNull(20);
        } else {
          stmt.bindLong(20, _tmp_4);
        }
        final Integer _tmp_5 = __groupConverters.booleanToInt(value.getCanAddCard());
        if (_tmp_5 == null) {
          stmt.bindNull(21);
        } else {
          stmt.bindLong(21, _tmp_5);
        }
        final Integer _tmp_6 = __groupConverters.booleanToInt(value.getCanAddGroup());
        if (_tmp_6 == null) {
          stmt.bindNull(22);
        } else {
          stmt.bindLong(22, _tmp_6);
        }
        final Integer _tmp_7 = __groupConverters.booleanToInt(value.getCanAddMobile());
        if (_tmp_7 == null) {
          stmt.bindNull(23);
        } else {
          stmt.bindLong(23, _tmp_7);
        }
        // dept_id and areaId are Long values bound with bindLong after the null check. dept_name
        // and id_no, just after, are plain text columns handled the same way.
        if (value.getDeptId() == null) {
          stmt.bindNull(24);
        } else {
          stmt.bindLong(24, value.getDeptId());
        }
        if (value.getDeptName() == null) {
          stmt.bindNull(25);
        } else {
          stmt.bindString(25, value.getDeptName());
        }
        if (value.getIdNo() == null) {
          stmt.bindNull(26);
        } else {
          stmt.bindString(26, value.getIdNo());
        }
        if (value.getAreaId() == null) {
          stmt.bindNull(27);
        } else {
          stmt.bindLong(27, value.getAreaId());
        }
        // The area id list is folded into one string by intListToJson and kept in the single
        // areaIds column. Every read undoes this with jsonToIntList, so the two converter methods
        // must agree on the string format.
        final String _tmp_8 = __groupConverters.intListToJson(value.getAreaIds());
        if (_tmp_8 == null) {
          stmt.bindNull(28);
        } else {
          stmt.bindString(28, _tmp_8);
        }
      }
    };
    // bind fills only position 1, the DELETE statement's single placeholder. For example, a bean
    // with id 42 runs DELETE FROM user_info WHERE id = 42 and leaves every other row in place.
    this.__deletionAdapterOfUserInfoBean = new EntityDeletionOrUpdateAdapter<UserInfoBean>(__db) {
      @Override
      @NonNull
      public String createQuery() {
        return "DELETE FROM `user_info` WHERE `id` = ?";
      }

      @Override
      public void bind(@NonNull final SupportSQLiteStatement stmt,
          @NonNull final UserInfoBean value) {
        stmt.bindLong(1, value.getId());
      }
    };
    // Binds the same 28 values as the insert adapter plus one more, the WHERE id. It fails on
    // conflict instead of replacing the row.
    this.__updateAdapterOfUserInfoBean = new EntityDeletionOrUpdateAdapter<UserInfoBean>(__db) {
      @Override
      @NonNull
      public String createQuery() {
        // Positions 1 to 28 carry the new values and position 29 carries the id used in WHERE. id
        // also appears in SET with the same value, so the row keeps its key.
        return "UPDATE OR ABORT `user_info` SET `id` = ?,`mobile` = ?,`accountNumber` = ?,`name` = ?,`nickname` = ?,`alias` = ?,`sex` = ?,`birthday` = ?,`point` = ?,`type` = ?,`signature` = ?,`avatar` = ?,`avatar_thumb` = ?,`status` = ?,`banned_reason` = ?,`online` = ?,`is_my_friend` = ?,`can_add_friend` = ?,`can_invite_group` = ?,`can_add_qrcode` = ?,`can_add_card` = ?,`can_add_group` = ?,`can_add_mobile` = ?,`dept_id` = ?,`dept_name` = ?,`id_no` = ?,`areaId` = ?,`areaIds` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(@NonNull final SupportSQLiteStatement stmt,
          @NonNull final UserInfoBean value) {
        // Positions 1 to 28 are filled in exactly the insert adapter's order; any change made
        // there must be made here too.
        stmt.bindLong(1, value.getId());
        stmt.bindString(2, value.getMobile());
        stmt.bindString(3, value.getAccountNumber());
        stmt.bindString(4, value.getName());
        stmt.bindString(5, value.getNickname());
        if (value.getAlias() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getAlias());
        }
        stmt.bindLong(7, value.getSex());
        if (value.getBirthday() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getBirthday());
        }
        if (value.getPoint() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindLong(9, value.getPoint());
        }
        if (value.getType() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindLong(10, value.getType());
        }
        if (value.getSignature() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getSignature());
        }
        if (value.getAvatar() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getAvatar());
        }
        if (value.getAvatarThumb() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.getAvatarThumb());
        }
        if (value.getStatus() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindLong(14, value.getStatus());
        }
        if (value.getBannedReason() == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindString(15, value.getBannedReason());
        }
        final Integer _tmp = __groupConverters.booleanToInt(value.getOnline());
        if (_tmp == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindLong(16, _tmp);
        }
        final Integer _tmp_1 = __groupConverters.booleanToInt(value.isMyFriend());
        if (_tmp_1 == null) {
          stmt.bindNull(17);
        } else {
          stmt.bindLong(17, _tmp_1);
        }
        final Integer _tmp_2 = __groupConverters.booleanToInt(value.getCanAddFriend());
        if (_tmp_2 == null) {
          stmt.bindNull(18);
        } else {
          stmt.bindLong(18, _tmp_2);
        }
        final Integer _tmp_3 = __groupConverters.booleanToInt(value.getCanInviteGroup());
        if (_tmp_3 == null) {
          stmt.bindNull(19);
        } else {
          stmt.bindLong(19, _tmp_3);
        }
        final Integer _tmp_4 = __groupConverters.booleanToInt(value.getCanAddQrcode());
        if (_tmp_4 == null) {
          stmt.bindNull(20);
        } else {
          stmt.bindLong(20, _tmp_4);
        }
        final Integer _tmp_5 = __groupConverters.booleanToInt(value.getCanAddCard());
        if (_tmp_5 == null) {
          stmt.bindNull(21);
        } else {
          stmt.bindLong(21, _tmp_5);
        }
        final Integer _tmp_6 = __groupConverters.booleanToInt(value.getCanAddGroup());
        if (_tmp_6 == null) {
          stmt.bindNull(22);
        } else {
          stmt.bindLong(22, _tmp_6);
        }
        final Integer _tmp_7 = __groupConverters.booleanToInt(value.getCanAddMobile());
        if (_tmp_7 == null) {
          stmt.bindNull(23);
        } else {
          stmt.bindLong(23, _tmp_7);
        }
        if (value.getDeptId() == null) {
          stmt.bindNull(24);
        } else {
          stmt.bindLong(24, value.getDeptId());
        }
        if (value.getDeptName() == null) {
          stmt.bindNull(25);
        } else {
          stmt.bindString(25, value.getDeptName());
        }
        if (value.getIdNo() == null) {
          stmt.bindNull(26);
        } else {
          stmt.bindString(26, value.getIdNo());
        }
        if (value.getAreaId() == null) {
          stmt.bindNull(27);
        } else {
          stmt.bindLong(27, value.getAreaId());
        }
        final String _tmp_8 = __groupConverters.intListToJson(value.getAreaIds());
        if (_tmp_8 == null) {
          stmt.bindNull(28);
        } else {
          stmt.bindString(28, _tmp_8);
        }
        // Position 29 is the WHERE id. Binding getId() again makes the update target the bean's
        // own row: a bean with id 42 changes only row 42.
        stmt.bindLong(29, value.getId());
      }
    };
    // Takes the id as its one placeholder. deleteById fills it, so no bean has to be loaded first
    // just to remove a row.
    this.__preparedStmtOfDeleteById = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        final String _query = "DELETE FROM user_info WHERE id = ?";
        return _query;
      }
    };
    // Has no placeholders, so deleteAll executes it without binding anything.
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        final String _query = "DELETE FROM user_info";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateOnline = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        final String _query = "UPDATE user_info SET online = ? WHERE id = ?";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateIsMyFriend = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        final String _query = "UPDATE user_info SET is_my_friend = ? WHERE id = ?";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateAvatar = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        final String _query = "UPDATE user_info SET avatar = ?, avatar_thumb = ? WHERE id = ?";
        return _query;
      }
    };
    // Touches only nickname and signature. name, alias and the other columns of the row keep their
    // stored values.
    this.__preparedStmtOfUpdateProfileDisplay = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        final String _query = "UPDATE user_info SET nickname = ?, signature = ? WHERE id = ?";
        return _query;
      }
    };
    // Sets dept_id and dept_name together, so the department number and its name change in one
    // statement.
    this.__preparedStmtOfUpdateDept = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        final String _query = "UPDATE user_info SET dept_id = ?, dept_name = ? WHERE id = ?";
        return _query;
      }
    };
    // Sets status and banned_reason in one statement, so the status and its reason cannot be
    // written apart by this path.
    this.__preparedStmtOfUpdateStatus = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        final String _query = "UPDATE user_info SET status = ?, banned_reason = ? WHERE id = ?";
        return _query;
      }
    };
  }

  /**
   * Suspends until the bean is written. The true argument tells CoroutinesRoom that the callable
   * is transactional work, and the explicit transaction inside marks the actual commit boundary.
   * Returning Unit.INSTANCE resumes the continuation with no value.
   */
  @Override
  public Object insert(final UserInfoBean user, final Continuation<? super Unit> arg1) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        // The order matters: beginTransaction first, then the write, then
        // setTransactionSuccessful, with endTransaction in finally. If the write throws,
        // setTransactionSuccessful is skipped and endTransaction rolls back instead of committing.
        __db.beginTransaction();
        try {
          __insertionAdapterOfUserInfoBean.insert(user);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, arg1);
  }

  /**
   * Writes every bean inside one transaction. If the third of five beans fails, the two already
   * written are rolled back as well. An empty list commits an empty transaction. When two beans in
   * the list share an id, REPLACE lets the later one in iteration order win.
   */
  @Override
  public Object insertAll(final List<UserInfoBean> users, final Continuation<? super Unit> arg1) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          // The adapter binds and executes its statement once per element of users, all under the
          // transaction opened just above.
          __insertionAdapterOfUserInfoBean.insert(users);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, arg1);
  }

  /**
   * handle returns how many rows it deleted, and that count is discarded here. Deleting a bean
   * that has no stored row still completes normally.
   */
  @Override
  public Object delete(final UserInfoBean user, final Continuation<? super Unit> arg1) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          __deletionAdapterOfUserInfoBean.handle(user);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, arg1);
  }

  /**
   * Changes existing rows only: if the bean's id is not stored, nothing is inserted. Callers that
   * need create-or-update use insert, whose REPLACE covers both cases.
   */
  @Override
  public Object update(final UserInfoBean user, final Continuation<? super Unit> arg1) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          // An exception from UPDATE OR ABORT skips setTransactionSuccessful, so endTransaction
          // rolls the update back and the exception reaches the suspended caller.
          __updateAdapterOfUserInfoBean.handle(user);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, arg1);
  }

  /**
   * Removes the row with this id, if there is one, without loading it first. An id that is not
   * stored deletes nothing and raises no error.
   */
  @Override
  public Object deleteById(final long id, final Continuation<? super Unit> arg1) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        // acquire lends the shared compiled statement. Its parameter is bound before the
        // transaction opens, and release in the outer finally gives the statement back even if the
        // delete throws.
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteById.acquire();
        int _argIndex = 1;
        _stmt.bindLong(_argIndex, id);
        try {
          __db.beginTransaction();
          try {
            // executeUpdateDelete returns the number of rows affected: 1 for a stored id and 0
            // otherwise. That number is not used.
            _stmt.executeUpdateDelete();
            __db.setTransactionSuccessful();
            return Unit.INSTANCE;
          } finally {
            __db.endTransaction();
          }
        } finally {
          __preparedStmtOfDeleteById.release(_stmt);
        }
      }
    }, arg1);
  }

  /**
   * Empties the whole table in one transaction. Any Flow or paging source watching user_info is
   * then told that the table changed.
   */
  @Override
  public Object deleteAll(final Continuation<? super Unit> arg0) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        // This statement has no parameters, so there is nothing to bind between acquire and
        // execution.
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAll.acquire();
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
          __preparedStmtOfDeleteAll.release(_stmt);
        }
      }
    }, arg0);
  }

  /**
   * Returns a cold Flow: nothing is queried until it is collected. After that it queries again
   * each time Room reports a write to user_info and emits a fresh list, newest id first.
   */
  @Override
  public Flow<List<UserInfoBean>> observeAll() {
    final String _sql = "SELECT * FROM user_info ORDER BY id DESC";
    // One query object is acquired per call to observeAll and is shared by every later run of
    // call(). For that reason it is released only in finalize, not after each emission.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // false means the reads do not run inside a transaction. The table array names user_info as
    // the only table whose writes trigger a new query.
    return CoroutinesRoom.createFlow(__db, false, new String[]{"user_info"}, new Callable<List<UserInfoBean>>() {
      @Override
      @NonNull
      public List<UserInfoBean> call() throws Exception {
        // false means the cursor is read directly instead of being copied into memory first. null
        // means no cancellation signal is attached to this particular query.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Columns are looked up by name once per query, not once per row. getColumnIndexOrThrow
          // fails the emission if any name is missing from the result, for example if the table no
          // longer has dept_name.
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfMobile = CursorUtil.getColumnIndexOrThrow(_cursor, "mobile");
          final int _cursorIndexOfAccountNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "accountNumber");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfNickname = CursorUtil.getColumnIndexOrThrow(_cursor, "nickname");
          final int _cursorIndexOfAlias = CursorUtil.getColumnIndexOrThrow(_cursor, "alias");
          final int _cursorIndexOfSex = CursorUtil.getColumnIndexOrThrow(_cursor, "sex");
          final int _cursorIndexOfBirthday = CursorUtil.getColumnIndexOrThrow(_cursor, "birthday");
          final int _cursorIndexOfPoint = CursorUtil.getColumnIndexOrThrow(_cursor, "point");
          final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
          final int _cursorIndexOfSignature = CursorUtil.getColumnIndexOrThrow(_cursor, "signature");
          final int _cursorIndexOfAvatar = CursorUtil.getColumnIndexOrThrow(_cursor, "avatar");
          final int _cursorIndexOfAvatarThumb = CursorUtil.getColumnIndexOrThrow(_cursor, "avatar_thumb");
          final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
          final int _cursorIndexOfBannedReason = CursorUtil.getColumnIndexOrThrow(_cursor, "banned_reason");
          final int _cursorIndexOfOnline = CursorUtil.getColumnIndexOrThrow(_cursor, "online");
          final int _cursorIndexOfIsMyFriend = CursorUtil.getColumnIndexOrThrow(_cursor, "is_my_friend");
          final int _cursorIndexOfCanAddFriend = CursorUtil.getColumnIndexOrThrow(_cursor, "can_add_friend");
          final int _cursorIndexOfCanInviteGroup = CursorUtil.getColumnIndexOrThrow(_cursor, "can_invite_group");
          final int _cursorIndexOfCanAddQrcode = CursorUtil.getColumnIndexOrThrow(_cursor, "can_add_qrcode");
          final int _cursorIndexOfCanAddCard = CursorUtil.getColumnIndexOrThrow(_cursor, "can_add_card");
          final int _cursorIndexOfCanAddGroup = CursorUtil.getColumnIndexOrThrow(_cursor, "can_add_group");
          final int _cursorIndexOfCanAddMobile = CursorUtil.getColumnIndexOrThrow(_cursor, "can_add_mobile");
          final int _cursorIndexOfDeptId = CursorUtil.getColumnIndexOrThrow(_cursor, "dept_id");
          final int _cursorIndexOfDeptName = CursorUtil.getColumnIndexOrThrow(_cursor, "dept_name");
          final int _cursorIndexOfIdNo = CursorUtil.getColumnIndexOrThrow(_cursor, "id_no");
          final int _cursorIndexOfAreaId = CursorUtil.getColumnIndexOrThrow(_cursor, "areaId");
          final int _cursorIndexOfAreaIds = CursorUtil.getColumnIndexOrThrow(_cursor, "areaIds");
          // The list is sized from getCount so it does not have to grow. With no rows the loop
          // never runs and the Flow emits an empty list, not null.
          final List<UserInfoBean> _result = new ArrayList<UserInfoBean>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final UserInfoBean _item;
            final long _tmpId;
            // id, the four leading text columns and sex are read without isNull checks, matching
            // the bind side, which always writes values into them.
            _tmpId = _cursor.getLong(_cursorIndexOfId);
            final String _tmpMobile;
            _tmpMobile = _cursor.getString(_cursorIndexOfMobile);
            final String _tmpAccountNumber;
            _tmpAccountNumber = _cursor.getString(_cursorIndexOfAccountNumber);
            final String _tmpName;
            _tmpName = _cursor.getString(_cursorIndexOfName);
            final String _tmpNickname;
            _tmpNickname = _cursor.getString(_cursorIndexOfNickname);
            final String _tmpAlias;
            // isNull is tested first so that SQL NULL becomes Java null instead of whatever
            // getString, getInt or getLong would report. This keeps a stored NULL point distinct
            // from a stored 0.
            if (_cursor.isNull(_cursorIndexOfAlias)) {
              _tmpAlias = null;
            } else {
              _tmpAlias = _cursor.getString(_cursorIndexOfAlias);
            }
            final int _tmpSex;
            _tmpSex = _cursor.getInt(_cursorIndexOfSex);
            final String _tmpBirthday;
            if (_cursor.isNull(_cursorIndexOfBirthday)) {
              _tmpBirthday = null;
            } else {
              _tmpBirthday = _cursor.getString(_cursorIndexOfBirthday);
            }
            final Integer _tmpPoint;
            if (_cursor.isNull(_cursorIndexOfPoint)) {
              _tmpPoint = null;
            } else {
              _tmpPoint = _cursor.getInt(_cursorIndexOfPoint);
            }
            final Integer _tmpType;
            if (_cursor.isNull(_cursorIndexOfType)) {
              _tmpType = null;
            } else {
              _tmpType = _cursor.getInt(_cursorIndexOfType);
            }
            final String _tmpSignature;
            if (_cursor.isNull(_cursorIndexOfSignature)) {
              _tmpSignature = null;
            } else {
              _tmpSignature = _cursor.getString(_cursorIndexOfSignature);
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
            final Integer _tmpStatus;
            if (_cursor.isNull(_cursorIndexOfStatus)) {
              _tmpStatus = null;
            } else {
              _tmpStatus = _cursor.getInt(_cursorIndexOfStatus);
            }
            final String _tmpBannedReason;
            if (_cursor.isNull(_cursorIndexOfBannedReason)) {
              _tmpBannedReason = null;
            } else {
              _tmpBannedReason = _cursor.getString(_cursorIndexOfBannedReason);
            }
            final Boolean _tmpOnline;
            // Each flag is first read into an Integer, with NULL kept as null, and intToBoolean
            // then produces the Boolean. For example, a stored 1 passes 1 to the converter, and a
            // NULL passes null.
            final Integer _tmp;
            if (_cursor.isNull(_cursorIndexOfOnline)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getInt(_cursorIndexOfOnline);
            }
            _tmpOnline = __groupConverters.intToBoolean(_tmp);
            final Boolean _tmpIsMyFriend;
            final Integer _tmp_1;
            if (_cursor.isNull(_cursorIndexOfIsMyFriend)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getInt(_cursorIndexOfIsMyFriend);
            }
            _tmpIsMyFriend = __groupConverters.intToBoolean(_tmp_1);
            final Boolean _tmpCanAddFriend;
            final Integer _tmp_2;
            if (_cursor.isNull(_cursorIndexOfCanAddFriend)) {
              _tmp_2 = null;
            } else {
              _tmp_2 = _cursor.getInt(_cursorIndexOfCanAddFriend);
            }
            _tmpCanAddFriend = __groupConverters.intToBoolean(_tmp_2);
            final Boolean _tmpCanInviteGroup;
            final Integer _tmp_3;
            if (_cursor.isNull(_cursorIndexOfCanInviteGroup)) {
              _tmp_3 = null;
            } else {
              _tmp_3 = _cursor.getInt(_cursorIndexOfCanInviteGroup);
            }
            _tmpCanInviteGroup = __groupConverters.intToBoolean(_tmp_3);
            final Boolean _tmpCanAddQrcode;
            final Integer _tmp_4;
            if (_cursor.isNull(_cursorIndexOfCanAddQrcode)) {
              _tmp_4 = null;
            } else {
              _tmp_4 = _cursor.getInt(_cursorIndexOfCanAddQrcode);
            }
            _tmpCanAddQrcode = __groupConverters.intToBoolean(_tmp_4);
            final Boolean _tmpCanAddCard;
            final Integer _tmp_5;
            if (_cursor.isNull(_cursorIndexOfCanAddCard)) {
              _tmp_5 = null;
            } else {
              _tmp_5 = _cursor.getInt(_cursorIndexOfCanAddCard);
            }
            _tmpCanAddCard = __groupConverters.intToBoolean(_tmp_5);
            final Boolean _tmpCanAddGroup;
            final Integer _tmp_6;
            if (_cursor.isNull(_cursorIndexOfCanAddGroup)) {
              _tmp_6 = null;
            } else {
              _tmp_6 = _cursor.getInt(_cursorIndexOfCanAddGroup);
            }
            _tmpCanAddGroup = __groupConverters.intToBoolean(_tmp_6);
            final Boolean _tmpCanAddMobile;
            final Integer _tmp_7;
            if (_cursor.isNull(_cursorIndexOfCanAddMobile)) {
              _tmp_7 = null;
            } else {
              _tmp_7 = _cursor.getInt(_cursorIndexOfCanAddMobile);
            }
            _tmpCanAddMobile = __groupConverters.intToBoolean(_tmp_7);
            // dept_id and areaId are read with getLong into Long values, matching the bindLong
            // calls used when they were written.
            final Long _tmpDeptId;
            if (_cursor.isNull(_cursorIndexOfDeptId)) {
              _tmpDeptId = null;
            } else {
              _tmpDeptId = _cursor.getLong(_cursorIndexOfDeptId);
            }
            final String _tmpDeptName;
            if (_cursor.isNull(_cursorIndexOfDeptName)) {
              _tmpDeptName = null;
            } else {
              _tmpDeptName = _cursor.getString(_cursorIndexOfDeptName);
            }
            final String _tmpIdNo;
            if (_cursor.isNull(_cursorIndexOfIdNo)) {
              _tmpIdNo = null;
            } else {
              _tmpIdNo = _cursor.getString(_cursorIndexOfIdNo);
            }
            final Long _tmpAreaId;
            if (_cursor.isNull(_cursorIndexOfAreaId)) {
              _tmpAreaId = null;
            } else {
              _tmpAreaId = _cursor.getLong(_cursorIndexOfAreaId);
            }
            final List<Integer> _tmpAreaIds;
            final String _tmp_8;
            if (_cursor.isNull(_cursorIndexOfAreaIds)) {
              _tmp_8 = null;
            } else {
              _tmp_8 = _cursor.getString(_cursorIndexOfAreaIds);
            }
            // jsonToIntList receives null when areaIds is NULL. What list, if any, comes back in
            // that case is decided by the converter.
            _tmpAreaIds = __groupConverters.jsonToIntList(_tmp_8);
            // The arguments follow the bean constructor's order, which matches the column order
            // used when binding. Swapping two arguments of the same type, such as name and
            // nickname, would still compile and would silently swap the data.
            _item = new UserInfoBean(_tmpId,_tmpMobile,_tmpAccountNumber,_tmpName,_tmpNickname,_tmpAlias,_tmpSex,_tmpBirthday,_tmpPoint,_tmpType,_tmpSignature,_tmpAvatar,_tmpAvatarThumb,_tmpStatus,_tmpBannedReason,_tmpOnline,_tmpIsMyFriend,_tmpCanAddFriend,_tmpCanInviteGroup,_tmpCanAddQrcode,_tmpCanAddCard,_tmpCanAddGroup,_tmpCanAddMobile,_tmpDeptId,_tmpDeptName,_tmpIdNo,_tmpAreaId,_tmpAreaIds);
            _result.add(_item);
          }
          return _result;
        } finally {
          // Closing the cursor in finally frees it on every path, including an exception thrown by
          // a converter partway through a row.
          _cursor.close();
        }
      }

      // finalize may run once the garbage collector reclaims this callable, after the Flow is no
      // longer used. Only then is the shared query returned to RoomSQLiteQuery's pool, because
      // every emission reuses it.
      @Override
      public void finalize() {
        _statement.release();
      }
    });
  }

  /**
   * Emits the row for id, or null when it is absent, and emits again after any write to user_info.
   * For example, it might emit null, then the bean after insert, then null again after deleteById
   * for the same id.
   */
  @Override
  public Flow<UserInfoBean> observeById(final long id) {
    final String _sql = "SELECT * FROM user_info WHERE id = ? LIMIT 1";
    // The capacity of 1 covers the single id placeholder. The query object comes from
    // RoomSQLiteQuery's shared pool.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // The id is bound once, when the Flow is created. Every later query reuses this binding, so
    // the Flow always follows the same id.
    _statement.bindLong(_argIndex, id);
    return CoroutinesRoom.createFlow(__db, false, new String[]{"user_info"}, new Callable<UserInfoBean>() {
      @Override
      @Nullable
      public UserInfoBean call() throws Exception {
        // Each run of call() opens a new cursor on the same bound query. Only the cursor is closed
        // per run; the query object stays alive.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfMobile = CursorUtil.getColumnIndexOrThrow(_cursor, "mobile");
          final int _cursorIndexOfAccountNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "accountNumber");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfNickname = CursorUtil.getColumnIndexOrThrow(_cursor, "nickname");
          final int _cursorIndexOfAlias = CursorUtil.getColumnIndexOrThrow(_cursor, "alias");
          final int _cursorIndexOfSex = CursorUtil.getColumnIndexOrThrow(_cursor, "sex");
          final int _cursorIndexOfBirthday = CursorUtil.getColumnIndexOrThrow(_cursor, "birthday");
          final int _cursorIndexOfPoint = CursorUtil.getColumnIndexOrThrow(_cursor, "point");
          final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
          final int _cursorIndexOfSignature = CursorUtil.getColumnIndexOrThrow(_cursor, "signature");
          final int _cursorIndexOfAvatar = CursorUtil.getColumnIndexOrThrow(_cursor, "avatar");
          final int _cursorIndexOfAvatarThumb = CursorUtil.getColumnIndexOrThrow(_cursor, "avatar_thumb");
          final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
          final int _cursorIndexOfBannedReason = CursorUtil.getColumnIndexOrThrow(_cursor, "banned_reason");
          final int _cursorIndexOfOnline = CursorUtil.getColumnIndexOrThrow(_cursor, "online");
          final int _cursorIndexOfIsMyFriend = CursorUtil.getColumnIndexOrThrow(_cursor, "is_my_friend");
          final int _cursorIndexOfCanAddFriend = CursorUtil.getColumnIndexOrThrow(_cursor, "can_add_friend");
          final int _cursorIndexOfCanInviteGroup = CursorUtil.getColumnIndexOrThrow(_cursor, "can_invite_group");
          final int _cursorIndexOfCanAddQrcode = CursorUtil.getColumnIndexOrThrow(_cursor, "can_add_qrcode");
          final int _cursorIndexOfCanAddCard = CursorUtil.getColumnIndexOrThrow(_cursor, "can_add_card");
          final int _cursorIndexOfCanAddGroup = CursorUtil.getColumnIndexOrThrow(_cursor, "can_add_group");
          final int _cursorIndexOfCanAddMobile = CursorUtil.getColumnIndexOrThrow(_cursor, "can_add_mobile");
          final int _cursorIndexOfDeptId = CursorUtil.getColumnIndexOrThrow(_cursor, "dept_id");
          final int _cursorIndexOfDeptName = CursorUtil.getColumnIndexOrThrow(_cursor, "dept_name");
          final int _cursorIndexOfIdNo = CursorUtil.getColumnIndexOrThrow(_cursor, "id_no");
          final int _cursorIndexOfAreaId = CursorUtil.getColumnIndexOrThrow(_cursor, "areaId");
          final int _cursorIndexOfAreaIds = CursorUtil.getColumnIndexOrThrow(_cursor, "areaIds");
          final UserInfoBean _result;
          // moveToFirst returns false on an empty cursor. That is how a missing id becomes a null
          // emission instead of an exception.
          if (_cursor.moveToFirst()) {
            final long _tmpId;
            _tmpId = _cursor.getLong(_cursorIndexOfId);
            final String _tmpMobile;
            _tmpMobile = _cursor.getString(_cursorIndexOfMobile);
            final String _tmpAccountNumber;
            _tmpAccountNumber = _cursor.getString(_cursorIndexOfAccountNumber);
            final String _tmpName;
            _tmpName = _cursor.getString(_cursorIndexOfName);
            final String _tmpNickname;
            _tmpNickname = _cursor.getString(_cursorIndexOfNickname);
            final String _tmpAlias;
            if (_cursor.isNull(_cursorIndexOfAlias)) {
              _tmpAlias = null;
            } else {
              _tmpAlias = _cursor.getString(_cursorIndexOfAlias);
            }
            final int _tmpSex;
            _tmpSex = _cursor.getInt(_cursorIndexOfSex);
            final String _tmpBirthday;
            if (_cursor.isNull(_cursorIndexOfBirthday)) {
              _tmpBirthday = null;
            } else {
              _tmpBirthday = _cursor.getString(_cursorIndexOfBirthday);
            }
            final Integer _tmpPoint;
            if (_cursor.isNull(_cursorIndexOfPoint)) {
              _tmpPoint = null;
            } else {
              _tmpPoint = _cursor.getInt(_cursorIndexOfPoint);
            }
            final Integer _tmpType;
            if (_cursor.isNull(_cursorIndexOfType)) {
              _tmpType = null;
            } else {
              _tmpType = _cursor.getInt(_cursorIndexOfType);
            }
            final String _tmpSignature;
            if (_cursor.isNull(_cursorIndexOfSignature)) {
              _tmpSignature = null;
            } else {
              _tmpSignature = _cursor.getString(_cursorIndexOfSignature);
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
            final Integer _tmpStatus;
            if (_cursor.isNull(_cursorIndexOfStatus)) {
              _tmpStatus = null;
            } else {
              _tmpStatus = _cursor.getInt(_cursorIndexOfStatus);
            }
            final String _tmpBannedReason;
            if (_cursor.isNull(_cursorIndexOfBannedReason)) {
              _tmpBannedReason = null;
            } else {
              _tmpBannedReason = _cursor.getString(_cursorIndexOfBannedReason);
            }
            final Boolean _tmpOnline;
            final Integer _tmp;
            if (_cursor.isNull(_cursorIndexOfOnline)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getInt(_cursorIndexOfOnline);
            }
            _tmpOnline = __groupConverters.intToBoolean(_tmp);
            final Boolean _tmpIsMyFriend;
            final Integer _tmp_1;
            if (_cursor.isNull(_cursorIndexOfIsMyFriend)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getInt(_cursorIndexOfIsMyFriend);
            }
            _tmpIsMyFriend = __groupConverters.intToBoolean(_tmp_1);
            final Boolean _tmpCanAddFriend;
            final Integer _tmp_2;
            if (_cursor.isNull(_cursorIndexOfCanAddFriend)) {
              _tmp_2 = null;
            } else {
              _tmp_2 = _cursor.getInt(_cursorIndexOfCanAddFriend);
            }
            _tmpCanAddFriend = __groupConverters.intToBoolean(_tmp_2);
            final Boolean _tmpCanInviteGroup;
            final Integer _tmp_3;
            if (_cursor.isNull(_cursorIndexOfCanInviteGroup)) {
              _tmp_3 = null;
            } else {
              _tmp_3 = _cursor.getInt(_cursorIndexOfCanInviteGroup);
            }
            _tmpCanInviteGroup = __groupConverters.intToBoolean(_tmp_3);
            final Boolean _tmpCanAddQrcode;
            final Integer _tmp_4;
            if (_cursor.isNull(_cursorIndexOfCanAddQrcode)) {
              _tmp_4 = null;
            } else {
              _tmp_4 = _cursor.getInt(_cursorIndexOfCanAddQrcode);
            }
            _tmpCanAddQrcode = __groupConverters.intToBoolean(_tmp_4);
            final Boolean _tmpCanAddCard;
            final Integer _tmp_5;
            if (_cursor.isNull(_cursorIndexOfCanAddCard)) {
              _tmp_5 = null;
            } else {
              _tmp_5 = _cursor.getInt(_cursorIndexOfCanAddCard);
            }
            _tmpCanAddCard = __groupConverters.intToBoolean(_tmp_5);
            final Boolean _tmpCanAddGroup;
            final Integer _tmp_6;
            if (_cursor.isNull(_cursorIndexOfCanAddGroup)) {
              _tmp_6 = null;
            } else {
              _tmp_6 = _cursor.getInt(_cursorIndexOfCanAddGroup);
            }
            _tmpCanAddGroup = __groupConverters.intToBoolean(_tmp_6);
            final Boolean _tmpCanAddMobile;
            final Integer _tmp_7;
            if (_cursor.isNull(_cursorIndexOfCanAddMobile)) {
              _tmp_7 = null;
            } else {
              _tmp_7 = _cursor.getInt(_cursorIndexOfCanAddMobile);
            }
            _tmpCanAddMobile = __groupConverters.intToBoolean(_tmp_7);
            final Long _tmpDeptId;
            if (_cursor.isNull(_cursorIndexOfDeptId)) {
              _tmpDeptId = null;
            } else {
              _tmpDeptId = _cursor.getLong(_cursorIndexOfDeptId);
            }
            final String _tmpDeptName;
            if (_cursor.isNull(_cursorIndexOfDeptName)) {
              _tmpDeptName = null;
            } else {
              _tmpDeptName = _cursor.getString(_cursorIndexOfDeptName);
            }
            final String _tmpIdNo;
            if (_cursor.isNull(_cursorIndexOfIdNo)) {
              _tmpIdNo = null;
            } else {
              _tmpIdNo = _cursor.getString(_cursorIndexOfIdNo);
            }
            final Long _tmpAreaId;
            if (_cursor.isNull(_cursorIndexOfAreaId)) {
              _tmpAreaId = null;
            } else {
              _tmpAreaId = _cursor.getLong(_cursorIndexOfAreaId);
            }
            final List<Integer> _tmpAreaIds;
            final String _tmp_8;
            if (_cursor.isNull(_cursorIndexOfAreaIds)) {
              _tmp_8 = null;
            } else {
              _tmp_8 = _cursor.getString(_cursorIndexOfAreaIds);
            }
            _tmpAreaIds = __groupConverters.jsonToIntList(_tmp_8);
            // Only the first row is read, which is all LIMIT 1 in the SQL allows.
            _result = new UserInfoBean(_tmpId,_tmpMobile,_tmpAccountNumber,_tmpName,_tmpNickname,_tmpAlias,_tmpSex,_tmpBirthday,_tmpPoint,_tmpType,_tmpSignature,_tmpAvatar,_tmpAvatarThumb,_tmpStatus,_tmpBannedReason,_tmpOnline,_tmpIsMyFriend,_tmpCanAddFriend,_tmpCanInviteGroup,_tmpCanAddQrcode,_tmpCanAddCard,_tmpCanAddGroup,_tmpCanAddMobile,_tmpDeptId,_tmpDeptName,_tmpIdNo,_tmpAreaId,_tmpAreaIds);
          } else {
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      // Releases the query that observeById acquired when it was called, once the callable itself
      // may be reclaimed. Until then, every re-query keeps using it.
      @Override
      public void finalize() {
        _statement.release();
      }
    });
  }

  /**
   * A one-shot read: unlike observeById, it runs the query once, resumes the caller with the bean
   * or null, and then releases the pooled query.
   */
  @Override
  public Object getById(final long id, final Continuation<? super UserInfoBean> arg1) {
    final String _sql = "SELECT * FROM user_info WHERE id = ? LIMIT 1";
    // The query is acquired and bound here, on the caller's thread, before CoroutinesRoom.execute
    // schedules the callable. The cursor is opened later, inside call().
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, id);
    // The signal is handed to CoroutinesRoom.execute, which cancels it when the calling coroutine
    // is cancelled.
    final CancellationSignal _cancellationSignal = new CancellationSignal();
    // false means a plain read outside any transaction. The result, possibly null, resumes arg1.
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<UserInfoBean>() {
      @Override
      @Nullable
      public UserInfoBean call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfMobile = CursorUtil.getColumnIndexOrThrow(_cursor, "mobile");
          final int _cursorIndexOfAccountNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "accountNumber");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfNickname = CursorUtil.getColumnIndexOrThrow(_cursor, "nickname");
          final int _cursorIndexOfAlias = CursorUtil.getColumnIndexOrThrow(_cursor, "alias");
          final int _cursorIndexOfSex = CursorUtil.getColumnIndexOrThrow(_cursor, "sex");
          final int _cursorIndexOfBirthday = CursorUtil.getColumnIndexOrThrow(_cursor, "birthday");
          final int _cursorIndexOfPoint = CursorUtil.getColumnIndexOrThrow(_cursor, "point");
          final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
          final int _cursorIndexOfSignature = CursorUtil.getColumnIndexOrThrow(_cursor, "signature");
          final int _cursorIndexOfAvatar = CursorUtil.getColumnIndexOrThrow(_cursor, "avatar");
          final int _cursorIndexOfAvatarThumb = CursorUtil.getColumnIndexOrThrow(_cursor, "avatar_thumb");
          final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
          final int _cursorIndexOfBannedReason = CursorUtil.getColumnIndexOrThrow(_cursor, "banned_reason");
          final int _cursorIndexOfOnline = CursorUtil.getColumnIndexOrThrow(_cursor, "online");
          final int _cursorIndexOfIsMyFriend = CursorUtil.getColumnIndexOrThrow(_cursor, "is_my_friend");
          final int _cursorIndexOfCanAddFriend = CursorUtil.getColumnIndexOrThrow(_cursor, "can_add_friend");
          final int _cursorIndexOfCanInviteGroup = CursorUtil.getColumnIndexOrThrow(_cursor, "can_invite_group");
          final int _cursorIndexOfCanAddQrcode = CursorUtil.getColumnIndexOrThrow(_cursor, "can_add_qrcode");
          final int _cursorIndexOfCanAddCard = CursorUtil.getColumnIndexOrThrow(_cursor, "can_add_card");
          final int _cursorIndexOfCanAddGroup = CursorUtil.getColumnIndexOrThrow(_cursor, "can_add_group");
          final int _cursorIndexOfCanAddMobile = CursorUtil.getColumnIndexOrThrow(_cursor, "can_add_mobile");
          final int _cursorIndexOfDeptId = CursorUtil.getColumnIndexOrThrow(_cursor, "dept_id");
          final int _cursorIndexOfDeptName = CursorUtil.getColumnIndexOrThrow(_cursor, "dept_name");
          final int _cursorIndexOfIdNo = CursorUtil.getColumnIndexOrThrow(_cursor, "id_no");
          final int _cursorIndexOfAreaId = CursorUtil.getColumnIndexOrThrow(_cursor, "areaId");
          final int _cursorIndexOfAreaIds = CursorUtil.getColumnIndexOrThrow(_cursor, "areaIds");
          final UserInfoBean _result;
          // An id with no row skips the mapping and leaves _result null. The @Nullable on call()
          // reflects that case.
          if (_cursor.moveToFirst()) {
            final long _tmpId;
            _tmpId = _cursor.getLong(_cursorIndexOfId);
            final String _tmpMobile;
            _tmpMobile = _cursor.getString(_cursorIndexOfMobile);
            final String _tmpAccountNumber;
            _tmpAccountNumber = _cursor.getString(_cursorIndexOfAccountNumber);
            final String _tmpName;
            _tmpName = _cursor.getString(_cursorIndexOfName);
            final String _tmpNickname;
            _tmpNickname = _cursor.getString(_cursorIndexOfNickname);
            final String _tmpAlias;
            if (_cursor.isNull(_cursorIndexOfAlias)) {
              _tmpAlias = null;
            } else {
              _tmpAlias = _cursor.getString(_cursorIndexOfAlias);
            }
            final int _tmpSex;
            _tmpSex = _cursor.getInt(_cursorIndexOfSex);
            final String _tmpBirthday;
            if (_cursor.isNull(_cursorIndexOfBirthday)) {
              _tmpBirthday = null;
            } else {
              _tmpBirthday = _cursor.getString(_cursorIndexOfBirthday);
            }
            final Integer _tmpPoint;
            if (_cursor.isNull(_cursorIndexOfPoint)) {
              _tmpPoint = null;
            } else {
              _tmpPoint = _cursor.getInt(_cursorIndexOfPoint);
            }
            final Integer _tmpType;
            if (_cursor.isNull(_cursorIndexOfType)) {
              _tmpType = null;
            } else {
              _tmpType = _cursor.getInt(_cursorIndexOfType);
            }
            final String _tmpSignature;
            if (_cursor.isNull(_cursorIndexOfSignature)) {
              _tmpSignature = null;
            } else {
              _tmpSignature = _cursor.getString(_cursorIndexOfSignature);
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
            final Integer _tmpStatus;
            if (_cursor.isNull(_cursorIndexOfStatus)) {
              _tmpStatus = null;
            } else {
              _tmpStatus = _cursor.getInt(_cursorIndexOfStatus);
            }
            final String _tmpBannedReason;
            if (_cursor.isNull(_cursorIndexOfBannedReason)) {
              _tmpBannedReason = null;
            } else {
              _tmpBannedReason = _cursor.getString(_cursorIndexOfBannedReason);
            }
            final Boolean _tmpOnline;
            final Integer _tmp;
            if (_cursor.isNull(_cursorIndexOfOnline)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getInt(_cursorIndexOfOnline);
            }
            _tmpOnline = __groupConverters.intToBoolean(_tmp);
            final Boolean _tmpIsMyFriend;
            final Integer _tmp_1;
            if (_cursor.isNull(_cursorIndexOfIsMyFriend)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getInt(_cursorIndexOfIsMyFriend);
            }
            _tmpIsMyFriend = __groupConverters.intToBoolean(_tmp_1);
            final Boolean _tmpCanAddFriend;
            final Integer _tmp_2;
            if (_cursor.isNull(_cursorIndexOfCanAddFriend)) {
              _tmp_2 = null;
            } else {
              _tmp_2 = _cursor.getInt(_cursorIndexOfCanAddFriend);
            }
            _tmpCanAddFriend = __groupConverters.intToBoolean(_tmp_2);
            final Boolean _tmpCanInviteGroup;
            final Integer _tmp_3;
            if (_cursor.isNull(_cursorIndexOfCanInviteGroup)) {
              _tmp_3 = null;
            } else {
              _tmp_3 = _cursor.getInt(_cursorIndexOfCanInviteGroup);
            }
            _tmpCanInviteGroup = __groupConverters.intToBoolean(_tmp_3);
            final Boolean _tmpCanAddQrcode;
            final Integer _tmp_4;
            if (_cursor.isNull(_cursorIndexOfCanAddQrcode)) {
              _tmp_4 = null;
            } else {
              _tmp_4 = _cursor.getInt(_cursorIndexOfCanAddQrcode);
            }
            _tmpCanAddQrcode = __groupConverters.intToBoolean(_tmp_4);
            final Boolean _tmpCanAddCard;
            final Integer _tmp_5;
            if (_cursor.isNull(_cursorIndexOfCanAddCard)) {
              _tmp_5 = null;
            } else {
              _tmp_5 = _cursor.getInt(_cursorIndexOfCanAddCard);
            }
            _tmpCanAddCard = __groupConverters.intToBoolean(_tmp_5);
            final Boolean _tmpCanAddGroup;
            final Integer _tmp_6;
            if (_cursor.isNull(_cursorIndexOfCanAddGroup)) {
              _tmp_6 = null;
            } else {
              _tmp_6 = _cursor.getInt(_cursorIndexOfCanAddGroup);
            }
            _tmpCanAddGroup = __groupConverters.intToBoolean(_tmp_6);
            final Boolean _tmpCanAddMobile;
            final Integer _tmp_7;
            if (_cursor.isNull(_cursorIndexOfCanAddMobile)) {
              _tmp_7 = null;
            } else {
              _tmp_7 = _cursor.getInt(_cursorIndexOfCanAddMobile);
            }
            _tmpCanAddMobile = __groupConverters.intToBoolean(_tmp_7);
            final Long _tmpDeptId;
            if (_cursor.isNull(_cursorIndexOfDeptId)) {
              _tmpDeptId = null;
            } else {
              _tmpDeptId = _cursor.getLong(_cursorIndexOfDeptId);
            }
            final String _tmpDeptName;
            if (_cursor.isNull(_cursorIndexOfDeptName)) {
              _tmpDeptName = null;
            } else {
              _tmpDeptName = _cursor.getString(_cursorIndexOfDeptName);
            }
            final String _tmpIdNo;
            if (_cursor.isNull(_cursorIndexOfIdNo)) {
              _tmpIdNo = null;
            } else {
              _tmpIdNo = _cursor.getString(_cursorIndexOfIdNo);
            }
            final Long _tmpAreaId;
            if (_cursor.isNull(_cursorIndexOfAreaId)) {
              _tmpAreaId = null;
            } else {
              _tmpAreaId = _cursor.getLong(_cursorIndexOfAreaId);
            }
            final List<Integer> _tmpAreaIds;
            final String _tmp_8;
            if (_cursor.isNull(_cursorIndexOfAreaIds)) {
              _tmp_8 = null;
            } else {
              _tmp_8 = _cursor.getString(_cursorIndexOfAreaIds);
            }
            _tmpAreaIds = __groupConverters.jsonToIntList(_tmp_8);
            _result = new UserInfoBean(_tmpId,_tmpMobile,_tmpAccountNumber,_tmpName,_tmpNickname,_tmpAlias,_tmpSex,_tmpBirthday,_tmpPoint,_tmpType,_tmpSignature,_tmpAvatar,_tmpAvatarThumb,_tmpStatus,_tmpBannedReason,_tmpOnline,_tmpIsMyFriend,_tmpCanAddFriend,_tmpCanInviteGroup,_tmpCanAddQrcode,_tmpCanAddCard,_tmpCanAddGroup,_tmpCanAddMobile,_tmpDeptId,_tmpDeptName,_tmpIdNo,_tmpAreaId,_tmpAreaIds);
          } else {
            _result = null;
          }
          // Returning from inside try still runs the finally block, so the cursor is closed and
          // the query released before the caller sees the bean.
          return _result;
        } finally {
          _cursor.close();
          // Released right after the cursor closes, because this query serves only one call. The
          // pool can then hand it to the next acquire, so this method must not use it again.
          _statement.release();
        }
      }
    }, arg1);
  }

  /**
   * Fetches every stored row whose id is in ids, using one statement built for exactly that many
   * ids. The list is bound before the coroutine runs, so changes made to ids afterwards do not
   * affect this query.
   */
  @Override
  public Object getByIds(final List<Long> ids, final Continuation<? super List<UserInfoBean>> arg1)
      {
    // The SQL text depends on how many ids there are, so it is assembled here for each call
    // instead of being a fixed constant.
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("SELECT * FROM user_info WHERE id IN (");
    final int _inputSize = ids.size();
    // appendPlaceholders writes one ? per id, separated by commas. For ids [3, 7, 9] the SQL
    // becomes SELECT * FROM user_info WHERE id IN (?,?,?). An empty list produces IN (), which
    // SQLite accepts and which matches no rows.
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    // The count is zero fixed arguments plus one per id. It must equal the number of ? in _sql so
    // that every placeholder gets a value.
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    // The loop unboxes each Long, so a null element throws NullPointerException before any query
    // runs. Positions start at 1, as SQLite parameters do: 3 goes to position 1, 7 to 2 and 9 to
    // 3.
    for (long _item : ids) {
      _statement.bindLong(_argIndex, _item);
      _argIndex++;
    }
    final CancellationSignal _cancellationSignal = new CancellationSignal();
    // There is no ORDER BY, so the result comes in whatever order SQLite returns it. Ids with no
    // row are simply missing, and a repeated id still matches its row only once, so the list can
    // be shorter than ids.
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<UserInfoBean>>() {
      @Override
      @NonNull
      public List<UserInfoBean> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfMobile = CursorUtil.getColumnIndexOrThrow(_cursor, "mobile");
          final int _cursorIndexOfAccountNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "accountNumber");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfNickname = CursorUtil.getColumnIndexOrThrow(_cursor, "nickname");
          final int _cursorIndexOfAlias = CursorUtil.getColumnIndexOrThrow(_cursor, "alias");
          final int _cursorIndexOfSex = CursorUtil.getColumnIndexOrThrow(_cursor, "sex");
          final int _cursorIndexOfBirthday = CursorUtil.getColumnIndexOrThrow(_cursor, "birthday");
          final int _cursorIndexOfPoint = CursorUtil.getColumnIndexOrThrow(_cursor, "point");
          final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
          final int _cursorIndexOfSignature = CursorUtil.getColumnIndexOrThrow(_cursor, "signature");
          final int _cursorIndexOfAvatar = CursorUtil.getColumnIndexOrThrow(_cursor, "avatar");
          final int _cursorIndexOfAvatarThumb = CursorUtil.getColumnIndexOrThrow(_cursor, "avatar_thumb");
          final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
          final int _cursorIndexOfBannedReason = CursorUtil.getColumnIndexOrThrow(_cursor, "banned_reason");
          final int _cursorIndexOfOnline = CursorUtil.getColumnIndexOrThrow(_cursor, "online");
          final int _cursorIndexOfIsMyFriend = CursorUtil.getColumnIndexOrThrow(_cursor, "is_my_friend");
          final int _cursorIndexOfCanAddFriend = CursorUtil.getColumnIndexOrThrow(_cursor, "can_add_friend");
          final int _cursorIndexOfCanInviteGroup = CursorUtil.getColumnIndexOrThrow(_cursor, "can_invite_group");
          final int _cursorIndexOfCanAddQrcode = CursorUtil.getColumnIndexOrThrow(_cursor, "can_add_qrcode");
          final int _cursorIndexOfCanAddCard = CursorUtil.getColumnIndexOrThrow(_cursor, "can_add_card");
          final int _cursorIndexOfCanAddGroup = CursorUtil.getColumnIndexOrThrow(_cursor, "can_add_group");
          final int _cursorIndexOfCanAddMobile = CursorUtil.getColumnIndexOrThrow(_cursor, "can_add_mobile");
          final int _cursorIndexOfDeptId = CursorUtil.getColumnIndexOrThrow(_cursor, "dept_id");
          final int _cursorIndexOfDeptName = CursorUtil.getColumnIndexOrThrow(_cursor, "dept_name");
          final int _cursorIndexOfIdNo = CursorUtil.getColumnIndexOrThrow(_cursor, "id_no");
          final int _cursorIndexOfAreaId = CursorUtil.getColumnIndexOrThrow(_cursor, "areaId");
          final int _cursorIndexOfAreaIds = CursorUtil.getColumnIndexOrThrow(_cursor, "areaIds");
          // The list is sized from the cursor, not from ids. Three requested ids with one stored
          // row give a list of one bean.
          final List<UserInfoBean> _result = new ArrayList<UserInfoBean>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final UserInfoBean _item_1;
            final long _tmpId;
            _tmpId = _cursor.getLong(_cursorIndexOfId);
            final String _tmpMobile;
            _tmpMobile = _cursor.getString(_cursorIndexOfMobile);
            final String _tmpAccountNumber;
            _tmpAccountNumber = _cursor.getString(_cursorIndexOfAccountNumber);
            final String _tmpName;
            _tmpName = _cursor.getString(_cursorIndexOfName);
            final String _tmpNickname;
            _tmpNickname = _cursor.getString(_cursorIndexOfNickname);
            final String _tmpAlias;
            if (_cursor.isNull(_cursorIndexOfAlias)) {
              _tmpAlias = null;
            } else {
              _tmpAlias = _cursor.getString(_cursorIndexOfAlias);
            }
            final int _tmpSex;
            _tmpSex = _cursor.getInt(_cursorIndexOfSex);
            final String _tmpBirthday;
            if (_cursor.isNull(_cursorIndexOfBirthday)) {
              _tmpBirthday = null;
            } else {
              _tmpBirthday = _cursor.getString(_cursorIndexOfBirthday);
            }
            final Integer _tmpPoint;
            if (_cursor.isNull(_cursorIndexOfPoint)) {
              _tmpPoint = null;
            } else {
              _tmpPoint = _cursor.getInt(_cursorIndexOfPoint);
            }
            final Integer _tmpType;
            if (_cursor.isNull(_cursorIndexOfType)) {
              _tmpType = null;
            } else {
              _tmpType = _cursor.getInt(_cursorIndexOfType);
            }
            final String _tmpSignature;
            if (_cursor.isNull(_cursorIndexOfSignature)) {
              _tmpSignature = null;
            } else {
              _tmpSignature = _cursor.getString(_cursorIndexOfSignature);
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
            final Integer _tmpStatus;
            if (_cursor.isNull(_cursorIndexOfStatus)) {
              _tmpStatus = null;
            } else {
              _tmpStatus = _cursor.getInt(_cursorIndexOfStatus);
            }
            final String _tmpBannedReason;
            if (_cursor.isNull(_cursorIndexOfBannedReason)) {
              _tmpBannedReason = null;
            } else {
              _tmpBannedReason = _cursor.getString(_cursorIndexOfBannedReason);
            }
            final Boolean _tmpOnline;
            final Integer _tmp;
            if (_cursor.isNull(_cursorIndexOfOnline)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getInt(_cursorIndexOfOnline);
            }
            _tmpOnline = __groupConverters.intToBoolean(_tmp);
            final Boolean _tmpIsMyFriend;
            final Integer _tmp_1;
            if (_cursor.isNull(_cursorIndexOfIsMyFriend)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getInt(_cursorIndexOfIsMyFriend);
            }
            _tmpIsMyFriend = __groupConverters.intToBoolean(_tmp_1);
            final Boolean _tmpCanAddFriend;
            final Integer _tmp_2;
            if (_cursor.isNull(_cursorIndexOfCanAddFriend)) {
              _tmp_2 = null;
            } else {
              _tmp_2 = _cursor.getInt(_cursorIndexOfCanAddFriend);
            }
            _tmpCanAddFriend = __groupConverters.intToBoolean(_tmp_2);
            final Boolean _tmpCanInviteGroup;
            final Integer _tmp_3;
            if (_cursor.isNull(_cursorIndexOfCanInviteGroup)) {
              _tmp_3 = null;
            } else {
              _tmp_3 = _cursor.getInt(_cursorIndexOfCanInviteGroup);
            }
            _tmpCanInviteGroup = __groupConverters.intToBoolean(_tmp_3);
            final Boolean _tmpCanAddQrcode;
            final Integer _tmp_4;
            if (_cursor.isNull(_cursorIndexOfCanAddQrcode)) {
              _tmp_4 = null;
            } else {
              _tmp_4 = _cursor.getInt(_cursorIndexOfCanAddQrcode);
            }
            _tmpCanAddQrcode = __groupConverters.intToBoolean(_tmp_4);
            final Boolean _tmpCanAddCard;
            final Integer _tmp_5;
            if (_cursor.isNull(_cursorIndexOfCanAddCard)) {
              _tmp_5 = null;
            } else {
              _tmp_5 = _cursor.getInt(_cursorIndexOfCanAddCard);
            }
            _tmpCanAddCard = __groupConverters.intToBoolean(_tmp_5);
            final Boolean _tmpCanAddGroup;
            final Integer _tmp_6;
            if (_cursor.isNull(_cursorIndexOfCanAddGroup)) {
              _tmp_6 = null;
            } else {
              _tmp_6 = _cursor.getInt(_cursorIndexOfCanAddGroup);
            }
            _tmpCanAddGroup = __groupConverters.intToBoolean(_tmp_6);
            final Boolean _tmpCanAddMobile;
            final Integer _tmp_7;
            if (_cursor.isNull(_cursorIndexOfCanAddMobile)) {
              _tmp_7 = null;
            } else {
              _tmp_7 = _cursor.getInt(_cursorIndexOfCanAddMobile);
            }
            _tmpCanAddMobile = __groupConverters.intToBoolean(_tmp_7);
            final Long _tmpDeptId;
            if (_cursor.isNull(_cursorIndexOfDeptId)) {
              _tmpDeptId = null;
            } else {
              _tmpDeptId = _cursor.getLong(_cursorIndexOfDeptId);
            }
            final String _tmpDeptName;
            if (_cursor.isNull(_cursorIndexOfDeptName)) {
              _tmpDeptName = null;
            } else {
              _tmpDeptName = _cursor.getString(_cursorIndexOfDeptName);
            }
            final String _tmpIdNo;
            if (_cursor.isNull(_cursorIndexOfIdNo)) {
              _tmpIdNo = null;
            } else {
              _tmpIdNo = _cursor.getString(_cursorIndexOfIdNo);
            }
            final Long _tmpAreaId;
            if (_cursor.isNull(_cursorIndexOfAreaId)) {
              _tmpAreaId = null;
            } else {
              _tmpAreaId = _cursor.getLong(_cursorIndexOfAreaId);
            }
            final List<Integer> _tmpAreaIds;
            final String _tmp_8;
            if (_cursor.isNull(_cursorIndexOfAreaIds)) {
              _tmp_8 = null;
            } else {
              _tmp_8 = _cursor.getString(_cursorIndexOfAreaIds);
            }
            _tmpAreaIds = __groupConverters.jsonToIntList(_tmp_8);
            _item_1 = new UserInfoBean(_tmpId,_tmpMobile,_tmpAccountNumber,_tmpName,_tmpNickname,_tmpAlias,_tmpSex,_tmpBirthday,_tmpPoint,_tmpType,_tmpSignature,_tmpAvatar,_tmpAvatarThumb,_tmpStatus,_tmpBannedReason,_tmpOnline,_tmpIsMyFriend,_tmpCanAddFriend,_tmpCanInviteGroup,_tmpCanAddQrcode,_tmpCanAddCard,_tmpCanAddGroup,_tmpCanAddMobile,_tmpDeptId,_tmpDeptName,_tmpIdNo,_tmpAreaId,_tmpAreaIds);
            _result.add(_item_1);
          }
          return _result;
        } finally {
          _cursor.close();
          // The query here was built for one particular id list, so it is released as soon as the
          // cursor closes, on success or failure alike.
          _statement.release();
        }
      }
    }, arg1);
  }

  /**
   * Backs paged lists. LimitOffsetPagingSource runs this query with LIMIT and OFFSET added for
   * each page and invalidates itself after writes to user_info, so paging restarts instead of
   * showing stale rows.
   */
  @Override
  public PagingSource<Integer, UserInfoBean> pagingSourceAll() {
    final String _sql = "SELECT * FROM user_info ORDER BY id DESC";
    // No arguments are bound. The paging source takes this query and uses it as the base for every
    // page it loads.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // The table name passed here is what LimitOffsetPagingSource watches. A write to user_info
    // invalidates this source, and the pager then requests a new one.
    return new LimitOffsetPagingSource<UserInfoBean>(_statement, __db, "user_info") {
      @Override
      @NonNull
      public List<UserInfoBean> convertRows(@NonNull final Cursor cursor) {
        final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(cursor, "id");
        final int _cursorIndexOfMobile = CursorUtil.getColumnIndexOrThrow(cursor, "mobile");
        final int _cursorIndexOfAccountNumber = CursorUtil.getColumnIndexOrThrow(cursor, "accountNumber");
        final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(cursor, "name");
        final int _cursorIndexOfNickname = CursorUtil.getColumnIndexOrThrow(cursor, "nickname");
        final int _cursorIndexOfAlias = CursorUtil.getColumnIndexOrThrow(cursor, "alias");
        final int _cursorIndexOfSex = CursorUtil.getColumnIndexOrThrow(cursor, "sex");
        final int _cursorIndexOfBirthday = CursorUtil.getColumnIndexOrThrow(cursor, "birthday");
        final int _cursorIndexOfPoint = CursorUtil.getColumnIndexOrThrow(cursor, "point");
        final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(cursor, "type");
        final int _cursorIndexOfSignature = CursorUtil.getColumnIndexOrThrow(cursor, "signature");
        final int _cursorIndexOfAvatar = CursorUtil.getColumnIndexOrThrow(cursor, "avatar");
        final int _cursorIndexOfAvatarThumb = CursorUtil.getColumnIndexOrThrow(cursor, "avatar_thumb");
        final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(cursor, "status");
        final int _cursorIndexOfBannedReason = CursorUtil.getColumnIndexOrThrow(cursor, "banned_reason");
        final int _cursorIndexOfOnline = CursorUtil.getColumnIndexOrThrow(cursor, "online");
        final int _cursorIndexOfIsMyFriend = CursorUtil.getColumnIndexOrThrow(cursor, "is_my_friend");
        final int _cursorIndexOfCanAddFriend = CursorUtil.getColumnIndexOrThrow(cursor, "can_add_friend");
        final int _cursorIndexOfCanInviteGroup = CursorUtil.getColumnIndexOrThrow(cursor, "can_invite_group");
        final int _cursorIndexOfCanAddQrcode = CursorUtil.getColumnIndexOrThrow(cursor, "can_add_qrcode");
        final int _cursorIndexOfCanAddCard = CursorUtil.getColumnIndexOrThrow(cursor, "can_add_card");
        final int _cursorIndexOfCanAddGroup = CursorUtil.getColumnIndexOrThrow(cursor, "can_add_group");
        final int _cursorIndexOfCanAddMobile = CursorUtil.getColumnIndexOrThrow(cursor, "can_add_mobile");
        final int _cursorIndexOfDeptId = CursorUtil.getColumnIndexOrThrow(cursor, "dept_id");
        final int _cursorIndexOfDeptName = CursorUtil.getColumnIndexOrThrow(cursor, "dept_name");
        final int _cursorIndexOfIdNo = CursorUtil.getColumnIndexOrThrow(cursor, "id_no");
        final int _cursorIndexOfAreaId = CursorUtil.getColumnIndexOrThrow(cursor, "areaId");
        final int _cursorIndexOfAreaIds = CursorUtil.getColumnIndexOrThrow(cursor, "areaIds");
        // The list holds only this page's rows. For example, a page size of 20 over 45 rows at
        // offset 40 yields 5 beans.
        final List<UserInfoBean> _result = new ArrayList<UserInfoBean>(cursor.getCount());
        // The rows arrive in descending id order from the base query, so later pages hold smaller
        // ids.
        while (cursor.moveToNext()) {
          final UserInfoBean _item;
          final long _tmpId;
          _tmpId = cursor.getLong(_cursorIndexOfId);
          final String _tmpMobile;
          _tmpMobile = cursor.getString(_cursorIndexOfMobile);
          final String _tmpAccountNumber;
          _tmpAccountNumber = cursor.getString(_cursorIndexOfAccountNumber);
          final String _tmpName;
          _tmpName = cursor.getString(_cursorIndexOfName);
          final String _tmpNickname;
          _tmpNickname = cursor.getString(_cursorIndexOfNickname);
          final String _tmpAlias;
          if (cursor.isNull(_cursorIndexOfAlias)) {
            _tmpAlias = null;
          } else {
            _tmpAlias = cursor.getString(_cursorIndexOfAlias);
          }
          final int _tmpSex;
          _tmpSex = cursor.getInt(_cursorIndexOfSex);
          final String _tmpBirthday;
          if (cursor.isNull(_cursorIndexOfBirthday)) {
            _tmpBirthday = null;
          } else {
            _tmpBirthday = cursor.getString(_cursorIndexOfBirthday);
          }
          final Integer _tmpPoint;
          if (cursor.isNull(_cursorIndexOfPoint)) {
            _tmpPoint = null;
          } else {
            _tmpPoint = cursor.getInt(_cursorIndexOfPoint);
          }
          final Integer _tmpType;
          if (cursor.isNull(_cursorIndexOfType)) {
            _tmpType = null;
          } else {
            _tmpType = cursor.getInt(_cursorIndexOfType);
          }
          final String _tmpSignature;
          if (cursor.isNull(_cursorIndexOfSignature)) {
            _tmpSignature = null;
          } else {
            _tmpSignature = cursor.getString(_cursorIndexOfSignature);
          }
          final String _tmpAvatar;
          if (cursor.isNull(_cursorIndexOfAvatar)) {
            _tmpAvatar = null;
          } else {
            _tmpAvatar = cursor.getString(_cursorIndexOfAvatar);
          }
          final String _tmpAvatarThumb;
          if (cursor.isNull(_cursorIndexOfAvatarThumb)) {
            _tmpAvatarThumb = null;
          } else {
            _tmpAvatarThumb = cursor.getString(_cursorIndexOfAvatarThumb);
          }
          final Integer _tmpStatus;
          if (cursor.isNull(_cursorIndexOfStatus)) {
            _tmpStatus = null;
          } else {
            _tmpStatus = cursor.getInt(_cursorIndexOfStatus);
          }
          final String _tmpBannedReason;
          if (cursor.isNull(_cursorIndexOfBannedReason)) {
            _tmpBannedReason = null;
          } else {
            _tmpBannedReason = cursor.getString(_cursorIndexOfBannedReason);
          }
          final Boolean _tmpOnline;
          final Integer _tmp;
          if (cursor.isNull(_cursorIndexOfOnline)) {
            _tmp = null;
          } else {
            _tmp = cursor.getInt(_cursorIndexOfOnline);
          }
          _tmpOnline = __groupConverters.intToBoolean(_tmp);
          final Boolean _tmpIsMyFriend;
          final Integer _tmp_1;
          if (cursor.isNull(_cursorIndexOfIsMyFriend)) {
            _tmp_1 = null;
          } else {
            _tmp_1 = cursor.getInt(_cursorIndexOfIsMyFriend);
          }
          _tmpIsMyFriend = __groupConverters.intToBoolean(_tmp_1);
          final Boolean _tmpCanAddFriend;
          final Integer _tmp_2;
          if (cursor.isNull(_cursorIndexOfCanAddFriend)) {
            _tmp_2 = null;
          } else {
            _tmp_2 = cursor.getInt(_cursorIndexOfCanAddFriend);
          }
          _tmpCanAddFriend = __groupConverters.intToBoolean(_tmp_2);
          final Boolean _tmpCanInviteGroup;
          final Integer _tmp_3;
          if (cursor.isNull(_cursorIndexOfCanInviteGroup)) {
            _tmp_3 = null;
          } else {
            _tmp_3 = cursor.getInt(_cursorIndexOfCanInviteGroup);
          }
          _tmpCanInviteGroup = __groupConverters.intToBoolean(_tmp_3);
          final Boolean _tmpCanAddQrcode;
          final Integer _tmp_4;
          if (cursor.isNull(_cursorIndexOfCanAddQrcode)) {
            _tmp_4 = null;
          } else {
            _tmp_4 = cursor.getInt(_cursorIndexOfCanAddQrcode);
          }
          _tmpCanAddQrcode = __groupConverters.intToBoolean(_tmp_4);
          final Boolean _tmpCanAddCard;
          final Integer _tmp_5;
          if (cursor.isNull(_cursorIndexOfCanAddCard)) {
            _tmp_5 = null;
          } else {
            _tmp_5 = cursor.getInt(_cursorIndexOfCanAddCard);
          }
          _tmpCanAddCard = __groupConverters.intToBoolean(_tmp_5);
          final Boolean _tmpCanAddGroup;
          final Integer _tmp_6;
          if (cursor.isNull(_cursorIndexOfCanAddGroup)) {
            _tmp_6 = null;
          } else {
            _tmp_6 = cursor.getInt(_cursorIndexOfCanAddGroup);
          }
          _tmpCanAddGroup = __groupConverters.intToBoolean(_tmp_6);
          final Boolean _tmpCanAddMobile;
          final Integer _tmp_7;
          if (cursor.isNull(_cursorIndexOfCanAddMobile)) {
            _tmp_7 = null;
          } else {
            _tmp_7 = cursor.getInt(_cursorIndexOfCanAddMobile);
          }
          _tmpCanAddMobile = __groupConverters.intToBoolean(_tmp_7);
          final Long _tmpDeptId;
          if (cursor.isNull(_cursorIndexOfDeptId)) {
            _tmpDeptId = null;
          } else {
            _tmpDeptId = cursor.getLong(_cursorIndexOfDeptId);
          }
          final String _tmpDeptName;
          if (cursor.isNull(_cursorIndexOfDeptName)) {
            _tmpDeptName = null;
          } else {
            _tmpDeptName = cursor.getString(_cursorIndexOfDeptName);
          }
          final String _tmpIdNo;
          if (cursor.isNull(_cursorIndexOfIdNo)) {
            _tmpIdNo = null;
          } else {
            _tmpIdNo = cursor.getString(_cursorIndexOfIdNo);
          }
          final Long _tmpAreaId;
          if (cursor.isNull(_cursorIndexOfAreaId)) {
            _tmpAreaId = null;
          } else {
            _tmpAreaId = cursor.getLong(_cursorIndexOfAreaId);
          }
          final List<Integer> _tmpAreaIds;
          final String _tmp_8;
          if (cursor.isNull(_cursorIndexOfAreaIds)) {
            _tmp_8 = null;
          } else {
            _tmp_8 = cursor.getString(_cursorIndexOfAreaIds);
          }
          _tmpAreaIds = __groupConverters.jsonToIntList(_tmp_8);
          _item = new UserInfoBean(_tmpId,_tmpMobile,_tmpAccountNumber,_tmpName,_tmpNickname,_tmpAlias,_tmpSex,_tmpBirthday,_tmpPoint,_tmpType,_tmpSignature,_tmpAvatar,_tmpAvatarThumb,_tmpStatus,_tmpBannedReason,_tmpOnline,_tmpIsMyFriend,_tmpCanAddFriend,_tmpCanInviteGroup,_tmpCanAddQrcode,_tmpCanAddCard,_tmpCanAddGroup,_tmpCanAddMobile,_tmpDeptId,_tmpDeptName,_tmpIdNo,_tmpAreaId,_tmpAreaIds);
          _result.add(_item);
        }
        return _result;
      }
    };
  }

  /**
   * Runs the search once and returns a list; it does not observe later changes. An empty list
   * means no row matched.
   */
  @Override
  public Object searchOnce(final String keyword, final Continuation<? super List<UserInfoBean>> arg1)
      {
    // The same keyword is tested against name, nickname and mobile, and any one match includes the
    // row. LIKE adds no wildcards of its own, so a substring search needs a keyword such as %li%;
    // a plain li matches only values equal to li, ignoring ASCII case. COLLATE NOCASE sorts amy
    // beside Amy.
    final String _sql = "\n"
            + "        SELECT * FROM user_info\n"
            + "        WHERE name LIKE ? OR nickname LIKE ? OR mobile LIKE ?\n"
            + "        ORDER BY name COLLATE NOCASE ASC\n"
            + "    ";
    // Three arguments for the three ? marks. Positions 1, 2 and 3 belong to name, nickname and
    // mobile, in WHERE order.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
    int _argIndex = 1;
    // The keyword is bound as it is, with no escaping, so % and _ inside it act as LIKE wildcards.
    _statement.bindString(_argIndex, keyword);
    _argIndex = 2;
    _statement.bindString(_argIndex, keyword);
    _argIndex = 3;
    _statement.bindString(_argIndex, keyword);
    final CancellationSignal _cancellationSignal = new CancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<UserInfoBean>>() {
      @Override
      @NonNull
      public List<UserInfoBean> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfMobile = CursorUtil.getColumnIndexOrThrow(_cursor, "mobile");
          final int _cursorIndexOfAccountNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "accountNumber");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfNickname = CursorUtil.getColumnIndexOrThrow(_cursor, "nickname");
          final int _cursorIndexOfAlias = CursorUtil.getColumnIndexOrThrow(_cursor, "alias");
          final int _cursorIndexOfSex = CursorUtil.getColumnIndexOrThrow(_cursor, "sex");
          final int _cursorIndexOfBirthday = CursorUtil.getColumnIndexOrThrow(_cursor, "birthday");
          final int _cursorIndexOfPoint = CursorUtil.getColumnIndexOrThrow(_cursor, "point");
          final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
          final int _cursorIndexOfSignature = CursorUtil.getColumnIndexOrThrow(_cursor, "signature");
          final int _cursorIndexOfAvatar = CursorUtil.getColumnIndexOrThrow(_cursor, "avatar");
          final int _cursorIndexOfAvatarThumb = CursorUtil.getColumnIndexOrThrow(_cursor, "avatar_thumb");
          final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
          final int _cursorIndexOfBannedReason = CursorUtil.getColumnIndexOrThrow(_cursor, "banned_reason");
          final int _cursorIndexOfOnline = CursorUtil.getColumnIndexOrThrow(_cursor, "online");
          final int _cursorIndexOfIsMyFriend = CursorUtil.getColumnIndexOrThrow(_cursor, "is_my_friend");
          final int _cursorIndexOfCanAddFriend = CursorUtil.getColumnIndexOrThrow(_cursor, "can_add_friend");
          final int _cursorIndexOfCanInviteGroup = CursorUtil.getColumnIndexOrThrow(_cursor, "can_invite_group");
          final int _cursorIndexOfCanAddQrcode = CursorUtil.getColumnIndexOrThrow(_cursor, "can_add_qrcode");
          final int _cursorIndexOfCanAddCard = CursorUtil.getColumnIndexOrThrow(_cursor, "can_add_card");
          final int _cursorIndexOfCanAddGroup = CursorUtil.getColumnIndexOrThrow(_cursor, "can_add_group");
          final int _cursorIndexOfCanAddMobile = CursorUtil.getColumnIndexOrThrow(_cursor, "can_add_mobile");
          final int _cursorIndexOfDeptId = CursorUtil.getColumnIndexOrThrow(_cursor, "dept_id");
          final int _cursorIndexOfDeptName = CursorUtil.getColumnIndexOrThrow(_cursor, "dept_name");
          final int _cursorIndexOfIdNo = CursorUtil.getColumnIndexOrThrow(_cursor, "id_no");
          final int _cursorIndexOfAreaId = CursorUtil.getColumnIndexOrThrow(_cursor, "areaId");
          final int _cursorIndexOfAreaIds = CursorUtil.getColumnIndexOrThrow(_cursor, "areaIds");
          // Rows arrive already sorted by name, and the loop keeps that order in the returned
          // list.
          final List<UserInfoBean> _result = new ArrayList<UserInfoBean>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final UserInfoBean _item;
            final long _tmpId;
            _tmpId = _cursor.getLong(_cursorIndexOfId);
            final String _tmpMobile;
            _tmpMobile = _cursor.getString(_cursorIndexOfMobile);
            final String _tmpAccountNumber;
            _tmpAccountNumber = _cursor.getString(_cursorIndexOfAccountNumber);
            final String _tmpName;
            _tmpName = _cursor.getString(_cursorIndexOfName);
            final String _tmpNickname;
            _tmpNickname = _cursor.getString(_cursorIndexOfNickname);
            final String _tmpAlias;
            if (_cursor.isNull(_cursorIndexOfAlias)) {
              _tmpAlias = null;
            } else {
              _tmpAlias = _cursor.getString(_cursorIndexOfAlias);
            }
            final int _tmpSex;
            _tmpSex = _cursor.getInt(_cursorIndexOfSex);
            final String _tmpBirthday;
            if (_cursor.isNull(_cursorIndexOfBirthday)) {
              _tmpBirthday = null;
            } else {
              _tmpBirthday = _cursor.getString(_cursorIndexOfBirthday);
            }
            final Integer _tmpPoint;
            if (_cursor.isNull(_cursorIndexOfPoint)) {
              _tmpPoint = null;
            } else {
              _tmpPoint = _cursor.getInt(_cursorIndexOfPoint);
            }
            final Integer _tmpType;
            if (_cursor.isNull(_cursorIndexOfType)) {
              _tmpType = null;
            } else {
              _tmpType = _cursor.getInt(_cursorIndexOfType);
            }
            final String _tmpSignature;
            if (_cursor.isNull(_cursorIndexOfSignature)) {
              _tmpSignature = null;
            } else {
              _tmpSignature = _cursor.getString(_cursorIndexOfSignature);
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
            final Integer _tmpStatus;
            if (_cursor.isNull(_cursorIndexOfStatus)) {
              _tmpStatus = null;
            } else {
              _tmpStatus = _cursor.getInt(_cursorIndexOfStatus);
            }
            final String _tmpBannedReason;
            if (_cursor.isNull(_cursorIndexOfBannedReason)) {
              _tmpBannedReason = null;
            } else {
              _tmpBannedReason = _cursor.getString(_cursorIndexOfBannedReason);
            }
            final Boolean _tmpOnline;
            final Integer _tmp;
            if (_cursor.isNull(_cursorIndexOfOnline)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getInt(_cursorIndexOfOnline);
            }
            _tmpOnline = __groupConverters.intToBoolean(_tmp);
            final Boolean _tmpIsMyFriend;
            final Integer _tmp_1;
            if (_cursor.isNull(_cursorIndexOfIsMyFriend)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getInt(_cursorIndexOfIsMyFriend);
            }
            _tmpIsMyFriend = __groupConverters.intToBoolean(_tmp_1);
            final Boolean _tmpCanAddFriend;
            final Integer _tmp_2;
            if (_cursor.isNull(_cursorIndexOfCanAddFriend)) {
              _tmp_2 = null;
            } else {
              _tmp_2 = _cursor.getInt(_cursorIndexOfCanAddFriend);
            }
            _tmpCanAddFriend = __groupConverters.intToBoolean(_tmp_2);
            final Boolean _tmpCanInviteGroup;
            final Integer _tmp_3;
            if (_cursor.isNull(_cursorIndexOfCanInviteGroup)) {
              _tmp_3 = null;
            } else {
              _tmp_3 = _cursor.getInt(_cursorIndexOfCanInviteGroup);
            }
            _tmpCanInviteGroup = __groupConverters.intToBoolean(_tmp_3);
            final Boolean _tmpCanAddQrcode;
            final Integer _tmp_4;
            if (_cursor.isNull(_cursorIndexOfCanAddQrcode)) {
              _tmp_4 = null;
            } else {
              _tmp_4 = _cursor.getInt(_cursorIndexOfCanAddQrcode);
            }
            _tmpCanAddQrcode = __groupConverters.intToBoolean(_tmp_4);
            final Boolean _tmpCanAddCard;
            final Integer _tmp_5;
            if (_cursor.isNull(_cursorIndexOfCanAddCard)) {
              _tmp_5 = null;
            } else {
              _tmp_5 = _cursor.getInt(_cursorIndexOfCanAddCard);
            }
            _tmpCanAddCard = __groupConverters.intToBoolean(_tmp_5);
            final Boolean _tmpCanAddGroup;
            final Integer _tmp_6;
            if (_cursor.isNull(_cursorIndexOfCanAddGroup)) {
              _tmp_6 = null;
            } else {
              _tmp_6 = _cursor.getInt(_cursorIndexOfCanAddGroup);
            }
            _tmpCanAddGroup = __groupConverters.intToBoolean(_tmp_6);
            final Boolean _tmpCanAddMobile;
            final Integer _tmp_7;
            if (_cursor.isNull(_cursorIndexOfCanAddMobile)) {
              _tmp_7 = null;
            } else {
              _tmp_7 = _cursor.getInt(_cursorIndexOfCanAddMobile);
            }
            _tmpCanAddMobile = __groupConverters.intToBoolean(_tmp_7);
            final Long _tmpDeptId;
            if (_cursor.isNull(_cursorIndexOfDeptId)) {
              _tmpDeptId = null;
            } else {
              _tmpDeptId = _cursor.getLong(_cursorIndexOfDeptId);
            }
            final String _tmpDeptName;
            if (_cursor.isNull(_cursorIndexOfDeptName)) {
              _tmpDeptName = null;
            } else {
              _tmpDeptName = _cursor.getString(_cursorIndexOfDeptName);
            }
            final String _tmpIdNo;
            if (_cursor.isNull(_cursorIndexOfIdNo)) {
              _tmpIdNo = null;
            } else {
              _tmpIdNo = _cursor.getString(_cursorIndexOfIdNo);
            }
            final Long _tmpAreaId;
            if (_cursor.isNull(_cursorIndexOfAreaId)) {
              _tmpAreaId = null;
            } else {
              _tmpAreaId = _cursor.getLong(_cursorIndexOfAreaId);
            }
            final List<Integer> _tmpAreaIds;
            final String _tmp_8;
            if (_cursor.isNull(_cursorIndexOfAreaIds)) {
              _tmp_8 = null;
            } else {
              _tmp_8 = _cursor.getString(_cursorIndexOfAreaIds);
            }
            _tmpAreaIds = __groupConverters.jsonToIntList(_tmp_8);
            _item = new UserInfoBean(_tmpId,_tmpMobile,_tmpAccountNumber,_tmpName,_tmpNickname,_tmpAlias,_tmpSex,_tmpBirthday,_tmpPoint,_tmpType,_tmpSignature,_tmpAvatar,_tmpAvatarThumb,_tmpStatus,_tmpBannedReason,_tmpOnline,_tmpIsMyFriend,_tmpCanAddFriend,_tmpCanInviteGroup,_tmpCanAddQrcode,_tmpCanAddCard,_tmpCanAddGroup,_tmpCanAddMobile,_tmpDeptId,_tmpDeptName,_tmpIdNo,_tmpAreaId,_tmpAreaIds);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
          // The query is built per call, because its three bound values depend on keyword, so it
          // is released straight after use.
          _statement.release();
        }
      }
    }, arg1);
  }

  /**
   * Changes only avatar and avatar_thumb for one id, without reading the bean. If no row has that
   * id, nothing changes and no error is raised.
   */
  @Override
  public Object updateAvatar(final long id, final String avatar, final String avatarThumb,
      final Continuation<? super Unit> arg3) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateAvatar.acquire();
        int _argIndex = 1;
        // Binding follows the SQL: position 1 is avatar, 2 is avatar_thumb and 3 is the id in
        // WHERE. Swapping the first two would store each image in the other's column.
        _stmt.bindString(_argIndex, avatar);
        _argIndex = 2;
        _stmt.bindString(_argIndex, avatarThumb);
        _argIndex = 3;
        _stmt.bindLong(_argIndex, id);
        try {
          __db.beginTransaction();
          try {
            // Both columns change in this single execution, inside the transaction, and observers
            // of user_info are notified once the transaction ends.
            _stmt.executeUpdateDelete();
            __db.setTransactionSuccessful();
            return Unit.INSTANCE;
          } finally {
            __db.endTransaction();
          }
        } finally {
          __preparedStmtOfUpdateAvatar.release(_stmt);
        }
      }
    }, arg3);
  }

  /**
   * Writes nickname and signature for one id. Flows from observeAll and observeById emit again
   * after it commits, because the write goes to user_info.
   */
  @Override
  public Object updateProfileDisplay(final long id, final String nickname, final String signature,
      final Continuation<? super Unit> arg3) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateProfileDisplay.acquire();
        int _argIndex = 1;
        // Position 1 is nickname and 2 is signature, in the order of the SET clause; 3 is the id.
        _stmt.bindString(_argIndex, nickname);
        _argIndex = 2;
        _stmt.bindString(_argIndex, signature);
        _argIndex = 3;
        _stmt.bindLong(_argIndex, id);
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
          __preparedStmtOfUpdateProfileDisplay.release(_stmt);
        }
      }
    }, arg3);
  }

  /**
   * deptId is a primitive long, so this path always stores a number in dept_id, never NULL.
   * Clearing the department needs update with a bean whose deptId is null.
   */
  @Override
  public Object updateDept(final long id, final long deptId, final String deptName,
      final Continuation<? super Unit> arg3) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateDept.acquire();
        int _argIndex = 1;
        // bindLong takes deptId directly, with no null branch, because a primitive long cannot be
        // null.
        _stmt.bindLong(_argIndex, deptId);
        _argIndex = 2;
        _stmt.bindString(_argIndex, deptName);
        _argIndex = 3;
        _stmt.bindLong(_argIndex, id);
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
          __preparedStmtOfUpdateDept.release(_stmt);
        }
      }
    }, arg3);
  }

  /**
   * status is a primitive int, so this path always stores a number. The reason is written in the
   * same statement, so the two always change together.
   */
  @Override
  public Object updateStatus(final long id, final int status, final String bannedReason,
      final Continuation<? super Unit> arg3) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateStatus.acquire();
        int _argIndex = 1;
        // The int status is widened to long for bindLong. A status of 2 is stored as 2.
        _stmt.bindLong(_argIndex, status);
        _argIndex = 2;
        _stmt.bindString(_argIndex, bannedReason);
        _argIndex = 3;
        _stmt.bindLong(_argIndex, id);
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
          __preparedStmtOfUpdateStatus.release(_stmt);
        }
      }
    }, arg3);
  }

  /**
   * Converts the flag inline: true becomes 1 and false becomes 0. For example,
   * updateIsMyFriend(42, true) runs UPDATE user_info SET is_my_friend = 1 WHERE id = 42.
   */
  @Override
  public Object updateIsMyFriend(final long id, final boolean isMyFriend,
      final Continuation<? super Unit> arg3) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateIsMyFriend.acquire();
        int _argIndex = 1;
        final int _tmp = isMyFriend ? 1 : 0;
        // The converted 0 or 1 fills position 1, and position 2 is the id.
        _stmt.bindLong(_argIndex, _tmp);
        _argIndex = 2;
        _stmt.bindLong(_argIndex, id);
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
          __preparedStmtOfUpdateIsMyFriend.release(_stmt);
        }
      }
    }, arg3);
  }

  /**
   * Same shape as updateIsMyFriend but for online. The primitive boolean means this path cannot
   * store NULL, whereas insert passes a possibly null flag to booleanToInt.
   */
  @Override
  public Object updateOnline(final long id, final boolean online,
      final Continuation<? super Unit> arg3) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateOnline.acquire();
        int _argIndex = 1;
        // true becomes 1 and false becomes 0 here, not through __groupConverters.
        final int _tmp = online ? 1 : 0;
        _stmt.bindLong(_argIndex, _tmp);
        _argIndex = 2;
        _stmt.bindLong(_argIndex, id);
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
          __preparedStmtOfUpdateOnline.release(_stmt);
        }
      }
    }, arg3);
  }

  /**
   * An exact = match on the mobile text, not LIKE, so 123 does not find 12345. LIMIT 1 has no
   * ORDER BY, so if several rows share a mobile, SQLite decides which one is returned; if none
   * match, the result is null.
   */
  @Override
  public Object findByMobile(final String mobileNumber,
      final Continuation<? super UserInfoBean> arg1) {
    final String _sql = "SELECT * FROM user_info WHERE mobile = ? LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // The number is bound as text at position 1, the only placeholder.
    _statement.bindString(_argIndex, mobileNumber);
    final CancellationSignal _cancellationSignal = new CancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<UserInfoBean>() {
      @Override
      @Nullable
      public UserInfoBean call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfMobile = CursorUtil.getColumnIndexOrThrow(_cursor, "mobile");
          final int _cursorIndexOfAccountNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "accountNumber");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfNickname = CursorUtil.getColumnIndexOrThrow(_cursor, "nickname");
          final int _cursorIndexOfAlias = CursorUtil.getColumnIndexOrThrow(_cursor, "alias");
          final int _cursorIndexOfSex = CursorUtil.getColumnIndexOrThrow(_cursor, "sex");
          final int _cursorIndexOfBirthday = CursorUtil.getColumnIndexOrThrow(_cursor, "birthday");
          final int _cursorIndexOfPoint = CursorUtil.getColumnIndexOrThrow(_cursor, "point");
          final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
          final int _cursorIndexOfSignature = CursorUtil.getColumnIndexOrThrow(_cursor, "signature");
          final int _cursorIndexOfAvatar = CursorUtil.getColumnIndexOrThrow(_cursor, "avatar");
          final int _cursorIndexOfAvatarThumb = CursorUtil.getColumnIndexOrThrow(_cursor, "avatar_thumb");
          final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
          final int _cursorIndexOfBannedReason = CursorUtil.getColumnIndexOrThrow(_cursor, "banned_reason");
          final int _cursorIndexOfOnline = CursorUtil.getColumnIndexOrThrow(_cursor, "online");
          final int _cursorIndexOfIsMyFriend = CursorUtil.getColumnIndexOrThrow(_cursor, "is_my_friend");
          final int _cursorIndexOfCanAddFriend = CursorUtil.getColumnIndexOrThrow(_cursor, "can_add_friend");
          final int _cursorIndexOfCanInviteGroup = CursorUtil.getColumnIndexOrThrow(_cursor, "can_invite_group");
          final int _cursorIndexOfCanAddQrcode = CursorUtil.getColumnIndexOrThrow(_cursor, "can_add_qrcode");
          final int _cursorIndexOfCanAddCard = CursorUtil.getColumnIndexOrThrow(_cursor, "can_add_card");
          final int _cursorIndexOfCanAddGroup = CursorUtil.getColumnIndexOrThrow(_cursor, "can_add_group");
          final int _cursorIndexOfCanAddMobile = CursorUtil.getColumnIndexOrThrow(_cursor, "can_add_mobile");
          final int _cursorIndexOfDeptId = CursorUtil.getColumnIndexOrThrow(_cursor, "dept_id");
          final int _cursorIndexOfDeptName = CursorUtil.getColumnIndexOrThrow(_cursor, "dept_name");
          final int _cursorIndexOfIdNo = CursorUtil.getColumnIndexOrThrow(_cursor, "id_no");
          final int _cursorIndexOfAreaId = CursorUtil.getColumnIndexOrThrow(_cursor, "areaId");
          final int _cursorIndexOfAreaIds = CursorUtil.getColumnIndexOrThrow(_cursor, "areaIds");
          final UserInfoBean _result;
          // An empty result takes the else branch and resumes the caller with null.
          if (_cursor.moveToFirst()) {
            final long _tmpId;
            _tmpId = _cursor.getLong(_cursorIndexOfId);
            final String _tmpMobile;
            _tmpMobile = _cursor.getString(_cursorIndexOfMobile);
            final String _tmpAccountNumber;
            _tmpAccountNumber = _cursor.getString(_cursorIndexOfAccountNumber);
            final String _tmpName;
            _tmpName = _cursor.getString(_cursorIndexOfName);
            final String _tmpNickname;
            _tmpNickname = _cursor.getString(_cursorIndexOfNickname);
            final String _tmpAlias;
            if (_cursor.isNull(_cursorIndexOfAlias)) {
              _tmpAlias = null;
            } else {
              _tmpAlias = _cursor.getString(_cursorIndexOfAlias);
            }
            final int _tmpSex;
            _tmpSex = _cursor.getInt(_cursorIndexOfSex);
            final String _tmpBirthday;
            if (_cursor.isNull(_cursorIndexOfBirthday)) {
              _tmpBirthday = null;
            } else {
              _tmpBirthday = _cursor.getString(_cursorIndexOfBirthday);
            }
            final Integer _tmpPoint;
            if (_cursor.isNull(_cursorIndexOfPoint)) {
              _tmpPoint = null;
            } else {
              _tmpPoint = _cursor.getInt(_cursorIndexOfPoint);
            }
            final Integer _tmpType;
            if (_cursor.isNull(_cursorIndexOfType)) {
              _tmpType = null;
            } else {
              _tmpType = _cursor.getInt(_cursorIndexOfType);
            }
            final String _tmpSignature;
            if (_cursor.isNull(_cursorIndexOfSignature)) {
              _tmpSignature = null;
            } else {
              _tmpSignature = _cursor.getString(_cursorIndexOfSignature);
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
            final Integer _tmpStatus;
            if (_cursor.isNull(_cursorIndexOfStatus)) {
              _tmpStatus = null;
            } else {
              _tmpStatus = _cursor.getInt(_cursorIndexOfStatus);
            }
            final String _tmpBannedReason;
            if (_cursor.isNull(_cursorIndexOfBannedReason)) {
              _tmpBannedReason = null;
            } else {
              _tmpBannedReason = _cursor.getString(_cursorIndexOfBannedReason);
            }
            final Boolean _tmpOnline;
            final Integer _tmp;
            if (_cursor.isNull(_cursorIndexOfOnline)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getInt(_cursorIndexOfOnline);
            }
            _tmpOnline = __groupConverters.intToBoolean(_tmp);
            final Boolean _tmpIsMyFriend;
            final Integer _tmp_1;
            if (_cursor.isNull(_cursorIndexOfIsMyFriend)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getInt(_cursorIndexOfIsMyFriend);
            }
            _tmpIsMyFriend = __groupConverters.intToBoolean(_tmp_1);
            final Boolean _tmpCanAddFriend;
            final Integer _tmp_2;
            if (_cursor.isNull(_cursorIndexOfCanAddFriend)) {
              _tmp_2 = null;
            } else {
              _tmp_2 = _cursor.getInt(_cursorIndexOfCanAddFriend);
            }
            _tmpCanAddFriend = __groupConverters.intToBoolean(_tmp_2);
            final Boolean _tmpCanInviteGroup;
            final Integer _tmp_3;
            if (_cursor.isNull(_cursorIndexOfCanInviteGroup)) {
              _tmp_3 = null;
            } else {
              _tmp_3 = _cursor.getInt(_cursorIndexOfCanInviteGroup);
            }
            _tmpCanInviteGroup = __groupConverters.intToBoolean(_tmp_3);
            final Boolean _tmpCanAddQrcode;
            final Integer _tmp_4;
            if (_cursor.isNull(_cursorIndexOfCanAddQrcode)) {
              _tmp_4 = null;
            } else {
              _tmp_4 = _cursor.getInt(_cursorIndexOfCanAddQrcode);
            }
            _tmpCanAddQrcode = __groupConverters.intToBoolean(_tmp_4);
            final Boolean _tmpCanAddCard;
            final Integer _tmp_5;
            if (_cursor.isNull(_cursorIndexOfCanAddCard)) {
              _tmp_5 = null;
            } else {
              _tmp_5 = _cursor.getInt(_cursorIndexOfCanAddCard);
            }
            _tmpCanAddCard = __groupConverters.intToBoolean(_tmp_5);
            final Boolean _tmpCanAddGroup;
            final Integer _tmp_6;
            if (_cursor.isNull(_cursorIndexOfCanAddGroup)) {
              _tmp_6 = null;
            } else {
              _tmp_6 = _cursor.getInt(_cursorIndexOfCanAddGroup);
            }
            _tmpCanAddGroup = __groupConverters.intToBoolean(_tmp_6);
            final Boolean _tmpCanAddMobile;
            final Integer _tmp_7;
            if (_cursor.isNull(_cursorIndexOfCanAddMobile)) {
              _tmp_7 = null;
            } else {
              _tmp_7 = _cursor.getInt(_cursorIndexOfCanAddMobile);
            }
            _tmpCanAddMobile = __groupConverters.intToBoolean(_tmp_7);
            final Long _tmpDeptId;
            if (_cursor.isNull(_cursorIndexOfDeptId)) {
              _tmpDeptId = null;
            } else {
              _tmpDeptId = _cursor.getLong(_cursorIndexOfDeptId);
            }
            final String _tmpDeptName;
            if (_cursor.isNull(_cursorIndexOfDeptName)) {
              _tmpDeptName = null;
            } else {
              _tmpDeptName = _cursor.getString(_cursorIndexOfDeptName);
            }
            final String _tmpIdNo;
            if (_cursor.isNull(_cursorIndexOfIdNo)) {
              _tmpIdNo = null;
            } else {
              _tmpIdNo = _cursor.getString(_cursorIndexOfIdNo);
            }
            final Long _tmpAreaId;
            if (_cursor.isNull(_cursorIndexOfAreaId)) {
              _tmpAreaId = null;
            } else {
              _tmpAreaId = _cursor.getLong(_cursorIndexOfAreaId);
            }
            final List<Integer> _tmpAreaIds;
            final String _tmp_8;
            if (_cursor.isNull(_cursorIndexOfAreaIds)) {
              _tmp_8 = null;
            } else {
              _tmp_8 = _cursor.getString(_cursorIndexOfAreaIds);
            }
            _tmpAreaIds = __groupConverters.jsonToIntList(_tmp_8);
            _result = new UserInfoBean(_tmpId,_tmpMobile,_tmpAccountNumber,_tmpName,_tmpNickname,_tmpAlias,_tmpSex,_tmpBirthday,_tmpPoint,_tmpType,_tmpSignature,_tmpAvatar,_tmpAvatarThumb,_tmpStatus,_tmpBannedReason,_tmpOnline,_tmpIsMyFriend,_tmpCanAddFriend,_tmpCanInviteGroup,_tmpCanAddQrcode,_tmpCanAddCard,_tmpCanAddGroup,_tmpCanAddMobile,_tmpDeptId,_tmpDeptName,_tmpIdNo,_tmpAreaId,_tmpAreaIds);
          } else {
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
          // As in getById, the single-use query goes back to the pool once the cursor is closed.
          _statement.release();
        }
      }
    }, arg1);
  }

  /**
   * withTransaction suspends until it can open a transaction on __db, then runs the default body
   * with a continuation in that transaction's context. If the body throws, everything it wrote
   * through this database is rolled back and the exception reaches the caller.
   */
  @Override
  public Object upsertAndGet(final UserInfoBean bean,
      final Continuation<? super UserInfoBean> arg1) {
    // Runs the interface's default implementation inside a database transaction.
    return RoomDatabaseKt.withTransaction(__db, (__cont) -> UserInfoDao.DefaultImpls.upsertAndGet(UserInfoDao_Impl.this, bean, __cont), arg1);
  }

  /**
   * Lists the converters that must be supplied to Room from outside. It is empty because
   * __groupConverters is created by this class's own field initializer.
   */
  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
