package com.branovia.m.cet.reading.read;

/**
 * EventBus event: the question group whose first question has this topicid is now shown.
 */
public class QuestionGroupPage {
    public final String topicid;

    public QuestionGroupPage(String topicid) {
        this.topicid = topicid;
    }
}
