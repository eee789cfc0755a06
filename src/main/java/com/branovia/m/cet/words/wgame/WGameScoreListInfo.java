/*
 * Data holder for the wrong-word list reply: status e, uid, a url and words, where each word has
 * one Chinese gloss string. WGameWordListAty fills it with Gson, which sets fields directly. That
 * is how url is set, since it has no setter. words starts as an empty list, so a reply with no
 * words key still yields an empty list.
 */
package com.branovia.m.cet.words.wgame;

import java.util.ArrayList;
import java.util.List;

public class WGameScoreListInfo {


    private String e;
    private String uid;
    private String url;
    private List<WordsEntity> words= new ArrayList<>();

    public void setE(String e) {
        this.e = e;
    }

    public void setUid(String uid) {
        this.uid = uid;
    }

    public void setWords(List<WordsEntity> words) {
        this.words = words;
    }

    public String getE() {
        return e;
    }

    public String getUid() {
        return uid;
    }

    public String getUrl() {
        return url;
    }

    public List<WordsEntity> getWords() {
        return words;
    }

    /**
     * Unlike WGameInfo.WordsEntity, zh here is a single string holding all the meanings.
     */
    public static class WordsEntity {
        /**
         * en : ambulance
         * zh : n. 救护车；移动医院；(尤指）部队医院；（慈善等团体的）流动服务中心
         */

        private String en;
        private String zh;

        public void setEn(String en) {
            this.en = en;
        }

        public void setZh(String zh) {
            this.zh = zh;
        }

        public String getEn() {
            return en;
        }

        public String getZh() {
            return zh;
        }
    }
}
