/*
 * Reads the platform's status bar height resource and returns it in pixels, or 0 when the platform
 * defines no such resource.
 */
package com.branovia.m.cet.global.utils;

import android.content.Context;

/**
 * Height of the system status bar.
 */
public class GetStatusBarHeight {

    private GetStatusBarHeight() {
    }

    public static int getStatusBarHeight(Context context) {
        int id = context.getResources().getIdentifier("status_bar_height", "dimen", "android");
        // getIdentifier returns 0 when the resource is not found, which is the case that falls
        // back to 0.
        return id > 0 ? context.getResources().getDimensionPixelSize(id) : 0;
    }
}
