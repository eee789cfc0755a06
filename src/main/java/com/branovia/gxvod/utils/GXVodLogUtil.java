/*
 * Turns a GXWatchInfo into one delimited watch-log record and hands it to an UploadTask subclass
 * to send. Failed records are kept in a file under the app's external files dir for a later retry.
 * uploadLog sends fresh records and uploadHistory resends the cached file. onFailed appends only
 * fresh data to the cache, and onSuccess deletes the file only after a cached upload, so resent
 * history is not duplicated and fresh successes leave the cache untouched.
 */
package com.branovia.gxvod.utils;

import android.content.Context;
import android.os.Build;
import android.telephony.TelephonyManager;
import android.text.TextUtils;
import android.util.Log;

import com.branovia.gxvod.entity.GXWatchInfo;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileWriter;
import java.io.InputStreamReader;

public class GXVodLogUtil {

    private static final String TAG = GXVodLogUtil.class.getSimpleName();

    private static final String LOG_DIR = "/VideoLog";
    private static final String LOG_FILE = "/watchlog";

    /**
     * 观看记录结构：
     * "deviceid|xueyiid,videoid,videogroup,tenter,texit,dur,expos,watchinfo,model;"
     * <p>
     * 如果上传失败,会在本地缓存日志
     */
    public static String createLogString(Context context, GXWatchInfo watchInfo) throws Exception {

        // Records with under 2 seconds of duration or exit position are dropped; the empty string
        // makes uploadLog return without sending.
        if (watchInfo.getDuration() < 2 || watchInfo.getExitpos() < 2) {
            return "";
        }

        String deviceId;
        try {
            // getDeviceId can throw, for example without phone permission; the catch substitutes a
            // fixed id so the record is still built.
            TelephonyManager phoneMgr = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
            deviceId = phoneMgr.getDeviceId();
        } catch (Exception e) {
            e.printStackTrace();
            deviceId = "IELTS190726";
        }


        // Commas and pipes are the record's field separators, so they are removed from the model
        // name.
        String model = Build.MODEL.replace(",", "").replace("|", "");

        byte[] winfo = watchInfo.getWinfo();
        StringBuilder watchBuilder = new StringBuilder();
        // Packs the first 100 bytes of winfo into 25 hex digits by weighting each group of four
        // bytes as 8, 4, 2 and 1. For example, bytes 1,0,1,1 give 11, which is appended as "b". A
        // shorter array throws, and uploadLog then skips the record.
        for (int i = 0; i < 100; i += 4) {
            Integer num = winfo[i] * 8 + winfo[i + 1] * 4 + winfo[i + 2] * 2 + winfo[i + 3] * 1;
            String s = Integer.toHexString(num);
            watchBuilder.append(s);
        }
        StringBuilder logBuilder = new StringBuilder();
        logBuilder.append(deviceId).append("|").append(watchInfo.getUid()).append(",")
                .append(watchInfo.getVideoid()).append(",").append(watchInfo.getVgroupid()).append(",")
                .append(watchInfo.gettEnter()).append(",").append(watchInfo.gettExit()).append(",")
                .append(watchInfo.getDuration()).append(",").append(watchInfo.getExitpos()).append(",")
                .append(watchBuilder.toString()).append(",").append(model).append(";");
        return logBuilder.toString();
    }

    public static void cacheLog(Context context, String log) throws Exception {
        String rootPath = context.getExternalFilesDir(null) + LOG_DIR;
        File rootDir = new File(rootPath);
        if (!rootDir.exists()) {
            rootDir.mkdirs();
        }
        File file = new File(rootPath + LOG_FILE);

        // The file is opened in append mode with no separator added; each record ends in ";", so
        // cached records run together on one line.
        FileWriter fw = new FileWriter(file.getAbsolutePath(), true);
        try {
            fw.write(log);
            fw.flush();
        } finally {
            fw.close();
        }
    }

    public static void clearHistory(Context context) throws Exception {
        File file = new File(context.getExternalFilesDir(null) + LOG_DIR + LOG_FILE);
        if (file.exists()) file.delete();
    }

    public static void uploadHistory(Context context, UploadTask task) {
        File file = new File(context.getExternalFilesDir(null) + LOG_DIR + LOG_FILE);
        if (!file.exists()) return;
        String data = null;
        try {
            BufferedReader bf = new BufferedReader(new InputStreamReader(new FileInputStream(file)));
            try {
                // Only the first line is read, which holds every cached record because cacheLog
                // writes no line breaks.
                data = bf.readLine();
            } finally {
                bf.close();
            }
            Log.i(TAG, "history log:" + data);
            if (TextUtils.isEmpty(data)) return;

            // All spaces are stripped; a file holding only spaces is deleted rather than uploaded.
            String trim = data.replace(" ", "");
            if ("".equals(trim)) {
                file.delete();
                return;
            }
            // Marking the data as cached makes onSuccess delete the file and stops onFailed from
            // appending the same data again.
            task.setCachedData(true);
            task.setData(trim);
            task.execute();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static void uploadLog(Context context, GXWatchInfo watchInfo, UploadTask task) {
        if (watchInfo == null || task == null) {
            return;
        }
        String data = null;
        try {
            data = createLogString(context, watchInfo);
        } catch (Exception e) {
            e.printStackTrace();
        }

        if (TextUtils.isEmpty(data)) {
            return;
        }

        task.setData(data);
        task.setCachedData(false);
        task.execute();
    }


    /**
     * Subclasses supply execute to send getData() to getUrl(). The cache file changes only through
     * onSuccess and onFailed.
     */
    public static abstract class UploadTask {

        private Context context;
        private String url;
        private String data;
        private boolean isCachedData;

        public UploadTask(Context context, String url) {
            this.context = context;
            this.url = url;
        }

        public Context getContext() {
            return context;
        }

        public void setContext(Context context) {
            this.context = context;
        }

        public String getUrl() {
            return url;
        }

        public void setUrl(String url) {
            this.url = url;
        }

        public String getData() {
            return data;
        }

        public void setData(String data) {
            this.data = data;
        }

        public boolean isCachedData() {
            return isCachedData;
        }

        public void setCachedData(boolean cachedData) {
            isCachedData = cachedData;
        }

        public void onSuccess() {
            try {
                if (isCachedData) {
                    GXVodLogUtil.clearHistory(this.context);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        public void onFailed() {
            try {
                if (!isCachedData) {
                    cacheLog(this.context, this.data);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        public abstract void execute();
    }
}
