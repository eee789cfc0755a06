/*
 * Mirrors the ranking as read by Gson, with getters only. The viewer's own avatar, identity, name
 * and rank text sit at the top level. There is one RankEntity per ranked user, with the same three
 * profile strings plus num and url. A missing list stays null.
 */
package com.branovia.m.cet.words.ranklist;

import java.util.List;

/**
 * The word-study ranking (Gson): my name, avatar, member identity and rank text, then the ranked users; a row's url opens that user's report.
 */
public class RankListInfo {
    private String avatar;
    private String identity;
    private String username;
    /**
     * myrank is text, not a number, so it is shown or compared as given; each row's num is
     * likewise a string.
     */
    private String myrank;
    private List<RankEntity> rank;

    public String getAvatar() {
        return avatar;
    }

    public String getIdentity() {
        return identity;
    }

    public String getUsername() {
        return username;
    }

    public String getMyrank() {
        return myrank;
    }

    public List<RankEntity> getRank() {
        return rank;
    }

    public static class RankEntity {
        private String identity;
        private String avatar;
        private String username;
        private String num;
        private String url;

        public String getIdentity() {
            return identity;
        }

        public String getAvatar() {
            return avatar;
        }

        public String getUsername() {
            return username;
        }

        public String getNum() {
            return num;
        }

        public String getUrl() {
            return url;
        }
    }
}
