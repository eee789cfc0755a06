/*
 * Decides whether the storage that holds downloads has room for a download or is running low. The
 * download directory comes from the download manager, and StorageUtil tells whether that path is
 * external. The free space of the matching storage is then compared against StorageUtil's
 * thresholds.
 */
package com.branovia.gxvod.download.util;

import android.content.Context;

import com.branovia.gxvod.download.AliyunDownloadManager;
import com.branovia.gxvod.download.content.DownloadMediaInfo;

public class DownloadUtils {

    public static boolean isStorageEnough(Context context, DownloadMediaInfo downloadMediaInfo) {
        long size = StorageUtil.isExternalMemoryPath(getSaveDir(context))
                ? StorageUtil.getAvailableExternalMemorySize()
                : StorageUtil.getAvailableInternalMemorySize();
        // Zero or negative free space means the size could not be read or the storage is full, so
        // the download is refused before the estimate is made.
        if (size <= 0) {
            return false;
        }
        // The amount still to download is estimated as (100 - progress) * size / 102400, evaluated
        // left to right in integer arithmetic. For example, progress 40 and size 1024000 give 60 *
        // 1024000 / 102400 = 600, which is taken off the free space before it is compared with
        // MINIST_STORAGE_SIZE.
        return (size - (100 - downloadMediaInfo.getProgress()) * downloadMediaInfo.getSize() / 102400L)
                > StorageUtil.MINIST_STORAGE_SIZE;
    }

    public static boolean isStorageAlarm(Context context) {
        long size = StorageUtil.isExternalMemoryPath(getSaveDir(context))
                ? StorageUtil.getAvailableExternalMemorySize()
                : StorageUtil.getAvailableInternalMemorySize();
        // Raises the alarm only when free space is positive but below MIN_STORAGE_SIZE, so a zero
        // or negative reading never triggers it.
        return (size > 0 && size < StorageUtil.MIN_STORAGE_SIZE);
    }

    public static String getSaveDir(Context context) {
        return AliyunDownloadManager.getInstance(context).getDownloadDir();
    }
}
