/*
 * Builds a share picture from a screenshot file. It decodes the file, draws it onto a taller white
 * canvas and fills the extra strip below with a footer drawable stretched to the screenshot's
 * width. It writes an optional title line and content line on that strip, then saves the result as
 * a JPEG in the app's cache directory. The one shared instance keeps no fields, so calls do not
 * affect each other.
 */
package com.branovia.m.cet.broadcast.util;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

/**
 * Builds the picture that a screenshot is shared as: the screenshot with a footer below it,
 * the footer drawable with the class's title and invitation text written over it.
 */
public class ScreenImageUtil {

    private static final ScreenImageUtil instance = new ScreenImageUtil();

    public static ScreenImageUtil getInstance() {
        return instance;
    }

    /** Returns the path of the composed JPEG, or null when the screenshot cannot be read. */
    public String appendSaveImage(String screenShotPath, Context context, ScreenCodeDetail detail, int footerRes) {
        Bitmap shot = BitmapFactory.decodeFile(screenShotPath);
        if (shot == null) return null;
        int width = shot.getWidth();
        Drawable footer = null;
        // Fallback height for a drawable with no intrinsic size: a screenshot 1080 pixels wide
        // gets a 270-pixel footer.
        int footerHeight = width / 4;
        try {
            footer = context.getResources().getDrawable(footerRes, null);
            if (footer.getIntrinsicWidth() > 0 && footer.getIntrinsicHeight() > 0) {
                // Keeps the drawable's proportions at the screenshot's width. A 750 by 300
                // drawable under a 1080-wide shot gives 1080 * 300 / 750 = 432; multiplying first
                // keeps integer division from dropping the fraction early.
                footerHeight = width * footer.getIntrinsicHeight() / footer.getIntrinsicWidth();
            }
        } catch (RuntimeException ignored) {
            // no footer picture: a white footer
        }
        // The extra height below the screenshot is the footer strip; the footer's bounds and the
        // text positions below all start at shot.getHeight().
        Bitmap out = Bitmap.createBitmap(width, shot.getHeight() + footerHeight, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(out);
        canvas.drawColor(Color.WHITE);
        canvas.drawBitmap(shot, 0, 0, null);
        if (footer != null) {
            footer.setBounds(0, shot.getHeight(), width, shot.getHeight() + footerHeight);
            footer.draw(canvas);
        }
        if (detail != null) {
            Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
            paint.setColor(Color.parseColor("#333333"));
            // With a 432-pixel footer on a 1080-wide shot, the title is 72 pixels tall, 54 pixels
            // from the left, with its baseline 144 pixels below the screenshot; the content line
            // is 54 pixels tall and sits 108 pixels lower.
            paint.setTextSize(footerHeight / 6f);
            float x = width / 20f, y = shot.getHeight() + footerHeight / 3f;
            if (!TextUtils.isEmpty(detail.getTitle())) canvas.drawText(detail.getTitle(), x, y, paint);
            paint.setTextSize(footerHeight / 8f);
            if (!TextUtils.isEmpty(detail.getContent())) canvas.drawText(detail.getContent(), x, y + footerHeight / 4f, paint);
        }
        // Uses the external cache directory when the context reports one, otherwise the internal
        // cache; the millisecond timestamp gives each call its own file name.
        File file = new File(context.getExternalCacheDir() != null ? context.getExternalCacheDir() : context.getCacheDir(),
                "screen_share_" + System.currentTimeMillis() + ".jpg");
        try (FileOutputStream fos = new FileOutputStream(file)) {
            out.compress(Bitmap.CompressFormat.JPEG, 90, fos);
        } catch (IOException e) {
            return null;
        } finally {
            // Runs after a successful write and also on the IOException return, so neither bitmap
            // can be drawn or read once this method ends.
            shot.recycle();
            out.recycle();
        }
        return file.getAbsolutePath();
    }
}
