/*
 * A RecommendCourse with extra button, follow-up, background, font colour and size strings; the
 * class has no setters, and each getter returns its field as stored, null when unset.
 */
package com.branovia.m.cet.module.module.maintab.member.data;

import com.branovia.m.cet.module.module.maintab.model.RecommendCourse;

public class RoyaltyListItem extends RecommendCourse {
    private String btn;
    private String follow_up;
    private String background;
    private String font_color;
    private String size;

    public String getSize() {
        return size;
    }

    public String getBtn() {
        return btn;
    }

    public String getFollow_up() {
        return follow_up;
    }

    public String getBackground() {
        return background;
    }

    public String getFont_color() {
        return font_color;
    }

}
