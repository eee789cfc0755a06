package com.branovia.m.cet.reading.read;

/**
 * EventBus event: the question page with this id and topicid is now shown.
 */
public class QuestionPage {
    public final String id;
    public final String topicid;

    public QuestionPage(String id, String topicid) {
        this.id = id;
        this.topicid = topicid;
    }
}
