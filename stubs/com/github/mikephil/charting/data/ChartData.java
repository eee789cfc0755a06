// Stand-in for MPAndroidChart 2's chart data: the x labels, one data set and the value text size.
package com.github.mikephil.charting.data;

import java.util.List;

public abstract class ChartData<T extends DataSet<? extends Entry>> {
    private final List<String> mXVals;
    private final T mDataSet;
    private float mValueTextSize = 10f;

    public ChartData(List<String> xVals, T dataSet) {
        mXVals = xVals;
        mDataSet = dataSet;
    }

    public List<String> getXVals() {
        return mXVals;
    }

    public T getDataSet() {
        return mDataSet;
    }

    public void setValueTextSize(float size) {
        mValueTextSize = size;
    }

    public float getValueTextSize() {
        return mValueTextSize;
    }

    public float getYMax() {
        float max = 0;
        for (Entry e : mDataSet.getYVals()) max = Math.max(max, e.getVal());
        return max;
    }
}
