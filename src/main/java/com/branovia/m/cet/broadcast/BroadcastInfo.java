/*
 * Holds the live-class index parsed from the server: a status string e and a list of entries, each
 * with id, title, time span, image, status text, description and url.
 */
package com.branovia.m.cet.broadcast;

import java.util.ArrayList;
import java.util.List;

/**
 * The live-class index: one entry per class, each opening its detail page by url.
 */
public class BroadcastInfo {

	private String e;
	private List<DataEntity> data;

	public String getE() { return e; }

	public List<DataEntity> getData() {
		// A missing list gives a new empty list on each call, so callers can loop without a null
		// check, but items added to it are not kept.
		return data != null ? data : new ArrayList<>();
	}

	public static class DataEntity {
		private String id;
		private String title;
		private String beginend;
		private String image;
		private String status_text;
		private String desc;
		private String url;

		public String getId() { return id; }
		public String getTitle() { return title; }
		public String getBeginend() { return beginend; }
		public String getImage() { return image; }
		public String getStatus_text() { return status_text; }
		public String getDesc() { return desc; }
		public String getUrl() { return url; }
	}
}
