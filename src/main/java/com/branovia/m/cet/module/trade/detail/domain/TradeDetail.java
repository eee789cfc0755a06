/*
 * Top-level trade detail holding a title, optional buy, back and wait-pay sections and a list of
 * TradeContent entries. getWaitPay fills the wait-pay section's method list from the content entry
 * of type "method" before returning it.
 */
package com.branovia.m.cet.module.trade.detail.domain;

import android.text.TextUtils;

import java.util.ArrayList;
import java.util.List;

public class TradeDetail {
    private String title;
    private TradeBuy buy;
    private TradeBack back;
    private List<TradeContent> list;
    private TradeWait wait_pay;

    public String getTitle() {
        return TextUtils.isEmpty(title) ? "" : title;
    }

    public List<TradeContent> getList() {
        return list == null ? new ArrayList<>() : list;
    }

    public TradeBuy getBuy() {
        return buy;
    }

    public TradeBack getBack() {
        return back;
    }

    // copies the payment methods of the "method" entry into wait_pay
    public TradeWait getWaitPay(){
        // Returns null when there is no wait_pay, and in that case the list is not scanned.
        if (wait_pay != null){
            // When several entries have type "method", the last one with a non-empty list wins,
            // because setList ignores null or empty lists.
            for (TradeContent content: getList()){
                if ("method".equals(content.getType())){
                    wait_pay.setList(content.getList());
                }
            }
        }
        return wait_pay;
    }



}
