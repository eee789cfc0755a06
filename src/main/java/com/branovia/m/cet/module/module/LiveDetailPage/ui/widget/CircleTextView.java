/*
 * Shows centred text on a filled oval background whose colour can be changed at run time.
 * onMeasure squares the view so the oval draws as a circle.
 */
package com.branovia.m.cet.module.module.LiveDetailPage.ui.widget;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.view.Gravity;

import androidx.appcompat.widget.AppCompatTextView;

/**
 * A text (a lesson's number) on a filled circle whose colour can be changed.
 */
public class CircleTextView extends AppCompatTextView {

    /**
     * The view's background; changing its colour changes what is drawn, with no new drawable.
     */
    private final GradientDrawable shape = new GradientDrawable();

    public CircleTextView(Context context) {
        this(context, null);
    }

    public CircleTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        shape.setShape(GradientDrawable.OVAL);
        shape.setColor(Color.parseColor("#E8E8E8"));
        setBackground(shape);
        setGravity(Gravity.CENTER);
    }

    /**
     * Takes a colour int, not a resource id.
     */
    public void setShapeBgColor(int color) {
        shape.setColor(color);
        invalidate();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        // Uses the larger side for both, so text fits. Example: a measured 80×40 becomes 80×80.
        int size = Math.max(getMeasuredWidth(), getMeasuredHeight());
        setMeasuredDimension(size, size);
    }
}
