/*
 * Plain data holder for a game round's payload: a status string e, the best score, two URLs and a
 * list of words. Each word is an English entry with a list of Chinese glosses. It has only setters
 * and getters, and getWords returns the list it holds.
 */
package com.branovia.m.cet.words.wgame;

import java.util.List;

public class WGameInfo {

    private String e;
    private String bestscore;
    private String rankurl;
    private String scoreurl;
    /**
     * en : bloom
     * zh : ["v.开花","n.花朵"]
     */

    private List<WordsEntity> words;

    public void setE(String e) {
        this.e = e;
    }

    public void setBestscore(String bestscore) {
        this.bestscore = bestscore;
    }

    public void setRankurl(String rankurl) {
        this.rankurl = rankurl;
    }

    public void setScoreurl(String scoreurl) {
        this.scoreurl = scoreurl;
    }

    public void setWords(List<WordsEntity> words) {
        this.words = words;
    }

    public String getE() {
        return e;
    }

    public String getBestscore() {
        return bestscore;
    }

    public String getRankurl() {
        return rankurl;
    }

    public String getScoreurl() {
        return scoreurl;
    }

    public List<WordsEntity> getWords() {
        return words;
    }

    /**
     * One word entry: en holds the word and zh holds its meanings as separate strings, as in the
     * sample above.
     */
    public static class WordsEntity {
        private String en;
        private List<String> zh;

        public void setEn(String en) {
            this.en = en;
        }

        public void setZh(List<String> zh) {
            this.zh = zh;
        }

        public String getEn() {
            return en;
        }

        public List<String> getZh() {
            return zh;
        }
    }
}
