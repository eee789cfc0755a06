/*
 * Carries the data for one detail screen as a tree of plain objects that Android can flatten into
 * a Parcel and rebuild, the mechanism it uses to pass objects in Intents and Bundles. Almost every
 * member is a String field with a getter and setter. The root and each nested type implement
 * Parcelable the same way: a writeToParcel method, a protected constructor that reads a Parcel,
 * and a CREATOR that calls that constructor. Nested objects go through writeParcelable and lists
 * through writeTypedList or writeStringList, so flattening the root also flattens every nested
 * entity down to ListListEntity. Because a Parcel stores values without names, each writer and its
 * reading constructor must visit the same fields in the same order. The only computed values are
 * getNotice's default and ListEntity's parsing of its size string into an image width and height.
 */
package com.branovia.m.cet.module.module.LiveDetailPage.ui.widget;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import com.branovia.m.cet.broadcast.util.ScreenCodeDetail;
import com.tencent.bugly.crashreport.CrashReport;

import java.util.List;

/**
 * Root of the tree. One writeToParcel call flattens all of its fields, and the protected Parcel
 * constructor, reached through CREATOR, rebuilds them. The order of fields in the parcel follows
 * writeToParcel, not the order of the declarations below. For example, top is written between
 * addfav and image, and share_image_url and notice come after buyhistory.
 */
public class LiveDetailEntity implements Parcelable {
    public boolean isCheckin_status() {
        return checkin_status;
    }

    public void setCheckin_status(boolean checkin_status) {
        this.checkin_status = checkin_status;
    }

    /**
     * A primitive, so a new instance holds false until setCheckin_status is called. Unlike the
     * String fields, it can never be null.
     */
    private boolean checkin_status;

    /**
     * e and m are the first two values written to and read from the parcel. Any field added before
     * them must be added at the same position in both writeToParcel and the Parcel constructor.
     */
    private String e;
    private String m;
    private String uid;
    private String id;
    private String title;
    private String addfav;
    private String image;
    private String subject;
    private String begintime;
    private String endtime;
    private String beginend;
    private String boughtnum;
    /**
     * Nested Parcelable. The root writes it with writeParcelable and reads it back with
     * TutorEntity's class loader, and a null tutor comes back as null.
     */
    private TutorEntity tutor;
    /**
     * This is the only numeric scalar on the root, and price1 and price2 are Strings. It goes
     * through writeInt and readInt, so it defaults to 0 and cannot be null. Changing its type
     * means changing both of those calls together, or every later field in the parcel is read from
     * the wrong offset.
     */
    private int price;
    private String status;
    private String is_comment;

    /**
     * Substitutes "0" only when notice is null. An empty string is returned unchanged, so notice
     * "" yields "" and not "0". writeToParcel reads the field directly, so a null notice still
     * travels as null, and the getter applies the default again after the object is rebuilt.
     */
    public String getNotice() {
        return notice==null?"0":notice;
    }

    private String notice;

    /**
     * Returns the stored list reference itself. Adding or removing items through it changes this
     * entity and what writeToParcel will later write.
     */
    public List<TopEntity> getTop() {
        return top;
    }

    public void setTop(List<TopEntity> top) {
        this.top = top;
    }

    /**
     * Written with writeTypedList and rebuilt with createTypedArrayList(TopEntity.CREATOR). A null
     * list comes back as null, and an empty list comes back as an empty ArrayList, so callers must
     * handle both cases.
     */
    private List<TopEntity> top;

    public String getShare_image_url() {
        return share_image_url;
    }

    public void setShare_image_url(String share_image_url) {
        this.share_image_url = share_image_url;
    }

    private String share_image_url;

    public ScreenCodeDetail getSnapshot_share() {
        return snapshot_share;
    }

    public void setSnapshot_share(ScreenCodeDetail snapshot_share) {
        this.snapshot_share = snapshot_share;
    }

    /**
     * Stored with writeParcelable, so ScreenCodeDetail has to implement Parcelable for this class
     * to compile. It is written near the end of the parcel, after template and before teacher.
     */
    private ScreenCodeDetail snapshot_share;

    private String lexicon_version;
    /**
     * Nested Parcelable that carries its own string list. It is written with flags 0 by the root,
     * like the other nested objects.
     */
    private MessageCheckEntity message_check;
    private String btn;
    private String buy;
    private String btn_text;
    private String showmember;
    private String buymember;
    private String price2;
    private String price1;
    private String receive;
    private String auditionAudio;

    /**
     * Nested Parcelable with five String fields. Like the other nested objects, it is null until
     * its setter is called, and a null value survives a parcel round trip as null.
     */
    private GenseeEntity gensee;

    /**
     * Nested Parcelable that itself nests a WordEntity. Flattening the root therefore writes three
     * levels: the root, this object, and its word.
     */
    private BuffermsgEntity buffermsg;
    private String weixincheckin_content;
    private String checkin_content;
    private String checkin_url;
    private String share_title;
    private String share_url;
    private String share_content;
    private String onlinenum;
    private String onlineurl;
    private String shang_url;
    private String remind_text;
    private String record_title;
    private String record_url;
    private String waiting_image;
    private String recommend_url;
    private String feedback_url;
    private String buyhistory;

    private String template;
    /**
     * The last two values in the parcel, written in the order teacher then newTabs. Each is
     * rebuilt from its element type's CREATOR.
     */
    private List<TeacherEntity> teacher;
    private List<NewTabsEntity> newTabs;

    /**
     * The setters store the value as given, with no checks. A null or empty String is kept as is,
     * and the list setters keep the caller's list instance rather than a copy.
     */
    public void setE(String e) {
        this.e = e;
    }

    public void setM(String m) {
        this.m = m;
    }

    public void setUid(String uid) {
        this.uid = uid;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setAddfav(String addfav) {
        this.addfav = addfav;
    }

    public void setImage(String image) {
        this.image = image;
    }

    public void setSubject(String subject) {
        this.subject = subject;
    }

    public void setBegintime(String begintime) {
        this.begintime = begintime;
    }

    public void setEndtime(String endtime) {
        this.endtime = endtime;
    }

    public void setBeginend(String beginend) {
        this.beginend = beginend;
    }

    public void setBoughtnum(String boughtnum) {
        this.boughtnum = boughtnum;
    }

    public void setTutor(TutorEntity tutor) {
        this.tutor = tutor;
    }

    public void setPrice(int price) {
        this.price = price;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public void setIs_comment(String is_comment) {
        this.is_comment = is_comment;
    }

    public void setLexicon_version(String lexicon_version) {
        this.lexicon_version = lexicon_version;
    }

    public void setMessage_check(MessageCheckEntity message_check) {
        this.message_check = message_check;
    }

    public void setBtn(String btn) {
        this.btn = btn;
    }

    public void setBuy(String buy) {
        this.buy = buy;
    }

    public void setBtn_text(String btn_text) {
        this.btn_text = btn_text;
    }

    public void setShowmember(String showmember) {
        this.showmember = showmember;
    }

    public void setBuymember(String buymember) {
        this.buymember = buymember;
    }

    public void setPrice2(String price2) {
        this.price2 = price2;
    }

    public void setPrice1(String price1) {
        this.price1 = price1;
    }

    public void setReceive(String receive) {
        this.receive = receive;
    }

    public void setAuditionAudio(String auditionAudio) {
        this.auditionAudio = auditionAudio;
    }

    public void setGensee(GenseeEntity gensee) {
        this.gensee = gensee;
    }

    public void setBuffermsg(BuffermsgEntity buffermsg) {
        this.buffermsg = buffermsg;
    }

    public void setWeixincheckin_content(String weixincheckin_content) {
        this.weixincheckin_content = weixincheckin_content;
    }

    public void setCheckin_content(String checkin_content) {
        this.checkin_content = checkin_content;
    }

    public void setCheckin_url(String checkin_url) {
        this.checkin_url = checkin_url;
    }

    public void setShare_title(String share_title) {
        this.share_title = share_title;
    }

    public void setShare_url(String share_url) {
        this.share_url = share_url;
    }

    public void setShare_content(String share_content) {
        this.share_content = share_content;
    }

    public void setOnlinenum(String onlinenum) {
        this.onlinenum = onlinenum;
    }

    public void setOnlineurl(String onlineurl) {
        this.onlineurl = onlineurl;
    }

    public void setShang_url(String shang_url) {
        this.shang_url = shang_url;
    }

    public void setRemind_text(String remind_text) {
        this.remind_text = remind_text;
    }

    public void setRecord_title(String record_title) {
        this.record_title = record_title;
    }

    public void setRecord_url(String record_url) {
        this.record_url = record_url;
    }

    public String getWaiting_image() {
        return waiting_image;
    }

    public void setWaiting_image(String waiting_image) {
        this.waiting_image = waiting_image;
    }

    public void setRecommend_url(String recommend_url) {
        this.recommend_url = recommend_url;
    }

    public void setFeedback_url(String feedback_url) {
        this.feedback_url = feedback_url;
    }

    public void setBuyhistory(String buyhistory) {
        this.buyhistory = buyhistory;
    }

    public void setTemplate(String template) {
        this.template = template;
    }

    public void setTeacher(List<TeacherEntity> teacher) {
        this.teacher = teacher;
    }

    public void setNewTabs(List<NewTabsEntity> newTabs) {
        this.newTabs = newTabs;
    }

    /**
     * The getters return the raw field with no default. This is unlike getNotice, so callers can
     * receive null from any of them.
     */
    public String getE() {
        return e;
    }

    public String getM() {
        return m;
    }

    public String getUid() {
        return uid;
    }

    public String getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public String getAddfav() {
        return addfav;
    }

    public String getImage() {
        return image;
    }

    public String getSubject() {
        return subject;
    }

    public String getBegintime() {
        return begintime;
    }

    public String getEndtime() {
        return endtime;
    }

    public String getBeginend() {
        return beginend;
    }

    public String getBoughtnum() {
        return boughtnum;
    }

    public TutorEntity getTutor() {
        return tutor;
    }

    public int getPrice() {
        return price;
    }

    public String getStatus() {
        return status;
    }

    public String getIs_comment() {
        return is_comment;
    }

    public String getLexicon_version() {
        return lexicon_version;
    }

    public MessageCheckEntity getMessage_check() {
        return message_check;
    }

    public String getBtn() {
        return btn;
    }

    public String getBuy() {
        return buy;
    }

    public String getBtn_text() {
        return btn_text;
    }

    public String getShowmember() {
        return showmember;
    }

    public String getBuymember() {
        return buymember;
    }

    public String getPrice2() {
        return price2;
    }

    public String getPrice1() {
        return price1;
    }

    public String getReceive() {
        return receive;
    }

    public String getAuditionAudio() {
        return auditionAudio;
    }

    public GenseeEntity getGensee() {
        return gensee;
    }

    public BuffermsgEntity getBuffermsg() {
        return buffermsg;
    }

    public String getWeixincheckin_content() {
        return weixincheckin_content;
    }

    public String getCheckin_content() {
        return checkin_content;
    }

    public String getCheckin_url() {
        return checkin_url;
    }

    public String getShare_title() {
        return share_title;
    }

    public String getShare_url() {
        return share_url;
    }

    public String getShare_content() {
        return share_content;
    }

    public String getOnlinenum() {
        return onlinenum;
    }

    public String getOnlineurl() {
        return onlineurl;
    }

    public String getShang_url() {
        return shang_url;
    }

    public String getRemind_text() {
        return remind_text;
    }

    public String getRecord_title() {
        return record_title;
    }

    public String getRecord_url() {
        return record_url;
    }

    public String getRecommend_url() {
        return recommend_url;
    }

    public String getFeedback_url() {
        return feedback_url;
    }

    public String getBuyhistory() {
        return buyhistory;
    }

    public String getTemplate() {
        return template;
    }

    public List<TeacherEntity> getTeacher() {
        return teacher;
    }

    public List<NewTabsEntity> getNewTabs() {
        return newTabs;
    }

    /**
     * Six Strings written and read in declaration order: id, url, name, avatar, title,
     * description. A field inserted here has to be added at the same place in writeToParcel and in
     * the Parcel constructor.
     */
    public static class TutorEntity implements Parcelable {
        private String id;
        private String url;
        private String name;
        private String avatar;
        private String title;
        private String description;

        public void setId(String id) {
            this.id = id;
        }

        public void setUrl(String url) {
            this.url = url;
        }

        public void setName(String name) {
            this.name = name;
        }

        public void setAvatar(String avatar) {
            this.avatar = avatar;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public void setDescription(String description) {
            this.description = description;
        }

        public String getId() {
            return id;
        }

        public String getUrl() {
            return url;
        }

        public String getName() {
            return name;
        }

        public String getAvatar() {
            return avatar;
        }

        public String getTitle() {
            return title;
        }

        public String getDescription() {
            return description;
        }

        /**
         * 0 means the flattened data holds no file descriptors. Every field of this class is a
         * String.
         */
        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            // Each writeString call may write null, and the matching readString returns null, so
            // unset fields stay unset after the round trip.
            dest.writeString(this.id);
            dest.writeString(this.url);
            dest.writeString(this.name);
            dest.writeString(this.avatar);
            dest.writeString(this.title);
            dest.writeString(this.description);
        }

        public TutorEntity() {
        }

        /**
         * Protected so that the Parcel path goes through CREATOR.createFromParcel. The public
         * no-argument constructor is used for objects built with the setters.
         */
        protected TutorEntity(Parcel in) {
            this.id = in.readString();
            this.url = in.readString();
            this.name = in.readString();
            this.avatar = in.readString();
            this.title = in.readString();
            this.description = in.readString();
        }

        /**
         * Android looks up this static field by name when rebuilding the object. createFromParcel
         * reads one object, and newArray only allocates an array of nulls of the requested size.
         */
        public static final Creator<TutorEntity> CREATOR = new Creator<TutorEntity>() {
            @Override
            public TutorEntity createFromParcel(Parcel source) {
                return new TutorEntity(source);
            }

            @Override
            public TutorEntity[] newArray(int size) {
                return new TutorEntity[size];
            }
        };
    }

    /**
     * Three Strings and a List of Strings. The list goes through the dedicated string-list calls
     * rather than writeTypedList, because String does not implement Parcelable.
     */
    public static class MessageCheckEntity implements Parcelable {
        private String is_check;
        private String char_number;
        private String check_preg;
        /**
         * This is the only List<String> in the tree. It is not wrapped or copied by setWhite_list,
         * so later changes to the caller's list show through getWhite_list.
         */
        private List<String> white_list;

        public void setIs_check(String is_check) {
            this.is_check = is_check;
        }

        public void setChar_number(String char_number) {
            this.char_number = char_number;
        }

        public void setCheck_preg(String check_preg) {
            this.check_preg = check_preg;
        }

        public void setWhite_list(List<String> white_list) {
            this.white_list = white_list;
        }

        public String getIs_check() {
            return is_check;
        }

        public String getChar_number() {
            return char_number;
        }

        public String getCheck_preg() {
            return check_preg;
        }

        public List<String> getWhite_list() {
            return white_list;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(this.is_check);
            dest.writeString(this.char_number);
            dest.writeString(this.check_preg);
            // writeStringList records the size and then each string, or a null marker for a null
            // list. It must stay after check_preg to match the reading order.
            dest.writeStringList(this.white_list);
        }

        public MessageCheckEntity() {
        }

        protected MessageCheckEntity(Parcel in) {
            this.is_check = in.readString();
            this.char_number = in.readString();
            this.check_preg = in.readString();
            // createStringArrayList always builds a new ArrayList, or returns null when null was
            // written. The rebuilt list is therefore an ArrayList even if the original was another
            // List type.
            this.white_list = in.createStringArrayList();
        }

        public static final Creator<MessageCheckEntity> CREATOR = new Creator<MessageCheckEntity>() {
            @Override
            public MessageCheckEntity createFromParcel(Parcel source) {
                return new MessageCheckEntity(source);
            }

            @Override
            public MessageCheckEntity[] newArray(int size) {
                return new MessageCheckEntity[size];
            }
        };
    }

    /**
     * Five Strings, all written and read in declaration order. Like every entity here, it has no
     * equals or hashCode, so two rebuilt copies compare by identity.
     */
    public static class GenseeEntity implements Parcelable {
        private String roomnumber;
        private String uid;
        private String username;
        private String student_token;
        private String student_client_token;

        public void setRoomnumber(String roomnumber) {
            this.roomnumber = roomnumber;
        }

        public void setUid(String uid) {
            this.uid = uid;
        }

        public void setUsername(String username) {
            this.username = username;
        }

        public void setStudent_token(String student_token) {
            this.student_token = student_token;
        }

        public void setStudent_client_token(String student_client_token) {
            this.student_client_token = student_client_token;
        }

        public String getRoomnumber() {
            return roomnumber;
        }

        public String getUid() {
            return uid;
        }

        public String getUsername() {
            return username;
        }

        public String getStudent_token() {
            return student_token;
        }

        public String getStudent_client_token() {
            return student_client_token;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            // The order roomnumber, uid, username, student_token, student_client_token must match
            // the constructor exactly. Swapping two lines in only one of the two methods would
            // silently exchange their values.
            dest.writeString(this.roomnumber);
            dest.writeString(this.uid);
            dest.writeString(this.username);
            dest.writeString(this.student_token);
            dest.writeString(this.student_client_token);
        }

        public GenseeEntity() {
        }

        protected GenseeEntity(Parcel in) {
            this.roomnumber = in.readString();
            this.uid = in.readString();
            this.username = in.readString();
            this.student_token = in.readString();
            this.student_client_token = in.readString();
        }

        public static final Creator<GenseeEntity> CREATOR = new Creator<GenseeEntity>() {
            @Override
            public GenseeEntity createFromParcel(Parcel source) {
                return new GenseeEntity(source);
            }

            @Override
            public GenseeEntity[] newArray(int size) {
                return new GenseeEntity[size];
            }
        };
    }

    /**
     * Holds one String and one nested WordEntity. Its writeToParcel forwards the flags it receives
     * to the nested write, while the root passes a literal 0 when it writes this object.
     */
    public static class BuffermsgEntity implements Parcelable {
        private String title;
        private WordEntity word;

        public void setTitle(String title) {
            this.title = title;
        }

        public void setWord(WordEntity word) {
            this.word = word;
        }

        public String getTitle() {
            return title;
        }

        public WordEntity getWord() {
            return word;
        }

        /**
         * Nested two levels below the root. It holds two Strings written in the order zh, en, and
         * the constructor reads them in the same order.
         */
        public static class WordEntity implements Parcelable {
            private String zh;
            private String en;

            public void setZh(String zh) {
                this.zh = zh;
            }

            public void setEn(String en) {
                this.en = en;
            }

            public String getZh() {
                return zh;
            }

            public String getEn() {
                return en;
            }

            @Override
            public int describeContents() {
                return 0;
            }

            @Override
            public void writeToParcel(Parcel dest, int flags) {
                dest.writeString(this.zh);
                dest.writeString(this.en);
            }

            public WordEntity() {
            }

            protected WordEntity(Parcel in) {
                this.zh = in.readString();
                this.en = in.readString();
            }

            public static final Creator<WordEntity> CREATOR = new Creator<WordEntity>() {
                @Override
                public WordEntity createFromParcel(Parcel source) {
                    return new WordEntity(source);
                }

                @Override
                public WordEntity[] newArray(int size) {
                    return new WordEntity[size];
                }
            };
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(this.title);
            // writeParcelable writes the class name of word before its content, or a null marker.
            // This lets readParcelable pick WordEntity's CREATOR when reading.
            dest.writeParcelable(this.word, flags);
        }

        public BuffermsgEntity() {
        }

        protected BuffermsgEntity(Parcel in) {
            this.title = in.readString();
            // Passing WordEntity's class loader lets readParcelable resolve the class name
            // recorded by writeParcelable. A null word written above comes back as null here.
            this.word = in.readParcelable(WordEntity.class.getClassLoader());
        }

        public static final Creator<BuffermsgEntity> CREATOR = new Creator<BuffermsgEntity>() {
            @Override
            public BuffermsgEntity createFromParcel(Parcel source) {
                return new BuffermsgEntity(source);
            }

            @Override
            public BuffermsgEntity[] newArray(int size) {
                return new BuffermsgEntity[size];
            }
        };
    }

    /**
     * Seven Strings in declaration order. The root holds a list of these, flattened element by
     * element through writeTypedList.
     */
    public static class TeacherEntity implements Parcelable {
        private String id;
        private String teacher_id;
        private String teacher_name;
        private String nick_name;
        private String avatar;
        private String tag;
        private String description;

        public void setId(String id) {
            this.id = id;
        }

        public void setTeacher_id(String teacher_id) {
            this.teacher_id = teacher_id;
        }

        public void setTeacher_name(String teacher_name) {
            this.teacher_name = teacher_name;
        }

        public void setNick_name(String nick_name) {
            this.nick_name = nick_name;
        }

        public void setAvatar(String avatar) {
            this.avatar = avatar;
        }

        public void setTag(String tag) {
            this.tag = tag;
        }

        public void setDescription(String description) {
            this.description = description;
        }

        public String getId() {
            return id;
        }

        public String getTeacher_id() {
            return teacher_id;
        }

        public String getTeacher_name() {
            return teacher_name;
        }

        public String getNick_name() {
            return nick_name;
        }

        public String getAvatar() {
            return avatar;
        }

        public String getTag() {
            return tag;
        }

        public String getDescription() {
            return description;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            // writeTypedList on the root calls this method once for each element of the teacher
            // list. The element count is written ahead of the elements, so this method writes only
            // the seven strings.
            dest.writeString(this.id);
            dest.writeString(this.teacher_id);
            dest.writeString(this.teacher_name);
            dest.writeString(this.nick_name);
            dest.writeString(this.avatar);
            dest.writeString(this.tag);
            dest.writeString(this.description);
        }

        public TeacherEntity() {
        }

        protected TeacherEntity(Parcel in) {
            this.id = in.readString();
            this.teacher_id = in.readString();
            this.teacher_name = in.readString();
            this.nick_name = in.readString();
            this.avatar = in.readString();
            this.tag = in.readString();
            this.description = in.readString();
        }

        public static final Creator<TeacherEntity> CREATOR = new Creator<TeacherEntity>() {
            @Override
            public TeacherEntity createFromParcel(Parcel source) {
                return new TeacherEntity(source);
            }

            @Override
            public TeacherEntity[] newArray(int size) {
                return new TeacherEntity[size];
            }
        };
    }

    /**
     * A named group with its own typed list of ListEntity. Each ListEntity can hold a further list
     * of ListListEntity, so flattening one NewTabsEntity walks three levels.
     */
    public static class NewTabsEntity implements Parcelable {
        private String name;
        private String enname;
        private List<ListEntity> list;

        public void setName(String name) {
            this.name = name;
        }

        public void setEnname(String enname) {
            this.enname = enname;
        }

        public void setList(List<ListEntity> list) {
            this.list = list;
        }

        public String getName() {
            return name;
        }

        public String getEnname() {
            return enname;
        }

        public List<ListEntity> getList() {
            return list;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(this.name);
            dest.writeString(this.enname);
            // Paired with createTypedArrayList(ListEntity.CREATOR) in the constructor. The list
            // comes after name and enname in both methods.
            dest.writeTypedList(this.list);
        }

        public NewTabsEntity() {
        }

        protected NewTabsEntity(Parcel in) {
            this.name = in.readString();
            this.enname = in.readString();
            this.list = in.createTypedArrayList(ListEntity.CREATOR);
        }

        public static final Creator<NewTabsEntity> CREATOR = new Creator<NewTabsEntity>() {
            @Override
            public NewTabsEntity createFromParcel(Parcel source) {
                return new NewTabsEntity(source);
            }

            @Override
            public NewTabsEntity[] newArray(int size) {
                return new NewTabsEntity[size];
            }
        };

        /**
         * A large flat record with eighteen values in the parcel, including one nested list. It
         * also has the only parsing logic in the tree: turning size into pixel dimensions with
         * defaults.
         */
        public static class ListEntity implements Parcelable {
            private String id;
            private String image;

            public String getId() {
                return id;
            }

            public void setId(String id) {
                this.id = id;
            }

            public String getImage() {
                return image;
            }

            public void setImage(String image) {
                this.image = image;
            }

            public String getSize() {
                return size;
            }

            public void setSize(String size) {
                this.size = size;
            }

            /**
             * Expected to hold two numbers separated by a comma, as getImageWidth and
             * getImageHeight read it. getSize returns the raw text, which may already have its
             * spaces removed by either image getter.
             */
            private String size;
            private String title;
            private String enname;

            public String getIcon() {
                return icon;
            }

            public void setIcon(String icon) {
                this.icon = icon;
            }

            private String icon;

            public String getExercises_title() {
                return exercises_title;
            }

            public void setExercises_title(String exercises_title) {
                this.exercises_title = exercises_title;
            }

            private String exercises_title;
            private String desc;
            private String question;
            private String answer;
            private String wx;
            private String product_type;
            private String url;
            private String notes_title;
            private String content;
            /**
             * Exposed through getListListEntityList and setListListEntityList rather than getList
             * and setList. In the parcel it sits between content and tutor_name.
             */
            private List<ListListEntity> list;
            private String tutor_name;
            private String avatar;

            public String getTitle() {
                return title;
            }

            public void setTitle(String title) {
                this.title = title;
            }

            public String getEnname() {
                return enname;
            }

            public void setEnname(String enname) {
                this.enname = enname;
            }

            public String getDesc() {
                return desc;
            }

            public void setDesc(String desc) {
                this.desc = desc;
            }

            public String getQuestion() {
                return question;
            }

            public void setQuestion(String question) {
                this.question = question;
            }

            public String getAnswer() {
                return answer;
            }

            public void setAnswer(String answer) {
                this.answer = answer;
            }

            public String getWx() {
                return wx;
            }

            public void setWx(String wx) {
                this.wx = wx;
            }

            public String getProduct_type() {
                return product_type;
            }

            public void setProduct_type(String product_type) {
                this.product_type = product_type;
            }

            public String getUrl() {
                return url;
            }

            public void setUrl(String url) {
                this.url = url;
            }

            public String getNotes_title() {
                return notes_title;
            }

            public void setNotes_title(String notes_title) {
                this.notes_title = notes_title;
            }

            public String getContent() {
                return content;
            }

            public List<ListListEntity> getListListEntityList() {
                return list;
            }

            public void setListListEntityList(List<ListListEntity> listListEntityList) {
                this.list = listListEntityList;
            }

            public void setContent(String content) {
                this.content = content;
            }

            public String getTutor_name() {
                return tutor_name;
            }

            public void setTutor_name(String tutor_name) {
                this.tutor_name = tutor_name;
            }

            public String getAvatar() {
                return avatar;
            }

            public void setAvatar(String avatar) {
                this.avatar = avatar;
            }

            // size is "width,height"; falls back to 640 when the width part is missing
            public int getImageWidth() {
                // Parsing runs only when size is non-empty and has a comma. For example, null, ""
                // and "1280" all skip parsing and give the 640 default, even though "1280" holds a
                // number.
                if (!TextUtils.isEmpty(size) && size.contains(",")) {
                    try {
                        // Stores the space-free text back into the field, so the getter has a side
                        // effect. For example, "1280, 720" becomes "1280,720" for later getSize
                        // and writeToParcel calls. Without this step, the part " 720" would make
                        // Integer.parseInt throw.
                        size = size.replaceAll(" ", "");
                    } catch (Exception ex) {
                        // Only reports the exception to CrashReport and carries on with size
                        // unchanged. It does not return a default value.
                        CrashReport.postCatchedException(ex);
                    }
                    // The -1 limit keeps empty parts, so index 0 always exists. ",720" gives ["",
                    // "720"], so the width is "" and the 640 fallback applies. With "1280,720,5"
                    // only the first part is used.
                    String width = size.split(",", -1)[0];
                    // Covers sizes that start with a comma. Once the comma check has passed, a
                    // non-empty size cannot yield a null part.
                    if (TextUtils.isEmpty(width)) {
                        return 640;
                    }
                    // For example, "1280,720" returns 1280. A width that is not a plain integer,
                    // such as "1280px", or a value beyond the int range makes Integer.parseInt
                    // throw NumberFormatException, which this method does not catch.
                    return Integer.parseInt(width);
                }
                return 640;
            }

            // size is "width,height"; falls back to 360 when the height part is missing
            public int getImageHeight() {
                // Uses the same guard as getImageWidth. For example, "720" has no comma, so the
                // result is the 360 default, not 720.
                if (!TextUtils.isEmpty(size) && size.contains(",")) {
                    try {
                        // Has the same side effect as in getImageWidth. Whichever getter runs
                        // first rewrites size without spaces, and the second one then finds
                        // nothing to remove.
                        size = size.replaceAll(" ", "");
                    } catch (Exception ex) {
                        CrashReport.postCatchedException(ex);
                    }
                    // The comma check guarantees at least two parts with the -1 limit, so index 1
                    // always exists. For example, "1280," gives ["1280", ""], which leads to 360
                    // below. Without -1, Java drops trailing empty parts, so "1280," would give
                    // ["1280"] and index 1 would throw ArrayIndexOutOfBoundsException. With
                    // "1280,720,5" only the second part, 720, is used.
                    String height = size.split(",", -1)[1];
                    if (TextUtils.isEmpty(height)) {
                        return 360;
                    }
                    // For example, "1280, 720" is first stripped to "1280,720", and then 720 is
                    // returned. A non-numeric height throws NumberFormatException in the same way
                    // as the width does.
                    return Integer.parseInt(height);
                }
                return 360;
            }

            @Override
            public int describeContents() {
                return 0;
            }

            @Override
            public void writeToParcel(Parcel dest, int flags) {
                dest.writeString(this.id);
                dest.writeString(this.image);
                // Writes size as it is at this moment. If an image getter has already run, the
                // spaces have already been removed.
                dest.writeString(this.size);
                dest.writeString(this.title);
                dest.writeString(this.enname);
                dest.writeString(this.icon);
                dest.writeString(this.exercises_title);
                dest.writeString(this.desc);
                dest.writeString(this.question);
                dest.writeString(this.answer);
                dest.writeString(this.wx);
                dest.writeString(this.product_type);
                dest.writeString(this.url);
                dest.writeString(this.notes_title);
                dest.writeString(this.content);
                // The nested list sits between content and tutor_name. The constructor reads it at
                // that same point, using ListListEntity.CREATOR.
                dest.writeTypedList(this.list);
                dest.writeString(this.tutor_name);
                dest.writeString(this.avatar);
            }

            public ListEntity() {
            }

            protected ListEntity(Parcel in) {
                this.id = in.readString();
                this.image = in.readString();
                this.size = in.readString();
                this.title = in.readString();
                this.enname = in.readString();
                this.icon = in.readString();
                this.exercises_title = in.readString();
                this.desc = in.readString();
                this.question = in.readString();
                this.answer = in.readString();
                this.wx = in.readString();
                this.product_type = in.readString();
                this.url = in.readString();
                this.notes_title = in.readString();
                this.content = in.readString();
                // Returns null when a null list was written, and otherwise returns a new ArrayList
                // of rebuilt ListListEntity objects.
                this.list = in.createTypedArrayList(ListListEntity.CREATOR);
                this.tutor_name = in.readString();
                this.avatar = in.readString();
            }

            public static final Creator<ListEntity> CREATOR = new Creator<ListEntity>() {
                @Override
                public ListEntity createFromParcel(Parcel source) {
                    return new ListEntity(source);
                }

                @Override
                public ListEntity[] newArray(int size) {
                    return new ListEntity[size];
                }
            };

            /**
             * The deepest level of the tree: ten Strings, written and read in declaration order.
             * It has its own size field, which this class only stores and never parses.
             */
            public static class ListListEntity implements Parcelable {
                private String id;
                private String title;
                private String info;
                private String time;
                private String product_type;
                private String url;
                private String live_status;
                private String btn;
                private String desc;
                private String size;

                public String getId() {
                    return id;
                }

                public void setId(String id) {
                    this.id = id;
                }

                public String getTitle() {
                    return title;
                }

                public void setTitle(String title) {
                    this.title = title;
                }

                public String getInfo() {
                    return info;
                }

                public void setInfo(String info) {
                    this.info = info;
                }

                public String getTime() {
                    return time;
                }

                public void setTime(String time) {
                    this.time = time;
                }

                public String getProduct_type() {
                    return product_type;
                }

                public void setProduct_type(String product_type) {
                    this.product_type = product_type;
                }

                public String getUrl() {
                    return url;
                }

                public void setUrl(String url) {
                    this.url = url;
                }

                public String getLive_status() {
                    return live_status;
                }

                public void setLive_status(String live_status) {
                    this.live_status = live_status;
                }

                public String getBtn() {
                    return btn;
                }

                public void setBtn(String btn) {
                    this.btn = btn;
                }

                public String getDesc() {
                    return desc;
                }

                public void setDesc(String desc) {
                    this.desc = desc;
                }

                public String getSize() {
                    return size;
                }

                public void setSize(String size) {
                    this.size = size;
                }

                @Override
                public int describeContents() {
                    return 0;
                }

                @Override
                public void writeToParcel(Parcel dest, int flags) {
                    // Called once for each element by the parent's writeTypedList. The parent
                    // writes the element count and a presence marker, so this method writes only
                    // the ten strings.
                    dest.writeString(this.id);
                    dest.writeString(this.title);
                    dest.writeString(this.info);
                    dest.writeString(this.time);
                    dest.writeString(this.product_type);
                    dest.writeString(this.url);
                    dest.writeString(this.live_status);
                    dest.writeString(this.btn);
                    dest.writeString(this.desc);
                    dest.writeString(this.size);
                }

                public ListListEntity() {
                }

                protected ListListEntity(Parcel in) {
                    this.id = in.readString();
                    this.title = in.readString();
                    this.info = in.readString();
                    this.time = in.readString();
                    this.product_type = in.readString();
                    this.url = in.readString();
                    this.live_status = in.readString();
                    this.btn = in.readString();
                    this.desc = in.readString();
                    this.size = in.readString();
                }

                public static final Creator<ListListEntity> CREATOR = new Creator<ListListEntity>() {
                    @Override
                    public ListListEntity createFromParcel(Parcel source) {
                        return new ListListEntity(source);
                    }

                    @Override
                    public ListListEntity[] newArray(int size) {
                        return new ListListEntity[size];
                    }
                };
            }
        }
    }

    /**
     * Returns 0 like every nested type. No field anywhere in the tree holds a file descriptor.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The order here defines the parcel layout. The Parcel constructor must read the same
        // fields in the same sequence, so a field added anywhere needs a matching line at the same
        // position in both methods.
        dest.writeString(this.e);
        dest.writeString(this.m);
        dest.writeString(this.uid);
        dest.writeString(this.id);
        dest.writeString(this.title);
        dest.writeString(this.addfav);
        // Lists are written with writeTypedList. It writes the size, or -1 for null, and then each
        // element through its own writeToParcel.
        dest.writeTypedList(this.top);
        dest.writeString(this.image);
        dest.writeString(this.subject);
        dest.writeString(this.begintime);
        dest.writeString(this.endtime);
        dest.writeString(this.beginend);
        dest.writeString(this.boughtnum);
        // Nested objects are written with flags 0 rather than the flags passed in. writeParcelable
        // also records the runtime class name, which readParcelable needs when rebuilding the
        // object.
        dest.writeParcelable(this.tutor, 0);
        // This is the only writeInt in the root. Its partner readInt must stay between the reads
        // of tutor and status.
        dest.writeInt(this.price);
        dest.writeString(this.status);
        dest.writeString(this.is_comment);
        dest.writeString(this.lexicon_version);
        dest.writeParcelable(this.message_check, 0);
        dest.writeString(this.btn);
        dest.writeString(this.buy);
        dest.writeString(this.btn_text);
        dest.writeString(this.showmember);
        dest.writeString(this.buymember);
        dest.writeString(this.price2);
        dest.writeString(this.price1);
        dest.writeString(this.receive);
        dest.writeString(this.auditionAudio);
        dest.writeParcelable(this.gensee, 0);
        dest.writeParcelable(this.buffermsg, 0);
        dest.writeString(this.weixincheckin_content);
        dest.writeString(this.checkin_content);
        dest.writeString(this.checkin_url);
        dest.writeString(this.share_title);
        dest.writeString(this.share_url);
        dest.writeString(this.share_content);
        dest.writeString(this.onlinenum);
        dest.writeString(this.onlineurl);
        dest.writeString(this.shang_url);
        dest.writeString(this.remind_text);
        dest.writeString(this.record_title);
        dest.writeString(this.record_url);
        dest.writeString(this.waiting_image);
        dest.writeString(this.recommend_url);
        dest.writeString(this.feedback_url);
        dest.writeString(this.buyhistory);
        // These four values are appended after buyhistory, even though their fields are declared
        // near the top of the class. The constructor reads them in this appended order.
        dest.writeString(this.share_image_url);
        dest.writeString(this.notice);
        dest.writeString(this.template);
        dest.writeParcelable(this.snapshot_share, 0);
        dest.writeTypedList(this.teacher);
        dest.writeTypedList(this.newTabs);
    }

    public LiveDetailEntity() {
    }

    /**
     * Reads the parcel in exactly the order writeToParcel wrote it. A missing or extra read here
     * would shift every later value, for example putting a title string into the id field.
     */
    protected LiveDetailEntity(Parcel in) {
        this.e = in.readString();
        this.m = in.readString();
        this.uid = in.readString();
        this.id = in.readString();
        this.title = in.readString();
        this.addfav = in.readString();
        // Rebuilds the top list with TopEntity's CREATOR. TopEntity is declared below, but Java
        // allows the forward reference to its static field.
        this.top = in.createTypedArrayList(TopEntity.CREATOR);
        this.image = in.readString();
        this.subject = in.readString();
        this.begintime = in.readString();
        this.endtime = in.readString();
        this.beginend = in.readString();
        this.boughtnum = in.readString();
        // The class loader passed here is used to resolve the class name that writeParcelable
        // stored for tutor. A null tutor comes back as null.
        this.tutor = in.readParcelable(TutorEntity.class.getClassLoader());
        this.price = in.readInt();
        this.status = in.readString();
        this.is_comment = in.readString();
        this.lexicon_version = in.readString();
        // Rebuilds the nested white_list as well, through MessageCheckEntity's own Parcel
        // constructor.
        this.message_check = in.readParcelable(MessageCheckEntity.class.getClassLoader());
        this.btn = in.readString();
        this.buy = in.readString();
        this.btn_text = in.readString();
        this.showmember = in.readString();
        this.buymember = in.readString();
        this.price2 = in.readString();
        this.price1 = in.readString();
        this.receive = in.readString();
        this.auditionAudio = in.readString();
        this.gensee = in.readParcelable(GenseeEntity.class.getClassLoader());
        // Reading buffermsg in turn reads its nested WordEntity, so the parcel advances past both
        // objects before weixincheckin_content is read.
        this.buffermsg = in.readParcelable(BuffermsgEntity.class.getClassLoader());
        this.weixincheckin_content = in.readString();
        this.checkin_content = in.readString();
        this.checkin_url = in.readString();
        this.share_title = in.readString();
        this.share_url = in.readString();
        this.share_content = in.readString();
        this.onlinenum = in.readString();
        this.onlineurl = in.readString();
        this.shang_url = in.readString();
        this.remind_text = in.readString();
        this.record_title = in.readString();
        this.record_url = in.readString();
        this.waiting_image = in.readString();
        this.recommend_url = in.readString();
        this.feedback_url = in.readString();
        this.buyhistory = in.readString();
        this.share_image_url = in.readString();
        this.notice = in.readString();
        this.template = in.readString();
        this.snapshot_share = in.readParcelable(GenseeEntity.class.getClassLoader());
        // The two typed lists are read last, in the same order teacher then newTabs as they were
        // written.
        this.teacher = in.createTypedArrayList(TeacherEntity.CREATOR);
        this.newTabs = in.createTypedArrayList(NewTabsEntity.CREATOR);
    }

    /**
     * Entry point for rebuilding the whole tree from a Parcel. createFromParcel delegates to the
     * protected constructor, and newArray returns an array of nulls of the given size.
     */
    public static final Creator<LiveDetailEntity> CREATOR = new Creator<LiveDetailEntity>() {
        @Override
        public LiveDetailEntity createFromParcel(Parcel source) {
            return new LiveDetailEntity(source);
        }

        @Override
        public LiveDetailEntity[] newArray(int size) {
            return new LiveDetailEntity[size];
        }
    };

    /**
     * One element of the root's top list. It holds seven Strings, written and read in declaration
     * order from type through url.
     */
    public static class TopEntity implements Parcelable {

        private String type;
        private String keyword1;
        private String keyword2;
        private String image;
        private String text;
        /**
         * There is no setter for this field in this class. In the shown code it is assigned only
         * by the Parcel constructor, and it is read through getProductType rather than a getter
         * named after the field.
         */
        private String product_type;
        private String url;

        public String getType() {
            return type;
        }

        public void setType(String type) {
            this.type = type;
        }

        public String getKeyword1() {
            return keyword1;
        }

        public void setKeyword1(String keyword1) {
            this.keyword1 = keyword1;
        }

        public String getKeyword2() {
            return keyword2;
        }

        public void setKeyword2(String keyword2) {
            this.keyword2 = keyword2;
        }

        public String getImage() {
            return image;
        }

        public void setImage(String image) {
            this.image = image;
        }

        public String getText() {
            return text;
        }

        public void setText(String text) {
            this.text = text;
        }

        public String getProductType() {
            return product_type;
        }

        public String getUrl() {
            return url;
        }

        public void setUrl(String url) {
            this.url = url;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            // Called once for each element by the root's writeTypedList. The root, not this
            // method, writes the element count.
            dest.writeString(this.type);
            dest.writeString(this.keyword1);
            dest.writeString(this.keyword2);
            dest.writeString(this.image);
            dest.writeString(this.text);
            dest.writeString(this.product_type);
            dest.writeString(this.url);
        }

        public TopEntity() {
        }

        /**
         * Mirrors writeToParcel field for field. product_type is read sixth, matching its position
         * in the writer.
         */
        protected TopEntity(Parcel in) {
            this.type = in.readString();
            this.keyword1 = in.readString();
            this.keyword2 = in.readString();
            this.image = in.readString();
            this.text = in.readString();
            this.product_type = in.readString();
            this.url = in.readString();
        }

        /**
         * Used by the root's createTypedArrayList to rebuild each element of the top list.
         */
        public static final Creator<TopEntity> CREATOR = new Creator<TopEntity>() {
            @Override
            public TopEntity createFromParcel(Parcel source) {
                return new TopEntity(source);
            }

            @Override
            public TopEntity[] newArray(int size) {
                return new TopEntity[size];
            }
        };
    }
}
