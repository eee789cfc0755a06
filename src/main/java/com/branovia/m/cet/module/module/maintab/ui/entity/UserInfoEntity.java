/*
 * Holds the user info reply for Gson to fill. It is Serializable so the whole object can be put in
 * an Intent extra. CoinEntity must be Serializable as well, because it is a field of this class.
 * There are no setters, so the values stay as parsed.
 */
package com.branovia.m.cet.module.module.maintab.ui.entity;

import java.io.Serializable;

/**
 * The "userinfo" reply (Gson); passed on to MyInfoAty as a Serializable extra.
 */
public class UserInfoEntity implements Serializable {
    private String uid;
    private String nickname;
    private String avatar;
    private String gender;
    private String aim;
    private String background_image;
    /**
     * Named in camel case unlike its neighbours, so the JSON key must match that spelling exactly
     * for Gson to fill it.
     */
    private String changeNicknameApi;
    private CoinEntity coin;

    public String getUid() {
        return uid;
    }

    public String getNickname() {
        return nickname;
    }

    public String getAvatar() {
        return avatar;
    }

    public String getGender() {
        return gender;
    }

    public String getAim() {
        return aim;
    }

    public String getBackground_image() {
        return background_image;
    }

    public String getChangeNicknameApi() {
        return changeNicknameApi;
    }

    public CoinEntity getCoin() {
        return coin;
    }

    /** The coin label of the header; a tap routes by product_type. */
    public static class CoinEntity implements Serializable {
        /**
         * The label text itself; product_type and url say where a tap leads.
         */
        private String title;
        private String product_type;
        private String url;

        public String getTitle() {
            return title;
        }

        public String getProduct_type() {
            return product_type;
        }

        public String getUrl() {
            return url;
        }
    }
}
