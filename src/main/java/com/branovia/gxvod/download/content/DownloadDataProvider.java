/*
 * Keeps an in-memory map of downloaded media records keyed by GX id, backed by the database
 * manager, and tells registered observers when it changes. restore reads one user's rows on a
 * background thread, drops finished records whose file has vanished, merges the rest into the map,
 * then on the UI thread hands the list to the listener and notifies observers with no argument.
 * update replaces a single entry and notifies with that record. Every access to the map is made
 * while holding the map's own lock, since it is touched from background and UI threads. release
 * clears the map, closes the database and drops the singleton.
 */
package com.branovia.gxvod.download.content;

import android.text.TextUtils;

import com.branovia.gxvod.download.database.DatabaseManager;
import com.branovia.gxvod.download.database.LoadDbDatasListener;
import com.branovia.gxvod.download.util.ThreadUtils;

import java.io.File;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Observable;
import java.util.Observer;

/**
 * 下载数据管理器
 */

public class DownloadDataProvider extends Observable {

    /**
     * Volatile so a thread passing the unlocked null check never sees a half-built provider.
     */
    private static volatile DownloadDataProvider instance;

    private DatabaseManager mDatabaseManager;
    // 存放所有下载过的数据
    private LinkedHashMap<String, DownloadMediaInfo> downloadMediaInfos;


    private DownloadDataProvider() {
        mDatabaseManager = DatabaseManager.getInstance();
        // A LinkedHashMap keeps first-insertion order; putting an id that is already present
        // replaces its value but keeps its place.
        downloadMediaInfos = new LinkedHashMap<>();
    }

    public static DownloadDataProvider getInstance() {
        if (instance == null) {
            synchronized (DownloadDataProvider.class) {
                // Checked again under the lock because two threads can both pass the first check
                // before either creates the instance.
                if (instance == null) {
                    instance = new DownloadDataProvider();
                }
            }
        }
        return instance;
    }

    /**
     * 注册数据源变化监听器(监听任何的状态变化和进度变化)
     */
    public void register(Observer observer) {
        addObserver(observer);
    }

    /**
     * 获取下载过的资源对象
     */
    public DownloadMediaInfo get(String gxId) {
        // A null or empty id returns null, the same result as an id that has no entry.
        if (TextUtils.isEmpty(gxId)) return null;
        if (downloadMediaInfos != null) {
            synchronized (downloadMediaInfos) {
                return downloadMediaInfos.get(gxId);
            }
        }
        return null;
    }


    /**
     * 只更新指定的对象
     */
    public void update(DownloadMediaInfo downloadMediaInfo) {
        if (downloadMediaInfo == null) return;
        // Records without an id are dropped silently: nothing is stored and no observer is told.
        if (TextUtils.isEmpty(downloadMediaInfo.getGXId())) return;

        if (downloadMediaInfos != null) {
            synchronized (downloadMediaInfos) {
                // A later record with the same id replaces the earlier object, so observers and
                // get see the newest one.
                downloadMediaInfos.put(downloadMediaInfo.getGXId(), downloadMediaInfo);
            }
            // Observers are screens, so they are told on the UI thread: reports come from download
            // and disk threads. Observers are only called if the changed flag is set first.
            ThreadUtils.runOnUiThread(() -> {
                setChanged();
                // 调用此方法会使上面的 setChanged 失效
                notifyObservers(downloadMediaInfo);
            });
        }
    }

    /**
     * 还原
     *
     * 加载某课程下
     * 某用户的下载数据
     */
    public void restore(final String albumId, final long userId, final LoadDbDatasListener listener) {
        if (mDatabaseManager == null) return;
        ThreadUtils.runOnSubThread(new Runnable() {
            @Override
            public void run() {
                final List<DownloadMediaInfo> dates = select(albumId, userId);

                // 清理脏数据: 状态为已完成但文件已不存在的记录, 从列表和数据库中删除
                for (Iterator<DownloadMediaInfo> iterator = dates.iterator(); iterator.hasNext(); ) {
                    DownloadMediaInfo info = iterator.next();
                    String savePath = info.getSavePath();
                    // Records with no save path are always kept, whatever their status.
                    if (TextUtils.isEmpty(savePath)) continue;
                    File file = new File(savePath);
                    // Only finished records are purged; a record still pending or in progress may
                    // have no file on disk yet.
                    if (!file.exists() && info.getStatus() == DownloadMediaInfo.Status.Complete) {
                        iterator.remove();
                        mDatabaseManager.delete(info);
                    }
                }

                // Merges rather than replaces: entries loaded earlier for other albums stay, and
                // ids seen again are overwritten.
                synchronized (downloadMediaInfos) {
                    for (DownloadMediaInfo entity : dates) {
                        downloadMediaInfos.put(entity.getGXId(), entity);
                    }
                }
                ThreadUtils.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        if (listener != null) {
                            // The listener receives the filtered list, without the purged records.
                            listener.onLoadSuccess(dates);
                        }
                        setChanged();
                        // Called with no argument, so observers receive null and cannot tell which
                        // record changed.
                        notifyObservers();
                    }
                });
            }
        });

    }

    /**
     * 查询
     *
     * 加载某课程下
     * 某用户的下载数据
     */
    private List<DownloadMediaInfo> select(String albumId, long userId) {
        if (TextUtils.isEmpty(albumId)) {
            // An empty album id widens the query to every record of that user.
            return mDatabaseManager.selectAll(userId);
        } else {
            return mDatabaseManager.selectAlbum(albumId, userId);
        }
    }

    /**
     * 清空缓存数据
     */
    public void clearCache() {
        if (downloadMediaInfos != null) {
            synchronized (downloadMediaInfos) {
                // Only the memory copy is cleared; database rows are left untouched.
                downloadMediaInfos.clear();
            }
        }
    }

    /**
     * 清空缓存, 关闭数据库并释放单例
     */
    public void release() {
        clearCache();
        if (mDatabaseManager != null) {
            mDatabaseManager.close();
        }
        // The next getInstance call builds a new provider with an empty map, and observers
        // registered on this one are not carried over.
        instance = null;
    }
}
