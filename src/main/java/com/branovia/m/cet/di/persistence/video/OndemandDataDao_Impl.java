/*
 * Stores and reads course rows for OndemandData. Inserts and deletes use adapters built once in
 * the constructor, and each write runs in its own transaction. Every read maps all eleven columns
 * by name into the OndemandData constructor. getCourses, getCourse and getCoursesByStatus return
 * LiveData that runs again after any change to the course table, while get runs once on the
 * caller's thread. A LiveData query keeps its statement until the callable is finalized; get
 * releases its statement in a finally block.
 */
package com.branovia.m.cet.di.persistence.video;

import android.database.Cursor;

import androidx.lifecycle.LiveData;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

/**
 * Room's implementation of OndemandDataDao, written as room-compiler 2.3.0 generates it.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class OndemandDataDao_Impl implements OndemandDataDao {
  private final RoomDatabase __db;

  // Upserts rows keyed on cacheid, using a statement reused across calls.
  private final EntityInsertionAdapter<OndemandData> __insertionAdapterOfOndemandData;

  // Deletes by cacheid alone; all other fields of the passed object are ignored.
  private final EntityDeletionOrUpdateAdapter<OndemandData> __deletionAdapterOfOndemandData;

  public OndemandDataDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfOndemandData = new EntityInsertionAdapter<OndemandData>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `course` (`cacheid`,`title`,`intro`,`image`,`time`,`downloadprogress`,`downloadStatus`,`filePath`,`fileSize`,`url`,`speed`) VALUES (?,?,?,?,?,?,?,?,?,?,?)";
      }

      // Bind positions must follow the column order in createQuery. For example, url is the tenth
      // column listed, so getUrl is bound at 10.
      @Override
      public void bind(SupportSQLiteStatement stmt, OndemandData value) {
        // A null id binds NULL, which the NOT NULL primary key rejects, so the insert throws.
        if (value.getId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getId());
        }
        if (value.getTitle() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getTitle());
        }
        if (value.getIntro() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getIntro());
        }
        if (value.getImage() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getImage());
        }
        if (value.getTime() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getTime());
        }
        // getDownloadProgress fills the column spelled downloadprogress, all lower case; the read
        // methods look it up under that same spelling.
        if (value.getDownloadProgress() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getDownloadProgress());
        }
        if (value.getDownloadStatus() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getDownloadStatus());
        }
        if (value.getFilePath() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getFilePath());
        }
        if (value.getFileSize() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getFileSize());
        }
        if (value.getUrl() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getUrl());
        }
        // speed is bound last, at 11, matching the eleventh placeholder.
        if (value.getSpeed() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getSpeed());
        }
      }
    };
    this.__deletionAdapterOfOndemandData = new EntityDeletionOrUpdateAdapter<OndemandData>(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `course` WHERE `cacheid` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, OndemandData value) {
        // A null id binds NULL, and cacheid = NULL is never true in SQL, so the delete removes
        // nothing.
        if (value.getId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getId());
        }
      }
    };
  }

  // Every row is written in one transaction, so a failure on any row rolls back the whole list. An
  // empty list commits with no change, and when two entries share a cacheid the later one wins.
  @Override
  public void insertAll(final List<OndemandData> courses) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfOndemandData.insert(courses);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Inserts a single row, replacing any existing row with the same cacheid.
  @Override
  public void insertCourse(final OndemandData ondemandData) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfOndemandData.insert(ondemandData);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Runs the DELETE once for the given object's cacheid; if no row matches, nothing happens and no
  // error is raised.
  @Override
  public void delete(final OndemandData ondemandData) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // handle returns the number of rows deleted; this method discards that count.
      __deletionAdapterOfOndemandData.handle(ondemandData);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Uses the same adapter and transaction steps as delete, so the two methods have the same
  // effect.
  @Override
  public void deleteCourse(final OndemandData ondemandData) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __deletionAdapterOfOndemandData.handle(ondemandData);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public LiveData<List<OndemandData>> getCourses() {
    final String _sql = "SELECT * FROM course";
    // The query has no arguments, so the statement is taken with zero bind slots.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // Watching "course" means any insert or delete through this DAO makes the list run again.
    return __db.getInvalidationTracker().createLiveData(new String[]{"course"}, false, new Callable<List<OndemandData>>() {
      @Override
      public List<OndemandData> call() throws Exception {
        // Queries the database afresh on each refresh, using the one shared statement.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Column indexes are looked up by name, so the physical column order does not matter; a
          // missing column throws instead of reading the wrong field.
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "cacheid");
          final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
          final int _cursorIndexOfIntro = CursorUtil.getColumnIndexOrThrow(_cursor, "intro");
          final int _cursorIndexOfImage = CursorUtil.getColumnIndexOrThrow(_cursor, "image");
          final int _cursorIndexOfTime = CursorUtil.getColumnIndexOrThrow(_cursor, "time");
          final int _cursorIndexOfDownloadProgress = CursorUtil.getColumnIndexOrThrow(_cursor, "downloadprogress");
          final int _cursorIndexOfDownloadStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "downloadStatus");
          final int _cursorIndexOfFilePath = CursorUtil.getColumnIndexOrThrow(_cursor, "filePath");
          final int _cursorIndexOfFileSize = CursorUtil.getColumnIndexOrThrow(_cursor, "fileSize");
          final int _cursorIndexOfUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "url");
          final int _cursorIndexOfSpeed = CursorUtil.getColumnIndexOrThrow(_cursor, "speed");
          // Sizes the list to the row count up front, so it does not grow while filling.
          final List<OndemandData> _result = new ArrayList<OndemandData>(_cursor.getCount());
          // The cursor starts before the first row, so moveToNext visits every row; an empty table
          // yields an empty list, never null.
          while(_cursor.moveToNext()) {
            final OndemandData _item;
            final String _tmpId;
            if (_cursor.isNull(_cursorIndexOfId)) {
              _tmpId = null;
            } else {
              _tmpId = _cursor.getString(_cursorIndexOfId);
            }
            final String _tmpTitle;
            if (_cursor.isNull(_cursorIndexOfTitle)) {
              _tmpTitle = null;
            } else {
              _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
            }
            final String _tmpIntro;
            if (_cursor.isNull(_cursorIndexOfIntro)) {
              _tmpIntro = null;
            } else {
              _tmpIntro = _cursor.getString(_cursorIndexOfIntro);
            }
            final String _tmpImage;
            if (_cursor.isNull(_cursorIndexOfImage)) {
              _tmpImage = null;
            } else {
              _tmpImage = _cursor.getString(_cursorIndexOfImage);
            }
            final String _tmpTime;
            if (_cursor.isNull(_cursorIndexOfTime)) {
              _tmpTime = null;
            } else {
              _tmpTime = _cursor.getString(_cursorIndexOfTime);
            }
            final String _tmpDownloadProgress;
            if (_cursor.isNull(_cursorIndexOfDownloadProgress)) {
              _tmpDownloadProgress = null;
            } else {
              _tmpDownloadProgress = _cursor.getString(_cursorIndexOfDownloadProgress);
            }
            final String _tmpDownloadStatus;
            if (_cursor.isNull(_cursorIndexOfDownloadStatus)) {
              _tmpDownloadStatus = null;
            } else {
              _tmpDownloadStatus = _cursor.getString(_cursorIndexOfDownloadStatus);
            }
            final String _tmpFilePath;
            if (_cursor.isNull(_cursorIndexOfFilePath)) {
              _tmpFilePath = null;
            } else {
              _tmpFilePath = _cursor.getString(_cursorIndexOfFilePath);
            }
            final String _tmpFileSize;
            if (_cursor.isNull(_cursorIndexOfFileSize)) {
              _tmpFileSize = null;
            } else {
              _tmpFileSize = _cursor.getString(_cursorIndexOfFileSize);
            }
            final String _tmpUrl;
            if (_cursor.isNull(_cursorIndexOfUrl)) {
              _tmpUrl = null;
            } else {
              _tmpUrl = _cursor.getString(_cursorIndexOfUrl);
            }
            final String _tmpSpeed;
            if (_cursor.isNull(_cursorIndexOfSpeed)) {
              _tmpSpeed = null;
            } else {
              _tmpSpeed = _cursor.getString(_cursorIndexOfSpeed);
            }
            // The arguments are positional and all are String, so a swap here would silently mix
            // up fields rather than fail to compile.
            _item = new OndemandData(_tmpId,_tmpTitle,_tmpIntro,_tmpImage,_tmpTime,_tmpDownloadProgress,_tmpDownloadStatus,_tmpFilePath,_tmpFileSize,_tmpUrl,_tmpSpeed);
            _result.add(_item);
          }
          return _result;
        } finally {
          // The cursor is closed on every refresh, including when mapping throws; the statement
          // itself stays alive for later refreshes.
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  @Override
  public LiveData<OndemandData> getCourse(final String id) {
    final String _sql = "SELECT * FROM course WHERE cacheid = ?";
    // Takes a statement with one slot, for the cacheid bound just below.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex;
    _argIndex = 1;
    if (id == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, id);
    }
    // Observes the whole course table, so a change to any course, not only this id, makes the
    // query run again.
    return __db.getInvalidationTracker().createLiveData(new String[]{"course"}, false, new Callable<OndemandData>() {
      @Override
      public OndemandData call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "cacheid");
          final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
          final int _cursorIndexOfIntro = CursorUtil.getColumnIndexOrThrow(_cursor, "intro");
          final int _cursorIndexOfImage = CursorUtil.getColumnIndexOrThrow(_cursor, "image");
          final int _cursorIndexOfTime = CursorUtil.getColumnIndexOrThrow(_cursor, "time");
          final int _cursorIndexOfDownloadProgress = CursorUtil.getColumnIndexOrThrow(_cursor, "downloadprogress");
          final int _cursorIndexOfDownloadStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "downloadStatus");
          final int _cursorIndexOfFilePath = CursorUtil.getColumnIndexOrThrow(_cursor, "filePath");
          final int _cursorIndexOfFileSize = CursorUtil.getColumnIndexOrThrow(_cursor, "fileSize");
          final int _cursorIndexOfUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "url");
          final int _cursorIndexOfSpeed = CursorUtil.getColumnIndexOrThrow(_cursor, "speed");
          final OndemandData _result;
          // cacheid is the primary key, so at most one row comes back; when none does, observers
          // get null.
          if(_cursor.moveToFirst()) {
            final String _tmpId;
            if (_cursor.isNull(_cursorIndexOfId)) {
              _tmpId = null;
            } else {
              _tmpId = _cursor.getString(_cursorIndexOfId);
            }
            final String _tmpTitle;
            if (_cursor.isNull(_cursorIndexOfTitle)) {
              _tmpTitle = null;
            } else {
              _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
            }
            final String _tmpIntro;
            if (_cursor.isNull(_cursorIndexOfIntro)) {
              _tmpIntro = null;
            } else {
              _tmpIntro = _cursor.getString(_cursorIndexOfIntro);
            }
            final String _tmpImage;
            if (_cursor.isNull(_cursorIndexOfImage)) {
              _tmpImage = null;
            } else {
              _tmpImage = _cursor.getString(_cursorIndexOfImage);
            }
            final String _tmpTime;
            if (_cursor.isNull(_cursorIndexOfTime)) {
              _tmpTime = null;
            } else {
              _tmpTime = _cursor.getString(_cursorIndexOfTime);
            }
            final String _tmpDownloadProgress;
            if (_cursor.isNull(_cursorIndexOfDownloadProgress)) {
              _tmpDownloadProgress = null;
            } else {
              _tmpDownloadProgress = _cursor.getString(_cursorIndexOfDownloadProgress);
            }
            final String _tmpDownloadStatus;
            if (_cursor.isNull(_cursorIndexOfDownloadStatus)) {
              _tmpDownloadStatus = null;
            } else {
              _tmpDownloadStatus = _cursor.getString(_cursorIndexOfDownloadStatus);
            }
            final String _tmpFilePath;
            if (_cursor.isNull(_cursorIndexOfFilePath)) {
              _tmpFilePath = null;
            } else {
              _tmpFilePath = _cursor.getString(_cursorIndexOfFilePath);
            }
            final String _tmpFileSize;
            if (_cursor.isNull(_cursorIndexOfFileSize)) {
              _tmpFileSize = null;
            } else {
              _tmpFileSize = _cursor.getString(_cursorIndexOfFileSize);
            }
            final String _tmpUrl;
            if (_cursor.isNull(_cursorIndexOfUrl)) {
              _tmpUrl = null;
            } else {
              _tmpUrl = _cursor.getString(_cursorIndexOfUrl);
            }
            final String _tmpSpeed;
            if (_cursor.isNull(_cursorIndexOfSpeed)) {
              _tmpSpeed = null;
            } else {
              _tmpSpeed = _cursor.getString(_cursorIndexOfSpeed);
            }
            // Builds the single result with the same positional argument order as getCourses.
            _result = new OndemandData(_tmpId,_tmpTitle,_tmpIntro,_tmpImage,_tmpTime,_tmpDownloadProgress,_tmpDownloadStatus,_tmpFilePath,_tmpFileSize,_tmpUrl,_tmpSpeed);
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
        _statement.release();
      }
    });
  }

  @Override
  public LiveData<List<OndemandData>> getCoursesByStatus(final String status) {
    // Matches downloadStatus exactly, comparing strings case-sensitively.
    final String _sql = "SELECT * FROM course WHERE downloadStatus = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex;
    _argIndex = 1;
    // A null status binds NULL, and downloadStatus = NULL never matches, so the list is empty.
    if (status == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, status);
    }
    return __db.getInvalidationTracker().createLiveData(new String[]{"course"}, false, new Callable<List<OndemandData>>() {
      @Override
      public List<OndemandData> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "cacheid");
          final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
          final int _cursorIndexOfIntro = CursorUtil.getColumnIndexOrThrow(_cursor, "intro");
          final int _cursorIndexOfImage = CursorUtil.getColumnIndexOrThrow(_cursor, "image");
          final int _cursorIndexOfTime = CursorUtil.getColumnIndexOrThrow(_cursor, "time");
          final int _cursorIndexOfDownloadProgress = CursorUtil.getColumnIndexOrThrow(_cursor, "downloadprogress");
          final int _cursorIndexOfDownloadStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "downloadStatus");
          final int _cursorIndexOfFilePath = CursorUtil.getColumnIndexOrThrow(_cursor, "filePath");
          final int _cursorIndexOfFileSize = CursorUtil.getColumnIndexOrThrow(_cursor, "fileSize");
          final int _cursorIndexOfUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "url");
          final int _cursorIndexOfSpeed = CursorUtil.getColumnIndexOrThrow(_cursor, "speed");
          // Pre-sized to the number of rows that match the status.
          final List<OndemandData> _result = new ArrayList<OndemandData>(_cursor.getCount());
          // Produces an empty list, not null, when no course has this status.
          while(_cursor.moveToNext()) {
            final OndemandData _item;
            final String _tmpId;
            if (_cursor.isNull(_cursorIndexOfId)) {
              _tmpId = null;
            } else {
              _tmpId = _cursor.getString(_cursorIndexOfId);
            }
            final String _tmpTitle;
            if (_cursor.isNull(_cursorIndexOfTitle)) {
              _tmpTitle = null;
            } else {
              _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
            }
            final String _tmpIntro;
            if (_cursor.isNull(_cursorIndexOfIntro)) {
              _tmpIntro = null;
            } else {
              _tmpIntro = _cursor.getString(_cursorIndexOfIntro);
            }
            final String _tmpImage;
            if (_cursor.isNull(_cursorIndexOfImage)) {
              _tmpImage = null;
            } else {
              _tmpImage = _cursor.getString(_cursorIndexOfImage);
            }
            final String _tmpTime;
            if (_cursor.isNull(_cursorIndexOfTime)) {
              _tmpTime = null;
            } else {
              _tmpTime = _cursor.getString(_cursorIndexOfTime);
            }
            final String _tmpDownloadProgress;
            if (_cursor.isNull(_cursorIndexOfDownloadProgress)) {
              _tmpDownloadProgress = null;
            } else {
              _tmpDownloadProgress = _cursor.getString(_cursorIndexOfDownloadProgress);
            }
            final String _tmpDownloadStatus;
            if (_cursor.isNull(_cursorIndexOfDownloadStatus)) {
              _tmpDownloadStatus = null;
            } else {
              _tmpDownloadStatus = _cursor.getString(_cursorIndexOfDownloadStatus);
            }
            final String _tmpFilePath;
            if (_cursor.isNull(_cursorIndexOfFilePath)) {
              _tmpFilePath = null;
            } else {
              _tmpFilePath = _cursor.getString(_cursorIndexOfFilePath);
            }
            final String _tmpFileSize;
            if (_cursor.isNull(_cursorIndexOfFileSize)) {
              _tmpFileSize = null;
            } else {
              _tmpFileSize = _cursor.getString(_cursorIndexOfFileSize);
            }
            final String _tmpUrl;
            if (_cursor.isNull(_cursorIndexOfUrl)) {
              _tmpUrl = null;
            } else {
              _tmpUrl = _cursor.getString(_cursorIndexOfUrl);
            }
            final String _tmpSpeed;
            if (_cursor.isNull(_cursorIndexOfSpeed)) {
              _tmpSpeed = null;
            } else {
              _tmpSpeed = _cursor.getString(_cursorIndexOfSpeed);
            }
            // Each row becomes a new OndemandData added to the list in cursor order; the query has
            // no ORDER BY, so that order is up to SQLite.
            _item = new OndemandData(_tmpId,_tmpTitle,_tmpIntro,_tmpImage,_tmpTime,_tmpDownloadProgress,_tmpDownloadStatus,_tmpFilePath,_tmpFileSize,_tmpUrl,_tmpSpeed);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  @Override
  public OndemandData get(final String id) {
    final String _sql = "SELECT * FROM course WHERE cacheid = ?";
    // Unlike the LiveData reads, this statement serves one call only and is released below.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (id == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, id);
    }
    __db.assertNotSuspendingTransaction();
    // Runs at once on the caller's thread and blocks until the row is read.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "cacheid");
      final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
      final int _cursorIndexOfIntro = CursorUtil.getColumnIndexOrThrow(_cursor, "intro");
      final int _cursorIndexOfImage = CursorUtil.getColumnIndexOrThrow(_cursor, "image");
      final int _cursorIndexOfTime = CursorUtil.getColumnIndexOrThrow(_cursor, "time");
      final int _cursorIndexOfDownloadProgress = CursorUtil.getColumnIndexOrThrow(_cursor, "downloadprogress");
      final int _cursorIndexOfDownloadStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "downloadStatus");
      final int _cursorIndexOfFilePath = CursorUtil.getColumnIndexOrThrow(_cursor, "filePath");
      final int _cursorIndexOfFileSize = CursorUtil.getColumnIndexOrThrow(_cursor, "fileSize");
      final int _cursorIndexOfUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "url");
      final int _cursorIndexOfSpeed = CursorUtil.getColumnIndexOrThrow(_cursor, "speed");
      final OndemandData _result;
      // Returns null when no course has this cacheid.
      if(_cursor.moveToFirst()) {
        final String _tmpId;
        if (_cursor.isNull(_cursorIndexOfId)) {
          _tmpId = null;
        } else {
          _tmpId = _cursor.getString(_cursorIndexOfId);
        }
        final String _tmpTitle;
        if (_cursor.isNull(_cursorIndexOfTitle)) {
          _tmpTitle = null;
        } else {
          _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
        }
        final String _tmpIntro;
        if (_cursor.isNull(_cursorIndexOfIntro)) {
          _tmpIntro = null;
        } else {
          _tmpIntro = _cursor.getString(_cursorIndexOfIntro);
        }
        final String _tmpImage;
        if (_cursor.isNull(_cursorIndexOfImage)) {
          _tmpImage = null;
        } else {
          _tmpImage = _cursor.getString(_cursorIndexOfImage);
        }
        final String _tmpTime;
        if (_cursor.isNull(_cursorIndexOfTime)) {
          _tmpTime = null;
        } else {
          _tmpTime = _cursor.getString(_cursorIndexOfTime);
        }
        final String _tmpDownloadProgress;
        if (_cursor.isNull(_cursorIndexOfDownloadProgress)) {
          _tmpDownloadProgress = null;
        } else {
          _tmpDownloadProgress = _cursor.getString(_cursorIndexOfDownloadProgress);
        }
        final String _tmpDownloadStatus;
        if (_cursor.isNull(_cursorIndexOfDownloadStatus)) {
          _tmpDownloadStatus = null;
        } else {
          _tmpDownloadStatus = _cursor.getString(_cursorIndexOfDownloadStatus);
        }
        final String _tmpFilePath;
        if (_cursor.isNull(_cursorIndexOfFilePath)) {
          _tmpFilePath = null;
        } else {
          _tmpFilePath = _cursor.getString(_cursorIndexOfFilePath);
        }
        final String _tmpFileSize;
        if (_cursor.isNull(_cursorIndexOfFileSize)) {
          _tmpFileSize = null;
        } else {
          _tmpFileSize = _cursor.getString(_cursorIndexOfFileSize);
        }
        final String _tmpUrl;
        if (_cursor.isNull(_cursorIndexOfUrl)) {
          _tmpUrl = null;
        } else {
          _tmpUrl = _cursor.getString(_cursorIndexOfUrl);
        }
        final String _tmpSpeed;
        if (_cursor.isNull(_cursorIndexOfSpeed)) {
          _tmpSpeed = null;
        } else {
          _tmpSpeed = _cursor.getString(_cursorIndexOfSpeed);
        }
        // Same positional mapping as the LiveData reads.
        _result = new OndemandData(_tmpId,_tmpTitle,_tmpIntro,_tmpImage,_tmpTime,_tmpDownloadProgress,_tmpDownloadStatus,_tmpFilePath,_tmpFileSize,_tmpUrl,_tmpSpeed);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      // Closing the cursor and then releasing the statement in finally returns the statement to
      // the pool even when mapping throws.
      _cursor.close();
      _statement.release();
    }
  }

  public static List<Class<?>> getRequiredConverters() {
    // Needs no type converters, since every column maps straight to a String field.
    return Collections.emptyList();
  }
}
