// Stand-in for MPAndroidChart 2's data set: its entries, colours and value labels.
package com.github.mikephil.charting.data;

import com.github.mikephil.charting.formatter.ValueFormatter;

import java.util.List;

public abstract class DataSet<T extends Entry> {
    protected final List<T> mYVals;
    private final String mLabel;
    private int[] mColors = {0xFF8CEAFF};
    private boolean mDrawValues = true;
    private ValueFormatter mValueFormatter;

    public DataSet(List<T> yVals, String label) {
        mYVals = yVals;
        mLabel = label;
    }

    public List<T> getYVals() {
        return mYVals;
    }

    public String getLabel() {
        return mLabel;
    }

    public void setColors(int[] colors) {
        mColors = colors;
    }

    public void setColor(int color) {
        mColors = new int[]{color};
    }

    public int getColor(int index) {
        return mColors[index % mColors.length];
    }

    public void setDrawValues(boolean enabled) {
        mDrawValues = enabled;
    }

    public boolean isDrawValuesEnabled() {
        return mDrawValues;
    }

    /**
     * The highlight colour is ignored, since this stub never highlights, unlike the real data set,
     * which stores it for highlighting.
     */
    public void setHighLightColor(int color) {
    }

    public void setValueFormatter(ValueFormatter f) {
        mValueFormatter = f;
    }

    /**
     * Without a formatter this gives String.valueOf text, while the real data set uses a default
     * formatter with a fixed number of decimals.
     */
    public String format(Entry e, int dataSetIndex) {
        return mValueFormatter != null ? mValueFormatter.getFormattedValue(e.getVal(), e, dataSetIndex, null)
                : String.valueOf(e.getVal());
    }
}
