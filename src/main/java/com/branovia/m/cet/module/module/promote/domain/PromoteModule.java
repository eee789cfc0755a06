/*
 * Describes one tab of the promotion page: its names, a selection flag, a trial flag, an icon and
 * the packs shown under it. The class is marked Serializable.
 */
package com.branovia.m.cet.module.module.promote.domain;

import android.text.TextUtils;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class PromoteModule implements Serializable{
    private String name;
    private String enname;
    private boolean selected;
    private String has_try;
    private String icon;
    private List<PromotePack> list;

    public String getName() {
        return name == null ? "" :name;
    }

    public String getEnName() {
        return enname == null ? "" : enname;
    }

    public List<PromotePack> getList() {
        // Returns a fresh empty list when none is set, so packs added to that result are not kept
        // by the module.
        return list == null ? new ArrayList<>() :list;
    }

    public boolean isSelected() {
        return selected;
    }
    public boolean hasTryClass() {
        // True only when has_try is exactly "1".
        return !TextUtils.isEmpty(has_try) && has_try.equals("1");
    }

    public String getIcon() {
        return icon;
    }

}
