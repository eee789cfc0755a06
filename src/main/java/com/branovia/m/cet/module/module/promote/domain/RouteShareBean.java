/*
 * Serializable share payload of title, content, url, image and a RouteMiniBean. Only title and
 * content are null-safe, and the miniprogrom field is read through getMiniProgram.
 */
package com.branovia.m.cet.module.module.promote.domain;

import java.io.Serializable;

public class RouteShareBean implements Serializable {

    private String title;
    private String content;
    private String url;
    private String image;
    private RouteMiniBean miniprogrom;

    public String getTitle() {
        return title == null ? "" : title;
    }

    public String getContent() {
        return content == null ? "" : content;
    }

    public String getUrl() {
        return url;
    }

    public String getImage() {
        return image;
    }

    public RouteMiniBean getMiniProgram() {
        return miniprogrom;
    }


}
