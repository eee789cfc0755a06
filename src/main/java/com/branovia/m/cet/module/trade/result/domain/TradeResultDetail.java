/*
 * Holds a trade result's type, title and item list; each getter replaces null with an empty
 * string, the default title "支付结果" or a new empty list.
 */
package com.branovia.m.cet.module.trade.result.domain;

import java.util.ArrayList;
import java.util.List;

public class TradeResultDetail {
    private String type;
    private String title;
    private List<TradeResultItem> list;

    public String getType() {
        return type == null ? "" : type;
    }

    public String getTitle() {
        return title == null ? "支付结果" : title;
    }

    public List<TradeResultItem> getList() {
        return list == null ? new ArrayList<>() : list;
    }
}
