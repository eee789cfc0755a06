package com.branovia.m.cet.broadcast.util;

import android.text.TextUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.regex.Pattern;
import java.util.regex.PatternSyntaxException;

/**
 * Decides which chat messages of the live room are advertising: when the course asks for
 * checking (check == "1"), a message of at least charNumber characters is blocked if it matches
 * the course's pattern or holds a word of the lexicon. The lexicon belongs to one version; a
 * new version empties it.
 */
public class AdvertisementBlock {

    private static volatile AdvertisementBlock instance;

    private String courseId;
    private Pattern pattern;
    private String isComment;
    private String check = "0";
    private int charNumber;
    private String lexiconVersion;
    private final List<String> lexicon = new ArrayList<>();

    public static AdvertisementBlock getInstance() {
        if (instance == null) {
            synchronized (AdvertisementBlock.class) {
                if (instance == null) instance = new AdvertisementBlock();
            }
        }
        return instance;
    }

    public void setCourseId(String courseId) {
        this.courseId = courseId;
    }

    public void setPreRegex(String preRegex) {
        try {
            pattern = TextUtils.isEmpty(preRegex) ? null : Pattern.compile(preRegex);
        } catch (PatternSyntaxException e) {
            pattern = null;
        }
    }

    public void setIsComment(String isComment) {
        this.isComment = isComment;
    }

    public void setCheck(String check) {
        this.check = check;
    }

    public void setCharNumber(String charNumber) {
        try {
            this.charNumber = TextUtils.isEmpty(charNumber) ? 0 : Integer.parseInt(charNumber.trim());
        } catch (NumberFormatException e) {
            this.charNumber = 0;
        }
    }

    /** Keeps the lexicon when the version is the same, else starts the new version empty. */
    public void compareVersion(String version) {
        if (version == null || !version.equals(lexiconVersion)) {
            lexicon.clear();
            lexiconVersion = version;
        }
    }

    /** Adds words of the current lexicon version. */
    public void addLexicon(List<String> words) {
        if (words != null) lexicon.addAll(words);
    }

    /** Whether a message the user is about to send is advertising. */
    public boolean isNeedBlock(String msg) {
        if (!"1".equals(check) || TextUtils.isEmpty(msg) || msg.length() < charNumber) return false;
        if (pattern != null && pattern.matcher(msg).find()) return true;
        for (String word : lexicon) {
            if (!TextUtils.isEmpty(word) && msg.contains(word)) return true;
        }
        return false;
    }

    /** Whether a message received from another user is advertising. */
    public boolean isNeedBlockReceive(String msg) {
        return isNeedBlock(msg);
    }
}
