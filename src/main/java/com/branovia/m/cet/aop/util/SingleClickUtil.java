/*
 * Process-wide click throttle state shared by all three click aspects.
 */
package com.branovia.m.cet.aop.util;

import android.view.View;

public class SingleClickUtil {
    private static long mLastClickTime;
    private static int mLastClickViewId;

    public static boolean isFastDoubleClick(View v, long intervalMillis) {
        int viewId = v.getId();
        long time = System.currentTimeMillis();
        long timeInterval = Math.abs(time - mLastClickTime);
        // Views that share an id, including views with no id, count as the same view; abs makes a
        // backwards clock jump count as elapsed time.
        if (timeInterval < intervalMillis && viewId == mLastClickViewId) {
            return true;
        } else {
            mLastClickTime = time;
            mLastClickViewId = viewId;
            return false;
        }
    }
}
