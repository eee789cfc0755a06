// Stand-in for MPAndroidChart 2's line chart: joins the entries with a line (revealed from left
// to right by animateX), marks each with a circle and writes its formatted value above it.
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;

import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.data.LineDataSet;

public class LineChart extends BarLineChartBase<LineData> {

    public LineChart(Context context) {
        super(context);
    }

    public LineChart(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void drawData(Canvas canvas) {
        LineDataSet set = mData.getDataSet();
        int count = (int) Math.ceil(set.getYVals().size() * mPhaseX);
        mPaint.setTextSize(dp(mData.getValueTextSize()));
        mPaint.setTextAlign(Paint.Align.CENTER);
        mPaint.setStrokeWidth(dp(set.getLineWidth()));
        for (int i = 0; i < count; i++) {
            Entry e = set.getYVals().get(i);
            float x = xCenter(e.getXIndex()), y = yOf(e.getVal());
            if (i > 0) {
                Entry p = set.getYVals().get(i - 1);
                mPaint.setColor(set.getColor(i));
                canvas.drawLine(xCenter(p.getXIndex()), yOf(p.getVal()), x, y, mPaint);
            }
            mPaint.setColor(set.getCircleColor());
            // Each point is a filled circle in the circle colour, while the real line chart by
            // default also punches a hole in the middle of each circle.
            canvas.drawCircle(x, y, dp(set.getCircleSize()), mPaint);
            if (set.isDrawValuesEnabled()) {
                mPaint.setColor(0xFF333333);
                canvas.drawText(set.format(e, 0), x, y - dp(set.getCircleSize() + 3), mPaint);
            }
        }
    }
}
