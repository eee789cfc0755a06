/*
 * Sends a click event to Umeng analytics, with a map that carries the readable name and, when one
 * is given, a label.
 */
package com.branovia.m.cet.module.utils;

import com.branovia.m.cet.global.CETApplication;
import com.umeng.analytics.MobclickAgent;

import java.util.HashMap;
import java.util.Map;

/**
 * Click events for the analytics: an event id, its readable name and an optional label.
 */
public class MobclickAgentUtil {

    private MobclickAgentUtil() {
    }

    public static void clickEvent(String eventId, String eventName) {
        // The same event without a label.
        clickEvent(eventId, eventName, null);
    }

    public static void clickEvent(String eventId, String eventName, String label) {
        Map<String, Object> map = new HashMap<>();
        map.put("name", eventName);
        // A null label is left out of the map rather than sent as null.
        if (label != null) {
            map.put("label", label);
        }
        try {
            MobclickAgent.onEventObject(CETApplication.mcontext, eventId, map);
        } catch (Throwable e) {
            e.printStackTrace();
        }
    }
}
