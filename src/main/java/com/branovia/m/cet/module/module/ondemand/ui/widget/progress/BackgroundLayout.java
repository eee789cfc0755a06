/*
 * Draws a rounded, translucent black rectangle behind its children using a single GradientDrawable
 * set as its background. The setters change that same drawable, so their changes show without
 * replacing the background.
 */
package com.branovia.m.cet.module.module.ondemand.ui.widget.progress;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.widget.LinearLayout;

/**
 * The rounded, dark box a progress HUD is drawn in.
 */
public class BackgroundLayout extends LinearLayout {

    private final GradientDrawable drawable = new GradientDrawable();

    public BackgroundLayout(Context context) {
        this(context, null);
    }

    public BackgroundLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        drawable.setShape(GradientDrawable.RECTANGLE);
        drawable.setColor(Color.parseColor("#B0000000"));
        // 10 dp converted to pixels using the screen density, for example 20 px at density 2.0.
        drawable.setCornerRadius(10 * context.getResources().getDisplayMetrics().density);
        setBackground(drawable);
    }

    /**
     * Takes dp like the constructor does: 8 at density 3.0 gives 24 px.
     */
    public void setCornerRadius(float radiusDp) {
        drawable.setCornerRadius(radiusDp * getResources().getDisplayMetrics().density);
    }

    public void setBaseColor(int color) {
        drawable.setColor(color);
    }
}
