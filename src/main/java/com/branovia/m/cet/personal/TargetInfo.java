package com.branovia.m.cet.personal;

/**
 * One of the user's study targets (MytargetAnalysis).
 */
public class TargetInfo {
    private String content;

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }
}
