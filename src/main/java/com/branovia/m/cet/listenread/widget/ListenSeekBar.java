/*
 * Draws a 0–100 seek bar with no stock thumb and a green pill-shaped label drawn at the progress
 * point in its place. The constructor sizes everything from the text paint. Side padding and
 * minimum height are set so the pill fits inside the view at both ends of the track. setThumbText
 * stores the label and redraws, and onDraw places the pill from the current progress. An empty
 * label draws no thumb at all.
 */
package com.branovia.m.cet.listenread.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.util.TypedValue;

import androidx.appcompat.widget.AppCompatSeekBar;

/**
 * 听读进度条: a 0-100 seek bar whose thumb is a rounded label showing a text such as
 * "01:05/03:20" (played/total).
 */
public class ListenSeekBar extends AppCompatSeekBar {
    /**
     * Paints and the rectangle are reused on every draw, so onDraw allocates nothing.
     */
    private final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint thumbPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF thumbRect = new RectF();
    /**
     * Never null, because setThumbText maps null to "", so onDraw can test isEmpty safely.
     */
    private String thumbText = "";
    /**
     * Horizontal space between the label text and the pill's edge: 6 dp in pixels.
     */
    private final float hPad;

    public ListenSeekBar(Context context) {
        this(context, null);
    }

    public ListenSeekBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        // The pixel size of 1 sp, so 10 * sp below is a 10 sp label that follows the user's font
        // scale.
        float sp = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 1, getResources().getDisplayMetrics());
        float dp = getResources().getDisplayMetrics().density;
        textPaint.setColor(Color.WHITE);
        textPaint.setTextSize(10 * sp);
        textPaint.setTextAlign(Paint.Align.CENTER);
        thumbPaint.setColor(Color.parseColor("#1ABB76"));
        hPad = 6 * dp;
        setMax(100);
        // the label is drawn in onDraw instead of the default thumb
        setThumb(null);
        // Half the width of a full "mm:ss/mm:ss" label plus the padding, so a pill centred at
        // progress 0 or max is not clipped by the view edge.
        int side = (int) (textPaint.measureText("00:00/00:00") / 2 + hPad);
        setPadding(side, getPaddingTop(), side, getPaddingBottom());
        // The pill is 1.6 × text size tall (h = 0.8 × text size on each side of centre), so twice
        // the text size leaves room for it.
        setMinimumHeight((int) (textPaint.getTextSize() * 2));
    }

    /** Sets the thumb label, e.g. at a reset or on a playback tick. */
    public void setThumbText(String text) {
        // Each label change invalidates, so the pill is redrawn with the new text at the current
        // progress.
        thumbText = text == null ? "" : text;
        invalidate();
    }

    /** Updates the thumb label while the user drags. */
    public void updateThumbText(String text) {
        // Same effect as setThumbText; kept as a separate entry point for drag updates.
        setThumbText(text);
    }

    public String getThumbText() {
        return thumbText;
    }

    @Override
    protected synchronized void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // Nothing to draw past the track, since the default thumb was removed.
        if (thumbText.isEmpty()) return;
        int available = getWidth() - getPaddingLeft() - getPaddingRight();
        // Maps progress onto the padded track; the getMax() guard avoids dividing by zero.
        // Example: width 300 with padding 40 on each side gives available 220, and progress 50 of
        // 100 gives cx = 40 + 110 = 150.
        float cx = getPaddingLeft() + (getMax() > 0 ? available * getProgress() / (float) getMax() : 0);
        float cy = getHeight() / 2f;
        // The pill grows with the actual text, so a shorter label gives a narrower pill.
        float half = textPaint.measureText(thumbText) / 2 + hPad;
        float h = textPaint.getTextSize() * 0.8f;
        thumbRect.set(cx - half, cy - h, cx + half, cy + h);
        // A corner radius equal to half the height rounds the ends fully into a pill.
        canvas.drawRoundRect(thumbRect, h, h, thumbPaint);
        Paint.FontMetrics fm = textPaint.getFontMetrics();
        // The ascent is negative, so this baseline centres the glyphs vertically. Example: ascent
        // −10 and descent 3 give baseline cy + 3.5.
        canvas.drawText(thumbText, cx, cy - (fm.ascent + fm.descent) / 2, textPaint);
    }
}
