/*
 * Groups a titled list of order entries with an optional more button; title, text and list never
 * return null, but more may.
 */
package com.branovia.m.cet.module.module.promote.domain;

import java.util.ArrayList;
import java.util.List;

public class PromoteOrderDetail {

    private String title;
    private String text;
    private PromoteButton more;
    private List<PromoteOrderItem> list;

    public String getTitle() {
        return title == null ? "" : title;
    }

    public String getText() {
        return text == null ? "" : text;
    }

    public PromoteButton getMore() {
        return more;
    }

    public List<PromoteOrderItem> getList() {
        return list == null ? new ArrayList<>() : list;
    }
}
