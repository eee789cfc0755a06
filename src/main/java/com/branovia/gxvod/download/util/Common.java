/*
 * Copies each file listed directly in an assets folder into one storage folder on a pool thread,
 * then posts the result to the main thread. The result waits in done and error until a callback is
 * set. Both finish and setFileOperateCallback call report, which hands the result to the callback
 * once. Because finish runs on the main thread, setting the callback there means the end of the
 * copy and the setting of the callback can come in either order.
 */
package com.branovia.gxvod.download.util;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * Copies the files of an assets folder to storage, on a background thread. A destination
 * ending in a file name (with an extension) puts the files into that file's folder.
 */
public class Common {

    public interface FileOperateCallback {
        void onSuccess();

        void onFailed(String error);
    }

    private final Context context;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private FileOperateCallback callback;
    private boolean done;
    private String error;

    private Common(Context context) {
        this.context = context.getApplicationContext() != null ? context.getApplicationContext() : context;
    }

    public static Common getInstance(Context context) {
        // Each call makes a new object, so each copy has its own result and callback.
        return new Common(context);
    }

    public Common copyAssetsToSD(final String srcPath, final String sdPath) {
        ThreadUtils.runOnSubThread(() -> {
            String err = null;
            try {
                File dest = new File(sdPath);
                // Example: sdPath /x/y/a.dat puts the files in /x/y, and so does /x/y. Any dot in
                // the last name counts, so a folder named v1.2 is treated as a file name.
                File dir = dest.getName().contains(".") ? dest.getParentFile() : dest;
                if (dir != null && !dir.exists() && !dir.mkdirs()) throw new IOException("cannot create " + dir);
                String[] names = context.getAssets().list(srcPath);
                // A folder that lists no names copies nothing and still reports success.
                if (names != null) {
                    for (String name : names) {
                        try (InputStream in = context.getAssets().open(srcPath + "/" + name);
                             OutputStream out = new FileOutputStream(new File(dir, name))) {
                            byte[] buf = new byte[8192];
                            for (int n; (n = in.read(buf)) > 0; ) out.write(buf, 0, n);
                        }
                    }
                }
            } catch (IOException | RuntimeException e) {
                // The first failure ends the copy, and files already written stay.
                err = String.valueOf(e.getMessage());
            }
            final String result = err;
            handler.post(() -> finish(result));
        });
        return this;
    }

    private void finish(String err) {
        done = true;
        error = err;
        report();
    }

    /** The result is reported once, whether the copy ended before or after this call. */
    public void setFileOperateCallback(FileOperateCallback callback) {
        this.callback = callback;
        report();
    }

    private void report() {
        if (!done || callback == null) return;
        FileOperateCallback c = callback;
        // Clearing the field before the call means a later report finds no callback, so the result
        // goes out only once.
        callback = null;
        if (error == null) c.onSuccess();
        else c.onFailed(error);
    }

    public void onDestroy() {
        // Drops the callback, so a copy that ends later reports to no one.
        callback = null;
    }
}
