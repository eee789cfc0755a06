/*
 * Holds the state of a run through several exercise items and makes it Parcelable so it can travel
 * in Intent extras. The state is a list of ItemData entries, each a type code and a URL, plus the
 * current index, a timer start value and a testing-mode flag.
 */
package com.branovia.m.cet.execctl;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

public class ControlInfo implements Parcelable {
    /**
     * Type codes kept in ItemData.type; the navigation code switches on these exact strings to
     * choose the screen for an item.
     */
    public static final String READING="1";
    public static final String LISTENING="2";
    public static final String WRITING="3";
    public static final String TRANSLATING="4";

    public boolean isTestingMode=false;
    public int currPos=0;
    public int startTimer=0;
    public ArrayList<ItemData> data;

    public static class ItemData implements Parcelable{
        public String type;
        public String url;

        public ItemData() {
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            // Fields are written in the same order the Parcel constructor reads them back, and
            // changing one side without the other corrupts the restored item.
            dest.writeString(this.type);
            dest.writeString(this.url);
        }

        protected ItemData(Parcel in) {
            this.type = in.readString();
            this.url = in.readString();
        }

        public static final Creator<ItemData> CREATOR = new Creator<ItemData>() {
            @Override
            public ItemData createFromParcel(Parcel source) {
                return new ItemData(source);
            }

            @Override
            public ItemData[] newArray(int size) {
                return new ItemData[size];
            }
        };
    }

    /**
     * Requires data to be non-null and currPos to lie between 0 and data.size() - 1; outside that
     * range the list lookup throws.
     */
    public ItemData getCurrItemData() {
        return data.get(currPos);
    }

    public ControlInfo() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The flag is stored as one byte, 1 or 0, and any nonzero byte reads back as true. The
        // four writes must stay in step with the reads in the Parcel constructor.
        dest.writeByte(this.isTestingMode ? (byte) 1 : (byte) 0);
        dest.writeInt(this.currPos);
        dest.writeInt(this.startTimer);
        dest.writeTypedList(this.data);
    }

    protected ControlInfo(Parcel in) {
        this.isTestingMode = in.readByte() != 0;
        this.currPos = in.readInt();
        this.startTimer = in.readInt();
        this.data = in.createTypedArrayList(ItemData.CREATOR);
    }

    public static final Parcelable.Creator<ControlInfo> CREATOR = new Parcelable.Creator<ControlInfo>() {
        @Override
        public ControlInfo createFromParcel(Parcel source) {
            return new ControlInfo(source);
        }

        @Override
        public ControlInfo[] newArray(int size) {
            return new ControlInfo[size];
        }
    };
}
