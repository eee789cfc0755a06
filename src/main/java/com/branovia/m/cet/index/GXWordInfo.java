/*
 * Holds one clipboard-code reply as Gson reads it, so each field name must match a key in the
 * reply. The object travels between screens inside a Parcel. writeToParcel and the Parcel
 * constructor handle the five strings in the same order, and Android uses CREATOR to rebuild the
 * object from an extra.
 */
package com.branovia.m.cet.index;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Reply to a clipboard code (Gson): show "0" means nothing to show; otherwise GXWordAty shows the
 * title and content, and its button opens product_type/url. Handed over as a Parcelable extra.
 */
public class GXWordInfo implements Parcelable {
    private String show;
    private String title;
    private String content;
    private String product_type;
    private String url;

    public String getShow() {
        return show;
    }

    public String getTitle() {
        return title;
    }

    public String getContent() {
        return content;
    }

    public String getProduct_type() {
        return product_type;
    }

    public String getUrl() {
        return url;
    }

    /**
     * Reads must follow writeToParcel's order exactly. A new field has to go at the same position
     * in both methods, or every later string shifts.
     */
    protected GXWordInfo(Parcel in) {
        show = in.readString();
        title = in.readString();
        content = in.readString();
        product_type = in.readString();
        url = in.readString();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(show);
        dest.writeString(title);
        dest.writeString(content);
        dest.writeString(product_type);
        dest.writeString(url);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<GXWordInfo> CREATOR = new Creator<GXWordInfo>() {
        @Override
        public GXWordInfo createFromParcel(Parcel in) {
            return new GXWordInfo(in);
        }

        @Override
        public GXWordInfo[] newArray(int size) {
            return new GXWordInfo[size];
        }
    };
}
