/*
 * Carries the inputs for one share, with a plain getter and setter per field and no checks, so any
 * field may stay null. A picture can be set as an imageUrl or an imageBitmap; nothing here chooses
 * between the two or stops both being set.
 */
package com.branovia.share;

import android.graphics.Bitmap;

import cn.sharesdk.framework.PlatformActionListener;

/**
 * What to share: title, text, link and picture (a URL or a bitmap), optionally a WeChat
 * mini-program (id and path), and who hears the outcome.
 */
public class ShareData {
    private String title;
    private String content;
    private String url;
    private String imageUrl;
    /**
     * The setter stores the caller's Bitmap reference itself, so the bitmap must stay usable until
     * the share has read it.
     */
    private Bitmap imageBitmap;
    /**
     * miniID and miniPath matter only for the mini-program share; ShareUtils.shareMiniProgram
     * reads and logs both.
     */
    private String miniID;
    private String miniPath;
    /**
     * Receives the outcome of the share. When the WeChat client is not valid, ShareUtils calls its
     * onError; if the listener is null, nothing is reported.
     */
    private PlatformActionListener platformActionListener;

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

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }

    public Bitmap getImageBitmap() {
        return imageBitmap;
    }

    public void setImageBitmap(Bitmap imageBitmap) {
        this.imageBitmap = imageBitmap;
    }

    public String getMiniID() {
        return miniID;
    }

    public void setMiniID(String miniID) {
        this.miniID = miniID;
    }

    public String getMiniPath() {
        return miniPath;
    }

    public void setMiniPath(String miniPath) {
        this.miniPath = miniPath;
    }

    public PlatformActionListener getPlatformActionListener() {
        return platformActionListener;
    }

    public void setPlatformActionListener(PlatformActionListener platformActionListener) {
        this.platformActionListener = platformActionListener;
    }
}
