/*
 * Walks the XML once with a pull parser and reacts only to start tags, so text and end tags are
 * never read. Two pieces of local state carry across tags. `sentence` is the sentence that later
 * word tags attach to, and `totalRead` lets only one element set the overall scores. Attribute
 * reading goes through attr and score, and score turns any absent or unreadable number into 0. A
 * parse error stops the walk, but the Result is still returned with whatever was filled in before
 * the error.
 */
package com.library.iflytek.result.xml;

import android.util.Xml;

import com.library.iflytek.result.Result;

import org.xmlpull.v1.XmlPullParser;

import java.io.StringReader;

/**
 * Parses the evaluator's XML result (result_level "complete") into a {@link Result}: the first
 * element that carries a total_score (the whole text, e.g. read_chapter or read_sentence) gives
 * the overall scores, each sentence element starts a sentence and each word element adds a word
 * to it. Silence and filler words ("sil", "fil") are left out. A missing score stays 0.
 */
public class XmlResultParser {

    public Result parse(String xml) {
        Result result = new Result();
        // Null or empty input gives an empty Result without creating a parser.
        if (xml == null || xml.isEmpty()) return result;
        try {
            XmlPullParser p = Xml.newPullParser();
            p.setInput(new StringReader(xml));
            boolean totalRead = false;
            Result.Sentence sentence = null;
            // The loop starts at getEventType(), so START_DOCUMENT is also seen and skipped;
            // next() drives every later event until END_DOCUMENT.
            for (int e = p.getEventType(); e != XmlPullParser.END_DOCUMENT; e = p.next()) {
                if (e != XmlPullParser.START_TAG) continue;
                String tag = p.getName();
                // Only the first tag starting with "read_" sets category and language; later ones
                // are skipped because category is no longer null. This check is separate from the
                // if-chain below, so the same read_ tag can also supply the overall scores.
                if (tag.startsWith("read_") && result.category == null) {
                    result.category = tag;
                    result.language = attr(p, "lan");
                }
                // Each sentence tag replaces the current sentence, so words that follow belong to
                // it until the next sentence tag.
                if ("sentence".equals(tag)) {
                    sentence = new Result.Sentence();
                    sentence.content = attr(p, "content");
                    sentence.total_score = score(p, "total_score");
                    result.sentences.add(sentence);
                } else if ("word".equals(tag)) {
                    String content = attr(p, "content");
                    // A word with no content attribute is skipped as well. `continue` jumps
                    // straight to the next event, so such a word never creates a sentence.
                    if (content == null || "sil".equals(content) || "fil".equals(content)) continue;
                    // A word that comes before any sentence tag gets a new sentence with null
                    // content and score 0, and later words share it.
                    if (sentence == null) {
                        sentence = new Result.Sentence();
                        result.sentences.add(sentence);
                    }
                    Result.Word word = new Result.Word();
                    word.content = content;
                    word.total_score = score(p, "total_score");
                    // These positions are read as floats and truncated: "2" becomes 2, "1.9"
                    // becomes 1, and an absent value becomes 0.
                    word.dp_message = (int) score(p, "dp_message");
                    word.beg_pos = (int) score(p, "beg_pos");
                    word.end_pos = (int) score(p, "end_pos");
                    sentence.words.add(word);
                } else if (!totalRead && attr(p, "total_score") != null) {
                    totalRead = true;
                    result.content = attr(p, "content");
                    result.total_score = score(p, "total_score");
                    result.fluency_score = score(p, "fluency_score");
                    result.integrity_score = score(p, "integrity_score");
                    result.accuracy_score = score(p, "accuracy_score");
                    result.standard_score = score(p, "standard_score");
                    // Only the exact lowercase text "true" sets the flag; "TRUE" or a missing
                    // attribute leaves it false.
                    result.is_rejected = "true".equals(attr(p, "is_rejected"));
                }
            }
        } catch (Exception e) {
            // Parsing stops at the first malformed spot, and the fields set up to then stay in the
            // returned Result.
            e.printStackTrace();
        }
        return result;
    }

    private static String attr(XmlPullParser p, String name) {
        return p.getAttributeValue(null, name);
    }

    /**
     * A missing attribute passes null to parseFloat (NullPointerException), and text like "abc"
     * raises NumberFormatException. Both are RuntimeExceptions, so both become 0f.
     */
    private static float score(XmlPullParser p, String name) {
        try {
            return Float.parseFloat(attr(p, name));
        } catch (RuntimeException e) {
            return 0f;
        }
    }
}
