// Stand-in for MPAndroidChart 2's line data set: also line width and circle size (dp) and colour.
package com.github.mikephil.charting.data;

import java.util.List;

public class LineDataSet extends DataSet<Entry> {
    private float mLineWidth = 1f;
    private float mCircleSize = 4f;
    private int mCircleColor = 0xFF8CEAFF;

    public LineDataSet(List<Entry> yVals, String label) {
        super(yVals, label);
    }

    public void setLineWidth(float width) {
        mLineWidth = width;
    }

    public float getLineWidth() {
        return mLineWidth;
    }

    public void setCircleSize(float size) {
        mCircleSize = size;
    }

    public float getCircleSize() {
        return mCircleSize;
    }

    public void setCircleColor(int color) {
        mCircleColor = color;
    }

    public int getCircleColor() {
        return mCircleColor;
    }
}
