/*
 * Keeps group records in the SQLite table `groups` and reads them back as GroupBean objects
 * through Room. The write methods are suspend calls that run inside a transaction on Room's
 * transaction context. upsert and upsertAll replace whole rows, setDnd and setTop change one flag
 * column, and delete and clearAll remove rows. getAll and getGroup run one query and release it,
 * while getGroupFlow, observeAll, observeGroup and search return Flows that re-run their query
 * each time Room reports the table written. One shared GroupConverters instance turns notice,
 * manager and Boolean fields into stored values on insert and back again on every read.
 */
package com.im.yxt.database;

import android.database.Cursor;
import android.os.CancellationSignal;

import androidx.room.CoroutinesRoom;

import com.im.yxt.common.network.entity.GroupBean;
import com.im.yxt.common.network.entity.GroupMemberBean;
import com.im.yxt.common.network.entity.GroupNoticeBean;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import kotlinx.coroutines.flow.Flow;

import androidx.room.RoomDatabase;
import kotlin.coroutines.Continuation;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.sqlite.db.SupportSQLiteStatement;
import kotlin.Unit;

/**
 * Each method that takes a Continuation is a Kotlin suspend function seen from Java. The returned
 * Object is either the result or the coroutine suspension marker, and the real result arrives
 * through the continuation. All statement holders below are tied to the database given to the
 * constructor.
 */
public final class GroupDao_Impl implements GroupDao {
    /**
     * Every query runs against this database, and so does the begin, mark-successful, end
     * transaction sequence that wraps each write. Room watches it for writes to trigger the Flow
     * re-queries.
     */
    private final RoomDatabase __db;

    /**
     * Wraps the compiled INSERT OR REPLACE. insert(entity) binds one bean through bind() and
     * executes it, and insert(list) repeats that for each element on the same compiled statement.
     */
    private final EntityInsertionAdapter<GroupBean> __insertionAdapterOfGroupBean;

    /**
     * Shared by the insert binder and by all six read mappers, so a change to a conversion here
     * affects both the stored form and every reader. It is created with new in this class rather
     * than supplied when the database is built.
     */
    private final GroupConverters __groupConverters = new GroupConverters();

    /**
     * Reusable UPDATE for the top column. acquire() lends the compiled statement, and release()
     * has to follow so the next setTop can reuse it.
     */
    private final SharedSQLiteStatement __preparedStmtOfSetTop;

    /**
     * Reusable UPDATE for the isDnd column, lent and returned the same way by setDnd.
     */
    private final SharedSQLiteStatement __preparedStmtOfSetDnd;

    /**
     * Reusable single-row DELETE keyed on id, used only by delete.
     */
    private final SharedSQLiteStatement __preparedStmtOfDelete;

    /**
     * Reusable DELETE with no WHERE clause, used only by clearAll.
     */
    private final SharedSQLiteStatement __preparedStmtOfClearAll;

    /**
     * Creates the insert adapter and the four shared statements up front. Each holder compiles its
     * SQL on first acquire, so constructing the DAO does not yet touch the database file.
     */
    public GroupDao_Impl(final RoomDatabase __db) {
        this.__db = __db;
        this.__insertionAdapterOfGroupBean = new EntityInsertionAdapter<GroupBean>(__db) {
            @Override
            public String createQuery() {
                // OR REPLACE makes this the upsert: when a new row collides with an existing one
                // on a uniqueness constraint, SQLite deletes the old row and inserts the new one.
                // Every listed column, top and isDnd included, then takes the bean's value.
                // Columns and the 33 placeholders pair up by position, and bind() must use the
                // same numbering: position 1 is id, 30 is isDnd, 31 is top, 33 is memberUserId.
                return "INSERT OR REPLACE INTO `groups` (`id`,`name`,`description`,`ownerId`,`deptId`,`type`,`ownerName`,`memberCount`,`createTime`,`avatar`,`avatarThumb`,`notice`,`groupNoticeJson`,`groupNoticeId`,`hasGroupNotice`,`showNickName`,`remarkNickName`,`showGroupName`,`remarkGroupName`,`dissolve`,`quit`,`isBanned`,`reason`,`canPrivateChat`,`canUpload`,`canJoinGroup`,`canRemarkNickname`,`forbiddenSpeech`,`canJoinFriend`,`isDnd`,`top`,`managersJson`,`memberUserId`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
            }

            // Fills placeholders 1 to 33 in the column-list order above, checking each nullable
            // value first and binding SQL NULL when it is null. Example: a bean with name "Team"
            // and a null description binds position 2 to 'Team' and position 3 to NULL.
            @Override
            public void bind(final SupportSQLiteStatement statement,
                    final GroupBean entity) {
                // id comes from a primitive getter and is bound with no null check. It is the only
                // column written unconditionally, and the readers likewise read it back as a
                // primitive long.
                statement.bindLong(1, entity.getId());
                if (entity.getName() == null) {
                    statement.bindNull(2);
                } else {
                    statement.bindString(2, entity.getName());
                }
                if (entity.getDescription() == null) {
                    statement.bindNull(3);
                } else {
                    statement.bindString(3, entity.getDescription());
                }
                // For Long and Integer fields the null check must come before bindLong. Passing a
                // null wrapper to a long parameter unboxes it and throws NullPointerException.
                if (entity.getOwnerId() == null) {
                    statement.bindNull(4);
                } else {
                    statement.bindLong(4, entity.getOwnerId());
                }
                if (entity.getDeptId() == null) {
                    statement.bindNull(5);
                } else {
                    statement.bindLong(5, entity.getDeptId());
                }
                if (entity.getType() == null) {
                    statement.bindNull(6);
                } else {
                    statement.bindLong(6, entity.getType());
                }
                if (entity.getOwnerName() == null) {
                    statement.bindNull(7);
                } else {
                    statement.bindString(7, entity.getOwnerName());
                }
                // memberCount is stored as whatever the bean holds; this class does not compare it
                // with the managers list or any other column.
                if (entity.getMemberCount() == null) {
                    statement.bindNull(8);
                } else {
                    statement.bindLong(8, entity.getMemberCount());
                }
                // createTime is kept as text and nothing here parses it. Its format is whatever
                // the bean carries, and any comparison on it in SQL would be a string comparison.
                if (entity.getCreateTime() == null) {
                    statement.bindNull(9);
                } else {
                    statement.bindString(9, entity.getCreateTime());
                }
                if (entity.getAvatar() == null) {
                    statement.bindNull(10);
                } else {
                    statement.bindString(10, entity.getAvatar());
                }
                if (entity.getAvatarThumb() == null) {
                    statement.bindNull(11);
                } else {
                    statement.bindString(11, entity.getAvatarThumb());
                }
                if (entity.getNotice() == null) {
                    statement.bindNull(12);
                } else {
                    statement.bindString(12, entity.getNotice());
                }
                // fromGroupNotice turns the notice object into a String, which is stored in
                // groupNoticeJson; a null result becomes SQL NULL. Every reader reverses this with
                // toGroupNotice, so the two converter methods must stay inverse to each other for
                // a bean to survive a round trip.
                final String _tmp = __groupConverters.fromGroupNotice(entity.getGroupNotice());
                if (_tmp == null) {
                    statement.bindNull(13);
                } else {
                    statement.bindString(13, _tmp);
                }
                // groupNoticeId is a separate integer column written independently of the notice
                // object; nothing here checks that the two agree.
                if (entity.getGroupNoticeId() == null) {
                    statement.bindNull(14);
                } else {
                    statement.bindLong(14, entity.getGroupNoticeId());
                }
                // booleanToInt turns each Boolean field into an Integer. A null Integer from the
                // converter is stored as NULL, and any other number goes into an integer column.
                // The readers feed that integer back through intToBoolean.
                final Integer _tmp_1 = __groupConverters.booleanToInt(entity.getHasGroupNotice());
                if (_tmp_1 == null) {
                    statement.bindNull(15);
                } else {
                    statement.bindLong(15, _tmp_1);
                }
                if (entity.getShowNickName() == null) {
                    statement.bindNull(16);
                } else {
                    statement.bindString(16, entity.getShowNickName());
                }
                if (entity.getRemarkNickName() == null) {
                    statement.bindNull(17);
                } else {
                    statement.bindString(17, entity.getRemarkNickName());
                }
                if (entity.getShowGroupName() == null) {
                    statement.bindNull(18);
                } else {
                    statement.bindString(18, entity.getShowGroupName());
                }
                if (entity.getRemarkGroupName() == null) {
                    statement.bindNull(19);
                } else {
                    statement.bindString(19, entity.getRemarkGroupName());
                }
                // dissolve, quit and isBanned follow the same Boolean-to-Integer path. Each
                // converter call is independent, so a null in one field does not affect the
                // others.
                final Integer _tmp_2 = __groupConverters.booleanToInt(entity.getDissolve());
                if (_tmp_2 == null) {
                    statement.bindNull(20);
                } else {
                    statement.bindLong(20, _tmp_2);
                }
                final Integer _tmp_3 = __groupConverters.booleanToInt(entity.getQuit());
                if (_tmp_3 == null) {
                    statement.bindNull(21);
                } else {
                    statement.bindLong(21, _tmp_3);
                }
                final Integer _tmp_4 = __groupConverters.booleanToInt(entity.isBanned());
                if (_tmp_4 == null) {
                    statement.bindNull(22);
                } else {
                    statement.bindLong(22, _tmp_4);
                }
                if (entity.getReason() == null) {
                    statement.bindNull(23);
                } else {
                    statement.bindString(23, entity.getReason());
                }
                final Integer _tmp_5 = __groupConverters.booleanToInt(entity.getCanPrivateChat());
                if (_tmp_5 == null) {
                    statement.bindNull(24);
                } else {
                    statement.bindLong(24, _tmp_5);
                }
                final Integer _tmp_6 = __groupConverters.booleanToInt(entity.getCanUpload());
                if (_tmp_6 == null) {
                    statement.bindNull(25);
                } else {
                    statement.bindLong(25, _tmp_6);
                }
                final Integer _tmp_7 = __groupConverters.booleanToInt(entity.getCanJoinGroup());
                if (_tmp_7 == null) {
                    statement.bindNull(26);
                } else {
                    statement.bindLong(26, _tmp_7);
                }
                final Integer _tmp_8 = __groupConverters.booleanToInt(entity.getCanRemarkNickname());
                if (_tmp_8 == null) {
                    statement.bindNull(27);
                } else {
                    statement.bindLong(27, _tmp_8);
                }
                final Integer _tmp_9 = __groupConverters.booleanToInt(entity.getForbiddenSpeech());
                if (_tmp_9 == null) {
                    statement.bindNull(28);
                } else {
                    statement.bindLong(28, _tmp_9);
                }
                final Integer _tmp_10 = __groupConverters.booleanToInt(entity.getCanJoinFriend());
                if (_tmp_10 == null) {
                    statement.bindNull(29);
                } else {
                    statement.bindLong(29, _tmp_10);
                }
                // Positions 30 (isDnd) and 31 (top) are the columns setDnd and setTop update with
                // a bare 1 or 0. An upsert written after those calls overwrites them with the
                // converter's value for the bean's own fields.
                final Integer _tmp_11 = __groupConverters.booleanToInt(entity.isDnd());
                if (_tmp_11 == null) {
                    statement.bindNull(30);
                } else {
                    statement.bindLong(30, _tmp_11);
                }
                // top is the first sort key of getAll, observeAll and search, so the value bound
                // here decides where the group lands in those lists.
                final Integer _tmp_12 = __groupConverters.booleanToInt(entity.getTop());
                if (_tmp_12 == null) {
                    statement.bindNull(31);
                } else {
                    statement.bindLong(31, _tmp_12);
                }
                // fromManagers turns the managers list into text for the managersJson column, and
                // a null from the converter stores NULL. Readers rebuild the list with toManagers.
                final String _tmp_13 = __groupConverters.fromManagers(entity.getManagers());
                if (_tmp_13 == null) {
                    statement.bindNull(32);
                } else {
                    statement.bindString(32, _tmp_13);
                }
                // memberUserId is the last placeholder. A change to the column list must keep this
                // numbering in step, or values land in the wrong columns.
                if (entity.getMemberUserId() == null) {
                    statement.bindNull(33);
                } else {
                    statement.bindLong(33, entity.getMemberUserId());
                }
            }
        };
        // Placeholder 1 is the new top value and placeholder 2 the group id; setTop binds them in
        // that order.
        this.__preparedStmtOfSetTop = new SharedSQLiteStatement(__db) {
            @Override
            public String createQuery() {
                final String _query = "UPDATE `groups` SET top = ? WHERE id = ?";
                return _query;
            }
        };
        // Same two-placeholder layout as the top update: value first, id second.
        this.__preparedStmtOfSetDnd = new SharedSQLiteStatement(__db) {
            @Override
            public String createQuery() {
                final String _query = "UPDATE `groups` SET isDnd = ? WHERE id = ?";
                return _query;
            }
        };
        // The single placeholder is the group id.
        this.__preparedStmtOfDelete = new SharedSQLiteStatement(__db) {
            @Override
            public String createQuery() {
                final String _query = "DELETE FROM `groups` WHERE id = ?";
                return _query;
            }
        };
        // No placeholder and no filter: executing it empties the table.
        this.__preparedStmtOfClearAll = new SharedSQLiteStatement(__db) {
            @Override
            public String createQuery() {
                final String _query = "DELETE FROM `groups`";
                return _query;
            }
        };
    }

    /**
     * Runs the insert on Room's transaction context (second argument true). Begin, mark-successful
     * and end bracket it, so the row is either fully written or not at all. Completes with Unit
     * once the transaction has ended.
     */
    @Override
    public Object upsert(final GroupBean group, final Continuation<? super Unit> $completion) {
        return CoroutinesRoom.execute(__db, true, (Callable<Unit>) () -> {
            // If insert throws, setTransactionSuccessful is skipped and endTransaction in finally
            // rolls the transaction back. The exception then reaches the suspending caller.
            __db.beginTransaction();
            try {
                __insertionAdapterOfGroupBean.insert(group);
                // Marking success must come after the insert and before endTransaction, because
                // endTransaction commits only when this mark was set.
                __db.setTransactionSuccessful();
                return Unit.INSTANCE;
            } finally {
                __db.endTransaction();
            }
        }, $completion);
    }

    /**
     * Writes the whole list in one transaction, so a failure on any element rolls back the
     * elements already inserted. An empty list opens and commits an empty transaction. Two
     * elements with the same id are both executed and OR REPLACE lets the later one win: [id 5
     * 'A', id 5 'B'] leaves one row named 'B'.
     */
    @Override
    public Object upsertAll(final List<GroupBean> groups,
            final Continuation<? super Unit> $completion) {
        return CoroutinesRoom.execute(__db, true, (Callable<Unit>) () -> {
            __db.beginTransaction();
            try {
                // The list overload of insert loops over the elements in list order with the same
                // compiled statement.
                __insertionAdapterOfGroupBean.insert(groups);
                __db.setTransactionSuccessful();
                return Unit.INSTANCE;
            } finally {
                __db.endTransaction();
            }
        }, $completion);
    }

    /**
     * Changes only the isDnd column of the row with groupId and leaves every other column as it
     * is, so it needs no GroupBean. Runs on the transaction context like the other writes.
     */
    @Override
    public Object setDnd(final long groupId, final boolean dnd,
            final Continuation<? super Unit> $completion) {
        return CoroutinesRoom.execute(__db, true, (Callable<Unit>) () -> {
            // The statement is acquired before anything else. From here on the outer finally
            // returns it, even if binding or execution fails.
            final SupportSQLiteStatement _stmt = __preparedStmtOfSetDnd.acquire();
            int _argIndex = 1;
            // The flag is stored as 1 or 0 directly rather than through booleanToInt. Readers
            // decode it with intToBoolean, just like values written by upsert.
            final int _tmp = dnd ? 1 : 0;
            _stmt.bindLong(_argIndex, _tmp);
            _argIndex = 2;
            // Binding happens before the transaction opens; only execute() needs to be inside it.
            _stmt.bindLong(_argIndex, groupId);
            try {
                __db.beginTransaction();
                try {
                    // execute() discards the number of changed rows, so a groupId with no row
                    // succeeds silently. For example, setDnd(7, true) on a table without id 7
                    // changes nothing and still completes with Unit.
                    _stmt.execute();
                    __db.setTransactionSuccessful();
                    return Unit.INSTANCE;
                } finally {
                    __db.endTransaction();
                }
            } finally {
                // Returning the statement in the outer finally lets the next setDnd reuse it.
                // Without release, later calls would find it still lent and compile a fresh
                // statement each time.
                __preparedStmtOfSetDnd.release(_stmt);
            }
        }, $completion);
    }

    /**
     * Same sequence as setDnd but writes the top column, the first sort key of getAll, observeAll
     * and search. Example: setTop(3, true) moves group 3 ahead of every row whose top is 0 on the
     * next read or Flow emission.
     */
    @Override
    public Object setTop(final long groupId, final boolean top,
            final Continuation<? super Unit> $completion) {
        return CoroutinesRoom.execute(__db, true, (Callable<Unit>) () -> {
            final SupportSQLiteStatement _stmt = __preparedStmtOfSetTop.acquire();
            int _argIndex = 1;
            // top is written as 1 or 0. With ORDER BY top DESC the 1 rows sort before the 0 rows,
            // and a NULL top, which SQLite orders lowest, sorts after both.
            final int _tmp = top ? 1 : 0;
            _stmt.bindLong(_argIndex, _tmp);
            _argIndex = 2;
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
                __preparedStmtOfSetTop.release(_stmt);
            }
        }, $completion);
    }

    /**
     * Removes the row with groupId inside a transaction; an id with no row is a no-op. Flows on
     * the groups table then re-query, so observeGroup and getGroupFlow for that id emit null.
     */
    @Override
    public Object delete(final long groupId, final Continuation<? super Unit> $completion) {
        return CoroutinesRoom.execute(__db, true, (Callable<Unit>) () -> {
            final SupportSQLiteStatement _stmt = __preparedStmtOfDelete.acquire();
            int _argIndex = 1;
            // Only one placeholder, so the id goes to index 1.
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
                __preparedStmtOfDelete.release(_stmt);
            }
        }, $completion);
    }

    /**
     * Deletes every row in one transaction. After Room notices the write, observeAll and search
     * emit empty lists and the single-group flows emit null.
     */
    @Override
    public Object clearAll(final Continuation<? super Unit> $completion) {
        return CoroutinesRoom.execute(__db, true, (Callable<Unit>) () -> {
            // Acquired outside the try so the finally only releases a statement that was actually
            // obtained.
            final SupportSQLiteStatement _stmt = __preparedStmtOfClearAll.acquire();
            try {
                __db.beginTransaction();
                try {
                    // An empty table is not an error; the DELETE simply affects no rows.
                    _stmt.execute();
                    __db.setTransactionSuccessful();
                    return Unit.INSTANCE;
                } finally {
                    __db.endTransaction();
                }
            } finally {
                __preparedStmtOfClearAll.release(_stmt);
            }
        }, $completion);
    }

    /**
     * One-time snapshot of all groups: rows with the highest top value come first, then the rest
     * by name ignoring ASCII case. Runs on Room's query context (second argument false) and
     * returns an empty list, not null, when the table is empty.
     */
    @Override
    public Object getAll(final Continuation<? super List<GroupBean>> $completion) {
        // Example order: rows (top 1, 'beta'), (top 0, 'Alpha'), (top 1, 'Apple') come out as
        // Apple, beta, Alpha. NOCASE compares 'Apple' and 'beta' as 'apple' and 'beta'. Rows with
        // equal top and equal name have no guaranteed order.
        final String _sql = "SELECT * FROM `groups` ORDER BY top DESC, name COLLATE NOCASE ASC";
        // The 0 is the count of bind arguments. acquire takes a pooled query object, which the
        // finally below returns with release() after the single run.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
        // The signal is handed to CoroutinesRoom.execute, which cancels it if the calling
        // coroutine is cancelled.
        final CancellationSignal _cancellationSignal = new CancellationSignal();
        return CoroutinesRoom.execute(__db, false, _cancellationSignal, (Callable<List<GroupBean>>) () -> {
            // The false argument asks DBUtil not to copy the cursor into memory first. Rows are
            // read from it directly, so it must be closed afterwards.
            final Cursor _cursor = DBUtil.query(__db, _statement, false);
            try {
                // Column positions are looked up by name once per query instead of being assumed.
                // The reads below therefore do not depend on the physical order that SELECT *
                // returns.
                final int _cursorIndexOfId = CursorUtil.getColumnIndex(_cursor, "id");
                final int _cursorIndexOfName = CursorUtil.getColumnIndex(_cursor, "name");
                final int _cursorIndexOfDescription = CursorUtil.getColumnIndex(_cursor, "description");
                final int _cursorIndexOfOwnerId = CursorUtil.getColumnIndex(_cursor, "ownerId");
                final int _cursorIndexOfDeptId = CursorUtil.getColumnIndex(_cursor, "deptId");
                final int _cursorIndexOfType = CursorUtil.getColumnIndex(_cursor, "type");
                final int _cursorIndexOfOwnerName = CursorUtil.getColumnIndex(_cursor, "ownerName");
                final int _cursorIndexOfMemberCount = CursorUtil.getColumnIndex(_cursor, "memberCount");
                final int _cursorIndexOfCreateTime = CursorUtil.getColumnIndex(_cursor, "createTime");
                final int _cursorIndexOfAvatar = CursorUtil.getColumnIndex(_cursor, "avatar");
                final int _cursorIndexOfAvatarThumb = CursorUtil.getColumnIndex(_cursor, "avatarThumb");
                final int _cursorIndexOfNotice = CursorUtil.getColumnIndex(_cursor, "notice");
                final int _cursorIndexOfGroupNoticeJson = CursorUtil.getColumnIndex(_cursor, "groupNoticeJson");
                final int _cursorIndexOfGroupNoticeId = CursorUtil.getColumnIndex(_cursor, "groupNoticeId");
                final int _cursorIndexOfHasGroupNotice = CursorUtil.getColumnIndex(_cursor, "hasGroupNotice");
                final int _cursorIndexOfShowNickName = CursorUtil.getColumnIndex(_cursor, "showNickName");
                final int _cursorIndexOfRemarkNickName = CursorUtil.getColumnIndex(_cursor, "remarkNickName");
                final int _cursorIndexOfShowGroupName = CursorUtil.getColumnIndex(_cursor, "showGroupName");
                final int _cursorIndexOfRemarkGroupName = CursorUtil.getColumnIndex(_cursor, "remarkGroupName");
                final int _cursorIndexOfDissolve = CursorUtil.getColumnIndex(_cursor, "dissolve");
                final int _cursorIndexOfQuit = CursorUtil.getColumnIndex(_cursor, "quit");
                final int _cursorIndexOfIsBanned = CursorUtil.getColumnIndex(_cursor, "isBanned");
                final int _cursorIndexOfReason = CursorUtil.getColumnIndex(_cursor, "reason");
                final int _cursorIndexOfCanPrivateChat = CursorUtil.getColumnIndex(_cursor, "canPrivateChat");
                final int _cursorIndexOfCanUpload = CursorUtil.getColumnIndex(_cursor, "canUpload");
                final int _cursorIndexOfCanJoinGroup = CursorUtil.getColumnIndex(_cursor, "canJoinGroup");
                final int _cursorIndexOfCanRemarkNickname = CursorUtil.getColumnIndex(_cursor, "canRemarkNickname");
                final int _cursorIndexOfForbiddenSpeech = CursorUtil.getColumnIndex(_cursor, "forbiddenSpeech");
                final int _cursorIndexOfCanJoinFriend = CursorUtil.getColumnIndex(_cursor, "canJoinFriend");
                final int _cursorIndexOfIsDnd = CursorUtil.getColumnIndex(_cursor, "isDnd");
                final int _cursorIndexOfTop = CursorUtil.getColumnIndex(_cursor, "top");
                final int _cursorIndexOfManagersJson = CursorUtil.getColumnIndex(_cursor, "managersJson");
                final int _cursorIndexOfMemberUserId = CursorUtil.getColumnIndex(_cursor, "memberUserId");
                // getCount() presizes the list. Each pass of the loop adds exactly one GroupBean,
                // so the list has one element per returned row, in the ORDER BY order.
                final List<GroupBean> _result = new ArrayList<GroupBean>(_cursor.getCount());
                while (_cursor.moveToNext()) {
                    final GroupBean _item;
                    // id is read without an isNull check, matching the unconditional bindLong in
                    // the insert.
                    final long _tmpId = _cursor.getLong(_cursorIndexOfId);
                    final String _tmpName;
                    // isNull is checked before each nullable read. For String columns this gives
                    // an explicit null. It matters more for Long and Integer columns: getLong and
                    // getInt return primitives that cannot express a missing value, so an absent
                    // ownerId would otherwise look like 0.
                    if (_cursor.isNull(_cursorIndexOfName)) {
                        _tmpName = null;
                    } else {
                        _tmpName = _cursor.getString(_cursorIndexOfName);
                    }
                    final String _tmpDescription;
                    if (_cursor.isNull(_cursorIndexOfDescription)) {
                        _tmpDescription = null;
                    } else {
                        _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
                    }
                    final Long _tmpOwnerId;
                    // ownerId, deptId and the other wrapper-typed columns keep NULL as Java null,
                    // so callers receive null rather than 0 for values that were never stored.
                    if (_cursor.isNull(_cursorIndexOfOwnerId)) {
                        _tmpOwnerId = null;
                    } else {
                        _tmpOwnerId = _cursor.getLong(_cursorIndexOfOwnerId);
                    }
                    final Long _tmpDeptId;
                    if (_cursor.isNull(_cursorIndexOfDeptId)) {
                        _tmpDeptId = null;
                    } else {
                        _tmpDeptId = _cursor.getLong(_cursorIndexOfDeptId);
                    }
                    final Integer _tmpType;
                    if (_cursor.isNull(_cursorIndexOfType)) {
                        _tmpType = null;
                    } else {
                        _tmpType = _cursor.getInt(_cursorIndexOfType);
                    }
                    final String _tmpOwnerName;
                    if (_cursor.isNull(_cursorIndexOfOwnerName)) {
                        _tmpOwnerName = null;
                    } else {
                        _tmpOwnerName = _cursor.getString(_cursorIndexOfOwnerName);
                    }
                    final Integer _tmpMemberCount;
                    if (_cursor.isNull(_cursorIndexOfMemberCount)) {
                        _tmpMemberCount = null;
                    } else {
                        _tmpMemberCount = _cursor.getInt(_cursorIndexOfMemberCount);
                    }
                    final String _tmpCreateTime;
                    if (_cursor.isNull(_cursorIndexOfCreateTime)) {
                        _tmpCreateTime = null;
                    } else {
                        _tmpCreateTime = _cursor.getString(_cursorIndexOfCreateTime);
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
                    final String _tmpNotice;
                    if (_cursor.isNull(_cursorIndexOfNotice)) {
                        _tmpNotice = null;
                    } else {
                        _tmpNotice = _cursor.getString(_cursorIndexOfNotice);
                    }
                    // The notice column is read as a raw String and passed to toGroupNotice. A
                    // NULL column passes null to the converter, and whatever the converter returns
                    // goes into the bean unchanged.
                    final String _tmp;
                    if (_cursor.isNull(_cursorIndexOfGroupNoticeJson)) {
                        _tmp = null;
                    } else {
                        _tmp = _cursor.getString(_cursorIndexOfGroupNoticeJson);
                    }
                    // If toGroupNotice throws on a stored string, the exception leaves the loop
                    // and the finally still closes the cursor and releases the query. getAll then
                    // fails as a whole rather than skipping the row.
                    final GroupNoticeBean _tmpGroupNotice = __groupConverters.toGroupNotice(_tmp);
                    final Long _tmpGroupNoticeId;
                    if (_cursor.isNull(_cursorIndexOfGroupNoticeId)) {
                        _tmpGroupNoticeId = null;
                    } else {
                        _tmpGroupNoticeId = _cursor.getLong(_cursorIndexOfGroupNoticeId);
                    }
                    // Boolean columns are read into a nullable Integer first, so a NULL column
                    // reaches intToBoolean as null instead of 0.
                    final Integer _tmp_1;
                    if (_cursor.isNull(_cursorIndexOfHasGroupNotice)) {
                        _tmp_1 = null;
                    } else {
                        _tmp_1 = _cursor.getInt(_cursorIndexOfHasGroupNotice);
                    }
                    // The Boolean the bean receives is the converter's reading of the stored
                    // number; this method adds no default of its own.
                    final Boolean _tmpHasGroupNotice = __groupConverters.intToBoolean(_tmp_1);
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
                    final Integer _tmp_2;
                    if (_cursor.isNull(_cursorIndexOfDissolve)) {
                        _tmp_2 = null;
                    } else {
                        _tmp_2 = _cursor.getInt(_cursorIndexOfDissolve);
                    }
                    final Boolean _tmpDissolve = __groupConverters.intToBoolean(_tmp_2);
                    final Integer _tmp_3;
                    if (_cursor.isNull(_cursorIndexOfQuit)) {
                        _tmp_3 = null;
                    } else {
                        _tmp_3 = _cursor.getInt(_cursorIndexOfQuit);
                    }
                    final Boolean _tmpQuit = __groupConverters.intToBoolean(_tmp_3);
                    final Integer _tmp_4;
                    if (_cursor.isNull(_cursorIndexOfIsBanned)) {
                        _tmp_4 = null;
                    } else {
                        _tmp_4 = _cursor.getInt(_cursorIndexOfIsBanned);
                    }
                    final Boolean _tmpIsBanned = __groupConverters.intToBoolean(_tmp_4);
                    final String _tmpReason;
                    if (_cursor.isNull(_cursorIndexOfReason)) {
                        _tmpReason = null;
                    } else {
                        _tmpReason = _cursor.getString(_cursorIndexOfReason);
                    }
                    final Integer _tmp_5;
                    if (_cursor.isNull(_cursorIndexOfCanPrivateChat)) {
                        _tmp_5 = null;
                    } else {
                        _tmp_5 = _cursor.getInt(_cursorIndexOfCanPrivateChat);
                    }
                    final Boolean _tmpCanPrivateChat = __groupConverters.intToBoolean(_tmp_5);
                    final Integer _tmp_6;
                    if (_cursor.isNull(_cursorIndexOfCanUpload)) {
                        _tmp_6 = null;
                    } else {
                        _tmp_6 = _cursor.getInt(_cursorIndexOfCanUpload);
                    }
                    final Boolean _tmpCanUpload = __groupConverters.intToBoolean(_tmp_6);
                    final Integer _tmp_7;
                    if (_cursor.isNull(_cursorIndexOfCanJoinGroup)) {
                        _tmp_7 = null;
                    } else {
                        _tmp_7 = _cursor.getInt(_cursorIndexOfCanJoinGroup);
                    }
                    final Boolean _tmpCanJoinGroup = __groupConverters.intToBoolean(_tmp_7);
                    final Integer _tmp_8;
                    if (_cursor.isNull(_cursorIndexOfCanRemarkNickname)) {
                        _tmp_8 = null;
                    } else {
                        _tmp_8 = _cursor.getInt(_cursorIndexOfCanRemarkNickname);
                    }
                    final Boolean _tmpCanRemarkNickname = __groupConverters.intToBoolean(_tmp_8);
                    final Integer _tmp_9;
                    if (_cursor.isNull(_cursorIndexOfForbiddenSpeech)) {
                        _tmp_9 = null;
                    } else {
                        _tmp_9 = _cursor.getInt(_cursorIndexOfForbiddenSpeech);
                    }
                    final Boolean _tmpForbiddenSpeech = __groupConverters.intToBoolean(_tmp_9);
                    final Integer _tmp_10;
                    if (_cursor.isNull(_cursorIndexOfCanJoinFriend)) {
                        _tmp_10 = null;
                    } else {
                        _tmp_10 = _cursor.getInt(_cursorIndexOfCanJoinFriend);
                    }
                    final Boolean _tmpCanJoinFriend = __groupConverters.intToBoolean(_tmp_10);
                    final Integer _tmp_11;
                    if (_cursor.isNull(_cursorIndexOfIsDnd)) {
                        _tmp_11 = null;
                    } else {
                        _tmp_11 = _cursor.getInt(_cursorIndexOfIsDnd);
                    }
                    final Boolean _tmpIsDnd = __groupConverters.intToBoolean(_tmp_11);
                    final Integer _tmp_12;
                    if (_cursor.isNull(_cursorIndexOfTop)) {
                        _tmp_12 = null;
                    } else {
                        _tmp_12 = _cursor.getInt(_cursorIndexOfTop);
                    }
                    // The bean's top is the converter's reading of the stored integer, while the
                    // ORDER BY above sorted on the raw integer itself.
                    final Boolean _tmpTop = __groupConverters.intToBoolean(_tmp_12);
                    final String _tmp_13;
                    if (_cursor.isNull(_cursorIndexOfManagersJson)) {
                        _tmp_13 = null;
                    } else {
                        _tmp_13 = _cursor.getString(_cursorIndexOfManagersJson);
                    }
                    // toManagers turns managersJson back into a list of GroupMemberBean, the
                    // inverse of fromManagers used on insert.
                    final List<GroupMemberBean> _tmpManagers = __groupConverters.toManagers(_tmp_13);
                    final Long _tmpMemberUserId;
                    if (_cursor.isNull(_cursorIndexOfMemberUserId)) {
                        _tmpMemberUserId = null;
                    } else {
                        _tmpMemberUserId = _cursor.getLong(_cursorIndexOfMemberUserId);
                    }
                    // Constructor arguments are positional and must follow GroupBean's parameter
                    // order exactly. The 33 values use the same column order as the INSERT, so
                    // adding a column means changing the INSERT, bind() and every mapper in this
                    // class together.
                    _item = new GroupBean(_tmpId,_tmpName,_tmpDescription,_tmpOwnerId,_tmpDeptId,_tmpType,_tmpOwnerName,_tmpMemberCount,_tmpCreateTime,_tmpAvatar,_tmpAvatarThumb,_tmpNotice,_tmpGroupNotice,_tmpGroupNoticeId,_tmpHasGroupNotice,_tmpShowNickName,_tmpRemarkNickName,_tmpShowGroupName,_tmpRemarkGroupName,_tmpDissolve,_tmpQuit,_tmpIsBanned,_tmpReason,_tmpCanPrivateChat,_tmpCanUpload,_tmpCanJoinGroup,_tmpCanRemarkNickname,_tmpForbiddenSpeech,_tmpCanJoinFriend,_tmpIsDnd,_tmpTop,_tmpManagers,_tmpMemberUserId);
                    _result.add(_item);
                }
                // The list is handed to the suspending caller only after the cursor has been fully
                // read.
                return _result;
            } finally {
                // close() and release() run whether mapping succeeded or threw. release returns
                // the pooled query, so this one-shot method must not touch _statement after
                // returning.
                _cursor.close();
                _statement.release();
            }
        }, $completion);
    }

    /**
     * Reads one group by id once, and completes with null, not an exception, when no row has that
     * id.
     */
    @Override
    public Object getGroup(final long groupId,
            final Continuation<? super GroupBean> $completion) {
        // LIMIT 1 caps the result at one row, whatever key constraints the table has.
        final String _sql = "SELECT * FROM `groups` WHERE id = ? LIMIT 1";
        // One bind slot. The id is bound here, before the callable runs, so the query object
        // carries its argument into the executor thread.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        int _argIndex = 1;
        _statement.bindLong(_argIndex, groupId);
        final CancellationSignal _cancellationSignal = new CancellationSignal();
        // Same query context and cancellation arrangement as getAll.
        return CoroutinesRoom.execute(__db, false, _cancellationSignal, (Callable<GroupBean>) () -> {
            final Cursor _cursor = DBUtil.query(__db, _statement, false);
            try {
                final int _cursorIndexOfId = CursorUtil.getColumnIndex(_cursor, "id");
                final int _cursorIndexOfName = CursorUtil.getColumnIndex(_cursor, "name");
                final int _cursorIndexOfDescription = CursorUtil.getColumnIndex(_cursor, "description");
                final int _cursorIndexOfOwnerId = CursorUtil.getColumnIndex(_cursor, "ownerId");
                final int _cursorIndexOfDeptId = CursorUtil.getColumnIndex(_cursor, "deptId");
                final int _cursorIndexOfType = CursorUtil.getColumnIndex(_cursor, "type");
                final int _cursorIndexOfOwnerName = CursorUtil.getColumnIndex(_cursor, "ownerName");
                final int _cursorIndexOfMemberCount = CursorUtil.getColumnIndex(_cursor, "memberCount");
                final int _cursorIndexOfCreateTime = CursorUtil.getColumnIndex(_cursor, "createTime");
                final int _cursorIndexOfAvatar = CursorUtil.getColumnIndex(_cursor, "avatar");
                final int _cursorIndexOfAvatarThumb = CursorUtil.getColumnIndex(_cursor, "avatarThumb");
                final int _cursorIndexOfNotice = CursorUtil.getColumnIndex(_cursor, "notice");
                final int _cursorIndexOfGroupNoticeJson = CursorUtil.getColumnIndex(_cursor, "groupNoticeJson");
                final int _cursorIndexOfGroupNoticeId = CursorUtil.getColumnIndex(_cursor, "groupNoticeId");
                final int _cursorIndexOfHasGroupNotice = CursorUtil.getColumnIndex(_cursor, "hasGroupNotice");
                final int _cursorIndexOfShowNickName = CursorUtil.getColumnIndex(_cursor, "showNickName");
                final int _cursorIndexOfRemarkNickName = CursorUtil.getColumnIndex(_cursor, "remarkNickName");
                final int _cursorIndexOfShowGroupName = CursorUtil.getColumnIndex(_cursor, "showGroupName");
                final int _cursorIndexOfRemarkGroupName = CursorUtil.getColumnIndex(_cursor, "remarkGroupName");
                final int _cursorIndexOfDissolve = CursorUtil.getColumnIndex(_cursor, "dissolve");
                final int _cursorIndexOfQuit = CursorUtil.getColumnIndex(_cursor, "quit");
                final int _cursorIndexOfIsBanned = CursorUtil.getColumnIndex(_cursor, "isBanned");
                final int _cursorIndexOfReason = CursorUtil.getColumnIndex(_cursor, "reason");
                final int _cursorIndexOfCanPrivateChat = CursorUtil.getColumnIndex(_cursor, "canPrivateChat");
                final int _cursorIndexOfCanUpload = CursorUtil.getColumnIndex(_cursor, "canUpload");
                final int _cursorIndexOfCanJoinGroup = CursorUtil.getColumnIndex(_cursor, "canJoinGroup");
                final int _cursorIndexOfCanRemarkNickname = CursorUtil.getColumnIndex(_cursor, "canRemarkNickname");
                final int _cursorIndexOfForbiddenSpeech = CursorUtil.getColumnIndex(_cursor, "forbiddenSpeech");
                final int _cursorIndexOfCanJoinFriend = CursorUtil.getColumnIndex(_cursor, "canJoinFriend");
                final int _cursorIndexOfIsDnd = CursorUtil.getColumnIndex(_cursor, "isDnd");
                final int _cursorIndexOfTop = CursorUtil.getColumnIndex(_cursor, "top");
                final int _cursorIndexOfManagersJson = CursorUtil.getColumnIndex(_cursor, "managersJson");
                final int _cursorIndexOfMemberUserId = CursorUtil.getColumnIndex(_cursor, "memberUserId");
                final GroupBean _result;
                // moveToFirst returns false on an empty cursor, which selects the null branch;
                // otherwise only that first row is mapped.
                if (_cursor.moveToFirst()) {
                    final long _tmpId = _cursor.getLong(_cursorIndexOfId);
                    final String _tmpName;
                    if (_cursor.isNull(_cursorIndexOfName)) {
                        _tmpName = null;
                    } else {
                        _tmpName = _cursor.getString(_cursorIndexOfName);
                    }
                    final String _tmpDescription;
                    if (_cursor.isNull(_cursorIndexOfDescription)) {
                        _tmpDescription = null;
                    } else {
                        _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
                    }
                    final Long _tmpOwnerId;
                    if (_cursor.isNull(_cursorIndexOfOwnerId)) {
                        _tmpOwnerId = null;
                    } else {
                        _tmpOwnerId = _cursor.getLong(_cursorIndexOfOwnerId);
                    }
                    final Long _tmpDeptId;
                    if (_cursor.isNull(_cursorIndexOfDeptId)) {
                        _tmpDeptId = null;
                    } else {
                        _tmpDeptId = _cursor.getLong(_cursorIndexOfDeptId);
                    }
                    final Integer _tmpType;
                    if (_cursor.isNull(_cursorIndexOfType)) {
                        _tmpType = null;
                    } else {
                        _tmpType = _cursor.getInt(_cursorIndexOfType);
                    }
                    final String _tmpOwnerName;
                    if (_cursor.isNull(_cursorIndexOfOwnerName)) {
                        _tmpOwnerName = null;
                    } else {
                        _tmpOwnerName = _cursor.getString(_cursorIndexOfOwnerName);
                    }
                    final Integer _tmpMemberCount;
                    if (_cursor.isNull(_cursorIndexOfMemberCount)) {
                        _tmpMemberCount = null;
                    } else {
                        _tmpMemberCount = _cursor.getInt(_cursorIndexOfMemberCount);
                    }
                    final String _tmpCreateTime;
                    if (_cursor.isNull(_cursorIndexOfCreateTime)) {
                        _tmpCreateTime = null;
                    } else {
                        _tmpCreateTime = _cursor.getString(_cursorIndexOfCreateTime);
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
                    final String _tmpNotice;
                    if (_cursor.isNull(_cursorIndexOfNotice)) {
                        _tmpNotice = null;
                    } else {
                        _tmpNotice = _cursor.getString(_cursorIndexOfNotice);
                    }
                    final String _tmp;
                    if (_cursor.isNull(_cursorIndexOfGroupNoticeJson)) {
                        _tmp = null;
                    } else {
                        _tmp = _cursor.getString(_cursorIndexOfGroupNoticeJson);
                    }
                    // Notice decoding is the same as in getAll, and a converter failure here fails
                    // the whole lookup.
                    final GroupNoticeBean _tmpGroupNotice = __groupConverters.toGroupNotice(_tmp);
                    final Long _tmpGroupNoticeId;
                    if (_cursor.isNull(_cursorIndexOfGroupNoticeId)) {
                        _tmpGroupNoticeId = null;
                    } else {
                        _tmpGroupNoticeId = _cursor.getLong(_cursorIndexOfGroupNoticeId);
                    }
                    final Integer _tmp_1;
                    if (_cursor.isNull(_cursorIndexOfHasGroupNotice)) {
                        _tmp_1 = null;
                    } else {
                        _tmp_1 = _cursor.getInt(_cursorIndexOfHasGroupNotice);
                    }
                    final Boolean _tmpHasGroupNotice = __groupConverters.intToBoolean(_tmp_1);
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
                    final Integer _tmp_2;
                    if (_cursor.isNull(_cursorIndexOfDissolve)) {
                        _tmp_2 = null;
                    } else {
                        _tmp_2 = _cursor.getInt(_cursorIndexOfDissolve);
                    }
                    final Boolean _tmpDissolve = __groupConverters.intToBoolean(_tmp_2);
                    final Integer _tmp_3;
                    if (_cursor.isNull(_cursorIndexOfQuit)) {
                        _tmp_3 = null;
                    } else {
                        _tmp_3 = _cursor.getInt(_cursorIndexOfQuit);
                    }
                    final Boolean _tmpQuit = __groupConverters.intToBoolean(_tmp_3);
                    final Integer _tmp_4;
                    if (_cursor.isNull(_cursorIndexOfIsBanned)) {
                        _tmp_4 = null;
                    } else {
                        _tmp_4 = _cursor.getInt(_cursorIndexOfIsBanned);
                    }
                    final Boolean _tmpIsBanned = __groupConverters.intToBoolean(_tmp_4);
                    final String _tmpReason;
                    if (_cursor.isNull(_cursorIndexOfReason)) {
                        _tmpReason = null;
                    } else {
                        _tmpReason = _cursor.getString(_cursorIndexOfReason);
                    }
                    final Integer _tmp_5;
                    if (_cursor.isNull(_cursorIndexOfCanPrivateChat)) {
                        _tmp_5 = null;
                    } else {
                        _tmp_5 = _cursor.getInt(_cursorIndexOfCanPrivateChat);
                    }
                    final Boolean _tmpCanPrivateChat = __groupConverters.intToBoolean(_tmp_5);
                    final Integer _tmp_6;
                    if (_cursor.isNull(_cursorIndexOfCanUpload)) {
                        _tmp_6 = null;
                    } else {
                        _tmp_6 = _cursor.getInt(_cursorIndexOfCanUpload);
                    }
                    final Boolean _tmpCanUpload = __groupConverters.intToBoolean(_tmp_6);
                    final Integer _tmp_7;
                    if (_cursor.isNull(_cursorIndexOfCanJoinGroup)) {
                        _tmp_7 = null;
                    } else {
                        _tmp_7 = _cursor.getInt(_cursorIndexOfCanJoinGroup);
                    }
                    final Boolean _tmpCanJoinGroup = __groupConverters.intToBoolean(_tmp_7);
                    final Integer _tmp_8;
                    if (_cursor.isNull(_cursorIndexOfCanRemarkNickname)) {
                        _tmp_8 = null;
                    } else {
                        _tmp_8 = _cursor.getInt(_cursorIndexOfCanRemarkNickname);
                    }
                    final Boolean _tmpCanRemarkNickname = __groupConverters.intToBoolean(_tmp_8);
                    final Integer _tmp_9;
                    if (_cursor.isNull(_cursorIndexOfForbiddenSpeech)) {
                        _tmp_9 = null;
                    } else {
                        _tmp_9 = _cursor.getInt(_cursorIndexOfForbiddenSpeech);
                    }
                    final Boolean _tmpForbiddenSpeech = __groupConverters.intToBoolean(_tmp_9);
                    final Integer _tmp_10;
                    if (_cursor.isNull(_cursorIndexOfCanJoinFriend)) {
                        _tmp_10 = null;
                    } else {
                        _tmp_10 = _cursor.getInt(_cursorIndexOfCanJoinFriend);
                    }
                    final Boolean _tmpCanJoinFriend = __groupConverters.intToBoolean(_tmp_10);
                    final Integer _tmp_11;
                    if (_cursor.isNull(_cursorIndexOfIsDnd)) {
                        _tmp_11 = null;
                    } else {
                        _tmp_11 = _cursor.getInt(_cursorIndexOfIsDnd);
                    }
                    final Boolean _tmpIsDnd = __groupConverters.intToBoolean(_tmp_11);
                    final Integer _tmp_12;
                    if (_cursor.isNull(_cursorIndexOfTop)) {
                        _tmp_12 = null;
                    } else {
                        _tmp_12 = _cursor.getInt(_cursorIndexOfTop);
                    }
                    // top and isDnd reach the bean as whatever Boolean intToBoolean gives for the
                    // stored integer, including for a NULL column.
                    final Boolean _tmpTop = __groupConverters.intToBoolean(_tmp_12);
                    final String _tmp_13;
                    if (_cursor.isNull(_cursorIndexOfManagersJson)) {
                        _tmp_13 = null;
                    } else {
                        _tmp_13 = _cursor.getString(_cursorIndexOfManagersJson);
                    }
                    final List<GroupMemberBean> _tmpManagers = __groupConverters.toManagers(_tmp_13);
                    final Long _tmpMemberUserId;
                    if (_cursor.isNull(_cursorIndexOfMemberUserId)) {
                        _tmpMemberUserId = null;
                    } else {
                        _tmpMemberUserId = _cursor.getLong(_cursorIndexOfMemberUserId);
                    }
                    // Same positional constructor call as in getAll; the two must change together.
                    _result = new GroupBean(_tmpId,_tmpName,_tmpDescription,_tmpOwnerId,_tmpDeptId,_tmpType,_tmpOwnerName,_tmpMemberCount,_tmpCreateTime,_tmpAvatar,_tmpAvatarThumb,_tmpNotice,_tmpGroupNotice,_tmpGroupNoticeId,_tmpHasGroupNotice,_tmpShowNickName,_tmpRemarkNickName,_tmpShowGroupName,_tmpRemarkGroupName,_tmpDissolve,_tmpQuit,_tmpIsBanned,_tmpReason,_tmpCanPrivateChat,_tmpCanUpload,_tmpCanJoinGroup,_tmpCanRemarkNickname,_tmpForbiddenSpeech,_tmpCanJoinFriend,_tmpIsDnd,_tmpTop,_tmpManagers,_tmpMemberUserId);
                } else {
                    // No matching row, so the suspend call resumes with null.
                    _result = null;
                }
                return _result;
            } finally {
                _cursor.close();
                _statement.release();
            }
        }, $completion);
    }

    /**
     * Returns a cold Flow: nothing runs until it is collected, and then the callable runs once and
     * again each time Room reports a write to the groups table. Any write to that table, even to
     * another group's row, causes a re-query. Each re-query emits this group's current state, or
     * null if it is gone.
     */
    @Override
    public Flow<GroupBean> getGroupFlow(final long groupId) {
        final String _sql = "SELECT * FROM `groups` WHERE id = ? LIMIT 1";
        // Unlike getGroup, the query object is not released after a run, because the Flow will
        // execute it again on every change.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        int _argIndex = 1;
        _statement.bindLong(_argIndex, groupId);
        // The table array tells Room which invalidations re-run the callable; it lists exactly the
        // table the query reads.
        return CoroutinesRoom.createFlow(__db, false, new String[] {"groups"}, new Callable<GroupBean>() {
            @Override
            public GroupBean call() throws Exception {
                // Runs on each emission. The cursor is closed in the finally every time, but
                // _statement stays bound and alive for the next run.
                final Cursor _cursor = DBUtil.query(__db, _statement, false);
                try {
                    final int _cursorIndexOfId = CursorUtil.getColumnIndex(_cursor, "id");
                    final int _cursorIndexOfName = CursorUtil.getColumnIndex(_cursor, "name");
                    final int _cursorIndexOfDescription = CursorUtil.getColumnIndex(_cursor, "description");
                    final int _cursorIndexOfOwnerId = CursorUtil.getColumnIndex(_cursor, "ownerId");
                    final int _cursorIndexOfDeptId = CursorUtil.getColumnIndex(_cursor, "deptId");
                    final int _cursorIndexOfType = CursorUtil.getColumnIndex(_cursor, "type");
                    final int _cursorIndexOfOwnerName = CursorUtil.getColumnIndex(_cursor, "ownerName");
                    final int _cursorIndexOfMemberCount = CursorUtil.getColumnIndex(_cursor, "memberCount");
                    final int _cursorIndexOfCreateTime = CursorUtil.getColumnIndex(_cursor, "createTime");
                    final int _cursorIndexOfAvatar = CursorUtil.getColumnIndex(_cursor, "avatar");
                    final int _cursorIndexOfAvatarThumb = CursorUtil.getColumnIndex(_cursor, "avatarThumb");
                    final int _cursorIndexOfNotice = CursorUtil.getColumnIndex(_cursor, "notice");
                    final int _cursorIndexOfGroupNoticeJson = CursorUtil.getColumnIndex(_cursor, "groupNoticeJson");
                    final int _cursorIndexOfGroupNoticeId = CursorUtil.getColumnIndex(_cursor, "groupNoticeId");
                    final int _cursorIndexOfHasGroupNotice = CursorUtil.getColumnIndex(_cursor, "hasGroupNotice");
                    final int _cursorIndexOfShowNickName = CursorUtil.getColumnIndex(_cursor, "showNickName");
                    final int _cursorIndexOfRemarkNickName = CursorUtil.getColumnIndex(_cursor, "remarkNickName");
                    final int _cursorIndexOfShowGroupName = CursorUtil.getColumnIndex(_cursor, "showGroupName");
                    final int _cursorIndexOfRemarkGroupName = CursorUtil.getColumnIndex(_cursor, "remarkGroupName");
                    final int _cursorIndexOfDissolve = CursorUtil.getColumnIndex(_cursor, "dissolve");
                    final int _cursorIndexOfQuit = CursorUtil.getColumnIndex(_cursor, "quit");
                    final int _cursorIndexOfIsBanned = CursorUtil.getColumnIndex(_cursor, "isBanned");
                    final int _cursorIndexOfReason = CursorUtil.getColumnIndex(_cursor, "reason");
                    final int _cursorIndexOfCanPrivateChat = CursorUtil.getColumnIndex(_cursor, "canPrivateChat");
                    final int _cursorIndexOfCanUpload = CursorUtil.getColumnIndex(_cursor, "canUpload");
                    final int _cursorIndexOfCanJoinGroup = CursorUtil.getColumnIndex(_cursor, "canJoinGroup");
                    final int _cursorIndexOfCanRemarkNickname = CursorUtil.getColumnIndex(_cursor, "canRemarkNickname");
                    final int _cursorIndexOfForbiddenSpeech = CursorUtil.getColumnIndex(_cursor, "forbiddenSpeech");
                    final int _cursorIndexOfCanJoinFriend = CursorUtil.getColumnIndex(_cursor, "canJoinFriend");
                    final int _cursorIndexOfIsDnd = CursorUtil.getColumnIndex(_cursor, "isDnd");
                    final int _cursorIndexOfTop = CursorUtil.getColumnIndex(_cursor, "top");
                    final int _cursorIndexOfManagersJson = CursorUtil.getColumnIndex(_cursor, "managersJson");
                    final int _cursorIndexOfMemberUserId = CursorUtil.getColumnIndex(_cursor, "memberUserId");
                    final GroupBean _result;
                    // An empty cursor yields null, for example before the group is first upserted
                    // or after delete. The Flow emits that null rather than ending.
                    if (_cursor.moveToFirst()) {
                        final long _tmpId = _cursor.getLong(_cursorIndexOfId);
                        final String _tmpName;
                        if (_cursor.isNull(_cursorIndexOfName)) {
                            _tmpName = null;
                        } else {
                            _tmpName = _cursor.getString(_cursorIndexOfName);
                        }
                        final String _tmpDescription;
                        if (_cursor.isNull(_cursorIndexOfDescription)) {
                            _tmpDescription = null;
                        } else {
                            _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
                        }
                        final Long _tmpOwnerId;
                        if (_cursor.isNull(_cursorIndexOfOwnerId)) {
                            _tmpOwnerId = null;
                        } else {
                            _tmpOwnerId = _cursor.getLong(_cursorIndexOfOwnerId);
                        }
                        final Long _tmpDeptId;
                        if (_cursor.isNull(_cursorIndexOfDeptId)) {
                            _tmpDeptId = null;
                        } else {
                            _tmpDeptId = _cursor.getLong(_cursorIndexOfDeptId);
                        }
                        final Integer _tmpType;
                        if (_cursor.isNull(_cursorIndexOfType)) {
                            _tmpType = null;
                        } else {
                            _tmpType = _cursor.getInt(_cursorIndexOfType);
                        }
                        final String _tmpOwnerName;
                        if (_cursor.isNull(_cursorIndexOfOwnerName)) {
                            _tmpOwnerName = null;
                        } else {
                            _tmpOwnerName = _cursor.getString(_cursorIndexOfOwnerName);
                        }
                        final Integer _tmpMemberCount;
                        if (_cursor.isNull(_cursorIndexOfMemberCount)) {
                            _tmpMemberCount = null;
                        } else {
                            _tmpMemberCount = _cursor.getInt(_cursorIndexOfMemberCount);
                        }
                        final String _tmpCreateTime;
                        if (_cursor.isNull(_cursorIndexOfCreateTime)) {
                            _tmpCreateTime = null;
                        } else {
                            _tmpCreateTime = _cursor.getString(_cursorIndexOfCreateTime);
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
                        final String _tmpNotice;
                        if (_cursor.isNull(_cursorIndexOfNotice)) {
                            _tmpNotice = null;
                        } else {
                            _tmpNotice = _cursor.getString(_cursorIndexOfNotice);
                        }
                        final String _tmp;
                        if (_cursor.isNull(_cursorIndexOfGroupNoticeJson)) {
                            _tmp = null;
                        } else {
                            _tmp = _cursor.getString(_cursorIndexOfGroupNoticeJson);
                        }
                        // Decoded through the same shared converter. The notice object in each
                        // emission is whatever toGroupNotice builds from the stored text at that
                        // moment.
                        final GroupNoticeBean _tmpGroupNotice = __groupConverters.toGroupNotice(_tmp);
                        final Long _tmpGroupNoticeId;
                        if (_cursor.isNull(_cursorIndexOfGroupNoticeId)) {
                            _tmpGroupNoticeId = null;
                        } else {
                            _tmpGroupNoticeId = _cursor.getLong(_cursorIndexOfGroupNoticeId);
                        }
                        final Integer _tmp_1;
                        if (_cursor.isNull(_cursorIndexOfHasGroupNotice)) {
                            _tmp_1 = null;
                        } else {
                            _tmp_1 = _cursor.getInt(_cursorIndexOfHasGroupNotice);
                        }
                        final Boolean _tmpHasGroupNotice = __groupConverters.intToBoolean(_tmp_1);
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
                        final Integer _tmp_2;
                        if (_cursor.isNull(_cursorIndexOfDissolve)) {
                            _tmp_2 = null;
                        } else {
                            _tmp_2 = _cursor.getInt(_cursorIndexOfDissolve);
                        }
                        final Boolean _tmpDissolve = __groupConverters.intToBoolean(_tmp_2);
                        final Integer _tmp_3;
                        if (_cursor.isNull(_cursorIndexOfQuit)) {
                            _tmp_3 = null;
                        } else {
                            _tmp_3 = _cursor.getInt(_cursorIndexOfQuit);
                        }
                        final Boolean _tmpQuit = __groupConverters.intToBoolean(_tmp_3);
                        final Integer _tmp_4;
                        if (_cursor.isNull(_cursorIndexOfIsBanned)) {
                            _tmp_4 = null;
                        } else {
                            _tmp_4 = _cursor.getInt(_cursorIndexOfIsBanned);
                        }
                        final Boolean _tmpIsBanned = __groupConverters.intToBoolean(_tmp_4);
                        final String _tmpReason;
                        if (_cursor.isNull(_cursorIndexOfReason)) {
                            _tmpReason = null;
                        } else {
                            _tmpReason = _cursor.getString(_cursorIndexOfReason);
                        }
                        final Integer _tmp_5;
                        if (_cursor.isNull(_cursorIndexOfCanPrivateChat)) {
                            _tmp_5 = null;
                        } else {
                            _tmp_5 = _cursor.getInt(_cursorIndexOfCanPrivateChat);
                        }
                        final Boolean _tmpCanPrivateChat = __groupConverters.intToBoolean(_tmp_5);
                        final Integer _tmp_6;
                        if (_cursor.isNull(_cursorIndexOfCanUpload)) {
                            _tmp_6 = null;
                        } else {
                            _tmp_6 = _cursor.getInt(_cursorIndexOfCanUpload);
                        }
                        final Boolean _tmpCanUpload = __groupConverters.intToBoolean(_tmp_6);
                        final Integer _tmp_7;
                        if (_cursor.isNull(_cursorIndexOfCanJoinGroup)) {
                            _tmp_7 = null;
                        } else {
                            _tmp_7 = _cursor.getInt(_cursorIndexOfCanJoinGroup);
                        }
                        final Boolean _tmpCanJoinGroup = __groupConverters.intToBoolean(_tmp_7);
                        final Integer _tmp_8;
                        if (_cursor.isNull(_cursorIndexOfCanRemarkNickname)) {
                            _tmp_8 = null;
                        } else {
                            _tmp_8 = _cursor.getInt(_cursorIndexOfCanRemarkNickname);
                        }
                        final Boolean _tmpCanRemarkNickname = __groupConverters.intToBoolean(_tmp_8);
                        final Integer _tmp_9;
                        if (_cursor.isNull(_cursorIndexOfForbiddenSpeech)) {
                            _tmp_9 = null;
                        } else {
                            _tmp_9 = _cursor.getInt(_cursorIndexOfForbiddenSpeech);
                        }
                        final Boolean _tmpForbiddenSpeech = __groupConverters.intToBoolean(_tmp_9);
                        final Integer _tmp_10;
                        if (_cursor.isNull(_cursorIndexOfCanJoinFriend)) {
                            _tmp_10 = null;
                        } else {
                            _tmp_10 = _cursor.getInt(_cursorIndexOfCanJoinFriend);
                        }
                        final Boolean _tmpCanJoinFriend = __groupConverters.intToBoolean(_tmp_10);
                        final Integer _tmp_11;
                        if (_cursor.isNull(_cursorIndexOfIsDnd)) {
                            _tmp_11 = null;
                        } else {
                            _tmp_11 = _cursor.getInt(_cursorIndexOfIsDnd);
                        }
                        final Boolean _tmpIsDnd = __groupConverters.intToBoolean(_tmp_11);
                        final Integer _tmp_12;
                        if (_cursor.isNull(_cursorIndexOfTop)) {
                            _tmp_12 = null;
                        } else {
                            _tmp_12 = _cursor.getInt(_cursorIndexOfTop);
                        }
                        final Boolean _tmpTop = __groupConverters.intToBoolean(_tmp_12);
                        final String _tmp_13;
                        if (_cursor.isNull(_cursorIndexOfManagersJson)) {
                            _tmp_13 = null;
                        } else {
                            _tmp_13 = _cursor.getString(_cursorIndexOfManagersJson);
                        }
                        final List<GroupMemberBean> _tmpManagers = __groupConverters.toManagers(_tmp_13);
                        final Long _tmpMemberUserId;
                        if (_cursor.isNull(_cursorIndexOfMemberUserId)) {
                            _tmpMemberUserId = null;
                        } else {
                            _tmpMemberUserId = _cursor.getLong(_cursorIndexOfMemberUserId);
                        }
                        // Each emission constructs a new GroupBean, so a collector receives a
                        // fresh object per change rather than an updated one.
                        _result = new GroupBean(_tmpId,_tmpName,_tmpDescription,_tmpOwnerId,_tmpDeptId,_tmpType,_tmpOwnerName,_tmpMemberCount,_tmpCreateTime,_tmpAvatar,_tmpAvatarThumb,_tmpNotice,_tmpGroupNotice,_tmpGroupNoticeId,_tmpHasGroupNotice,_tmpShowNickName,_tmpRemarkNickName,_tmpShowGroupName,_tmpRemarkGroupName,_tmpDissolve,_tmpQuit,_tmpIsBanned,_tmpReason,_tmpCanPrivateChat,_tmpCanUpload,_tmpCanJoinGroup,_tmpCanRemarkNickname,_tmpForbiddenSpeech,_tmpCanJoinFriend,_tmpIsDnd,_tmpTop,_tmpManagers,_tmpMemberUserId);
                    } else {
                        _result = null;
                    }
                    return _result;
                } finally {
                    // Only the cursor is closed here; the query object outlives the call.
                    _cursor.close();
                }
            }

            // finalize runs when the Callable is garbage collected, and only then is the pooled
            // query returned. Releasing it inside call() would return it to the pool while the
            // Flow still expects to reuse it.
            @Override
            public void finalize() {
                _statement.release();
            }
        });
    }

    /**
     * Live form of getAll: the same SELECT and ordering, re-run on every write to groups. Each
     * emission is a new list, and an empty table emits an empty list.
     */
    @Override
    public Flow<List<GroupBean>> observeAll() {
        final String _sql = "SELECT * FROM `groups` ORDER BY top DESC, name COLLATE NOCASE ASC";
        // Acquired once per call to observeAll and kept for the life of the returned Flow;
        // finalize below returns it to the pool.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
        // The false argument means the query does not run inside a transaction. Room's
        // invalidation tracking for groups decides when to re-run it.
        return CoroutinesRoom.createFlow(__db, false, new String[] {"groups"}, new Callable<List<GroupBean>>() {
            @Override
            public List<GroupBean> call() throws Exception {
                final Cursor _cursor = DBUtil.query(__db, _statement, false);
                try {
                    final int _cursorIndexOfId = CursorUtil.getColumnIndex(_cursor, "id");
                    final int _cursorIndexOfName = CursorUtil.getColumnIndex(_cursor, "name");
                    final int _cursorIndexOfDescription = CursorUtil.getColumnIndex(_cursor, "description");
                    final int _cursorIndexOfOwnerId = CursorUtil.getColumnIndex(_cursor, "ownerId");
                    final int _cursorIndexOfDeptId = CursorUtil.getColumnIndex(_cursor, "deptId");
                    final int _cursorIndexOfType = CursorUtil.getColumnIndex(_cursor, "type");
                    final int _cursorIndexOfOwnerName = CursorUtil.getColumnIndex(_cursor, "ownerName");
                    final int _cursorIndexOfMemberCount = CursorUtil.getColumnIndex(_cursor, "memberCount");
                    final int _cursorIndexOfCreateTime = CursorUtil.getColumnIndex(_cursor, "createTime");
                    final int _cursorIndexOfAvatar = CursorUtil.getColumnIndex(_cursor, "avatar");
                    final int _cursorIndexOfAvatarThumb = CursorUtil.getColumnIndex(_cursor, "avatarThumb");
                    final int _cursorIndexOfNotice = CursorUtil.getColumnIndex(_cursor, "notice");
                    final int _cursorIndexOfGroupNoticeJson = CursorUtil.getColumnIndex(_cursor, "groupNoticeJson");
                    final int _cursorIndexOfGroupNoticeId = CursorUtil.getColumnIndex(_cursor, "groupNoticeId");
                    final int _cursorIndexOfHasGroupNotice = CursorUtil.getColumnIndex(_cursor, "hasGroupNotice");
                    final int _cursorIndexOfShowNickName = CursorUtil.getColumnIndex(_cursor, "showNickName");
                    final int _cursorIndexOfRemarkNickName = CursorUtil.getColumnIndex(_cursor, "remarkNickName");
                    final int _cursorIndexOfShowGroupName = CursorUtil.getColumnIndex(_cursor, "showGroupName");
                    final int _cursorIndexOfRemarkGroupName = CursorUtil.getColumnIndex(_cursor, "remarkGroupName");
                    final int _cursorIndexOfDissolve = CursorUtil.getColumnIndex(_cursor, "dissolve");
                    final int _cursorIndexOfQuit = CursorUtil.getColumnIndex(_cursor, "quit");
                    final int _cursorIndexOfIsBanned = CursorUtil.getColumnIndex(_cursor, "isBanned");
                    final int _cursorIndexOfReason = CursorUtil.getColumnIndex(_cursor, "reason");
                    final int _cursorIndexOfCanPrivateChat = CursorUtil.getColumnIndex(_cursor, "canPrivateChat");
                    final int _cursorIndexOfCanUpload = CursorUtil.getColumnIndex(_cursor, "canUpload");
                    final int _cursorIndexOfCanJoinGroup = CursorUtil.getColumnIndex(_cursor, "canJoinGroup");
                    final int _cursorIndexOfCanRemarkNickname = CursorUtil.getColumnIndex(_cursor, "canRemarkNickname");
                    final int _cursorIndexOfForbiddenSpeech = CursorUtil.getColumnIndex(_cursor, "forbiddenSpeech");
                    final int _cursorIndexOfCanJoinFriend = CursorUtil.getColumnIndex(_cursor, "canJoinFriend");
                    final int _cursorIndexOfIsDnd = CursorUtil.getColumnIndex(_cursor, "isDnd");
                    final int _cursorIndexOfTop = CursorUtil.getColumnIndex(_cursor, "top");
                    final int _cursorIndexOfManagersJson = CursorUtil.getColumnIndex(_cursor, "managersJson");
                    final int _cursorIndexOfMemberUserId = CursorUtil.getColumnIndex(_cursor, "memberUserId");
                    // A new list is built for every emission, so a collector can keep a previous
                    // emission without it changing under them.
                    final List<GroupBean> _result = new ArrayList<GroupBean>(_cursor.getCount());
                    // The cursor starts before the first row, so an empty cursor skips the loop
                    // and the empty list is emitted.
                    while (_cursor.moveToNext()) {
                        final GroupBean _item;
                        final long _tmpId = _cursor.getLong(_cursorIndexOfId);
                        final String _tmpName;
                        if (_cursor.isNull(_cursorIndexOfName)) {
                            _tmpName = null;
                        } else {
                            _tmpName = _cursor.getString(_cursorIndexOfName);
                        }
                        final String _tmpDescription;
                        if (_cursor.isNull(_cursorIndexOfDescription)) {
                            _tmpDescription = null;
                        } else {
                            _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
                        }
                        final Long _tmpOwnerId;
                        if (_cursor.isNull(_cursorIndexOfOwnerId)) {
                            _tmpOwnerId = null;
                        } else {
                            _tmpOwnerId = _cursor.getLong(_cursorIndexOfOwnerId);
                        }
                        final Long _tmpDeptId;
                        if (_cursor.isNull(_cursorIndexOfDeptId)) {
                            _tmpDeptId = null;
                        } else {
                            _tmpDeptId = _cursor.getLong(_cursorIndexOfDeptId);
                        }
                        final Integer _tmpType;
                        if (_cursor.isNull(_cursorIndexOfType)) {
                            _tmpType = null;
                        } else {
                            _tmpType = _cursor.getInt(_cursorIndexOfType);
                        }
                        final String _tmpOwnerName;
                        if (_cursor.isNull(_cursorIndexOfOwnerName)) {
                            _tmpOwnerName = null;
                        } else {
                            _tmpOwnerName = _cursor.getString(_cursorIndexOfOwnerName);
                        }
                        final Integer _tmpMemberCount;
                        if (_cursor.isNull(_cursorIndexOfMemberCount)) {
                            _tmpMemberCount = null;
                        } else {
                            _tmpMemberCount = _cursor.getInt(_cursorIndexOfMemberCount);
                        }
                        final String _tmpCreateTime;
                        if (_cursor.isNull(_cursorIndexOfCreateTime)) {
                            _tmpCreateTime = null;
                        } else {
                            _tmpCreateTime = _cursor.getString(_cursorIndexOfCreateTime);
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
                        final String _tmpNotice;
                        if (_cursor.isNull(_cursorIndexOfNotice)) {
                            _tmpNotice = null;
                        } else {
                            _tmpNotice = _cursor.getString(_cursorIndexOfNotice);
                        }
                        final String _tmp;
                        if (_cursor.isNull(_cursorIndexOfGroupNoticeJson)) {
                            _tmp = null;
                        } else {
                            _tmp = _cursor.getString(_cursorIndexOfGroupNoticeJson);
                        }
                        // Same converter path for notices as the one-shot reads, so the Flow and
                        // getAll agree on what a stored notice means.
                        final GroupNoticeBean _tmpGroupNotice = __groupConverters.toGroupNotice(_tmp);
                        final Long _tmpGroupNoticeId;
                        if (_cursor.isNull(_cursorIndexOfGroupNoticeId)) {
                            _tmpGroupNoticeId = null;
                        } else {
                            _tmpGroupNoticeId = _cursor.getLong(_cursorIndexOfGroupNoticeId);
                        }
                        final Integer _tmp_1;
                        if (_cursor.isNull(_cursorIndexOfHasGroupNotice)) {
                            _tmp_1 = null;
                        } else {
                            _tmp_1 = _cursor.getInt(_cursorIndexOfHasGroupNotice);
                        }
                        final Boolean _tmpHasGroupNotice = __groupConverters.intToBoolean(_tmp_1);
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
                        final Integer _tmp_2;
                        if (_cursor.isNull(_cursorIndexOfDissolve)) {
                            _tmp_2 = null;
                        } else {
                            _tmp_2 = _cursor.getInt(_cursorIndexOfDissolve);
                        }
                        final Boolean _tmpDissolve = __groupConverters.intToBoolean(_tmp_2);
                        final Integer _tmp_3;
                        if (_cursor.isNull(_cursorIndexOfQuit)) {
                            _tmp_3 = null;
                        } else {
                            _tmp_3 = _cursor.getInt(_cursorIndexOfQuit);
                        }
                        final Boolean _tmpQuit = __groupConverters.intToBoolean(_tmp_3);
                        final Integer _tmp_4;
                        if (_cursor.isNull(_cursorIndexOfIsBanned)) {
                            _tmp_4 = null;
                        } else {
                            _tmp_4 = _cursor.getInt(_cursorIndexOfIsBanned);
                        }
                        final Boolean _tmpIsBanned = __groupConverters.intToBoolean(_tmp_4);
                        final String _tmpReason;
                        if (_cursor.isNull(_cursorIndexOfReason)) {
                            _tmpReason = null;
                        } else {
                            _tmpReason = _cursor.getString(_cursorIndexOfReason);
                        }
                        final Integer _tmp_5;
                        if (_cursor.isNull(_cursorIndexOfCanPrivateChat)) {
                            _tmp_5 = null;
                        } else {
                            _tmp_5 = _cursor.getInt(_cursorIndexOfCanPrivateChat);
                        }
                        final Boolean _tmpCanPrivateChat = __groupConverters.intToBoolean(_tmp_5);
                        final Integer _tmp_6;
                        if (_cursor.isNull(_cursorIndexOfCanUpload)) {
                            _tmp_6 = null;
                        } else {
                            _tmp_6 = _cursor.getInt(_cursorIndexOfCanUpload);
                        }
                        final Boolean _tmpCanUpload = __groupConverters.intToBoolean(_tmp_6);
                        final Integer _tmp_7;
                        if (_cursor.isNull(_cursorIndexOfCanJoinGroup)) {
                            _tmp_7 = null;
                        } else {
                            _tmp_7 = _cursor.getInt(_cursorIndexOfCanJoinGroup);
                        }
                        final Boolean _tmpCanJoinGroup = __groupConverters.intToBoolean(_tmp_7);
                        final Integer _tmp_8;
                        if (_cursor.isNull(_cursorIndexOfCanRemarkNickname)) {
                            _tmp_8 = null;
                        } else {
                            _tmp_8 = _cursor.getInt(_cursorIndexOfCanRemarkNickname);
                        }
                        final Boolean _tmpCanRemarkNickname = __groupConverters.intToBoolean(_tmp_8);
                        final Integer _tmp_9;
                        if (_cursor.isNull(_cursorIndexOfForbiddenSpeech)) {
                            _tmp_9 = null;
                        } else {
                            _tmp_9 = _cursor.getInt(_cursorIndexOfForbiddenSpeech);
                        }
                        final Boolean _tmpForbiddenSpeech = __groupConverters.intToBoolean(_tmp_9);
                        final Integer _tmp_10;
                        if (_cursor.isNull(_cursorIndexOfCanJoinFriend)) {
                            _tmp_10 = null;
                        } else {
                            _tmp_10 = _cursor.getInt(_cursorIndexOfCanJoinFriend);
                        }
                        final Boolean _tmpCanJoinFriend = __groupConverters.intToBoolean(_tmp_10);
                        final Integer _tmp_11;
                        if (_cursor.isNull(_cursorIndexOfIsDnd)) {
                            _tmp_11 = null;
                        } else {
                            _tmp_11 = _cursor.getInt(_cursorIndexOfIsDnd);
                        }
                        final Boolean _tmpIsDnd = __groupConverters.intToBoolean(_tmp_11);
                        final Integer _tmp_12;
                        if (_cursor.isNull(_cursorIndexOfTop)) {
                            _tmp_12 = null;
                        } else {
                            _tmp_12 = _cursor.getInt(_cursorIndexOfTop);
                        }
                        // The sort uses the raw stored top value, and here that same value becomes
                        // the bean's Boolean. The order and the flag shown to callers therefore
                        // come from one column.
                        final Boolean _tmpTop = __groupConverters.intToBoolean(_tmp_12);
                        final String _tmp_13;
                        if (_cursor.isNull(_cursorIndexOfManagersJson)) {
                            _tmp_13 = null;
                        } else {
                            _tmp_13 = _cursor.getString(_cursorIndexOfManagersJson);
                        }
                        final List<GroupMemberBean> _tmpManagers = __groupConverters.toManagers(_tmp_13);
                        final Long _tmpMemberUserId;
                        if (_cursor.isNull(_cursorIndexOfMemberUserId)) {
                            _tmpMemberUserId = null;
                        } else {
                            _tmpMemberUserId = _cursor.getLong(_cursorIndexOfMemberUserId);
                        }
                        // Positional constructor identical to the other mappers.
                        _item = new GroupBean(_tmpId,_tmpName,_tmpDescription,_tmpOwnerId,_tmpDeptId,_tmpType,_tmpOwnerName,_tmpMemberCount,_tmpCreateTime,_tmpAvatar,_tmpAvatarThumb,_tmpNotice,_tmpGroupNotice,_tmpGroupNoticeId,_tmpHasGroupNotice,_tmpShowNickName,_tmpRemarkNickName,_tmpShowGroupName,_tmpRemarkGroupName,_tmpDissolve,_tmpQuit,_tmpIsBanned,_tmpReason,_tmpCanPrivateChat,_tmpCanUpload,_tmpCanJoinGroup,_tmpCanRemarkNickname,_tmpForbiddenSpeech,_tmpCanJoinFriend,_tmpIsDnd,_tmpTop,_tmpManagers,_tmpMemberUserId);
                        _result.add(_item);
                    }
                    // Returning the list emits it; the next emission comes only after another
                    // write to groups.
                    return _result;
                } finally {
                    _cursor.close();
                }
            }

            // Same reason as in getGroupFlow: every emission reuses the query, so it goes back to
            // the pool only when the Callable itself is collected.
            @Override
            public void finalize() {
                _statement.release();
            }
        });
    }

    /**
     * Behaves like getGroupFlow, with the same query, binding and mapping. It emits null while no
     * row has groupId, for example after delete(groupId), and a full bean again after a later
     * upsert of that id.
     */
    @Override
    public Flow<GroupBean> observeGroup(final long groupId) {
        final String _sql = "SELECT * FROM `groups` WHERE id = ? LIMIT 1";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        int _argIndex = 1;
        // groupId is bound once here, and every re-run of the Flow uses this same id.
        _statement.bindLong(_argIndex, groupId);
        // Invalidation is per table, not per row. An upsert of an unrelated group also re-runs
        // this query and re-emits the unchanged bean.
        return CoroutinesRoom.createFlow(__db, false, new String[] {"groups"}, new Callable<GroupBean>() {
            @Override
            public GroupBean call() throws Exception {
                final Cursor _cursor = DBUtil.query(__db, _statement, false);
                try {
                    final int _cursorIndexOfId = CursorUtil.getColumnIndex(_cursor, "id");
                    final int _cursorIndexOfName = CursorUtil.getColumnIndex(_cursor, "name");
                    final int _cursorIndexOfDescription = CursorUtil.getColumnIndex(_cursor, "description");
                    final int _cursorIndexOfOwnerId = CursorUtil.getColumnIndex(_cursor, "ownerId");
                    final int _cursorIndexOfDeptId = CursorUtil.getColumnIndex(_cursor, "deptId");
                    final int _cursorIndexOfType = CursorUtil.getColumnIndex(_cursor, "type");
                    final int _cursorIndexOfOwnerName = CursorUtil.getColumnIndex(_cursor, "ownerName");
                    final int _cursorIndexOfMemberCount = CursorUtil.getColumnIndex(_cursor, "memberCount");
                    final int _cursorIndexOfCreateTime = CursorUtil.getColumnIndex(_cursor, "createTime");
                    final int _cursorIndexOfAvatar = CursorUtil.getColumnIndex(_cursor, "avatar");
                    final int _cursorIndexOfAvatarThumb = CursorUtil.getColumnIndex(_cursor, "avatarThumb");
                    final int _cursorIndexOfNotice = CursorUtil.getColumnIndex(_cursor, "notice");
                    final int _cursorIndexOfGroupNoticeJson = CursorUtil.getColumnIndex(_cursor, "groupNoticeJson");
                    final int _cursorIndexOfGroupNoticeId = CursorUtil.getColumnIndex(_cursor, "groupNoticeId");
                    final int _cursorIndexOfHasGroupNotice = CursorUtil.getColumnIndex(_cursor, "hasGroupNotice");
                    final int _cursorIndexOfShowNickName = CursorUtil.getColumnIndex(_cursor, "showNickName");
                    final int _cursorIndexOfRemarkNickName = CursorUtil.getColumnIndex(_cursor, "remarkNickName");
                    final int _cursorIndexOfShowGroupName = CursorUtil.getColumnIndex(_cursor, "showGroupName");
                    final int _cursorIndexOfRemarkGroupName = CursorUtil.getColumnIndex(_cursor, "remarkGroupName");
                    final int _cursorIndexOfDissolve = CursorUtil.getColumnIndex(_cursor, "dissolve");
                    final int _cursorIndexOfQuit = CursorUtil.getColumnIndex(_cursor, "quit");
                    final int _cursorIndexOfIsBanned = CursorUtil.getColumnIndex(_cursor, "isBanned");
                    final int _cursorIndexOfReason = CursorUtil.getColumnIndex(_cursor, "reason");
                    final int _cursorIndexOfCanPrivateChat = CursorUtil.getColumnIndex(_cursor, "canPrivateChat");
                    final int _cursorIndexOfCanUpload = CursorUtil.getColumnIndex(_cursor, "canUpload");
                    final int _cursorIndexOfCanJoinGroup = CursorUtil.getColumnIndex(_cursor, "canJoinGroup");
                    final int _cursorIndexOfCanRemarkNickname = CursorUtil.getColumnIndex(_cursor, "canRemarkNickname");
                    final int _cursorIndexOfForbiddenSpeech = CursorUtil.getColumnIndex(_cursor, "forbiddenSpeech");
                    final int _cursorIndexOfCanJoinFriend = CursorUtil.getColumnIndex(_cursor, "canJoinFriend");
                    final int _cursorIndexOfIsDnd = CursorUtil.getColumnIndex(_cursor, "isDnd");
                    final int _cursorIndexOfTop = CursorUtil.getColumnIndex(_cursor, "top");
                    final int _cursorIndexOfManagersJson = CursorUtil.getColumnIndex(_cursor, "managersJson");
                    final int _cursorIndexOfMemberUserId = CursorUtil.getColumnIndex(_cursor, "memberUserId");
                    final GroupBean _result;
                    // Only the first row is mapped; with LIMIT 1 there is at most one.
                    if (_cursor.moveToFirst()) {
                        final long _tmpId = _cursor.getLong(_cursorIndexOfId);
                        final String _tmpName;
                        if (_cursor.isNull(_cursorIndexOfName)) {
                            _tmpName = null;
                        } else {
                            _tmpName = _cursor.getString(_cursorIndexOfName);
                        }
                        final String _tmpDescription;
                        if (_cursor.isNull(_cursorIndexOfDescription)) {
                            _tmpDescription = null;
                        } else {
                            _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
                        }
                        final Long _tmpOwnerId;
                        if (_cursor.isNull(_cursorIndexOfOwnerId)) {
                            _tmpOwnerId = null;
                        } else {
                            _tmpOwnerId = _cursor.getLong(_cursorIndexOfOwnerId);
                        }
                        final Long _tmpDeptId;
                        if (_cursor.isNull(_cursorIndexOfDeptId)) {
                            _tmpDeptId = null;
                        } else {
                            _tmpDeptId = _cursor.getLong(_cursorIndexOfDeptId);
                        }
                        final Integer _tmpType;
                        if (_cursor.isNull(_cursorIndexOfType)) {
                            _tmpType = null;
                        } else {
                            _tmpType = _cursor.getInt(_cursorIndexOfType);
                        }
                        final String _tmpOwnerName;
                        if (_cursor.isNull(_cursorIndexOfOwnerName)) {
                            _tmpOwnerName = null;
                        } else {
                            _tmpOwnerName = _cursor.getString(_cursorIndexOfOwnerName);
                        }
                        final Integer _tmpMemberCount;
                        if (_cursor.isNull(_cursorIndexOfMemberCount)) {
                            _tmpMemberCount = null;
                        } else {
                            _tmpMemberCount = _cursor.getInt(_cursorIndexOfMemberCount);
                        }
                        final String _tmpCreateTime;
                        if (_cursor.isNull(_cursorIndexOfCreateTime)) {
                            _tmpCreateTime = null;
                        } else {
                            _tmpCreateTime = _cursor.getString(_cursorIndexOfCreateTime);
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
                        final String _tmpNotice;
                        if (_cursor.isNull(_cursorIndexOfNotice)) {
                            _tmpNotice = null;
                        } else {
                            _tmpNotice = _cursor.getString(_cursorIndexOfNotice);
                        }
                        final String _tmp;
                        if (_cursor.isNull(_cursorIndexOfGroupNoticeJson)) {
                            _tmp = null;
                        } else {
                            _tmp = _cursor.getString(_cursorIndexOfGroupNoticeJson);
                        }
                        // Notice text is decoded anew on each emission.
                        final GroupNoticeBean _tmpGroupNotice = __groupConverters.toGroupNotice(_tmp);
                        final Long _tmpGroupNoticeId;
                        if (_cursor.isNull(_cursorIndexOfGroupNoticeId)) {
                            _tmpGroupNoticeId = null;
                        } else {
                            _tmpGroupNoticeId = _cursor.getLong(_cursorIndexOfGroupNoticeId);
                        }
                        final Integer _tmp_1;
                        if (_cursor.isNull(_cursorIndexOfHasGroupNotice)) {
                            _tmp_1 = null;
                        } else {
                            _tmp_1 = _cursor.getInt(_cursorIndexOfHasGroupNotice);
                        }
                        final Boolean _tmpHasGroupNotice = __groupConverters.intToBoolean(_tmp_1);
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
                        final Integer _tmp_2;
                        if (_cursor.isNull(_cursorIndexOfDissolve)) {
                            _tmp_2 = null;
                        } else {
                            _tmp_2 = _cursor.getInt(_cursorIndexOfDissolve);
                        }
                        final Boolean _tmpDissolve = __groupConverters.intToBoolean(_tmp_2);
                        final Integer _tmp_3;
                        if (_cursor.isNull(_cursorIndexOfQuit)) {
                            _tmp_3 = null;
                        } else {
                            _tmp_3 = _cursor.getInt(_cursorIndexOfQuit);
                        }
                        final Boolean _tmpQuit = __groupConverters.intToBoolean(_tmp_3);
                        final Integer _tmp_4;
                        if (_cursor.isNull(_cursorIndexOfIsBanned)) {
                            _tmp_4 = null;
                        } else {
                            _tmp_4 = _cursor.getInt(_cursorIndexOfIsBanned);
                        }
                        final Boolean _tmpIsBanned = __groupConverters.intToBoolean(_tmp_4);
                        final String _tmpReason;
                        if (_cursor.isNull(_cursorIndexOfReason)) {
                            _tmpReason = null;
                        } else {
                            _tmpReason = _cursor.getString(_cursorIndexOfReason);
                        }
                        final Integer _tmp_5;
                        if (_cursor.isNull(_cursorIndexOfCanPrivateChat)) {
                            _tmp_5 = null;
                        } else {
                            _tmp_5 = _cursor.getInt(_cursorIndexOfCanPrivateChat);
                        }
                        final Boolean _tmpCanPrivateChat = __groupConverters.intToBoolean(_tmp_5);
                        final Integer _tmp_6;
                        if (_cursor.isNull(_cursorIndexOfCanUpload)) {
                            _tmp_6 = null;
                        } else {
                            _tmp_6 = _cursor.getInt(_cursorIndexOfCanUpload);
                        }
                        final Boolean _tmpCanUpload = __groupConverters.intToBoolean(_tmp_6);
                        final Integer _tmp_7;
                        if (_cursor.isNull(_cursorIndexOfCanJoinGroup)) {
                            _tmp_7 = null;
                        } else {
                            _tmp_7 = _cursor.getInt(_cursorIndexOfCanJoinGroup);
                        }
                        final Boolean _tmpCanJoinGroup = __groupConverters.intToBoolean(_tmp_7);
                        final Integer _tmp_8;
                        if (_cursor.isNull(_cursorIndexOfCanRemarkNickname)) {
                            _tmp_8 = null;
                        } else {
                            _tmp_8 = _cursor.getInt(_cursorIndexOfCanRemarkNickname);
                        }
                        final Boolean _tmpCanRemarkNickname = __groupConverters.intToBoolean(_tmp_8);
                        final Integer _tmp_9;
                        if (_cursor.isNull(_cursorIndexOfForbiddenSpeech)) {
                            _tmp_9 = null;
                        } else {
                            _tmp_9 = _cursor.getInt(_cursorIndexOfForbiddenSpeech);
                        }
                        final Boolean _tmpForbiddenSpeech = __groupConverters.intToBoolean(_tmp_9);
                        final Integer _tmp_10;
                        if (_cursor.isNull(_cursorIndexOfCanJoinFriend)) {
                            _tmp_10 = null;
                        } else {
                            _tmp_10 = _cursor.getInt(_cursorIndexOfCanJoinFriend);
                        }
                        final Boolean _tmpCanJoinFriend = __groupConverters.intToBoolean(_tmp_10);
                        final Integer _tmp_11;
                        if (_cursor.isNull(_cursorIndexOfIsDnd)) {
                            _tmp_11 = null;
                        } else {
                            _tmp_11 = _cursor.getInt(_cursorIndexOfIsDnd);
                        }
                        final Boolean _tmpIsDnd = __groupConverters.intToBoolean(_tmp_11);
                        final Integer _tmp_12;
                        if (_cursor.isNull(_cursorIndexOfTop)) {
                            _tmp_12 = null;
                        } else {
                            _tmp_12 = _cursor.getInt(_cursorIndexOfTop);
                        }
                        final Boolean _tmpTop = __groupConverters.intToBoolean(_tmp_12);
                        final String _tmp_13;
                        if (_cursor.isNull(_cursorIndexOfManagersJson)) {
                            _tmp_13 = null;
                        } else {
                            _tmp_13 = _cursor.getString(_cursorIndexOfManagersJson);
                        }
                        // toManagers rebuilds the managers list from managersJson on each
                        // emission.
                        final List<GroupMemberBean> _tmpManagers = __groupConverters.toManagers(_tmp_13);
                        final Long _tmpMemberUserId;
                        if (_cursor.isNull(_cursorIndexOfMemberUserId)) {
                            _tmpMemberUserId = null;
                        } else {
                            _tmpMemberUserId = _cursor.getLong(_cursorIndexOfMemberUserId);
                        }
                        _result = new GroupBean(_tmpId,_tmpName,_tmpDescription,_tmpOwnerId,_tmpDeptId,_tmpType,_tmpOwnerName,_tmpMemberCount,_tmpCreateTime,_tmpAvatar,_tmpAvatarThumb,_tmpNotice,_tmpGroupNotice,_tmpGroupNoticeId,_tmpHasGroupNotice,_tmpShowNickName,_tmpRemarkNickName,_tmpShowGroupName,_tmpRemarkGroupName,_tmpDissolve,_tmpQuit,_tmpIsBanned,_tmpReason,_tmpCanPrivateChat,_tmpCanUpload,_tmpCanJoinGroup,_tmpCanRemarkNickname,_tmpForbiddenSpeech,_tmpCanJoinFriend,_tmpIsDnd,_tmpTop,_tmpManagers,_tmpMemberUserId);
                    } else {
                        // Emitted as a null value; the Flow stays active and emits again on the
                        // next write.
                        _result = null;
                    }
                    return _result;
                } finally {
                    _cursor.close();
                }
            }

            // The pooled query is returned only when this Callable is garbage collected.
            @Override
            public void finalize() {
                _statement.release();
            }
        });
    }

    /**
     * Live filtered list of rows where name, showGroupName or remarkGroupName matches keyword
     * under SQL LIKE, in the same order as observeAll. keyword is bound as given, so the caller
     * supplies any wildcards. 'ab' matches only a whole value 'ab' (LIKE ignores ASCII case),
     * while '%ab%' also matches 'Lab team'.
     */
    @Override
    public Flow<List<GroupBean>> search(final String keyword) {
        // A NULL column never matches LIKE, so a group whose three name columns are all NULL is
        // never returned. A row that matches in several columns still appears once, because OR
        // filters rows rather than duplicating them. The newlines and spaces around the SQL do not
        // affect the query.
        final String _sql = "\n"
                + "        SELECT * FROM `groups`\n"
                + "        WHERE name LIKE ? \n"
                + "           OR showGroupName LIKE ? \n"
                + "           OR remarkGroupName LIKE ?\n"
                + "        ORDER BY top DESC, name COLLATE NOCASE ASC\n"
                + "    ";
        // Acquires a query with 3 arguments and binds the keyword to the first one
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
    _statement.bindString(1, keyword);
        // The same keyword fills placeholders 2 and 3, so all three columns are tested against one
        // pattern. Searching another column means raising the count given to acquire and binding
        // one more index.
        int _argIndex = 2;
        _statement.bindString(_argIndex, keyword);
        _argIndex = 3;
        _statement.bindString(_argIndex, keyword);
        // Watches the groups table only, and any write re-runs the search with the keyword bound
        // when search was called. A different keyword needs a new call and a new Flow.
        return CoroutinesRoom.createFlow(__db, false, new String[] {"groups"}, new Callable<List<GroupBean>>() {
            @Override
            public List<GroupBean> call() throws Exception {
                // Runs on every emission with the bound keyword. The cursor is closed in the
                // finally each time, while the query object stays for later runs.
                final Cursor _cursor = DBUtil.query(__db, _statement, false);
                try {
                    final int _cursorIndexOfId = CursorUtil.getColumnIndex(_cursor, "id");
                    final int _cursorIndexOfName = CursorUtil.getColumnIndex(_cursor, "name");
                    final int _cursorIndexOfDescription = CursorUtil.getColumnIndex(_cursor, "description");
                    final int _cursorIndexOfOwnerId = CursorUtil.getColumnIndex(_cursor, "ownerId");
                    final int _cursorIndexOfDeptId = CursorUtil.getColumnIndex(_cursor, "deptId");
                    final int _cursorIndexOfType = CursorUtil.getColumnIndex(_cursor, "type");
                    final int _cursorIndexOfOwnerName = CursorUtil.getColumnIndex(_cursor, "ownerName");
                    final int _cursorIndexOfMemberCount = CursorUtil.getColumnIndex(_cursor, "memberCount");
                    final int _cursorIndexOfCreateTime = CursorUtil.getColumnIndex(_cursor, "createTime");
                    final int _cursorIndexOfAvatar = CursorUtil.getColumnIndex(_cursor, "avatar");
                    final int _cursorIndexOfAvatarThumb = CursorUtil.getColumnIndex(_cursor, "avatarThumb");
                    final int _cursorIndexOfNotice = CursorUtil.getColumnIndex(_cursor, "notice");
                    final int _cursorIndexOfGroupNoticeJson = CursorUtil.getColumnIndex(_cursor, "groupNoticeJson");
                    final int _cursorIndexOfGroupNoticeId = CursorUtil.getColumnIndex(_cursor, "groupNoticeId");
                    final int _cursorIndexOfHasGroupNotice = CursorUtil.getColumnIndex(_cursor, "hasGroupNotice");
                    final int _cursorIndexOfShowNickName = CursorUtil.getColumnIndex(_cursor, "showNickName");
                    final int _cursorIndexOfRemarkNickName = CursorUtil.getColumnIndex(_cursor, "remarkNickName");
                    final int _cursorIndexOfShowGroupName = CursorUtil.getColumnIndex(_cursor, "showGroupName");
                    final int _cursorIndexOfRemarkGroupName = CursorUtil.getColumnIndex(_cursor, "remarkGroupName");
                    final int _cursorIndexOfDissolve = CursorUtil.getColumnIndex(_cursor, "dissolve");
                    final int _cursorIndexOfQuit = CursorUtil.getColumnIndex(_cursor, "quit");
                    final int _cursorIndexOfIsBanned = CursorUtil.getColumnIndex(_cursor, "isBanned");
                    final int _cursorIndexOfReason = CursorUtil.getColumnIndex(_cursor, "reason");
                    final int _cursorIndexOfCanPrivateChat = CursorUtil.getColumnIndex(_cursor, "canPrivateChat");
                    final int _cursorIndexOfCanUpload = CursorUtil.getColumnIndex(_cursor, "canUpload");
                    final int _cursorIndexOfCanJoinGroup = CursorUtil.getColumnIndex(_cursor, "canJoinGroup");
                    final int _cursorIndexOfCanRemarkNickname = CursorUtil.getColumnIndex(_cursor, "canRemarkNickname");
                    final int _cursorIndexOfForbiddenSpeech = CursorUtil.getColumnIndex(_cursor, "forbiddenSpeech");
                    final int _cursorIndexOfCanJoinFriend = CursorUtil.getColumnIndex(_cursor, "canJoinFriend");
                    final int _cursorIndexOfIsDnd = CursorUtil.getColumnIndex(_cursor, "isDnd");
                    final int _cursorIndexOfTop = CursorUtil.getColumnIndex(_cursor, "top");
                    final int _cursorIndexOfManagersJson = CursorUtil.getColumnIndex(_cursor, "managersJson");
                    final int _cursorIndexOfMemberUserId = CursorUtil.getColumnIndex(_cursor, "memberUserId");
                    // One list per emission, empty when nothing matches.
                    final List<GroupBean> _result = new ArrayList<GroupBean>(_cursor.getCount());
                    // Rows arrive already filtered and sorted by SQL; the loop only maps them.
                    while (_cursor.moveToNext()) {
                        final GroupBean _item;
                        final long _tmpId = _cursor.getLong(_cursorIndexOfId);
                        final String _tmpName;
                        if (_cursor.isNull(_cursorIndexOfName)) {
                            _tmpName = null;
                        } else {
                            _tmpName = _cursor.getString(_cursorIndexOfName);
                        }
                        final String _tmpDescription;
                        if (_cursor.isNull(_cursorIndexOfDescription)) {
                            _tmpDescription = null;
                        } else {
                            _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
                        }
                        final Long _tmpOwnerId;
                        if (_cursor.isNull(_cursorIndexOfOwnerId)) {
                            _tmpOwnerId = null;
                        } else {
                            _tmpOwnerId = _cursor.getLong(_cursorIndexOfOwnerId);
                        }
                        final Long _tmpDeptId;
                        if (_cursor.isNull(_cursorIndexOfDeptId)) {
                            _tmpDeptId = null;
                        } else {
                            _tmpDeptId = _cursor.getLong(_cursorIndexOfDeptId);
                        }
                        final Integer _tmpType;
                        if (_cursor.isNull(_cursorIndexOfType)) {
                            _tmpType = null;
                        } else {
                            _tmpType = _cursor.getInt(_cursorIndexOfType);
                        }
                        final String _tmpOwnerName;
                        if (_cursor.isNull(_cursorIndexOfOwnerName)) {
                            _tmpOwnerName = null;
                        } else {
                            _tmpOwnerName = _cursor.getString(_cursorIndexOfOwnerName);
                        }
                        final Integer _tmpMemberCount;
                        if (_cursor.isNull(_cursorIndexOfMemberCount)) {
                            _tmpMemberCount = null;
                        } else {
                            _tmpMemberCount = _cursor.getInt(_cursorIndexOfMemberCount);
                        }
                        final String _tmpCreateTime;
                        if (_cursor.isNull(_cursorIndexOfCreateTime)) {
                            _tmpCreateTime = null;
                        } else {
                            _tmpCreateTime = _cursor.getString(_cursorIndexOfCreateTime);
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
                        final String _tmpNotice;
                        if (_cursor.isNull(_cursorIndexOfNotice)) {
                            _tmpNotice = null;
                        } else {
                            _tmpNotice = _cursor.getString(_cursorIndexOfNotice);
                        }
                        final String _tmp;
                        if (_cursor.isNull(_cursorIndexOfGroupNoticeJson)) {
                            _tmp = null;
                        } else {
                            _tmp = _cursor.getString(_cursorIndexOfGroupNoticeJson);
                        }
                        // Notices are decoded the same way as in the other readers.
                        final GroupNoticeBean _tmpGroupNotice = __groupConverters.toGroupNotice(_tmp);
                        final Long _tmpGroupNoticeId;
                        if (_cursor.isNull(_cursorIndexOfGroupNoticeId)) {
                            _tmpGroupNoticeId = null;
                        } else {
                            _tmpGroupNoticeId = _cursor.getLong(_cursorIndexOfGroupNoticeId);
                        }
                        final Integer _tmp_1;
                        if (_cursor.isNull(_cursorIndexOfHasGroupNotice)) {
                            _tmp_1 = null;
                        } else {
                            _tmp_1 = _cursor.getInt(_cursorIndexOfHasGroupNotice);
                        }
                        final Boolean _tmpHasGroupNotice = __groupConverters.intToBoolean(_tmp_1);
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
                        final Integer _tmp_2;
                        if (_cursor.isNull(_cursorIndexOfDissolve)) {
                            _tmp_2 = null;
                        } else {
                            _tmp_2 = _cursor.getInt(_cursorIndexOfDissolve);
                        }
                        final Boolean _tmpDissolve = __groupConverters.intToBoolean(_tmp_2);
                        final Integer _tmp_3;
                        if (_cursor.isNull(_cursorIndexOfQuit)) {
                            _tmp_3 = null;
                        } else {
                            _tmp_3 = _cursor.getInt(_cursorIndexOfQuit);
                        }
                        final Boolean _tmpQuit = __groupConverters.intToBoolean(_tmp_3);
                        final Integer _tmp_4;
                        if (_cursor.isNull(_cursorIndexOfIsBanned)) {
                            _tmp_4 = null;
                        } else {
                            _tmp_4 = _cursor.getInt(_cursorIndexOfIsBanned);
                        }
                        final Boolean _tmpIsBanned = __groupConverters.intToBoolean(_tmp_4);
                        final String _tmpReason;
                        if (_cursor.isNull(_cursorIndexOfReason)) {
                            _tmpReason = null;
                        } else {
                            _tmpReason = _cursor.getString(_cursorIndexOfReason);
                        }
                        final Integer _tmp_5;
                        if (_cursor.isNull(_cursorIndexOfCanPrivateChat)) {
                            _tmp_5 = null;
                        } else {
                            _tmp_5 = _cursor.getInt(_cursorIndexOfCanPrivateChat);
                        }
                        final Boolean _tmpCanPrivateChat = __groupConverters.intToBoolean(_tmp_5);
                        final Integer _tmp_6;
                        if (_cursor.isNull(_cursorIndexOfCanUpload)) {
                            _tmp_6 = null;
                        } else {
                            _tmp_6 = _cursor.getInt(_cursorIndexOfCanUpload);
                        }
                        final Boolean _tmpCanUpload = __groupConverters.intToBoolean(_tmp_6);
                        final Integer _tmp_7;
                        if (_cursor.isNull(_cursorIndexOfCanJoinGroup)) {
                            _tmp_7 = null;
                        } else {
                            _tmp_7 = _cursor.getInt(_cursorIndexOfCanJoinGroup);
                        }
                        final Boolean _tmpCanJoinGroup = __groupConverters.intToBoolean(_tmp_7);
                        final Integer _tmp_8;
                        if (_cursor.isNull(_cursorIndexOfCanRemarkNickname)) {
                            _tmp_8 = null;
                        } else {
                            _tmp_8 = _cursor.getInt(_cursorIndexOfCanRemarkNickname);
                        }
                        final Boolean _tmpCanRemarkNickname = __groupConverters.intToBoolean(_tmp_8);
                        final Integer _tmp_9;
                        if (_cursor.isNull(_cursorIndexOfForbiddenSpeech)) {
                            _tmp_9 = null;
                        } else {
                            _tmp_9 = _cursor.getInt(_cursorIndexOfForbiddenSpeech);
                        }
                        final Boolean _tmpForbiddenSpeech = __groupConverters.intToBoolean(_tmp_9);
                        final Integer _tmp_10;
                        if (_cursor.isNull(_cursorIndexOfCanJoinFriend)) {
                            _tmp_10 = null;
                        } else {
                            _tmp_10 = _cursor.getInt(_cursorIndexOfCanJoinFriend);
                        }
                        final Boolean _tmpCanJoinFriend = __groupConverters.intToBoolean(_tmp_10);
                        final Integer _tmp_11;
                        if (_cursor.isNull(_cursorIndexOfIsDnd)) {
                            _tmp_11 = null;
                        } else {
                            _tmp_11 = _cursor.getInt(_cursorIndexOfIsDnd);
                        }
                        final Boolean _tmpIsDnd = __groupConverters.intToBoolean(_tmp_11);
                        final Integer _tmp_12;
                        if (_cursor.isNull(_cursorIndexOfTop)) {
                            _tmp_12 = null;
                        } else {
                            _tmp_12 = _cursor.getInt(_cursorIndexOfTop);
                        }
                        // top is also the first sort key of this search, so pinned matches come
                        // before unpinned ones.
                        final Boolean _tmpTop = __groupConverters.intToBoolean(_tmp_12);
                        final String _tmp_13;
                        if (_cursor.isNull(_cursorIndexOfManagersJson)) {
                            _tmp_13 = null;
                        } else {
                            _tmp_13 = _cursor.getString(_cursorIndexOfManagersJson);
                        }
                        final List<GroupMemberBean> _tmpManagers = __groupConverters.toManagers(_tmp_13);
                        final Long _tmpMemberUserId;
                        if (_cursor.isNull(_cursorIndexOfMemberUserId)) {
                            _tmpMemberUserId = null;
                        } else {
                            _tmpMemberUserId = _cursor.getLong(_cursorIndexOfMemberUserId);
                        }
                        // Same positional constructor call as every other reader in this class.
                        _item = new GroupBean(_tmpId,_tmpName,_tmpDescription,_tmpOwnerId,_tmpDeptId,_tmpType,_tmpOwnerName,_tmpMemberCount,_tmpCreateTime,_tmpAvatar,_tmpAvatarThumb,_tmpNotice,_tmpGroupNotice,_tmpGroupNoticeId,_tmpHasGroupNotice,_tmpShowNickName,_tmpRemarkNickName,_tmpShowGroupName,_tmpRemarkGroupName,_tmpDissolve,_tmpQuit,_tmpIsBanned,_tmpReason,_tmpCanPrivateChat,_tmpCanUpload,_tmpCanJoinGroup,_tmpCanRemarkNickname,_tmpForbiddenSpeech,_tmpCanJoinFriend,_tmpIsDnd,_tmpTop,_tmpManagers,_tmpMemberUserId);
                        _result.add(_item);
                    }
                    return _result;
                } finally {
                    // Closed on every run, including when mapping throws.
                    _cursor.close();
                }
            }

            // Released only when the Callable is garbage collected, since every emission
            // re-executes it.
            @Override
            public void finalize() {
                _statement.release();
            }
        });
    }

    /**
     * Lists the type converters that must be supplied when the database is built. It is empty
     * because the only converter this DAO uses is created with new in the field above.
     */
    public static List<Class<?>> getRequiredConverters() {
        return Collections.emptyList();
    }
}
