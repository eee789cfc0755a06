/*
 * Measures each list item, or one item per grid row, at its unconstrained size and writes the sum
 * into the view's layout height. This lets the view lay out at full length inside a scrolling
 * parent. The height is computed once per call, so it must be called after the adapter is set and
 * again after the data changes.
 */
package com.branovia.m.cet.global.utils;

import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;
import android.widget.ListAdapter;
import android.widget.ListView;

/**
 * Sets a list or grid that sits inside a scroll view to the full height of its items.
 */
public class ViewHeightBasedOnChildren {

    private ViewHeightBasedOnChildren() {
    }

    public static void setListView(ListView listView) {
        ListAdapter adapter = listView.getAdapter();
        if (adapter == null) {
            return;
        }
        int total = 0;
        for (int i = 0; i < adapter.getCount(); i++) {
            View item = adapter.getView(i, null, listView);
            item.measure(0, 0);
            total += item.getMeasuredHeight();
        }
        ViewGroup.LayoutParams params = listView.getLayoutParams();
        // Dividers sit only between items, so three items with 2px dividers add 4px. The max keeps
        // an empty list at zero instead of minus one divider.
        params.height = total + listView.getDividerHeight() * Math.max(0, adapter.getCount() - 1);
        listView.setLayoutParams(params);
    }

    public static void setGridView(GridView gridView, int numColumns) {
        setGridViewAnotherHeight(gridView, numColumns, 0);
    }

    /**
     * @param extraPerRow pixels added for every row (spacing that the items do not measure)
     */
    public static void setGridViewAnotherHeight(GridView gridView, int numColumns, float extraPerRow) {
        ListAdapter adapter = gridView.getAdapter();
        if (adapter == null || numColumns <= 0) {
            return;
        }
        int total = 0;
        // Only the first item of each row is measured, so each row is taken to be as tall as its
        // first cell. With 7 items and 3 columns, items 0, 3 and 6 are measured for three rows.
        for (int i = 0; i < adapter.getCount(); i += numColumns) {
            View item = adapter.getView(i, null, gridView);
            item.measure(0, 0);
            // The compound assignment casts the float sum back to int, dropping each row's
            // fraction.
            total += item.getMeasuredHeight() + extraPerRow;
        }
        ViewGroup.LayoutParams params = gridView.getLayoutParams();
        params.height = total;
        gridView.setLayoutParams(params);
    }
}
