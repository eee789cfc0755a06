/*
 * Builds an Html.ImageGetter that reads each img src as a numeric drawable resource id and scales
 * that drawable to the given height, keeping its aspect ratio.
 */
package com.branovia.m.cet.broadcast.util;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.Html;

/**
 * Html.fromHtml image getter for <img src='resource id'/>: the picture is drawn at the given
 * text height.
 */
public class HtmlImageUtil {

    public static Html.ImageGetter getImageGetterInstance(final Context context, final int height) {
        return source -> {
            try {
                Drawable drawable = context.getResources().getDrawable(Integer.parseInt(source.trim()), null);
                int w = drawable.getIntrinsicWidth(), h = drawable.getIntrinsicHeight();
                // A 40x20 drawable at height 30 becomes 60 wide; a drawable without an intrinsic
                // size is drawn square.
                int width = h > 0 && w > 0 ? w * height / h : height;
                drawable.setBounds(0, 0, width, height);
                return drawable;
            } catch (RuntimeException e) {
                return null;
            }
        };
    }
}
