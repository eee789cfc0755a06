/*
 * Builds styled text from a passage whose blanks are written as [text]: each bracketed blank is
 * swapped for display text and underlined in a fixed colour. When a supplied answer contains a
 * comma, the comma becomes a space and the part before it is also struck through in another
 * colour. The two overloads differ only in the fallback text for a blank and in the underline
 * colour.
 */
package com.branovia.m.cet.global.utils;

import android.graphics.Color;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.style.StrikethroughSpan;
import android.text.style.UnderlineSpan;

import java.util.ArrayList;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class SAReplaceUtils {
    /**
     * Requires one or more non-']' characters between the brackets, so "[]" is not matched and is
     * copied as plain text.
     */
    private static Pattern mAnswerPattern = Pattern.compile("(\\[([^\\]]+)\\])");
    public static int QuestionNum = 0;
    public static ArrayList<String> sid_array = new ArrayList<>();

    /**
     * Answers are taken from mAnswerResult in blank order, so the list needs one entry per blank
     * or get() throws. A null list or a null entry puts sid in the blank instead of the bracketed
     * text. Returns null for null input.
     */
    public static SpannableStringBuilder replaceFeedByText(String sid, String answerHtml, ArrayList<String> mAnswerResult) {
        if (answerHtml == null) {
            return null;
        }

        SpannableStringBuilder builder = new SpannableStringBuilder();
        Matcher matcher = mAnswerPattern.matcher(answerHtml);
        int start = 0;
        int itemPosition = 0;
        while (matcher.find()) {
            String toDisplayText = "";
            String toSid = "";
            String stroke = null;
            if (mAnswerResult == null) {
                toDisplayText = sid;
            } else {
                toDisplayText = mAnswerResult.get(itemPosition);
                if (toDisplayText == null) {
                    toDisplayText = sid;
                } else {
                    toSid = toDisplayText;
                    int indexOf = toSid.indexOf(",");
                    if (indexOf != -1) {
                        toDisplayText = toDisplayText.replace(",", " ");
                        // stroke is the tail starting at the former comma. For example, "went,go"
                        // shows as "went go" with stroke " go", so the strike covers only "went".
                        stroke = toDisplayText.substring(indexOf);
                    }
                }
                itemPosition++;
            }
            // Appends the plain text between the previous blank and this one, then the display
            // text, so the span range is the last toDisplayText.length() characters of the
            // builder.
            builder.append(answerHtml.substring(start, matcher.start()) + toDisplayText);

            final int endPosition = builder.length();
            final int startPosition = endPosition - toDisplayText.length();
            UnderlineSpan underlineSpan = new UnderlineSpan() {
                @Override
                public void updateDrawState(TextPaint ds) {
                    ds.setColor(Color.parseColor("#00b838"));
                    super.updateDrawState(ds);
                }
            };
            StrikethroughSpan strikeSpan = new StrikethroughSpan() {
                @Override
                public void updateDrawState(TextPaint ds) {
                    ds.setColor(Color.parseColor("#fe6255"));
                    super.updateDrawState(ds);
                }
            };
            // The underline covers the whole display text; the strike covers the display text
            // minus the stroke tail.
            builder.setSpan(underlineSpan, startPosition, endPosition, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
            if (stroke != null)
                builder.setSpan(strikeSpan, startPosition, endPosition - stroke.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);

            // The next plain segment starts right after the closing bracket.
            start = matcher.end();
        }

        // Appends the text after the last blank, or the whole input when no blank matched.
        builder.append(answerHtml.substring(start));

        return builder;
    }

    public static SpannableStringBuilder replaceFeedByText(String answerHtml, ArrayList<String> mAnswerResult) {
        if (answerHtml == null) {
            return null;
        }

        SpannableStringBuilder builder = new SpannableStringBuilder();
        Matcher matcher = mAnswerPattern.matcher(answerHtml);
        int start = 0;
        int itemPosition = 0;
        while (matcher.find()) {
            String originalText = answerHtml.substring(matcher.start(), matcher.end());
            originalText = originalText.replace("[", "").replace("]", "");
            String toDisplayText = originalText;
            String stroke = null;
            if (mAnswerResult != null) {
                toDisplayText = mAnswerResult.get(itemPosition);
                if (toDisplayText == null) {
                    toDisplayText = originalText;
                } else {
                    int indexOf = toDisplayText.indexOf(",");
                    if (indexOf != -1) {
                        toDisplayText = toDisplayText.replace(",", " ");
                        stroke = toDisplayText.substring(indexOf);
                    }
                }
                itemPosition++;
            }
            builder.append(answerHtml.substring(start, matcher.start()) + toDisplayText);

            final int endPosition = builder.length();
            final int startPosition = endPosition - toDisplayText.length();
            UnderlineSpan underlineSpan = new UnderlineSpan() {
                @Override
                public void updateDrawState(TextPaint ds) {
                    ds.setColor(Color.parseColor("#222222"));
                    super.updateDrawState(ds);
                }
            };
            StrikethroughSpan strikeSpan = new StrikethroughSpan() {
                @Override
                public void updateDrawState(TextPaint ds) {
                    ds.setColor(Color.parseColor("#fe6255"));
                    super.updateDrawState(ds);
                }
            };
            builder.setSpan(underlineSpan, startPosition, endPosition, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
            if (stroke != null) {
                builder.setSpan(strikeSpan, startPosition, endPosition - stroke.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
            }

            start = matcher.end();
        }

        builder.append(answerHtml.substring(start));

        return builder;
    }
}
