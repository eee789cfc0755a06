/*
 * Extends Jump with many display fields read through getters. Most of these getters turn null into
 * "", while avatar, uid, prompt, spm and video may come back null. It also parses a "width,height"
 * size string into pixel dimensions, falling back to 720 when the string or the needed part is
 * missing or empty. The instance methods read the size field; the static ones take a string, catch
 * failures and report them to Bugly.
 */
package com.branovia.m.cet.module.module.promote.domain;

import android.text.TextUtils;

import com.branovia.m.cet.base.basic.Jump;
import com.branovia.m.cet.module.module.vodcourse.VodVideoEntity;
import com.tencent.bugly.crashreport.CrashReport;

import java.io.Serializable;

public class UnionBean extends Jump implements Serializable {

    private String text;

    private String count;

    private String desc;

    private String img;

    private String status;

    private String score;

    private String info;

    private String time;

    private String uid;

    private String avatar;

    private String name;

    private String prompt;

    //弹幕：底部提醒文本
    private String notice;

    private String btn;

    private String username;

    private String live_status;

    private String group;

    /**
     * Expected as "width,height": "1280,720" gives width 1280 and height 720.
     */
    private String size;

    private String spm;

    private VodVideoEntity video;

    public VodVideoEntity getVideo() {
        return video;
    }

    public String getSpm() {
        return spm;
    }

    public String getText() {
        return text == null ? "" : text;
    }

    public String getCount() {
        return count == null ? "" : count;
    }

    public String getDesc() {
        return desc == null ? "" : desc;
    }

    public String getImg() {
        return img == null ? "" : img;
    }

    public String getBtn() {
        return btn == null ? "" : btn;
    }

    public String getStatus() {
        return status == null ? "" : status;
    }

    public String getScore() {
        return score == null ? "" : score;
    }

    public String getGroup() {
        return group == null ? "" : group;
    }

    public String getUsername() {
        return username == null ? "" : username;
    }

    public String getInfo() {
        return info == null ? "" : info;
    }


    public String getTime() {
        return time == null ? "" : time;
    }

    public String getLive_status() {
        return live_status == null ? "" : live_status;
    }

    public String getAvatar() {
        return avatar;
    }

    public String getUid() {
        return uid;
    }

    public String getName() {
        return name == null ? "" : name;
    }


    public String getPrompt() {
        return prompt;
    }

    public String getNotice() {
        return notice == null ? "" : notice;
    }

    public int getImageWidth() {
        if (TextUtils.isEmpty(this.size)) {
            return 720;
        }
        if (!this.size.contains(",")) {
            return 720;
        }
        // ",480" still gives an empty first piece here, so width falls back to 720. The parts must
        // be integers, because parseInt's exception is not caught in this method.
        String[] split = size.split(",");
        String realValue = split[0];
        if (TextUtils.isEmpty(realValue)) {
            return 720;
        }
        return Integer.parseInt(realValue);
    }

    public int getImageHeight() {
        if (TextUtils.isEmpty(this.size)) {
            return 720;
        }
        if (!this.size.contains(",")) {
            return 720;
        }
        // The -1 limit keeps a trailing empty piece, so "720," yields ["720", ""] and height falls
        // back to 720 rather than indexing past the end.
        String[] split = size.split(",", -1);
        String realValue = split[1];
        if (TextUtils.isEmpty(realValue)) {
            return 720;
        }
        return Integer.parseInt(realValue);
    }

    public static int getImageWidth(String size) {
        try {
            if (TextUtils.isEmpty(size)) {
                return 720;
            }
            if (!size.contains(",")) {
                return 720;
            }
            // Only the whole string is trimmed, so " 720 , 480" leaves "720 ", which parseInt
            // rejects. The catch prints the exception, posts it to CrashReport and returns 720.
            String[] split = size.trim().split(",");
            String realValue = split[0];
            if (TextUtils.isEmpty(realValue)) {
                return 720;
            }
            return Integer.parseInt(realValue);
        } catch (Exception exception) {
            exception.printStackTrace();
            CrashReport.postCatchedException(exception);
        }
        return 720;
    }

    public static int getImageHeight(String size) {
        try {
            if (TextUtils.isEmpty(size)) {
                return 720;
            }
            if (!size.contains(",")) {
                return 720;
            }
            // Without a limit, trailing empty pieces are dropped. So "720," gives one piece,
            // split[1] throws ArrayIndexOutOfBoundsException, and the catch returns 720.
            String[] split = size.trim().split(",");
            String realValue = split[1];
            if (TextUtils.isEmpty(realValue)) {
                return 720;
            }
            return Integer.parseInt(realValue);
        } catch (Exception exception) {
            exception.printStackTrace();
            CrashReport.postCatchedException(exception);
        }

        return 720;
    }
}
