package com.branovia.m.cet.tutor;

import android.content.Context;
import android.widget.ImageView;
import android.widget.SimpleAdapter;

import com.bumptech.glide.Glide;

import java.util.List;
import java.util.Map;

/**
 * A SimpleAdapter whose image values may also be web addresses: those are loaded with Glide
 * instead of being read as resource ids or file uris.
 */
public class SimpleAdapterPatched extends SimpleAdapter {

	public SimpleAdapterPatched(Context context, List<? extends Map<String, ?>> data, int resource, String[] from, int[] to) {
		super(context, data, resource, from, to);
	}

	@Override
	public void setViewImage(ImageView v, String value) {
		if (value != null && (value.startsWith("http://") || value.startsWith("https://"))) {
			Glide.with(v).load(value).into(v);
		} else {
			super.setViewImage(v, value);
		}
	}
}
