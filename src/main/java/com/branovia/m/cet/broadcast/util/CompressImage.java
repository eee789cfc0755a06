package com.branovia.m.cet.broadcast.util;

/**
 * Compresses an image file into another; the result comes back on the main thread.
 */
public interface CompressImage {

    void compress(String srcPath, String destPath, CompressListener listener);

    interface CompressListener {
        void onCompressSuccess(String imgPath);

        void onCompressFailed(String imgPath, String msg);
    }

    /** Limits of a compression; null fields keep the defaults. */
    class Config {
        /** Longest side in pixels. */
        public int maxPixel = 1280;
        /** Largest file size in KB. */
        public int maxSize = 200;
    }
}
