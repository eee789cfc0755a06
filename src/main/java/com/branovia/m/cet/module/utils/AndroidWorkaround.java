package com.branovia.m.cet.module.utils;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Rect;
import android.view.View;
import android.view.ViewGroup;

/**
 * On devices with an on-screen navigation bar, keeps the page content above the bar: the content
 * frame's child is sized to the visible area whenever the layout changes.
 */
public class AndroidWorkaround {

    private AndroidWorkaround() {
    }

    public static boolean checkDeviceHasNavigationBar(Context context) {
        Resources res = context.getResources();
        int id = res.getIdentifier("config_showNavigationBar", "bool", "android");
        return id > 0 && res.getBoolean(id);
    }

    public static void assistActivity(View content) {
        if (!(content instanceof ViewGroup)) {
            return;
        }
        final ViewGroup frame = (ViewGroup) content;
        final int[] lastHeight = {0};
        frame.getViewTreeObserver().addOnGlobalLayoutListener(() -> {
            if (frame.getChildCount() == 0) {
                return;
            }
            View child = frame.getChildAt(0);
            Rect r = new Rect();
            child.getWindowVisibleDisplayFrame(r);
            int usable = r.bottom;
            if (usable > 0 && usable != lastHeight[0]) {
                ViewGroup.LayoutParams lp = child.getLayoutParams();
                lp.height = usable;
                child.requestLayout();
                lastHeight[0] = usable;
            }
        });
    }
}
