/*
 * Read-only model for a member promotion float with a file, title, image, image size and two
 * UnionBean actions.
 */
package com.branovia.m.cet.broadcast.live;

import com.branovia.m.cet.module.bean.UnionBean;

public class MemberFloat {
    private String file;
    private String title;
    private String image;
    private String image_size;
    private UnionBean btn;
    private UnionBean more;

    /**
     * These string getters return "" for null, so callers need no null checks.
     */
    public String getFile() {
        return file == null ? "" : file;
    }

    public String getTitle() {
        return title == null ? "" : title;
    }

    public String getImage() {
        return image == null ? "" : image;
    }

    public String getImage_size() {
        return image_size == null ? "" : image_size;
    }

    public UnionBean getBtn() {
        return btn;
    }

    public UnionBean getMore() {
        return more;
    }

    /**
     * Fills the "#NOTICE#" placeholder in the button text with the notice wrapped in an HTML font
     * colour tag. For example, "Join #NOTICE#" with notice "now" becomes "Join <font color =
     * \"#FFEBB9\">now</font>". Without a button it returns "".
     */
    public String getButtonText() {
        return getBtn() != null ? getBtn().getText()
                .replace("#NOTICE#",
                        "<font color = \"#FFEBB9\">" + getBtn().getNotice() + "</font>")
                : "";
    }
}
