package com.branovia.m.cet.execctl;

import java.util.List;

/**
 * 一组题的答题结果: shown on the result screen and sent, as JSON under "log", to the set's log URL.
 * Writing results carry only title and content.
 */
public class QuestionResult {
    private String title;
    private String content;
    private List<QItem> result;
    private String startTime;
    private String endTime;
    private String logType;

    public static class QItem {
        public String questionid;
        public String topicid;
        /** 题号, e.g. "12." */
        public String questionNum;
        public String myAnswer;
        /** The answer as option letter(s), e.g. "C"; null when no option matched. */
        public String answerShow;
        /** "1" right, "0" wrong. */
        public String isRight;
        public String classify;
        public String questiontype;
        public String types;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public List<QItem> getResult() {
        return result;
    }

    public void setResult(List<QItem> result) {
        this.result = result;
    }

    public void setStartTime(String startTime) {
        this.startTime = startTime;
    }

    public void setEndTime(String endTime) {
        this.endTime = endTime;
    }

    public void setLogType(String logType) {
        this.logType = logType;
    }
}
