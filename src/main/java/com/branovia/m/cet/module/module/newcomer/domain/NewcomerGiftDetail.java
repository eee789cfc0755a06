/*
 * Models a newcomer gift page response as plain holders: a learn entry, a waiting entry, a
 * received entry with its own share block, a top-level share block and titled groups of gift
 * items. Objects are filled by field name from outside, so most getters expose fields directly,
 * and only a few substitute defaults for missing text.
 */
package com.branovia.m.cet.module.module.newcomer.domain;

import android.text.TextUtils;

import java.util.List;

public class NewcomerGiftDetail {

    private LearnBean learn;
    private WaitBean wait;
    private ReceivedBean received;
    private ShareBeanX share;
    /**
     * May be null when the source omits it; the getter returns it without replacing it.
     */
    private List<GiftBean> gift;

    public LearnBean getLearn() {
        return learn;
    }

    public WaitBean getWait() {
        return wait;
    }

    public ReceivedBean getReceived() {
        return received;
    }

    public ShareBeanX getShare() {
        return share;
    }

    public List<GiftBean> getGift() {
        return gift;
    }

    public static class LearnBean {

        private String tag;
        private String btn;
        private String product_type;
        private String url;

        /**
         * Returns an empty string instead of null so callers can set text directly; getBtn below
         * follows the same rule.
         */
        public String getTag() {
            return  tag == null ? "" : tag;
        }

        public String getBtn() {
            return btn == null ? "" : btn;
        }

        public String getProduct_type() {
            return product_type;
        }

        public String getUrl() {
            return url;
        }
    }

    public static class WaitBean {

        private String image;
        private String btn;
        private String url;

        public String getImage() {
            return image;
        }

        /**
         * When btn is null or empty, this stores a fixed default label into the field before
         * returning it, so later calls see the stored label and the result is never empty.
         */
        public String getBtn() {
            if (TextUtils.isEmpty(btn)) {
                btn = "立即报名";
            }
            return btn;
        }

        public String getUrl() {
            return url;
        }
    }

    public static class ReceivedBean {

        private String title;
        private String image;
        private String share_text;
        private ShareBean share;

        public String getTitle() {
            return title;
        }

        public String getImage() {
            return image;
        }

        public String getShare_text() {
            return share_text;
        }

        /**
         * Distinct from the top-level ShareBeanX: this one carries only an image, an intro and a
         * url.
         */
        public ShareBean getShare() {
            return share;
        }

        public static class ShareBean {

            private String image;
            private String intro;
            private String url;

            public String getImage() {
                return image;
            }

            public String getIntro() {
                return intro;
            }

            public String getUrl() {
                return url;
            }
        }
    }

    public static class ShareBeanX {

        private String title;
        private String intro;
        private String btn;
        private String image;
        private String explain;

        public String getTitle() {
            return title;
        }

        public String getIntro() {
            return intro;
        }

        public String getImage() {
            return image;
        }

        public String getExplain() {
            return explain;
        }

        public String getBtn() {
            return btn;
        }
    }

    /**
     * One titled group of gift items; its list is returned as stored and may be null.
     */
    public static class GiftBean {

        private String title;
        private List<NewcomerGiftItem> list;

        public String getTitle() {
            return title;
        }

        public List<NewcomerGiftItem> getList() {
            return list;
        }
    }
}
