package com.branovia.m.cet.broadcast.playback.domain;

/**
 * One recorded lesson in a replay list: a non-empty prompt is shown instead of opening it.
 */
public class Gensee {

    private String id;
    private String title;
    private String duration;
    private String prompt;
    private String product_type;
    private String url;

    public String getId() { return id; }
    public String getTitle() { return title; }
    public String getDuration() { return duration; }
    public String getPrompt() { return prompt; }
    public String getProduct_type() { return product_type; }
    public String getUrl() { return url; }
}
