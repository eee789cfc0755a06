/*
 * Models the listening detail reply in three levels: the section, its groups, and each group's
 * questions, with answer options and an explanation per question. Each level is Parcelable, and
 * each writeToParcel has a Parcel constructor that reads the same fields in the same order. Nested
 * lists go out through writeTypedList and come back through the child's CREATOR. A mismatch in
 * order or type shifts every later field and yields wrong values or a failed read. The public
 * no-argument constructors let instances be built empty and filled field by field.
 */
package com.branovia.m.cet.listening;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

/**
 * 听力题 (listening section) as the detail API returns it: groups (data) of questions (records),
 * each group with its audio. Parcelable so groups and questions can go into fragment arguments;
 * every Parcel constructor reads in the order writeToParcel writes.
 */
public class ListeningInfo implements Parcelable {
    public String e;
    public String m;
    public String title;
    public String logUrl;
    /**
     * Groups in display order. A null list survives a Parcel round trip as null.
     */
    public List<DataEntity> data;

    public static class DataEntity implements Parcelable {
        public String title;
        /** Directions shown above the group's questions. */
        public String listtitle;
        public String audio;
        /** 原文 (transcript, HTML); empty hides the article button. */
        public String original;
        /** Play state mark used by the guide: "Play" or "Stop". */
        public String play;
        /**
         * This group's questions, written with writeTypedList and read back through
         * RecordsEntity.CREATOR.
         */
        public List<RecordsEntity> records;

        public static class RecordsEntity implements Parcelable {
            public String id;
            public String topicid;
            public String classify;
            public String type;
            public String typeName;
            public String types;
            public String question;
            public String right;
            /**
             * These lists keep null across a Parcel: writeStringList given null makes
             * createStringArrayList return null, not an empty list.
             */
            public List<String> tab;
            public List<String> audio;
            public List<AnswerEntity> answer;
            /**
             * The only nested object not held in a list. It is written with writeParcelable, which
             * also records its class name.
             */
            public ParseEntity parse;

            @Override
            public void writeToParcel(Parcel d, int flags) {
                d.writeString(id);
                d.writeString(topicid);
                d.writeString(classify);
                d.writeString(type);
                d.writeString(typeName);
                d.writeString(types);
                d.writeString(question);
                d.writeString(right);
                d.writeStringList(tab);
                d.writeStringList(audio);
                d.writeTypedList(answer);
                // Passing flags on keeps any write flags the caller set for the whole tree.
                d.writeParcelable(parse, flags);
            }

            protected RecordsEntity(Parcel in) {
                id = in.readString();
                topicid = in.readString();
                classify = in.readString();
                type = in.readString();
                typeName = in.readString();
                types = in.readString();
                question = in.readString();
                right = in.readString();
                tab = in.createStringArrayList();
                audio = in.createStringArrayList();
                answer = in.createTypedArrayList(AnswerEntity.CREATOR);
                // readParcelable needs a class loader that can find ParseEntity, so it is given
                // that class's own loader.
                parse = in.readParcelable(ParseEntity.class.getClassLoader());
            }

            /**
             * Lets a question be built field by field; the Parcel constructor serves only CREATOR.
             */
            public RecordsEntity() {
            }

            @Override
            public int describeContents() {
                return 0;
            }

            /**
             * Android looks this field up by name when unparcelling, so it must stay public,
             * static and named CREATOR.
             */
            public static final Creator<RecordsEntity> CREATOR = new Creator<RecordsEntity>() {
                public RecordsEntity createFromParcel(Parcel in) {
                    return new RecordsEntity(in);
                }

                public RecordsEntity[] newArray(int size) {
                    return new RecordsEntity[size];
                }
            };

            public static class AnswerEntity implements Parcelable {
                public String id;
                /**
                 * ListeningOptionView copies this field, along with id and answer, unchanged into
                 * the reading option model.
                 */
                public String tab;
                public String answer;

                public AnswerEntity() {
                }

                protected AnswerEntity(Parcel in) {
                    id = in.readString();
                    tab = in.readString();
                    answer = in.readString();
                }

                @Override
                public void writeToParcel(Parcel d, int flags) {
                    d.writeString(id);
                    d.writeString(tab);
                    d.writeString(answer);
                }

                @Override
                public int describeContents() {
                    return 0;
                }

                public static final Creator<AnswerEntity> CREATOR = new Creator<AnswerEntity>() {
                    public AnswerEntity createFromParcel(Parcel in) {
                        return new AnswerEntity(in);
                    }

                    public AnswerEntity[] newArray(int size) {
                        return new AnswerEntity[size];
                    }
                };
            }

            public static class ParseEntity implements Parcelable {
                public String guide;
                public String en;
                public String zh;
                public String stem;
                public String related;
                /**
                 * Read back with createStringArrayList, so a null list stays null after the round
                 * trip.
                 */
                public List<String> audio;

                public ParseEntity() {
                }

                protected ParseEntity(Parcel in) {
                    guide = in.readString();
                    en = in.readString();
                    zh = in.readString();
                    stem = in.readString();
                    related = in.readString();
                    audio = in.createStringArrayList();
                }

                @Override
                public void writeToParcel(Parcel d, int flags) {
                    d.writeString(guide);
                    d.writeString(en);
                    d.writeString(zh);
                    d.writeString(stem);
                    d.writeString(related);
                    d.writeStringList(audio);
                }

                @Override
                public int describeContents() {
                    return 0;
                }

                public static final Creator<ParseEntity> CREATOR = new Creator<ParseEntity>() {
                    public ParseEntity createFromParcel(Parcel in) {
                        return new ParseEntity(in);
                    }

                    public ParseEntity[] newArray(int size) {
                        return new ParseEntity[size];
                    }
                };
            }
        }

        public DataEntity() {
        }

        protected DataEntity(Parcel in) {
            title = in.readString();
            listtitle = in.readString();
            audio = in.readString();
            original = in.readString();
            play = in.readString();
            // Rebuilds the group's questions, each through RecordsEntity's Parcel constructor.
            records = in.createTypedArrayList(RecordsEntity.CREATOR);
        }

        @Override
        public void writeToParcel(Parcel d, int flags) {
            d.writeString(title);
            d.writeString(listtitle);
            d.writeString(audio);
            d.writeString(original);
            d.writeString(play);
            d.writeTypedList(records);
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

    public ListeningInfo() {
    }

    /**
     * Reads e, m, title, logUrl and then the groups, in the same order as writeToParcel below.
     */
    protected ListeningInfo(Parcel in) {
        e = in.readString();
        m = in.readString();
        title = in.readString();
        logUrl = in.readString();
        data = in.createTypedArrayList(DataEntity.CREATOR);
    }

    @Override
    public void writeToParcel(Parcel d, int flags) {
        d.writeString(e);
        d.writeString(m);
        d.writeString(title);
        d.writeString(logUrl);
        d.writeTypedList(data);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Lets a whole section go into a Bundle and come back out; the nested CREATORs rebuild the
     * lower levels.
     */
    public static final Creator<ListeningInfo> CREATOR = new Creator<ListeningInfo>() {
        public ListeningInfo createFromParcel(Parcel in) {
            return new ListeningInfo(in);
        }

        public ListeningInfo[] newArray(int size) {
            return new ListeningInfo[size];
        }
    };
}
