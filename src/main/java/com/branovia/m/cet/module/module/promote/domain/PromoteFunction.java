/*
 * Describes one function entry of a promotion block: label, image, link, colors, width, countdown
 * time, keyword templates and an optional share and video. Besides plain getters it derives
 * display values. It turns size into a width fraction and a comma-separated color into gradient
 * start and end colors. It fills or removes the #TEXT#, #NUM# and #TIME# placeholders in the
 * keywords, and it computes the milliseconds left until time.
 */
package com.branovia.m.cet.module.module.promote.domain;

import android.text.TextUtils;

import com.branovia.m.cet.module.module.vodcourse.VodVideoEntity;

public class PromoteFunction {
    private String text;
    private String image;
    private String product_type;
    private String url;
    private String prompt;
    private String color;
    private String num;
    private long time;
    private String type;
    private String keyword1;
    private String keyword1_more;
    private String keyword2;
    private boolean line;
    private String size;
    private String spm;
    private RouteShareBean share;
    private String popup_url;
    private VodVideoEntity video;

    public String getSpm() {
        return spm;
    }

    public String getType() {
        return type == null ? "" : type;
    }

    public String getKeyword1() {
        return keyword1 == null ? "" : keyword1;
    }

    public String getKeyword2() {
        return keyword2 == null ? "" : keyword2;
    }

    public String getImage() {
        return image;
    }

    public String getText() {
        return text == null ? "" : text;
    }

    public String getProduct_type() {
        return product_type;
    }

    public String getUrl() {
        return url;
    }

    public boolean getLine() {
        return line;
    }

    public String getColor() {
        return color;
    }

    public String getSize() {
        return size;
    }

    public String getNum() {
        return num == null ? "" : num;
    }

    public long getTime() {
        return time;
    }

    public String getPrompt() {
        return prompt;
    }

    public RouteShareBean getShare() {
        return share;
    }

    public String getPopup_url() {
        return popup_url;
    }

    public String getKeyword1_more() {
        return keyword1_more;
    }

    /**
     * Parses size as a float: "0.25" gives 0.25, while an empty or unparsable size such as "abc"
     * gives 0.2, after the stack trace is printed for the unparsable case.
     */
    public float getWidthPercent() {
        if(!TextUtils.isEmpty(size)){
            try{
                return  Float.parseFloat(size);
            }catch (Exception e){
                e.printStackTrace();
            }
        }
        return 0.2f;
    }

    /**
     * "#A,#B" gives #A, a single value such as #C is used as is, and an empty first part falls
     * back to #FF5534.
     */
    public String getStartColor(){
        if(!TextUtils.isEmpty(color)){
            if(color.contains(",")){
                String colorAry [] = color.split(",");
                String start = colorAry[0];
                if(!TextUtils.isEmpty(start)){
                    return start;
                }
            }else {
                return color;
            }
        }
        return "#FF5534";
    }

    public String getEndColor(){
        if(!TextUtils.isEmpty(color)){
            if(color.contains(",")){
                // The -1 limit keeps a trailing empty part, so "#A," yields an empty second
                // element and returns the fallback color.
                String colorAry [] = color.split(",", -1);
                String start = colorAry[1];
                if(!TextUtils.isEmpty(start)){
                    return start;
                }
            }else {
                return color;
            }
        }
        return "#FF5534";
    }

    public String getShowTopText(){
        // Replaces every #TEXT# in keyword1 with text; for example, "Join #TEXT#" with text "now"
        // gives "Join now".
        return getKeyword1().replace("#TEXT#",getText());
    }

    public String getShowTopHtml(){
        // Wraps num in an HTML font tag so the number shows in the highlight color when the string
        // is rendered as HTML.
        return getKeyword1().replace("#NUM#",  "<font color = \"#FF5534\">"+ getNum()+"</font>");
    }

    /**
     * 去掉 #TIME# 占位符后的 keyword2
     */
    public String getTimeSub(){
        return getKeyword2().replace("#TIME#", "");
    }

    public long getCountDownTime(){
            // time is in seconds and converted to milliseconds: a time 100 seconds after now gives
            // 100000, and any past time is clamped to 0.
            long millisUntilFinished = getTime() * 1000 - System.currentTimeMillis();
            if(millisUntilFinished<=0){
                millisUntilFinished = 0;
            }

        return millisUntilFinished;
    }

    public VodVideoEntity getVideo() {
        return video;
    }
}
