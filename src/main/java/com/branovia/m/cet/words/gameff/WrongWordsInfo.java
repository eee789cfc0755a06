/*
 * Holds one wrong-words reply: an e string, a uid, the list of word pairs and the url
 * WrongWordsListAty passes on to StudyAty.
 */
package com.branovia.m.cet.words.gameff;

import java.util.List;

public class WrongWordsInfo {

    private String e;
    private String uid;
    /**
     * May be null or empty; WrongWordsListAty checks both before building the list.
     */
    private List<WordsEntity> words;
    /**
     * Read only through getUrl; there is no setter for it.
     */
    private String url;

    public String getUrl() {
        return url;
    }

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

    public List<WordsEntity> getWords() {
        return words;
    }



    /**
     * One word pair: en is shown in the word column and zh in the meaning column.
     */
    public static class WordsEntity {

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
