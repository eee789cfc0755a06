/*
 * Holds a title and trade items; getData returns a new empty list instead of null.
 */
package com.branovia.m.cet.module.trade.mine.domain;

import java.util.ArrayList;
import java.util.List;

public class MineTradeDetail {

    private String title;
    private List<MineTradeItem> data;

    public List<MineTradeItem> getData() {
        if (data == null) {
            return new ArrayList<>();
        }
        return data;
    }
}
