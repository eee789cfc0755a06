/*
 * Stores and reads download records (DownloadMediaInfo) in one SQLite table through a single
 * shared instance. Callers get the instance with getInstance and must call createDataBase with a
 * Context before insert, update or selectItemExist, which use mSqliteDatabase without reopening
 * it; most other methods reopen it from databaseHelper when it has been closed. Rows are written
 * with a gxid and a user id, and update, delete and selectItemExist match both exactly, while the
 * user-filtered select queries also return rows whose user id is 0. Status and media type are
 * stored as enum ordinals and turned back into enums by cursorToVideoList, and album summaries are
 * built by cursorToAlbumList from a grouped count query.
 */
package com.branovia.gxvod.download.database;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import com.branovia.gxvod.download.content.DownloadAlbumInfo;
import com.branovia.gxvod.download.content.DownloadMediaInfo;

import java.util.ArrayList;
import java.util.List;

public class DatabaseManager {

    public static final String 	DB_NAME			= "GX_Download";		// 数据库文件名称
    /**
     * These state codes are bound as query arguments against the status column, so each must equal
     * the ordinal that insert stores and that cursorToVideoList decodes: 1 Prepare, 3 Start, 4
     * Stop, 5 Complete, 8 File.
     */
    private static final int 		FILE_STATE		= 8;					// 文件状态
    private static final int 		PREPARED_STATE	= 1;					// 准备状态
    private static final int 		DOWNLOADING_STATE	= 3;					// 正在下载
    private static final int 		STOP_STATE		= 4;					// 停止状态
    private static final int 		COMPLETED_STATE	= 5;					// 完成状态

    private static final String USER_ID = "userid";
    private static final String 	QUALITY			= "quality";		// 视频质量
    private static final String 	PATH				= "path";				// 存放路径
    private static final String 	MEDIATYPE		= "mediatype";
    private static final String 	TRACKINDEX		= "trackindex";
    private static final String ALBUMID = "albumid",
            ALBUMTITLE = "albumtitle",
            ALBUMCOVERURL = "albumCoverUrl",
            ALBUMAUTHOR = "albumauthor",
            AUTHOR = "author",
            GXID = "gxid",
            URL = "url",
            EXTRAS = "extras",
            INTRO = "intro";

    private static final String 	GROUPTITLE		= "grouptitle";			// 子专辑标题
    private static final String 	FORMAT			= "format";				// 视频格式。m3u8,mp4等
    public static final String EXTRAS_DIVIDER = "($)";
    private static final String 	VID				= "vid";				// 视频id
    private static final String 	DURATION			= "duration";			// 视频时长
    private static final String 	SIZE				= "size";				// 视频大小
    private static final String	PROGRESS			= "progress";			// 视频下载进度
    private static final String 	STATUS			= "status";				// 视频下载状态
    private static final String 	TITLE			= "title";				// 视频标题
    private static final String 	COVERURL			= "coverurl";			// 视频封面

    /**
     * Autoincrement row key; selectItemExist is the only method here that reads it, and it reads
     * it only to count matches.
     */
    private static final String 	ID				= "id";

	/*
	 * 数据库表名
	 */
	private static final String 	TABLE_NAME		= "gx_download_info";

    /**
     * Matches on gxid alone, across all users; used by the deprecated single-argument select.
     */
    private static final String SELECT_WITH_GXID_SQL = "select * from "
            + TABLE_NAME + " where "  + GXID + " =?";
    /**
     * The user-filtered queries accept the given user id or 0, so a row saved with user id 0 is
     * returned to every user.
     */
    private static final String SELECT_WITH_GXID_USER_SQL = "select * from "
            + TABLE_NAME + " where " + GXID + " =? and ( " + USER_ID + " = ? or " + USER_ID + " = 0 )";
    private static final String SELECT_WITH_ALBUM_ID_USER_SQL = "select * from "
            + TABLE_NAME + " where " + ALBUMID + " =? and ( " + USER_ID + " = ? or " + USER_ID + " = 0 )";
    private static final String SELECT_WITH_GROUP_TITLE_SQL = "select * from "
            + TABLE_NAME + " where "  + GROUPTITLE + " =?";
    private static final String SELECT_WITH_GROUP_TITLE_USER_SQL = "select * from "
            + TABLE_NAME + " where " + GROUPTITLE + " =? and ( " + USER_ID + " = ? or " + USER_ID + " = 0 )";
    private static final String SELECT_WITH_ALBUM_ID_SQL = "select * from "
            + TABLE_NAME + " where "  + ALBUMID + " =?";
    private static final String SELECT_WITH_STATUS_SQL = "select * from "
            + TABLE_NAME + " where "  + STATUS + " =?";
    private static final String SELECT_WITH_STATUS_USER_SQL = "select * from "
            + TABLE_NAME + " where "  + STATUS + " = ? and ( " + USER_ID + " = ? or " + USER_ID + " = 0 )";
    private static final String SELECT_ALL_SQL = "select * from " + TABLE_NAME;
    private static final String SELECT_ALL_WITH_USER_SQL = "select * from " + TABLE_NAME + " where " + USER_ID + " = ? or " + USER_ID + " = 0 ";
    /**
     * count(*) comes first because cursorToAlbumList reads the count by column index 0; the other
     * columns are bare columns in a GROUP BY, so SQLite takes their values from one row of each
     * album group.
     */
    private static final String SELECT_ALBUM_SQL = "select " + " count(*) ," + ALBUMID
            + " , " + ALBUMTITLE + " , " + ALBUMCOVERURL + " , "
            + ALBUMAUTHOR + "  from " + TABLE_NAME + " GROUP by " + ALBUMID;
    private static final String SELECT_ALBUM_USER_SQL = "select " + " count(*) ," + ALBUMID
            + " , " + ALBUMTITLE + " , " + ALBUMCOVERURL + " , "
            + ALBUMAUTHOR + "  from " + TABLE_NAME + " where " + USER_ID + " = ? or " + USER_ID + " = 0 " + " GROUP by " + ALBUMID;


	/**
	 * "if not exists" lets the statement run again without error. Duration and size are text
	 * columns, but cursorToVideoList parses them back with Long.valueOf, so they must hold decimal
	 * digits.
	 */
	public static final String 	CREATE_TABLE_SQL		= "create table if not exists "
            + TABLE_NAME + " (" 
            + ID 			+ " integer primary key autoincrement," 
            + VID  		+ " text," 
            + QUALITY 	+ " text,"
            + TITLE		+ " text," 
            + COVERURL 	+ " text," 
            + DURATION + " text,"
            + SIZE			+ " text," 
            + PROGRESS 	+ " integer," 
            + STATUS 	+ " integer," 
            + PATH 			+ " text," 
            + TRACKINDEX + " integer,"
            + FORMAT 	+ " text," 
            + GXID  			+ " text,"
            + URL			+ " text,"
            + MEDIATYPE	+ " integer,"
            + ALBUMID +  " text,"
            + ALBUMTITLE + " text,"
            + GROUPTITLE + " text,"
            + ALBUMAUTHOR + " text,"
            + AUTHOR + " text,"
            + EXTRAS + " text,"
            + USER_ID + " integer,"
            + INTRO + " text,"
            + ALBUMCOVERURL + " text)";

    /**
     * Lazily created in getInstance; the database handle is opened separately by createDataBase.
     */
    private static DatabaseManager mInstance;
    /**
     * Null until createDataBase runs; after close it keeps its reference, so only methods with an
     * isOpen check get a new writable database.
     */
    private SQLiteDatabase mSqliteDatabase;
	private DatabaseHelper databaseHelper;

	private DatabaseManager() {

	}

	/**
	 * Double-checked locking on the class object, so only one instance is created when several
	 * threads call this at once.
	 */
	public static DatabaseManager getInstance() {

        if (mInstance == null) {
            synchronized (DatabaseManager.class) {
                if (mInstance == null) {
                    mInstance = new DatabaseManager();
                }
            }
        }

		return mInstance;
	}

	/**
	 * 创建数据库
	 * @param context
	 */
	public void createDataBase(final Context context) {

        // The helper is fetched on every call, but the database is opened only while
        // mSqliteDatabase is still null, so repeated calls reuse the first handle.
        databaseHelper = DatabaseHelper.getInstance(context);
        if (mSqliteDatabase == null) {
            synchronized (DatabaseManager.class) {
                if (mSqliteDatabase == null) {
                    mSqliteDatabase = databaseHelper.getWritableDatabase();
                }
            }
        }
	}


	/**
	 * 插入一个下载实体
	 * 
	 * @param rxDownload
	 * @return
	 */
	public long insert(DownloadMediaInfo rxDownload) {

		// There is no uniqueness constraint on gxid, so inserting the same download twice creates
		// two rows; selectItemExist can count existing matches first.
		ContentValues contentValues = new ContentValues();
		contentValues.put(VID, rxDownload.getVid());
		contentValues.put(QUALITY, rxDownload.getQuality());
		contentValues.put(TITLE, rxDownload.getTitle());
		contentValues.put(FORMAT, rxDownload.getFormat());
		contentValues.put(COVERURL, rxDownload.getCoverUrl());
		contentValues.put(DURATION, rxDownload.getDuration());
		contentValues.put(SIZE, rxDownload.getSize());
		contentValues.put(PROGRESS, rxDownload.getProgress());
		// Stored as the enum ordinal; the switch in cursorToVideoList maps 0 to 8 back, so
		// reordering Status would change the meaning of stored rows.
		contentValues.put(STATUS, rxDownload.getStatus().ordinal());
		contentValues.put(PATH, rxDownload.getSavePath());
		contentValues.put(TRACKINDEX, rxDownload.getQualityIndex());
		contentValues.put(GXID, rxDownload.getGXId());
		contentValues.put(URL, rxDownload.getUrl());
		// Ordinal again: cursorToVideoList reads 0 as Normal, 1 as Aliyun, 2 as CourseWare.
		contentValues.put(MEDIATYPE, rxDownload.getMediaType().ordinal());
		contentValues.put(AUTHOR, rxDownload.getAuther());
		contentValues.put(ALBUMID, rxDownload.getAlbumId());
		contentValues.put(ALBUMCOVERURL, rxDownload.getAlbumCoverUrl());
		contentValues.put(ALBUMTITLE, rxDownload.getAlbumTitle());
		contentValues.put(ALBUMAUTHOR, rxDownload.getAlbumAuther());
		contentValues.put(GROUPTITLE, rxDownload.getGroupTitle());
		contentValues.put(EXTRAS, rxDownload.getExtras());
        contentValues.put(INTRO, rxDownload.getIntro());
        contentValues.put(USER_ID, rxDownload.getUserId());


		// SQLiteDatabase.insert returns the new row id, or -1 when the insert fails; there is no
		// open check here, so createDataBase must already have run.
		long obj = mSqliteDatabase.insert(TABLE_NAME, null, contentValues);
		
		return obj;
	}

	/**
	 * 更新进度、状态、路径、清晰度索引、时长和大小
	 * @param rxDownload
	 * @return
	 */
	public int update(DownloadMediaInfo rxDownload) {

		// Only these six columns are rewritten; title, urls, album fields and extras keep the
		// values from insert.
		ContentValues contentValues = new ContentValues();
		contentValues.put(PROGRESS, rxDownload.getProgress());
		contentValues.put(STATUS, rxDownload.getStatus().ordinal());
		contentValues.put(PATH, rxDownload.getSavePath());
		contentValues.put(TRACKINDEX, rxDownload.getQualityIndex());
		contentValues.put(DURATION, rxDownload.getDuration());
		contentValues.put(SIZE, rxDownload.getSize());
		
		// Matches the user id exactly, unlike the select queries: a row stored with user id 0 is
		// updated only when the record's own user id is 0.
		String sql = GXID + " =? and " + USER_ID
                + " = ?";

        // Returns the number of rows changed, so 0 means no row had this gxid and user id.
        return mSqliteDatabase.update(TABLE_NAME, contentValues, sql, new String[]{rxDownload.getGXId(), String.valueOf(rxDownload.getUserId())});
	}

	/**
	 * Deletes all downloads from the database
	 */
    public void deleteAll() {
        // Reopens a closed database; this method has no null check, so createDataBase must have
        // run at least once.
        if (!mSqliteDatabase.isOpen()) {
            mSqliteDatabase = databaseHelper.getWritableDatabase();
        }

        // An empty where clause puts no condition on the delete, so every row for every user is
        // removed.
        mSqliteDatabase.delete(TABLE_NAME, "", new String[]{});
    }

	public int delete(DownloadMediaInfo rxDownload) {
		// Also opens the database when it was never opened, which most other methods do not do.
		if (mSqliteDatabase == null || !mSqliteDatabase.isOpen()) {
			mSqliteDatabase = databaseHelper.getWritableDatabase();
		}
		// Returns the number of rows removed; duplicates with the same gxid and user id are all
		// deleted.
		return mSqliteDatabase.delete(TABLE_NAME, GXID + " =? and " + USER_ID
                + " = ?", new String[]{rxDownload.getGXId(), String.valueOf(rxDownload.getUserId())});

	}

    /**
     * Returns a count, not a flag: 0 means no row with this gxid, user id and format, and more
     * than 1 means duplicate inserts. The user id must match exactly, so shared rows with user id
     * 0 are not counted for other users.
     */
    public int selectItemExist(String gxid, String format, long user_id) {

        Cursor cursor = mSqliteDatabase.query(TABLE_NAME, new String[]{ID},
                GXID + " = ? and " + USER_ID + " = ? and " + FORMAT + " = ?",
                new String[]{gxid, String.valueOf(user_id), format}, null, null, null);

        int i = cursor.getCount();
        cursor.close();
        return i;
    }

	@Deprecated
	public DownloadMediaInfo select(String vid) {

		if (!mSqliteDatabase.isOpen()) {
			mSqliteDatabase = databaseHelper.getWritableDatabase();
		}

		List<DownloadMediaInfo> downloads = cursorToVideoList(mSqliteDatabase
                .rawQuery(SELECT_WITH_GXID_SQL, new String[]{vid}));

		// Only the first row of the result is returned, and the query has no ORDER BY; null when
		// nothing matches.
		return downloads.size() > 0 ? downloads.get(0) : null;
	}

    /**
     * Looks up one download by gxid among the user's own rows and the shared rows with user id 0;
     * null when none matches.
     */
    public DownloadMediaInfo select(String gxid, long user_id) {

        if (!mSqliteDatabase.isOpen()) {
            mSqliteDatabase = databaseHelper.getWritableDatabase();
        }

        List<DownloadMediaInfo> downloads = cursorToVideoList(mSqliteDatabase
                .rawQuery(SELECT_WITH_GXID_USER_SQL, new String[]{gxid, String.valueOf(user_id)}));

        return downloads.size() > 0 ? downloads.get(0) : null;
    }

	@Deprecated
	public List<DownloadMediaInfo> selectAlbum(String malbumId) {

		if (!mSqliteDatabase.isOpen()) {
			mSqliteDatabase = databaseHelper.getWritableDatabase();
		}

		List<DownloadMediaInfo> downloads = cursorToVideoList(mSqliteDatabase
                .rawQuery(SELECT_WITH_ALBUM_ID_SQL, new String[]{malbumId}));

		return downloads;
	}

    /**
     * Returns every download of the album visible to the user, including rows with user id 0;
     * empty list when none.
     */
    public List<DownloadMediaInfo> selectAlbum(String albumId, long userId) {

        if (!mSqliteDatabase.isOpen()) {
            mSqliteDatabase = databaseHelper.getWritableDatabase();
        }

        List<DownloadMediaInfo> downloads = cursorToVideoList(mSqliteDatabase
                .rawQuery(SELECT_WITH_ALBUM_ID_USER_SQL, new String[]{albumId, String.valueOf(userId)}));

        return downloads;
    }

	@Deprecated
	public List<DownloadMediaInfo> selectGroup(String mgroupTitle) {

		if (!mSqliteDatabase.isOpen()) {
			mSqliteDatabase = databaseHelper.getWritableDatabase();
		}

		List<DownloadMediaInfo> downloads = cursorToVideoList(mSqliteDatabase
                .rawQuery(SELECT_WITH_GROUP_TITLE_SQL, new String[]{mgroupTitle}));

		return downloads;
	}

    /**
     * Same visibility rule as selectAlbum, filtered on the group title column instead.
     */
    public List<DownloadMediaInfo> selectGroup(String groupTitle, long userId) {

        if (!mSqliteDatabase.isOpen()) {
            mSqliteDatabase = databaseHelper.getWritableDatabase();
        }

        List<DownloadMediaInfo> downloads = cursorToVideoList(mSqliteDatabase
                .rawQuery(SELECT_WITH_GROUP_TITLE_USER_SQL, new String[]{groupTitle, String.valueOf(userId)}));

        return downloads;
    }

	@Deprecated
	public List<DownloadMediaInfo> selectDownloadingList() {

        if (!mSqliteDatabase.isOpen()) {
            mSqliteDatabase = databaseHelper.getWritableDatabase();
        }
        
        // The state is bound as text; SQLite applies the integer column's affinity when comparing,
        // so '3' matches rows whose status is 3.
        List<DownloadMediaInfo> downloads = cursorToVideoList(mSqliteDatabase.rawQuery(SELECT_WITH_STATUS_SQL, 
		        new String[] { String.valueOf(DOWNLOADING_STATE) }));
		
		return downloads;
	}

    /**
     * Rows in the Start state (3) for this user plus shared rows.
     */
    public List<DownloadMediaInfo> selectDownloadingList(long userId) {

        if (!mSqliteDatabase.isOpen()) {
            mSqliteDatabase = databaseHelper.getWritableDatabase();
        }

        List<DownloadMediaInfo> downloads = cursorToVideoList(mSqliteDatabase
                .rawQuery(SELECT_WITH_STATUS_USER_SQL, new String[]{String.valueOf(DOWNLOADING_STATE), String.valueOf(userId)}));

        return downloads;
    }

	@Deprecated
	public List<DownloadMediaInfo> selectStopedList() {

        if (!mSqliteDatabase.isOpen()) {
            mSqliteDatabase = databaseHelper.getWritableDatabase();
        }

        List<DownloadMediaInfo> downloads = cursorToVideoList(mSqliteDatabase
                .rawQuery(SELECT_WITH_STATUS_SQL, new String[]{String.valueOf(STOP_STATE)}));

		return downloads;
	}

    /**
     * Rows in the Stop state (4) for this user plus shared rows.
     */
    public List<DownloadMediaInfo> selectStopedList(long userId) {

        if (!mSqliteDatabase.isOpen()) {
            mSqliteDatabase = databaseHelper.getWritableDatabase();
        }

        List<DownloadMediaInfo> downloads = cursorToVideoList(mSqliteDatabase
                .rawQuery(SELECT_WITH_STATUS_USER_SQL, new String[]{String.valueOf(STOP_STATE), String.valueOf(userId)}));

        return downloads;
    }

	@Deprecated
	public List<DownloadMediaInfo> selectFileList() {

        if (!mSqliteDatabase.isOpen()) {
            mSqliteDatabase = databaseHelper.getWritableDatabase();
        }

        List<DownloadMediaInfo> downloads = cursorToVideoList(mSqliteDatabase
                .rawQuery(SELECT_WITH_STATUS_SQL, new String[]{String.valueOf(FILE_STATE)}));

        return downloads;
    }

    /**
     * Rows in the File state (8) for this user plus shared rows.
     */
    public List<DownloadMediaInfo> selectFileList(long userId) {

        if (!mSqliteDatabase.isOpen()) {
            mSqliteDatabase = databaseHelper.getWritableDatabase();
        }

        List<DownloadMediaInfo> downloads = cursorToVideoList(mSqliteDatabase
                .rawQuery(SELECT_WITH_STATUS_USER_SQL, new String[]{String.valueOf(FILE_STATE), String.valueOf(userId)}));

        return downloads;
    }

	@Deprecated
	public List<DownloadMediaInfo> selectCompletedList() {

		if (!mSqliteDatabase.isOpen()) {
			mSqliteDatabase = databaseHelper.getWritableDatabase();
		}

		List<DownloadMediaInfo> downloads = cursorToVideoList(mSqliteDatabase
                .rawQuery(SELECT_WITH_STATUS_SQL, new String[]{String.valueOf(COMPLETED_STATE)}));

		return downloads;
	}

    /**
     * Rows in the Complete state (5) for this user plus shared rows.
     */
    public List<DownloadMediaInfo> selectCompletedList(long userId) {

        if (!mSqliteDatabase.isOpen()) {
            mSqliteDatabase = databaseHelper.getWritableDatabase();
        }

        List<DownloadMediaInfo> downloads = cursorToVideoList(mSqliteDatabase
                .rawQuery(SELECT_WITH_STATUS_USER_SQL, new String[]{String.valueOf(COMPLETED_STATE), String.valueOf(userId)}));

        return downloads;
    }

	@Deprecated
	public List<DownloadMediaInfo> selectPreparedList() {

        if (!mSqliteDatabase.isOpen()) {
            mSqliteDatabase = databaseHelper.getWritableDatabase();
        }

        List<DownloadMediaInfo> downloads = cursorToVideoList(mSqliteDatabase
                .rawQuery(SELECT_WITH_STATUS_SQL, new String[]{String.valueOf(PREPARED_STATE)}));

		return downloads;
	}

    /**
     * Rows in the Prepare state (1) for this user plus shared rows.
     */
    public List<DownloadMediaInfo> selectPreparedList(long userId) {

        if (!mSqliteDatabase.isOpen()) {
            mSqliteDatabase = databaseHelper.getWritableDatabase();
        }

        List<DownloadMediaInfo> downloads = cursorToVideoList(mSqliteDatabase
                .rawQuery(SELECT_WITH_STATUS_USER_SQL, new String[]{String.valueOf(PREPARED_STATE), String.valueOf(userId)}));

        return downloads;
    }

	@Deprecated
	public List<DownloadMediaInfo> selectAll() {

		if (!mSqliteDatabase.isOpen()) {
			mSqliteDatabase = databaseHelper.getWritableDatabase();
		}

		List<DownloadMediaInfo> downloads = cursorToVideoList(mSqliteDatabase
                .rawQuery(SELECT_ALL_SQL, new String[]{}));

		return downloads;
	}

    /**
     * Every row of this user plus every row saved with user id 0, in any status.
     */
    public List<DownloadMediaInfo> selectAll(long userId) {

        if (!mSqliteDatabase.isOpen()) {
            mSqliteDatabase = databaseHelper.getWritableDatabase();
        }

        List<DownloadMediaInfo> downloads = cursorToVideoList(mSqliteDatabase
                .rawQuery(SELECT_ALL_WITH_USER_SQL, new String[]{String.valueOf(userId)}));

        return downloads;
    }

	@Deprecated
	public List<DownloadAlbumInfo> selectAlbums() {

		if (!mSqliteDatabase.isOpen()) {
			mSqliteDatabase = databaseHelper.getWritableDatabase();
		}

		List<DownloadAlbumInfo> dAlbumInfo = cursorToAlbumList(mSqliteDatabase
                .rawQuery(SELECT_ALBUM_SQL, new String[]{}));

		return dAlbumInfo;
	}

    /**
     * One summary per album id, with the count covering both this user's rows and shared rows with
     * user id 0.
     */
    public List<DownloadAlbumInfo> selectAlbums(long userId) {

        if (!mSqliteDatabase.isOpen()) {
            mSqliteDatabase = databaseHelper.getWritableDatabase();
        }

        List<DownloadAlbumInfo> dAlbumInfo = cursorToAlbumList(mSqliteDatabase
                .rawQuery(SELECT_ALBUM_USER_SQL, new String[]{String.valueOf(userId)}));

        return dAlbumInfo;
    }

	/**
	 * Builds one DownloadMediaInfo per row and closes the cursor on every path; a null or empty
	 * cursor gives an empty list, never null.
	 */
	private List<DownloadMediaInfo> cursorToVideoList(Cursor cursor) {

		List<DownloadMediaInfo> downloads = new ArrayList<>();

		if (cursor != null && cursor.getCount() > 0) {

			while (cursor.moveToNext()) {
				DownloadMediaInfo download = new DownloadMediaInfo();

				download.setVid(cursor.getString(cursor.getColumnIndex(VID)));
				download.setQuality(cursor.getString(cursor
						.getColumnIndex(QUALITY)));
				download.setTitle(cursor.getString(cursor
						.getColumnIndex(TITLE)));
				download.setCoverUrl(cursor.getString(cursor
						.getColumnIndex(COVERURL)));
				// Long.valueOf throws NumberFormatException on null or non-numeric text, so a row
				// whose duration or size was stored empty stops the whole conversion.
				download.setDuration(Long.valueOf(cursor.getString(cursor
						.getColumnIndex(DURATION))));
				download.setSize(Long.valueOf(cursor.getString(cursor
						.getColumnIndex(SIZE))));
				download.setProgress(cursor.getInt(cursor
						.getColumnIndex(PROGRESS)));
				download.setSavePath(cursor.getString(cursor
						.getColumnIndex(PATH)));
				// Read here but mapped after the media type, by the status switch below.
				int status = cursor.getInt(cursor.getColumnIndex(STATUS));
				download.setFormat(cursor.getString(cursor
						.getColumnIndex(FORMAT)));
				download.setQualityIndex(cursor.getInt(cursor
						.getColumnIndex(TRACKINDEX)));
				download.setGXId(cursor.getString(cursor
						.getColumnIndex(GXID)));
				download.setUrl(cursor.getString(cursor
						.getColumnIndex(URL)));
				download.setAuther(cursor.getString(cursor.getColumnIndex(AUTHOR)));
				download.setAlbumId(cursor.getString(cursor.getColumnIndex(ALBUMID)));
				download.setAlbumCoverUrl(cursor.getString(cursor.getColumnIndex(ALBUMCOVERURL)));
				download.setAlbumAuther(cursor.getString(cursor.getColumnIndex(ALBUMAUTHOR)));
				download.setAlbumTitle(cursor.getString(cursor.getColumnIndex(ALBUMTITLE)));
				download.setGroupTitle(cursor.getString(cursor.getColumnIndex(GROUPTITLE)));
				download.setExtras(cursor.getString(cursor.getColumnIndex(EXTRAS)));
                download.setIntro(cursor.getString(cursor.getColumnIndex(INTRO)));
                download.setUserId(cursor.getInt(cursor.getColumnIndex(USER_ID)));

				int mediaType = cursor.getInt(cursor.getColumnIndex(MEDIATYPE));
				// Any value outside 0 to 2 falls back to Normal instead of failing.
				switch (mediaType) {
				case 0:
					download.setMediaType(DownloadMediaInfo.MediaType.Normal);
					break;
				case 1:
					download.setMediaType(DownloadMediaInfo.MediaType.Aliyun);
					break;
				case 2:
					download.setMediaType(DownloadMediaInfo.MediaType.CourseWare);
					break;
				default:
					download.setMediaType(DownloadMediaInfo.MediaType.Normal);
					break;
				}
				// Inverse of the ordinal stored by insert and update: for example a stored 4
				// becomes Stop and 8 becomes File, while a value outside 0 to 8 becomes Idle.
				switch (status) {
				case 0:
					download.setStatus(DownloadMediaInfo.Status.Idle);
					break;
				case 1:
					download.setStatus(DownloadMediaInfo.Status.Prepare);
					break;
				case 2:
					download.setStatus(DownloadMediaInfo.Status.Wait);
					break;
				case 3:
					download.setStatus(DownloadMediaInfo.Status.Start);
					break;
				case 4:
					download.setStatus(DownloadMediaInfo.Status.Stop);
					break;
				case 5:
					download.setStatus(DownloadMediaInfo.Status.Complete);
					break;
				case 6:
					download.setStatus(DownloadMediaInfo.Status.Error);
					break;
				case 7:
					download.setStatus(DownloadMediaInfo.Status.Delete);
					break;
				case 8:
					download.setStatus(DownloadMediaInfo.Status.File);
					break;
				default:
					download.setStatus(DownloadMediaInfo.Status.Idle);
					break;
				}
				downloads.add(download);
			}
			// Closed only after the loop, because the setters above read from the cursor row by
			// row.
			cursor.close();
		} else {
			if(null != cursor)
				cursor.close();
		}
		return downloads;
	}

	/**
	 * Turns the grouped album query into summaries: one entry per album id, with the video count
	 * taken from column 0; the cursor is closed on every path.
	 */
	private List<DownloadAlbumInfo> cursorToAlbumList(Cursor cursor) {

		List<DownloadAlbumInfo> downloads = new ArrayList<>();

		if (cursor != null && cursor.getCount() > 0) {

			while (cursor.moveToNext()) {
				DownloadAlbumInfo dAlbumInfo = new DownloadAlbumInfo();

				dAlbumInfo.setAlbumId(cursor.getString(cursor
						.getColumnIndex(ALBUMID)));
				dAlbumInfo.setAlbumCoverUrl(cursor.getString(cursor
						.getColumnIndex(ALBUMCOVERURL)));
				dAlbumInfo.setAlbumAuthor(cursor.getString(cursor
						.getColumnIndex(ALBUMAUTHOR)));
				dAlbumInfo.setAlbumTitle(cursor.getString(cursor
						.getColumnIndex(ALBUMTITLE)));
				// 第 0 列为 count(*)
				dAlbumInfo.setVideoCount(cursor.getInt(0));
				// Album order follows the GROUP BY result, as the query has no ORDER BY.
				downloads.add(dAlbumInfo);
			}
			cursor.close();
		} else {
			if(null != cursor)
				cursor.close();
		}
		return downloads;
	}

	/**
	 * Closes the database and then the helper; afterwards insert, update and selectItemExist
	 * cannot run until a new handle is obtained, because createDataBase skips opening while
	 * mSqliteDatabase is not null.
	 */
	public void close() {
		if(null != mSqliteDatabase)
			mSqliteDatabase.close();
		if(null != databaseHelper)
			databaseHelper.close();
	}
}
