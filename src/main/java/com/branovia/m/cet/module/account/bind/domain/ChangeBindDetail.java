/*
 * Data model for a change-bind page: a list of items, single notice and custom items, a title, and
 * a nested method block of the same type.
 */
package com.branovia.m.cet.module.account.bind.domain;

import java.util.List;

public class ChangeBindDetail {

    private List<ChangeBindItem> list;
    private ChangeBindItem notice;
    /**
     * This field is the same type as its owner, so the model can nest to any depth.
     */
    private ChangeBindDetail method;
    private ChangeBindItem custom;
    private String title;

    public String getTitle(){
        // Only the title has a non-null fallback; the other getters may return null.
        return title == null ? "" : title;
    }
    public ChangeBindItem getNotice(){
        return notice;
    }
    public List<ChangeBindItem> getList() {
        return list;
    }

    public ChangeBindDetail getMethod(){
        return method;
    }

    public ChangeBindItem getCustom(){
        return custom;
    }

}
