/*
 * Data holder that adds display fields to RecommendCourse for one block: text, tag, colours, size,
 * status, exam notes and two JumpItem buttons. All fields except style are private and exposed
 * only through getters, with no setters or logic.
 */
package com.branovia.m.cet.module.module.data;

import com.branovia.m.cet.module.module.maintab.model.RecommendCourse;

public class BlockX extends RecommendCourse {
    /**
     * Unlike the other fields, style is public and has no getter, so callers read it directly.
     */
    public String style;
    private String desc;
    private String data;
    private String tag;
    private String font_color;
    private String background_color;
    private String explain; //试题页面 考试说明
    private String btn; //考试说明 确定
    private String active; //下次考试标记
    private String size;
    private String display;
    private String avatar;
    private String status;
    private String status_text;

    private JumpItem button; //考试说明 按钮
    /**
     * Second JumpItem action next to button, read through getReplay_button.
     */
    private JumpItem replay_button;

    public String getDesc() {
        return desc;
    }

    public String getData() {
        return data;
    }

    public String getTag() {
        return tag;
    }

    public String getFont_color() {
        return font_color;
    }

    public String getBackground_color() {
        return background_color;
    }

    public String getExplain() {
        return explain;
    }

    public String getBtn() {
        return btn;
    }

    public String getActive() {
        return active;
    }

    public String getSize() {
        return size;
    }

    public String getDisplay() {
        return display;
    }

    public String getAvatar() {
        return avatar;
    }

    public String getStatus() {
        return status;
    }

    public String getStatus_text() {
        return status_text;
    }

    public JumpItem getButton() {
        return button;
    }

    public JumpItem getReplay_button() {
        return replay_button;
    }
}
