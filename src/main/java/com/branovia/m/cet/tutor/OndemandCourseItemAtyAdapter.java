/*
 * Feeds a ListView with one row per lesson, built in code as a horizontal LinearLayout with a
 * title and a duration. Rows are reused through convertView, and only their texts and colours are
 * reset each time. The row whose index matches selectItem is drawn in the accent colour; all
 * others are grey.
 */
package com.branovia.m.cet.tutor;

import android.content.Context;
import android.graphics.Color;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.List;
import java.util.Map;

/**
 * The lesson list of a course: title and length per row, the playing lesson in the accent colour.
 */
public class OndemandCourseItemAtyAdapter extends BaseAdapter {

	private final Context context;
	private final List<Map<String, Object>> data;
	/**
	 * -1 matches no position, so no row is highlighted until setSelectItem is called.
	 */
	private int selectItem = -1;

	public OndemandCourseItemAtyAdapter(Context context, List<Map<String, Object>> data) {
		this.context = context;
		this.data = data;
	}

	/**
	 * Only stores the index; the list redraws with the new highlight only after the caller
	 * notifies the adapter or rows are rebound.
	 */
	public void setSelectItem(int selectItem) {
		this.selectItem = selectItem;
	}

	@Override
	public int getCount() {
		return data.size();
	}

	@Override
	public Object getItem(int position) {
		return data.get(position);
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		// A recycled row is always one this method built, so the cast and the child order below
		// hold.
		LinearLayout row = (LinearLayout) convertView;
		if (row == null) {
			row = new LinearLayout(context);
			row.setGravity(Gravity.CENTER_VERTICAL);
			// Converts 12 dp to pixels, for example 24 px at density 2, so the padding looks the
			// same on different screens.
			int pad = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 12, context.getResources().getDisplayMetrics());
			row.setPadding(pad, pad, pad, pad);
			TextView title = new TextView(context);
			title.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
			// Width 0 with weight 1 gives the title all the space the duration leaves free.
			row.addView(title, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
			TextView duration = new TextView(context);
			duration.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12);
			row.addView(duration);
		}
		Map<String, Object> item = data.get(position);
		TextView title = (TextView) row.getChildAt(0);
		TextView duration = (TextView) row.getChildAt(1);
		title.setText(String.valueOf(item.get("title")));
		// A missing duration shows as blank rather than as text.
		duration.setText(item.get("duration") == null ? "" : String.valueOf(item.get("duration")));
		// The highlighted row shows both texts in the accent colour; otherwise the title is dark
		// grey and the duration lighter grey.
		int color = position == selectItem ? Color.parseColor("#FF775D") : Color.parseColor("#333333");
		title.setTextColor(color);
		duration.setTextColor(position == selectItem ? color : Color.parseColor("#999999"));
		return row;
	}
}
