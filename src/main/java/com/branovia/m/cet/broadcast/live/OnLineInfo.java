/*
 * Read-only model for an online-status payload. It holds the online user list, a status text, a
 * keep flag, a time interval and fixed messages, plus a nested lottery description made of timed
 * items. Each item carries separate state texts for its top area, its button and a pendant. There
 * are no setters, so every value comes from whatever fills the private fields.
 */
package com.branovia.m.cet.broadcast.live;

import java.util.List;

public class OnLineInfo {
    private List<OnLineUser> online_user;
    private String onlinetext;
    private boolean keep;
    /**
     * The time interval is kept as a string, and no parsing is done here.
     */
    private String timeinterval;
    private LotteryInfo lottery;
    /**
     * A list of FixedMessage entries; FixedMessage.getName supplies a default when a name is
     * empty.
     */
    private List<FixedMessage> message;

    public String getOnlinetext() {
        return onlinetext;
    }

    public List<OnLineUser> getOnline_user() {
        return online_user;
    }

    public boolean isKeep() {
        return keep;
    }

    public String getTimeinterval() {
        return timeinterval;
    }

    public LotteryInfo getLottery() {
        return lottery;
    }

    public List<FixedMessage> getMessage() {
        return message;
    }



    /**
     * Inner classes are non-static, so creating one needs an enclosing OnLineInfo instance.
     */
    public class OnLineUser {
        private String uid;
        private String avatar;

        public String getUid() {
            return uid;
        }

        public String getAvatar() {
            return avatar;
        }
    }

    public class LotteryInfo{
        private String sign;
        /**
         * Each entry in delay is one timed lottery item with its own begin and end strings.
         */
        private List<LotteryItem> delay;

        public String getSign() {
            return sign;
        }

        public List<LotteryItem> getDelay() {
            return delay;
        }

    }

    /**
     * Groups one lottery round's time window, its display sections (top, button, pendant, result)
     * and its title, intro and URL.
     */
    public class LotteryItem {
        private String begin;
        private String end;
        private LotteryTop top;
        private LotteryButton button;
        private LotteryPendant pendant;
        private LotteryResult result;
        private String title;
        private String intro;
        private String url;

        public String getBegin() {
            return begin;
        }

        public String getEnd() {
            return end;
        }

        public LotteryPendant getPendant() {
            return pendant;
        }

        public String getTitle() {
            return title;
        }

        public String getIntro() {
            return intro;
        }

        public String getUrl() {
            return url;
        }

        public LotteryTop getTop() {
            return top;
        }

        public LotteryButton getButton() {
            return button;
        }

        public LotteryResult getResult() {
            return result;
        }
    }

    /**
     * The pendant has its own begin and end strings, separate from its item's window, plus a style
     * and an image.
     */
    public class LotteryPendant{
        private String begin;
        private String end;
        private String style;
        private String image;

        public String getBegin() {
            return begin;
        }

        public String getEnd() {
            return end;
        }

        public String getStyle() {
            return style;
        }

        public String getImage() {
            return image;
        }
    }


    public class LotteryTop{
        private String await;
        private String doing;

        public String getAwait() {
            return await;
        }

        public String getDoing() {
            return doing;
        }
    }

    /**
     * The button holds one text per state name: await, doing, end and timing.
     */
    public class LotteryButton{
        private String await;
        private String doing;
        private String end;
        private String timing;

        public String getAwait() {
            return await;
        }

        public String getDoing() {
            return doing;
        }

        public String getEnd() {
            return end;
        }

        public String getTiming() {
            return timing;
        }
    }
}
