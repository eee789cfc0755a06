package com.library.iflytek.result;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * One evaluated text: the overall scores (0-5) and its sentences with their words.
 */
public class Result implements Serializable {
    /** Evaluation category, e.g. "read_sentence". */
    public String category;
    /** Language of the text, e.g. "en". */
    public String language;
    /** The text as read back by the evaluator. */
    public String content;
    public float total_score;
    public float fluency_score;
    public float integrity_score;
    public float accuracy_score;
    public float standard_score;
    public boolean is_rejected;
    public ArrayList<Sentence> sentences = new ArrayList<>();

    public static class Sentence implements Serializable {
        public String content;
        public float total_score;
        public ArrayList<Word> words = new ArrayList<>();
    }

    public static class Word implements Serializable {
        /** Read normally. */
        public static final int DP_NORMAL = 0;
        /** Left out (omission). */
        public static final int DP_OMISSION = 16;
        /** Added (insertion). */
        public static final int DP_INSERTION = 32;
        /** Misread (replacement). */
        public static final int DP_REPLACEMENT = 64;

        public String content;
        public float total_score;
        public int dp_message;
        public int beg_pos;
        public int end_pos;
    }
}
