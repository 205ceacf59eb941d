/*
 * Stores and lists recent search entries in the recent_search table through Room, using Kotlin
 * coroutine entry points. Each method passes a Callable and the caller's Continuation to
 * CoroutinesRoom.execute, which runs the work and delivers the result to the suspended caller.
 * Inserts skip conflicting rows, the read returns every entry ordered by timestamp, and delete
 * clears the table. Converters turns each Instant timestamp into a string when writing and back
 * into an Instant when reading.
 */
package com.evtelio.android.db;

import android.database.Cursor;
import android.os.CancellationSignal;

import com.evtelio.android.model.RecentSearch;

import androidx.room.CoroutinesRoom;
import androidx.room.util.CursorUtil;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import org.threeten.bp.Instant;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.DBUtil;

import androidx.sqlite.db.SupportSQLiteStatement;

@SuppressWarnings({"unchecked", "deprecation"})
public final class RecentSearchDao_Impl implements RecentSearchDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<RecentSearch> __insertionAdapterOfRecentSearch;

  private final SharedSQLiteStatement __preparedStmtOfDelete;

  private final Converters __converters = new Converters();

  public RecentSearchDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfRecentSearch = new EntityInsertionAdapter<RecentSearch>(__db) {
      @Override
      public String createQuery() {
        // OR IGNORE leaves an existing conflicting row untouched, so inserting one neither fails
        // nor overwrites the stored timestamp.
        return "INSERT OR IGNORE INTO `recent_search` (`query`,`timestamp`) VALUES (?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, RecentSearch value) {
        if (value.getQuery() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getQuery());
        }
        final String _tmp;
        // The Instant is stored in the string form the converter produces, and the same converter
        // reads it back in get.
        _tmp = __converters.fromInstant(value.getTimestamp());
        if (_tmp == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, _tmp);
        }
      }
    };
    this.__preparedStmtOfDelete = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM recent_search";
        return _query;
      }
    };
  }

  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  @Override
  public Object insert(final RecentSearch[] values, Continuation<? super List<Long>> continuation) {
    // The true flag marks the work as transactional, and all values are inserted together, so a
    // failure rolls back the whole batch.
    return CoroutinesRoom.execute(__db, true, new Callable<List<Long>>() {
      @Override
      public List<Long> call() throws Exception {
        __db.beginTransaction();
        try {
          final List<Long> _result = __insertionAdapterOfRecentSearch.insertAndReturnIdsList(values);
          __db.setTransactionSuccessful();
          return _result;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  @Override
  public Object get(Continuation<? super List<RecentSearch>> continuation) {
    try {
      int lazyStart = 0;
      // The statement runs only once, so call releases it in its finally block after the cursor
      // closes.
      final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM recent_search ORDER BY timestamp", 0);
      // The signal lets Room cancel the running query if the calling coroutine is cancelled.
      final CancellationSignal signal = new CancellationSignal();
      final RoomDatabase database = __db;
      final Callable callable = new Callable<List<RecentSearch>>() {
        @Override
        public List<RecentSearch> call() throws Exception {
          final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
          try {
            final int _cursorIndexOfQuery = CursorUtil.getColumnIndexOrThrow(_cursor, "query");
            final int _cursorIndexOfTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "timestamp");
            final List<RecentSearch> _result = new ArrayList<RecentSearch>(_cursor.getCount());
            while(_cursor.moveToNext()) {
              final RecentSearch _item;
              final String _tmpQuery;
              if (_cursor.isNull(_cursorIndexOfQuery)) {
                _tmpQuery = null;
              } else {
                _tmpQuery = _cursor.getString(_cursorIndexOfQuery);
              }
              final Instant _tmpTimestamp;
              final String _tmp;
              if (_cursor.isNull(_cursorIndexOfTimestamp)) {
                _tmp = null;
              } else {
                _tmp = _cursor.getString(_cursorIndexOfTimestamp);
              }
              _tmpTimestamp = __converters.toInstant(_tmp);
              _item = new RecentSearch(_tmpQuery,_tmpTimestamp);
              _result.add(_item);
            }
            return _result;
          } finally {
            _cursor.close();
            _statement.release();
          }
        }
      };
      // The false flag means no transaction is opened for this read.
      return CoroutinesRoom.execute(database, false, signal, callable, continuation);
    } catch (Throwable error) {
      // Rethrows the caught throwable unchanged. The throw keyword is there only because the
      // compiler cannot see that sneakyThrow never returns.
      throw sneakyThrow(error);
    }
  }

  @Override
  public Object delete(Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        // The statement is acquired and released inside call, so it goes back after the
        // transaction ends, even on failure.
        final SupportSQLiteStatement _stmt = __preparedStmtOfDelete.acquire();
        __db.beginTransaction();
        try {
          _stmt.executeUpdateDelete();
          __db.setTransactionSuccessful();
          // Unit.INSTANCE is the value a Kotlin suspend function that returns Unit must produce.
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
          __preparedStmtOfDelete.release(_stmt);
        }
      }
    }, continuation);
  }

  // Rethrows any throwable without having to declare it.
  private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
    // The cast to T is erased at run time, so a checked exception passes through without being
    // wrapped or declared.
    throw (T) thrown;
  }
}
