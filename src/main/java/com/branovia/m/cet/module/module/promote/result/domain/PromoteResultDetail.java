/*
 * Serializable result data read by PromoteResultFragment. Alongside the raw getters, it derives
 * display text with placeholders filled in and times converted to milliseconds.
 */
package com.branovia.m.cet.module.module.promote.result.domain;

import com.branovia.m.cet.module.module.promote.domain.UnionBean;

import java.io.Serializable;
import java.util.List;

public class PromoteResultDetail implements Serializable{

    private String step;
    private boolean succ;
    private String notice;
    /**
     * Treated as seconds: getCountDownTime multiplies it by 1000 before comparing it with
     * System.currentTimeMillis().
     */
    private long time;
    private String num;
    private String content;
    private PromoteResultButton btn;
    private List<UnionBean> userlist;

    public String getStep() {
        return step;
    }

    public boolean isSuccess() {
        return succ;
    }

    public String getNotice() {
        return notice == null ? "" : notice;
    }

    public long getTime() {
        return time;
    }

    public List<UnionBean> getUserlist() {
        return userlist;
    }

    public String getContent() {
        return content == null ? "":content;
    }

    public String getNum() {
        return num;
    }

    public PromoteResultButton getBtn() {
        return btn;
    }

    /**
     * For example, notice "Ends #TIME#" gives "Ends ", and a null notice gives "".
     */
    public String getTimeSub() {
        return getNotice().replace("#TIME#", "");
    }

    public String getShowHtml() {
        // For example, content "Got #NUM# invites" with num "3" becomes "Got <font color =
        // "#FF5534">3</font> invites".
        return getContent().replace("#NUM#", "<font color = \"#FF5534\">" + getNum() + "</font>");
    }

    /**
     * For example, step "5" gives 5000; a null or non-numeric step is caught and gives 0.
     */
    public int getDelay() {
        int minute = 0;
        try {
            minute = Integer.parseInt(getStep());
        } catch (Exception e) {
            e.printStackTrace();
        }
        return minute * 1000;
    }

    public long getCountDownTime() {
        // For example, time 1000 with now at 999000 ms gives 1000; any result at or below zero
        // becomes 0.
        long cdTime = getTime() * 1000 - System.currentTimeMillis();
        return cdTime <= 0 ? 0 : cdTime;
    }

}
