/*
 * Reads and writes SortType rows in sort_type_config. Each write runs in its own transaction.
 * insert uses an INSERT OR REPLACE adapter that returns the row ids. replace runs the interface's
 * default replace logic inside one transaction, and delete empties the table with a reusable
 * statement. Each read binds its query once and returns LiveData from the invalidation tracker.
 * Its Callable reruns whenever sort_type_config changes and maps each row back into a SortType:
 * name and slug go to the constructor, then setId and set_isDefault are applied.
 */
package com.evtelio.android.db;

import android.database.Cursor;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.LiveData;

import com.evtelio.android.model.SortType;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;

import androidx.sqlite.db.SupportSQLiteStatement;

import androidx.room.util.CursorUtil;

import androidx.room.util.DBUtil;

@SuppressWarnings({"unchecked", "deprecation"})
public final class SortTypeConfigDao_Impl implements SortTypeConfigDao {
    private final RoomDatabase __db;

    // Compiled once per DAO and reused for every insert call.
    private final EntityInsertionAdapter<SortType> __insertionAdapterOfSortType;

    private final SharedSQLiteStatement __preparedStmtOfDelete;

    public SortTypeConfigDao_Impl(@NonNull final RoomDatabase __db) {
        this.__db = __db;
        this.__insertionAdapterOfSortType = new EntityInsertionAdapter<SortType>(__db) {
            @Override
            @NonNull
            public String createQuery() {
                // nullif(?, 0) turns id 0 into NULL, so AUTOINCREMENT assigns a new id. A SortType
                // with id 3 instead writes row 3, and OR REPLACE overwrites any existing row 3
                // rather than failing.
                return "INSERT OR REPLACE INTO `sort_type_config` (`name`,`slug`,`id`,`is_default`) VALUES (?,?,nullif(?, 0),?)";
            }

            @Override
            public void bind(@NonNull final SupportSQLiteStatement statement,
                    @NonNull final SortType value) {
                // A null name or slug binds NULL, which the NOT NULL columns reject, so the insert
                // fails.
                if (value.getName() == null) {
                    statement.bindNull(1);
                } else {
                    statement.bindString(1, value.getName());
                }
                if (value.getSlug() == null) {
                    statement.bindNull(2);
                } else {
                    statement.bindString(2, value.getSlug());
                }
                // The id is always bound; a value of 0 is turned into NULL by nullif in the SQL.
                statement.bindLong(3, value.getId());
                // is_default is stored as a plain integer; getDefault later matches only rows
                // where it equals 1.
                statement.bindLong(4, value.get_isDefault());
            }
        };
        // One compiled DELETE shared by delete() calls, taken with acquire and handed back with
        // release.
        this.__preparedStmtOfDelete = new SharedSQLiteStatement(__db) {
            @Override
            @NonNull
            public String createQuery() {
                final String _query = "DELETE FROM sort_type_config";
                return _query;
            }
        };
    }

    @Override
    public List<Long> insert(final List<SortType> types) {
        // A blocking insert is not allowed inside a suspending transaction, so this check fails
        // fast instead of risking a deadlock.
        __db.assertNotSuspendingTransaction();
        __db.beginTransaction();
        try {
            // Row ids come back in the same order as the input list; an empty list yields an empty
            // result.
            final List<Long> _result = __insertionAdapterOfSortType.insertAndReturnIdsList(types);
            __db.setTransactionSuccessful();
            return _result;
        } finally {
            __db.endTransaction();
        }
    }

    @Override
    public List<Long> replace(final List<SortType> types) {
        // Whatever calls the interface's default replace makes on this DAO run inside this one
        // transaction, so an exception thrown there rolls all of them back.
        __db.beginTransaction();
        try {
            final List<Long> _result = SortTypeConfigDao.DefaultImpls.replace(this, types);
            __db.setTransactionSuccessful();
            return _result;
        } finally {
            __db.endTransaction();
        }
    }

    @Override
    public void delete() {
        __db.assertNotSuspendingTransaction();
        // The statement is acquired before the transaction and released in finally after it ends,
        // so it goes back to the shared slot even if the delete throws.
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
    public LiveData<SortType> get(final String slug) {
        final String _sql = "SELECT * FROM sort_type_config WHERE slug = ?";
        // The query is pooled and bound once; it is released in the Callable's finalize because
        // the same bound query reruns on every table change.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        int _argIndex = 1;
        // A null slug binds NULL, and slug = NULL is never true in SQL, so the LiveData then
        // always emits null.
        if (slug == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, slug);
        }
        // The tracker reruns call() off the main thread each time sort_type_config changes and
        // posts the new result to observers.
        return __db.getInvalidationTracker().createLiveData(new String[] {"sort_type_config"}, false, new Callable<SortType>() {
            @Override
            @Nullable
            public SortType call() {
                final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
                try {
                    final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
                    final int _cursorIndexOfSlug = CursorUtil.getColumnIndexOrThrow(_cursor, "slug");
                    final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
                    final int _cursorIndexOfIsDefault = CursorUtil.getColumnIndexOrThrow(_cursor, "is_default");
                    final SortType _result;
                    // Only the first row is used; slug is not unique in the schema, so if several
                    // rows share a slug, any one of them may be returned. With no match the result
                    // is null.
                    if (_cursor.moveToFirst()) {
                        final String _tmpName;
                        if (_cursor.isNull(_cursorIndexOfName)) {
                            _tmpName = null;
                        } else {
                            _tmpName = _cursor.getString(_cursorIndexOfName);
                        }
                        final String _tmpSlug;
                        if (_cursor.isNull(_cursorIndexOfSlug)) {
                            _tmpSlug = null;
                        } else {
                            _tmpSlug = _cursor.getString(_cursorIndexOfSlug);
                        }
                        // name and slug go into the constructor, while id and is_default are set
                        // afterwards from their columns.
                        _result = new SortType(_tmpName,_tmpSlug);
                        _result.setId(_cursor.getInt(_cursorIndexOfId));
                        _result.set_isDefault(_cursor.getInt(_cursorIndexOfIsDefault));
                    } else {
                        _result = null;
                    }
                    return _result;
                } finally {
                    _cursor.close();
                }
            }

            @Override
            public void finalize() {
                _statement.release();
            }
        });
    }

    @Override
    public LiveData<SortType> getDefault() {
        // LIMIT 1 returns a single row even if several are flagged as default, and with no ORDER
        // BY, which one is up to SQLite.
        final String _sql = "SELECT * FROM sort_type_config WHERE is_default = 1 LIMIT 1";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
        return __db.getInvalidationTracker().createLiveData(new String[] {"sort_type_config"}, false, new Callable<SortType>() {
            @Override
            @Nullable
            public SortType call() {
                final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
                try {
                    final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
                    final int _cursorIndexOfSlug = CursorUtil.getColumnIndexOrThrow(_cursor, "slug");
                    final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
                    final int _cursorIndexOfIsDefault = CursorUtil.getColumnIndexOrThrow(_cursor, "is_default");
                    final SortType _result;
                    if (_cursor.moveToFirst()) {
                        final String _tmpName;
                        if (_cursor.isNull(_cursorIndexOfName)) {
                            _tmpName = null;
                        } else {
                            _tmpName = _cursor.getString(_cursorIndexOfName);
                        }
                        final String _tmpSlug;
                        if (_cursor.isNull(_cursorIndexOfSlug)) {
                            _tmpSlug = null;
                        } else {
                            _tmpSlug = _cursor.getString(_cursorIndexOfSlug);
                        }
                        _result = new SortType(_tmpName,_tmpSlug);
                        _result.setId(_cursor.getInt(_cursorIndexOfId));
                        _result.set_isDefault(_cursor.getInt(_cursorIndexOfIsDefault));
                    } else {
                        _result = null;
                    }
                    return _result;
                } finally {
                    _cursor.close();
                }
            }

            @Override
            public void finalize() {
                _statement.release();
            }
        });
    }

    @Override
    public LiveData<List<SortType>> get() {
        // Ordered by id, so rows inserted with id 0 appear in the order AUTOINCREMENT gave them
        // their ids.
        final String _sql = "SELECT * FROM sort_type_config ORDER BY id ASC";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
        return __db.getInvalidationTracker().createLiveData(new String[] {"sort_type_config"}, false, new Callable<List<SortType>>() {
            @Override
            @Nullable
            public List<SortType> call() {
                final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
                try {
                    final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
                    final int _cursorIndexOfSlug = CursorUtil.getColumnIndexOrThrow(_cursor, "slug");
                    final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
                    final int _cursorIndexOfIsDefault = CursorUtil.getColumnIndexOrThrow(_cursor, "is_default");
                    // Sized to the row count up front; an empty table gives an empty list, never
                    // null.
                    final List<SortType> _result = new ArrayList<SortType>(_cursor.getCount());
                    while (_cursor.moveToNext()) {
                        final SortType _item;
                        final String _tmpName;
                        if (_cursor.isNull(_cursorIndexOfName)) {
                            _tmpName = null;
                        } else {
                            _tmpName = _cursor.getString(_cursorIndexOfName);
                        }
                        final String _tmpSlug;
                        if (_cursor.isNull(_cursorIndexOfSlug)) {
                            _tmpSlug = null;
                        } else {
                            _tmpSlug = _cursor.getString(_cursorIndexOfSlug);
                        }
                        _item = new SortType(_tmpName,_tmpSlug);
                        _item.setId(_cursor.getInt(_cursorIndexOfId));
                        _item.set_isDefault(_cursor.getInt(_cursorIndexOfIsDefault));
                        _result.add(_item);
                    }
                    return _result;
                } finally {
                    _cursor.close();
                }
            }

            @Override
            public void finalize() {
                _statement.release();
            }
        });
    }

    // Every mapped column is a plain string or integer, so no type converters are needed.
    public static List<Class<?>> getRequiredConverters() {
        return Collections.emptyList();
    }
}
