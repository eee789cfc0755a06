package com.branovia.m.cet.module.module.newcomer.domain;

import android.graphics.Color;
import android.text.TextUtils;

/**
 * One row of the newcomer gift list (Gson fields image, title, intro). showType and showColor are
 * set on the device: a category header ("newcomerGiftListCategory") or a gift
 * ("newcomerGiftListItem").
 */
public class NewcomerGiftItem {
    private String image;
    private String title;
    private String intro;
    private transient String showType;
    private transient String showColor;

    public String getImage() {
        return image;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getIntro() {
        return intro;
    }

    public String getShowType() {
        return showType;
    }

    public void setShowType(String showType) {
        this.showType = showType;
    }

    /** The header colour as an int; dark grey until one is set. */
    public int getShowColor() {
        return TextUtils.isEmpty(showColor) ? 0xFF4A4A4A : Color.parseColor(showColor);
    }

    public void setShowColor(String showColor) {
        this.showColor = showColor;
    }
}
