package com.branovia.m.cet.broadcast.rtrdemo.chat;

import java.util.ArrayList;
import java.util.List;

/**
 * Holds the room's public chat in arrival order. The list returned by getMsgList is the live
 * one: adapters show it directly and see every change.
 */
public class PublicChatManager {

    private static final PublicChatManager ins = new PublicChatManager();
    private final List<AbsChatMessage> msgList = new ArrayList<>();

    public static PublicChatManager getIns() {
        return ins;
    }

    public List<AbsChatMessage> getMsgList() {
        return msgList;
    }

    public void addMsg(AbsChatMessage msg) {
        if (msg != null) msgList.add(msg);
    }

    /** Drops the count oldest messages. */
    public void removeInFront(int count) {
        msgList.subList(0, Math.min(count, msgList.size())).clear();
    }

    public void clearAll() {
        msgList.clear();
    }
}
