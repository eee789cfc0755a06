/*
 * Deprecated serializable share data: title, content, url, image and a nested appid and path pair.
 * Title and content read as "" when null, while url, image and miniprogrom come back as stored.
 */
package com.branovia.m.cet.module.module.promote.domain;

import java.io.Serializable;

@Deprecated
public class PromoteShare implements Serializable {

    private String title;

    private String content;

    private String url;

    private String image;

    private MiniProgramBean miniprogrom;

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

    public MiniProgramBean getMiniprogrom() {
        return miniprogrom;
    }

    /**
     * Nested appid and path pair, read through getters only.
     */
    public static class MiniProgramBean implements Serializable {

        private String appid;

        private String path;

        public String getAppid() {
            return appid;
        }

        public String getPath() {
            return path;
        }
    }
}
