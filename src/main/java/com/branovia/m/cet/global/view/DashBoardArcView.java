/*
 * Draws a semicircular gauge: a faint track over the top half of a circle, and a solid arc that
 * runs clockwise from its left end for a set number of degrees. setPercent clamps the value and
 * requests a redraw. onDraw sizes the circle from the view's current bounds.
 */
package com.branovia.m.cet.global.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

/**
 * Half-circle gauge: a grey 180° track with a coloured arc over the given number of degrees.
 */
public class DashBoardArcView extends View {
    private final Paint trackPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint arcPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF oval = new RectF();
    private float percent;

    public DashBoardArcView(Context context) {
        this(context, null);
    }

    public DashBoardArcView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // The 8dp stroke is converted to pixels with the screen density.
        float stroke = 8 * getResources().getDisplayMetrics().density;
        trackPaint.setStyle(Paint.Style.STROKE);
        trackPaint.setStrokeWidth(stroke);
        trackPaint.setStrokeCap(Paint.Cap.ROUND);
        trackPaint.setColor(Color.parseColor("#33FFFFFF"));
        // Copies the track's style, width and round caps, so the two paints differ only in colour.
        arcPaint.set(trackPaint);
        arcPaint.setColor(Color.WHITE);
    }

    /**
     * @param percent sweep of the coloured arc in degrees, 0 to 180
     */
    public void setPercent(float percent) {
        // Out-of-range input is clamped: -10 becomes 0 and 200 becomes 180.
        this.percent = Math.max(0, Math.min(180, percent));
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float half = trackPaint.getStrokeWidth() / 2;
        // The radius is inset by half the stroke so the line stays inside the view. Width 200,
        // height 120 and a 16px stroke give radius 92 and centre (100, 100).
        float radius = Math.min(getWidth() / 2f, getHeight()) - half;
        float cx = getWidth() / 2f;
        float cy = radius + half;
        oval.set(cx - radius, cy - radius, cx + radius, cy + radius);
        // Start angle 180 is the left end, and sweeping clockwise passes over the top.
        canvas.drawArc(oval, 180, 180, false, trackPaint);
        canvas.drawArc(oval, 180, percent, false, arcPaint);
    }
}
