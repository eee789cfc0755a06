/*
 * Builds solid rounded-rectangle backgrounds from a color string and a corner radius in dp,
 * through one shared instance created on first use.
 */
package com.branovia.m.cet.base.utils;

import android.content.res.Resources;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.util.TypedValue;

public class DrawableUtil
{
    private static DrawableUtil instance;

    private DrawableUtil () {}

    public static DrawableUtil getInstance ()
    {
        if (instance == null)
        {
            synchronized (DrawableUtil.class)
            {
                if (instance == null)
                {
                    instance = new DrawableUtil();
                }
            }
        }
        return instance;
    }

    public Drawable getDrawable
            (String colorStr, float radius)
    {
        GradientDrawable bgDrawable = new GradientDrawable();
        // Color.parseColor throws IllegalArgumentException for a string it cannot recognize.
        bgDrawable.setColor(Color.parseColor(colorStr));
        bgDrawable.setCornerRadius(dp2px(radius));
        return bgDrawable;
    }

    private float dp2px
            (float dp)
    {
        // Uses the system display metrics rather than a context's; for example, 4 dp at density
        // 2.0 gives 8 px.
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp,
                Resources.getSystem().getDisplayMetrics());
    }
}
