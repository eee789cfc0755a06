/*
 * Holds a game's setup data: best score, rank and score urls, and the word list. Three getters
 * turn the raw difficulty and round strings into ints and fall back to fixed defaults when those
 * strings are empty.
 */
package com.branovia.m.cet.words.gameff;

import android.text.TextUtils;

import java.util.List;

public class GameInfo {

    private String e;
    private String bestscore;
    private String rankurl;
    private String difficulty;
    private String scoreurl;
    private String round;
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
     * Takes the number after the first comma: "10,30" gives 30. An empty value or one without a
     * comma gives 30. parseInt does not trim, so "10, 30" throws NumberFormatException.
     */
    public int getBigContinueRight(){
        if (!TextUtils.isEmpty(difficulty)&&difficulty.contains(",")){
            return Integer.parseInt(difficulty.split(",")[1]);
        }else {
            return 30;
        }
    }
    /**
     * Takes the number before the first comma: "10,30" gives 10, and the default is 10. A value
     * with more than two parts still uses only its first element.
     */
    public int getSmallContinueRight(){
        if (!TextUtils.isEmpty(difficulty)&&difficulty.contains(",")){
            return Integer.parseInt(difficulty.split(",")[0]);
        }else{
            return 10;
        }
    }
    /**
     * Parses round directly; for example, "5" gives 5, empty or null gives 3, and non-numeric text
     * throws.
     */
    public int getGiftCountControl(){
        if (!TextUtils.isEmpty(round)){
            return Integer.parseInt(round);
        }else {
            return 3;
        }
    }

    /**
     * One English word together with its list of Chinese meanings.
     */
    public static class WordsEntity {
        /**
         * en : attitude
         * zh : ["态度，看法；姿势"]
         */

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
