package com.branovia.gxvod.download.util;

import android.os.Environment;
import android.os.StatFs;

/**
 * Free space of the storage volumes that downloads go to.
 */
public class StorageUtil {

    /** Below this many free bytes a download is refused. */
    public static final long MIN_STORAGE_SIZE = 100L * 1024 * 1024;
    /** What must stay free after a download, in bytes. */
    public static final long MINIST_STORAGE_SIZE = 50L * 1024 * 1024;

    public static boolean isExternalMemoryPath(String path) {
        return path != null && path.startsWith(Environment.getExternalStorageDirectory().getAbsolutePath());
    }

    public static long getAvailableExternalMemorySize() {
        return available(Environment.getExternalStorageDirectory().getPath());
    }

    public static long getAvailableInternalMemorySize() {
        return available(Environment.getDataDirectory().getPath());
    }

    private static long available(String path) {
        try {
            StatFs stat = new StatFs(path);
            return stat.getAvailableBlocksLong() * stat.getBlockSizeLong();
        } catch (RuntimeException e) {
            return 0;
        }
    }
}
