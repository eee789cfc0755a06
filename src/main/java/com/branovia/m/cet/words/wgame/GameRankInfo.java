/*
 * Holds three ranking lists (today, week and all-time) that a parser fills in place. The lists are
 * final and start empty, never null. The getters return the live lists, not copies, so adding an
 * entry to getToday() changes this object for everyone holding it.
 */
package com.branovia.m.cet.words.wgame;

import java.util.ArrayList;

/**
 * The game's rankings as GameRankAnalysis fills them: today's, this week's and all-time.
 */
public class GameRankInfo {
    /**
     * Ranking order is whatever order entries were added in; nothing here sorts them.
     */
    private final ArrayList<DataEntity> today = new ArrayList<>();
    private final ArrayList<DataEntity> week = new ArrayList<>();
    private final ArrayList<DataEntity> all = new ArrayList<>();

    public ArrayList<DataEntity> getToday() {
        return today;
    }

    public ArrayList<DataEntity> getWeek() {
        return week;
    }

    public ArrayList<DataEntity> getAll() {
        return all;
    }

    /** One player of a ranking. */
    public static class DataEntity {
        /**
         * uid and ctime have setters but no getters, so code reading an entry through this class
         * can see only username, avatar, score and identity.
         */
        private String uid;
        private String username;
        private String avatar;
        private String ctime;
        private String score;
        private String identity;

        public void setUid(String uid) {
            this.uid = uid;
        }

        public String getUsername() {
            return username;
        }

        public void setUsername(String username) {
            this.username = username;
        }

        public String getAvatar() {
            return avatar;
        }

        public void setAvatar(String avatar) {
            this.avatar = avatar;
        }

        public void setCtime(String ctime) {
            this.ctime = ctime;
        }

        public String getScore() {
            return score;
        }

        public void setScore(String score) {
            this.score = score;
        }

        public String getIdentity() {
            return identity;
        }

        public void setIdentity(String identity) {
            this.identity = identity;
        }
    }
}
