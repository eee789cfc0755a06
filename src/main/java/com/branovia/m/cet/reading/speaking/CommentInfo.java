/*
 * Holds the comment list for one speaking question: each DataEntity is another user's recording
 * with its like state and the replies under it, which are RepliesEntity rows. Apart from two
 * setters, nothing in these classes writes the fields, so they keep the values they were filled
 * with. isstar and startnum are the only values outside code can change afterwards, which lets the
 * like flag and its count be updated together on the object already shown.
 */
package com.branovia.m.cet.reading.speaking;

import java.util.List;

/**
 * Recordings others posted for a speaking question, each with its likes and replies.
 */
public class CommentInfo {
    /**
     * Returned as is by getData, so it is null when the response carries no list; callers must
     * check before iterating.
     */
    private List<DataEntity> data;

    public List<DataEntity> getData() {
        return data;
    }

    public static class DataEntity {
        /**
         * Has no getter, so a recording's id cannot be read from outside this class.
         */
        private String id;
        private String username;
        private String avatar;
        /** Member badge; "0" shows none. */
        private String identity;
        /** Profile page URL. */
        private String profile;
        /**
         * Kept as the raw string; no item type value is interpreted in this class.
         */
        private String itemtype;
        /** The recording's audio URL. */
        private String url;
        /** Length in seconds. */
        private String duration;
        /**
         * The creation time stays an unparsed string, so any formatting is left to whoever
         * displays it.
         */
        private String ctime;
        /** Badge image of a recommended recording. */
        private String recommend;
        /** URL that toggles the like. */
        private String star;
        /** "1" when the user liked it. */
        private String isstar;
        /**
         * The like count as an int, beside isstar; both have setters, so a toggle can update the
         * flag and adjust the count, for example from 4 to 5 when isstar becomes "1".
         */
        private int startnum;
        /** Where a reply is posted; empty when replies are closed. */
        private String reply_url;
        private List<RepliesEntity> replies;

        public String getUsername() {
            return username;
        }

        public String getAvatar() {
            return avatar;
        }

        public String getIdentity() {
            return identity;
        }

        public String getProfile() {
            return profile;
        }

        public String getItemtype() {
            return itemtype;
        }

        public String getUrl() {
            return url;
        }

        public String getDuration() {
            return duration;
        }

        public String getCtime() {
            return ctime;
        }

        public String getRecommend() {
            return recommend;
        }

        public String getStar() {
            return star;
        }

        public String getIsstar() {
            return isstar;
        }

        public void setIsstar(String isstar) {
            this.isstar = isstar;
        }

        public int getStartnum() {
            return startnum;
        }

        public void setStartnum(int startnum) {
            this.startnum = startnum;
        }

        public String getReply_url() {
            return reply_url;
        }

        public List<RepliesEntity> getReplies() {
            return replies;
        }

        /**
         * One reply under a recording. Unlike the outer entity, its id and uid are readable. A
         * text reply carries its text in content; a spoken one carries an audio URL and a
         * duration.
         */
        public static class RepliesEntity {
            private String id;
            private String uid;
            private String username;
            private String avatar;
            private String identity;
            private String itemtype;
            private String title;
            private String content;
            /** Audio URL of a spoken reply; empty for a text reply. */
            private String audio;
            /**
             * Stored as a string, the same as the recording's duration; no conversion is done
             * here.
             */
            private String duration;
            private String ctime;

            public String getId() {
                return id;
            }

            public String getUid() {
                return uid;
            }

            public String getUsername() {
                return username;
            }

            public String getAvatar() {
                return avatar;
            }

            public String getIdentity() {
                return identity;
            }

            public String getItemtype() {
                return itemtype;
            }

            public String getTitle() {
                return title;
            }

            public String getContent() {
                return content;
            }

            public String getAudio() {
                return audio;
            }

            public String getDuration() {
                return duration;
            }

            public String getCtime() {
                return ctime;
            }
        }
    }
}
