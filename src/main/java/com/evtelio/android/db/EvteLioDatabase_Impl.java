/*
 * Stores three tables (emblem_config, recent_search, sort_type_config) in SQLite, checks their
 * layout each time the database opens, and hands out one DAO per table, each created on first use.
 * createOpenHelper builds a RoomOpenHelper delegate for schema version 5. The delegate creates or
 * drops the tables, records an identity hash in room_master_table, removes FTS sync triggers
 * before a migration, and compares each live table with its expected layout. The helper comes from
 * the configuration's factory. The invalidation tracker watches the same three tables, so DAO
 * LiveData queries rerun when any of them changes. clearAllTables empties all three in one
 * transaction and then compacts the file.
 */
package com.evtelio.android.db;

import android.content.Context;
import android.database.Cursor;

import androidx.annotation.NonNull;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomDatabase;
import androidx.room.RoomOpenHelper;
import androidx.room.migration.AutoMigrationSpec;
import androidx.room.migration.Migration;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

public final class EvteLioDatabase_Impl extends EvteLioDatabase {
    /**
     * Volatile, so the double-checked creation in emblemConfigDao() lets other threads see a fully
     * built DAO once the field is non-null; the next two fields follow the same rule.
     */
    private volatile EmblemConfigDao _emblemConfigDao;

    private volatile RecentSearchDao _recentSearchDao;

    private volatile SortTypeConfigDao _sortTypeConfigDao;

    @Override
    @androidx.annotation.NonNull
    public SupportSQLiteOpenHelper createOpenHelper(@androidx.annotation.NonNull final DatabaseConfiguration configuration) {
        // The delegate is tied to schema version 5, and the two hash strings passed after it are
        // compared by RoomOpenHelper with the hash stored in room_master_table when the database
        // opens.
        final RoomOpenHelper _openCallback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(5) {
            @Override
            public void createAllTables(@NonNull final SupportSQLiteDatabase db) {
                // emblem_config is keyed by slug, so there is one row per slug; display is kept as
                // an INTEGER column.
                db.execSQL("CREATE TABLE IF NOT EXISTS `emblem_config` (`slug` TEXT NOT NULL, `name` TEXT NOT NULL, `small_url` TEXT NOT NULL, `display` INTEGER NOT NULL, PRIMARY KEY(`slug`))");
                // recent_search is keyed by the query text, so a query can be stored only once and
                // a repeated query has to replace or skip the existing row.
                db.execSQL("CREATE TABLE IF NOT EXISTS `recent_search` (`query` TEXT NOT NULL, `timestamp` TEXT NOT NULL, PRIMARY KEY(`query`))");
                // AUTOINCREMENT means ids of deleted rows are never handed out again; the DAO's
                // nullif(?, 0) relies on this column to assign a fresh id when a SortType carries
                // id 0.
                db.execSQL("CREATE TABLE IF NOT EXISTS `sort_type_config` (`name` TEXT NOT NULL, `slug` TEXT NOT NULL, `id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `is_default` INTEGER NOT NULL)");
                // room_master_table holds the schema identity hash, separate from the entity
                // tables.
                db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
                // The fixed row id together with INSERT OR REPLACE keeps exactly one hash row,
                // overwriting any earlier one.
                db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'c26d9e4dd34f4b6b440f03a734ee3441')");
            }

            @Override
            public void dropAllTables(@NonNull final SupportSQLiteDatabase db) {
                // Only the three entity tables are dropped; room_master_table stays, so
                // createAllTables can rebuild them and rewrite the hash.
                db.execSQL("DROP TABLE IF EXISTS `emblem_config`");
                db.execSQL("DROP TABLE IF EXISTS `recent_search`");
                db.execSQL("DROP TABLE IF EXISTS `sort_type_config`");
                final List<? extends RoomDatabase.Callback> _callbacks = mCallbacks;
                if (_callbacks != null) {
                    for (RoomDatabase.Callback _callback : _callbacks) {
                        // The registered callbacks do no work for this event.
                    }
                }
            }

            @Override
            public void onCreate(@NonNull final SupportSQLiteDatabase db) {
                final List<? extends RoomDatabase.Callback> _callbacks = mCallbacks;
                if (_callbacks != null) {
                    for (RoomDatabase.Callback _callback : _callbacks) {
                        // The registered callbacks do no work for this event.
                    }
                }
            }

            @Override
            public void onOpen(@NonNull final SupportSQLiteDatabase db) {
                // The open database is stored before the invalidation tracker is set up on it, so
                // later queries and change tracking share this connection.
                mDatabase = db;
                internalInitInvalidationTracker(db);
                final List<? extends RoomDatabase.Callback> _callbacks = mCallbacks;
                if (_callbacks != null) {
                    for (RoomDatabase.Callback _callback : _callbacks) {
                        // The registered callbacks do no work for this event.
                    }
                }
            }

            @Override
            public void onPreMigrate(@NonNull final SupportSQLiteDatabase db) {
                // Drop the FTS content sync triggers before migrating.
                final List<String> _triggerNames = new ArrayList<String>();
                // Trigger names are gathered first and dropped only after the cursor closes, so
                // sqlite_master is not altered while it is being read.
                try (Cursor _cursor = db.query("SELECT name FROM sqlite_master WHERE type = 'trigger'")) {
                    while (_cursor.moveToNext()) {
                        _triggerNames.add(_cursor.getString(0));
                    }
                }
                for (String _triggerName : _triggerNames) {
                    // Only triggers with this prefix are dropped; any other trigger survives the
                    // migration, and with no such triggers the loop does nothing.
                    if (_triggerName.startsWith("room_fts_content_sync_")) {
                        db.execSQL("DROP TRIGGER IF EXISTS " + _triggerName);
                    }
                }
            }

            @Override
            public void onPostMigrate(@NonNull final SupportSQLiteDatabase db) {
            }

            @Override
            @NonNull
            public RoomOpenHelper.ValidationResult onValidateSchema(@NonNull final SupportSQLiteDatabase db) {
                // Column arguments are name, type, not-null flag, position in the primary key (0
                // means not part of it), default value and created-from; slug is primary key
                // column 1.
                final HashMap<String, TableInfo.Column> _columnsEmblemConfig = new HashMap<String, TableInfo.Column>(4);
                _columnsEmblemConfig.put("slug", new TableInfo.Column("slug", "TEXT", true, 1, null, 1));
                _columnsEmblemConfig.put("name", new TableInfo.Column("name", "TEXT", true, 0, null, 1));
                _columnsEmblemConfig.put("small_url", new TableInfo.Column("small_url", "TEXT", true, 0, null, 1));
                _columnsEmblemConfig.put("display", new TableInfo.Column("display", "INTEGER", true, 0, null, 1));
                final HashSet _foreignKeysEmblemConfig = new HashSet(0);
                final HashSet _indicesEmblemConfig = new HashSet(0);
                final TableInfo _infoEmblemConfig = new TableInfo("emblem_config", _columnsEmblemConfig, _foreignKeysEmblemConfig, _indicesEmblemConfig);
                // TableInfo.read takes the live layout from the database. Any difference in
                // columns, foreign keys or indices returns a failure that prints expected and
                // found, and the remaining tables are not checked.
                final TableInfo _existingEmblemConfig = TableInfo.read(db, "emblem_config");
                if (!_infoEmblemConfig.equals(_existingEmblemConfig)) {
                    return new RoomOpenHelper.ValidationResult(false, "emblem_config(com.evtelio.android.model.EmblemConfig).\n"
                            + " Expected:\n" + _infoEmblemConfig + "\n"
                            + " Found:\n" + _existingEmblemConfig);
                }
                final HashMap<String, TableInfo.Column> _columnsRecentSearch = new HashMap<String, TableInfo.Column>(2);
                _columnsRecentSearch.put("query", new TableInfo.Column("query", "TEXT", true, 1, null, 1));
                _columnsRecentSearch.put("timestamp", new TableInfo.Column("timestamp", "TEXT", true, 0, null, 1));
                final HashSet _foreignKeysRecentSearch = new HashSet(0);
                final HashSet _indicesRecentSearch = new HashSet(0);
                final TableInfo _infoRecentSearch = new TableInfo("recent_search", _columnsRecentSearch, _foreignKeysRecentSearch, _indicesRecentSearch);
                final TableInfo _existingRecentSearch = TableInfo.read(db, "recent_search");
                if (!_infoRecentSearch.equals(_existingRecentSearch)) {
                    return new RoomOpenHelper.ValidationResult(false, "recent_search(com.evtelio.android.model.RecentSearch).\n"
                            + " Expected:\n" + _infoRecentSearch + "\n"
                            + " Found:\n" + _existingRecentSearch);
                }
                final HashMap<String, TableInfo.Column> _columnsSortTypeConfig = new HashMap<String, TableInfo.Column>(4);
                _columnsSortTypeConfig.put("name", new TableInfo.Column("name", "TEXT", true, 0, null, 1));
                _columnsSortTypeConfig.put("slug", new TableInfo.Column("slug", "TEXT", true, 0, null, 1));
                // id is the only primary-key column of sort_type_config, at position 1, matching
                // its INTEGER PRIMARY KEY AUTOINCREMENT definition.
                _columnsSortTypeConfig.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, 1));
                _columnsSortTypeConfig.put("is_default", new TableInfo.Column("is_default", "INTEGER", true, 0, null, 1));
                final HashSet _foreignKeysSortTypeConfig = new HashSet(0);
                final HashSet _indicesSortTypeConfig = new HashSet(0);
                final TableInfo _infoSortTypeConfig = new TableInfo("sort_type_config", _columnsSortTypeConfig, _foreignKeysSortTypeConfig, _indicesSortTypeConfig);
                final TableInfo _existingSortTypeConfig = TableInfo.read(db, "sort_type_config");
                if (!_infoSortTypeConfig.equals(_existingSortTypeConfig)) {
                    return new RoomOpenHelper.ValidationResult(false, "sort_type_config(com.evtelio.android.model.SortType).\n"
                            + " Expected:\n" + _infoSortTypeConfig + "\n"
                            + " Found:\n" + _existingSortTypeConfig);
                }
                // Reached only when all three tables matched their expected layouts.
                return new RoomOpenHelper.ValidationResult(true, null);
            }
        }, "c26d9e4dd34f4b6b440f03a734ee3441", "c26d9e4dd34f4b6b440f03a734ee3441");
        final Context _context = configuration.context;
        // The file name comes from the configuration, and the callback is the RoomOpenHelper
        // above, so creation, migration and validation run when the factory-built helper opens the
        // database.
        final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(_context).name(configuration.name).callback(_openCallback).build();
        final SupportSQLiteOpenHelper _helper = configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
        return _helper;
    }

    @Override
    @androidx.annotation.NonNull
    public InvalidationTracker createInvalidationTracker() {
        // There are no FTS shadow tables and no views, so both maps are empty and the tracker
        // follows only the three tables named here.
        final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
        final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
        return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "emblem_config","recent_search","sort_type_config");
    }

    @Override
    public void clearAllTables() {
        // Blocking work, so it must not run on the main thread.
        super.assertNotMainThread();
        final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
        try {
            super.beginTransaction();
            _db.execSQL("DELETE FROM `emblem_config`");
            _db.execSQL("DELETE FROM `recent_search`");
            _db.execSQL("DELETE FROM `sort_type_config`");
            super.setTransactionSuccessful();
        } finally {
            super.endTransaction();
            // After the transaction ends, a full WAL checkpoint writes the deletions into the main
            // file. VACUUM runs only when no outer transaction is still open, because SQLite
            // refuses VACUUM inside a transaction.
            _db.query("PRAGMA wal_checkpoint(FULL)").close();
            if (!_db.inTransaction()) {
                _db.execSQL("VACUUM");
            }
        }
    }

    @Override
    @androidx.annotation.NonNull
    public Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
        final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
        // Each DAO's converter list is keyed by its interface, so the database can match
        // converters it is given against what each DAO needs.
        _typeConvertersMap.put(EmblemConfigDao.class, EmblemConfigDao_Impl.getRequiredConverters());
        _typeConvertersMap.put(RecentSearchDao.class, RecentSearchDao_Impl.getRequiredConverters());
        _typeConvertersMap.put(SortTypeConfigDao.class, SortTypeConfigDao_Impl.getRequiredConverters());
        return _typeConvertersMap;
    }

    @Override
    @androidx.annotation.NonNull
    public Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
        // No auto-migration specs are declared, so this set is empty and the list below holds no
        // auto-migrations; any upgrade path must come from migrations supplied in the
        // configuration.
        final HashSet<Class<? extends AutoMigrationSpec>> _autoMigrationSpecsSet = new HashSet<Class<? extends AutoMigrationSpec>>();
        return _autoMigrationSpecsSet;
    }

    @Override
    @androidx.annotation.NonNull
    public List<Migration> getAutoMigrations(
            @androidx.annotation.NonNull final Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> autoMigrationSpecsMap) {
        final List<Migration> _autoMigrations = Arrays.asList(new Migration[0]);
        return _autoMigrations;
    }

    @Override
    public EmblemConfigDao emblemConfigDao() {
        // The fast path reads the volatile field without locking; inside the lock the field is
        // checked again, so two first calls racing here still create only one DAO. The other two
        // accessors work the same way.
        if (_emblemConfigDao != null) {
            return _emblemConfigDao;
        } else {
            synchronized(this) {
                if(_emblemConfigDao == null) {
                    _emblemConfigDao = new EmblemConfigDao_Impl(this);
                }
                return _emblemConfigDao;
            }
        }
    }

    @Override
    public RecentSearchDao recentSearchDao() {
        if (_recentSearchDao != null) {
            return _recentSearchDao;
        } else {
            synchronized(this) {
                if(_recentSearchDao == null) {
                    _recentSearchDao = new RecentSearchDao_Impl(this);
                }
                return _recentSearchDao;
            }
        }
    }

    @Override
    public SortTypeConfigDao sortTypeConfigDao() {
        if (_sortTypeConfigDao != null) {
            return _sortTypeConfigDao;
        } else {
            synchronized(this) {
                if(_sortTypeConfigDao == null) {
                    _sortTypeConfigDao = new SortTypeConfigDao_Impl(this);
                }
                return _sortTypeConfigDao;
            }
        }
    }
}
