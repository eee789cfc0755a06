/*
 * Opens and checks the SQLite database behind AppDatabase, which has two tables, jsonData and
 * course. On a fresh file RoomOpenHelper calls createAllTables. After opening or migrating, it
 * calls onValidateSchema to compare the live tables with the expected layout, and onOpen to record
 * the database and start invalidation tracking. The invalidation tracker watches both tables, so
 * LiveData queries in the DAOs run again after writes. Each DAO is built lazily, once per database
 * instance, and clearAllTables empties both tables in one transaction.
 */
package com.branovia.m.cet.di.persistence;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import com.branovia.m.cet.di.persistence.network.JsonDataDao;
import com.branovia.m.cet.di.persistence.network.JsonDataDao_Impl;
import com.branovia.m.cet.di.persistence.video.OndemandDataDao;
import com.branovia.m.cet.di.persistence.video.OndemandDataDao_Impl;

import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Room's implementation of AppDatabase (version 2), written as room-compiler 2.3.0 generates it:
 * creates and checks the jsonData and course tables and hands out the DAOs.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class AppDatabase_Impl extends AppDatabase {
  // Filled by jsonDataDao on first use; volatile so the unlocked fast-path read sees a fully built
  // instance.
  private volatile JsonDataDao _jsonDataDao;

  // Filled by ondemandDao in the same lazy way as _jsonDataDao.
  private volatile OndemandDataDao _ondemandDataDao;

  @Override
  protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
    // The Delegate is given schema version 2, and the same hash string is passed as both hash
    // arguments; RoomOpenHelper checks the stored version and hash against these when it opens the
    // file.
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(2) {
      @Override
      public void createAllTables(SupportSQLiteDatabase _db) {
        // Both tables use a NOT NULL TEXT primary key; the DAOs' INSERT OR REPLACE statements rely
        // on these keys to overwrite existing rows.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `jsonData` (`id` TEXT NOT NULL, `json` TEXT NOT NULL, PRIMARY KEY(`id`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `course` (`cacheid` TEXT NOT NULL, `title` TEXT NOT NULL, `intro` TEXT NOT NULL, `image` TEXT NOT NULL, `time` TEXT NOT NULL, `downloadprogress` TEXT NOT NULL, `downloadStatus` TEXT NOT NULL, `filePath` TEXT NOT NULL, `fileSize` TEXT NOT NULL, `url` TEXT NOT NULL, `speed` TEXT NOT NULL, PRIMARY KEY(`cacheid`))");
        // room_master_table keeps the hash written below, so later opens can tell whether the file
        // matches this schema.
        _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'caef70aced02aa114ed00765b751b1e4')");
      }

      @Override
      public void dropAllTables(SupportSQLiteDatabase _db) {
        // Drops only the two entity tables and then notifies every registered callback that a
        // destructive migration happened.
        _db.execSQL("DROP TABLE IF EXISTS `jsonData`");
        _db.execSQL("DROP TABLE IF EXISTS `course`");
        // mCallbacks is null when no callbacks were added, so the loop is skipped then.
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onDestructiveMigration(_db);
          }
        }
      }

      @Override
      protected void onCreate(SupportSQLiteDatabase _db) {
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onCreate(_db);
          }
        }
      }

      @Override
      public void onOpen(SupportSQLiteDatabase _db) {
        // Stores the open database for the base class and sets up tracking for the tables named in
        // createInvalidationTracker before user callbacks run.
        mDatabase = _db;
        internalInitInvalidationTracker(_db);
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onOpen(_db);
          }
        }
      }

      @Override
      public void onPreMigrate(SupportSQLiteDatabase _db) {
        // Runs before any migration step.
        DBUtil.dropFtsSyncTriggers(_db);
      }

      @Override
      public void onPostMigrate(SupportSQLiteDatabase _db) {
      }

      @Override
      protected RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase _db) {
        // Builds the expected jsonData layout: each column gets its type, a not-null flag, its
        // primary-key position (1 for the key, 0 for others) and no default value. It is then
        // compared with what TableInfo.read finds in the file.
        final HashMap<String, TableInfo.Column> _columnsJsonData = new HashMap<String, TableInfo.Column>(2);
        _columnsJsonData.put("id", new TableInfo.Column("id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsJsonData.put("json", new TableInfo.Column("json", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysJsonData = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesJsonData = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoJsonData = new TableInfo("jsonData", _columnsJsonData, _foreignKeysJsonData, _indicesJsonData);
        final TableInfo _existingJsonData = TableInfo.read(_db, "jsonData");
        // Any difference in columns, foreign keys or indices fails validation, and the message
        // shows both layouts; course is checked only after jsonData matches.
        if (! _infoJsonData.equals(_existingJsonData)) {
          return new RoomOpenHelper.ValidationResult(false, "jsonData(com.branovia.m.cet.di.persistence.network.JsonData).\n"
                  + " Expected:\n" + _infoJsonData + "\n"
                  + " Found:\n" + _existingJsonData);
        }
        // The capacity of 11 equals the number of course columns listed below.
        final HashMap<String, TableInfo.Column> _columnsCourse = new HashMap<String, TableInfo.Column>(11);
        _columnsCourse.put("cacheid", new TableInfo.Column("cacheid", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCourse.put("title", new TableInfo.Column("title", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCourse.put("intro", new TableInfo.Column("intro", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCourse.put("image", new TableInfo.Column("image", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCourse.put("time", new TableInfo.Column("time", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCourse.put("downloadprogress", new TableInfo.Column("downloadprogress", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCourse.put("downloadStatus", new TableInfo.Column("downloadStatus", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCourse.put("filePath", new TableInfo.Column("filePath", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCourse.put("fileSize", new TableInfo.Column("fileSize", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCourse.put("url", new TableInfo.Column("url", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCourse.put("speed", new TableInfo.Column("speed", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysCourse = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesCourse = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoCourse = new TableInfo("course", _columnsCourse, _foreignKeysCourse, _indicesCourse);
        // Reads the course table as it actually exists in the file, for the equality check that
        // follows.
        final TableInfo _existingCourse = TableInfo.read(_db, "course");
        if (! _infoCourse.equals(_existingCourse)) {
          return new RoomOpenHelper.ValidationResult(false, "course(com.branovia.m.cet.di.persistence.video.OndemandData).\n"
                  + " Expected:\n" + _infoCourse + "\n"
                  + " Found:\n" + _existingCourse);
        }
        // Reached only when both tables match their expected layout exactly.
        return new RoomOpenHelper.ValidationResult(true, null);
      }
    }, "caef70aced02aa114ed00765b751b1e4", "caef70aced02aa114ed00765b751b1e4");
    // The file name comes from the Room configuration; SupportSQLiteOpenHelper treats a null name
    // as an in-memory database.
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(configuration.context)
        .name(configuration.name)
        .callback(_openCallback)
        .build();
    final SupportSQLiteOpenHelper _helper = configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  @Override
  protected InvalidationTracker createInvalidationTracker() {
    // There are no FTS shadow tables and no views, so both maps are empty; the table names passed
    // next are the ones DAO LiveData can observe.
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "jsonData","course");
  }

  @Override
  public void clearAllTables() {
    // Fails if called on the main thread, because the deletes, checkpoint and VACUUM below block
    // on disk I/O.
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      // Both deletes share one transaction, so either both tables are emptied or, if one throws,
      // neither is.
      super.beginTransaction();
      _db.execSQL("DELETE FROM `jsonData`");
      _db.execSQL("DELETE FROM `course`");
      super.setTransactionSuccessful();
    } finally {
      super.endTransaction();
      // After the transaction ends, a full WAL checkpoint runs and then VACUUM, which shrinks the
      // file. VACUUM is skipped when an outer transaction is still open, since SQLite refuses it
      // inside one.
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  @Override
  protected Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
    // Each DAO reports an empty converter list, because every column is TEXT mapped to String.
    final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    _typeConvertersMap.put(JsonDataDao.class, JsonDataDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(OndemandDataDao.class, OndemandDataDao_Impl.getRequiredConverters());
    return _typeConvertersMap;
  }

  @Override
  public JsonDataDao jsonDataDao() {
    // Double-checked locking: the first caller builds the DAO while holding the lock on this
    // database, and later callers return the cached instance without locking.
    if (_jsonDataDao != null) {
      return _jsonDataDao;
    } else {
      synchronized(this) {
        if(_jsonDataDao == null) {
          _jsonDataDao = new JsonDataDao_Impl(this);
        }
        return _jsonDataDao;
      }
    }
  }

  @Override
  public OndemandDataDao ondemandDao() {
    // Same pattern as jsonDataDao, guarded by the same lock on this.
    if (_ondemandDataDao != null) {
      return _ondemandDataDao;
    } else {
      synchronized(this) {
        if(_ondemandDataDao == null) {
          _ondemandDataDao = new OndemandDataDao_Impl(this);
        }
        return _ondemandDataDao;
      }
    }
  }
}
