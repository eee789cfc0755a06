// Stand-in for MPAndroidChart 2's chart base: axes, legend, description, data and the animated
// reveal; draws the x labels and the enabled y axes' range, and leaves the data to the subclass.
package com.github.mikephil.charting.charts;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.ChartData;

public abstract class BarLineChartBase<T extends ChartData<?>> extends View {
    protected final XAxis mXAxis = new XAxis();
    protected final YAxis mAxisLeft = new YAxis();
    protected final YAxis mAxisRight = new YAxis();
    /**
     * The legend is kept so callers can reach it, but it is never drawn, whereas the real chart
     * draws it when it is enabled.
     */
    private final Legend mLegend = new Legend();
    protected final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    protected final RectF mContent = new RectF();
    protected T mData;
    protected float mPhaseX = 1f, mPhaseY = 1f;
    private String mDescription = "Description";

    public BarLineChartBase(Context context) {
        super(context);
    }

    public BarLineChartBase(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    protected float dp(float value) {
        return value * getResources().getDisplayMetrics().density;
    }

    public XAxis getXAxis() {
        return mXAxis;
    }

    public YAxis getAxisLeft() {
        return mAxisLeft;
    }

    public YAxis getAxisRight() {
        return mAxisRight;
    }

    public Legend getLegend() {
        return mLegend;
    }

    public void setDescription(String desc) {
        mDescription = desc;
    }

    /**
     * These gesture setters do nothing, so the chart never reacts to touch, unlike MPAndroidChart,
     * where they switch dragging, scaling and zooming by touch.
     */
    public void setTouchEnabled(boolean enabled) {
    }

    public void setDragEnabled(boolean enabled) {
    }

    public void setScaleEnabled(boolean enabled) {
    }

    public void setPinchZoom(boolean enabled) {
    }

    public void setDoubleTapToZoomEnabled(boolean enabled) {
    }

    /**
     * No grid background is ever drawn in this stub, whatever is passed, while the real chart
     * fills its content area when this is on.
     */
    public void setDrawGridBackground(boolean enabled) {
    }

    public void setData(T data) {
        mData = data;
        invalidate();
    }

    public T getData() {
        return mData;
    }

    public void animateX(int durationMillis) {
        animate(durationMillis, true);
    }

    public void animateY(int durationMillis) {
        animate(durationMillis, false);
    }

    private void animate(int durationMillis, final boolean x) {
        ValueAnimator animator = ValueAnimator.ofFloat(0f, 1f);
        animator.setDuration(durationMillis);
        animator.addUpdateListener(a -> {
            if (x) mPhaseX = (float) a.getAnimatedValue();
            else mPhaseY = (float) a.getAnimatedValue();
            invalidate();
        });
        animator.start();
    }

    protected float yMax() {
        float max = mData.getYMax();
        return max <= 0 ? 1f : max * 1.15f;
    }

    protected int slots() {
        return Math.max(1, Math.max(mData.getXVals().size(), mData.getDataSet().getYVals().size()));
    }

    protected float xCenter(int index) {
        return mContent.left + (index + 0.5f) * mContent.width() / slots();
    }

    protected float yOf(float value) {
        return mContent.bottom - value / yMax() * mPhaseY * mContent.height();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        mPaint.setTextSize(dp(10));
        mPaint.setStyle(Paint.Style.FILL);
        mPaint.setColor(0xFF666666);
        if (mData == null) {
            mPaint.setTextAlign(Paint.Align.CENTER);
            canvas.drawText("No chart data available.", getWidth() / 2f, getHeight() / 2f, mPaint);
            return;
        }
        float label = dp(16);
        boolean bottom = mXAxis.getPosition() == XAxis.XAxisPosition.BOTTOM;
        mContent.set(getPaddingLeft() + (mAxisLeft.isEnabled() ? dp(30) : dp(8)),
                getPaddingTop() + label + (bottom ? 0 : label),
                getWidth() - getPaddingRight() - (mAxisRight.isEnabled() ? dp(30) : dp(8)),
                getHeight() - getPaddingBottom() - (bottom ? label : 0) - dp(4));
        if (mXAxis.isEnabled()) {
            mPaint.setTextAlign(Paint.Align.CENTER);
            float y = bottom ? mContent.bottom + label : mContent.top - dp(4);
            for (int i = 0; i < mData.getXVals().size(); i += mXAxis.getLabelsToSkip() + 1) {
                canvas.drawText(mData.getXVals().get(i), xCenter(i), y, mPaint);
            }
            if (mXAxis.isDrawAxisLineEnabled()) {
                canvas.drawLine(mContent.left, mContent.bottom, mContent.right, mContent.bottom, mPaint);
            }
        }
        drawYAxis(canvas, mAxisLeft, mContent.left - dp(4), Paint.Align.RIGHT);
        drawYAxis(canvas, mAxisRight, mContent.right + dp(4), Paint.Align.LEFT);
        if (!mDescription.isEmpty()) {
            mPaint.setTextAlign(Paint.Align.RIGHT);
            canvas.drawText(mDescription, getWidth() - getPaddingRight() - dp(4), getHeight() - getPaddingBottom() - dp(4), mPaint);
        }
        drawData(canvas);
    }

    /**
     * Only two labels, 0 and the data maximum, are drawn, with no grid or axis line, whereas the
     * real y axis spreads several labels (six by default) over its range.
     */
    private void drawYAxis(Canvas canvas, YAxis axis, float x, Paint.Align align) {
        if (!axis.isEnabled()) return;
        mPaint.setTextAlign(align);
        mPaint.setColor(0xFF666666);
        float max = yMax() / 1.15f;
        canvas.drawText(axis.getFormattedLabel(0), x, mContent.bottom, mPaint);
        canvas.drawText(axis.getFormattedLabel(max), x, mContent.bottom - max / yMax() * mContent.height() + dp(4), mPaint);
    }

    protected abstract void drawData(Canvas canvas);
}
