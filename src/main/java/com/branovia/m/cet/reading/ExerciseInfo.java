/*
 * Holds one exercise set as a tree of Parcelable beans: top-level strings plus a list of
 * DataEntity questions, each of which may carry a ParseEntity and a list of AnswerEntity items.
 * Every type writes its fields in a fixed order in writeToParcel and reads them back in the same
 * order in its Parcel constructor, so the two must change together. ExercisePagerAdapter puts one
 * DataEntity per page into fragment arguments, and ExerciseFragment0 reads its topic id, id,
 * classify and tab list. Lists come back as new ArrayList instances, or null where a null list was
 * written.
 */
package com.branovia.m.cet.reading;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

/**
 * No field is validated or defaulted, so every field is null until set; ExercisePagerAdapter calls
 * getData().size() and get(position), so data must be set before the info reaches it.
 */
public class ExerciseInfo implements Parcelable {

    private String e;
    private String m;
    private String title;
    private String audio;
    /**
     * ExerciseFragment0 appends a topic id, "#" and a question id to this value to build the
     * article address.
     */
    private String baseUrl;
    private String logUrl;
    /**
     * One pager page per entry, and the page index is the list index.
     */
    private List<DataEntity> data;

    public void setE(String e) {
        this.e = e;
    }

    public void setM(String m) {
        this.m = m;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setAudio(String audio) {
        this.audio = audio;
    }

    public void setBaseUrl(String baseUrl) {
        this.baseUrl = baseUrl;
    }

    public void setLogUrl(String logUrl) {
        this.logUrl = logUrl;
    }

    public void setData(List<DataEntity> data) {
        this.data = data;
    }

    public String getE() {
        return e;
    }

    public String getM() {
        return m;
    }

    public String getTitle() {
        return title;
    }

    public String getAudio() {
        return audio;
    }

    public String getBaseUrl() {
        return baseUrl;
    }

    public String getLogUrl() {
        return logUrl;
    }

    public List<DataEntity> getData() {
        return data;
    }

    /**
     * One question; the pager hands each instance to its page as the "data" argument, so a field
     * is only seen by the page if the Parcel constructor reads it back.
     */
    public static class DataEntity implements Parcelable {

        private String id;
        private String topicid;
        /**
         * Compared with "5" in ExerciseFragment0 to decide whether the tab selector is shown.
         */
        private String classify;
        private String type;
        private String typeName;
        private String types;
        private String question;
        private ParseEntity parse;
        private String right;
        /**
         * Labels given to the tab selector's setupViews when classify is "5".
         */
        private List<String> tab;
        private List<String> audio;
        private List<AnswerEntity> answer;

        public void setId(String id) {
            this.id = id;
        }

        public void setTopicid(String topicid) {
            this.topicid = topicid;
        }

        public void setClassify(String classify) {
            this.classify = classify;
        }

        public void setType(String type) {
            this.type = type;
        }

        public void setTypeName(String typeName) {
            this.typeName = typeName;
        }

        public void setTypes(String types) {
            this.types = types;
        }

        public void setQuestion(String question) {
            this.question = question;
        }

        public void setParse(ParseEntity parse) {
            this.parse = parse;
        }

        public void setRight(String right) {
            this.right = right;
        }

        public void setTab(List<String> tab) {
            this.tab = tab;
        }

        public void setAudio(List<String> audio) {
            this.audio = audio;
        }

        public void setAnswer(List<AnswerEntity> answer) {
            this.answer = answer;
        }

        public String getId() {
            return id;
        }

        public String getTopicid() {
            return topicid;
        }

        public String getClassify() {
            return classify;
        }

        public String getType() {
            return type;
        }

        public String getTypeName() {
            return typeName;
        }

        public String getTypes() {
            return types;
        }

        public String getQuestion() {
            return question;
        }

        public ParseEntity getParse() {
            return parse;
        }

        public String getRight() {
            return right;
        }

        public List<String> getTab() {
            return tab;
        }

        public List<String> getAudio() {
            return audio;
        }

        public List<AnswerEntity> getAnswer() {
            return answer;
        }

        /**
         * 0 because no field holds a file descriptor.
         */
        @Override
        public int describeContents() {
            return 0;
        }

        /**
         * Write order here is read order in the Parcel constructor; moving one line without the
         * matching change shifts every later field, and since most are strings a mismatch swaps
         * values instead of failing.
         */
        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(this.id);
            dest.writeString(this.topicid);
            dest.writeString(this.classify);
            dest.writeString(this.type);
            dest.writeString(this.typeName);
            dest.writeString(this.types);
            dest.writeString(this.question);
            // Flags are passed as 0; ParseEntity's writeToParcel ignores them. A null parse is
            // written as a null class name and read back as null.
            dest.writeParcelable(this.parse, 0);
            dest.writeString(this.right);
            // writeStringList writes a length first (-1 for null), which createStringArrayList
            // reads back, so a null list stays null and an empty one stays empty.
            dest.writeStringList(this.tab);
            dest.writeStringList(this.audio);
            // writeTypedList stores AnswerEntity items without class names, so the reader must
            // name the type, as createTypedArrayList(AnswerEntity.CREATOR) does.
            dest.writeTypedList(this.answer);
        }

        /**
         * For code that fills a DataEntity through its setters; all fields start null.
         */
        public DataEntity() {
        }

        protected DataEntity(Parcel in) {
            this.id = in.readString();
            this.topicid = in.readString();
            this.classify = in.readString();
            this.type = in.readString();
            this.typeName = in.readString();
            this.types = in.readString();
            this.question = in.readString();
            // The class loader lets the Parcel resolve ParseEntity from the class name
            // writeParcelable stored.
            this.parse = in.readParcelable(ParseEntity.class.getClassLoader());
            this.right = in.readString();
            this.tab = in.createStringArrayList();
            this.audio = in.createStringArrayList();
            this.answer = in.createTypedArrayList(AnswerEntity.CREATOR);
        }

        /**
         * Used by Bundle.getParcelable and by the outer class's createTypedArrayList to rebuild
         * instances.
         */
        public static final Parcelable.Creator<DataEntity> CREATOR = new Parcelable.Creator<DataEntity>() {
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
         * Five strings and an audio list attached to one question, parceled in the order guide,
         * en, zh, stem, related, audio.
         */
        public static class ParseEntity implements Parcelable {

            private String guide;
            private String en;
            private String zh;
            private String stem;
            private String related;
            private List<String> audio;

            public void setGuide(String guide) {
                this.guide = guide;
            }

            public void setEn(String en) {
                this.en = en;
            }

            public void setZh(String zh) {
                this.zh = zh;
            }

            public void setStem(String stem) {
                this.stem = stem;
            }

            public void setRelated(String related) {
                this.related = related;
            }

            public void setAudio(List<String> audio) {
                this.audio = audio;
            }

            public String getGuide() {
                return guide;
            }

            public String getEn() {
                return en;
            }

            public String getZh() {
                return zh;
            }

            public String getStem() {
                return stem;
            }

            public String getRelated() {
                return related;
            }

            public List<String> getAudio() {
                return audio;
            }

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
             * Must mirror writeToParcel's order; since the first five fields are all strings, a
             * reordering swaps their values silently.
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
         * Three strings parceled as id, tab, answer; typed lists of it carry no class names, so it
         * is always rebuilt through CREATOR.
         */
        public static class AnswerEntity implements Parcelable {

            private String id;
            private String tab;
            private String answer;

            public void setId(String id) {
                this.id = id;
            }

            public void setTab(String tab) {
                this.tab = tab;
            }

            public void setAnswer(String answer) {
                this.answer = answer;
            }

            public String getId() {
                return id;
            }

            public String getTab() {
                return tab;
            }

            public String getAnswer() {
                return answer;
            }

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

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Top-level strings first, then the question list, whose items are written without class names
     * and so must be read with DataEntity.CREATOR.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.e);
        dest.writeString(this.m);
        dest.writeString(this.title);
        dest.writeString(this.audio);
        dest.writeString(this.baseUrl);
        dest.writeString(this.logUrl);
        dest.writeTypedList(this.data);
    }

    public ExerciseInfo() {
    }

    /**
     * Same order as writeToParcel; data comes back as a new list of DataEntity rebuilt through its
     * CREATOR, or null if null was written.
     */
    protected ExerciseInfo(Parcel in) {
        this.e = in.readString();
        this.m = in.readString();
        this.title = in.readString();
        this.audio = in.readString();
        this.baseUrl = in.readString();
        this.logUrl = in.readString();
        this.data = in.createTypedArrayList(DataEntity.CREATOR);
    }

    /**
     * Lets an ExerciseInfo be read back from a Bundle or Intent extra.
     */
    public static final Parcelable.Creator<ExerciseInfo> CREATOR = new Parcelable.Creator<ExerciseInfo>() {
        @Override
        public ExerciseInfo createFromParcel(Parcel source) {
            return new ExerciseInfo(source);
        }

        @Override
        public ExerciseInfo[] newArray(int size) {
            return new ExerciseInfo[size];
        }
    };
}
