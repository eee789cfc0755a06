// Stand-in for MPAndroidChart 2's y axis: its label formatter.
package com.github.mikephil.charting.components;

import com.github.mikephil.charting.formatter.YAxisValueFormatter;

public class YAxis extends AxisBase {
    private YAxisValueFormatter mFormatter;

    public void setValueFormatter(YAxisValueFormatter f) {
        mFormatter = f;
    }

    /**
     * With no formatter set, this gives plain String.valueOf text such as 12.0, unlike the real
     * axis, which falls back to a default decimal formatter.
     */
    public String getFormattedLabel(float value) {
        return mFormatter != null ? mFormatter.getFormattedValue(value, this) : String.valueOf(value);
    }
}
