/*
 * Shows network images in ImageViews through universal-image-loader's singleton, with memory and
 * disk caching on. The rounded variant reuses the same caching options and only swaps in a
 * corner-rounding displayer.
 */
package com.branovia.m.cet.global.utils;

import android.widget.ImageView;

import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.display.RoundedBitmapDisplayer;

/**
 * Image loading of the older screens, through universal-image-loader (set up by CETApplication).
 */
public class ImgU {
    /**
     * Built once and shared by every call of this class.
     */
    private static final DisplayImageOptions PLAIN = new DisplayImageOptions.Builder()
            .cacheInMemory(true).cacheOnDisk(true).build();

    private ImgU() {
    }

    public static void display(ImageView imageView, String url) {
        ImageLoader.getInstance().displayImage(url, imageView, PLAIN);
    }

    /**
     * @param cornerRadiusPixels corner radius in pixels
     */
    public static void displayRounded(ImageView imageView, String url, int cornerRadiusPixels) {
        // cloneFrom carries over the caching flags, so rounded images are cached like plain ones.
        // A new options object is built on each call.
        DisplayImageOptions options = new DisplayImageOptions.Builder().cloneFrom(PLAIN)
                .displayer(new RoundedBitmapDisplayer(cornerRadiusPixels)).build();
        ImageLoader.getInstance().displayImage(url, imageView, options);
    }
}
