// Stand-in for MPAndroidChart 2's bar chart: one bar per entry in its data set's colours, with
// the formatted value above (or inside the top of) each bar.
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;

import com.github.mikephil.charting.data.BarData;
import com.github.mikephil.charting.data.BarDataSet;
import com.github.mikephil.charting.data.BarEntry;

public class BarChart extends BarLineChartBase<BarData> {
    private boolean mDrawBarShadow, mDrawValueAboveBar = true;

    public BarChart(Context context) {
        super(context);
    }

    public BarChart(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setDrawBarShadow(boolean enabled) {
        mDrawBarShadow = enabled;
    }

    public void setDrawValueAboveBar(boolean enabled) {
        mDrawValueAboveBar = enabled;
    }

    @Override
    protected void drawData(Canvas canvas) {
        // Only the chart's one data set is drawn; the real BarChart draws every data set of its
        // BarData, grouping bars that share an x index.
        BarDataSet set = mData.getDataSet();
        float slot = mContent.width() / slots();
        float half = slot * (1 - set.getBarSpace()) / 2;
        mPaint.setTextSize(dp(mData.getValueTextSize()));
        mPaint.setTextAlign(Paint.Align.CENTER);
        for (int i = 0; i < set.getYVals().size(); i++) {
            BarEntry e = set.getYVals().get(i);
            float x = xCenter(e.getXIndex()), top = yOf(e.getVal());
            if (mDrawBarShadow) {
                mPaint.setColor(0xFFD7D7D7);
                canvas.drawRect(x - half, mContent.top, x + half, mContent.bottom, mPaint);
            }
            mPaint.setColor(set.getColor(i));
            canvas.drawRect(x - half, top, x + half, mContent.bottom, mPaint);
            if (set.isDrawValuesEnabled()) {
                // Value labels are always dark grey here, while the real data set draws them in
                // its value text colour, black by default.
                mPaint.setColor(0xFF333333);
                canvas.drawText(set.format(e, 0), x, mDrawValueAboveBar ? top - dp(3) : top + dp(12), mPaint);
            }
        }
    }
}
