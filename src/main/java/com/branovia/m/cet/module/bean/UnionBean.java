/*
 * Serializable data holder extending Jump. Most string getters turn null into an empty string so
 * callers can bind text without checks, while avatar, uid, prompt and size come back as stored and
 * may be null. The size field, written as width,height, is parsed into image dimensions that fall
 * back to 720 when a part is missing. Static variants parse any size string, trim it, and catch
 * parse failures, report them to Bugly and return 720.
 */
package com.branovia.m.cet.module.bean;

import android.text.TextUtils;

import com.branovia.m.cet.base.basic.Jump;
import com.tencent.bugly.crashreport.CrashReport;

import java.io.Serializable;

public class UnionBean extends Jump implements Serializable {
    private String avatar;
    private String uid;
    private String btn;
    private String status;
    private String score;
    private String group;
    private String username;
    private String info;
    private String time;
    private String live_status;
    private String size;//图片大小，格式为"宽,高"

    public String getText() {
        if (text == null) {
            return "";
        }
        return text;
    }

    private String text;

    public String getCount() {
        if (count == null) {
            return "";
        }
        return count;
    }

    private String count;

    public String getDesc() {
        if (desc == null) {
            return "";
        }
        return desc;
    }

    private String desc;

    private String img;

    public String getImg() {
        if (img == null) {
            return "";
        }
        return img;
    }

    public String getBtn() {
        if (btn == null) {
            return "";
        }
        return btn;
    }

    public String getStatus() {
        if (status == null) {
            return "";
        }
        return status;
    }

    public String getScore() {
        if (score == null) {
            return "";
        }
        return score;
    }

    public String getGroup() {
        if (group == null) {
            return "";
        }
        return group;
    }

    public String getUsername() {
        if (username == null) {
            return "";
        }
        return username;
    }

    public String getInfo() {
        if (info == null) {
            return "";
        }
        return info;
    }

    public String getTime() {
        if (time == null) {
            return "";
        }
        return time;
    }

    public String getLive_status() {
        if (live_status == null) {
            return "";
        }
        return live_status;
    }

    public String getAvatar() {
        return avatar;
    }

    public String getUid() {
        return uid;
    }

    public String getName() {
        if (name == null) {
            return "";
        }
        return name;
    }

    private String name;

    public String getPrompt() {
        return prompt;
    }

    private String prompt;

    public String getNotice() {
        if (notice == null) {
            return "";
        }
        return notice;
    }

    private String notice;

    public String getSize() {
        return size;
    }

    public void setSize(String size) {
        this.size = size;
    }

    /**
     * Examples: "640,480" gives 640, while null, empty or "640" with no comma give 720. ",480"
     * also gives 720 because the first part is empty. A non-numeric width such as "a,1" throws
     * NumberFormatException here, unlike the static variant.
     */
    public int getImageWidth() {
        if (TextUtils.isEmpty(size)) {
            return 720;
        } else if (size.contains(",")) {
            String split = size.split(",")[0];
            if (TextUtils.isEmpty(split)) {
                return 720;
            } else {
                return Integer.parseInt(split);
            }
        } else {
            return 720;
        }
    }

    /**
     * Examples: "640,480" gives 480, while "640," gives 720 because the second part is empty. A
     * non-numeric height throws instead of falling back.
     */
    public int getImageHeight() {
        if (TextUtils.isEmpty(size)) {
            return 720;
        } else if (size.contains(",")) {
            // The -1 limit keeps a trailing empty part, so "640," yields an empty second element
            // and takes the 720 fallback rather than going out of range.
            String split = size.split(",", -1)[1];
            if (TextUtils.isEmpty(split)) {
                return 720;
            } else {
                return Integer.parseInt(split);
            }
        } else {
            return 720;
        }
    }

    /**
     * 获取图片宽度
     */
    public static int getImageWidth(String size) {
        // Every path returns a number: parse failures are caught below and mapped to 720.
        try {
            if (TextUtils.isEmpty(size)) {
                return 720;
            } else if (size.contains(",")) {
                // Only the whole string is trimmed, so " 640 ,480" still leaves "640 ", which
                // fails to parse and ends at 720.
                String split = size.trim().split(",")[0];
                if (TextUtils.isEmpty(split)) {
                    return 720;
                } else {
                    return Integer.parseInt(split);
                }
            } else {
                return 720;
            }
        } catch (Exception e) {
            e.printStackTrace();
            CrashReport.postCatchedException(e);
            return 720;
        }
    }

    /**
     * 获取图片高度
     */
    public static int getImageHeight(String size) {
        try {
            if (TextUtils.isEmpty(size)) {
                return 720;
            } else if (size.contains(",")) {
                // Without a -1 limit the trailing empty part is dropped, so "640," has no index 1.
                // That error is caught and yields 720. "640, 480" also yields 720, because " 480"
                // keeps its inner space and fails parseInt.
                String split = size.trim().split(",")[1];
                if (TextUtils.isEmpty(split)) {
                    return 720;
                } else {
                    return Integer.parseInt(split);
                }
            } else {
                return 720;
            }
        } catch (Exception e) {
            e.printStackTrace();
            CrashReport.postCatchedException(e);
            return 720;
        }
    }
}
