package com.branovia.gxvod.download.util;

/**
 * Addresses of the VOD service: the play-auth request takes the video id appended.
 */
public class AliyunVodHttpCommon {

    private static final AliyunVodHttpCommon instance = new AliyunVodHttpCommon();

    public static AliyunVodHttpCommon getInstance() {
        return instance;
    }

    public String getPlayAuth() {
        return "https://v.vodhost.example/VOD/playAuth?vid=";
    }
}
