/*
 * Compresses an image file to a JPEG on a background thread and reports on the main thread.
 * compress starts a new thread that runs doCompress and posts onCompressSuccess with the
 * destination path, or onCompressFailed with the source path and a message. doCompress reads only
 * the bounds first, picks a power-of-two sample size, decodes, then lowers JPEG quality until the
 * output fits.
 */
package com.branovia.m.cet.broadcast.util;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Handler;
import android.os.Looper;

import java.io.ByteArrayOutputStream;
import java.io.FileOutputStream;
import java.io.IOException;

/**
 * Scales an image down to the configured size and lowers its JPEG quality until the file is
 * small enough to share. Runs on a worker thread.
 */
public class CompressImageUtil implements CompressImage {

    private final Config config;
    private final Handler mainHandler = new Handler(Looper.getMainLooper());

    public CompressImageUtil(Config config) {
        this.config = config != null ? config : new Config();
    }

    @Override
    public void compress(final String srcPath, final String destPath, final CompressListener listener) {
        new Thread(() -> {
            String error = null;
            try {
                doCompress(srcPath, destPath);
            } catch (IOException | RuntimeException e) {
                // toString covers exceptions without a message, so msg is never null on failure,
                // and the posted callback uses null to mean success.
                error = e.getMessage() != null ? e.getMessage() : e.toString();
            }
            final String msg = error;
            mainHandler.post(() -> {
                // The listener is checked on the main thread; with a null listener the file is
                // still written.
                if (listener == null) return;
                if (msg == null) listener.onCompressSuccess(destPath);
                else listener.onCompressFailed(srcPath, msg);
            });
        }).start();
    }

    private void doCompress(String srcPath, String destPath) throws IOException {
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(srcPath, options);
        int longest = Math.max(options.outWidth, options.outHeight);
        // A file that cannot be read or decoded leaves the width and height unset, which ends here
        // as a failure.
        if (longest <= 0) throw new IOException("not an image: " + srcPath);
        int sample = 1;
        while (longest / (sample * 2) >= config.maxPixel) sample *= 2;
        options = new BitmapFactory.Options();
        options.inSampleSize = sample;
        Bitmap bitmap = BitmapFactory.decodeFile(srcPath, options);
        if (bitmap == null) throw new IOException("cannot decode " + srcPath);
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        int quality = 90;
        bitmap.compress(Bitmap.CompressFormat.JPEG, quality, out);
        // Sizes are compared in whole KB: with maxSize 200, an output of 205823 bytes gives 200
        // and passes. Quality goes 90, 80 and so on down to 10 at most, and the last output is
        // written even if it is still too large.
        while (out.size() / 1024 > config.maxSize && quality > 10) {
            out.reset();
            quality -= 10;
            bitmap.compress(Bitmap.CompressFormat.JPEG, quality, out);
        }
        bitmap.recycle();
        try (FileOutputStream fos = new FileOutputStream(destPath)) {
            out.writeTo(fos);
        }
    }
}
