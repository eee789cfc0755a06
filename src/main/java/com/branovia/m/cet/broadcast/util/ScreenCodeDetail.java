/*
 * Holds the title, line of text and url placed at the foot of a shared screenshot, and moves them
 * through a Parcel. The Parcel constructor reads the three strings in exactly the order
 * writeToParcel writes them: title, content, url. A new field must be added to both in step.
 * CREATOR is how the framework rebuilds the object from a Bundle or Intent.
 */
package com.branovia.m.cet.broadcast.util;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * What a shared screenshot of a live class gets appended at its foot: a title, a line of text
 * and the link it invites to.
 */
public class ScreenCodeDetail implements Parcelable {

    private String title;
    private String content;
    private String url;

    public String getTitle() { return title; }
    public void setTitle(String title) { this.title = title; }
    public String getContent() { return content; }
    public void setContent(String content) { this.content = content; }
    public String getUrl() { return url; }
    public void setUrl(String url) { this.url = url; }

    public ScreenCodeDetail() {
    }

    protected ScreenCodeDetail(Parcel in) {
        title = in.readString();
        content = in.readString();
        url = in.readString();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(title);
        dest.writeString(content);
        dest.writeString(url);
    }

    @Override
    public int describeContents() {
        // Returns 0 because only strings are written and no file descriptors.
        return 0;
    }

    public static final Creator<ScreenCodeDetail> CREATOR = new Creator<ScreenCodeDetail>() {
        @Override
        public ScreenCodeDetail createFromParcel(Parcel in) {
            return new ScreenCodeDetail(in);
        }

        @Override
        public ScreenCodeDetail[] newArray(int size) {
            // Gives a typed array of nulls, which the framework fills when it reads arrays of this
            // type.
            return new ScreenCodeDetail[size];
        }
    };
}
