/*
 * Stores and reads id-to-JSON string pairs in the jsonData table. setJson writes one row inside
 * its own transaction through an insertion adapter built once in the constructor. getJson returns
 * LiveData that runs the lookup again whenever the invalidation tracker reports a change to
 * jsonData.
 */
package com.branovia.m.cet.di.persistence.network;

import android.database.Cursor;

import androidx.lifecycle.LiveData;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

/**
 * Room's implementation of JsonDataDao, written as room-compiler 2.3.0 generates it.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class JsonDataDao_Impl implements JsonDataDao {
  private final RoomDatabase __db;

  // Holds one insert statement that is reused for every setJson call.
  private final EntityInsertionAdapter<JsonData> __insertionAdapterOfJsonData;

  public JsonDataDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfJsonData = new EntityInsertionAdapter<JsonData>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `jsonData` (`id`,`json`) VALUES (?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, JsonData value) {
        // Null getters bind SQL NULL; because both columns are NOT NULL, such an insert fails with
        // a constraint error.
        if (value.getCacheId() == null) {
          stmt.bindNull(1);
        } else {
          // Bind positions follow the column list in createQuery: the id goes at 1 and the json at
          // 2.
          stmt.bindString(1, value.getCacheId());
        }
        if (value.getCacheString() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getCacheString());
        }
      }
    };
  }

  @Override
  public void setJson(final JsonData jsonData) {
    __db.assertNotSuspendingTransaction();
    // The insert commits only if it returns without throwing; otherwise endTransaction rolls it
    // back.
    __db.beginTransaction();
    try {
      // Thanks to INSERT OR REPLACE, an id already present has its json overwritten rather than
      // raising a conflict.
      __insertionAdapterOfJsonData.insert(jsonData);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public LiveData<JsonData> getJson(final String cacheId) {
    final String _sql = "SELECT * FROM jsonData WHERE id = ?";
    // Takes a pooled statement with one argument slot; it is reused on every run of the callable
    // and goes back to the pool only in finalize.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (cacheId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, cacheId);
    }
    // Observes only jsonData. The false flag means the query runs outside a transaction each time
    // the LiveData refreshes.
    return __db.getInvalidationTracker().createLiveData(new String[]{"jsonData"}, false, new Callable<JsonData>() {
      @Override
      public JsonData call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfCacheId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfCacheString = CursorUtil.getColumnIndexOrThrow(_cursor, "json");
          final JsonData _result;
          // With id as the primary key there is at most one row; when none matches, observers
          // receive null.
          if(_cursor.moveToFirst()) {
            final String _tmpCacheId;
            if (_cursor.isNull(_cursorIndexOfCacheId)) {
              _tmpCacheId = null;
            } else {
              _tmpCacheId = _cursor.getString(_cursorIndexOfCacheId);
            }
            final String _tmpCacheString;
            if (_cursor.isNull(_cursorIndexOfCacheString)) {
              _tmpCacheString = null;
            } else {
              _tmpCacheString = _cursor.getString(_cursorIndexOfCacheString);
            }
            _result = new JsonData(_tmpCacheId,_tmpCacheString);
          } else {
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        // Returns the statement to Room's pool once the callable is garbage-collected, which ends
        // this LiveData's use of it.
        _statement.release();
      }
    });
  }

  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
