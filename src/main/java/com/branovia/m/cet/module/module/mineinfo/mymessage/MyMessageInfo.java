package com.branovia.m.cet.module.module.mineinfo.mymessage;

import java.util.ArrayList;

/**
 * The message list as MyMessageAnalysis fills it: the user's uid and one entry per message.
 */
public class MyMessageInfo {
    private String uid;
    private final ArrayList<data> dataArrayList = new ArrayList<>();

    public void setUid(String uid) {
        this.uid = uid;
    }

    public ArrayList<data> getDataArrayList() {
        return dataArrayList;
    }

    /** One message; status "0" is unread, product_type/url where a tap leads. */
    public static class data {
        private String title;
        private String content;
        private String ctime;
        private String status;
        private String product_type;
        private String url;

        public void setTitle(String title) {
            this.title = title;
        }

        public void setContent(String content) {
            this.content = content;
        }

        public void setCtime(String ctime) {
            this.ctime = ctime;
        }

        public void setStatus(String status) {
            this.status = status;
        }

        public void setProduct_type(String product_type) {
            this.product_type = product_type;
        }

        public void setUrl(String url) {
            this.url = url;
        }
    }
}
