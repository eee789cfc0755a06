/*
 * Holds the data for one live session: room login values in Gensee, share and check-in links,
 * titles, quick chat phrases, a countdown Clock and display flags. Most fields have only getters,
 * so they can be filled only by code that writes private fields directly; the Clock comment shows
 * the JSON shape involved. A few getters replace missing values with defaults, and two of them
 * write the default back into the field so later reads return the same value.
 */
package com.branovia.m.cet.broadcast.entity;

import android.text.TextUtils;

import com.branovia.m.cet.broadcast.live.MemberFloat;
import com.branovia.m.cet.broadcast.util.MessageCheck;
import com.branovia.m.cet.broadcast.util.ScreenCodeDetail;

import java.util.List;

public class DirectSeedingAgo {
    private String id;
    private String lexicon_version;
    private String is_comment;

    /**
     * Starts as a fresh MessageCheck, so getMessage_check() returns a non-null object unless the
     * field is later overwritten.
     */
    private MessageCheck message_check=new MessageCheck();

    private Clock clock;//定点倒计时

    private String e;
    private String m;
    private Gensee gensee;

    private String share_image_url;

    public MemberFloat getFloat_btn() {
        return float_btn;
    }

    private MemberFloat float_btn;
    public String getShare_image_url() {
        // Null becomes an empty string so callers can use the result without a null check; an
        // empty value is returned as it is.
        return share_image_url == null ? "" : share_image_url;
    }

    public void setShare_image_url(String share_image_url) {
        this.share_image_url = share_image_url;
    }

    public String getWaiting_image() {
        return waiting_image;
    }

    public void setWaiting_image(String waiting_image) {
        this.waiting_image = waiting_image;
    }

    private String waiting_image;


    public boolean isCheckin_status() {
        return checkin_status;
    }

    public void setCheckin_status(boolean checkin_status) {
        this.checkin_status = checkin_status;
    }

    public String getCheckin_url() {
        return checkin_url;
    }

    public void setCheckin_url(String checkin_url) {
        this.checkin_url = checkin_url;
    }

    private boolean checkin_status;

    private String checkin_url;

    private String share_title;
    private String share_url;
    private String share_content;
    private String weixincheckin_content;
    private String title;
    private String tutor_name;
    private String beginend;
    private String image;
    private String buyhistory;
    
    private Buffermsg buffermsg;
    private String onlineurl;
    private String recommend_url;
    private String feedback_url;
    private String shang_url;

    private List<QuickMsg> quickText;
    private String notice;

    private ScreenCodeDetail snapshot_share;

    public ScreenCodeDetail getSnapshot_share() {
        return snapshot_share;
    }

    public void setSnapshot_share(ScreenCodeDetail snapshot_share) {
        this.snapshot_share = snapshot_share;
    }

    public String getId() {
        return id;
    }


    /**
     * Null or empty becomes "1", and the default is stored in is_comment, so the first call
     * changes the object's state; any other value, such as "0", is returned unchanged.
     */
    public String getIsComment() {
        if(TextUtils.isEmpty(is_comment)){
            is_comment="1";
        }
        return is_comment;
    }


    /**
     * Same pattern as getIsComment with "0" as the default: null or empty is replaced, stored and
     * returned.
     */
    public String getLexiconVersion() {
        if(TextUtils.isEmpty(lexicon_version)){
            lexicon_version="0";
        }
        return lexicon_version;
    }


    public MessageCheck getMessage_check() {
        return message_check;
    }





    public String getE() {
        return e;
    }

    public String getM() {
        return m;
    }

    public Gensee getGensee() {
        return gensee;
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

    public String getWeixincheckin_content() {
        return weixincheckin_content;
    }

    public String getTitle() {
        return title;
    }

    public String getTutor_name() {
        return tutor_name;
    }

    public String getBeginend() {
        return beginend;
    }

    public String getImage() {
        return image;
    }

    public Buffermsg getBuffermsg() {
        return buffermsg;
    }

    public String getShang_url() {
        return shang_url;
    }

    public String getOnlineurl() {
        return onlineurl;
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

    /**
     * Returns the stored list itself, which is null when no phrases were supplied; changes made by
     * callers show through in this object.
     */
    public List<QuickMsg>getQuickText(){
        return quickText;
    }

    /**
     * Pairs a quick chat phrase with its notify_url. Unlike the other nested types it is not
     * static, so every instance belongs to an enclosing DirectSeedingAgo.
     */
    public class QuickMsg{
        private String text;
        public String getText() {
            return text;
        }

        public void setText(String text) {
            this.text = text;
        }

        public String getNotify_url() {
            return notify_url;
        }

        public void setNotify_url(String notify_url) {
            this.notify_url = notify_url;
        }

        private String notify_url;

    }

    /**
     * Groups the room number, user fields and tokens for the Gensee room; all getters return the
     * raw fields, null when absent.
     */
    public static class Gensee {

        private String roomnumber;
        private String uid;
        private String username;
        private String student_token;
        private String student_client_token;
        private String k;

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

        public String getK() {
            return k;
        }
    }

    /**
     * Only the title is guarded against null; getWord() can return null.
     */
    public static class Buffermsg {
        private String title;
        private Word word;
        public String getTitle() {
            return title==null?"":title;
        }

        public Word getWord() {
            return word;
        }

        /**
         * Holds a zh and en pair of texts with no defaults.
         */
        public static class Word {
            private String zh;
            private String en;

            public String getZh() {
                return zh;
            }

            public String getEn() {
                return en;
            }
        }
    }
    public  static class Clock{
        /**
         * {
         *             "text": "今日预约人数已达限制",
         *             "time": 1569933600
         *         }
         */

        private long time=-1;
        private String text;

        /**
         * Returns -1 unless a value was written into the field, so callers can compare against -1
         * to detect a missing time.
         */
        public long getTime() {
            return time;
        }

        public String getText() {
            return text;
        }
    }

    /**
     * Only null maps to "0"; unlike getIsComment, an empty string is returned as it is and the
     * field is not changed.
     */
    public String getNotice() {
        return notice==null?"0":notice;
    }



    public Clock getClock() {
        return clock;
    }

}
