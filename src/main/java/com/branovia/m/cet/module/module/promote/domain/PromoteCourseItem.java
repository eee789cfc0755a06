/*
 * Carries the display data of one course entry on a promotion page: labels, keywords, prices,
 * colors, a reload Jump and nested sub-courses, plus client-side state for selection and
 * downloads. It extends UnionBean, so members not declared here come from that parent, such as the
 * video and title that PromoteDetail reads. Some getters replace null with an empty string, while
 * the rest pass null through. PromoteDetail.getCourseVideoBean sets selectItem to mark the item
 * whose video matches the requested signWhat.
 */
package com.branovia.m.cet.module.module.promote.domain;

import com.branovia.m.cet.base.basic.Jump;
import com.branovia.m.cet.module.module.maintab.model.RecommendCourse;

import java.util.List;

public class PromoteCourseItem extends UnionBean{
    private String scale;
    private String tutor;
    private String enname;
    private String more;
    private String icon;
    private String index;
    private String content;
    private String tutor_name;
    private String label;
    private String type;
    private String show_status;
    private String group_title;
    private Jump reload;
    private RecommendCourse.Other other ;
    private String alias;
    private String append;
    private String price;
    private String raw_price;
    private String keyword1;
    private String keyword2;
    private String keyword3;
    private String top;
    private String bottom;
    private String notice_color;
    private String id;
    /**
     * Selection flag with a setter; getCourseVideoBean sets it true for each matching item and
     * false for every other item in the same pack.
     */
    private boolean selectItem;
    private String right_corner;
    /**
     * downloadStatus, downloadprogress and filePath have setters, so they can be updated in place
     * after the item is built; their getters return empty strings when unset.
     */
    private String downloadStatus;
    private String downloadprogress;
    private String filePath;
    private String btn_color;
    private String intro;

    /**
     * Nested entries of the same type, so sub-courses can hold their own sub-courses;
     * getSubCourseList has no fallback and may return null.
     */
    private List<PromoteCourseItem> subCourseList;

    /**
     * intro, top, bottom, type and the three keywords have getters only, and each returns an empty
     * string instead of null.
     */
    public String getIntro() {
        return intro == null ? "" : intro;
    }

    public String getTop() {
        return top == null ? "" : top;
    }

    public String getBottom() {
        return bottom == null ? "" : bottom;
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

    public String getKeyword3() {
        return keyword3 == null ? "" : keyword3;
    }

    /**
     * Falls back to the same hex color that PromoteFunction uses as its default and as the #NUM#
     * highlight.
     */
    public String getNotice_color() {
        return notice_color == null ? "#FF5534" : notice_color;
    }

    public boolean isSelectItem() {
        return selectItem;
    }

    public void setSelectItem(boolean selectItem) {
        this.selectItem = selectItem;
    }

    public String getDownloadStatus() {
        return downloadStatus == null ? "" : downloadStatus;
    }

    public void setDownloadStatus(String downloadStatus) {
        this.downloadStatus = downloadStatus;
    }

    public String getDownloadprogress() {
        return downloadprogress == null ? "" : downloadprogress;
    }

    public void setDownloadprogress(String downloadprogress) {
        this.downloadprogress = downloadprogress;
    }

    public String getFilePath() {
        return filePath == null ? "" : filePath;
    }

    public void setFilePath(String filePath) {
        this.filePath = filePath;
    }

    public List<PromoteCourseItem> getSubCourseList() {
        return subCourseList;
    }

    public void setSubCourseList(List<PromoteCourseItem> subCourseList) {
        this.subCourseList = subCourseList;
    }

    /**
     * group_title gets an empty-string fallback, while enname, more, content and the other plain
     * getters below return null when unset.
     */
    public String getGroup_title() {
        return group_title==null?"":group_title;
    }

    public void setGroup_title(String group_title) {
        this.group_title = group_title;
    }


    public String getEnname() {
        return enname;
    }

    public void setEnname(String enname) {
        this.enname = enname;
    }

    public String getMore() {
        return more;
    }

    public void setMore(String more) {
        this.more = more;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getTutor_name() {
        return tutor_name;
    }

    public void setTutor_name(String tutor_name) {
        this.tutor_name = tutor_name;
    }

    public String getTutor() {
        return tutor;
    }

    public void setTutor(String tutor) {
        this.tutor = tutor;
    }

    public String getLabel() {
        return label;
    }

    public void setLabel(String label) {
        this.label = label;
    }

    public Jump getReload() {
        return reload;
    }

    public void setReload(Jump reload) {
        this.reload = reload;
    }

    public String getAlias() {
        return alias;
    }

    public void setAlias(String alias) {
        this.alias = alias;
    }

    public String getAppend() {
        return append;
    }

    public void setAppend(String append) {
        this.append = append;
    }

    public String getPrice() {
        return price;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public String getRaw_price() {
        return raw_price;
    }

    public void setRaw_price(String raw_price) {
        this.raw_price = raw_price;
    }

    public String getRight_corner() {
        return right_corner;
    }

    public void setRight_corner(String right_corner) {
        this.right_corner = right_corner;
    }

    public String getScale() {
        return scale;
    }

    public void setScale(String scale) {
        this.scale = scale;
    }

    public RecommendCourse.Other getOther() {
        return other;
    }

    public void setOther(RecommendCourse.Other other) {
        this.other = other;
    }

    public String getIndex() {
        return index;
    }

    public void setIndex(String index) {
        this.index = index;
    }



    public String getIcon() {
        return icon;
    }

    public void setIcon(String icon) {
        this.icon = icon;
    }


    /**
     * The accessors are named getShow_stauts and setShow_stauts but read and write the show_status
     * field.
     */
    public String getShow_stauts() {
        return show_status;
    }

    public void setShow_stauts(String show_stauts) {
        this.show_status = show_stauts;
    }

    /**
     * btn_color has a getter only and no fallback, so it returns null when unset.
     */
    public String getBtn_color() {
        return btn_color;
    }


}
