// Stand-in for MPAndroidChart 2's colour sets: a few soft colours for data sets.
package com.github.mikephil.charting.utils;

public final class ColorTemplate {
    public static final int[] VORDIPLOM_COLORS = {0xFFC0FF8C, 0xFFFFF78C, 0xFFFFD08C, 0xFF8CEAFF, 0xFFFF8C9D};

    private ColorTemplate() {
    }
}
