/*
 * Holds the Mine tab reply for Gson to fill: the member identity, the attendance block with its
 * row of day cells, and the share card. Only ShareEntity is Serializable, because only it travels
 * in a Bundle to ShareDialogFragment. Missing blocks stay null, so callers check attendance, sign
 * and share before use.
 */
package com.branovia.m.cet.module.module.maintab.ui.entity;

import java.io.Serializable;
import java.util.List;

/**
 * The Mine tab's "apihome" reply (Gson): member identity, the daily sign-in strip and the share card.
 * The same reply also carries "menus", which MyInfoAnalysis reads.
 */
public class MineSignEntity {
    private String identity;
    private AttendanceEntity attendance;
    private ShareEntity share;

    public String getIdentity() {
        return identity;
    }

    public AttendanceEntity getAttendance() {
        return attendance;
    }

    public ShareEntity getShare() {
        return share;
    }

    public static class AttendanceEntity {
        private String rule;
        /**
         * The sign-in count comes as text; callers parse it if they need a number.
         */
        private String count;
        private String btn;
        private String prompt;
        private String other_coin;
        /**
         * Whether today is already signed, kept as the server's string.
         */
        private String is_attendance;
        private String url;
        private String product_type;
        /**
         * A second link, kept apart from url, for the task page.
         */
        private String task_url;
        private List<SignEntity> sign;

        public String getRule() {
            return rule;
        }

        public String getCount() {
            return count;
        }

        public String getBtn() {
            return btn;
        }

        public String getPrompt() {
            return prompt;
        }

        public String getOther_coin() {
            return other_coin;
        }

        public String getIs_attendance() {
            return is_attendance;
        }

        public String getUrl() {
            return url;
        }

        public String getProduct_type() {
            return product_type;
        }

        public String getTask_url() {
            return task_url;
        }

        public List<SignEntity> getSign() {
            return sign;
        }

        /** One day cell: status "1" is not signed yet. */
        public static class SignEntity {
            private String id;
            private String day;
            private String coin;
            private String status;
            private String image;

            public String getId() {
                return id;
            }

            public String getDay() {
                return day;
            }

            public String getCoin() {
                return coin;
            }

            public String getStatus() {
                return status;
            }

            /**
             * Status and image can be changed after parsing, so one day cell can be updated in
             * place once a sign-in reply such as UpdateSignEntity arrives, without reloading the
             * whole strip.
             */
            public void setStatus(String status) {
                this.status = status;
            }

            public String getImage() {
                return image;
            }

            public void setImage(String image) {
                this.image = image;
            }
        }
    }

    /** The sign-in share card shown by ShareDialogFragment. */
    public static class ShareEntity implements Serializable {
        /**
         * Public fields with no getters; Gson and ShareDialogFragment both use them directly, and
         * any may be null.
         */
        public String background;
        public String avatar;
        public String username;
        public String title;
        public String intro;
        public String sign_text;
        public String sign_day;
        public String qrcode;
        public String code_intro;
        public String url;
    }
}
