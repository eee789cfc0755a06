/*
 * One order entry with an image, user name, keyword templates, a number, a timestamp and a button;
 * its text and countdown helpers work the same way as those in PromoteFunction.
 */
package com.branovia.m.cet.module.module.promote.domain;

public class PromoteOrderItem {
    private String image;
    private String username;
    private String keyword1;
    private String keyword2;
    private String num;
    private long time;
    private PromoteButton btn;

    public String getImage() {
        return image;
    }

    public String getUsername() {
        return username == null ? "" : username;
    }

    public String getKeyword1() {
        return keyword1 == null ? "" : keyword1;
    }

    public String getKeyword2() {
        return keyword2 == null ? "" : keyword2;
    }

    public String getNum() {
        return num == null ? "" : num;
    }

    public long getTime() {
        return time;
    }

    public PromoteButton getBtn() {
        return btn;
    }

    /**
     * Every #NUM# in keyword1 is replaced by the number wrapped in a font tag with the highlight
     * color.
     */
    public String getShowTopHtml() {
        return getKeyword1().replace("#NUM#",  "<font color = \"#FF5534\">"+ getNum()+"</font>");
    }

    /**
     * 去掉 #TIME# 占位符后的 keyword2
     */
    public String getTimeSub(){
        return getKeyword2().replace("#TIME#", "");
    }

    public long getCountDownTime(){
        // time is taken as seconds, multiplied by 1000 and compared with the current milliseconds;
        // the result is clamped to zero once that moment has passed.
        long millisUntilFinished = getTime() * 1000 - System.currentTimeMillis();
        if(millisUntilFinished<=0){
            millisUntilFinished = 0;
        }

        return millisUntilFinished;
    }

}
