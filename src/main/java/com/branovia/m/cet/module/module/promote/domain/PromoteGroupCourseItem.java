package com.branovia.m.cet.module.module.promote.domain;

import java.util.ArrayList;
import java.util.List;

/**
 * A titled group of lessons for the expandable course lists. The child list is never null.
 */
public class PromoteGroupCourseItem {

    private String title;
    private List<PromoteCourseItem> childList;

    public PromoteGroupCourseItem(String title, List<PromoteCourseItem> childList) {
        this.title = title;
        this.childList = childList;
    }

    public String getTitle() {
        return title == null ? "" : title;
    }

    public List<PromoteCourseItem> getChildList() {
        if (childList == null) {
            childList = new ArrayList<>();
        }
        return childList;
    }
}
