/*
 * Stores and reads emblem configuration rows in the emblem_config table through Room. Each row
 * holds an Emblem slug, a name, a small image Uri and a display value, and the slug, Uri and
 * display set pass through one Converters instance on the way in and on the way out. Writes run in
 * transactions on the calling thread. The two reads return LiveData whose query reruns whenever
 * emblem_config changes, and the location read filters rows with a bitwise AND on the display
 * column.
 */
package com.evtelio.android.db;

import android.database.Cursor;
import android.net.Uri;

import androidx.lifecycle.LiveData;

import com.evtelio.android.model.Emblem;
import com.evtelio.android.model.EmblemConfig;

import androidx.room.util.CursorUtil;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Set;
import java.util.concurrent.Callable;

import androidx.room.RoomDatabase;
import androidx.room.EntityInsertionAdapter;
import androidx.room.SharedSQLiteStatement;
import androidx.room.RoomSQLiteQuery;

import androidx.room.util.DBUtil;

import androidx.sqlite.db.SupportSQLiteStatement;

@SuppressWarnings({"unchecked", "deprecation"})
public final class EmblemConfigDao_Impl implements EmblemConfigDao {
  private final RoomDatabase __db;

  // Binds EmblemConfig fields to the four placeholders of an INSERT OR REPLACE, so a row that
  // clashes with an existing key overwrites it instead of failing.
  private final EntityInsertionAdapter<EmblemConfig> __insertionAdapterOfEmblemConfig;

  // The DELETE statement is shared, so each use must acquire it and then release it.
  private final SharedSQLiteStatement __preparedStmtOfDelete;

  // The same Converters instance is used for binding and for reading, which keeps the stored forms
  // of slug, Uri and display set consistent both ways.
  private final Converters __converters = new Converters();

  public EmblemConfigDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfEmblemConfig = new EntityInsertionAdapter<EmblemConfig>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `emblem_config` (`slug`,`name`,`small_url`,`display`) VALUES (?,?,?,?)";
      }

      // Placeholders are 1-based and follow the column order of the INSERT, and a null value is
      // bound as SQL NULL rather than as a string.
      @Override
      public void bind(SupportSQLiteStatement stmt, EmblemConfig value) {
        final String _tmp;
        _tmp = __converters.fromEmblem(value.getSlug());
        if (_tmp == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, _tmp);
        }
        if (value.getName() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getName());
        }
        final String _tmp_1;
        _tmp_1 = __converters.fromUri(value.getSmallUrl());
        if (_tmp_1 == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, _tmp_1);
        }
        // The display set becomes a primitive int, so it is bound without a null check.
        final int _tmp_2;
        _tmp_2 = __converters.fromLocations(value.getDisplay());
        stmt.bindLong(4, _tmp_2);
      }
    };
    this.__preparedStmtOfDelete = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM emblem_config";
        return _query;
      }
    };
  }

  // Returns an empty list because __converters is built here directly, so no converter has to be
  // supplied from outside.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  @Override
  public List<Long> insert(final List<EmblemConfig> emblems) {
    // Blocks the caller and inserts every element in one transaction, returning the row ids in
    // list order. If any insert throws, endTransaction runs without setTransactionSuccessful and
    // all the inserts roll back.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      final List<Long> _result = __insertionAdapterOfEmblemConfig.insertAndReturnIdsList(emblems);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  // Runs the interface's default replace logic inside a single transaction.
  @Override
  public List<Long> replace(final List<EmblemConfig> emblems) {
    __db.beginTransaction();
    try {
      // DefaultImpls.replace receives this DAO, so any calls it makes on it join this outer
      // transaction and commit or roll back together.
      final List<Long> _result = EmblemConfigDao.DefaultImpls.replace(this, emblems);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete() {
    __db.assertNotSuspendingTransaction();
    // The statement is acquired before the transaction and released in the finally after
    // endTransaction, so it is returned even when the delete throws.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDelete.acquire();
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDelete.release(_stmt);
    }
  }

  @Override
  public LiveData<List<EmblemConfig>> get() {
    // The query is acquired once and reused on every rerun, which is why it is released in
    // finalize rather than at the end of call.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM emblem_config", 0);
    // The false flag runs the query outside a transaction, and the tracker reruns call whenever a
    // write invalidates emblem_config.
    return __db.getInvalidationTracker().createLiveData(new String[] {"emblem_config"}, false, new Callable<List<EmblemConfig>>() {
      @Override
      public void finalize() {
        _statement.release();
      }

      @Override
      public List<EmblemConfig> call() {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfSlug = CursorUtil.getColumnIndexOrThrow(_cursor, "slug");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfSmallUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "small_url");
          final int _cursorIndexOfDisplay = CursorUtil.getColumnIndexOrThrow(_cursor, "display");
          final List<EmblemConfig> _result = new ArrayList<EmblemConfig>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final EmblemConfig _item;
            final Emblem _tmpSlug;
            final String _tmp;
            // A NULL column gives null, and the converter then turns either null or the string
            // into the model type.
            if (_cursor.isNull(_cursorIndexOfSlug)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getString(_cursorIndexOfSlug);
            }
            _tmpSlug = __converters.toEmblem(_tmp);
            final String _tmpName;
            if (_cursor.isNull(_cursorIndexOfName)) {
              _tmpName = null;
            } else {
              _tmpName = _cursor.getString(_cursorIndexOfName);
            }
            final Uri _tmpSmallUrl;
            final String _tmp_1;
            if (_cursor.isNull(_cursorIndexOfSmallUrl)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getString(_cursorIndexOfSmallUrl);
            }
            _tmpSmallUrl = __converters.toUri(_tmp_1);
            final Set<EmblemConfig.Location> _tmpDisplay;
            final int _tmp_2;
            // The display column is read as an int and converted back into a set of locations.
            _tmp_2 = _cursor.getInt(_cursorIndexOfDisplay);
            _tmpDisplay = __converters.toLocations(_tmp_2);
            _item = new EmblemConfig(_tmpSlug,_tmpName,_tmpSmallUrl,_tmpDisplay);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }
    });
  }

  @Override
  public LiveData<List<EmblemConfig>> get(final EmblemConfig.Location location) {
    // Both placeholders get the same value, so a row matches only when its display has every bit
    // of that value set. For example, with 2, a display of 6 matches because 6 & 2 = 2, and 5 does
    // not because 5 & 2 = 0.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM emblem_config WHERE (display & ?) = ?", 2);
    int _argIndex = 1;
    final int _tmp = __converters.fromLocation(location);
    _statement.bindLong(_argIndex, _tmp);
    _argIndex = 2;
    final int _tmp_1 = __converters.fromLocation(location);
    _statement.bindLong(_argIndex, _tmp_1);
    return __db.getInvalidationTracker().createLiveData(new String[] {"emblem_config"}, false, new Callable<List<EmblemConfig>>() {
      @Override
      public void finalize() {
        _statement.release();
      }

      @Override
      public List<EmblemConfig> call() {
        // Rows map exactly as in the unfiltered get; only the bound statement differs.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfSlug = CursorUtil.getColumnIndexOrThrow(_cursor, "slug");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfSmallUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "small_url");
          final int _cursorIndexOfDisplay = CursorUtil.getColumnIndexOrThrow(_cursor, "display");
          final List<EmblemConfig> _result = new ArrayList<EmblemConfig>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final EmblemConfig _item;
            final Emblem _tmpSlug;
            final String _tmp_2;
            if (_cursor.isNull(_cursorIndexOfSlug)) {
              _tmp_2 = null;
            } else {
              _tmp_2 = _cursor.getString(_cursorIndexOfSlug);
            }
            _tmpSlug = __converters.toEmblem(_tmp_2);
            final String _tmpName;
            if (_cursor.isNull(_cursorIndexOfName)) {
              _tmpName = null;
            } else {
              _tmpName = _cursor.getString(_cursorIndexOfName);
            }
            final Uri _tmpSmallUrl;
            final String _tmp_3;
            if (_cursor.isNull(_cursorIndexOfSmallUrl)) {
              _tmp_3 = null;
            } else {
              _tmp_3 = _cursor.getString(_cursorIndexOfSmallUrl);
            }
            _tmpSmallUrl = __converters.toUri(_tmp_3);
            final Set<EmblemConfig.Location> _tmpDisplay;
            final int _tmp_4;
            _tmp_4 = _cursor.getInt(_cursorIndexOfDisplay);
            _tmpDisplay = __converters.toLocations(_tmp_4);
            _item = new EmblemConfig(_tmpSlug,_tmpName,_tmpSmallUrl,_tmpDisplay);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }
    });
  }
}
