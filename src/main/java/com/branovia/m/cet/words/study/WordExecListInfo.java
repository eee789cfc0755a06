/*
 * Holds one exercise list as plain serializable data: a title, a submit url, slices, e, m and a
 * list of words. Each DataEntity is one word with its sound and phonetic strings, translations, a
 * tag and a list of TestingEntity quizzes. Nothing is validated, and every field stays null until
 * set. WordKey and Voice2CnFragment read these values: mod picks the quiz stage, list supplies
 * option strings, and review marks a word that starts later.
 */
package com.branovia.m.cet.words.study;

import java.io.Serializable;
import java.util.List;

/**
 * Java serialization of an instance also writes the nested entities, which implement Serializable
 * as well. It also writes the concrete List objects assigned to data, trans, testing and list, so
 * those must be serializable too.
 */
public class WordExecListInfo implements Serializable {
    private String title;
    private String submiturl;
    private String slices;
    private String e;
    private String m;
    private List<DataEntity> data;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getSubmiturl() {
        return submiturl;
    }

    public void setSubmiturl(String submiturl) {
        this.submiturl = submiturl;
    }

    public String getSlices() {
        return slices;
    }

    public void setSlices(String slices) {
        this.slices = slices;
    }

    public void setE(String e) {
        this.e = e;
    }

    public String getE() {
        return e;
    }

    public void setM(String m) {
        this.m = m;
    }

    public String getM() {
        return m;
    }

    public void setData(List<DataEntity> data) {
        this.data = data;
    }

    public List<DataEntity> getData() {
        return data;
    }

    /**
     * One word entry; WordKey wraps one instance and reads review and testing from it.
     */
    public static class DataEntity implements Serializable{
        private String id;
        private String categoryid;
        private String word;
        private String additional;
        private String eng_phonetic; // 英音
        private String usa_phonetic; // 美音
        /**
         * Voice2CnFragment hides the voice button only when this is the empty string.
         */
        private String eng_sound; // 英文发音
        private String usa_sound; // 美文发音
        /**
         * Shown after a fixed prefix in the word category label only when TextUtils.isEmpty is
         * false, that is, when it is neither null nor empty.
         */
        private String tag; // 单词的分类标签
        private String illustration;
        /**
         * WordKey compares this with "1" exactly; null or any other text leaves the word at stage
         * 0.
         */
        private String review; // 是否是复习单词, 1为复习
        private List<String> trans;
        /**
         * Must be non-null for WordKey, whose constructor calls size() on it; its entries are
         * sorted into stage slots by mod.
         */
        private List<TestingEntity> testing;

        public String getTag() {
            return tag;
        }

        public void setTag(String tag) {
            this.tag = tag;
        }

        public String getIllustration() {
            return illustration;
        }

        public void setIllustration(String illustration) {
            this.illustration = illustration;
        }

        public String getReview() {
            return review;
        }

        public void setReview(String review) {
            this.review = review;
        }

        public void setId(String id) {
            this.id = id;
        }

        public void setCategoryid(String categoryid) {
            this.categoryid = categoryid;
        }

        public void setWord(String word) {
            this.word = word;
        }

        public void setAdditional(String additional) {
            this.additional = additional;
        }

        public void setEng_phonetic(String eng_phonetic) {
            this.eng_phonetic = eng_phonetic;
        }

        public void setUsa_phonetic(String usa_phonetic) {
            this.usa_phonetic = usa_phonetic;
        }

        public void setEng_sound(String eng_sound) {
            this.eng_sound = eng_sound;
        }

        public void setUsa_sound(String usa_sound) {
            this.usa_sound = usa_sound;
        }

        public void setTrans(List<String> trans) {
            this.trans = trans;
        }

        public void setTesting(List<TestingEntity> testing) {
            this.testing = testing;
        }

        public String getId() {
            return id;
        }

        public String getCategoryid() {
            return categoryid;
        }

        public String getWord() {
            return word;
        }

        public String getAdditional() {
            return additional;
        }

        public String getEng_phonetic() {
            return eng_phonetic;
        }

        public String getUsa_phonetic() {
            return usa_phonetic;
        }

        public String getEng_sound() {
            return eng_sound;
        }

        public String getUsa_sound() {
            return usa_sound;
        }

        public List<String> getTrans() {
            return trans;
        }

        public List<TestingEntity> getTesting() {
            return testing;
        }

        /**
         * One quiz of a word; its tip fills tvTip in Voice2CnFragment and its list supplies the
         * option rows.
         */
        public static class TestingEntity implements Serializable{
            /**
             * WordKey maps "enzh", "zhen", "audioen", "write", "synonyms" and "active" to stage
             * slots 1 to 6 and ignores any other value.
             */
            private String mod;
            private String tip;
            private String quest;
            /**
             * Option strings, split on "_" by Voice2CnFragment. WordKey shuffles this list in
             * place, so every holder of the same list sees the new order.
             */
            private List<String> list;

            public void setMod(String mod) {
                this.mod = mod;
            }

            public void setTip(String tip) {
                this.tip = tip;
            }

            public void setQuest(String quest) {
                this.quest = quest;
            }

            public void setList(List<String> list) {
                this.list = list;
            }

            public String getMod() {
                return mod;
            }

            public String getTip() {
                return tip;
            }

            public String getQuest() {
                return quest;
            }

            public List<String> getList() {
                return list;
            }
        }
    }
}
