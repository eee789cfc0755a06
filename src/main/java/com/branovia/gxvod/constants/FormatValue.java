/*
 * Lowercase string names for the four media formats mp4, flv, m3u8 and mp3.
 */
package com.branovia.gxvod.constants;

public class FormatValue {

    /**
     * Mp4格式
     */
    public static final String MP4 = "mp4";

    /**
     * FLV格式
     */
    public static final String FLV = "flv";

    /**
     * M3U8格式
     */
    public static final String M3U8 = "m3u8";

    /**
     * MP3格式
     */
    public static final String MP3 = "mp3";
}
