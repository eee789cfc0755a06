/*
 * Holds the speaking practice response: a title and one DataEntity per question. Both DataEntity
 * and its nested UserEntity implement Parcelable by hand, each writing its fields in one fixed
 * order and reading them back in the same order. DataEntity writes its user as a nested
 * parcelable.
 */
package com.branovia.m.cet.reading.speaking;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

/**
 * 口语练习 (speaking practice) as the server returns it: one entry per question, each with its
 * upload URL, comment list URL and the user's last recording, if any. Entries are Parcelable so
 * each page gets its own in its arguments.
 */
public class SpeakingInfo {
    private String title;
    /**
     * May be null when the response has no list; SpeakingAty checks for this before building
     * pages.
     */
    private List<DataEntity> data;

    public String getTitle() {
        return title;
    }

    public List<DataEntity> getData() {
        return data;
    }

    public static class DataEntity implements Parcelable {
        private String id;
        private String question;
        private String reading;
        private String audio;
        /** Recording limit in seconds. */
        private String limit;
        /** Where the recording is uploaded. */
        private String url;
        /**
         * Carried through the parcel like the other strings, with no checks.
         */
        private String commentUrl;
        /**
         * Null when there is no earlier recording; writeParcelable writes a null marker, and
         * readParcelable then returns null, so the absence survives the round trip.
         */
        private UserEntity user;

        public String getId() {
            return id;
        }

        public String getQuestion() {
            return question;
        }

        public String getReading() {
            return reading;
        }

        public String getAudio() {
            return audio;
        }

        public String getLimit() {
            return limit;
        }

        public String getUrl() {
            return url;
        }

        public String getCommentUrl() {
            return commentUrl;
        }

        public UserEntity getUser() {
            return user;
        }

        /**
         * Reads the fields in exactly the order writeToParcel writes them; adding a field to only
         * one of the two shifts every later value.
         */
        protected DataEntity(Parcel in) {
            id = in.readString();
            question = in.readString();
            reading = in.readString();
            audio = in.readString();
            limit = in.readString();
            url = in.readString();
            commentUrl = in.readString();
            // UserEntity's own class loader is passed so the nested type can be found when the
            // parcel is read back.
            user = in.readParcelable(UserEntity.class.getClassLoader());
        }

        @Override
        public void writeToParcel(Parcel d, int flags) {
            d.writeString(id);
            d.writeString(question);
            d.writeString(reading);
            d.writeString(audio);
            d.writeString(limit);
            d.writeString(url);
            d.writeString(commentUrl);
            d.writeParcelable(user, flags);
        }

        @Override
        public int describeContents() {
            // Zero: the parcel holds only strings and a nested parcelable, with no file
            // descriptors.
            return 0;
        }

        /**
         * Android finds this field by the name CREATOR, so it must stay public, static and named
         * exactly this.
         */
        public static final Creator<DataEntity> CREATOR = new Creator<DataEntity>() {
            public DataEntity createFromParcel(Parcel in) {
                return new DataEntity(in);
            }

            public DataEntity[] newArray(int size) {
                return new DataEntity[size];
            }
        };

        /** The user's last recording of this question. */
        public static class UserEntity implements Parcelable {
            /** Length in seconds. */
            private String duration;
            private String ctime;
            private String audio;

            public String getDuration() {
                return duration;
            }

            public String getCtime() {
                return ctime;
            }

            public String getAudio() {
                return audio;
            }

            /**
             * The same three-field order as writeToParcel below: duration, ctime, then audio.
             */
            protected UserEntity(Parcel in) {
                duration = in.readString();
                ctime = in.readString();
                audio = in.readString();
            }

            @Override
            public void writeToParcel(Parcel d, int flags) {
                d.writeString(duration);
                d.writeString(ctime);
                d.writeString(audio);
            }

            @Override
            public int describeContents() {
                return 0;
            }

            public static final Creator<UserEntity> CREATOR = new Creator<UserEntity>() {
                public UserEntity createFromParcel(Parcel in) {
                    return new UserEntity(in);
                }

                public UserEntity[] newArray(int size) {
                    return new UserEntity[size];
                }
            };
        }
    }
}
