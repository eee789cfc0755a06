/*
 * Holds a recommended course card for Gson to fill, used by several tabs and the live room list.
 * It is Serializable so a card can travel in an Intent or Bundle. The nested Other must be
 * Serializable too, or writing a card would throw. Every value is a String, so callers parse any
 * number such as price, show or expire themselves.
 */
package com.branovia.m.cet.module.module.maintab.model;

import com.branovia.m.cet.base.basic.Jump;

import java.io.Serializable;

/**
 * A recommended course card (Gson), shared by the home, course and member tabs and the live rooms'
 * recommendation list. other carries the card's extra line (discount, countdown, try...), record a
 * second link on the scale text; eject "1" marks the live room's pop-up course, shown after show
 * seconds for expire seconds.
 */
public class RecommendCourse implements Serializable {
    private String image;
    private String tutor;
    private String alias;
    private String title;
    private String intro;
    private String append;
    private String price;
    /**
     * The price before discount; it sits beside price so both can be shown.
     */
    private String raw_price;
    private String scale;
    private String label;
    private String right_corner;
    private String product_type;
    private String url;
    private String index;
    /**
     * The fields index through expire and record have getters but no setters, so only Gson fills
     * them.
     */
    private String eject;
    private String show;
    /**
     * Seconds the pop-up stays, counted from when it appears after show seconds.
     */
    private String expire;
    /**
     * Has a setter, unlike its neighbours, so a card's extra line can be replaced after parsing.
     */
    private Other other;
    private Jump record;

    public String getImage() {
        return image;
    }

    public void setImage(String image) {
        this.image = image;
    }

    public String getTutor() {
        return tutor;
    }

    public void setTutor(String tutor) {
        this.tutor = tutor;
    }

    public String getAlias() {
        return alias;
    }

    public void setAlias(String alias) {
        this.alias = alias;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getIntro() {
        return intro;
    }

    public void setIntro(String intro) {
        this.intro = intro;
    }

    public String getAppend() {
        return append;
    }

    public void setAppend(String append) {
        this.append = append;
    }

    public String getPrice() {
        return price;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public String getRaw_price() {
        return raw_price;
    }

    public void setRaw_price(String raw_price) {
        this.raw_price = raw_price;
    }

    public String getScale() {
        return scale;
    }

    public void setScale(String scale) {
        this.scale = scale;
    }

    public String getLabel() {
        return label;
    }

    public void setLabel(String label) {
        this.label = label;
    }

    public String getRight_corner() {
        return right_corner;
    }

    public void setRight_corner(String right_corner) {
        this.right_corner = right_corner;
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

    public String getIndex() {
        return index;
    }

    public String getEject() {
        return eject;
    }

    public String getShow() {
        return show;
    }

    public String getExpire() {
        return expire;
    }

    public Other getOther() {
        return other;
    }

    public void setOther(Other other) {
        this.other = other;
    }

    public Jump getRecord() {
        return record;
    }

    /** display: discount, countdown (keyword1 is the end time in seconds), customize or try. */
    public static class Other implements Serializable {
        /**
         * Picks which extra line is shown; keyword1 and keyword2 feed that line.
         */
        private String display;
        private String keyword1;
        private String keyword2;

        public String getDisplay() {
            return display;
        }

        public String getKeyword1() {
            return keyword1;
        }

        public String getKeyword2() {
            return keyword2;
        }
    }
}
