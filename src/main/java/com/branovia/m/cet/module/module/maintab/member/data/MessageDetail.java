/*
 * Holds a refresh time in minutes and a list of entries, with getters that fill in defaults
 * instead of returning empty or null values. getSpaceTime turns both into a millisecond interval,
 * and getShowMessage turns each entry into one display line.
 */
package com.branovia.m.cet.module.module.maintab.member.data;

import android.text.TextUtils;

import com.branovia.m.cet.global.view.VipMemberView;
import com.branovia.m.cet.module.bean.UnionBean;

import java.util.ArrayList;
import java.util.List;

public class MessageDetail {
    private String time;
    private List<UnionBean> data;

    public String getTime() {
        // An empty or null time is replaced with "10" and stored, so later calls reuse it; a
        // non-numeric time makes getSpaceTime throw from parseInt.
        if (TextUtils.isEmpty(time))
            time = "10";
        return time;
    }

    public List<UnionBean> getData() {
        return data == null ? new ArrayList<>() : data;
    }

    public int getSpaceTime() {
        // The time of 10 minutes gives 600000 ms, and 3 entries give (3+2)*15000 = 75000 ms, so
        // the result is 600000.
        return Math.max(Integer.parseInt(getTime()) * 60 * 1000, (getData().size() + 2) * 15000);
    }

    public List<String> getShowMessage() {
        List<String> messages = new ArrayList<>();
        for (UnionBean item : getData()) {
            String message = VipMemberView.getUserName(item.getUsername(), 952723L) + "  " + item.getInfo();
            messages.add(message);
        }
        return messages;
    }
}
