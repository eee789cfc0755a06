/*
 * Holds a promotion page header: title, subject, image, icon, video and link data, plus a size
 * ratio. The two sizing methods work from the window width that SizeUtil reports, so they need a
 * Context and follow the current window.
 */
package com.branovia.m.cet.module.module.promote.domain;

import android.content.Context;

import com.branovia.m.cet.base.utils.size.SizeUtil;
import com.branovia.m.cet.module.module.vodcourse.VodVideoEntity;

public class PromoteHead {
    private String title;
    private String image;
    private String subject;
    private String spm;
    private String product_type;
    private String url;
    private String icon;
    private String video_url;
    private String player;
    private String pack_model;
    private String size;
    private VodVideoEntity video;
    private String prompt;


    public String getSpm() {
        return spm;
    }

    public String getTitle() {
        return title== null ? "" : title;
    }

    public String getSubject() {
        return subject== null ? "" :subject;
    }

    public String getImage() {
        return image;
    }

    public String getIcon() {
        return icon;
    }
    public String getVideo_url() {
        return video_url == null ? "" : video_url;
    }

    public String getPack_model() {
        return pack_model == null ? "" : pack_model;
    }

    public String getProduct_type() {
        return product_type;
    }

    public String getUrl() {
        return url;
    }

    public VodVideoEntity getVideo() {
        return video;
    }

    public String getPrompt() {
        return prompt;
    }

    public void setPrompt(String prompt) {
        this.prompt = prompt;
    }

    public String getSize() {
        return size;
    }

    public int getHeaderWidth(Context context) {
        int width = SizeUtil.getWindowsWidth(context);
        return width;
    }

    public int getHeaderHeight(Context context) {
        float width = SizeUtil.getWindowsWidth(context);
        // The default ratio is 16:9; for example, a 1080-wide window gives a height of 607.
        int height = (int)(width * 0.5625);
        try {
            // size 形如 "宽,高"，按比例计算高度
            String[] arr = size.split(",");
            // A null size, or a string without two numbers, throws; the exception is caught and
            // the 16:9 height is kept. With size "750,400", a 1080-wide window gives 576.
            float w = Float.valueOf(arr[0]);
            float h = Float.valueOf(arr[1]);
            height = (int)(width * h / w);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return height;
    }
}
