/*
 * Holds the member page's data as Gson fills it from JSON: top-level page texts, share texts, and
 * nested PK, score, service, comment, recommendation and FAQ entries. Fields carry no
 * @SerializedName, so each field name is the JSON key it reads. Renaming one silently leaves it
 * null. Every value is a String or a list, and getters return the stored field itself, with no
 * defaults or copies.
 */
package com.branovia.m.cet.member;

import java.util.List;

/**
 * The older member page (Gson): header, membership expiry (empty when not a member), the PK card, scores, services, comments, recommendations, FAQ and share texts.
 */
public class MemberInfo {
    /**
     * Any field whose key is absent or null in the JSON stays null, so callers must check before
     * use.
     */
    private String title;
    private String bg;
    private String username;
    private String expiretime;
    private String welcome;
    private String avatar;
    private String buy;
    private String share_content;
    private String share_url;
    /**
     * A single object, not a list: one PK card per page.
     */
    private PkEntity pk;
    private ScoreEntity score;
    /**
     * The lists are null, not empty, when the JSON omits them.
     */
    private List<ServicesEntity> services;
    private List<CommentsEntity> comments;
    private List<RecommendEntity> recommend;
    private List<FaqEntity> faq;

    public String getTitle() {
        return title;
    }

    public String getBg() {
        return bg;
    }

    public String getUsername() {
        return username;
    }

    public String getExpiretime() {
        return expiretime;
    }

    public String getWelcome() {
        return welcome;
    }

    public String getAvatar() {
        return avatar;
    }

    public String getBuy() {
        return buy;
    }

    public String getShare_content() {
        return share_content;
    }

    public String getShare_url() {
        return share_url;
    }

    public PkEntity getPk() {
        return pk;
    }

    public ScoreEntity getScore() {
        return score;
    }

    public List<ServicesEntity> getServices() {
        return services;
    }

    public List<CommentsEntity> getComments() {
        return comments;
    }

    public List<RecommendEntity> getRecommend() {
        return recommend;
    }

    public List<FaqEntity> getFaq() {
        return faq;
    }

    public static class PkEntity {
        private String title;
        private String intro;
        private String bg;

        public String getTitle() {
            return title;
        }

        public String getIntro() {
            return intro;
        }

        public String getBg() {
            return bg;
        }
    }

    public static class ScoreEntity {
        private String title;
        private List<DataEntity> data;

        public String getTitle() {
            return title;
        }

        public List<DataEntity> getData() {
            return data;
        }

        /**
         * One score row; score and raise stay strings, so any numeric use needs parsing by the
         * caller.
         */
        public static class DataEntity {
            private String name;
            private String score;
            private String raise;

            public String getName() {
                return name;
            }

            public String getScore() {
                return score;
            }

            public String getRaise() {
                return raise;
            }
        }
    }

    public static class ServicesEntity {
        private String icon;
        private String title;
        private String txt;
        /**
         * product_type together with url names where tapping a service leads.
         */
        private String product_type;
        private String url;

        public String getIcon() {
            return icon;
        }

        public String getTitle() {
            return title;
        }

        public String getTxt() {
            return txt;
        }

        public String getProduct_type() {
            return product_type;
        }

        public String getUrl() {
            return url;
        }
    }

    public static class CommentsEntity {
        private String image;
        private String title;
        private String content;

        public String getImage() {
            return image;
        }

        public String getTitle() {
            return title;
        }

        public String getContent() {
            return content;
        }
    }

    public static class RecommendEntity {
        private String title;
        private String intro;
        private String keyword;
        private String btn_text;
        /**
         * Same product_type/url pairing as ServicesEntity, plus the button label in btn_text.
         */
        private String product_type;
        private String url;

        public String getTitle() {
            return title;
        }

        public String getIntro() {
            return intro;
        }

        public String getKeyword() {
            return keyword;
        }

        public String getBtn_text() {
            return btn_text;
        }

        public String getProduct_type() {
            return product_type;
        }

        public String getUrl() {
            return url;
        }
    }

    /**
     * A question/answer pair for the FAQ list; both may be null.
     */
    public static class FaqEntity {
        private String question;
        private String answer;

        public String getQuestion() {
            return question;
        }

        public String getAnswer() {
            return answer;
        }
    }
}
