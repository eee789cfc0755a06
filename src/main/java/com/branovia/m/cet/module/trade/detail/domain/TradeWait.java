/*
 * Holds a text, a type, an optional button and a list of TradeMixed options.
 * TradeDetail.getWaitPay fills that list through setList. The text may carry a "<cut>" marker that
 * separates the display text from a color string, which the two getShow methods split apart.
 */
package com.branovia.m.cet.module.trade.detail.domain;

import android.graphics.Color;
import android.text.TextUtils;

import java.util.ArrayList;
import java.util.List;

public class TradeWait {
    private String text;
    private List<TradeMixed> list;
    private String type;
    private TradeButton button;


    public String getText() {
        return TextUtils.isEmpty(text) ? "" : text;
    }

    public List<TradeMixed> getList() {
        return list == null ? new ArrayList<>() : list;
    }

    public TradeButton getButton() {
        return button;
    }

    public void setList(List<TradeMixed> mixeds){
        // A null or empty argument leaves the current list as it is. Otherwise the items are
        // copied into a new ArrayList, so later adding or removing items in the source list does
        // not change this one.
        if (mixeds != null && mixeds.size() > 0){
            list = new ArrayList<>();
            list.addAll(mixeds);
        }
    }

    public String getShowText(){
        // For "Pay now<cut>#FF6600" this returns "Pay now", and getShowTextColor parses "#FF6600".
        // Without the marker, the whole text is shown and the color falls back to #222222.
        return getText().contains("<cut>") ? getText().substring(0,getText().indexOf("<cut>")) : getText();
    }

    public int getShowTextColor(){
        return getText().contains("<cut>") ? Color.parseColor(getText().substring(getText().indexOf("<cut>") + 5)) : Color.parseColor("#222222");
    }
}
