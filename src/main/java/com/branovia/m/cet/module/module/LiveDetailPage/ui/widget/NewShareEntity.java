package com.branovia.m.cet.module.module.LiveDetailPage.ui.widget;

/**
 * Reply of the live room's share-poster request: e == "9999" and the poster's texts and images.
 */
public class NewShareEntity {

    private String e;
    private String m;
    private DataEntity data;

    public String getE() { return e; }
    public String getM() { return m; }
    public DataEntity getData() { return data; }

    public static class DataEntity {
        private String image;
        private String avatar;
        private String title;
        private String user_name;
        private String intro;
        private String code_intro;
        private String qr_code;
        /** "text#unit": the sign-in line, the count of days goes before the unit. */
        private String sign;
        private String sign_day;

        public String getImage() { return image; }
        public String getAvatar() { return avatar; }
        public String getTitle() { return title != null ? title : ""; }
        public String getUser_name() { return user_name; }
        public String getIntro() { return intro; }
        public String getCode_intro() { return code_intro != null ? code_intro : ""; }
        public String getQr_code() { return qr_code; }
        public String getSign() { return sign; }
        public String getSign_day() { return sign_day != null ? sign_day : ""; }
    }
}
