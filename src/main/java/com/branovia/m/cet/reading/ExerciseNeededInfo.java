package com.branovia.m.cet.reading;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

/**
 * What an article practice session needs, handed from screen to screen as "controlData": the
 * articles (data), the one being practised (currPosition), the module ("1"/"2" reading, "3"
 * listening) and the mode.
 */
public class ExerciseNeededInfo implements Parcelable {
    public boolean isTestingMode;
    public int currPosition;
    public String moduleType;
    /** true for the first article of a session: the answer service then starts afresh. */
    public boolean initService = true;
    public ArrayList<DataEntity> data;

    public static class DataEntity implements Parcelable {
        /** The article's questions. */
        public String url;
        public String title;
        public String content;
        /** The article page, or its audio in listening mode. */
        public String pageUrl;

        public DataEntity() {
        }

        protected DataEntity(Parcel in) {
            url = in.readString();
            title = in.readString();
            content = in.readString();
            pageUrl = in.readString();
        }

        @Override
        public void writeToParcel(Parcel d, int flags) {
            d.writeString(url);
            d.writeString(title);
            d.writeString(content);
            d.writeString(pageUrl);
        }

        @Override
        public int describeContents() {
            return 0;
        }

        public static final Creator<DataEntity> CREATOR = new Creator<DataEntity>() {
            public DataEntity createFromParcel(Parcel in) {
                return new DataEntity(in);
            }

            public DataEntity[] newArray(int size) {
                return new DataEntity[size];
            }
        };
    }

    public ExerciseNeededInfo() {
    }

    protected ExerciseNeededInfo(Parcel in) {
        isTestingMode = in.readByte() != 0;
        currPosition = in.readInt();
        moduleType = in.readString();
        initService = in.readByte() != 0;
        data = in.createTypedArrayList(DataEntity.CREATOR);
    }

    @Override
    public void writeToParcel(Parcel d, int flags) {
        d.writeByte((byte) (isTestingMode ? 1 : 0));
        d.writeInt(currPosition);
        d.writeString(moduleType);
        d.writeByte((byte) (initService ? 1 : 0));
        d.writeTypedList(data);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<ExerciseNeededInfo> CREATOR = new Creator<ExerciseNeededInfo>() {
        public ExerciseNeededInfo createFromParcel(Parcel in) {
            return new ExerciseNeededInfo(in);
        }

        public ExerciseNeededInfo[] newArray(int size) {
            return new ExerciseNeededInfo[size];
        }
    };
}
