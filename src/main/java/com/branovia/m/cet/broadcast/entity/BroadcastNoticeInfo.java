package com.branovia.m.cet.broadcast.entity;

import android.text.Spanned;
import android.text.TextUtils;

/**
 * One line of the live room's notice banner: either ready-made styled content (a purchase record,
 * a user entering) or a push message (plain text with an icon that opens a page on click).
 */
public class BroadcastNoticeInfo {

    private Spanned content;
    private String textContent;
    private String imgUrl;
    /** How long the line stays on screen, in ms. */
    private long time = 3000;
    public String product_type;
    public String title;
    public String url;

    public Spanned getContent() { return content; }
    public void setContent(Spanned content) { this.content = content; }
    public String getTextContent() { return textContent; }
    public void setTextContent(String textContent) { this.textContent = textContent; }
    public String getImgUrl() { return imgUrl; }
    public void setImgUrl(String imgUrl) { this.imgUrl = imgUrl; }
    public long getTime() { return time; }
    public void setTime(long time) { this.time = time; }

    /** True when there is something to show. */
    public boolean isContentReady() {
        return content != null || !TextUtils.isEmpty(textContent);
    }
}
