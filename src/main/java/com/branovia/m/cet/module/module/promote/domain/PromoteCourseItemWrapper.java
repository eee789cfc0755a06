/*
 * Wraps any payload T as a node in a two-level expandable list. Each node records whether it is a
 * group header, whether it is expanded, its own position and its parent's position, and it holds a
 * list of child nodes. Group nodes collect their children through appendChild or through the
 * constructor that takes a child list. Equality compares only the two positions, so nodes with
 * different data but the same coordinates count as equal.
 */
package com.branovia.m.cet.module.module.promote.domain;

import java.util.ArrayList;
import java.util.List;

public class PromoteCourseItemWrapper<T> {
    private boolean isExpand;
    private boolean isGroup;
    private int parentPosition;
    private int position;
    private T data;
    /**
     * Starts as an empty list, so appendChild works without any setup.
     */
    private List<PromoteCourseItemWrapper<T>> childList = new ArrayList<>(10);
    public PromoteCourseItemWrapper(){

    }
    public PromoteCourseItemWrapper(boolean isExpand,boolean isGroup,
                              int parentPosition,
                              int position,
                              T data){
        this.isExpand = isExpand;
        this.isGroup = isGroup;
        this.parentPosition = parentPosition;
        this.position = position;
        this.data = data;
    }

    public PromoteCourseItemWrapper(boolean isExpand,boolean isGroup,
                              int parentPosition,
                              int position,
                              T data,
                              List<PromoteCourseItemWrapper<T>> childList){
        this.isExpand = isExpand;
        this.isGroup = isGroup;
        this.parentPosition = parentPosition;
        this.position = position;
        this.data = data;

        // A null or empty list is ignored and the default empty list is kept; a non-empty list is
        // stored by reference, so later appendChild calls add to the caller's list.
        if(childList!=null && childList.size()>0){
            this.childList = childList;
        }
    }

    public boolean isExpand() {
        return isExpand;
    }

    public void setExpand(boolean expand) {
        isExpand = expand;
    }

    public boolean isGroup() {
        return isGroup;
    }

    public void setGroup(boolean group) {
        isGroup = group;
    }

    public int getParentPosition() {
        return parentPosition;
    }

    public void setParentPosition(int parentPosition) {
        this.parentPosition = parentPosition;
    }

    public int getPosition() {
        return position;
    }

    public void setPosition(int position) {
        this.position = position;
    }

    public T getData() {
        return data;
    }

    public void setData(T data) {
        this.data = data;
    }

    public List<PromoteCourseItemWrapper<T>> getChildList() {
        if(childList == null){
            childList = new ArrayList<>(10);
        }
        return childList;
    }

    public void setChildList(List<PromoteCourseItemWrapper<T>> childList) {
        // Same rule as the constructor: null or empty input leaves the current children in place,
        // so this setter cannot clear them.
        if(childList!=null && childList.size()>0){
            this.childList = childList;
        }
    }

    public void appendChild(PromoteCourseItemWrapper<T> sub){
        // Null children are skipped without any error.
        if(sub!=null){
            this.childList.add(sub);
        }
    }

    @Override
    public boolean equals(Object obj) {
        // Matches any PromoteCourseItemWrapper whatever its T; for example, a node at (0, 2)
        // equals another node at (0, 2) even if their data differ.
        if(obj instanceof PromoteCourseItemWrapper){
            PromoteCourseItemWrapper otherWrapper = (PromoteCourseItemWrapper)obj;
            return otherWrapper.parentPosition == parentPosition && otherWrapper.position == position;
        }
        return false;
    }
}
