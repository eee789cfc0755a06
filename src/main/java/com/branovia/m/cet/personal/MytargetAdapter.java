/*
 * Shows a list of TargetInfo as plain text rows, one per entry, building each row's TextView in
 * code the first time and reusing recycled rows after that; only the text changes per position.
 */
package com.branovia.m.cet.personal;

import android.content.Context;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import java.util.List;

/**
 * The user's past targets, one text row each; MyTargetAty copies a tapped one into its input.
 */
public class MytargetAdapter extends BaseAdapter {
    private final List<TargetInfo> list;
    private final Context context;

    public MytargetAdapter(List<TargetInfo> list, Context context) {
        this.list = list;
        this.context = context;
    }

    @Override
    public int getCount() {
        return list.size();
    }

    @Override
    public Object getItem(int position) {
        return list.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The position doubles as the id, as the rows carry no id of their own.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // Recycled rows come from this method, so they are TextViews; null means a fresh row has
        // to be built.
        TextView tv = (TextView) convertView;
        if (tv == null) {
            tv = new TextView(context);
            // 15 dp turned into pixels for the screen's density, e.g. 45 px at density 3.0.
            int padding = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 15, context.getResources().getDisplayMetrics());
            tv.setPadding(padding, padding, padding, padding);
            tv.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15);
            // Black at alpha 0xde, that is 222 of 255, about 87% opaque.
            tv.setTextColor(0xde000000);
        }
        tv.setText(list.get(position).getContent());
        return tv;
    }
}
