/*
 * Draws its drawable through a matrix that is recomputed whenever the frame or the drawable
 * changes. setFrame and setImageDrawable both call updateMatrix, so size and image may arrive in
 * either order.
 */
package com.branovia.m.cet.module.module.vodcourse;

import android.content.Context;
import android.graphics.Matrix;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

/**
 * An image scaled to fill the view's width and cut at the bottom when it is taller than the
 * view (a crop anchored at the top).
 */
public class CroppedImageView extends AppCompatImageView {

    public CroppedImageView(Context context) {
        this(context, null);
    }

    public CroppedImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // ImageView applies the image matrix only with the MATRIX scale type.
        setScaleType(ScaleType.MATRIX);
    }

    @Override
    protected boolean setFrame(int l, int t, int r, int b) {
        boolean changed = super.setFrame(l, t, r, b);
        // Runs after super so that getWidth and getHeight already hold the new frame.
        updateMatrix();
        return changed;
    }

    @Override
    public void setImageDrawable(Drawable drawable) {
        super.setImageDrawable(drawable);
        updateMatrix();
    }

    private void updateMatrix() {
        Drawable d = getDrawable();
        int viewWidth = getWidth() - getPaddingLeft() - getPaddingRight();
        int viewHeight = getHeight() - getPaddingTop() - getPaddingBottom();
        // Keeps the previous matrix when there is no drawable, no intrinsic width or no laid-out
        // width.
        if (d == null || d.getIntrinsicWidth() <= 0 || viewWidth <= 0) return;
        // The larger ratio covers both sides. For example, a 1080x600 view and a 720x720 image
        // give ratios 1.5 and 0.83, so the scale is 1.5; the image becomes 1080x1080, and its
        // lower 480 pixels fall outside the view.
        float scale = Math.max((float) viewWidth / d.getIntrinsicWidth(),
                d.getIntrinsicHeight() > 0 ? (float) viewHeight / d.getIntrinsicHeight() : 0);
        Matrix matrix = new Matrix();
        matrix.setScale(scale, scale);
        // Centres the image horizontally; y stays 0, so the top is kept. For example, a 300x600
        // view and a 400x400 image give a scale of 1.5, so the image is 600 wide and is shifted by
        // -150.
        matrix.postTranslate((viewWidth - d.getIntrinsicWidth() * scale) / 2f, 0);
        setImageMatrix(matrix);
    }
}
