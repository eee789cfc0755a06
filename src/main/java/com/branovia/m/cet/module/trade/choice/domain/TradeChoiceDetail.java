/*
 * Holds a titled list of TradeChoiceItem and reports whether any item is chosen and where,
 * scanning for the first item whose isChoice is true.
 */
package com.branovia.m.cet.module.trade.choice.domain;

import java.util.ArrayList;
import java.util.List;

public class TradeChoiceDetail {

    private String title;
    private List<TradeChoiceItem> list;

    public String getTitle() {
        return title == null ? "" : title;
    }

    public List<TradeChoiceItem> getList() {
        // A null list yields a new empty list on every call, so anything added to the returned
        // list is not kept.
        return list == null ? new ArrayList<>() : list;
    }

    public boolean hasChoice() {
        List<TradeChoiceItem> list = getList();
        boolean hasChoice = false;
        for (TradeChoiceItem item : list) {
            if (item.isChoice()) {
                hasChoice = true;
                break;
            }
        }
        return hasChoice;
    }

    /**
     * Returns the index of the first chosen item, or -1 when no item is chosen or the list is
     * empty.
     */
    public int getChoicePosition() {
        int choicePosition = -1;
        for (int i = 0; i < getList().size(); i++) {
            TradeChoiceItem item = getList().get(i);
            if (item.isChoice()) {
                choicePosition = i;
                break;
            }
        }
        return choicePosition;
    }
}
