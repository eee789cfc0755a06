/* Stand-in for the Aliyun player SDK (vendor repository, served by no public registry): a source given by its URL. */
package com.aliyun.player.source;

public class UrlSource {
    private String uri;
    private String title;

    public void setUri(String uri) { this.uri = uri; }

    public String getUri() { return uri; }

    public void setTitle(String title) { this.title = title; }

    public String getTitle() { return title; }
}
