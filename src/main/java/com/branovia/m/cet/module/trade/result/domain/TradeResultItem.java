/*
 * Holds one row of a trade result: type, title, icon, tip, a list of string rows, two TradeButton
 * references and five numbered ext/ext_more text pairs. Every String getter and the list getter
 * return an empty value instead of null, so a caller can render any text field without a null
 * check. The two button getters pass their field through as it is and may return null.
 */
package com.branovia.m.cet.module.trade.result.domain;

import com.branovia.m.cet.module.trade.detail.domain.TradeButton;

import java.util.ArrayList;
import java.util.List;

public class TradeResultItem {
    private String type;
    private String title;
    private String icon;
    private TradeButton btn;
    private String tip;
    private List<List<String>> list;
    private TradeButton button;
    private String ext1;
    private String ext1_more;
    private String ext2;
    private String ext2_more;
    private String ext3;
    private String ext3_more;
    private String ext4;
    private String ext4_more;
    private String ext5;
    private String ext5_more;

    public String getType() {
        return type == null ? "" : type;
    }

    public String getTitle() {
        return title == null ? "" : title;
    }

    public String getIcon() {
        return icon == null ? "" : icon;
    }

    /**
     * Unlike the text getters this may return null, as may getButton, so callers must check before
     * use.
     */
    public TradeButton getBtn() {
        return btn;
    }

    public String getTip() {
        return tip == null ? "" : tip;
    }

    /**
     * While the field is null each call returns a new empty list, so anything added to the
     * returned list is not kept on this object.
     */
    public List<List<String>> getList() {
        return list == null ? new ArrayList<>() : list;
    }

    public TradeButton getButton() {
        return button;
    }

    public String getExt1() {
        return ext1 == null ? "" : ext1;
    }

    public String getExt1_more() {
        return ext1_more == null ? "" : ext1_more;
    }

    public String getExt2() {
        return ext2 == null ? "" : ext2;
    }

    public String getExt2_more() {
        return ext2_more == null ? "" : ext2_more;
    }

    public String getExt3() {
        return ext3 == null ? "" : ext3;
    }

    public String getExt3_more() {
        return ext3_more == null ? "" : ext3_more;
    }

    public String getExt4() {
        return ext4 == null ? "" : ext4;
    }

    public String getExt4_more() {
        return ext4_more == null ? "" : ext4_more;
    }

    public String getExt5() {
        return ext5 == null ? "" : ext5;
    }

    public String getExt5_more() {
        return ext5_more == null ? "" : ext5_more;
    }
}
