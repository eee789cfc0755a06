/*
 * Holds the word-book home response as Gson fills it. The fields have no setters and are matched
 * to JSON keys by name, so renaming a field breaks parsing. Every getter returns the raw value,
 * which is null when the key is absent. BookEntity describes each item of the book list and
 * GameEntity each item of the game list.
 */
package com.branovia.m.cet.module.module.words.zhanggui;

import java.util.List;

/**
 * The word-book home (Gson): word books and games, the audio prefix and the word-book zip (audiourl); e "9999" is success.
 */
public class ZGuiEntity {
    private String e;
    private String title;
    private String audioprefix;
    private String audiourl;
    /**
     * These lists are null, not empty, when the response has no such key.
     */
    private List<BookEntity> book;
    private List<GameEntity> game;

    public String getE() {
        return e;
    }

    public String getTitle() {
        return title;
    }

    public String getAudioprefix() {
        return audioprefix;
    }

    public String getAudiourl() {
        return audiourl;
    }

    public List<BookEntity> getBook() {
        return book;
    }

    public List<GameEntity> getGame() {
        return game;
    }

    public static class BookEntity {
        private String title;
        /**
         * The counts arrive as strings and must be parsed before any arithmetic; either may be
         * null.
         */
        private String word_num;
        private String study_num;
        private String status;
        private String status_text;
        private String auth;
        private String auth_text;
        /**
         * product_type and url are kept exactly as the JSON gives them, with no defaults.
         */
        private String product_type;
        private String url;

        public String getTitle() {
            return title;
        }

        public String getWord_num() {
            return word_num;
        }

        public String getStudy_num() {
            return study_num;
        }

        public String getStatus() {
            return status;
        }

        public String getStatus_text() {
            return status_text;
        }

        public String getAuth() {
            return auth;
        }

        public String getAuth_text() {
            return auth_text;
        }

        public String getProduct_type() {
            return product_type;
        }

        public String getUrl() {
            return url;
        }
    }

    public static class GameEntity {
        private String cover;
        private String title;
        private String intro;
        /**
         * A game carries its own product_type, parallel to the book's.
         */
        private String product_type;
        private String action;

        public String getCover() {
            return cover;
        }

        public String getTitle() {
            return title;
        }

        public String getIntro() {
            return intro;
        }

        public String getProduct_type() {
            return product_type;
        }

        public String getAction() {
            return action;
        }
    }
}
