/*
 * Models a live-class replay as parsed from the server: title, the recording's GenseeParam, the
 * Auth buy bar, recommended courses and an optional FloatBtn. getAuth and getRecommend never
 * return null, but getRecord and getFloat_btn can.
 */
package com.branovia.m.cet.broadcast.playback.domain;

import com.branovia.m.cet.module.gensee.GenseeParam;
import com.branovia.m.cet.module.module.maintab.model.RecommendCourse;

import java.util.ArrayList;
import java.util.List;

/**
 * A live-class replay: its title, the recording to play, the buy bar, recommended courses and
 * an optional floating shortcut button.
 */
public class LivePlayBack {

    private String title;
    private GenseeParam record;
    private Auth auth;
    private List<RecommendCourse> recommend;
    private FloatBtn float_btn;

    public String getTitle() { return title; }
    public GenseeParam getRecord() { return record; }
    /**
     * A missing auth gives a new Auth whose fields are all null, so callers can read its getters
     * without a null check but must still handle null strings.
     */
    public Auth getAuth() { return auth != null ? auth : new Auth(); }
    /**
     * A missing list gives a new empty list on each call; items added to it are not kept.
     */
    public List<RecommendCourse> getRecommend() { return recommend != null ? recommend : new ArrayList<>(); }
    /**
     * No default here; a null result means there is no floating button to show.
     */
    public FloatBtn getFloat_btn() { return float_btn; }

    public static class Auth {
        private String buy;
        private String buy_text;
        private String btn_text;
        private String product_type;

        public String getBuy() { return buy; }
        public String getBuy_text() { return buy_text; }
        public String getBtn_text() { return btn_text; }
        public String getProduct_type() { return product_type; }
    }

    public static class FloatBtn {
        private String image;
        private String product_type;
        private String url;

        public String getImage() { return image; }
        public String getProduct_type() { return product_type; }
        public String getUrl() { return url; }
    }
}
