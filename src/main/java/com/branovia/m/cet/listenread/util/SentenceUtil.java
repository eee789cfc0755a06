package com.branovia.m.cet.listenread.util;

import android.graphics.Color;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.text.style.StrikethroughSpan;

import com.library.iflytek.result.Result;

import java.util.Locale;

/**
 * 跟读句子处理: prepares a sentence for speech evaluation and colours an evaluated sentence word by
 * word.
 */
public class SentenceUtil {
    /** Words scored at or above this (0-5 scale) are shown green. */
    private static final float GOOD_SCORE = 4f;
    /** Words scored below this, and left-out words, are shown red. */
    private static final float POOR_SCORE = 3f;
    private static final int COLOR_GOOD = Color.parseColor("#1ABB76");
    private static final int COLOR_POOR = Color.parseColor("#FF5534");

    private static final SentenceUtil INSTANCE = new SentenceUtil();

    public static SentenceUtil getInstance() {
        return INSTANCE;
    }

    /**
     * Keeps only what the evaluator reads: letters, digits, apostrophes, hyphens and sentence
     * punctuation. Typographic quotes and dashes become plain ones, anything else a space, and
     * runs of spaces one space. For example "“Don’t—stop!”" gives "Don't-stop!".
     */
    public String filter(String text) {
        if (text == null) return "";
        StringBuilder sb = new StringBuilder(text.length());
        for (int i = 0; i < text.length(); i++) {
            char c = text.charAt(i);
            if (c == '\u2018' || c == '\u2019' || c == '`') c = '\'';
            else if (c == '\u2013' || c == '\u2014') c = '-';
            if ((c < 128 && Character.isLetterOrDigit(c)) || c == '\'' || c == '-' || c == '.' || c == ','
                    || c == '?' || c == '!' || c == ';' || c == ':') {
                sb.append(c);
            } else if (sb.length() > 0 && sb.charAt(sb.length() - 1) != ' ') {
                sb.append(' ');
            }
        }
        return sb.toString().trim();
    }

    /**
     * The evaluated text with each scored word coloured: green when read well, red when read
     * poorly or left out (left-out words are also struck through); others keep the view's colour.
     */
    public SpannableString getRichText(Result result) {
        String text = result.content;
        if (TextUtils.isEmpty(text)) {
            StringBuilder sb = new StringBuilder();
            for (Result.Sentence s : result.sentences)
                for (Result.Word w : s.words) sb.append(sb.length() > 0 ? " " : "").append(w.content);
            text = sb.toString();
        }
        SpannableString span = new SpannableString(text);
        String lower = text.toLowerCase(Locale.US);
        int cursor = 0;
        for (Result.Sentence s : result.sentences) {
            for (Result.Word w : s.words) {
                if (TextUtils.isEmpty(w.content)) continue;
                int start = lower.indexOf(w.content.toLowerCase(Locale.US), cursor);
                if (start < 0) continue;
                int end = start + w.content.length();
                cursor = end;
                boolean omitted = w.dp_message == Result.Word.DP_OMISSION;
                if (omitted || w.total_score < POOR_SCORE) {
                    span.setSpan(new ForegroundColorSpan(COLOR_POOR), start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                    if (omitted)
                        span.setSpan(new StrikethroughSpan(), start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                } else if (w.total_score >= GOOD_SCORE) {
                    span.setSpan(new ForegroundColorSpan(COLOR_GOOD), start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                }
            }
        }
        return span;
    }
}
