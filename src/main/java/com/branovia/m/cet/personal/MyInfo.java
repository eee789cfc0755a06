/*
 * Holds the Mine page menu: the user id and identity, and menusArrayList, a flat list of menus
 * rows. Each menus row extends sub, so it has the same method, title, type, api, mark,
 * product_type and url fields, plus an icon and its own list of sub entries. Every class here is
 * Serializable and the lists are ArrayLists of these classes, so the whole tree can be put into an
 * intent extra.
 */
package com.branovia.m.cet.personal;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * The Mine page's menu, filled by MyInfoAnalysis: groups flattened into one list with a null
 * before each group. Passed to NextAty as a Serializable extra.
 */
public class MyInfo implements Serializable {
    private String uid;
    private String identity;
    /**
     * Created empty and never replaced, and it has no setter, so callers fill it through the
     * returned list. Readers must check each element for null before calling its getters.
     */
    private ArrayList<menus> menusArrayList = new ArrayList<>();

    public String getUid() {
        return uid;
    }

    public void setUid(String uid) {
        this.uid = uid;
    }

    public String getIdentity() {
        return identity;
    }

    public void setIdentity(String identity) {
        this.identity = identity;
    }

    /**
     * Returns the live list, not a copy.
     */
    public ArrayList<menus> getMenusArrayList() {
        return menusArrayList;
    }

    /**
     * One menu row; "sub" rows are the entries NextAty lists for it.
     */
    public static class menus extends sub {
        private String icon;
        /**
         * Starts empty, so getSubArrayList never returns null and callers add to it directly.
         */
        private ArrayList<sub> subArrayList = new ArrayList<>();

        public String getIcon() {
            return icon;
        }

        public void setIcon(String icon) {
            this.icon = icon;
        }

        public ArrayList<sub> getSubArrayList() {
            return subArrayList;
        }
    }

    /**
     * Static nested class, so it serializes without pulling in an outer MyInfo instance.
     */
    public static class sub implements Serializable {
        private String method;
        private String title;
        private String type;
        private String api;
        private String mark;
        private String product_type;
        private String url;

        public String getMethod() {
            return method;
        }

        public void setMethod(String method) {
            this.method = method;
        }

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public String getType() {
            return type;
        }

        public void setType(String type) {
            this.type = type;
        }

        public String getApi() {
            return api;
        }

        public void setApi(String api) {
            this.api = api;
        }

        public String getMark() {
            return mark;
        }

        public void setMark(String mark) {
            this.mark = mark;
        }

        public String getProduct_type() {
            return product_type;
        }

        public void setProduct_type(String product_type) {
            this.product_type = product_type;
        }

        public String getUrl() {
            return url;
        }

        public void setUrl(String url) {
            this.url = url;
        }
    }
}
