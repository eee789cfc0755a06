/*
 * Mirrors the older word home as read by Gson. Fields have getters only, so values come solely
 * from deserialization, and each list stays null when the JSON lacks it. Four nested entity types
 * hold the rows: books, games, menu rows and the more menu.
 */
package com.branovia.m.cet.words;

import java.util.List;

/**
 * The older word home (Gson): word books (auth "0" is members only), games, menu rows, the "more" menu, and the word-book audio prefix and zip.
 */
public class WordsIndexInfo {
    private String title;
    /**
     * Both have no default, so a missing key leaves null, which a reader must check before
     * building a sound address or download from them.
     */
    private String audioprefix;
    private String audiourl;
    private List<BookEntity> book;
    private List<GameEntity> game;
    private List<MenuEntity> menu;
    private List<MoreEntity> more;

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

    public List<MenuEntity> getMenu() {
        return menu;
    }

    public List<MoreEntity> getMore() {
        return more;
    }

    public static class BookEntity {
        private String title;
        private String subtitle;
        private String cover;
        /**
         * auth is a string rather than a number or boolean, so a members-only check compares it
         * with "0" as text; auth_text is kept alongside as its own string.
         */
        private String auth;
        private String auth_text;
        /**
         * product_type appears on books and games but not on menu or more rows, which carry type
         * instead; neither is parsed here.
         */
        private String product_type;
        private String url;

        public String getTitle() {
            return title;
        }

        public String getSubtitle() {
            return subtitle;
        }

        public String getCover() {
            return cover;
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
        private String title;
        private String intro;
        private String cover;
        /**
         * A game carries action and no url, so anything opening a game has only this string to go
         * on.
         */
        private String action;
        private String product_type;

        public String getTitle() {
            return title;
        }

        public String getIntro() {
            return intro;
        }

        public String getCover() {
            return cover;
        }

        public String getAction() {
            return action;
        }

        public String getProduct_type() {
            return product_type;
        }
    }

    public static class MenuEntity {
        private String title;
        private String intro;
        private String action;
        /**
         * Menu rows are the only entity carrying action, type and url together.
         */
        private String type;
        private String url;

        public String getTitle() {
            return title;
        }

        public String getIntro() {
            return intro;
        }

        public String getAction() {
            return action;
        }

        public String getType() {
            return type;
        }

        public String getUrl() {
            return url;
        }
    }

    public static class MoreEntity {
        private String title;
        /**
         * MoreEntity has no intro or action, only title, icon, type and url.
         */
        private String icon;
        private String type;
        private String url;

        public String getTitle() {
            return title;
        }

        public String getIcon() {
            return icon;
        }

        public String getType() {
            return type;
        }

        public String getUrl() {
            return url;
        }
    }
}
