/*
 * Downloads files by url over HttpURLConnection, one pool thread per file, into downloadDir under
 * the GXId plus the format. The running map, keyed by GXId, is the state shared between caller
 * threads and transfer threads. startDownload puts true, stopDownload sets false, deleteFile
 * removes the entry, and transfer checks it after every read to decide whether to go on, stop or
 * quit quietly. A partial file is resumed with a Range request from its current length. Each state
 * change is saved through DatabaseManager and then reported to the listener, from whichever thread
 * made it.
 */
package com.branovia.gxvod.download;

import android.content.Context;
import android.os.Environment;
import android.text.TextUtils;

import com.aliyun.player.bean.ErrorCode;
import com.branovia.gxvod.download.content.DownloadMediaInfo;
import com.branovia.gxvod.download.database.DatabaseManager;
import com.branovia.gxvod.download.listener.DownloadInfoListener;
import com.branovia.gxvod.download.util.ThreadUtils;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.RandomAccessFile;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Downloads plain (unencrypted) files by their url into the download folder, one thread per
 * file; a stopped file continues where it stopped. Every step is kept in the download database
 * and reported to the listener.
 */
public class MyFileDownloadManager {

    /**
     * Set only by this class's getInstance; a subclass keeps its own instance.
     */
    private static volatile MyFileDownloadManager instance;

    protected final Context context;
    protected DownloadInfoListener listener;
    /**
     * Can be replaced by setDownloadDir, but a download that has started keeps the savePath it was
     * given.
     */
    protected String downloadDir = Environment.getExternalStorageDirectory().getAbsolutePath() + File.separator + "GXDownload";
    /** GXId -> still wanted; set to false to stop the transfer. */
    private final Map<String, Boolean> running = new ConcurrentHashMap<>();

    /**
     * The application context is kept when there is one, so the manager does not hold on to an
     * activity.
     */
    protected MyFileDownloadManager(Context context) {
        this.context = context.getApplicationContext() != null ? context.getApplicationContext() : context;
    }

    public static MyFileDownloadManager getInstance(Context context) {
        if (instance == null) {
            synchronized (MyFileDownloadManager.class) {
                if (instance == null) instance = new MyFileDownloadManager(context);
            }
        }
        return instance;
    }

    public void setDownloadInfoListener(DownloadInfoListener listener) {
        this.listener = listener;
    }

    public void setDownloadDir(String dir) {
        if (!TextUtils.isEmpty(dir)) downloadDir = dir;
    }

    public String getDownloadDir() {
        return downloadDir;
    }

    /**
     * Example: GXId abc with format m3u8 goes to downloadDir/abc.m3u8, and an empty format gives
     * abc.mp4.
     */
    protected File targetFile(DownloadMediaInfo info) {
        String format = TextUtils.isEmpty(info.getFormat()) ? "mp4" : info.getFormat();
        return new File(downloadDir, info.getGXId() + "." + format);
    }

    public void startDownload(DownloadMediaInfo info) {
        // A GXId already in running means its transfer is still going, so a second start is
        // ignored rather than opening a second writer on the same file.
        if (running.containsKey(info.getGXId())) return;
        if (TextUtils.isEmpty(info.getUrl())) {
            fail(info, "下载地址为空");
            return;
        }
        info.setSavePath(targetFile(info).getAbsolutePath());
        info.setStatus(DownloadMediaInfo.Status.Wait);
        save(info);
        if (listener != null) {
            listener.onAdd(info);
            listener.onWait(info);
        }
        // The entry must exist before the thread starts, because transfer treats a missing entry
        // as a deleted download.
        running.put(info.getGXId(), true);
        ThreadUtils.runOnSubThread(() -> transfer(info));
    }

    public void resume(DownloadMediaInfo info) {
        startDownload(info);
    }

    /**
     * While a transfer runs, stopping only flips its flag, and the transfer thread saves Stop and
     * calls onStop after its next read. With nothing running, Stop is saved and reported at once.
     */
    public void stopDownload(DownloadMediaInfo info) {
        if (running.containsKey(info.getGXId())) {
            running.put(info.getGXId(), false);
        } else {
            info.setStatus(DownloadMediaInfo.Status.Stop);
            save(info);
            if (listener != null) listener.onStop(info);
        }
    }

    /**
     * Removing the entry makes a running transfer leave after its next read without saving or
     * reporting, so the loop sends nothing after the Delete reported here.
     */
    public void deleteFile(DownloadMediaInfo info) {
        running.remove(info.getGXId());
        File file = TextUtils.isEmpty(info.getSavePath()) ? targetFile(info) : new File(info.getSavePath());
        if (file.exists()) file.delete();
        info.setProgress(0);
        info.setStatus(DownloadMediaInfo.Status.Delete);
        try {
            DatabaseManager.getInstance().delete(info);
        } catch (RuntimeException ignored) {
            // no database yet: nothing was kept
        }
        if (listener != null) listener.onDelete(info);
    }

    private void transfer(DownloadMediaInfo info) {
        String id = info.getGXId();
        File file = new File(info.getSavePath());
        HttpURLConnection conn = null;
        try {
            File dir = file.getParentFile();
            if (dir != null && !dir.exists() && !dir.mkdirs()) throw new IOException("cannot create " + dir);
            // The bytes already on disk decide where to resume: from 0 for a new file, or with a
            // Range request from that offset.
            long done = file.exists() ? file.length() : 0;
            conn = (HttpURLConnection) new URL(info.getUrl()).openConnection();
            conn.setConnectTimeout(10000);
            conn.setReadTimeout(20000);
            if (done > 0) conn.setRequestProperty("Range", "bytes=" + done + "-");
            int code = conn.getResponseCode();
            // A 416 answer to a range request is taken to mean the file on disk is already whole.
            if (code == 416) {
                complete(info);
                return;
            }
            if (code != 200 && code != 206) throw new IOException("HTTP " + code);
            // A 200 answer sends the whole file despite the range, so writing starts again from
            // byte 0.
            if (code == 200) done = 0;
            // Example: 4000 bytes on disk and a 206 with a content length of 6000 give a total of
            // 10000. An unknown length (-1) counts as 0.
            long total = done + Math.max(0, conn.getContentLengthLong());
            if (total > 0) info.setSize(total);
            info.setStatus(DownloadMediaInfo.Status.Start);
            save(info);
            if (listener != null) listener.onStart(info);
            int lastPercent = -1;
            try (InputStream in = conn.getInputStream(); RandomAccessFile out = new RandomAccessFile(file, "rw")) {
                // Trims anything past the resume point, such as the old bytes after a 200 restart,
                // before writing continues from there.
                out.setLength(done);
                out.seek(done);
                byte[] buf = new byte[16384];
                for (int n; (n = in.read(buf)) > 0; ) {
                    Boolean wanted = running.get(id);
                    // No entry means deleteFile took the download away, so the thread leaves
                    // without saving or reporting.
                    if (wanted == null) return;
                    if (!Boolean.TRUE.equals(wanted)) {
                        info.setStatus(DownloadMediaInfo.Status.Stop);
                        save(info);
                        // onStop fires only if this thread still owned the entry when it removed
                        // it.
                        if (running.remove(id) != null && listener != null) listener.onStop(info);
                        return;
                    }
                    out.write(buf, 0, n);
                    done += n;
                    // Saved and reported only when the whole percent changes, not on every 16 KB
                    // read. Example: 5000 of 10000 bytes gives 50; with an unknown total it stays
                    // 0.
                    int percent = total > 0 ? (int) (done * 100 / total) : 0;
                    if (percent != lastPercent) {
                        lastPercent = percent;
                        info.setProgress(percent);
                        save(info);
                        if (listener != null) listener.onProgress(info, percent);
                    }
                }
            }
            // Reached when the stream ends; the byte count is not compared with the total.
            complete(info);
        } catch (IOException | RuntimeException e) {
            // Clearing the entry lets a later startDownload run again.
            running.remove(id);
            fail(info, String.valueOf(e.getMessage()));
        } finally {
            if (conn != null) conn.disconnect();
        }
    }

    private void complete(DownloadMediaInfo info) {
        running.remove(info.getGXId());
        info.setProgress(100);
        info.setStatus(DownloadMediaInfo.Status.Complete);
        save(info);
        if (listener != null) listener.onCompletion(info);
    }

    /**
     * Leaves running untouched, since the callers that own a transfer remove the entry themselves.
     * The code sent is always ERROR_UNKNOWN, with the message as the only detail.
     */
    protected void fail(DownloadMediaInfo info, String msg) {
        info.setStatus(DownloadMediaInfo.Status.Error);
        save(info);
        if (listener != null) listener.onError(info, ErrorCode.ERROR_UNKNOWN, msg, null);
    }

    /** Keeps the record: a new row the first time, then its state. */
    protected void save(DownloadMediaInfo info) {
        // Without a GXId there is no row key, so nothing is stored.
        if (TextUtils.isEmpty(info.getGXId())) return;
        try {
            DatabaseManager db = DatabaseManager.getInstance();
            // Rows are looked up by GXId together with user id, so the same GXId under another
            // user gets its own row.
            if (db.select(info.getGXId(), info.getUserId()) == null) db.insert(info);
            else db.update(info);
        } catch (RuntimeException ignored) {
            // no database yet: the state lives in memory only
        }
    }
}
