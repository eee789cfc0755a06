/*
 * Holds the hub's reply: a title and a list of modules, each with a title and its entries. Modules
 * and entries implement Parcelable by writing and reading their strings and lists in one fixed
 * order, so a module can travel in a Bundle together with all of its entries.
 */
package com.branovia.m.cet.reading;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

/**
 * 真题解析 hub: one tab per module (data), each listing its entries (records). An entry's type says
 * which screen it opens (ItemProvider); auth empty or "1" means open, other values locked.
 * Modules are Parcelable: each tab's Fragment0 gets its own as an argument.
 */
public class ReadingInfo {
    private String title;
    private List<DataEntity> data;

    public String getTitle() {
        return title;
    }

    public List<DataEntity> getData() {
        return data;
    }

    public static class DataEntity implements Parcelable {
        private String title;
        private List<RecordsEntity> records;

        public String getTitle() {
            return title;
        }

        public List<RecordsEntity> getRecords() {
            return records;
        }

        /**
         * Must read in the same order writeToParcel writes: the title first, then the record list.
         */
        protected DataEntity(Parcel in) {
            title = in.readString();
            // createTypedArrayList rebuilds each record through RecordsEntity.CREATOR; a list
            // written as null by writeTypedList comes back as null.
            records = in.createTypedArrayList(RecordsEntity.CREATOR);
        }

        @Override
        public void writeToParcel(Parcel d, int flags) {
            d.writeString(title);
            d.writeTypedList(records);
        }

        @Override
        public int describeContents() {
            return 0;
        }

        /**
         * Parcel and Bundle use this to recreate modules, e.g. when a tab fragment reads its
         * argument.
         */
        public static final Creator<DataEntity> CREATOR = new Creator<DataEntity>() {
            public DataEntity createFromParcel(Parcel in) {
                return new DataEntity(in);
            }

            public DataEntity[] newArray(int size) {
                return new DataEntity[size];
            }
        };

        /**
         * One hub entry; auth and type are kept as strings, exactly as they were received.
         */
        public static class RecordsEntity implements Parcelable {
            private String title;
            private String info;
            private String content;
            private String auth;
            private String type;
            private String url;

            public String getTitle() {
                return title;
            }

            public String getInfo() {
                return info;
            }

            public String getContent() {
                return content;
            }

            public String getAuth() {
                return auth;
            }

            public String getType() {
                return type;
            }

            public String getUrl() {
                return url;
            }

            /**
             * Reads the six strings in writeToParcel's order: title, info, content, auth, type,
             * url. A new field has to go in at the same place in both methods, or every later
             * field shifts.
             */
            protected RecordsEntity(Parcel in) {
                title = in.readString();
                info = in.readString();
                content = in.readString();
                auth = in.readString();
                type = in.readString();
                url = in.readString();
            }

            @Override
            public void writeToParcel(Parcel d, int flags) {
                d.writeString(title);
                d.writeString(info);
                d.writeString(content);
                d.writeString(auth);
                d.writeString(type);
                d.writeString(url);
            }

            @Override
            public int describeContents() {
                // None of the fields holds a file descriptor, so there are no special content
                // flags.
                return 0;
            }

            public static final Creator<RecordsEntity> CREATOR = new Creator<RecordsEntity>() {
                public RecordsEntity createFromParcel(Parcel in) {
                    return new RecordsEntity(in);
                }

                public RecordsEntity[] newArray(int size) {
                    return new RecordsEntity[size];
                }
            };
        }
    }
}
