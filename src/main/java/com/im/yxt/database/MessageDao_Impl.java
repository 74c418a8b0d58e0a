/*
 * Stores, updates and reads chat messages in the SQLite table messages through Room, turning each
 * 25-column row into a MessageBean and back. Each overriding method takes a Kotlin Continuation
 * and hands its work to CoroutinesRoom.execute, with writes wrapped in a transaction and reads run
 * on a cursor that is closed before returning. Writes with fixed SQL reuse SharedSQLiteStatement
 * holders built once in the constructor, while writes and reads over id lists build their SQL per
 * call with one placeholder per list element. Rows are scoped by the chatType and peerId pair, and
 * the del column marks soft-deleted rows that most reads skip. The recvIds list is stored as JSON
 * text through one LongListConverters instance shared by the insert path and every row reader.
 */
package com.im.yxt.database;

import android.database.Cursor;
import android.os.CancellationSignal;

import androidx.room.CoroutinesRoom;

import com.im.yxt.common.network.entity.LongListConverters;
import com.im.yxt.common.network.entity.MediaMonthCount;
import com.im.yxt.common.network.entity.MessageBean;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import androidx.room.RoomDatabase;
import kotlin.coroutines.Continuation;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.room.EntityInsertionAdapter;
import androidx.room.util.StringUtil;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.sqlite.db.SupportSQLiteQuery;
import androidx.sqlite.db.SupportSQLiteStatement;
import kotlin.Unit;

/**
 * Implements MessageDao against the messages table. All fields are final and set during
 * construction, so the methods share only the database handle, the statement holders and the
 * converter. None of them keeps per-call state between calls.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class MessageDao_Impl implements MessageDao {
  // Every statement compile, query and transaction goes through this handle. Beginning and ending
  // transactions on it, rather than on a raw SQLite connection, makes each single-statement update
  // atomic and lets Room's invalidation tracking notice the write once the outermost transaction
  // ends.
  private final RoomDatabase __db;

  // Holds the INSERT OR REPLACE text and the bean-to-placeholder binding used by upsertAll. That
  // is the only insert path in this class, so any new column has to be added both to its column
  // list and to its bind method.
  private final EntityInsertionAdapter<MessageBean> __insertionAdapterOfMessageBean;

  // One converter instance serves the insert binder and every row reader. JSON written for recvIds
  // on insert is therefore parsed back by the same converter. Because it is built inline here
  // rather than supplied from outside, getRequiredConverters has nothing to report.
  private final LongListConverters __longListConverters = new LongListConverters();

  // Each SharedSQLiteStatement holder owns fixed SQL text and compiles it on first use. acquire
  // hands the compiled statement to one caller and release returns it, so every method that
  // acquires must release in a finally block or later calls cannot reuse the statement. This one
  // empties the whole table.
  private final SharedSQLiteStatement __preparedStmtOfDeleteAllMessages;

  // Sets status on rows matched by chatType, peerId and messageId, with no condition on the
  // current status.
  private final SharedSQLiteStatement __preparedStmtOfMarkReadOne;

  // Raises status for every row of one chat up to a messageId bound, but only on rows whose
  // current status is below the new value.
  private final SharedSQLiteStatement __preparedStmtOfMarkReadUpTo;

  // Updates status by nonce alone, so the change is not limited to one chat.
  private final SharedSQLiteStatement __preparedStmtOfUpdateMessageStatus;

  // Marks rows of one chat as soft-deleted by setting del to 1. The row stays in the table.
  private final SharedSQLiteStatement __preparedStmtOfSoftDeleteMessage;

  // Reverses a soft delete by setting del back to 0 for one message.
  private final SharedSQLiteStatement __preparedStmtOfRestoreMessage;

  // Physically removes every row of one chat, whatever its del value.
  private final SharedSQLiteStatement __preparedStmtOfClearMessage;

  // Physically removes one message of a chat, matched by messageId.
  private final SharedSQLiteStatement __preparedStmtOfHardDeleteMessage;

  // Physically removes messages of a chat matched by nonce instead of messageId.
  private final SharedSQLiteStatement __preparedStmtOfHardDeleteMessageByNonce;

  // Physically removes soft-deleted rows of all chats at or before a timestamp cutoff.
  private final SharedSQLiteStatement __preparedStmtOfPurgeDeletedOlderThan;

  // Physically removes only the soft-deleted rows of one chat.
  private final SharedSQLiteStatement __preparedStmtOfPurgeDeletedByChat;

  // Builds the insert adapter and all eleven statement holders up front. None of them compiles SQL
  // until first acquired, so construction itself does not touch the database file.
  public MessageDao_Impl(final RoomDatabase __db) {
    this.__db = __db;
    // The anonymous adapter supplies both the SQL text through createQuery and the per-bean
    // binding through bind. insertAndReturnIdsList in upsertAll calls bind once per bean on the
    // same compiled statement and executes an insert after each bind.
    this.__insertionAdapterOfMessageBean = new EntityInsertionAdapter<MessageBean>(__db) {
      @Override
      public void bind(final SupportSQLiteStatement statement, final MessageBean entity) {
        // Indexes 1 to 25 must follow the column list in createQuery exactly. Adding or moving a
        // column means shifting every later index here and adding a placeholder to VALUES, or
        // values land in the wrong columns.
        statement.bindLong(1, entity.getChatType());
        statement.bindLong(2, entity.getPeerId());
        statement.bindLong(3, entity.getMessageId());
        statement.bindLong(4, entity.getNonce());
        statement.bindLong(5, entity.getSeq());
        statement.bindLong(6, entity.getMessageType());
        statement.bindLong(7, entity.getSenderId());
        // String getters are bound with bindString directly. Only permissionType, below, has a
        // branch that writes SQL NULL.
        statement.bindString(8, entity.getSenderName());
        statement.bindString(9, entity.getSenderEncryptMd5());
        statement.bindLong(10, entity.getReceiverId());
        statement.bindString(11, entity.getReceiverName());
        statement.bindString(12, entity.getReceiverEncryptMd5());
        statement.bindString(13, entity.getContent());
        statement.bindLong(14, entity.getCiteMessageId());
        statement.bindLong(15, entity.getTimestamp());
        statement.bindString(16, entity.getExJson());
        statement.bindLong(17, entity.getExpireTimestamp());
        statement.bindLong(18, entity.getSenderType());
        statement.bindString(19, entity.getAtUserIds());
        // recvIds has no SQL list type, so the list is serialized to a JSON string through the
        // shared converter. Readers call jsonToList on the same column to reverse this.
        statement.bindString(20, __longListConverters.listToJson(entity.getRecvIds()));
        statement.bindLong(21, entity.getStatus());
        statement.bindLong(22, entity.getDel());
        statement.bindString(23, entity.getSenderAvatar());
        // permissionType is a nullable Integer. Null becomes SQL NULL rather than 0, so readers
        // can still tell a missing value apart from a zero. Every reader below checks isNull
        // before calling getInt.
        if (entity.getPermissionType() == null) {
          statement.bindNull(24);
        } else {
          statement.bindLong(24, entity.getPermissionType());
        }
        // SQLite has no boolean type, so showTime is stored as 1 for true and 0 for false. Readers
        // treat any non-zero value as true.
        final int _tmp = entity.getShowTime() ? 1 : 0;
        statement.bindLong(25, _tmp);
      }

      @Override
      public String createQuery() {
        // OR REPLACE means that on a primary-key or unique-constraint clash SQLite deletes the old
        // row and inserts this one. Every column, including status and del, takes the new bean's
        // value rather than keeping the stored one. Twenty-five placeholders match the twenty-five
        // binds above.
        return "INSERT OR REPLACE INTO `messages` (`chatType`,`peerId`,`messageId`,`nonce`,`seq`,`messageType`,`senderId`,`senderName`,`senderEncryptMd5`,`receiverId`,`receiverName`,`receiverEncryptMd5`,`content`,`citeMessageId`,`timestamp`,`exJson`,`expireTimestamp`,`senderType`,`atUserIds`,`recvIds`,`status`,`del`,`senderAvatar`,`permissionType`,`showTime`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }
    };
    this.__preparedStmtOfDeleteAllMessages = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // No WHERE clause: every row of every chat goes, including rows that were never
        // soft-deleted.
        final String _query = "DELETE FROM messages";
        return _query;
      }
    };
    this.__preparedStmtOfMarkReadOne = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Placeholder order is new status first, then chatType, peerId and messageId. markReadOne
        // binds in exactly that order, so changing the SQL requires matching changes to the bind
        // indexes there.
        final String _query = "\n"
                + "        UPDATE messages\n"
                + "        SET status = ?\n"
                + "        WHERE chatType = ? AND peerId = ? AND messageId = ?\n"
                + "    ";
        return _query;
      }
    };
    this.__preparedStmtOfMarkReadUpTo = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // The same readStatus feeds both SET and the status < ? guard, so status never decreases
        // here. Example with readStatus 2 and upToMessageId 11: row 10 with status 1 becomes 2,
        // row 11 with status 3 stays 3, and row 12 is beyond the bound and stays as it is, giving
        // 1 changed row.
        final String _query = "\n"
                + "        UPDATE messages\n"
                + "        SET status = ?\n"
                + "        WHERE chatType = ? AND peerId = ? AND status < ? AND messageId <= ?\n"
                + "    ";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateMessageStatus = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Only nonce is matched. If the same nonce appears in several chats, each of those rows is
        // updated, and the returned count reflects all of them.
        final String _query = "\n"
                + "        UPDATE messages\n"
                + "        SET status = ?\n"
                + "        WHERE nonce = ?\n"
                + "    ";
        return _query;
      }
    };
    this.__preparedStmtOfSoftDeleteMessage = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // The row stays in the table with del set to 1. Reads that filter on del = 0 stop
        // returning it until restoreMessage runs or a purge or hard delete removes it.
        final String _query = "\n"
                + "        UPDATE messages\n"
                + "        SET del = 1\n"
                + "        WHERE chatType = ? AND peerId = ? AND messageId = ?\n"
                + "    ";
        return _query;
      }
    };
    this.__preparedStmtOfRestoreMessage = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Same key as the soft delete above. Running it on a row whose del is already 0 still
        // counts that row as changed, because SQLite counts matched rows on UPDATE.
        final String _query = "\n"
                + "        UPDATE messages\n"
                + "        SET del = 0\n"
                + "        WHERE chatType = ? AND peerId = ? AND messageId = ?\n"
                + "    ";
        return _query;
      }
    };
    this.__preparedStmtOfClearMessage = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Deletes by chat only, so soft-deleted and visible rows of that chat both go. Use
        // purgeDeletedByChat to remove only the soft-deleted ones.
        final String _query = "\n"
                + "        DELETE FROM messages\n"
                + "        WHERE chatType = ? AND peerId = ?\n"
                + "    ";
        return _query;
      }
    };
    this.__preparedStmtOfHardDeleteMessage = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Removes the row outright, with no way to restore it, unlike softDeleteMessage which only
        // flips del.
        final String _query = "\n"
                + "        DELETE FROM messages\n"
                + "        WHERE chatType = ? AND peerId = ? AND messageId = ?\n"
                + "    ";
        return _query;
      }
    };
    this.__preparedStmtOfHardDeleteMessageByNonce = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Nonce identifies the message within the chat here, which lets a row be deleted when its
        // messageId is not known to the caller.
        final String _query = "\n"
                + "        DELETE FROM messages\n"
                + "        WHERE chatType = ? AND peerId = ? AND nonce = ?\n"
                + "    ";
        return _query;
      }
    };
    this.__preparedStmtOfPurgeDeletedOlderThan = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // The cutoff is inclusive and applies across all chats. Example with cutoff 1000: a
        // soft-deleted row at 1000 goes, one at 1001 stays, and a row with del = 0 at 500 stays.
        final String _query = "\n"
                + "        DELETE FROM messages\n"
                + "        WHERE del = 1 AND timestamp <= ?\n"
                + "    ";
        return _query;
      }
    };
    this.__preparedStmtOfPurgeDeletedByChat = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Both del = 1 and the chat key must hold, so visible rows of the chat and soft-deleted
        // rows of other chats are untouched.
        final String _query = "\n"
                + "        DELETE FROM messages\n"
                + "        WHERE chatType = ? AND peerId = ? AND del = 1\n"
                + "    ";
        return _query;
      }
    };
  }

  // Writes the whole list in one transaction: if any bind or insert throws, the transaction is
  // never marked successful and none of the rows are kept. The returned list holds the SQLite row
  // id of each insert in the order of the input list. An empty input list yields an empty result.
  @Override
  public Object upsertAll(final List<MessageBean> messages,
      final Continuation<? super List<Long>> $completion) {
    // The true argument tells CoroutinesRoom.execute that the block runs in a transaction, so it
    // is dispatched on Room's transaction executor instead of the plain query executor.
    return CoroutinesRoom.execute(__db, true, new Callable<List<Long>>() {
      @Override
      public List<Long> call() throws Exception {
        __db.beginTransaction();
        try {
          // Each bean is bound and inserted on the adapter's compiled statement in turn. A
          // replaced row still gets a fresh row id in the result.
          final List<Long> _result = __insertionAdapterOfMessageBean.insertAndReturnIdsList(messages);
          // Marking success must come after the insert and before returning. endTransaction in the
          // finally block then commits, or it rolls back when an exception skipped this line.
          __db.setTransactionSuccessful();
          return _result;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  @Override
  public Object deleteAllMessages(final Continuation<? super Unit> $completion) {
    // Returns Unit because the deleted row count is not passed back to the caller.
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        // Acquired outside both try blocks: if acquire itself throws there is nothing to release,
        // and once it succeeds the outer finally always hands the statement back.
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAllMessages.acquire();
        try {
          // The transaction sits inside the statement's try. This way endTransaction runs before
          // release, and the statement is returned to its holder only after the write has been
          // committed or rolled back.
          __db.beginTransaction();
          try {
            // executeUpdateDelete runs the DELETE. Its row count is discarded here.
            _stmt.executeUpdateDelete();
            __db.setTransactionSuccessful();
            return Unit.INSTANCE;
          } finally {
            __db.endTransaction();
          }
        } finally {
          __preparedStmtOfDeleteAllMessages.release(_stmt);
        }
      }
    }, $completion);
  }

  // Sets status to readStatus on the rows matching the three keys and returns how many rows
  // changed. A result of 0 means no such message is stored locally. There is no guard on the
  // current status, unlike markReadUpTo, so this can also set a lower value.
  @Override
  public Object markReadOne(final int chatType, final long peerId, final long messageId,
      final int readStatus, final Continuation<? super Integer> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Integer>() {
      @Override
      public Integer call() throws Exception {
        final SupportSQLiteStatement _stmt = __preparedStmtOfMarkReadOne.acquire();
        int _argIndex = 1;
        // Index 1 is the SET value and indexes 2 to 4 are the WHERE keys, mirroring the
        // placeholder order in the holder's SQL.
        _stmt.bindLong(_argIndex, readStatus);
        _argIndex = 2;
        _stmt.bindLong(_argIndex, chatType);
        _argIndex = 3;
        _stmt.bindLong(_argIndex, peerId);
        _argIndex = 4;
        _stmt.bindLong(_argIndex, messageId);
        try {
          __db.beginTransaction();
          try {
            // executeUpdateDelete returns the number of rows the UPDATE changed. Boxing it into
            // Integer is what the Continuation<? super Integer> of the interface expects.
            final Integer _result = _stmt.executeUpdateDelete();
            __db.setTransactionSuccessful();
            return _result;
          } finally {
            __db.endTransaction();
          }
        } finally {
          __preparedStmtOfMarkReadOne.release(_stmt);
        }
      }
    }, $completion);
  }

  // Marks a range of messages in one statement rather than one call per message. Rows with
  // messageId at or below upToMessageId are raised to readStatus, and rows already at or above it
  // are left alone. The result counts only the rows actually raised.
  @Override
  public Object markReadUpTo(final int chatType, final long peerId, final long upToMessageId,
      final int readStatus, final Continuation<? super Integer> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Integer>() {
      @Override
      public Integer call() throws Exception {
        final SupportSQLiteStatement _stmt = __preparedStmtOfMarkReadUpTo.acquire();
        int _argIndex = 1;
        // Index 1 is the value written by SET.
        _stmt.bindLong(_argIndex, readStatus);
        _argIndex = 2;
        _stmt.bindLong(_argIndex, chatType);
        _argIndex = 3;
        _stmt.bindLong(_argIndex, peerId);
        _argIndex = 4;
        // Index 4 repeats readStatus for the status < ? guard. Dropping this bind would leave that
        // placeholder NULL, and a comparison with NULL is never true, so no row would be updated.
        _stmt.bindLong(_argIndex, readStatus);
        _argIndex = 5;
        // Index 5 is the inclusive upper bound on messageId. Messages with larger ids, such as
        // ones that arrived after the reader's position, keep their status.
        _stmt.bindLong(_argIndex, upToMessageId);
        try {
          __db.beginTransaction();
          try {
            final Integer _result = _stmt.executeUpdateDelete();
            __db.setTransactionSuccessful();
            return _result;
          } finally {
            __db.endTransaction();
          }
        } finally {
          __preparedStmtOfMarkReadUpTo.release(_stmt);
        }
      }
    }, $completion);
  }

  // Changes status on every row carrying this nonce, in any chat. The returned count lets the
  // caller see whether the nonce was found, with 0 meaning no stored row had it.
  @Override
  public Object updateMessageStatus(final long nonce, final int newStatus,
      final Continuation<? super Integer> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Integer>() {
      @Override
      public Integer call() throws Exception {
        final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateMessageStatus.acquire();
        int _argIndex = 1;
        // newStatus binds at index 1 and nonce at index 2, because SET comes before WHERE in the
        // holder's SQL. The parameter order of the method is the reverse, so these indexes must
        // not be read off the signature.
        _stmt.bindLong(_argIndex, newStatus);
        _argIndex = 2;
        _stmt.bindLong(_argIndex, nonce);
        try {
          __db.beginTransaction();
          try {
            final Integer _result = _stmt.executeUpdateDelete();
            __db.setTransactionSuccessful();
            return _result;
          } finally {
            __db.endTransaction();
          }
        } finally {
          __preparedStmtOfUpdateMessageStatus.release(_stmt);
        }
      }
    }, $completion);
  }

  // Hides one message from most reads without removing it. The returned count is 0 when no row
  // matches the key, and 1 or more when rows were flagged.
  @Override
  public Object softDeleteMessage(final int chatType, final long peerId, final long messageId,
      final Continuation<? super Integer> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Integer>() {
      @Override
      public Integer call() throws Exception {
        final SupportSQLiteStatement _stmt = __preparedStmtOfSoftDeleteMessage.acquire();
        int _argIndex = 1;
        // The three keys bind in WHERE order. The literal 1 for del lives in the SQL text, so
        // there is no value placeholder to bind.
        _stmt.bindLong(_argIndex, chatType);
        _argIndex = 2;
        _stmt.bindLong(_argIndex, peerId);
        _argIndex = 3;
        _stmt.bindLong(_argIndex, messageId);
        try {
          __db.beginTransaction();
          try {
            final Integer _result = _stmt.executeUpdateDelete();
            __db.setTransactionSuccessful();
            return _result;
          } finally {
            __db.endTransaction();
          }
        } finally {
          __preparedStmtOfSoftDeleteMessage.release(_stmt);
        }
      }
    }, $completion);
  }

  // Undoes softDeleteMessage for one message. Rows already removed by a purge or a hard delete
  // cannot be brought back, and the count is then 0.
  @Override
  public Object restoreMessage(final int chatType, final long peerId, final long messageId,
      final Continuation<? super Integer> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Integer>() {
      @Override
      public Integer call() throws Exception {
        final SupportSQLiteStatement _stmt = __preparedStmtOfRestoreMessage.acquire();
        int _argIndex = 1;
        _stmt.bindLong(_argIndex, chatType);
        _argIndex = 2;
        _stmt.bindLong(_argIndex, peerId);
        _argIndex = 3;
        _stmt.bindLong(_argIndex, messageId);
        try {
          __db.beginTransaction();
          try {
            final Integer _result = _stmt.executeUpdateDelete();
            __db.setTransactionSuccessful();
            return _result;
          } finally {
            __db.endTransaction();
          }
        } finally {
          __preparedStmtOfRestoreMessage.release(_stmt);
        }
      }
    }, $completion);
  }

  // Empties one chat by physically deleting its rows. The result is the number removed, which
  // includes soft-deleted rows.
  @Override
  public Object clearMessage(final int chatType, final long peerId,
      final Continuation<? super Integer> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Integer>() {
      @Override
      public Integer call() throws Exception {
        final SupportSQLiteStatement _stmt = __preparedStmtOfClearMessage.acquire();
        int _argIndex = 1;
        // Only two placeholders exist in this SQL: chatType and peerId.
        _stmt.bindLong(_argIndex, chatType);
        _argIndex = 2;
        _stmt.bindLong(_argIndex, peerId);
        try {
          __db.beginTransaction();
          try {
            final Integer _result = _stmt.executeUpdateDelete();
            __db.setTransactionSuccessful();
            return _result;
          } finally {
            __db.endTransaction();
          }
        } finally {
          __preparedStmtOfClearMessage.release(_stmt);
        }
      }
    }, $completion);
  }

  // Removes one message permanently. Afterwards find, the latest-message queries and the pages no
  // longer see it, and restoreMessage has nothing to act on.
  @Override
  public Object hardDeleteMessage(final int chatType, final long peerId, final long messageId,
      final Continuation<? super Integer> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Integer>() {
      @Override
      public Integer call() throws Exception {
        final SupportSQLiteStatement _stmt = __preparedStmtOfHardDeleteMessage.acquire();
        int _argIndex = 1;
        _stmt.bindLong(_argIndex, chatType);
        _argIndex = 2;
        _stmt.bindLong(_argIndex, peerId);
        _argIndex = 3;
        _stmt.bindLong(_argIndex, messageId);
        try {
          __db.beginTransaction();
          try {
            final Integer _result = _stmt.executeUpdateDelete();
            __db.setTransactionSuccessful();
            return _result;
          } finally {
            __db.endTransaction();
          }
        } finally {
          __preparedStmtOfHardDeleteMessage.release(_stmt);
        }
      }
    }, $completion);
  }

  // Same as hardDeleteMessage but keyed by nonce, for cases where the caller holds the nonce of a
  // message rather than its messageId.
  @Override
  public Object hardDeleteMessageByNonce(final int chatType, final long peerId, final long nonce,
      final Continuation<? super Integer> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Integer>() {
      @Override
      public Integer call() throws Exception {
        final SupportSQLiteStatement _stmt = __preparedStmtOfHardDeleteMessageByNonce.acquire();
        int _argIndex = 1;
        _stmt.bindLong(_argIndex, chatType);
        _argIndex = 2;
        _stmt.bindLong(_argIndex, peerId);
        _argIndex = 3;
        // Index 3 is the nonce, matched together with the chat key bound at indexes 1 and 2.
        _stmt.bindLong(_argIndex, nonce);
        try {
          __db.beginTransaction();
          try {
            final Integer _result = _stmt.executeUpdateDelete();
            __db.setTransactionSuccessful();
            return _result;
          } finally {
            __db.endTransaction();
          }
        } finally {
          __preparedStmtOfHardDeleteMessageByNonce.release(_stmt);
        }
      }
    }, $completion);
  }

  // Housekeeping delete across all chats: only rows already soft-deleted and with a timestamp no
  // later than the argument are removed. The returned count tells how many went.
  @Override
  public Object purgeDeletedOlderThan(final long olderThanTimestamp,
      final Continuation<? super Integer> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Integer>() {
      @Override
      public Integer call() throws Exception {
        final SupportSQLiteStatement _stmt = __preparedStmtOfPurgeDeletedOlderThan.acquire();
        int _argIndex = 1;
        // The only placeholder. It is compared against the timestamp column in whatever unit that
        // column holds, so the caller must pass a value in the same unit.
        _stmt.bindLong(_argIndex, olderThanTimestamp);
        try {
          __db.beginTransaction();
          try {
            final Integer _result = _stmt.executeUpdateDelete();
            __db.setTransactionSuccessful();
            return _result;
          } finally {
            __db.endTransaction();
          }
        } finally {
          __preparedStmtOfPurgeDeletedOlderThan.release(_stmt);
        }
      }
    }, $completion);
  }

  // Clears the soft-deleted backlog of one chat while leaving its visible messages in place.
  // Returns the number of rows removed.
  @Override
  public Object purgeDeletedByChat(final int chatType, final long peerId,
      final Continuation<? super Integer> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Integer>() {
      @Override
      public Integer call() throws Exception {
        final SupportSQLiteStatement _stmt = __preparedStmtOfPurgeDeletedByChat.acquire();
        int _argIndex = 1;
        _stmt.bindLong(_argIndex, chatType);
        _argIndex = 2;
        _stmt.bindLong(_argIndex, peerId);
        try {
          __db.beginTransaction();
          try {
            final Integer _result = _stmt.executeUpdateDelete();
            __db.setTransactionSuccessful();
            return _result;
          } finally {
            __db.endTransaction();
          }
        } finally {
          __preparedStmtOfPurgeDeletedByChat.release(_stmt);
        }
      }
    }, $completion);
  }

  // Looks up one visible message by its key. It returns null both when no row has that key and
  // when the row exists but is soft-deleted, because the WHERE clause demands del = 0.
  @Override
  public Object find(final int chatType, final long peerId, final long messageId,
      final Continuation<? super MessageBean> $completion) {
    // RoomSQLiteQuery.acquire takes a pooled query object sized for 3 arguments. The object is
    // bound here on the calling thread and released in the finally block of the callable once the
    // cursor is done.
    final RoomSQLiteQuery _internalQuery$ = RoomSQLiteQuery.acquire("\n"
            + "        SELECT * FROM messages\n"
            + "        WHERE chatType = ? AND peerId = ? AND messageId = ? AND del = 0\n"
            + "        LIMIT 1\n"
            + "    ", 3);
    int _argIndex = 1;
    _internalQuery$.bindLong(_argIndex, chatType);
    _argIndex = 2;
    _internalQuery$.bindLong(_argIndex, peerId);
    _argIndex = 3;
    _internalQuery$.bindLong(_argIndex, messageId);
    // The signal is handed to CoroutinesRoom.execute, which can cancel it when the calling
    // coroutine is cancelled.
    final CancellationSignal _cancellationSignal = new CancellationSignal();
    // The false argument marks this as a read outside a transaction, so the block runs on Room's
    // query executor.
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<MessageBean>() {
      @Override
      public MessageBean call() throws Exception {
        // The false flag means the cursor is read as returned instead of being copied into memory
        // first, so it must stay open until mapping ends, which the finally block ensures.
        final Cursor _cursor = DBUtil.query(__db, _internalQuery$, false);
        try {
          // Column positions are looked up once per query by name, not by index.
          // getColumnIndexOrThrow throws if SELECT * does not return one of these 25 columns, so a
          // schema missing any of them fails here rather than giving a partial bean.
          final int _cursorIndexOfChatType = CursorUtil.getColumnIndexOrThrow(_cursor, "chatType");
          final int _cursorIndexOfPeerId = CursorUtil.getColumnIndexOrThrow(_cursor, "peerId");
          final int _cursorIndexOfMessageId = CursorUtil.getColumnIndexOrThrow(_cursor, "messageId");
          final int _cursorIndexOfNonce = CursorUtil.getColumnIndexOrThrow(_cursor, "nonce");
          final int _cursorIndexOfSeq = CursorUtil.getColumnIndexOrThrow(_cursor, "seq");
          final int _cursorIndexOfMessageType = CursorUtil.getColumnIndexOrThrow(_cursor, "messageType");
          final int _cursorIndexOfSenderId = CursorUtil.getColumnIndexOrThrow(_cursor, "senderId");
          final int _cursorIndexOfSenderName = CursorUtil.getColumnIndexOrThrow(_cursor, "senderName");
          final int _cursorIndexOfSenderEncryptMd5 = CursorUtil.getColumnIndexOrThrow(_cursor, "senderEncryptMd5");
          final int _cursorIndexOfReceiverId = CursorUtil.getColumnIndexOrThrow(_cursor, "receiverId");
          final int _cursorIndexOfReceiverName = CursorUtil.getColumnIndexOrThrow(_cursor, "receiverName");
          final int _cursorIndexOfReceiverEncryptMd5 = CursorUtil.getColumnIndexOrThrow(_cursor, "receiverEncryptMd5");
          final int _cursorIndexOfContent = CursorUtil.getColumnIndexOrThrow(_cursor, "content");
          final int _cursorIndexOfCiteMessageId = CursorUtil.getColumnIndexOrThrow(_cursor, "citeMessageId");
          final int _cursorIndexOfTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "timestamp");
          final int _cursorIndexOfExJson = CursorUtil.getColumnIndexOrThrow(_cursor, "exJson");
          final int _cursorIndexOfExpireTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "expireTimestamp");
          final int _cursorIndexOfSenderType = CursorUtil.getColumnIndexOrThrow(_cursor, "senderType");
          final int _cursorIndexOfAtUserIds = CursorUtil.getColumnIndexOrThrow(_cursor, "atUserIds");
          final int _cursorIndexOfRecvIds = CursorUtil.getColumnIndexOrThrow(_cursor, "recvIds");
          final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
          final int _cursorIndexOfDel = CursorUtil.getColumnIndexOrThrow(_cursor, "del");
          final int _cursorIndexOfSenderAvatar = CursorUtil.getColumnIndexOrThrow(_cursor, "senderAvatar");
          final int _cursorIndexOfPermissionType = CursorUtil.getColumnIndexOrThrow(_cursor, "permissionType");
          final int _cursorIndexOfShowTime = CursorUtil.getColumnIndexOrThrow(_cursor, "showTime");
          final MessageBean _result;
          // With LIMIT 1 there is at most one row. moveToFirst returns false on an empty result,
          // which leads to the null return below.
          if (_cursor.moveToFirst()) {
            final int _tmpChatType;
            _tmpChatType = _cursor.getInt(_cursorIndexOfChatType);
            final long _tmpPeerId;
            _tmpPeerId = _cursor.getLong(_cursorIndexOfPeerId);
            final long _tmpMessageId;
            _tmpMessageId = _cursor.getLong(_cursorIndexOfMessageId);
            final long _tmpNonce;
            _tmpNonce = _cursor.getLong(_cursorIndexOfNonce);
            final long _tmpSeq;
            _tmpSeq = _cursor.getLong(_cursorIndexOfSeq);
            final int _tmpMessageType;
            _tmpMessageType = _cursor.getInt(_cursorIndexOfMessageType);
            final long _tmpSenderId;
            _tmpSenderId = _cursor.getLong(_cursorIndexOfSenderId);
            final String _tmpSenderName;
            // Text columns are read with getString, which yields null for SQL NULL, so these
            // fields can be null in the bean.
            _tmpSenderName = _cursor.getString(_cursorIndexOfSenderName);
            final String _tmpSenderEncryptMd5;
            _tmpSenderEncryptMd5 = _cursor.getString(_cursorIndexOfSenderEncryptMd5);
            final long _tmpReceiverId;
            _tmpReceiverId = _cursor.getLong(_cursorIndexOfReceiverId);
            final String _tmpReceiverName;
            _tmpReceiverName = _cursor.getString(_cursorIndexOfReceiverName);
            final String _tmpReceiverEncryptMd5;
            _tmpReceiverEncryptMd5 = _cursor.getString(_cursorIndexOfReceiverEncryptMd5);
            final String _tmpContent;
            _tmpContent = _cursor.getString(_cursorIndexOfContent);
            final long _tmpCiteMessageId;
            _tmpCiteMessageId = _cursor.getLong(_cursorIndexOfCiteMessageId);
            final long _tmpTimestamp;
            _tmpTimestamp = _cursor.getLong(_cursorIndexOfTimestamp);
            final String _tmpExJson;
            _tmpExJson = _cursor.getString(_cursorIndexOfExJson);
            final long _tmpExpireTimestamp;
            _tmpExpireTimestamp = _cursor.getLong(_cursorIndexOfExpireTimestamp);
            final int _tmpSenderType;
            _tmpSenderType = _cursor.getInt(_cursorIndexOfSenderType);
            final String _tmpAtUserIds;
            _tmpAtUserIds = _cursor.getString(_cursorIndexOfAtUserIds);
            final List<Long> _tmpRecvIds;
            final String _tmp;
            _tmp = _cursor.getString(_cursorIndexOfRecvIds);
            // The stored JSON text is turned back into a List<Long> by the converter that wrote it
            // in the insert binder.
            _tmpRecvIds = __longListConverters.jsonToList(_tmp);
            final int _tmpStatus;
            _tmpStatus = _cursor.getInt(_cursorIndexOfStatus);
            final int _tmpDel;
            _tmpDel = _cursor.getInt(_cursorIndexOfDel);
            final String _tmpSenderAvatar;
            _tmpSenderAvatar = _cursor.getString(_cursorIndexOfSenderAvatar);
            final Integer _tmpPermissionType;
            // isNull must be checked before getInt, because getInt reports SQL NULL as 0 and the
            // difference between no value and zero would be lost.
            if (_cursor.isNull(_cursorIndexOfPermissionType)) {
              _tmpPermissionType = null;
            } else {
              _tmpPermissionType = _cursor.getInt(_cursorIndexOfPermissionType);
            }
            final boolean _tmpShowTime;
            final int _tmp_1;
            _tmp_1 = _cursor.getInt(_cursorIndexOfShowTime);
            // Any non-zero integer reads as true, matching the 1 written by the insert binder for
            // true.
            _tmpShowTime = _tmp_1 != 0;
            // Arguments follow the MessageBean constructor's parameter order, which is also the
            // column order of the insert. Changing the field order of the bean means reordering
            // this call in every reader.
            _result = new MessageBean(_tmpChatType,_tmpPeerId,_tmpMessageId,_tmpNonce,_tmpSeq,_tmpMessageType,_tmpSenderId,_tmpSenderName,_tmpSenderEncryptMd5,_tmpReceiverId,_tmpReceiverName,_tmpReceiverEncryptMd5,_tmpContent,_tmpCiteMessageId,_tmpTimestamp,_tmpExJson,_tmpExpireTimestamp,_tmpSenderType,_tmpAtUserIds,_tmpRecvIds,_tmpStatus,_tmpDel,_tmpSenderAvatar,_tmpPermissionType,_tmpShowTime);
          } else {
            // Result when no visible row matches. The interface's Continuation<? super
            // MessageBean> carries null to the caller.
            _result = null;
          }
          return _result;
        } finally {
          // Closing the cursor in finally frees its window even if mapping throws, for example
          // when a column is missing.
          _cursor.close();
          // Returns the pooled query object so later acquire calls can reuse it. It is not used
          // again after this point.
          _internalQuery$.release();
        }
      }
    }, $completion);
  }

  // Returns the newest visible message of a chat, or null if the chat has none. Newest means the
  // highest timestamp, and on equal timestamps the higher messageId. Example: rows with timestamp
  // 500 and messageIds 7 and 9 plus a row with timestamp 400 and messageId 12 give messageId 9.
  @Override
  public Object latestOne(final int chatType, final long peerId,
      final Continuation<? super MessageBean> $completion) {
    // The second ORDER BY key only matters on timestamp ties. Without it, which of two rows with
    // equal timestamps comes first would be left to SQLite.
    final RoomSQLiteQuery _internalQuery$ = RoomSQLiteQuery.acquire("\n"
            + "        SELECT * FROM messages\n"
            + "        WHERE chatType = ? AND peerId = ? AND del = 0\n"
            + "        ORDER BY timestamp DESC, messageId DESC\n"
            + "        LIMIT 1\n"
            + "    ", 2);
    int _argIndex = 1;
    _internalQuery$.bindLong(_argIndex, chatType);
    _argIndex = 2;
    _internalQuery$.bindLong(_argIndex, peerId);
    final CancellationSignal _cancellationSignal = new CancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<MessageBean>() {
      @Override
      public MessageBean call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _internalQuery$, false);
        try {
          final int _cursorIndexOfChatType = CursorUtil.getColumnIndexOrThrow(_cursor, "chatType");
          final int _cursorIndexOfPeerId = CursorUtil.getColumnIndexOrThrow(_cursor, "peerId");
          final int _cursorIndexOfMessageId = CursorUtil.getColumnIndexOrThrow(_cursor, "messageId");
          final int _cursorIndexOfNonce = CursorUtil.getColumnIndexOrThrow(_cursor, "nonce");
          final int _cursorIndexOfSeq = CursorUtil.getColumnIndexOrThrow(_cursor, "seq");
          final int _cursorIndexOfMessageType = CursorUtil.getColumnIndexOrThrow(_cursor, "messageType");
          final int _cursorIndexOfSenderId = CursorUtil.getColumnIndexOrThrow(_cursor, "senderId");
          final int _cursorIndexOfSenderName = CursorUtil.getColumnIndexOrThrow(_cursor, "senderName");
          final int _cursorIndexOfSenderEncryptMd5 = CursorUtil.getColumnIndexOrThrow(_cursor, "senderEncryptMd5");
          final int _cursorIndexOfReceiverId = CursorUtil.getColumnIndexOrThrow(_cursor, "receiverId");
          final int _cursorIndexOfReceiverName = CursorUtil.getColumnIndexOrThrow(_cursor, "receiverName");
          final int _cursorIndexOfReceiverEncryptMd5 = CursorUtil.getColumnIndexOrThrow(_cursor, "receiverEncryptMd5");
          final int _cursorIndexOfContent = CursorUtil.getColumnIndexOrThrow(_cursor, "content");
          final int _cursorIndexOfCiteMessageId = CursorUtil.getColumnIndexOrThrow(_cursor, "citeMessageId");
          final int _cursorIndexOfTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "timestamp");
          final int _cursorIndexOfExJson = CursorUtil.getColumnIndexOrThrow(_cursor, "exJson");
          final int _cursorIndexOfExpireTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "expireTimestamp");
          final int _cursorIndexOfSenderType = CursorUtil.getColumnIndexOrThrow(_cursor, "senderType");
          final int _cursorIndexOfAtUserIds = CursorUtil.getColumnIndexOrThrow(_cursor, "atUserIds");
          final int _cursorIndexOfRecvIds = CursorUtil.getColumnIndexOrThrow(_cursor, "recvIds");
          final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
          final int _cursorIndexOfDel = CursorUtil.getColumnIndexOrThrow(_cursor, "del");
          final int _cursorIndexOfSenderAvatar = CursorUtil.getColumnIndexOrThrow(_cursor, "senderAvatar");
          final int _cursorIndexOfPermissionType = CursorUtil.getColumnIndexOrThrow(_cursor, "permissionType");
          final int _cursorIndexOfShowTime = CursorUtil.getColumnIndexOrThrow(_cursor, "showTime");
          final MessageBean _result;
          // Same single-row mapping as find: the first row is mapped into a bean, and an empty
          // result gives null.
          if (_cursor.moveToFirst()) {
            final int _tmpChatType;
            _tmpChatType = _cursor.getInt(_cursorIndexOfChatType);
            final long _tmpPeerId;
            _tmpPeerId = _cursor.getLong(_cursorIndexOfPeerId);
            final long _tmpMessageId;
            _tmpMessageId = _cursor.getLong(_cursorIndexOfMessageId);
            final long _tmpNonce;
            _tmpNonce = _cursor.getLong(_cursorIndexOfNonce);
            final long _tmpSeq;
            _tmpSeq = _cursor.getLong(_cursorIndexOfSeq);
            final int _tmpMessageType;
            _tmpMessageType = _cursor.getInt(_cursorIndexOfMessageType);
            final long _tmpSenderId;
            _tmpSenderId = _cursor.getLong(_cursorIndexOfSenderId);
            final String _tmpSenderName;
            _tmpSenderName = _cursor.getString(_cursorIndexOfSenderName);
            final String _tmpSenderEncryptMd5;
            _tmpSenderEncryptMd5 = _cursor.getString(_cursorIndexOfSenderEncryptMd5);
            final long _tmpReceiverId;
            _tmpReceiverId = _cursor.getLong(_cursorIndexOfReceiverId);
            final String _tmpReceiverName;
            _tmpReceiverName = _cursor.getString(_cursorIndexOfReceiverName);
            final String _tmpReceiverEncryptMd5;
            _tmpReceiverEncryptMd5 = _cursor.getString(_cursorIndexOfReceiverEncryptMd5);
            final String _tmpContent;
            _tmpContent = _cursor.getString(_cursorIndexOfContent);
            final long _tmpCiteMessageId;
            _tmpCiteMessageId = _cursor.getLong(_cursorIndexOfCiteMessageId);
            final long _tmpTimestamp;
            _tmpTimestamp = _cursor.getLong(_cursorIndexOfTimestamp);
            final String _tmpExJson;
            _tmpExJson = _cursor.getString(_cursorIndexOfExJson);
            final long _tmpExpireTimestamp;
            _tmpExpireTimestamp = _cursor.getLong(_cursorIndexOfExpireTimestamp);
            final int _tmpSenderType;
            _tmpSenderType = _cursor.getInt(_cursorIndexOfSenderType);
            final String _tmpAtUserIds;
            _tmpAtUserIds = _cursor.getString(_cursorIndexOfAtUserIds);
            final List<Long> _tmpRecvIds;
            final String _tmp;
            _tmp = _cursor.getString(_cursorIndexOfRecvIds);
            _tmpRecvIds = __longListConverters.jsonToList(_tmp);
            final int _tmpStatus;
            _tmpStatus = _cursor.getInt(_cursorIndexOfStatus);
            final int _tmpDel;
            _tmpDel = _cursor.getInt(_cursorIndexOfDel);
            final String _tmpSenderAvatar;
            _tmpSenderAvatar = _cursor.getString(_cursorIndexOfSenderAvatar);
            final Integer _tmpPermissionType;
            if (_cursor.isNull(_cursorIndexOfPermissionType)) {
              _tmpPermissionType = null;
            } else {
              _tmpPermissionType = _cursor.getInt(_cursorIndexOfPermissionType);
            }
            final boolean _tmpShowTime;
            final int _tmp_1;
            _tmp_1 = _cursor.getInt(_cursorIndexOfShowTime);
            _tmpShowTime = _tmp_1 != 0;
            _result = new MessageBean(_tmpChatType,_tmpPeerId,_tmpMessageId,_tmpNonce,_tmpSeq,_tmpMessageType,_tmpSenderId,_tmpSenderName,_tmpSenderEncryptMd5,_tmpReceiverId,_tmpReceiverName,_tmpReceiverEncryptMd5,_tmpContent,_tmpCiteMessageId,_tmpTimestamp,_tmpExJson,_tmpExpireTimestamp,_tmpSenderType,_tmpAtUserIds,_tmpRecvIds,_tmpStatus,_tmpDel,_tmpSenderAvatar,_tmpPermissionType,_tmpShowTime);
          } else {
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
          _internalQuery$.release();
        }
      }
    }, $completion);
  }

  // Returns the newest visible message whose status equals readStatus exactly. A row with a higher
  // status does not match, so the answer depends on which values callers write with markReadOne
  // and markReadUpTo.
  @Override
  public Object latestReadOne(final int chatType, final long peerId, final int readStatus,
      final Continuation<? super MessageBean> $completion) {
    // Three arguments: the chat key and the exact status. The ordering is the same as in
    // latestOne, so ties on timestamp go to the larger messageId.
    final RoomSQLiteQuery _internalQuery$ = RoomSQLiteQuery.acquire("\n"
            + "        SELECT * FROM messages\n"
            + "        WHERE chatType = ? AND peerId = ? AND status = ? AND del = 0\n"
            + "        ORDER BY timestamp DESC, messageId DESC\n"
            + "        LIMIT 1\n"
            + "    ", 3);
    int _argIndex = 1;
    _internalQuery$.bindLong(_argIndex, chatType);
    _argIndex = 2;
    _internalQuery$.bindLong(_argIndex, peerId);
    _argIndex = 3;
    // Index 3 is compared with =, not >= or <=.
    _internalQuery$.bindLong(_argIndex, readStatus);
    final CancellationSignal _cancellationSignal = new CancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<MessageBean>() {
      @Override
      public MessageBean call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _internalQuery$, false);
        try {
          final int _cursorIndexOfChatType = CursorUtil.getColumnIndexOrThrow(_cursor, "chatType");
          final int _cursorIndexOfPeerId = CursorUtil.getColumnIndexOrThrow(_cursor, "peerId");
          final int _cursorIndexOfMessageId = CursorUtil.getColumnIndexOrThrow(_cursor, "messageId");
          final int _cursorIndexOfNonce = CursorUtil.getColumnIndexOrThrow(_cursor, "nonce");
          final int _cursorIndexOfSeq = CursorUtil.getColumnIndexOrThrow(_cursor, "seq");
          final int _cursorIndexOfMessageType = CursorUtil.getColumnIndexOrThrow(_cursor, "messageType");
          final int _cursorIndexOfSenderId = CursorUtil.getColumnIndexOrThrow(_cursor, "senderId");
          final int _cursorIndexOfSenderName = CursorUtil.getColumnIndexOrThrow(_cursor, "senderName");
          final int _cursorIndexOfSenderEncryptMd5 = CursorUtil.getColumnIndexOrThrow(_cursor, "senderEncryptMd5");
          final int _cursorIndexOfReceiverId = CursorUtil.getColumnIndexOrThrow(_cursor, "receiverId");
          final int _cursorIndexOfReceiverName = CursorUtil.getColumnIndexOrThrow(_cursor, "receiverName");
          final int _cursorIndexOfReceiverEncryptMd5 = CursorUtil.getColumnIndexOrThrow(_cursor, "receiverEncryptMd5");
          final int _cursorIndexOfContent = CursorUtil.getColumnIndexOrThrow(_cursor, "content");
          final int _cursorIndexOfCiteMessageId = CursorUtil.getColumnIndexOrThrow(_cursor, "citeMessageId");
          final int _cursorIndexOfTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "timestamp");
          final int _cursorIndexOfExJson = CursorUtil.getColumnIndexOrThrow(_cursor, "exJson");
          final int _cursorIndexOfExpireTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "expireTimestamp");
          final int _cursorIndexOfSenderType = CursorUtil.getColumnIndexOrThrow(_cursor, "senderType");
          final int _cursorIndexOfAtUserIds = CursorUtil.getColumnIndexOrThrow(_cursor, "atUserIds");
          final int _cursorIndexOfRecvIds = CursorUtil.getColumnIndexOrThrow(_cursor, "recvIds");
          final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
          final int _cursorIndexOfDel = CursorUtil.getColumnIndexOrThrow(_cursor, "del");
          final int _cursorIndexOfSenderAvatar = CursorUtil.getColumnIndexOrThrow(_cursor, "senderAvatar");
          final int _cursorIndexOfPermissionType = CursorUtil.getColumnIndexOrThrow(_cursor, "permissionType");
          final int _cursorIndexOfShowTime = CursorUtil.getColumnIndexOrThrow(_cursor, "showTime");
          final MessageBean _result;
          if (_cursor.moveToFirst()) {
            final int _tmpChatType;
            _tmpChatType = _cursor.getInt(_cursorIndexOfChatType);
            final long _tmpPeerId;
            _tmpPeerId = _cursor.getLong(_cursorIndexOfPeerId);
            final long _tmpMessageId;
            _tmpMessageId = _cursor.getLong(_cursorIndexOfMessageId);
            final long _tmpNonce;
            _tmpNonce = _cursor.getLong(_cursorIndexOfNonce);
            final long _tmpSeq;
            _tmpSeq = _cursor.getLong(_cursorIndexOfSeq);
            final int _tmpMessageType;
            _tmpMessageType = _cursor.getInt(_cursorIndexOfMessageType);
            final long _tmpSenderId;
            _tmpSenderId = _cursor.getLong(_cursorIndexOfSenderId);
            final String _tmpSenderName;
            _tmpSenderName = _cursor.getString(_cursorIndexOfSenderName);
            final String _tmpSenderEncryptMd5;
            _tmpSenderEncryptMd5 = _cursor.getString(_cursorIndexOfSenderEncryptMd5);
            final long _tmpReceiverId;
            _tmpReceiverId = _cursor.getLong(_cursorIndexOfReceiverId);
            final String _tmpReceiverName;
            _tmpReceiverName = _cursor.getString(_cursorIndexOfReceiverName);
            final String _tmpReceiverEncryptMd5;
            _tmpReceiverEncryptMd5 = _cursor.getString(_cursorIndexOfReceiverEncryptMd5);
            final String _tmpContent;
            _tmpContent = _cursor.getString(_cursorIndexOfContent);
            final long _tmpCiteMessageId;
            _tmpCiteMessageId = _cursor.getLong(_cursorIndexOfCiteMessageId);
            final long _tmpTimestamp;
            _tmpTimestamp = _cursor.getLong(_cursorIndexOfTimestamp);
            final String _tmpExJson;
            _tmpExJson = _cursor.getString(_cursorIndexOfExJson);
            final long _tmpExpireTimestamp;
            _tmpExpireTimestamp = _cursor.getLong(_cursorIndexOfExpireTimestamp);
            final int _tmpSenderType;
            _tmpSenderType = _cursor.getInt(_cursorIndexOfSenderType);
            final String _tmpAtUserIds;
            _tmpAtUserIds = _cursor.getString(_cursorIndexOfAtUserIds);
            final List<Long> _tmpRecvIds;
            final String _tmp;
            _tmp = _cursor.getString(_cursorIndexOfRecvIds);
            _tmpRecvIds = __longListConverters.jsonToList(_tmp);
            final int _tmpStatus;
            _tmpStatus = _cursor.getInt(_cursorIndexOfStatus);
            final int _tmpDel;
            _tmpDel = _cursor.getInt(_cursorIndexOfDel);
            final String _tmpSenderAvatar;
            _tmpSenderAvatar = _cursor.getString(_cursorIndexOfSenderAvatar);
            final Integer _tmpPermissionType;
            if (_cursor.isNull(_cursorIndexOfPermissionType)) {
              _tmpPermissionType = null;
            } else {
              _tmpPermissionType = _cursor.getInt(_cursorIndexOfPermissionType);
            }
            final boolean _tmpShowTime;
            final int _tmp_1;
            _tmp_1 = _cursor.getInt(_cursorIndexOfShowTime);
            _tmpShowTime = _tmp_1 != 0;
            _result = new MessageBean(_tmpChatType,_tmpPeerId,_tmpMessageId,_tmpNonce,_tmpSeq,_tmpMessageType,_tmpSenderId,_tmpSenderName,_tmpSenderEncryptMd5,_tmpReceiverId,_tmpReceiverName,_tmpReceiverEncryptMd5,_tmpContent,_tmpCiteMessageId,_tmpTimestamp,_tmpExJson,_tmpExpireTimestamp,_tmpSenderType,_tmpAtUserIds,_tmpRecvIds,_tmpStatus,_tmpDel,_tmpSenderAvatar,_tmpPermissionType,_tmpShowTime);
          } else {
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
          _internalQuery$.release();
        }
      }
    }, $completion);
  }

  // Returns the newest visible message of one messageType in a chat, or null when none exists.
  // This lets a caller find, for example, the last message of a given kind without paging through
  // the whole chat.
  @Override
  public Object latestOneByType(final int chatType, final long peerId, final int messageType,
      final Continuation<? super MessageBean> $completion) {
    // Only the WHERE clause differs from latestOne: messageType is added, while the ordering and
    // LIMIT 1 are unchanged.
    final RoomSQLiteQuery _internalQuery$ = RoomSQLiteQuery.acquire("\n"
            + "        SELECT * FROM messages\n"
            + "        WHERE chatType = ?\n"
            + "          AND peerId = ?\n"
            + "          AND messageType = ?\n"
            + "          AND del = 0\n"
            + "        ORDER BY timestamp DESC, messageId DESC\n"
            + "        LIMIT 1\n"
            + "    ", 3);
    int _argIndex = 1;
    _internalQuery$.bindLong(_argIndex, chatType);
    _argIndex = 2;
    _internalQuery$.bindLong(_argIndex, peerId);
    _argIndex = 3;
    // Index 3 is compared with the messageType column using =.
    _internalQuery$.bindLong(_argIndex, messageType);
    final CancellationSignal _cancellationSignal = new CancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<MessageBean>() {
      @Override
      public MessageBean call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _internalQuery$, false);
        try {
          final int _cursorIndexOfChatType = CursorUtil.getColumnIndexOrThrow(_cursor, "chatType");
          final int _cursorIndexOfPeerId = CursorUtil.getColumnIndexOrThrow(_cursor, "peerId");
          final int _cursorIndexOfMessageId = CursorUtil.getColumnIndexOrThrow(_cursor, "messageId");
          final int _cursorIndexOfNonce = CursorUtil.getColumnIndexOrThrow(_cursor, "nonce");
          final int _cursorIndexOfSeq = CursorUtil.getColumnIndexOrThrow(_cursor, "seq");
          final int _cursorIndexOfMessageType = CursorUtil.getColumnIndexOrThrow(_cursor, "messageType");
          final int _cursorIndexOfSenderId = CursorUtil.getColumnIndexOrThrow(_cursor, "senderId");
          final int _cursorIndexOfSenderName = CursorUtil.getColumnIndexOrThrow(_cursor, "senderName");
          final int _cursorIndexOfSenderEncryptMd5 = CursorUtil.getColumnIndexOrThrow(_cursor, "senderEncryptMd5");
          final int _cursorIndexOfReceiverId = CursorUtil.getColumnIndexOrThrow(_cursor, "receiverId");
          final int _cursorIndexOfReceiverName = CursorUtil.getColumnIndexOrThrow(_cursor, "receiverName");
          final int _cursorIndexOfReceiverEncryptMd5 = CursorUtil.getColumnIndexOrThrow(_cursor, "receiverEncryptMd5");
          final int _cursorIndexOfContent = CursorUtil.getColumnIndexOrThrow(_cursor, "content");
          final int _cursorIndexOfCiteMessageId = CursorUtil.getColumnIndexOrThrow(_cursor, "citeMessageId");
          final int _cursorIndexOfTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "timestamp");
          final int _cursorIndexOfExJson = CursorUtil.getColumnIndexOrThrow(_cursor, "exJson");
          final int _cursorIndexOfExpireTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "expireTimestamp");
          final int _cursorIndexOfSenderType = CursorUtil.getColumnIndexOrThrow(_cursor, "senderType");
          final int _cursorIndexOfAtUserIds = CursorUtil.getColumnIndexOrThrow(_cursor, "atUserIds");
          final int _cursorIndexOfRecvIds = CursorUtil.getColumnIndexOrThrow(_cursor, "recvIds");
          final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
          final int _cursorIndexOfDel = CursorUtil.getColumnIndexOrThrow(_cursor, "del");
          final int _cursorIndexOfSenderAvatar = CursorUtil.getColumnIndexOrThrow(_cursor, "senderAvatar");
          final int _cursorIndexOfPermissionType = CursorUtil.getColumnIndexOrThrow(_cursor, "permissionType");
          final int _cursorIndexOfShowTime = CursorUtil.getColumnIndexOrThrow(_cursor, "showTime");
          final MessageBean _result;
          if (_cursor.moveToFirst()) {
            final int _tmpChatType;
            _tmpChatType = _cursor.getInt(_cursorIndexOfChatType);
            final long _tmpPeerId;
            _tmpPeerId = _cursor.getLong(_cursorIndexOfPeerId);
            final long _tmpMessageId;
            _tmpMessageId = _cursor.getLong(_cursorIndexOfMessageId);
            final long _tmpNonce;
            _tmpNonce = _cursor.getLong(_cursorIndexOfNonce);
            final long _tmpSeq;
            _tmpSeq = _cursor.getLong(_cursorIndexOfSeq);
            final int _tmpMessageType;
            _tmpMessageType = _cursor.getInt(_cursorIndexOfMessageType);
            final long _tmpSenderId;
            _tmpSenderId = _cursor.getLong(_cursorIndexOfSenderId);
            final String _tmpSenderName;
            _tmpSenderName = _cursor.getString(_cursorIndexOfSenderName);
            final String _tmpSenderEncryptMd5;
            _tmpSenderEncryptMd5 = _cursor.getString(_cursorIndexOfSenderEncryptMd5);
            final long _tmpReceiverId;
            _tmpReceiverId = _cursor.getLong(_cursorIndexOfReceiverId);
            final String _tmpReceiverName;
            _tmpReceiverName = _cursor.getString(_cursorIndexOfReceiverName);
            final String _tmpReceiverEncryptMd5;
            _tmpReceiverEncryptMd5 = _cursor.getString(_cursorIndexOfReceiverEncryptMd5);
            final String _tmpContent;
            _tmpContent = _cursor.getString(_cursorIndexOfContent);
            final long _tmpCiteMessageId;
            _tmpCiteMessageId = _cursor.getLong(_cursorIndexOfCiteMessageId);
            final long _tmpTimestamp;
            _tmpTimestamp = _cursor.getLong(_cursorIndexOfTimestamp);
            final String _tmpExJson;
            _tmpExJson = _cursor.getString(_cursorIndexOfExJson);
            final long _tmpExpireTimestamp;
            _tmpExpireTimestamp = _cursor.getLong(_cursorIndexOfExpireTimestamp);
            final int _tmpSenderType;
            _tmpSenderType = _cursor.getInt(_cursorIndexOfSenderType);
            final String _tmpAtUserIds;
            _tmpAtUserIds = _cursor.getString(_cursorIndexOfAtUserIds);
            final List<Long> _tmpRecvIds;
            final String _tmp;
            _tmp = _cursor.getString(_cursorIndexOfRecvIds);
            _tmpRecvIds = __longListConverters.jsonToList(_tmp);
            final int _tmpStatus;
            _tmpStatus = _cursor.getInt(_cursorIndexOfStatus);
            final int _tmpDel;
            _tmpDel = _cursor.getInt(_cursorIndexOfDel);
            final String _tmpSenderAvatar;
            _tmpSenderAvatar = _cursor.getString(_cursorIndexOfSenderAvatar);
            final Integer _tmpPermissionType;
            if (_cursor.isNull(_cursorIndexOfPermissionType)) {
              _tmpPermissionType = null;
            } else {
              _tmpPermissionType = _cursor.getInt(_cursorIndexOfPermissionType);
            }
            final boolean _tmpShowTime;
            final int _tmp_1;
            _tmp_1 = _cursor.getInt(_cursorIndexOfShowTime);
            _tmpShowTime = _tmp_1 != 0;
            _result = new MessageBean(_tmpChatType,_tmpPeerId,_tmpMessageId,_tmpNonce,_tmpSeq,_tmpMessageType,_tmpSenderId,_tmpSenderName,_tmpSenderEncryptMd5,_tmpReceiverId,_tmpReceiverName,_tmpReceiverEncryptMd5,_tmpContent,_tmpCiteMessageId,_tmpTimestamp,_tmpExJson,_tmpExpireTimestamp,_tmpSenderType,_tmpAtUserIds,_tmpRecvIds,_tmpStatus,_tmpDel,_tmpSenderAvatar,_tmpPermissionType,_tmpShowTime);
          } else {
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
          _internalQuery$.release();
        }
      }
    }, $completion);
  }

  // Returns the newest visible message a given sender wrote in a chat, or null when that sender
  // has no visible message there.
  @Override
  public Object latestOneBySender(final int chatType, final long peerId, final long senderId,
      final Continuation<? super MessageBean> $completion) {
    // senderId narrows the chat's rows before ordering. The timestamp-then-messageId order and
    // LIMIT 1 pick a single row.
    final RoomSQLiteQuery _internalQuery$ = RoomSQLiteQuery.acquire("\n"
            + "        SELECT * FROM messages\n"
            + "        WHERE chatType = ? AND peerId = ? AND senderId = ? AND del = 0\n"
            + "        ORDER BY timestamp DESC, messageId DESC\n"
            + "        LIMIT 1\n"
            + "    ", 3);
    int _argIndex = 1;
    _internalQuery$.bindLong(_argIndex, chatType);
    _argIndex = 2;
    _internalQuery$.bindLong(_argIndex, peerId);
    _argIndex = 3;
    // Index 3 is the sender id compared against the senderId column.
    _internalQuery$.bindLong(_argIndex, senderId);
    final CancellationSignal _cancellationSignal = new CancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<MessageBean>() {
      @Override
      public MessageBean call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _internalQuery$, false);
        try {
          final int _cursorIndexOfChatType = CursorUtil.getColumnIndexOrThrow(_cursor, "chatType");
          final int _cursorIndexOfPeerId = CursorUtil.getColumnIndexOrThrow(_cursor, "peerId");
          final int _cursorIndexOfMessageId = CursorUtil.getColumnIndexOrThrow(_cursor, "messageId");
          final int _cursorIndexOfNonce = CursorUtil.getColumnIndexOrThrow(_cursor, "nonce");
          final int _cursorIndexOfSeq = CursorUtil.getColumnIndexOrThrow(_cursor, "seq");
          final int _cursorIndexOfMessageType = CursorUtil.getColumnIndexOrThrow(_cursor, "messageType");
          final int _cursorIndexOfSenderId = CursorUtil.getColumnIndexOrThrow(_cursor, "senderId");
          final int _cursorIndexOfSenderName = CursorUtil.getColumnIndexOrThrow(_cursor, "senderName");
          final int _cursorIndexOfSenderEncryptMd5 = CursorUtil.getColumnIndexOrThrow(_cursor, "senderEncryptMd5");
          final int _cursorIndexOfReceiverId = CursorUtil.getColumnIndexOrThrow(_cursor, "receiverId");
          final int _cursorIndexOfReceiverName = CursorUtil.getColumnIndexOrThrow(_cursor, "receiverName");
          final int _cursorIndexOfReceiverEncryptMd5 = CursorUtil.getColumnIndexOrThrow(_cursor, "receiverEncryptMd5");
          final int _cursorIndexOfContent = CursorUtil.getColumnIndexOrThrow(_cursor, "content");
          final int _cursorIndexOfCiteMessageId = CursorUtil.getColumnIndexOrThrow(_cursor, "citeMessageId");
          final int _cursorIndexOfTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "timestamp");
          final int _cursorIndexOfExJson = CursorUtil.getColumnIndexOrThrow(_cursor, "exJson");
          final int _cursorIndexOfExpireTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "expireTimestamp");
          final int _cursorIndexOfSenderType = CursorUtil.getColumnIndexOrThrow(_cursor, "senderType");
          final int _cursorIndexOfAtUserIds = CursorUtil.getColumnIndexOrThrow(_cursor, "atUserIds");
          final int _cursorIndexOfRecvIds = CursorUtil.getColumnIndexOrThrow(_cursor, "recvIds");
          final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
          final int _cursorIndexOfDel = CursorUtil.getColumnIndexOrThrow(_cursor, "del");
          final int _cursorIndexOfSenderAvatar = CursorUtil.getColumnIndexOrThrow(_cursor, "senderAvatar");
          final int _cursorIndexOfPermissionType = CursorUtil.getColumnIndexOrThrow(_cursor, "permissionType");
          final int _cursorIndexOfShowTime = CursorUtil.getColumnIndexOrThrow(_cursor, "showTime");
          final MessageBean _result;
          if (_cursor.moveToFirst()) {
            final int _tmpChatType;
            _tmpChatType = _cursor.getInt(_cursorIndexOfChatType);
            final long _tmpPeerId;
            _tmpPeerId = _cursor.getLong(_cursorIndexOfPeerId);
            final long _tmpMessageId;
            _tmpMessageId = _cursor.getLong(_cursorIndexOfMessageId);
            final long _tmpNonce;
            _tmpNonce = _cursor.getLong(_cursorIndexOfNonce);
            final long _tmpSeq;
            _tmpSeq = _cursor.getLong(_cursorIndexOfSeq);
            final int _tmpMessageType;
            _tmpMessageType = _cursor.getInt(_cursorIndexOfMessageType);
            final long _tmpSenderId;
            _tmpSenderId = _cursor.getLong(_cursorIndexOfSenderId);
            final String _tmpSenderName;
            _tmpSenderName = _cursor.getString(_cursorIndexOfSenderName);
            final String _tmpSenderEncryptMd5;
            _tmpSenderEncryptMd5 = _cursor.getString(_cursorIndexOfSenderEncryptMd5);
            final long _tmpReceiverId;
            _tmpReceiverId = _cursor.getLong(_cursorIndexOfReceiverId);
            final String _tmpReceiverName;
            _tmpReceiverName = _cursor.getString(_cursorIndexOfReceiverName);
            final String _tmpReceiverEncryptMd5;
            _tmpReceiverEncryptMd5 = _cursor.getString(_cursorIndexOfReceiverEncryptMd5);
            final String _tmpContent;
            _tmpContent = _cursor.getString(_cursorIndexOfContent);
            final long _tmpCiteMessageId;
            _tmpCiteMessageId = _cursor.getLong(_cursorIndexOfCiteMessageId);
            final long _tmpTimestamp;
            _tmpTimestamp = _cursor.getLong(_cursorIndexOfTimestamp);
            final String _tmpExJson;
            _tmpExJson = _cursor.getString(_cursorIndexOfExJson);
            final long _tmpExpireTimestamp;
            _tmpExpireTimestamp = _cursor.getLong(_cursorIndexOfExpireTimestamp);
            final int _tmpSenderType;
            _tmpSenderType = _cursor.getInt(_cursorIndexOfSenderType);
            final String _tmpAtUserIds;
            _tmpAtUserIds = _cursor.getString(_cursorIndexOfAtUserIds);
            final List<Long> _tmpRecvIds;
            final String _tmp;
            _tmp = _cursor.getString(_cursorIndexOfRecvIds);
            _tmpRecvIds = __longListConverters.jsonToList(_tmp);
            final int _tmpStatus;
            _tmpStatus = _cursor.getInt(_cursorIndexOfStatus);
            final int _tmpDel;
            _tmpDel = _cursor.getInt(_cursorIndexOfDel);
            final String _tmpSenderAvatar;
            _tmpSenderAvatar = _cursor.getString(_cursorIndexOfSenderAvatar);
            final Integer _tmpPermissionType;
            if (_cursor.isNull(_cursorIndexOfPermissionType)) {
              _tmpPermissionType = null;
            } else {
              _tmpPermissionType = _cursor.getInt(_cursorIndexOfPermissionType);
            }
            final boolean _tmpShowTime;
            final int _tmp_1;
            _tmp_1 = _cursor.getInt(_cursorIndexOfShowTime);
            _tmpShowTime = _tmp_1 != 0;
            _result = new MessageBean(_tmpChatType,_tmpPeerId,_tmpMessageId,_tmpNonce,_tmpSeq,_tmpMessageType,_tmpSenderId,_tmpSenderName,_tmpSenderEncryptMd5,_tmpReceiverId,_tmpReceiverName,_tmpReceiverEncryptMd5,_tmpContent,_tmpCiteMessageId,_tmpTimestamp,_tmpExJson,_tmpExpireTimestamp,_tmpSenderType,_tmpAtUserIds,_tmpRecvIds,_tmpStatus,_tmpDel,_tmpSenderAvatar,_tmpPermissionType,_tmpShowTime);
          } else {
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
          _internalQuery$.release();
        }
      }
    }, $completion);
  }

  // Returns up to limit visible messages of a chat, newest first. Example with limit 2 and rows
  // (timestamp 100, id 1), (200, 2), (200, 3): the result is id 3 then id 2. A limit of 0 gives an
  // empty list, and SQLite treats a negative LIMIT as no upper bound, returning every visible row.
  @Override
  public Object latestLimit(final int chatType, final long peerId, final int limit,
      final Continuation<? super List<MessageBean>> $completion) {
    // LIMIT is a bound parameter here, so the page size is a value and not part of the SQL text,
    // and the query text stays the same across calls.
    final RoomSQLiteQuery _internalQuery$ = RoomSQLiteQuery.acquire("\n"
            + "        SELECT * FROM messages\n"
            + "        WHERE chatType = ? AND peerId = ? AND del = 0\n"
            + "        ORDER BY timestamp DESC, messageId DESC\n"
            + "        LIMIT ?\n"
            + "    ", 3);
    int _argIndex = 1;
    _internalQuery$.bindLong(_argIndex, chatType);
    _argIndex = 2;
    _internalQuery$.bindLong(_argIndex, peerId);
    _argIndex = 3;
    // Index 3 binds the page size into LIMIT ?.
    _internalQuery$.bindLong(_argIndex, limit);
    final CancellationSignal _cancellationSignal = new CancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<MessageBean>>() {
      @Override
      public List<MessageBean> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _internalQuery$, false);
        try {
          final int _cursorIndexOfChatType = CursorUtil.getColumnIndexOrThrow(_cursor, "chatType");
          final int _cursorIndexOfPeerId = CursorUtil.getColumnIndexOrThrow(_cursor, "peerId");
          final int _cursorIndexOfMessageId = CursorUtil.getColumnIndexOrThrow(_cursor, "messageId");
          final int _cursorIndexOfNonce = CursorUtil.getColumnIndexOrThrow(_cursor, "nonce");
          final int _cursorIndexOfSeq = CursorUtil.getColumnIndexOrThrow(_cursor, "seq");
          final int _cursorIndexOfMessageType = CursorUtil.getColumnIndexOrThrow(_cursor, "messageType");
          final int _cursorIndexOfSenderId = CursorUtil.getColumnIndexOrThrow(_cursor, "senderId");
          final int _cursorIndexOfSenderName = CursorUtil.getColumnIndexOrThrow(_cursor, "senderName");
          final int _cursorIndexOfSenderEncryptMd5 = CursorUtil.getColumnIndexOrThrow(_cursor, "senderEncryptMd5");
          final int _cursorIndexOfReceiverId = CursorUtil.getColumnIndexOrThrow(_cursor, "receiverId");
          final int _cursorIndexOfReceiverName = CursorUtil.getColumnIndexOrThrow(_cursor, "receiverName");
          final int _cursorIndexOfReceiverEncryptMd5 = CursorUtil.getColumnIndexOrThrow(_cursor, "receiverEncryptMd5");
          final int _cursorIndexOfContent = CursorUtil.getColumnIndexOrThrow(_cursor, "content");
          final int _cursorIndexOfCiteMessageId = CursorUtil.getColumnIndexOrThrow(_cursor, "citeMessageId");
          final int _cursorIndexOfTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "timestamp");
          final int _cursorIndexOfExJson = CursorUtil.getColumnIndexOrThrow(_cursor, "exJson");
          final int _cursorIndexOfExpireTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "expireTimestamp");
          final int _cursorIndexOfSenderType = CursorUtil.getColumnIndexOrThrow(_cursor, "senderType");
          final int _cursorIndexOfAtUserIds = CursorUtil.getColumnIndexOrThrow(_cursor, "atUserIds");
          final int _cursorIndexOfRecvIds = CursorUtil.getColumnIndexOrThrow(_cursor, "recvIds");
          final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
          final int _cursorIndexOfDel = CursorUtil.getColumnIndexOrThrow(_cursor, "del");
          final int _cursorIndexOfSenderAvatar = CursorUtil.getColumnIndexOrThrow(_cursor, "senderAvatar");
          final int _cursorIndexOfPermissionType = CursorUtil.getColumnIndexOrThrow(_cursor, "permissionType");
          final int _cursorIndexOfShowTime = CursorUtil.getColumnIndexOrThrow(_cursor, "showTime");
          // getCount gives the exact number of result rows, so the list is allocated once at its
          // final size.
          final List<MessageBean> _result = new ArrayList<MessageBean>(_cursor.getCount());
          // moveToNext starts before the first row, so the loop visits every row in query order
          // and skips the body on an empty result, which then returns an empty list rather than
          // null.
          while (_cursor.moveToNext()) {
            final MessageBean _item;
            final int _tmpChatType;
            _tmpChatType = _cursor.getInt(_cursorIndexOfChatType);
            final long _tmpPeerId;
            _tmpPeerId = _cursor.getLong(_cursorIndexOfPeerId);
            final long _tmpMessageId;
            _tmpMessageId = _cursor.getLong(_cursorIndexOfMessageId);
            final long _tmpNonce;
            _tmpNonce = _cursor.getLong(_cursorIndexOfNonce);
            final long _tmpSeq;
            _tmpSeq = _cursor.getLong(_cursorIndexOfSeq);
            final int _tmpMessageType;
            _tmpMessageType = _cursor.getInt(_cursorIndexOfMessageType);
            final long _tmpSenderId;
            _tmpSenderId = _cursor.getLong(_cursorIndexOfSenderId);
            final String _tmpSenderName;
            _tmpSenderName = _cursor.getString(_cursorIndexOfSenderName);
            final String _tmpSenderEncryptMd5;
            _tmpSenderEncryptMd5 = _cursor.getString(_cursorIndexOfSenderEncryptMd5);
            final long _tmpReceiverId;
            _tmpReceiverId = _cursor.getLong(_cursorIndexOfReceiverId);
            final String _tmpReceiverName;
            _tmpReceiverName = _cursor.getString(_cursorIndexOfReceiverName);
            final String _tmpReceiverEncryptMd5;
            _tmpReceiverEncryptMd5 = _cursor.getString(_cursorIndexOfReceiverEncryptMd5);
            final String _tmpContent;
            _tmpContent = _cursor.getString(_cursorIndexOfContent);
            final long _tmpCiteMessageId;
            _tmpCiteMessageId = _cursor.getLong(_cursorIndexOfCiteMessageId);
            final long _tmpTimestamp;
            _tmpTimestamp = _cursor.getLong(_cursorIndexOfTimestamp);
            final String _tmpExJson;
            _tmpExJson = _cursor.getString(_cursorIndexOfExJson);
            final long _tmpExpireTimestamp;
            _tmpExpireTimestamp = _cursor.getLong(_cursorIndexOfExpireTimestamp);
            final int _tmpSenderType;
            _tmpSenderType = _cursor.getInt(_cursorIndexOfSenderType);
            final String _tmpAtUserIds;
            _tmpAtUserIds = _cursor.getString(_cursorIndexOfAtUserIds);
            final List<Long> _tmpRecvIds;
            final String _tmp;
            _tmp = _cursor.getString(_cursorIndexOfRecvIds);
            _tmpRecvIds = __longListConverters.jsonToList(_tmp);
            final int _tmpStatus;
            _tmpStatus = _cursor.getInt(_cursorIndexOfStatus);
            final int _tmpDel;
            _tmpDel = _cursor.getInt(_cursorIndexOfDel);
            final String _tmpSenderAvatar;
            _tmpSenderAvatar = _cursor.getString(_cursorIndexOfSenderAvatar);
            final Integer _tmpPermissionType;
            if (_cursor.isNull(_cursorIndexOfPermissionType)) {
              _tmpPermissionType = null;
            } else {
              _tmpPermissionType = _cursor.getInt(_cursorIndexOfPermissionType);
            }
            final boolean _tmpShowTime;
            final int _tmp_1;
            _tmp_1 = _cursor.getInt(_cursorIndexOfShowTime);
            _tmpShowTime = _tmp_1 != 0;
            _item = new MessageBean(_tmpChatType,_tmpPeerId,_tmpMessageId,_tmpNonce,_tmpSeq,_tmpMessageType,_tmpSenderId,_tmpSenderName,_tmpSenderEncryptMd5,_tmpReceiverId,_tmpReceiverName,_tmpReceiverEncryptMd5,_tmpContent,_tmpCiteMessageId,_tmpTimestamp,_tmpExJson,_tmpExpireTimestamp,_tmpSenderType,_tmpAtUserIds,_tmpRecvIds,_tmpStatus,_tmpDel,_tmpSenderAvatar,_tmpPermissionType,_tmpShowTime);
            // Rows are appended in the order SQLite returned them, so the list keeps the ORDER BY
            // order of the query.
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
          _internalQuery$.release();
        }
      }
    }, $completion);
  }

  // Returns up to limit visible messages older than the anchor, nearest first. Ordering is by
  // messageId only, not timestamp. Example with anchor 100, limit 3 and ids 95, 97, 98, 99, 100:
  // the result is 99, 98, 97. The anchor itself is excluded because the comparison is strict.
  @Override
  public Object beforeAnchor(final int chatType, final long peerId, final long anchorMessageId,
      final int limit, final Continuation<? super List<MessageBean>> $completion) {
    // Four arguments: chat key, anchor and page size. To continue paging, the smallest id of this
    // page becomes the next anchor.
    final RoomSQLiteQuery _internalQuery$ = RoomSQLiteQuery.acquire("\n"
            + "        SELECT * FROM messages\n"
            + "        WHERE chatType = ? AND peerId = ? AND messageId < ? AND del = 0\n"
            + "        ORDER BY messageId DESC\n"
            + "        LIMIT ?\n"
            + "    ", 4);
    int _argIndex = 1;
    _internalQuery$.bindLong(_argIndex, chatType);
    _argIndex = 2;
    _internalQuery$.bindLong(_argIndex, peerId);
    _argIndex = 3;
    // The anchor is compared with <, so passing the id of the last row already shown never returns
    // that row again.
    _internalQuery$.bindLong(_argIndex, anchorMessageId);
    _argIndex = 4;
    _internalQuery$.bindLong(_argIndex, limit);
    final CancellationSignal _cancellationSignal = new CancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<MessageBean>>() {
      @Override
      public List<MessageBean> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _internalQuery$, false);
        try {
          final int _cursorIndexOfChatType = CursorUtil.getColumnIndexOrThrow(_cursor, "chatType");
          final int _cursorIndexOfPeerId = CursorUtil.getColumnIndexOrThrow(_cursor, "peerId");
          final int _cursorIndexOfMessageId = CursorUtil.getColumnIndexOrThrow(_cursor, "messageId");
          final int _cursorIndexOfNonce = CursorUtil.getColumnIndexOrThrow(_cursor, "nonce");
          final int _cursorIndexOfSeq = CursorUtil.getColumnIndexOrThrow(_cursor, "seq");
          final int _cursorIndexOfMessageType = CursorUtil.getColumnIndexOrThrow(_cursor, "messageType");
          final int _cursorIndexOfSenderId = CursorUtil.getColumnIndexOrThrow(_cursor, "senderId");
          final int _cursorIndexOfSenderName = CursorUtil.getColumnIndexOrThrow(_cursor, "senderName");
          final int _cursorIndexOfSenderEncryptMd5 = CursorUtil.getColumnIndexOrThrow(_cursor, "senderEncryptMd5");
          final int _cursorIndexOfReceiverId = CursorUtil.getColumnIndexOrThrow(_cursor, "receiverId");
          final int _cursorIndexOfReceiverName = CursorUtil.getColumnIndexOrThrow(_cursor, "receiverName");
          final int _cursorIndexOfReceiverEncryptMd5 = CursorUtil.getColumnIndexOrThrow(_cursor, "receiverEncryptMd5");
          final int _cursorIndexOfContent = CursorUtil.getColumnIndexOrThrow(_cursor, "content");
          final int _cursorIndexOfCiteMessageId = CursorUtil.getColumnIndexOrThrow(_cursor, "citeMessageId");
          final int _cursorIndexOfTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "timestamp");
          final int _cursorIndexOfExJson = CursorUtil.getColumnIndexOrThrow(_cursor, "exJson");
          final int _cursorIndexOfExpireTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "expireTimestamp");
          final int _cursorIndexOfSenderType = CursorUtil.getColumnIndexOrThrow(_cursor, "senderType");
          final int _cursorIndexOfAtUserIds = CursorUtil.getColumnIndexOrThrow(_cursor, "atUserIds");
          final int _cursorIndexOfRecvIds = CursorUtil.getColumnIndexOrThrow(_cursor, "recvIds");
          final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
          final int _cursorIndexOfDel = CursorUtil.getColumnIndexOrThrow(_cursor, "del");
          final int _cursorIndexOfSenderAvatar = CursorUtil.getColumnIndexOrThrow(_cursor, "senderAvatar");
          final int _cursorIndexOfPermissionType = CursorUtil.getColumnIndexOrThrow(_cursor, "permissionType");
          final int _cursorIndexOfShowTime = CursorUtil.getColumnIndexOrThrow(_cursor, "showTime");
          // A page may be shorter than limit. A short page, or an empty one, means no more visible
          // rows lie below the anchor.
          final List<MessageBean> _result = new ArrayList<MessageBean>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final MessageBean _item;
            final int _tmpChatType;
            _tmpChatType = _cursor.getInt(_cursorIndexOfChatType);
            final long _tmpPeerId;
            _tmpPeerId = _cursor.getLong(_cursorIndexOfPeerId);
            final long _tmpMessageId;
            _tmpMessageId = _cursor.getLong(_cursorIndexOfMessageId);
            final long _tmpNonce;
            _tmpNonce = _cursor.getLong(_cursorIndexOfNonce);
            final long _tmpSeq;
            _tmpSeq = _cursor.getLong(_cursorIndexOfSeq);
            final int _tmpMessageType;
            _tmpMessageType = _cursor.getInt(_cursorIndexOfMessageType);
            final long _tmpSenderId;
            _tmpSenderId = _cursor.getLong(_cursorIndexOfSenderId);
            final String _tmpSenderName;
            _tmpSenderName = _cursor.getString(_cursorIndexOfSenderName);
            final String _tmpSenderEncryptMd5;
            _tmpSenderEncryptMd5 = _cursor.getString(_cursorIndexOfSenderEncryptMd5);
            final long _tmpReceiverId;
            _tmpReceiverId = _cursor.getLong(_cursorIndexOfReceiverId);
            final String _tmpReceiverName;
            _tmpReceiverName = _cursor.getString(_cursorIndexOfReceiverName);
            final String _tmpReceiverEncryptMd5;
            _tmpReceiverEncryptMd5 = _cursor.getString(_cursorIndexOfReceiverEncryptMd5);
            final String _tmpContent;
            _tmpContent = _cursor.getString(_cursorIndexOfContent);
            final long _tmpCiteMessageId;
            _tmpCiteMessageId = _cursor.getLong(_cursorIndexOfCiteMessageId);
            final long _tmpTimestamp;
            _tmpTimestamp = _cursor.getLong(_cursorIndexOfTimestamp);
            final String _tmpExJson;
            _tmpExJson = _cursor.getString(_cursorIndexOfExJson);
            final long _tmpExpireTimestamp;
            _tmpExpireTimestamp = _cursor.getLong(_cursorIndexOfExpireTimestamp);
            final int _tmpSenderType;
            _tmpSenderType = _cursor.getInt(_cursorIndexOfSenderType);
            final String _tmpAtUserIds;
            _tmpAtUserIds = _cursor.getString(_cursorIndexOfAtUserIds);
            final List<Long> _tmpRecvIds;
            final String _tmp;
            _tmp = _cursor.getString(_cursorIndexOfRecvIds);
            _tmpRecvIds = __longListConverters.jsonToList(_tmp);
            final int _tmpStatus;
            _tmpStatus = _cursor.getInt(_cursorIndexOfStatus);
            final int _tmpDel;
            _tmpDel = _cursor.getInt(_cursorIndexOfDel);
            final String _tmpSenderAvatar;
            _tmpSenderAvatar = _cursor.getString(_cursorIndexOfSenderAvatar);
            final Integer _tmpPermissionType;
            if (_cursor.isNull(_cursorIndexOfPermissionType)) {
              _tmpPermissionType = null;
            } else {
              _tmpPermissionType = _cursor.getInt(_cursorIndexOfPermissionType);
            }
            final boolean _tmpShowTime;
            final int _tmp_1;
            _tmp_1 = _cursor.getInt(_cursorIndexOfShowTime);
            _tmpShowTime = _tmp_1 != 0;
            _item = new MessageBean(_tmpChatType,_tmpPeerId,_tmpMessageId,_tmpNonce,_tmpSeq,_tmpMessageType,_tmpSenderId,_tmpSenderName,_tmpSenderEncryptMd5,_tmpReceiverId,_tmpReceiverName,_tmpReceiverEncryptMd5,_tmpContent,_tmpCiteMessageId,_tmpTimestamp,_tmpExJson,_tmpExpireTimestamp,_tmpSenderType,_tmpAtUserIds,_tmpRecvIds,_tmpStatus,_tmpDel,_tmpSenderAvatar,_tmpPermissionType,_tmpShowTime);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
          _internalQuery$.release();
        }
      }
    }, $completion);
  }

  // Returns up to limit visible messages newer than the anchor, in ascending messageId order.
  // Example with anchor 10, limit 2 and ids 9, 11, 12, 13: the result is 11, 12. The anchor row
  // itself is excluded.
  @Override
  public Object afterAnchor(final int chatType, final long peerId, final long anchorMessageId,
      final int limit, final Continuation<? super List<MessageBean>> $completion) {
    // Ascending order here against descending order in beforeAnchor means each page reads
    // oldest-to-newest. The largest id of a page is the anchor for the following page.
    final RoomSQLiteQuery _internalQuery$ = RoomSQLiteQuery.acquire("\n"
            + "        SELECT * FROM messages\n"
            + "        WHERE chatType = ? AND peerId = ? AND messageId > ? AND del = 0\n"
            + "        ORDER BY messageId ASC\n"
            + "        LIMIT ?\n"
            + "    ", 4);
    int _argIndex = 1;
    _internalQuery$.bindLong(_argIndex, chatType);
    _argIndex = 2;
    _internalQuery$.bindLong(_argIndex, peerId);
    _argIndex = 3;
    // Index 3 is the exclusive lower bound on messageId, and index 4 below is the page size.
    _internalQuery$.bindLong(_argIndex, anchorMessageId);
    _argIndex = 4;
    _internalQuery$.bindLong(_argIndex, limit);
    final CancellationSignal _cancellationSignal = new CancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<MessageBean>>() {
      @Override
      public List<MessageBean> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _internalQuery$, false);
        try {
          final int _cursorIndexOfChatType = CursorUtil.getColumnIndexOrThrow(_cursor, "chatType");
          final int _cursorIndexOfPeerId = CursorUtil.getColumnIndexOrThrow(_cursor, "peerId");
          final int _cursorIndexOfMessageId = CursorUtil.getColumnIndexOrThrow(_cursor, "messageId");
          final int _cursorIndexOfNonce = CursorUtil.getColumnIndexOrThrow(_cursor, "nonce");
          final int _cursorIndexOfSeq = CursorUtil.getColumnIndexOrThrow(_cursor, "seq");
          final int _cursorIndexOfMessageType = CursorUtil.getColumnIndexOrThrow(_cursor, "messageType");
          final int _cursorIndexOfSenderId = CursorUtil.getColumnIndexOrThrow(_cursor, "senderId");
          final int _cursorIndexOfSenderName = CursorUtil.getColumnIndexOrThrow(_cursor, "senderName");
          final int _cursorIndexOfSenderEncryptMd5 = CursorUtil.getColumnIndexOrThrow(_cursor, "senderEncryptMd5");
          final int _cursorIndexOfReceiverId = CursorUtil.getColumnIndexOrThrow(_cursor, "receiverId");
          final int _cursorIndexOfReceiverName = CursorUtil.getColumnIndexOrThrow(_cursor, "receiverName");
          final int _cursorIndexOfReceiverEncryptMd5 = CursorUtil.getColumnIndexOrThrow(_cursor, "receiverEncryptMd5");
          final int _cursorIndexOfContent = CursorUtil.getColumnIndexOrThrow(_cursor, "content");
          final int _cursorIndexOfCiteMessageId = CursorUtil.getColumnIndexOrThrow(_cursor, "citeMessageId");
          final int _cursorIndexOfTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "timestamp");
          final int _cursorIndexOfExJson = CursorUtil.getColumnIndexOrThrow(_cursor, "exJson");
          final int _cursorIndexOfExpireTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "expireTimestamp");
          final int _cursorIndexOfSenderType = CursorUtil.getColumnIndexOrThrow(_cursor, "senderType");
          final int _cursorIndexOfAtUserIds = CursorUtil.getColumnIndexOrThrow(_cursor, "atUserIds");
          final int _cursorIndexOfRecvIds = CursorUtil.getColumnIndexOrThrow(_cursor, "recvIds");
          final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
          final int _cursorIndexOfDel = CursorUtil.getColumnIndexOrThrow(_cursor, "del");
          final int _cursorIndexOfSenderAvatar = CursorUtil.getColumnIndexOrThrow(_cursor, "senderAvatar");
          final int _cursorIndexOfPermissionType = CursorUtil.getColumnIndexOrThrow(_cursor, "permissionType");
          final int _cursorIndexOfShowTime = CursorUtil.getColumnIndexOrThrow(_cursor, "showTime");
          final List<MessageBean> _result = new ArrayList<MessageBean>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final MessageBean _item;
            final int _tmpChatType;
            _tmpChatType = _cursor.getInt(_cursorIndexOfChatType);
            final long _tmpPeerId;
            _tmpPeerId = _cursor.getLong(_cursorIndexOfPeerId);
            final long _tmpMessageId;
            _tmpMessageId = _cursor.getLong(_cursorIndexOfMessageId);
            final long _tmpNonce;
            _tmpNonce = _cursor.getLong(_cursorIndexOfNonce);
            final long _tmpSeq;
            _tmpSeq = _cursor.getLong(_cursorIndexOfSeq);
            final int _tmpMessageType;
            _tmpMessageType = _cursor.getInt(_cursorIndexOfMessageType);
            final long _tmpSenderId;
            _tmpSenderId = _cursor.getLong(_cursorIndexOfSenderId);
            final String _tmpSenderName;
            _tmpSenderName = _cursor.getString(_cursorIndexOfSenderName);
            final String _tmpSenderEncryptMd5;
            _tmpSenderEncryptMd5 = _cursor.getString(_cursorIndexOfSenderEncryptMd5);
            final long _tmpReceiverId;
            _tmpReceiverId = _cursor.getLong(_cursorIndexOfReceiverId);
            final String _tmpReceiverName;
            _tmpReceiverName = _cursor.getString(_cursorIndexOfReceiverName);
            final String _tmpReceiverEncryptMd5;
            _tmpReceiverEncryptMd5 = _cursor.getString(_cursorIndexOfReceiverEncryptMd5);
            final String _tmpContent;
            _tmpContent = _cursor.getString(_cursorIndexOfContent);
            final long _tmpCiteMessageId;
            _tmpCiteMessageId = _cursor.getLong(_cursorIndexOfCiteMessageId);
            final long _tmpTimestamp;
            _tmpTimestamp = _cursor.getLong(_cursorIndexOfTimestamp);
            final String _tmpExJson;
            _tmpExJson = _cursor.getString(_cursorIndexOfExJson);
            final long _tmpExpireTimestamp;
            _tmpExpireTimestamp = _cursor.getLong(_cursorIndexOfExpireTimestamp);
            final int _tmpSenderType;
            _tmpSenderType = _cursor.getInt(_cursorIndexOfSenderType);
            final String _tmpAtUserIds;
            _tmpAtUserIds = _cursor.getString(_cursorIndexOfAtUserIds);
            final List<Long> _tmpRecvIds;
            final String _tmp;
            _tmp = _cursor.getString(_cursorIndexOfRecvIds);
            _tmpRecvIds = __longListConverters.jsonToList(_tmp);
            final int _tmpStatus;
            _tmpStatus = _cursor.getInt(_cursorIndexOfStatus);
            final int _tmpDel;
            _tmpDel = _cursor.getInt(_cursorIndexOfDel);
            final String _tmpSenderAvatar;
            _tmpSenderAvatar = _cursor.getString(_cursorIndexOfSenderAvatar);
            final Integer _tmpPermissionType;
            if (_cursor.isNull(_cursorIndexOfPermissionType)) {
              _tmpPermissionType = null;
            } else {
              _tmpPermissionType = _cursor.getInt(_cursorIndexOfPermissionType);
            }
            final boolean _tmpShowTime;
            final int _tmp_1;
            _tmp_1 = _cursor.getInt(_cursorIndexOfShowTime);
            _tmpShowTime = _tmp_1 != 0;
            _item = new MessageBean(_tmpChatType,_tmpPeerId,_tmpMessageId,_tmpNonce,_tmpSeq,_tmpMessageType,_tmpSenderId,_tmpSenderName,_tmpSenderEncryptMd5,_tmpReceiverId,_tmpReceiverName,_tmpReceiverEncryptMd5,_tmpContent,_tmpCiteMessageId,_tmpTimestamp,_tmpExJson,_tmpExpireTimestamp,_tmpSenderType,_tmpAtUserIds,_tmpRecvIds,_tmpStatus,_tmpDel,_tmpSenderAvatar,_tmpPermissionType,_tmpShowTime);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
          _internalQuery$.release();
        }
      }
    }, $completion);
  }

  // Same rows and order as afterAnchor: visible messages of the chat with messageId above the
  // anchor, ascending, at most limit rows. Only the line breaks in the SQL text differ.
  @Override
  public Object pageAfter(final int chatType, final long peerId, final long anchorMessageId,
      final int limit, final Continuation<? super List<MessageBean>> $completion) {
    // Strict > keeps the anchor out of the page. An empty list means nothing newer is stored
    // locally.
    final RoomSQLiteQuery _internalQuery$ = RoomSQLiteQuery.acquire("\n"
            + "        SELECT * FROM messages\n"
            + "        WHERE chatType = ? AND peerId = ?\n"
            + "          AND messageId > ? AND del = 0\n"
            + "        ORDER BY messageId ASC\n"
            + "        LIMIT ?\n"
            + "    ", 4);
    int _argIndex = 1;
    _internalQuery$.bindLong(_argIndex, chatType);
    _argIndex = 2;
    _internalQuery$.bindLong(_argIndex, peerId);
    _argIndex = 3;
    _internalQuery$.bindLong(_argIndex, anchorMessageId);
    _argIndex = 4;
    _internalQuery$.bindLong(_argIndex, limit);
    final CancellationSignal _cancellationSignal = new CancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<MessageBean>>() {
      @Override
      public List<MessageBean> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _internalQuery$, false);
        try {
          final int _cursorIndexOfChatType = CursorUtil.getColumnIndexOrThrow(_cursor, "chatType");
          final int _cursorIndexOfPeerId = CursorUtil.getColumnIndexOrThrow(_cursor, "peerId");
          final int _cursorIndexOfMessageId = CursorUtil.getColumnIndexOrThrow(_cursor, "messageId");
          final int _cursorIndexOfNonce = CursorUtil.getColumnIndexOrThrow(_cursor, "nonce");
          final int _cursorIndexOfSeq = CursorUtil.getColumnIndexOrThrow(_cursor, "seq");
          final int _cursorIndexOfMessageType = CursorUtil.getColumnIndexOrThrow(_cursor, "messageType");
          final int _cursorIndexOfSenderId = CursorUtil.getColumnIndexOrThrow(_cursor, "senderId");
          final int _cursorIndexOfSenderName = CursorUtil.getColumnIndexOrThrow(_cursor, "senderName");
          final int _cursorIndexOfSenderEncryptMd5 = CursorUtil.getColumnIndexOrThrow(_cursor, "senderEncryptMd5");
          final int _cursorIndexOfReceiverId = CursorUtil.getColumnIndexOrThrow(_cursor, "receiverId");
          final int _cursorIndexOfReceiverName = CursorUtil.getColumnIndexOrThrow(_cursor, "receiverName");
          final int _cursorIndexOfReceiverEncryptMd5 = CursorUtil.getColumnIndexOrThrow(_cursor, "receiverEncryptMd5");
          final int _cursorIndexOfContent = CursorUtil.getColumnIndexOrThrow(_cursor, "content");
          final int _cursorIndexOfCiteMessageId = CursorUtil.getColumnIndexOrThrow(_cursor, "citeMessageId");
          final int _cursorIndexOfTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "timestamp");
          final int _cursorIndexOfExJson = CursorUtil.getColumnIndexOrThrow(_cursor, "exJson");
          final int _cursorIndexOfExpireTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "expireTimestamp");
          final int _cursorIndexOfSenderType = CursorUtil.getColumnIndexOrThrow(_cursor, "senderType");
          final int _cursorIndexOfAtUserIds = CursorUtil.getColumnIndexOrThrow(_cursor, "atUserIds");
          final int _cursorIndexOfRecvIds = CursorUtil.getColumnIndexOrThrow(_cursor, "recvIds");
          final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
          final int _cursorIndexOfDel = CursorUtil.getColumnIndexOrThrow(_cursor, "del");
          final int _cursorIndexOfSenderAvatar = CursorUtil.getColumnIndexOrThrow(_cursor, "senderAvatar");
          final int _cursorIndexOfPermissionType = CursorUtil.getColumnIndexOrThrow(_cursor, "permissionType");
          final int _cursorIndexOfShowTime = CursorUtil.getColumnIndexOrThrow(_cursor, "showTime");
          final List<MessageBean> _result = new ArrayList<MessageBean>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final MessageBean _item;
            final int _tmpChatType;
            _tmpChatType = _cursor.getInt(_cursorIndexOfChatType);
            final long _tmpPeerId;
            _tmpPeerId = _cursor.getLong(_cursorIndexOfPeerId);
            final long _tmpMessageId;
            _tmpMessageId = _cursor.getLong(_cursorIndexOfMessageId);
            final long _tmpNonce;
            _tmpNonce = _cursor.getLong(_cursorIndexOfNonce);
            final long _tmpSeq;
            _tmpSeq = _cursor.getLong(_cursorIndexOfSeq);
            final int _tmpMessageType;
            _tmpMessageType = _cursor.getInt(_cursorIndexOfMessageType);
            final long _tmpSenderId;
            _tmpSenderId = _cursor.getLong(_cursorIndexOfSenderId);
            final String _tmpSenderName;
            _tmpSenderName = _cursor.getString(_cursorIndexOfSenderName);
            final String _tmpSenderEncryptMd5;
            _tmpSenderEncryptMd5 = _cursor.getString(_cursorIndexOfSenderEncryptMd5);
            final long _tmpReceiverId;
            _tmpReceiverId = _cursor.getLong(_cursorIndexOfReceiverId);
            final String _tmpReceiverName;
            _tmpReceiverName = _cursor.getString(_cursorIndexOfReceiverName);
            final String _tmpReceiverEncryptMd5;
            _tmpReceiverEncryptMd5 = _cursor.getString(_cursorIndexOfReceiverEncryptMd5);
            final String _tmpContent;
            _tmpContent = _cursor.getString(_cursorIndexOfContent);
            final long _tmpCiteMessageId;
            _tmpCiteMessageId = _cursor.getLong(_cursorIndexOfCiteMessageId);
            final long _tmpTimestamp;
            _tmpTimestamp = _cursor.getLong(_cursorIndexOfTimestamp);
            final String _tmpExJson;
            _tmpExJson = _cursor.getString(_cursorIndexOfExJson);
            final long _tmpExpireTimestamp;
            _tmpExpireTimestamp = _cursor.getLong(_cursorIndexOfExpireTimestamp);
            final int _tmpSenderType;
            _tmpSenderType = _cursor.getInt(_cursorIndexOfSenderType);
            final String _tmpAtUserIds;
            _tmpAtUserIds = _cursor.getString(_cursorIndexOfAtUserIds);
            final List<Long> _tmpRecvIds;
            final String _tmp;
            _tmp = _cursor.getString(_cursorIndexOfRecvIds);
            _tmpRecvIds = __longListConverters.jsonToList(_tmp);
            final int _tmpStatus;
            _tmpStatus = _cursor.getInt(_cursorIndexOfStatus);
            final int _tmpDel;
            _tmpDel = _cursor.getInt(_cursorIndexOfDel);
            final String _tmpSenderAvatar;
            _tmpSenderAvatar = _cursor.getString(_cursorIndexOfSenderAvatar);
            final Integer _tmpPermissionType;
            if (_cursor.isNull(_cursorIndexOfPermissionType)) {
              _tmpPermissionType = null;
            } else {
              _tmpPermissionType = _cursor.getInt(_cursorIndexOfPermissionType);
            }
            final boolean _tmpShowTime;
            final int _tmp_1;
            _tmp_1 = _cursor.getInt(_cursorIndexOfShowTime);
            _tmpShowTime = _tmp_1 != 0;
            _item = new MessageBean(_tmpChatType,_tmpPeerId,_tmpMessageId,_tmpNonce,_tmpSeq,_tmpMessageType,_tmpSenderId,_tmpSenderName,_tmpSenderEncryptMd5,_tmpReceiverId,_tmpReceiverName,_tmpReceiverEncryptMd5,_tmpContent,_tmpCiteMessageId,_tmpTimestamp,_tmpExJson,_tmpExpireTimestamp,_tmpSenderType,_tmpAtUserIds,_tmpRecvIds,_tmpStatus,_tmpDel,_tmpSenderAvatar,_tmpPermissionType,_tmpShowTime);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
          _internalQuery$.release();
        }
      }
    }, $completion);
  }

  // Same rows and order as beforeAnchor: visible messages with messageId below the anchor, newest
  // first, at most limit rows.
  @Override
  public Object pageBefore(final int chatType, final long peerId, final long anchorMessageId,
      final int limit, final Continuation<? super List<MessageBean>> $completion) {
    // Descending messageId order with LIMIT returns the rows nearest the anchor. A caller that
    // wants them oldest-first must reverse the list.
    final RoomSQLiteQuery _internalQuery$ = RoomSQLiteQuery.acquire("\n"
            + "        SELECT * FROM messages\n"
            + "        WHERE chatType = ? AND peerId = ?\n"
            + "          AND messageId < ? AND del = 0\n"
            + "        ORDER BY messageId DESC\n"
            + "        LIMIT ?\n"
            + "    ", 4);
    int _argIndex = 1;
    _internalQuery$.bindLong(_argIndex, chatType);
    _argIndex = 2;
    _internalQuery$.bindLong(_argIndex, peerId);
    _argIndex = 3;
    _internalQuery$.bindLong(_argIndex, anchorMessageId);
    _argIndex = 4;
    _internalQuery$.bindLong(_argIndex, limit);
    final CancellationSignal _cancellationSignal = new CancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<MessageBean>>() {
      @Override
      public List<MessageBean> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _internalQuery$, false);
        try {
          final int _cursorIndexOfChatType = CursorUtil.getColumnIndexOrThrow(_cursor, "chatType");
          final int _cursorIndexOfPeerId = CursorUtil.getColumnIndexOrThrow(_cursor, "peerId");
          final int _cursorIndexOfMessageId = CursorUtil.getColumnIndexOrThrow(_cursor, "messageId");
          final int _cursorIndexOfNonce = CursorUtil.getColumnIndexOrThrow(_cursor, "nonce");
          final int _cursorIndexOfSeq = CursorUtil.getColumnIndexOrThrow(_cursor, "seq");
          final int _cursorIndexOfMessageType = CursorUtil.getColumnIndexOrThrow(_cursor, "messageType");
          final int _cursorIndexOfSenderId = CursorUtil.getColumnIndexOrThrow(_cursor, "senderId");
          final int _cursorIndexOfSenderName = CursorUtil.getColumnIndexOrThrow(_cursor, "senderName");
          final int _cursorIndexOfSenderEncryptMd5 = CursorUtil.getColumnIndexOrThrow(_cursor, "senderEncryptMd5");
          final int _cursorIndexOfReceiverId = CursorUtil.getColumnIndexOrThrow(_cursor, "receiverId");
          final int _cursorIndexOfReceiverName = CursorUtil.getColumnIndexOrThrow(_cursor, "receiverName");
          final int _cursorIndexOfReceiverEncryptMd5 = CursorUtil.getColumnIndexOrThrow(_cursor, "receiverEncryptMd5");
          final int _cursorIndexOfContent = CursorUtil.getColumnIndexOrThrow(_cursor, "content");
          final int _cursorIndexOfCiteMessageId = CursorUtil.getColumnIndexOrThrow(_cursor, "citeMessageId");
          final int _cursorIndexOfTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "timestamp");
          final int _cursorIndexOfExJson = CursorUtil.getColumnIndexOrThrow(_cursor, "exJson");
          final int _cursorIndexOfExpireTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "expireTimestamp");
          final int _cursorIndexOfSenderType = CursorUtil.getColumnIndexOrThrow(_cursor, "senderType");
          final int _cursorIndexOfAtUserIds = CursorUtil.getColumnIndexOrThrow(_cursor, "atUserIds");
          final int _cursorIndexOfRecvIds = CursorUtil.getColumnIndexOrThrow(_cursor, "recvIds");
          final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
          final int _cursorIndexOfDel = CursorUtil.getColumnIndexOrThrow(_cursor, "del");
          final int _cursorIndexOfSenderAvatar = CursorUtil.getColumnIndexOrThrow(_cursor, "senderAvatar");
          final int _cursorIndexOfPermissionType = CursorUtil.getColumnIndexOrThrow(_cursor, "permissionType");
          final int _cursorIndexOfShowTime = CursorUtil.getColumnIndexOrThrow(_cursor, "showTime");
          final List<MessageBean> _result = new ArrayList<MessageBean>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final MessageBean _item;
            final int _tmpChatType;
            _tmpChatType = _cursor.getInt(_cursorIndexOfChatType);
            final long _tmpPeerId;
            _tmpPeerId = _cursor.getLong(_cursorIndexOfPeerId);
            final long _tmpMessageId;
            _tmpMessageId = _cursor.getLong(_cursorIndexOfMessageId);
            final long _tmpNonce;
            _tmpNonce = _cursor.getLong(_cursorIndexOfNonce);
            final long _tmpSeq;
            _tmpSeq = _cursor.getLong(_cursorIndexOfSeq);
            final int _tmpMessageType;
            _tmpMessageType = _cursor.getInt(_cursorIndexOfMessageType);
            final long _tmpSenderId;
            _tmpSenderId = _cursor.getLong(_cursorIndexOfSenderId);
            final String _tmpSenderName;
            _tmpSenderName = _cursor.getString(_cursorIndexOfSenderName);
            final String _tmpSenderEncryptMd5;
            _tmpSenderEncryptMd5 = _cursor.getString(_cursorIndexOfSenderEncryptMd5);
            final long _tmpReceiverId;
            _tmpReceiverId = _cursor.getLong(_cursorIndexOfReceiverId);
            final String _tmpReceiverName;
            _tmpReceiverName = _cursor.getString(_cursorIndexOfReceiverName);
            final String _tmpReceiverEncryptMd5;
            _tmpReceiverEncryptMd5 = _cursor.getString(_cursorIndexOfReceiverEncryptMd5);
            final String _tmpContent;
            _tmpContent = _cursor.getString(_cursorIndexOfContent);
            final long _tmpCiteMessageId;
            _tmpCiteMessageId = _cursor.getLong(_cursorIndexOfCiteMessageId);
            final long _tmpTimestamp;
            _tmpTimestamp = _cursor.getLong(_cursorIndexOfTimestamp);
            final String _tmpExJson;
            _tmpExJson = _cursor.getString(_cursorIndexOfExJson);
            final long _tmpExpireTimestamp;
            _tmpExpireTimestamp = _cursor.getLong(_cursorIndexOfExpireTimestamp);
            final int _tmpSenderType;
            _tmpSenderType = _cursor.getInt(_cursorIndexOfSenderType);
            final String _tmpAtUserIds;
            _tmpAtUserIds = _cursor.getString(_cursorIndexOfAtUserIds);
            final List<Long> _tmpRecvIds;
            final String _tmp;
            _tmp = _cursor.getString(_cursorIndexOfRecvIds);
            _tmpRecvIds = __longListConverters.jsonToList(_tmp);
            final int _tmpStatus;
            _tmpStatus = _cursor.getInt(_cursorIndexOfStatus);
            final int _tmpDel;
            _tmpDel = _cursor.getInt(_cursorIndexOfDel);
            final String _tmpSenderAvatar;
            _tmpSenderAvatar = _cursor.getString(_cursorIndexOfSenderAvatar);
            final Integer _tmpPermissionType;
            if (_cursor.isNull(_cursorIndexOfPermissionType)) {
              _tmpPermissionType = null;
            } else {
              _tmpPermissionType = _cursor.getInt(_cursorIndexOfPermissionType);
            }
            final boolean _tmpShowTime;
            final int _tmp_1;
            _tmp_1 = _cursor.getInt(_cursorIndexOfShowTime);
            _tmpShowTime = _tmp_1 != 0;
            _item = new MessageBean(_tmpChatType,_tmpPeerId,_tmpMessageId,_tmpNonce,_tmpSeq,_tmpMessageType,_tmpSenderId,_tmpSenderName,_tmpSenderEncryptMd5,_tmpReceiverId,_tmpReceiverName,_tmpReceiverEncryptMd5,_tmpContent,_tmpCiteMessageId,_tmpTimestamp,_tmpExJson,_tmpExpireTimestamp,_tmpSenderType,_tmpAtUserIds,_tmpRecvIds,_tmpStatus,_tmpDel,_tmpSenderAvatar,_tmpPermissionType,_tmpShowTime);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
          _internalQuery$.release();
        }
      }
    }, $completion);
  }

  // Fetches the rows of one chat whose messageId is in the given list. There is no del filter, so
  // soft-deleted rows are returned too, and there is no ORDER BY, so the order of the result is
  // whatever SQLite produces. A duplicated id in the list does not duplicate rows, and ids with no
  // stored row are simply absent from the result.
  @Override
  public Object findByIds(final int chatType, final long peerId, final List<Long> messageIds,
      final Continuation<? super List<MessageBean>> $completion) {
    // The SQL is built per call because the number of placeholders in IN (...) depends on the list
    // size. It therefore cannot be a fixed shared statement like the single-row writes.
    final StringBuilder _stringBuilder = new StringBuilder("\n"
            + "        SELECT * FROM messages\n"
            + "        WHERE chatType = ? AND peerId = ? AND messageId IN (");
    // Reading size here dereferences the list, so a null list fails before any SQL runs.
    final int _inputSize = messageIds.size();
    // appendPlaceholders writes n question marks separated by commas. Example: 3 ids give IN
    // (?,?,?). An empty list gives IN (), which SQLite accepts as matching nothing, so the result
    // is an empty list.
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    _stringBuilder.append("\n");
    _stringBuilder.append("    ");
    // The argument count is the list size plus the two chat-key placeholders. Example: ids [5, 8]
    // give 4 arguments, with chatType at 1, peerId at 2, 5 at 3 and 8 at 4. SQLite caps the number
    // of host parameters per statement, so a very long list makes the query fail to compile.
    final RoomSQLiteQuery _internalQuery$ = RoomSQLiteQuery.acquire(_stringBuilder.toString(), _inputSize + 2);
    int _argIndex = 1;
    _internalQuery$.bindLong(_argIndex, chatType);
    _argIndex = 2;
    _internalQuery$.bindLong(_argIndex, peerId);
    _argIndex = 3;
    // Binding starts at index 3, after the two chat-key parameters, and advances one per element.
    // The for-each unboxes each Long, so a null element fails here.
    for (long _item : messageIds) {
      _internalQuery$.bindLong(_argIndex, _item);
      _argIndex++;
    }
    final CancellationSignal _cancellationSignal = new CancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<MessageBean>>() {
      @Override
      public List<MessageBean> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _internalQuery$, false);
        try {
          final int _cursorIndexOfChatType = CursorUtil.getColumnIndexOrThrow(_cursor, "chatType");
          final int _cursorIndexOfPeerId = CursorUtil.getColumnIndexOrThrow(_cursor, "peerId");
          final int _cursorIndexOfMessageId = CursorUtil.getColumnIndexOrThrow(_cursor, "messageId");
          final int _cursorIndexOfNonce = CursorUtil.getColumnIndexOrThrow(_cursor, "nonce");
          final int _cursorIndexOfSeq = CursorUtil.getColumnIndexOrThrow(_cursor, "seq");
          final int _cursorIndexOfMessageType = CursorUtil.getColumnIndexOrThrow(_cursor, "messageType");
          final int _cursorIndexOfSenderId = CursorUtil.getColumnIndexOrThrow(_cursor, "senderId");
          final int _cursorIndexOfSenderName = CursorUtil.getColumnIndexOrThrow(_cursor, "senderName");
          final int _cursorIndexOfSenderEncryptMd5 = CursorUtil.getColumnIndexOrThrow(_cursor, "senderEncryptMd5");
          final int _cursorIndexOfReceiverId = CursorUtil.getColumnIndexOrThrow(_cursor, "receiverId");
          final int _cursorIndexOfReceiverName = CursorUtil.getColumnIndexOrThrow(_cursor, "receiverName");
          final int _cursorIndexOfReceiverEncryptMd5 = CursorUtil.getColumnIndexOrThrow(_cursor, "receiverEncryptMd5");
          final int _cursorIndexOfContent = CursorUtil.getColumnIndexOrThrow(_cursor, "content");
          final int _cursorIndexOfCiteMessageId = CursorUtil.getColumnIndexOrThrow(_cursor, "citeMessageId");
          final int _cursorIndexOfTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "timestamp");
          final int _cursorIndexOfExJson = CursorUtil.getColumnIndexOrThrow(_cursor, "exJson");
          final int _cursorIndexOfExpireTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "expireTimestamp");
          final int _cursorIndexOfSenderType = CursorUtil.getColumnIndexOrThrow(_cursor, "senderType");
          final int _cursorIndexOfAtUserIds = CursorUtil.getColumnIndexOrThrow(_cursor, "atUserIds");
          final int _cursorIndexOfRecvIds = CursorUtil.getColumnIndexOrThrow(_cursor, "recvIds");
          final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
          final int _cursorIndexOfDel = CursorUtil.getColumnIndexOrThrow(_cursor, "del");
          final int _cursorIndexOfSenderAvatar = CursorUtil.getColumnIndexOrThrow(_cursor, "senderAvatar");
          final int _cursorIndexOfPermissionType = CursorUtil.getColumnIndexOrThrow(_cursor, "permissionType");
          final int _cursorIndexOfShowTime = CursorUtil.getColumnIndexOrThrow(_cursor, "showTime");
          final List<MessageBean> _result = new ArrayList<MessageBean>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            // Named _item_1 because _item is already the loop variable of the binding loop above.
            // Its mapping is the same as in the other list queries.
            final MessageBean _item_1;
            final int _tmpChatType;
            _tmpChatType = _cursor.getInt(_cursorIndexOfChatType);
            final long _tmpPeerId;
            _tmpPeerId = _cursor.getLong(_cursorIndexOfPeerId);
            final long _tmpMessageId;
            _tmpMessageId = _cursor.getLong(_cursorIndexOfMessageId);
            final long _tmpNonce;
            _tmpNonce = _cursor.getLong(_cursorIndexOfNonce);
            final long _tmpSeq;
            _tmpSeq = _cursor.getLong(_cursorIndexOfSeq);
            final int _tmpMessageType;
            _tmpMessageType = _cursor.getInt(_cursorIndexOfMessageType);
            final long _tmpSenderId;
            _tmpSenderId = _cursor.getLong(_cursorIndexOfSenderId);
            final String _tmpSenderName;
            _tmpSenderName = _cursor.getString(_cursorIndexOfSenderName);
            final String _tmpSenderEncryptMd5;
            _tmpSenderEncryptMd5 = _cursor.getString(_cursorIndexOfSenderEncryptMd5);
            final long _tmpReceiverId;
            _tmpReceiverId = _cursor.getLong(_cursorIndexOfReceiverId);
            final String _tmpReceiverName;
            _tmpReceiverName = _cursor.getString(_cursorIndexOfReceiverName);
            final String _tmpReceiverEncryptMd5;
            _tmpReceiverEncryptMd5 = _cursor.getString(_cursorIndexOfReceiverEncryptMd5);
            final String _tmpContent;
            _tmpContent = _cursor.getString(_cursorIndexOfContent);
            final long _tmpCiteMessageId;
            _tmpCiteMessageId = _cursor.getLong(_cursorIndexOfCiteMessageId);
            final long _tmpTimestamp;
            _tmpTimestamp = _cursor.getLong(_cursorIndexOfTimestamp);
            final String _tmpExJson;
            _tmpExJson = _cursor.getString(_cursorIndexOfExJson);
            final long _tmpExpireTimestamp;
            _tmpExpireTimestamp = _cursor.getLong(_cursorIndexOfExpireTimestamp);
            final int _tmpSenderType;
            _tmpSenderType = _cursor.getInt(_cursorIndexOfSenderType);
            final String _tmpAtUserIds;
            _tmpAtUserIds = _cursor.getString(_cursorIndexOfAtUserIds);
            final List<Long> _tmpRecvIds;
            final String _tmp;
            _tmp = _cursor.getString(_cursorIndexOfRecvIds);
            _tmpRecvIds = __longListConverters.jsonToList(_tmp);
            final int _tmpStatus;
            _tmpStatus = _cursor.getInt(_cursorIndexOfStatus);
            final int _tmpDel;
            _tmpDel = _cursor.getInt(_cursorIndexOfDel);
            final String _tmpSenderAvatar;
            _tmpSenderAvatar = _cursor.getString(_cursorIndexOfSenderAvatar);
            final Integer _tmpPermissionType;
            if (_cursor.isNull(_cursorIndexOfPermissionType)) {
              _tmpPermissionType = null;
            } else {
              _tmpPermissionType = _cursor.getInt(_cursorIndexOfPermissionType);
            }
            final boolean _tmpShowTime;
            final int _tmp_1;
            _tmp_1 = _cursor.getInt(_cursorIndexOfShowTime);
            _tmpShowTime = _tmp_1 != 0;
            _item_1 = new MessageBean(_tmpChatType,_tmpPeerId,_tmpMessageId,_tmpNonce,_tmpSeq,_tmpMessageType,_tmpSenderId,_tmpSenderName,_tmpSenderEncryptMd5,_tmpReceiverId,_tmpReceiverName,_tmpReceiverEncryptMd5,_tmpContent,_tmpCiteMessageId,_tmpTimestamp,_tmpExJson,_tmpExpireTimestamp,_tmpSenderType,_tmpAtUserIds,_tmpRecvIds,_tmpStatus,_tmpDel,_tmpSenderAvatar,_tmpPermissionType,_tmpShowTime);
            _result.add(_item_1);
          }
          return _result;
        } finally {
          _cursor.close();
          _internalQuery$.release();
        }
      }
    }, $completion);
  }

  // Same as findByIds but matched on nonce. It also returns soft-deleted rows and has no defined
  // order, so a caller that needs a particular order must sort the result itself.
  @Override
  public Object findByNonces(final int chatType, final long peerId, final List<Long> nonces,
      final Continuation<? super List<MessageBean>> $completion) {
    // Built per call for the same reason as findByIds: the IN list grows with the nonces argument.
    final StringBuilder _stringBuilder = new StringBuilder("\n"
            + "        SELECT * FROM messages\n"
            + "        WHERE chatType = ? AND peerId = ? AND nonce IN (");
    final int _inputSize = nonces.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    _stringBuilder.append("\n");
    _stringBuilder.append("    ");
    final RoomSQLiteQuery _internalQuery$ = RoomSQLiteQuery.acquire(_stringBuilder.toString(), _inputSize + 2);
    int _argIndex = 1;
    _internalQuery$.bindLong(_argIndex, chatType);
    _argIndex = 2;
    _internalQuery$.bindLong(_argIndex, peerId);
    _argIndex = 3;
    // Nonces bind from index 3 onward in list order. Their order has no effect on the result
    // because IN is a set test.
    for (long _item : nonces) {
      _internalQuery$.bindLong(_argIndex, _item);
      _argIndex++;
    }
    final CancellationSignal _cancellationSignal = new CancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<MessageBean>>() {
      @Override
      public List<MessageBean> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _internalQuery$, false);
        try {
          final int _cursorIndexOfChatType = CursorUtil.getColumnIndexOrThrow(_cursor, "chatType");
          final int _cursorIndexOfPeerId = CursorUtil.getColumnIndexOrThrow(_cursor, "peerId");
          final int _cursorIndexOfMessageId = CursorUtil.getColumnIndexOrThrow(_cursor, "messageId");
          final int _cursorIndexOfNonce = CursorUtil.getColumnIndexOrThrow(_cursor, "nonce");
          final int _cursorIndexOfSeq = CursorUtil.getColumnIndexOrThrow(_cursor, "seq");
          final int _cursorIndexOfMessageType = CursorUtil.getColumnIndexOrThrow(_cursor, "messageType");
          final int _cursorIndexOfSenderId = CursorUtil.getColumnIndexOrThrow(_cursor, "senderId");
          final int _cursorIndexOfSenderName = CursorUtil.getColumnIndexOrThrow(_cursor, "senderName");
          final int _cursorIndexOfSenderEncryptMd5 = CursorUtil.getColumnIndexOrThrow(_cursor, "senderEncryptMd5");
          final int _cursorIndexOfReceiverId = CursorUtil.getColumnIndexOrThrow(_cursor, "receiverId");
          final int _cursorIndexOfReceiverName = CursorUtil.getColumnIndexOrThrow(_cursor, "receiverName");
          final int _cursorIndexOfReceiverEncryptMd5 = CursorUtil.getColumnIndexOrThrow(_cursor, "receiverEncryptMd5");
          final int _cursorIndexOfContent = CursorUtil.getColumnIndexOrThrow(_cursor, "content");
          final int _cursorIndexOfCiteMessageId = CursorUtil.getColumnIndexOrThrow(_cursor, "citeMessageId");
          final int _cursorIndexOfTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "timestamp");
          final int _cursorIndexOfExJson = CursorUtil.getColumnIndexOrThrow(_cursor, "exJson");
          final int _cursorIndexOfExpireTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "expireTimestamp");
          final int _cursorIndexOfSenderType = CursorUtil.getColumnIndexOrThrow(_cursor, "senderType");
          final int _cursorIndexOfAtUserIds = CursorUtil.getColumnIndexOrThrow(_cursor, "atUserIds");
          final int _cursorIndexOfRecvIds = CursorUtil.getColumnIndexOrThrow(_cursor, "recvIds");
          final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
          final int _cursorIndexOfDel = CursorUtil.getColumnIndexOrThrow(_cursor, "del");
          final int _cursorIndexOfSenderAvatar = CursorUtil.getColumnIndexOrThrow(_cursor, "senderAvatar");
          final int _cursorIndexOfPermissionType = CursorUtil.getColumnIndexOrThrow(_cursor, "permissionType");
          final int _cursorIndexOfShowTime = CursorUtil.getColumnIndexOrThrow(_cursor, "showTime");
          final List<MessageBean> _result = new ArrayList<MessageBean>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final MessageBean _item_1;
            final int _tmpChatType;
            _tmpChatType = _cursor.getInt(_cursorIndexOfChatType);
            final long _tmpPeerId;
            _tmpPeerId = _cursor.getLong(_cursorIndexOfPeerId);
            final long _tmpMessageId;
            _tmpMessageId = _cursor.getLong(_cursorIndexOfMessageId);
            final long _tmpNonce;
            _tmpNonce = _cursor.getLong(_cursorIndexOfNonce);
            final long _tmpSeq;
            _tmpSeq = _cursor.getLong(_cursorIndexOfSeq);
            final int _tmpMessageType;
            _tmpMessageType = _cursor.getInt(_cursorIndexOfMessageType);
            final long _tmpSenderId;
            _tmpSenderId = _cursor.getLong(_cursorIndexOfSenderId);
            final String _tmpSenderName;
            _tmpSenderName = _cursor.getString(_cursorIndexOfSenderName);
            final String _tmpSenderEncryptMd5;
            _tmpSenderEncryptMd5 = _cursor.getString(_cursorIndexOfSenderEncryptMd5);
            final long _tmpReceiverId;
            _tmpReceiverId = _cursor.getLong(_cursorIndexOfReceiverId);
            final String _tmpReceiverName;
            _tmpReceiverName = _cursor.getString(_cursorIndexOfReceiverName);
            final String _tmpReceiverEncryptMd5;
            _tmpReceiverEncryptMd5 = _cursor.getString(_cursorIndexOfReceiverEncryptMd5);
            final String _tmpContent;
            _tmpContent = _cursor.getString(_cursorIndexOfContent);
            final long _tmpCiteMessageId;
            _tmpCiteMessageId = _cursor.getLong(_cursorIndexOfCiteMessageId);
            final long _tmpTimestamp;
            _tmpTimestamp = _cursor.getLong(_cursorIndexOfTimestamp);
            final String _tmpExJson;
            _tmpExJson = _cursor.getString(_cursorIndexOfExJson);
            final long _tmpExpireTimestamp;
            _tmpExpireTimestamp = _cursor.getLong(_cursorIndexOfExpireTimestamp);
            final int _tmpSenderType;
            _tmpSenderType = _cursor.getInt(_cursorIndexOfSenderType);
            final String _tmpAtUserIds;
            _tmpAtUserIds = _cursor.getString(_cursorIndexOfAtUserIds);
            final List<Long> _tmpRecvIds;
            final String _tmp;
            _tmp = _cursor.getString(_cursorIndexOfRecvIds);
            _tmpRecvIds = __longListConverters.jsonToList(_tmp);
            final int _tmpStatus;
            _tmpStatus = _cursor.getInt(_cursorIndexOfStatus);
            final int _tmpDel;
            _tmpDel = _cursor.getInt(_cursorIndexOfDel);
            final String _tmpSenderAvatar;
            _tmpSenderAvatar = _cursor.getString(_cursorIndexOfSenderAvatar);
            final Integer _tmpPermissionType;
            if (_cursor.isNull(_cursorIndexOfPermissionType)) {
              _tmpPermissionType = null;
            } else {
              _tmpPermissionType = _cursor.getInt(_cursorIndexOfPermissionType);
            }
            final boolean _tmpShowTime;
            final int _tmp_1;
            _tmp_1 = _cursor.getInt(_cursorIndexOfShowTime);
            _tmpShowTime = _tmp_1 != 0;
            _item_1 = new MessageBean(_tmpChatType,_tmpPeerId,_tmpMessageId,_tmpNonce,_tmpSeq,_tmpMessageType,_tmpSenderId,_tmpSenderName,_tmpSenderEncryptMd5,_tmpReceiverId,_tmpReceiverName,_tmpReceiverEncryptMd5,_tmpContent,_tmpCiteMessageId,_tmpTimestamp,_tmpExJson,_tmpExpireTimestamp,_tmpSenderType,_tmpAtUserIds,_tmpRecvIds,_tmpStatus,_tmpDel,_tmpSenderAvatar,_tmpPermissionType,_tmpShowTime);
            _result.add(_item_1);
          }
          return _result;
        } finally {
          _cursor.close();
          _internalQuery$.release();
        }
      }
    }, $completion);
  }

  // Sets status on the listed messages of one chat in a single UPDATE and returns the changed row
  // count. Unlike markReadUpTo there is no guard on the current status. An empty list matches no
  // row and returns 0, and the transaction still commits.
  @Override
  public Object markReadBatch(final int chatType, final long peerId,
      final List<Long> messageIds, final int readStatus,
      final Continuation<? super Integer> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Integer>() {
      @Override
      public Integer call() throws Exception {
        // The SQL is assembled inside the callable, so string building and compiling happen on
        // Room's executor rather than on the caller's thread.
        final StringBuilder _stringBuilder = new StringBuilder("\n"
                + "        UPDATE messages\n"
                + "        SET status = ?\n"
                + "        WHERE chatType = ? AND peerId = ? AND messageId IN (");
        // The list size decides both the placeholder count and where the last bind lands. The list
        // must not change size between this line and the binding loop.
        final int _inputSize = messageIds.size();
        StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
        _stringBuilder.append(")");
        _stringBuilder.append("\n");
        _stringBuilder.append("    ");
        final String _sql = _stringBuilder.toString();
        // The statement is compiled fresh on every call because its text varies with the list
        // size. It therefore has no holder to acquire from or release to.
        final SupportSQLiteStatement _stmt = __db.compileStatement(_sql);
        int _argIndex = 1;
        // SET comes first in the SQL, so readStatus takes index 1, ahead of the chat key at 2 and
        // 3.
        _stmt.bindLong(_argIndex, readStatus);
        _argIndex = 2;
        _stmt.bindLong(_argIndex, chatType);
        _argIndex = 3;
        _stmt.bindLong(_argIndex, peerId);
        // Ids start at index 4, not 3, because the SET value occupies index 1. Example: ids [7, 9]
        // bind at 4 and 5.
        _argIndex = 4;
        for (long _item : messageIds) {
          _stmt.bindLong(_argIndex, _item);
          _argIndex++;
        }
        // The transaction begins only after compiling and binding. A failure in either step throws
        // before any transaction is opened.
        __db.beginTransaction();
        try {
          final Integer _result = _stmt.executeUpdateDelete();
          __db.setTransactionSuccessful();
          return _result;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  // Soft-deletes the listed messages of one chat in one UPDATE. The result counts the matched
  // rows, and ids not stored locally simply do not count.
  @Override
  public Object softDeleteMessagesBatch(final int chatType, final long peerId,
      final List<Long> messageIds, final Continuation<? super Integer> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Integer>() {
      @Override
      public Integer call() throws Exception {
        // The literal 1 for del sits in the SQL text, so the only placeholders are the chat key
        // and the id list.
        final StringBuilder _stringBuilder = new StringBuilder("\n"
                + "        UPDATE messages\n"
                + "        SET del = 1\n"
                + "        WHERE chatType = ? AND peerId = ? AND messageId IN (");
        final int _inputSize = messageIds.size();
        StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
        _stringBuilder.append(")");
        _stringBuilder.append("\n");
        _stringBuilder.append("    ");
        final String _sql = _stringBuilder.toString();
        // Compiled per call like the other list updates. Ids bind from index 3 because there is no
        // SET placeholder ahead of them.
        final SupportSQLiteStatement _stmt = __db.compileStatement(_sql);
        int _argIndex = 1;
        _stmt.bindLong(_argIndex, chatType);
        _argIndex = 2;
        _stmt.bindLong(_argIndex, peerId);
        _argIndex = 3;
        for (long _item : messageIds) {
          _stmt.bindLong(_argIndex, _item);
          _argIndex++;
        }
        __db.beginTransaction();
        try {
          final Integer _result = _stmt.executeUpdateDelete();
          __db.setTransactionSuccessful();
          return _result;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  // Restores the listed messages of one chat by setting del back to 0. It returns the number of
  // matched rows, which includes rows that were already visible.
  @Override
  public Object restoreMessagesBatch(final int chatType, final long peerId,
      final List<Long> messageIds, final Continuation<? super Integer> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Integer>() {
      @Override
      public Integer call() throws Exception {
        // Same shape as the batch soft delete, with 0 instead of 1 in the SET clause.
        final StringBuilder _stringBuilder = new StringBuilder("\n"
                + "        UPDATE messages\n"
                + "        SET del = 0\n"
                + "        WHERE chatType = ? AND peerId = ? AND messageId IN (");
        final int _inputSize = messageIds.size();
        StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
        _stringBuilder.append(")");
        _stringBuilder.append("\n");
        _stringBuilder.append("    ");
        final String _sql = _stringBuilder.toString();
        final SupportSQLiteStatement _stmt = __db.compileStatement(_sql);
        int _argIndex = 1;
        _stmt.bindLong(_argIndex, chatType);
        _argIndex = 2;
        _stmt.bindLong(_argIndex, peerId);
        _argIndex = 3;
        for (long _item : messageIds) {
          _stmt.bindLong(_argIndex, _item);
          _argIndex++;
        }
        __db.beginTransaction();
        try {
          final Integer _result = _stmt.executeUpdateDelete();
          __db.setTransactionSuccessful();
          return _result;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  // Permanently deletes the listed messages of one chat, soft-deleted or not. It returns the
  // number of rows removed.
  @Override
  public Object hardDeleteMessagesBatch(final int chatType, final long peerId,
      final List<Long> messageIds, final Continuation<? super Integer> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Integer>() {
      @Override
      public Integer call() throws Exception {
        // Unlike the single-row hard delete, this cannot use a shared holder, because its IN list
        // has a variable number of placeholders.
        final StringBuilder _stringBuilder = new StringBuilder("\n"
                + "        DELETE FROM messages\n"
                + "        WHERE chatType = ? AND peerId = ? AND messageId IN (");
        final int _inputSize = messageIds.size();
        StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
        _stringBuilder.append(")");
        _stringBuilder.append("\n");
        _stringBuilder.append("    ");
        final String _sql = _stringBuilder.toString();
        final SupportSQLiteStatement _stmt = __db.compileStatement(_sql);
        int _argIndex = 1;
        _stmt.bindLong(_argIndex, chatType);
        _argIndex = 2;
        _stmt.bindLong(_argIndex, peerId);
        _argIndex = 3;
        for (long _item : messageIds) {
          _stmt.bindLong(_argIndex, _item);
          _argIndex++;
        }
        __db.beginTransaction();
        try {
          final Integer _result = _stmt.executeUpdateDelete();
          __db.setTransactionSuccessful();
          return _result;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  // Permanently deletes the messages of one chat whose nonce is in nonceList. It returns the
  // number removed, and an empty list removes nothing.
  @Override
  public Object hardDeleteMessagesBatchByNonce(final int chatType, final long peerId,
      final List<Long> nonceList, final Continuation<? super Integer> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Integer>() {
      @Override
      public Integer call() throws Exception {
        // The IN list is on the nonce column, so it matches rows by nonce rather than by
        // messageId.
        final StringBuilder _stringBuilder = new StringBuilder("\n"
                + "        DELETE FROM messages\n"
                + "        WHERE chatType = ? AND peerId = ? AND nonce IN (");
        final int _inputSize = nonceList.size();
        StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
        _stringBuilder.append(")");
        _stringBuilder.append("\n");
        _stringBuilder.append("    ");
        final String _sql = _stringBuilder.toString();
        final SupportSQLiteStatement _stmt = __db.compileStatement(_sql);
        int _argIndex = 1;
        _stmt.bindLong(_argIndex, chatType);
        _argIndex = 2;
        _stmt.bindLong(_argIndex, peerId);
        _argIndex = 3;
        // Nonces bind from index 3 onward. Each element is unboxed, so a null element stops the
        // call before the transaction starts.
        for (long _item : nonceList) {
          _stmt.bindLong(_argIndex, _item);
          _argIndex++;
        }
        __db.beginTransaction();
        try {
          final Integer _result = _stmt.executeUpdateDelete();
          __db.setTransactionSuccessful();
          return _result;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  // Reports the smallest and largest messageId among the visible rows of a chat. A chat with no
  // visible rows still yields an IdRange whose two values are both null, not a null result.
  @Override
  public Object idRangeByChat(final int chatType, final long peerId,
      final Continuation<? super MessageDao.IdRange> $completion) {
    // MIN and MAX without GROUP BY make an aggregate query that returns exactly one row even when
    // no rows match. In that case both columns are NULL.
    final RoomSQLiteQuery _internalQuery$ = RoomSQLiteQuery.acquire("\n"
            + "        SELECT MIN(messageId) AS minId, MAX(messageId) AS maxId\n"
            + "        FROM messages\n"
            + "        WHERE chatType = ? AND peerId = ? AND del = 0\n"
            + "    ", 2);
    int _argIndex = 1;
    _internalQuery$.bindLong(_argIndex, chatType);
    _argIndex = 2;
    _internalQuery$.bindLong(_argIndex, peerId);
    final CancellationSignal _cancellationSignal = new CancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<MessageDao.IdRange>() {
      @Override
      public MessageDao.IdRange call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _internalQuery$, false);
        try {
          final MessageDao.IdRange _result;
          // Because the aggregate always yields one row, this branch is the normal path and the
          // null result in the else branch is a fallback.
          if (_cursor.moveToFirst()) {
            final Long _tmpMinId;
            // Columns are read by position: 0 is minId and 1 is maxId, in SELECT order. isNull
            // keeps an empty chat from turning into a range from 0 to 0.
            if (_cursor.isNull(0)) {
              _tmpMinId = null;
            } else {
              _tmpMinId = _cursor.getLong(0);
            }
            final Long _tmpMaxId;
            if (_cursor.isNull(1)) {
              _tmpMaxId = null;
            } else {
              _tmpMaxId = _cursor.getLong(1);
            }
            // Both bounds are boxed Longs. A caller must check for null before using them as page
            // anchors.
            _result = new MessageDao.IdRange(_tmpMinId,_tmpMaxId);
          } else {
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
          _internalQuery$.release();
        }
      }
    }, $completion);
  }

  // Runs a SupportSQLiteQuery built by the caller and maps every row to a MessageBean. It applies
  // no filter, ordering or del rule of its own, so all of these come from the query that is passed
  // in.
  @Override
  public Object searchMessages(final SupportSQLiteQuery query,
      final Continuation<? super List<MessageBean>> $completion) {
    // The signal is created here because the callable alone cannot see the calling coroutine's
    // cancellation.
    final CancellationSignal _cancellationSignal = new CancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<MessageBean>>() {
      @Override
      public List<MessageBean> call() throws Exception {
        // The query object belongs to the caller, so only the cursor is closed in the finally
        // block, and the query is never released here.
        final Cursor _cursor = DBUtil.query(__db, query, false);
        try {
          final List<MessageBean> _result = new ArrayList<MessageBean>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final MessageBean _item;
            // The tolerant converter is used instead of the fixed column lookups, because a
            // caller's query may select only some columns. Missing columns become defaults rather
            // than errors.
            _item = __entityCursorConverter_comImYxtCommonNetworkEntityMessageBean(_cursor);
            _result.add(_item);
          }
          return _result;
        } finally {
          // Closed even when the converter throws, so a failed mapping does not leave the cursor
          // open.
          _cursor.close();
        }
      }
    }, $completion);
  }

  // Returns the visible messages of a chat whose seq lies within minSeq to maxSeq, both ends
  // inclusive, ordered by seq ascending. Example with bounds 5 to 7 and seq values 4, 5, 7, 8: the
  // result has seq 5 then 7. If minSeq is greater than maxSeq no row matches and the list is
  // empty.
  @Override
  public Object getMessagesBySeq(final int chatType, final long peerId, final long minSeq,
      final long maxSeq, final Continuation<? super List<MessageBean>> $completion) {
    // There is no LIMIT, so the whole range is loaded into memory at once, and its size depends
    // only on how wide the bounds are.
    final RoomSQLiteQuery _internalQuery$ = RoomSQLiteQuery.acquire("\n"
            + "        SELECT * FROM messages\n"
            + "        WHERE chatType = ? AND peerId = ? \n"
            + "          AND seq >= ? AND seq <= ? \n"
            + "          AND del = 0\n"
            + "        ORDER BY seq ASC\n"
            + "    ", 4);
    int _argIndex = 1;
    _internalQuery$.bindLong(_argIndex, chatType);
    _argIndex = 2;
    _internalQuery$.bindLong(_argIndex, peerId);
    _argIndex = 3;
    // Index 3 is the lower bound for seq >= ? and index 4 the upper bound for seq <= ?, so
    // swapping the two arguments yields an empty result.
    _internalQuery$.bindLong(_argIndex, minSeq);
    _argIndex = 4;
    _internalQuery$.bindLong(_argIndex, maxSeq);
    final CancellationSignal _cancellationSignal = new CancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<MessageBean>>() {
      @Override
      public List<MessageBean> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _internalQuery$, false);
        try {
          final int _cursorIndexOfChatType = CursorUtil.getColumnIndexOrThrow(_cursor, "chatType");
          final int _cursorIndexOfPeerId = CursorUtil.getColumnIndexOrThrow(_cursor, "peerId");
          final int _cursorIndexOfMessageId = CursorUtil.getColumnIndexOrThrow(_cursor, "messageId");
          final int _cursorIndexOfNonce = CursorUtil.getColumnIndexOrThrow(_cursor, "nonce");
          final int _cursorIndexOfSeq = CursorUtil.getColumnIndexOrThrow(_cursor, "seq");
          final int _cursorIndexOfMessageType = CursorUtil.getColumnIndexOrThrow(_cursor, "messageType");
          final int _cursorIndexOfSenderId = CursorUtil.getColumnIndexOrThrow(_cursor, "senderId");
          final int _cursorIndexOfSenderName = CursorUtil.getColumnIndexOrThrow(_cursor, "senderName");
          final int _cursorIndexOfSenderEncryptMd5 = CursorUtil.getColumnIndexOrThrow(_cursor, "senderEncryptMd5");
          final int _cursorIndexOfReceiverId = CursorUtil.getColumnIndexOrThrow(_cursor, "receiverId");
          final int _cursorIndexOfReceiverName = CursorUtil.getColumnIndexOrThrow(_cursor, "receiverName");
          final int _cursorIndexOfReceiverEncryptMd5 = CursorUtil.getColumnIndexOrThrow(_cursor, "receiverEncryptMd5");
          final int _cursorIndexOfContent = CursorUtil.getColumnIndexOrThrow(_cursor, "content");
          final int _cursorIndexOfCiteMessageId = CursorUtil.getColumnIndexOrThrow(_cursor, "citeMessageId");
          final int _cursorIndexOfTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "timestamp");
          final int _cursorIndexOfExJson = CursorUtil.getColumnIndexOrThrow(_cursor, "exJson");
          final int _cursorIndexOfExpireTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "expireTimestamp");
          final int _cursorIndexOfSenderType = CursorUtil.getColumnIndexOrThrow(_cursor, "senderType");
          final int _cursorIndexOfAtUserIds = CursorUtil.getColumnIndexOrThrow(_cursor, "atUserIds");
          final int _cursorIndexOfRecvIds = CursorUtil.getColumnIndexOrThrow(_cursor, "recvIds");
          final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
          final int _cursorIndexOfDel = CursorUtil.getColumnIndexOrThrow(_cursor, "del");
          final int _cursorIndexOfSenderAvatar = CursorUtil.getColumnIndexOrThrow(_cursor, "senderAvatar");
          final int _cursorIndexOfPermissionType = CursorUtil.getColumnIndexOrThrow(_cursor, "permissionType");
          final int _cursorIndexOfShowTime = CursorUtil.getColumnIndexOrThrow(_cursor, "showTime");
          final List<MessageBean> _result = new ArrayList<MessageBean>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final MessageBean _item;
            final int _tmpChatType;
            _tmpChatType = _cursor.getInt(_cursorIndexOfChatType);
            final long _tmpPeerId;
            _tmpPeerId = _cursor.getLong(_cursorIndexOfPeerId);
            final long _tmpMessageId;
            _tmpMessageId = _cursor.getLong(_cursorIndexOfMessageId);
            final long _tmpNonce;
            _tmpNonce = _cursor.getLong(_cursorIndexOfNonce);
            final long _tmpSeq;
            _tmpSeq = _cursor.getLong(_cursorIndexOfSeq);
            final int _tmpMessageType;
            _tmpMessageType = _cursor.getInt(_cursorIndexOfMessageType);
            final long _tmpSenderId;
            _tmpSenderId = _cursor.getLong(_cursorIndexOfSenderId);
            final String _tmpSenderName;
            _tmpSenderName = _cursor.getString(_cursorIndexOfSenderName);
            final String _tmpSenderEncryptMd5;
            _tmpSenderEncryptMd5 = _cursor.getString(_cursorIndexOfSenderEncryptMd5);
            final long _tmpReceiverId;
            _tmpReceiverId = _cursor.getLong(_cursorIndexOfReceiverId);
            final String _tmpReceiverName;
            _tmpReceiverName = _cursor.getString(_cursorIndexOfReceiverName);
            final String _tmpReceiverEncryptMd5;
            _tmpReceiverEncryptMd5 = _cursor.getString(_cursorIndexOfReceiverEncryptMd5);
            final String _tmpContent;
            _tmpContent = _cursor.getString(_cursorIndexOfContent);
            final long _tmpCiteMessageId;
            _tmpCiteMessageId = _cursor.getLong(_cursorIndexOfCiteMessageId);
            final long _tmpTimestamp;
            _tmpTimestamp = _cursor.getLong(_cursorIndexOfTimestamp);
            final String _tmpExJson;
            _tmpExJson = _cursor.getString(_cursorIndexOfExJson);
            final long _tmpExpireTimestamp;
            _tmpExpireTimestamp = _cursor.getLong(_cursorIndexOfExpireTimestamp);
            final int _tmpSenderType;
            _tmpSenderType = _cursor.getInt(_cursorIndexOfSenderType);
            final String _tmpAtUserIds;
            _tmpAtUserIds = _cursor.getString(_cursorIndexOfAtUserIds);
            final List<Long> _tmpRecvIds;
            final String _tmp;
            _tmp = _cursor.getString(_cursorIndexOfRecvIds);
            _tmpRecvIds = __longListConverters.jsonToList(_tmp);
            final int _tmpStatus;
            _tmpStatus = _cursor.getInt(_cursorIndexOfStatus);
            final int _tmpDel;
            _tmpDel = _cursor.getInt(_cursorIndexOfDel);
            final String _tmpSenderAvatar;
            _tmpSenderAvatar = _cursor.getString(_cursorIndexOfSenderAvatar);
            final Integer _tmpPermissionType;
            if (_cursor.isNull(_cursorIndexOfPermissionType)) {
              _tmpPermissionType = null;
            } else {
              _tmpPermissionType = _cursor.getInt(_cursorIndexOfPermissionType);
            }
            final boolean _tmpShowTime;
            final int _tmp_1;
            _tmp_1 = _cursor.getInt(_cursorIndexOfShowTime);
            _tmpShowTime = _tmp_1 != 0;
            _item = new MessageBean(_tmpChatType,_tmpPeerId,_tmpMessageId,_tmpNonce,_tmpSeq,_tmpMessageType,_tmpSenderId,_tmpSenderName,_tmpSenderEncryptMd5,_tmpReceiverId,_tmpReceiverName,_tmpReceiverEncryptMd5,_tmpContent,_tmpCiteMessageId,_tmpTimestamp,_tmpExJson,_tmpExpireTimestamp,_tmpSenderType,_tmpAtUserIds,_tmpRecvIds,_tmpStatus,_tmpDel,_tmpSenderAvatar,_tmpPermissionType,_tmpShowTime);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
          _internalQuery$.release();
        }
      }
    }, $completion);
  }

  // Pages through the months in which a chat has visible messages of the given types, newest month
  // first, with a row count per month. limit and offset page over months, not messages. Example:
  // with limit 12 and offset 12, the second block of twelve months is returned.
  @Override
  public Object getMediaMonthsPaged(final int chatType, final long peerId,
      final List<Integer> messageTypes, final int limit, final int offset,
      final Continuation<? super List<MediaMonthCount>> $completion) {
    // The message timestamp is divided by 1000 before strftime, so it is treated as milliseconds
    // and converted to whole seconds. With no localtime modifier, 'unixepoch' yields the month in
    // UTC, so a message near a month boundary can be counted in a different month than local time
    // would give.
    final StringBuilder _stringBuilder = new StringBuilder("\n"
            + "        SELECT \n"
            + "            strftime('%Y-%m', timestamp / 1000, 'unixepoch') AS yearMonth,\n"
            + "            COUNT(*) AS count\n"
            + "        FROM messages\n"
            + "        WHERE chatType = ? AND peerId = ? \n"
            + "          AND (messageType IN (");
    // The list size fixes how many placeholders go into IN (...) and shifts the indexes of LIMIT
    // and OFFSET after it.
    final int _inputSize = messageTypes.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    // Two closing parentheses: one ends the IN list and one ends the parenthesized condition
    // opened before messageType.
    _stringBuilder.append("))");
    _stringBuilder.append("\n");
    _stringBuilder.append("          AND del = 0");
    // The year-month strings are fixed-width and zero-padded, so sorting them as text in
    // descending order also sorts them by time, newest month first.
    _stringBuilder.append("\n").append("        GROUP BY yearMonth").append("\n").append("        ORDER BY yearMonth DESC");
    // LIMIT and OFFSET are bound placeholders, so page size and position change per call without
    // altering the SQL text.
    _stringBuilder.append("\n").append("        LIMIT ").append("?").append(" OFFSET ");
    final String _sql = _stringBuilder.append("?").append("\n").append("    ").toString();
    // Four fixed placeholders (chatType, peerId, LIMIT, OFFSET) plus one per message type.
    // Example: 3 types give 7 arguments.
    final int _argCount = 4 + _inputSize;
    final RoomSQLiteQuery _internalQuery$ = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    _internalQuery$.bindLong(_argIndex, chatType);
    _argIndex = 2;
    _internalQuery$.bindLong(_argIndex, peerId);
    _argIndex = 3;
    // Types bind from index 3 in list order, immediately after the chat key.
    for (int _item : messageTypes) {
      _internalQuery$.bindLong(_argIndex, _item);
      _argIndex++;
    }
    // LIMIT sits right after the last type, at 3 + n, and OFFSET follows at 4 + n. Example: 3
    // types put LIMIT at 6 and OFFSET at 7.
    _argIndex = 3 + _inputSize;
    _internalQuery$.bindLong(_argIndex, limit);
    _argIndex = 4 + _inputSize;
    _internalQuery$.bindLong(_argIndex, offset);
    final CancellationSignal _cancellationSignal = new CancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<MediaMonthCount>>() {
      @Override
      public List<MediaMonthCount> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _internalQuery$, false);
        try {
          final List<MediaMonthCount> _result = new ArrayList<MediaMonthCount>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final MediaMonthCount _item_1;
            final String _tmpYearMonth;
            // Read by position: column 0 is yearMonth and column 1 is count, following the order
            // of the SELECT list.
            _tmpYearMonth = _cursor.getString(0);
            final int _tmpCount;
            _tmpCount = _cursor.getInt(1);
            // One MediaMonthCount per grouped month. Months with no matching visible message never
            // appear, because grouping only produces groups that have rows.
            _item_1 = new MediaMonthCount(_tmpYearMonth,_tmpCount);
            _result.add(_item_1);
          }
          return _result;
        } finally {
          _cursor.close();
          _internalQuery$.release();
        }
      }
    }, $completion);
  }

  // Counts the visible messages of a chat whose month, computed from the timestamp, equals ym and
  // whose messageType is in types. ym has to use the same year-month text format strftime produces
  // in the query, or nothing will match.
  @Override
  public Object countMediaByMonth(final int chatType, final long peerId, final String ym,
      final List<String> types, final Continuation<? super Integer> $completion) {
    // The month test uses the same strftime expression as getMediaMonthsPaged, so a yearMonth
    // string taken from that method can be passed here as ym.
    final StringBuilder _stringBuilder = new StringBuilder("\n"
            + "        SELECT COUNT(*) FROM messages\n"
            + "        WHERE chatType = ? AND peerId = ?\n"
            + "          AND (strftime('%Y-%m', timestamp / 1000, 'unixepoch') = ?)\n"
            + "          AND (messageType IN (");
    final int _inputSize = types.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append("))");
    _stringBuilder.append("\n");
    _stringBuilder.append("          AND del = 0");
    final String _sql = _stringBuilder.append("\n").append("    ").toString();
    // Three fixed placeholders (chatType, peerId, ym) plus one per type. There is no LIMIT or
    // OFFSET in this query.
    final int _argCount = 3 + _inputSize;
    final RoomSQLiteQuery _internalQuery$ = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    _internalQuery$.bindLong(_argIndex, chatType);
    _argIndex = 2;
    _internalQuery$.bindLong(_argIndex, peerId);
    _argIndex = 3;
    // ym binds as text at index 3 and is compared with the strftime result. Types follow from
    // index 4.
    _internalQuery$.bindString(_argIndex, ym);
    _argIndex = 4;
    // Elements of types bind in order from index 4 upward, one per placeholder generated above.
    for (String _item : types) {
      _internalQuery$.bindString(_argIndex, _item);
      _argIndex++;
    }
    final CancellationSignal _cancellationSignal = new CancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<Integer>() {
      @Override
      public Integer call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _internalQuery$, false);
        try {
          final Integer _result;
          // COUNT(*) always yields one row, so this branch normally runs and reads the count from
          // column 0.
          if (_cursor.moveToFirst()) {
            final int _tmp;
            _tmp = _cursor.getInt(0);
            _result = _tmp;
          } else {
            // Fallback if the cursor were ever empty, so the caller receives 0 rather than null.
            _result = 0;
          }
          return _result;
        } finally {
          _cursor.close();
          _internalQuery$.release();
        }
      }
    }, $completion);
  }

  // Returns one page of visible messages of the given types within one month of a chat, newest
  // first, with ties on timestamp broken by the larger messageId. limit and offset page over
  // messages. Example: limit 20 with offset 40 returns the third page of twenty.
  @Override
  public Object getMediaByMonthPaged(final int chatType, final long peerId,
      final String yearMonth, final List<Integer> messageTypes, final int limit, final int offset,
      final Continuation<? super List<MessageBean>> $completion) {
    // The month filter uses the same millisecond-to-second strftime expression as the month
    // listing, so the months listed there match the rows found here.
    final StringBuilder _stringBuilder = new StringBuilder("\n"
            + "        SELECT * FROM messages\n"
            + "        WHERE chatType = ? AND peerId = ? \n"
            + "          AND (strftime('%Y-%m', timestamp / 1000, 'unixepoch') = ?)\n"
            + "          AND (messageType IN (");
    final int _inputSize = messageTypes.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append("))");
    _stringBuilder.append("\n");
    _stringBuilder.append("          AND del = 0");
    // The same tie-break as latestOne keeps the order stable between pages when several messages
    // share a timestamp, so offset-based pages do not shuffle rows that have equal timestamps.
    _stringBuilder.append("\n").append("        ORDER BY timestamp DESC, messageId DESC").append("\n").append("        LIMIT ");
    _stringBuilder.append("?").append(" OFFSET ").append("?").append("\n");
    _stringBuilder.append("    ");
    // Written as 4 + n + 1, the total equals three fixed filters, n types and the two paging
    // values. Example: 2 types give 7 arguments.
    final int _argCount = 4 + _inputSize + 1;
    final RoomSQLiteQuery _internalQuery$ = RoomSQLiteQuery.acquire(_stringBuilder.toString(), _argCount);
    int _argIndex = 1;
    _internalQuery$.bindLong(_argIndex, chatType);
    _argIndex = 2;
    _internalQuery$.bindLong(_argIndex, peerId);
    _argIndex = 3;
    // The month string binds as text at index 3, before the type list.
    _internalQuery$.bindString(_argIndex, yearMonth);
    _argIndex = 4;
    for (int _item : messageTypes) {
      _internalQuery$.bindLong(_argIndex, _item);
      _argIndex++;
    }
    // LIMIT takes the slot right after the last type, at 4 + n. Example: 2 types put LIMIT at 6.
    _argIndex = 4 + _inputSize;
    _internalQuery$.bindLong(_argIndex, limit);
    // OFFSET is the final placeholder, at 5 + n.
    _argIndex = 4 + _inputSize + 1;
    _internalQuery$.bindLong(_argIndex, offset);
    final CancellationSignal _cancellationSignal = new CancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<MessageBean>>() {
      @Override
      public List<MessageBean> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _internalQuery$, false);
        try {
          final int _cursorIndexOfChatType = CursorUtil.getColumnIndexOrThrow(_cursor, "chatType");
          final int _cursorIndexOfPeerId = CursorUtil.getColumnIndexOrThrow(_cursor, "peerId");
          final int _cursorIndexOfMessageId = CursorUtil.getColumnIndexOrThrow(_cursor, "messageId");
          final int _cursorIndexOfNonce = CursorUtil.getColumnIndexOrThrow(_cursor, "nonce");
          final int _cursorIndexOfSeq = CursorUtil.getColumnIndexOrThrow(_cursor, "seq");
          final int _cursorIndexOfMessageType = CursorUtil.getColumnIndexOrThrow(_cursor, "messageType");
          final int _cursorIndexOfSenderId = CursorUtil.getColumnIndexOrThrow(_cursor, "senderId");
          final int _cursorIndexOfSenderName = CursorUtil.getColumnIndexOrThrow(_cursor, "senderName");
          final int _cursorIndexOfSenderEncryptMd5 = CursorUtil.getColumnIndexOrThrow(_cursor, "senderEncryptMd5");
          final int _cursorIndexOfReceiverId = CursorUtil.getColumnIndexOrThrow(_cursor, "receiverId");
          final int _cursorIndexOfReceiverName = CursorUtil.getColumnIndexOrThrow(_cursor, "receiverName");
          final int _cursorIndexOfReceiverEncryptMd5 = CursorUtil.getColumnIndexOrThrow(_cursor, "receiverEncryptMd5");
          final int _cursorIndexOfContent = CursorUtil.getColumnIndexOrThrow(_cursor, "content");
          final int _cursorIndexOfCiteMessageId = CursorUtil.getColumnIndexOrThrow(_cursor, "citeMessageId");
          final int _cursorIndexOfTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "timestamp");
          final int _cursorIndexOfExJson = CursorUtil.getColumnIndexOrThrow(_cursor, "exJson");
          final int _cursorIndexOfExpireTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "expireTimestamp");
          final int _cursorIndexOfSenderType = CursorUtil.getColumnIndexOrThrow(_cursor, "senderType");
          final int _cursorIndexOfAtUserIds = CursorUtil.getColumnIndexOrThrow(_cursor, "atUserIds");
          final int _cursorIndexOfRecvIds = CursorUtil.getColumnIndexOrThrow(_cursor, "recvIds");
          final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
          final int _cursorIndexOfDel = CursorUtil.getColumnIndexOrThrow(_cursor, "del");
          final int _cursorIndexOfSenderAvatar = CursorUtil.getColumnIndexOrThrow(_cursor, "senderAvatar");
          final int _cursorIndexOfPermissionType = CursorUtil.getColumnIndexOrThrow(_cursor, "permissionType");
          final int _cursorIndexOfShowTime = CursorUtil.getColumnIndexOrThrow(_cursor, "showTime");
          final List<MessageBean> _result = new ArrayList<MessageBean>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final MessageBean _item_1;
            final int _tmpChatType;
            _tmpChatType = _cursor.getInt(_cursorIndexOfChatType);
            final long _tmpPeerId;
            _tmpPeerId = _cursor.getLong(_cursorIndexOfPeerId);
            final long _tmpMessageId;
            _tmpMessageId = _cursor.getLong(_cursorIndexOfMessageId);
            final long _tmpNonce;
            _tmpNonce = _cursor.getLong(_cursorIndexOfNonce);
            final long _tmpSeq;
            _tmpSeq = _cursor.getLong(_cursorIndexOfSeq);
            final int _tmpMessageType;
            _tmpMessageType = _cursor.getInt(_cursorIndexOfMessageType);
            final long _tmpSenderId;
            _tmpSenderId = _cursor.getLong(_cursorIndexOfSenderId);
            final String _tmpSenderName;
            _tmpSenderName = _cursor.getString(_cursorIndexOfSenderName);
            final String _tmpSenderEncryptMd5;
            _tmpSenderEncryptMd5 = _cursor.getString(_cursorIndexOfSenderEncryptMd5);
            final long _tmpReceiverId;
            _tmpReceiverId = _cursor.getLong(_cursorIndexOfReceiverId);
            final String _tmpReceiverName;
            _tmpReceiverName = _cursor.getString(_cursorIndexOfReceiverName);
            final String _tmpReceiverEncryptMd5;
            _tmpReceiverEncryptMd5 = _cursor.getString(_cursorIndexOfReceiverEncryptMd5);
            final String _tmpContent;
            _tmpContent = _cursor.getString(_cursorIndexOfContent);
            final long _tmpCiteMessageId;
            _tmpCiteMessageId = _cursor.getLong(_cursorIndexOfCiteMessageId);
            final long _tmpTimestamp;
            _tmpTimestamp = _cursor.getLong(_cursorIndexOfTimestamp);
            final String _tmpExJson;
            _tmpExJson = _cursor.getString(_cursorIndexOfExJson);
            final long _tmpExpireTimestamp;
            _tmpExpireTimestamp = _cursor.getLong(_cursorIndexOfExpireTimestamp);
            final int _tmpSenderType;
            _tmpSenderType = _cursor.getInt(_cursorIndexOfSenderType);
            final String _tmpAtUserIds;
            _tmpAtUserIds = _cursor.getString(_cursorIndexOfAtUserIds);
            final List<Long> _tmpRecvIds;
            final String _tmp;
            _tmp = _cursor.getString(_cursorIndexOfRecvIds);
            _tmpRecvIds = __longListConverters.jsonToList(_tmp);
            final int _tmpStatus;
            _tmpStatus = _cursor.getInt(_cursorIndexOfStatus);
            final int _tmpDel;
            _tmpDel = _cursor.getInt(_cursorIndexOfDel);
            final String _tmpSenderAvatar;
            _tmpSenderAvatar = _cursor.getString(_cursorIndexOfSenderAvatar);
            final Integer _tmpPermissionType;
            if (_cursor.isNull(_cursorIndexOfPermissionType)) {
              _tmpPermissionType = null;
            } else {
              _tmpPermissionType = _cursor.getInt(_cursorIndexOfPermissionType);
            }
            final boolean _tmpShowTime;
            final int _tmp_1;
            _tmp_1 = _cursor.getInt(_cursorIndexOfShowTime);
            _tmpShowTime = _tmp_1 != 0;
            _item_1 = new MessageBean(_tmpChatType,_tmpPeerId,_tmpMessageId,_tmpNonce,_tmpSeq,_tmpMessageType,_tmpSenderId,_tmpSenderName,_tmpSenderEncryptMd5,_tmpReceiverId,_tmpReceiverName,_tmpReceiverEncryptMd5,_tmpContent,_tmpCiteMessageId,_tmpTimestamp,_tmpExJson,_tmpExpireTimestamp,_tmpSenderType,_tmpAtUserIds,_tmpRecvIds,_tmpStatus,_tmpDel,_tmpSenderAvatar,_tmpPermissionType,_tmpShowTime);
            _result.add(_item_1);
          }
          return _result;
        } finally {
          _cursor.close();
          _internalQuery$.release();
        }
      }
    }, $completion);
  }

  // Returns every visible message with the given status across all chats, oldest first. There is
  // no chat filter and no LIMIT, so the size of the result depends only on how many rows carry
  // that status.
  @Override
  public Object getMessagesByStatus(final int status,
      final Continuation<? super List<MessageBean>> $completion) {
    // Ascending timestamp order means a caller walking the list handles older messages before
    // newer ones.
    final RoomSQLiteQuery _internalQuery$ = RoomSQLiteQuery.acquire("\n"
            + "        SELECT * FROM messages\n"
            + "        WHERE status = ? AND del = 0\n"
            + "        ORDER BY timestamp ASC\n"
            + "    ", 1);
    int _argIndex = 1;
    _internalQuery$.bindLong(_argIndex, status);
    final CancellationSignal _cancellationSignal = new CancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<MessageBean>>() {
      @Override
      public List<MessageBean> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _internalQuery$, false);
        try {
          final int _cursorIndexOfChatType = CursorUtil.getColumnIndexOrThrow(_cursor, "chatType");
          final int _cursorIndexOfPeerId = CursorUtil.getColumnIndexOrThrow(_cursor, "peerId");
          final int _cursorIndexOfMessageId = CursorUtil.getColumnIndexOrThrow(_cursor, "messageId");
          final int _cursorIndexOfNonce = CursorUtil.getColumnIndexOrThrow(_cursor, "nonce");
          final int _cursorIndexOfSeq = CursorUtil.getColumnIndexOrThrow(_cursor, "seq");
          final int _cursorIndexOfMessageType = CursorUtil.getColumnIndexOrThrow(_cursor, "messageType");
          final int _cursorIndexOfSenderId = CursorUtil.getColumnIndexOrThrow(_cursor, "senderId");
          final int _cursorIndexOfSenderName = CursorUtil.getColumnIndexOrThrow(_cursor, "senderName");
          final int _cursorIndexOfSenderEncryptMd5 = CursorUtil.getColumnIndexOrThrow(_cursor, "senderEncryptMd5");
          final int _cursorIndexOfReceiverId = CursorUtil.getColumnIndexOrThrow(_cursor, "receiverId");
          final int _cursorIndexOfReceiverName = CursorUtil.getColumnIndexOrThrow(_cursor, "receiverName");
          final int _cursorIndexOfReceiverEncryptMd5 = CursorUtil.getColumnIndexOrThrow(_cursor, "receiverEncryptMd5");
          final int _cursorIndexOfContent = CursorUtil.getColumnIndexOrThrow(_cursor, "content");
          final int _cursorIndexOfCiteMessageId = CursorUtil.getColumnIndexOrThrow(_cursor, "citeMessageId");
          final int _cursorIndexOfTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "timestamp");
          final int _cursorIndexOfExJson = CursorUtil.getColumnIndexOrThrow(_cursor, "exJson");
          final int _cursorIndexOfExpireTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "expireTimestamp");
          final int _cursorIndexOfSenderType = CursorUtil.getColumnIndexOrThrow(_cursor, "senderType");
          final int _cursorIndexOfAtUserIds = CursorUtil.getColumnIndexOrThrow(_cursor, "atUserIds");
          final int _cursorIndexOfRecvIds = CursorUtil.getColumnIndexOrThrow(_cursor, "recvIds");
          final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
          final int _cursorIndexOfDel = CursorUtil.getColumnIndexOrThrow(_cursor, "del");
          final int _cursorIndexOfSenderAvatar = CursorUtil.getColumnIndexOrThrow(_cursor, "senderAvatar");
          final int _cursorIndexOfPermissionType = CursorUtil.getColumnIndexOrThrow(_cursor, "permissionType");
          final int _cursorIndexOfShowTime = CursorUtil.getColumnIndexOrThrow(_cursor, "showTime");
          final List<MessageBean> _result = new ArrayList<MessageBean>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final MessageBean _item;
            final int _tmpChatType;
            _tmpChatType = _cursor.getInt(_cursorIndexOfChatType);
            final long _tmpPeerId;
            _tmpPeerId = _cursor.getLong(_cursorIndexOfPeerId);
            final long _tmpMessageId;
            _tmpMessageId = _cursor.getLong(_cursorIndexOfMessageId);
            final long _tmpNonce;
            _tmpNonce = _cursor.getLong(_cursorIndexOfNonce);
            final long _tmpSeq;
            _tmpSeq = _cursor.getLong(_cursorIndexOfSeq);
            final int _tmpMessageType;
            _tmpMessageType = _cursor.getInt(_cursorIndexOfMessageType);
            final long _tmpSenderId;
            _tmpSenderId = _cursor.getLong(_cursorIndexOfSenderId);
            final String _tmpSenderName;
            _tmpSenderName = _cursor.getString(_cursorIndexOfSenderName);
            final String _tmpSenderEncryptMd5;
            _tmpSenderEncryptMd5 = _cursor.getString(_cursorIndexOfSenderEncryptMd5);
            final long _tmpReceiverId;
            _tmpReceiverId = _cursor.getLong(_cursorIndexOfReceiverId);
            final String _tmpReceiverName;
            _tmpReceiverName = _cursor.getString(_cursorIndexOfReceiverName);
            final String _tmpReceiverEncryptMd5;
            _tmpReceiverEncryptMd5 = _cursor.getString(_cursorIndexOfReceiverEncryptMd5);
            final String _tmpContent;
            _tmpContent = _cursor.getString(_cursorIndexOfContent);
            final long _tmpCiteMessageId;
            _tmpCiteMessageId = _cursor.getLong(_cursorIndexOfCiteMessageId);
            final long _tmpTimestamp;
            _tmpTimestamp = _cursor.getLong(_cursorIndexOfTimestamp);
            final String _tmpExJson;
            _tmpExJson = _cursor.getString(_cursorIndexOfExJson);
            final long _tmpExpireTimestamp;
            _tmpExpireTimestamp = _cursor.getLong(_cursorIndexOfExpireTimestamp);
            final int _tmpSenderType;
            _tmpSenderType = _cursor.getInt(_cursorIndexOfSenderType);
            final String _tmpAtUserIds;
            _tmpAtUserIds = _cursor.getString(_cursorIndexOfAtUserIds);
            final List<Long> _tmpRecvIds;
            final String _tmp;
            _tmp = _cursor.getString(_cursorIndexOfRecvIds);
            _tmpRecvIds = __longListConverters.jsonToList(_tmp);
            final int _tmpStatus;
            _tmpStatus = _cursor.getInt(_cursorIndexOfStatus);
            final int _tmpDel;
            _tmpDel = _cursor.getInt(_cursorIndexOfDel);
            final String _tmpSenderAvatar;
            _tmpSenderAvatar = _cursor.getString(_cursorIndexOfSenderAvatar);
            final Integer _tmpPermissionType;
            if (_cursor.isNull(_cursorIndexOfPermissionType)) {
              _tmpPermissionType = null;
            } else {
              _tmpPermissionType = _cursor.getInt(_cursorIndexOfPermissionType);
            }
            final boolean _tmpShowTime;
            final int _tmp_1;
            _tmp_1 = _cursor.getInt(_cursorIndexOfShowTime);
            _tmpShowTime = _tmp_1 != 0;
            _item = new MessageBean(_tmpChatType,_tmpPeerId,_tmpMessageId,_tmpNonce,_tmpSeq,_tmpMessageType,_tmpSenderId,_tmpSenderName,_tmpSenderEncryptMd5,_tmpReceiverId,_tmpReceiverName,_tmpReceiverEncryptMd5,_tmpContent,_tmpCiteMessageId,_tmpTimestamp,_tmpExJson,_tmpExpireTimestamp,_tmpSenderType,_tmpAtUserIds,_tmpRecvIds,_tmpStatus,_tmpDel,_tmpSenderAvatar,_tmpPermissionType,_tmpShowTime);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
          _internalQuery$.release();
        }
      }
    }, $completion);
  }

  // Maps the current cursor row to a MessageBean without requiring every column to be present.
  // Each column missing from the cursor gets a default instead of raising an error: 0 for numbers,
  // null for text, the recvIds list and permissionType, and false for showTime. The cursor must
  // already be positioned on a row.
  private MessageBean __entityCursorConverter_comImYxtCommonNetworkEntityMessageBean(
      final Cursor cursor) {
    final MessageBean _entity;
    // getColumnIndex returns -1 for an absent column instead of throwing, and each -1 check below
    // turns that into a default value.
    final int _cursorIndexOfChatType = CursorUtil.getColumnIndex(cursor, "chatType");
    final int _cursorIndexOfPeerId = CursorUtil.getColumnIndex(cursor, "peerId");
    final int _cursorIndexOfMessageId = CursorUtil.getColumnIndex(cursor, "messageId");
    final int _cursorIndexOfNonce = CursorUtil.getColumnIndex(cursor, "nonce");
    final int _cursorIndexOfSeq = CursorUtil.getColumnIndex(cursor, "seq");
    final int _cursorIndexOfMessageType = CursorUtil.getColumnIndex(cursor, "messageType");
    final int _cursorIndexOfSenderId = CursorUtil.getColumnIndex(cursor, "senderId");
    final int _cursorIndexOfSenderName = CursorUtil.getColumnIndex(cursor, "senderName");
    final int _cursorIndexOfSenderEncryptMd5 = CursorUtil.getColumnIndex(cursor, "senderEncryptMd5");
    final int _cursorIndexOfReceiverId = CursorUtil.getColumnIndex(cursor, "receiverId");
    final int _cursorIndexOfReceiverName = CursorUtil.getColumnIndex(cursor, "receiverName");
    final int _cursorIndexOfReceiverEncryptMd5 = CursorUtil.getColumnIndex(cursor, "receiverEncryptMd5");
    final int _cursorIndexOfContent = CursorUtil.getColumnIndex(cursor, "content");
    final int _cursorIndexOfCiteMessageId = CursorUtil.getColumnIndex(cursor, "citeMessageId");
    final int _cursorIndexOfTimestamp = CursorUtil.getColumnIndex(cursor, "timestamp");
    final int _cursorIndexOfExJson = CursorUtil.getColumnIndex(cursor, "exJson");
    final int _cursorIndexOfExpireTimestamp = CursorUtil.getColumnIndex(cursor, "expireTimestamp");
    final int _cursorIndexOfSenderType = CursorUtil.getColumnIndex(cursor, "senderType");
    final int _cursorIndexOfAtUserIds = CursorUtil.getColumnIndex(cursor, "atUserIds");
    final int _cursorIndexOfRecvIds = CursorUtil.getColumnIndex(cursor, "recvIds");
    final int _cursorIndexOfStatus = CursorUtil.getColumnIndex(cursor, "status");
    final int _cursorIndexOfDel = CursorUtil.getColumnIndex(cursor, "del");
    final int _cursorIndexOfSenderAvatar = CursorUtil.getColumnIndex(cursor, "senderAvatar");
    final int _cursorIndexOfPermissionType = CursorUtil.getColumnIndex(cursor, "permissionType");
    final int _cursorIndexOfShowTime = CursorUtil.getColumnIndex(cursor, "showTime");
    final int _tmpChatType;
    // A missing chatType reads as 0, so a bean from a partial query cannot be told apart from one
    // that really stores 0 in that column.
    if (_cursorIndexOfChatType == -1) {
      _tmpChatType = 0;
    } else {
      _tmpChatType = cursor.getInt(_cursorIndexOfChatType);
    }
    final long _tmpPeerId;
    if (_cursorIndexOfPeerId == -1) {
      _tmpPeerId = 0;
    } else {
      _tmpPeerId = cursor.getLong(_cursorIndexOfPeerId);
    }
    final long _tmpMessageId;
    if (_cursorIndexOfMessageId == -1) {
      _tmpMessageId = 0;
    } else {
      _tmpMessageId = cursor.getLong(_cursorIndexOfMessageId);
    }
    final long _tmpNonce;
    if (_cursorIndexOfNonce == -1) {
      _tmpNonce = 0;
    } else {
      _tmpNonce = cursor.getLong(_cursorIndexOfNonce);
    }
    final long _tmpSeq;
    if (_cursorIndexOfSeq == -1) {
      _tmpSeq = 0;
    } else {
      _tmpSeq = cursor.getLong(_cursorIndexOfSeq);
    }
    final int _tmpMessageType;
    if (_cursorIndexOfMessageType == -1) {
      _tmpMessageType = 0;
    } else {
      _tmpMessageType = cursor.getInt(_cursorIndexOfMessageType);
    }
    final long _tmpSenderId;
    if (_cursorIndexOfSenderId == -1) {
      _tmpSenderId = 0;
    } else {
      _tmpSenderId = cursor.getLong(_cursorIndexOfSenderId);
    }
    final String _tmpSenderName;
    // A missing text column yields null, while a present column holding SQL NULL also yields null
    // through getString.
    if (_cursorIndexOfSenderName == -1) {
      _tmpSenderName = null;
    } else {
      _tmpSenderName = cursor.getString(_cursorIndexOfSenderName);
    }
    final String _tmpSenderEncryptMd5;
    if (_cursorIndexOfSenderEncryptMd5 == -1) {
      _tmpSenderEncryptMd5 = null;
    } else {
      _tmpSenderEncryptMd5 = cursor.getString(_cursorIndexOfSenderEncryptMd5);
    }
    final long _tmpReceiverId;
    if (_cursorIndexOfReceiverId == -1) {
      _tmpReceiverId = 0;
    } else {
      _tmpReceiverId = cursor.getLong(_cursorIndexOfReceiverId);
    }
    final String _tmpReceiverName;
    if (_cursorIndexOfReceiverName == -1) {
      _tmpReceiverName = null;
    } else {
      _tmpReceiverName = cursor.getString(_cursorIndexOfReceiverName);
    }
    final String _tmpReceiverEncryptMd5;
    if (_cursorIndexOfReceiverEncryptMd5 == -1) {
      _tmpReceiverEncryptMd5 = null;
    } else {
      _tmpReceiverEncryptMd5 = cursor.getString(_cursorIndexOfReceiverEncryptMd5);
    }
    final String _tmpContent;
    if (_cursorIndexOfContent == -1) {
      _tmpContent = null;
    } else {
      _tmpContent = cursor.getString(_cursorIndexOfContent);
    }
    final long _tmpCiteMessageId;
    if (_cursorIndexOfCiteMessageId == -1) {
      _tmpCiteMessageId = 0;
    } else {
      _tmpCiteMessageId = cursor.getLong(_cursorIndexOfCiteMessageId);
    }
    final long _tmpTimestamp;
    if (_cursorIndexOfTimestamp == -1) {
      _tmpTimestamp = 0;
    } else {
      _tmpTimestamp = cursor.getLong(_cursorIndexOfTimestamp);
    }
    final String _tmpExJson;
    if (_cursorIndexOfExJson == -1) {
      _tmpExJson = null;
    } else {
      _tmpExJson = cursor.getString(_cursorIndexOfExJson);
    }
    final long _tmpExpireTimestamp;
    if (_cursorIndexOfExpireTimestamp == -1) {
      _tmpExpireTimestamp = 0;
    } else {
      _tmpExpireTimestamp = cursor.getLong(_cursorIndexOfExpireTimestamp);
    }
    final int _tmpSenderType;
    if (_cursorIndexOfSenderType == -1) {
      _tmpSenderType = 0;
    } else {
      _tmpSenderType = cursor.getInt(_cursorIndexOfSenderType);
    }
    final String _tmpAtUserIds;
    if (_cursorIndexOfAtUserIds == -1) {
      _tmpAtUserIds = null;
    } else {
      _tmpAtUserIds = cursor.getString(_cursorIndexOfAtUserIds);
    }
    final List<Long> _tmpRecvIds;
    // When recvIds is absent from the cursor the list is null and the converter is not called at
    // all.
    if (_cursorIndexOfRecvIds == -1) {
      _tmpRecvIds = null;
    } else {
      final String _tmp;
      _tmp = cursor.getString(_cursorIndexOfRecvIds);
      _tmpRecvIds = __longListConverters.jsonToList(_tmp);
    }
    final int _tmpStatus;
    if (_cursorIndexOfStatus == -1) {
      _tmpStatus = 0;
    } else {
      _tmpStatus = cursor.getInt(_cursorIndexOfStatus);
    }
    final int _tmpDel;
    if (_cursorIndexOfDel == -1) {
      _tmpDel = 0;
    } else {
      _tmpDel = cursor.getInt(_cursorIndexOfDel);
    }
    final String _tmpSenderAvatar;
    if (_cursorIndexOfSenderAvatar == -1) {
      _tmpSenderAvatar = null;
    } else {
      _tmpSenderAvatar = cursor.getString(_cursorIndexOfSenderAvatar);
    }
    final Integer _tmpPermissionType;
    // Two separate tests: an absent column and a present column holding SQL NULL both give null,
    // and only a stored number becomes an Integer.
    if (_cursorIndexOfPermissionType == -1) {
      _tmpPermissionType = null;
    } else {
      // isNull comes before getInt because getInt would report SQL NULL as 0.
      if (cursor.isNull(_cursorIndexOfPermissionType)) {
        _tmpPermissionType = null;
      } else {
        _tmpPermissionType = cursor.getInt(_cursorIndexOfPermissionType);
      }
    }
    final boolean _tmpShowTime;
    // An absent showTime column defaults to false, the same value a stored 0 would produce.
    if (_cursorIndexOfShowTime == -1) {
      _tmpShowTime = false;
    } else {
      final int _tmp;
      _tmp = cursor.getInt(_cursorIndexOfShowTime);
      _tmpShowTime = _tmp != 0;
    }
    // Same constructor argument order as the fixed-column readers, so the bean comes out the same
    // whichever path built it.
    _entity = new MessageBean(_tmpChatType,_tmpPeerId,_tmpMessageId,_tmpNonce,_tmpSeq,_tmpMessageType,_tmpSenderId,_tmpSenderName,_tmpSenderEncryptMd5,_tmpReceiverId,_tmpReceiverName,_tmpReceiverEncryptMd5,_tmpContent,_tmpCiteMessageId,_tmpTimestamp,_tmpExJson,_tmpExpireTimestamp,_tmpSenderType,_tmpAtUserIds,_tmpRecvIds,_tmpStatus,_tmpDel,_tmpSenderAvatar,_tmpPermissionType,_tmpShowTime);
    return _entity;
  }

  // Reports the converter classes that must be provided from outside for this DAO. The list is
  // empty because LongListConverters is instantiated directly in a field of this class.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
