package com.branovia.m.cet.broadcast.entity;

/**
 * Reply of the replay list request; the page itself is in data.
 */
public class PlayBackDetail {

    private String e;
    private String m;
    private PlayBack data;

    public String getE() { return e; }
    public String getM() { return m; }
    public PlayBack getData() { return data; }
}
