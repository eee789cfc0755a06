/*
 * Carries one choosable entry: text getters that turn null into empty strings, a choice flag
 * stored as the string active, and a builder for the styled price line that the list row shows.
 */
package com.branovia.m.cet.module.trade.choice.domain;

import android.graphics.Color;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.style.ForegroundColorSpan;

public class TradeChoiceItem {

    private String title;
    private String desc;
    private String ext1;
    private String ext1_more;
    private String ext2;
    private String product_type;
    private String url;
    private String active;

    public String getTitle() {
        return title == null ? "" : title;
    }

    public String getDesc() {
        return desc == null ? "" : desc;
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

    public String getProduct_type() {
        return product_type == null ? "" : product_type;
    }

    public String getUrl() {
        return url == null ? "" : url;
    }

    /**
     * Only the exact string "1" counts as chosen; null, "0" or any other value does not.
     */
    public boolean isChoice() {
        return "1".equals(active);
    }

    public void changeChoice() {
        // Any value other than "1", including null, becomes "1", so an item with no active value
        // flips to chosen.
        active = isChoice() ? "0" : "1";
    }

    public SpannableStringBuilder getShowSpan() {
        // Example: ext1 "A" and ext1_more "B" give "A  B", and the colour span covers only the
        // last character, offsets 3 to 4. An empty ext1_more gives a zero-length span, so only
        // ext1 and the two spaces show.
        SpannableStringBuilder builder = new SpannableStringBuilder();
        builder.append(getExt1()).append("  ");
        String more = getExt1_more();
        SpannableString moreSpan = new SpannableString(more);
        ForegroundColorSpan fcs = new ForegroundColorSpan(Color.parseColor("#FF5534"));
        moreSpan.setSpan(fcs, 0, more.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        builder.append(moreSpan);
        return builder;
    }
}
