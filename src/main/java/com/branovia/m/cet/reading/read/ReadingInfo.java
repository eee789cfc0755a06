/*
 * Parcelable model of a reading exercise: a top-level record with title and URL strings and a list
 * of question entries. Each entry carries an optional explanation object and a list of answer
 * options. Each class writes its fields in writeToParcel and reads them back in its Parcel
 * constructor in the same order, so a field must be added or moved in both places at once, or
 * every later field is read wrongly. The static CREATOR fields let Parcel and Intent extras
 * rebuild each type, including the nested lists.
 */
package com.branovia.m.cet.reading.read;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

public class ReadingInfo implements Parcelable {

    public String e;
    public String m;
    public String title;
    public String baseUrl;
    public String logUrl;
    /**
     * Written as a typed list; a null list is read back as null instead of empty.
     */
    public ArrayList<DataEntity> data;

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Write order: five strings, then the entry list; the Parcel constructor depends on this exact
     * order.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.e);
        dest.writeString(this.m);
        dest.writeString(this.title);
        dest.writeString(this.baseUrl);
        dest.writeString(this.logUrl);
        dest.writeTypedList(this.data);
    }

    public ReadingInfo() {
    }

    /**
     * Reads in the same order writeToParcel wrote.
     */
    protected ReadingInfo(Parcel in) {
        this.e = in.readString();
        this.m = in.readString();
        this.title = in.readString();
        this.baseUrl = in.readString();
        this.logUrl = in.readString();
        // Each entry is rebuilt through DataEntity.CREATOR.
        this.data = in.createTypedArrayList(DataEntity.CREATOR);
    }

    /**
     * Parcelable needs this static field to create instances and arrays from a Parcel.
     */
    public static final Creator<ReadingInfo> CREATOR = new Creator<ReadingInfo>() {
        @Override
        public ReadingInfo createFromParcel(Parcel source) {
            return new ReadingInfo(source);
        }

        @Override
        public ReadingInfo[] newArray(int size) {
            return new ReadingInfo[size];
        }
    };

    /**
     * One question: identifiers, type labels, question text, correct answer, explanation, tabs,
     * audio and answer options.
     */
    public static class DataEntity implements Parcelable {

        public String id;
        /**
         * Questions sharing this value belong to the same topic.
         */
        public String topicid;
        public String classify;
        public String type;
        public String typeName;
        public String types;
        public String question;
        public ParseEntity parse;
        public String right;
        public ArrayList<String> tab;
        public ArrayList<String> audio;
        public ArrayList<AnswerEntity> answer;

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(this.id);
            dest.writeString(this.topicid);
            dest.writeString(this.classify);
            dest.writeString(this.type);
            dest.writeString(this.typeName);
            dest.writeString(this.types);
            dest.writeString(this.question);
            // writeParcelable records the class name before the fields, so a null parse survives
            // the trip as null.
            dest.writeParcelable(this.parse, flags);
            dest.writeString(this.right);
            // String lists go through writeStringList; null lists come back null.
            dest.writeStringList(this.tab);
            dest.writeStringList(this.audio);
            dest.writeTypedList(this.answer);
        }

        public DataEntity() {
        }

        /**
         * Reads fields back in write order; a different order would shift every later value.
         */
        protected DataEntity(Parcel in) {
            this.id = in.readString();
            this.topicid = in.readString();
            this.classify = in.readString();
            this.type = in.readString();
            this.typeName = in.readString();
            this.types = in.readString();
            this.question = in.readString();
            // The class loader lets Parcel resolve the class name written by writeParcelable.
            this.parse = in.readParcelable(ParseEntity.class.getClassLoader());
            this.right = in.readString();
            this.tab = in.createStringArrayList();
            this.audio = in.createStringArrayList();
            // Answer options are rebuilt with AnswerEntity.CREATOR to match writeTypedList.
            this.answer = in.createTypedArrayList(AnswerEntity.CREATOR);
        }

        public static final Creator<DataEntity> CREATOR = new Creator<DataEntity>() {
            @Override
            public DataEntity createFromParcel(Parcel source) {
                return new DataEntity(source);
            }

            @Override
            public DataEntity[] newArray(int size) {
                return new DataEntity[size];
            }
        };

        /**
         * Explanation for one question, as text fields plus an audio list.
         */
        public static class ParseEntity implements Parcelable {

            public String guide;
            public String en;
            public String zh;
            public String stem;
            public String related;
            public ArrayList<String> audio;

            @Override
            public int describeContents() {
                return 0;
            }

            @Override
            public void writeToParcel(Parcel dest, int flags) {
                dest.writeString(this.guide);
                dest.writeString(this.en);
                dest.writeString(this.zh);
                dest.writeString(this.stem);
                dest.writeString(this.related);
                dest.writeStringList(this.audio);
            }

            public ParseEntity() {
            }

            /**
             * Reads back in write order: five strings, then the audio list.
             */
            protected ParseEntity(Parcel in) {
                this.guide = in.readString();
                this.en = in.readString();
                this.zh = in.readString();
                this.stem = in.readString();
                this.related = in.readString();
                this.audio = in.createStringArrayList();
            }

            public static final Creator<ParseEntity> CREATOR = new Creator<ParseEntity>() {
                @Override
                public ParseEntity createFromParcel(Parcel source) {
                    return new ParseEntity(source);
                }

                @Override
                public ParseEntity[] newArray(int size) {
                    return new ParseEntity[size];
                }
            };
        }

        /**
         * One answer option as id, tab and answer strings.
         */
        public static class AnswerEntity implements Parcelable {

            public String id;
            public String tab;
            public String answer;

            @Override
            public int describeContents() {
                return 0;
            }

            @Override
            public void writeToParcel(Parcel dest, int flags) {
                dest.writeString(this.id);
                dest.writeString(this.tab);
                dest.writeString(this.answer);
            }

            public AnswerEntity() {
            }

            /**
             * Field order matches writeToParcel: id, tab, answer.
             */
            protected AnswerEntity(Parcel in) {
                this.id = in.readString();
                this.tab = in.readString();
                this.answer = in.readString();
            }

            public static final Creator<AnswerEntity> CREATOR = new Creator<AnswerEntity>() {
                @Override
                public AnswerEntity createFromParcel(Parcel source) {
                    return new AnswerEntity(source);
                }

                @Override
                public AnswerEntity[] newArray(int size) {
                    return new AnswerEntity[size];
                }
            };
        }
    }
}
