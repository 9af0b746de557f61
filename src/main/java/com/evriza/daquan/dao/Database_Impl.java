/*
 * Builds the SQLite open helper for the Room database declared in Database and supplies the pieces
 * Room asks of it. createOpenHelper wraps a RoomOpenHelper delegate that creates the my_voice
 * table on first open and drops it on a destructive migration. The delegate also checks the
 * table's columns on every open and records the opened database for the invalidation tracker. The
 * tracker watches my_voice, clearAllTables empties that table, and myVoiceDao lazily builds the
 * single DAO shared by all callers.
 */
package com.evriza.daquan.dao;

import androidx.annotation.NonNull;
import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomDatabase;
import androidx.room.RoomOpenHelper;
import androidx.room.migration.AutoMigrationSpec;
import androidx.room.migration.Migration;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import app.db.voice.MyVoiceDao;
import app.db.voice.MyVoiceDaoImpl;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Room implementation of Database, found by Room.databaseBuilder through the _Impl suffix. It
 * creates and checks the my_voice table and hands out one MyVoiceDaoImpl.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class Database_Impl extends Database {
  // volatile, so the unlocked read in myVoiceDao sees a fully built DAO that another thread
  // published.
  private volatile MyVoiceDao _myVoiceDao;

  @Override
  @NonNull
  protected SupportSQLiteOpenHelper createOpenHelper(@NonNull final DatabaseConfiguration config) {
    // Version 1 and the identity hash, passed twice as current and legacy hash, let RoomOpenHelper
    // compare the hash stored in room_master_table and decide whether the file needs creating,
    // migrating or validating.
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(config, new RoomOpenHelper.Delegate(1) {
      @Override
      public void createAllTables(@NonNull final SupportSQLiteDatabase db) {
        // AUTOINCREMENT keeps SQLite from reusing the id of a deleted row.
        db.execSQL("CREATE TABLE IF NOT EXISTS `my_voice` (`is_audio` INTEGER NOT NULL, `filename` TEXT NOT NULL, `file_path` TEXT NOT NULL, `src_file_path` TEXT NOT NULL, `is_like` INTEGER NOT NULL, `id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL)");
        db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // The single row with id 42 holds the schema hash that later opens compare against; it
        // must change whenever the my_voice columns change.
        db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '1595d0e4152cbcd812d27a63c5fa11da')");
      }

      @Override
      public void dropAllTables(@NonNull final SupportSQLiteDatabase db) {
        // Runs only when Room falls back to a destructive migration; registered callbacks are then
        // told, so they can react to the lost rows.
        db.execSQL("DROP TABLE IF EXISTS `my_voice`");
        final List<? extends RoomDatabase.Callback> _callbacks = mCallbacks;
        if (_callbacks != null) {
          for (RoomDatabase.Callback _callback : _callbacks) {
            _callback.onDestructiveMigration(db);
          }
        }
      }

      @Override
      public void onCreate(@NonNull final SupportSQLiteDatabase db) {
        final List<? extends RoomDatabase.Callback> _callbacks = mCallbacks;
        if (_callbacks != null) {
          for (RoomDatabase.Callback _callback : _callbacks) {
            _callback.onCreate(db);
          }
        }
      }

      @Override
      public void onOpen(@NonNull final SupportSQLiteDatabase db) {
        // mDatabase must be set before the invalidation tracker starts, because the tracker runs
        // its setup SQL on this database.
        mDatabase = db;
        internalInitInvalidationTracker(db);
        final List<? extends RoomDatabase.Callback> _callbacks = mCallbacks;
        if (_callbacks != null) {
          for (RoomDatabase.Callback _callback : _callbacks) {
            _callback.onOpen(db);
          }
        }
      }

      @Override
      public void onPreMigrate(@NonNull final SupportSQLiteDatabase db) {
        // Removes Room's full-text-search sync triggers before any migration step runs.
        DBUtil.dropFtsSyncTriggers(db);
      }

      @Override
      public void onPostMigrate(@NonNull final SupportSQLiteDatabase db) {
      }

      @Override
      @NonNull
      public RoomOpenHelper.ValidationResult onValidateSchema(@NonNull final SupportSQLiteDatabase db) {
        // The columns must match MyVoiceBean and the SQL in MyVoiceDaoImpl.
        final HashMap<String, TableInfo.Column> _columnsMyVoice = new HashMap<String, TableInfo.Column>(6);
        _columnsMyVoice.put("is_audio", new TableInfo.Column("is_audio", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMyVoice.put("filename", new TableInfo.Column("filename", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMyVoice.put("file_path", new TableInfo.Column("file_path", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMyVoice.put("src_file_path", new TableInfo.Column("src_file_path", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMyVoice.put("is_like", new TableInfo.Column("is_like", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // Primary key position 1 marks id as the only key column; the 0 on every other column
        // means it is not part of the key.
        _columnsMyVoice.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysMyVoice = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesMyVoice = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoMyVoice = new TableInfo("my_voice", _columnsMyVoice, _foreignKeysMyVoice, _indicesMyVoice);
        final TableInfo _existingMyVoice = TableInfo.read(db, "my_voice");
        // Any difference in column name, type, nullability or key makes Room fail the open with
        // this Expected/Found message rather than use a mismatched table.
        if (!_infoMyVoice.equals(_existingMyVoice)) {
          return new RoomOpenHelper.ValidationResult(false, "my_voice(com.evriza.daquan.bean.MyVoiceBean).\n"
                  + " Expected:\n" + _infoMyVoice + "\n"
                  + " Found:\n" + _existingMyVoice);
        }
        return new RoomOpenHelper.ValidationResult(true, null);
      }
    }, "1595d0e4152cbcd812d27a63c5fa11da", "1595d0e4152cbcd812d27a63c5fa11da");
    // config.name picks the file, and the factory in the configuration decides which SQLite helper
    // implementation is used.
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(config.context).name(config.name).callback(_openCallback).build();
    final SupportSQLiteOpenHelper _helper = config.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  @Override
  @NonNull
  protected InvalidationTracker createInvalidationTracker() {
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    // Listing my_voice lets observable queries on that table rerun after writes through this
    // database.
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "my_voice");
  }

  @Override
  public void clearAllTables() {
    // Throws on the main thread unless the builder allowed main-thread queries.
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      super.beginTransaction();
      _db.execSQL("DELETE FROM `my_voice`");
      super.setTransactionSuccessful();
    } finally {
      super.endTransaction();
      // The full checkpoint first moves WAL pages into the main file. VACUUM then shrinks that
      // file, and it is skipped inside an outer transaction, where SQLite would reject it.
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  @Override
  @NonNull
  protected Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
    final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    // MyVoiceBean has only plain columns, so the DAO needs no type converters.
    _typeConvertersMap.put(MyVoiceDao.class, Collections.<Class<?>>emptyList());
    return _typeConvertersMap;
  }

  @Override
  @NonNull
  public Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
    // No auto migrations are declared, so both this set and the list below stay empty.
    final HashSet<Class<? extends AutoMigrationSpec>> _autoMigrationSpecsSet = new HashSet<Class<? extends AutoMigrationSpec>>();
    return _autoMigrationSpecsSet;
  }

  @Override
  @NonNull
  public List<Migration> getAutoMigrations(@NonNull final Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> autoMigrationSpecs) {
    final List<Migration> _autoMigrations = new ArrayList<Migration>();
    return _autoMigrations;
  }

  @Override
  public MyVoiceDao myVoiceDao() {
    // Double-checked locking: the fast path skips the lock once the DAO exists, and the second
    // check inside the lock keeps two threads from each creating one.
    if (_myVoiceDao != null) {
      return _myVoiceDao;
    } else {
      synchronized(this) {
        if(_myVoiceDao == null) {
          _myVoiceDao = new MyVoiceDaoImpl(this);
        }
        return _myVoiceDao;
      }
    }
  }
}
