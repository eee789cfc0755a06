package com.branovia.m.cet.broadcast;

/**
 * The word shown while a live class loads: English and Chinese.
 */
public class WordInfo {

    private String en;
    private String zh;

    public String getEn() { return en; }
    public void setEn(String en) { this.en = en; }
    public String getZh() { return zh; }
    public void setZh(String zh) { this.zh = zh; }
}
