/*
 * Picks a clipboard implementation from the device API level: level 11 (Honeycomb) or above gets
 * the HC implementation, anything lower gets the pre-HC one.
 */
package com.branovia.m.cet.module.module.newcomer.clipboardcompat;

import android.content.Context;
import android.os.Build;

public class ClipboardManagerCompatFactory {

    public static ClipboardManagerCompat create(Context context) {
        int sdkVersion;

        try {
            sdkVersion = Integer.parseInt(Build.VERSION.SDK);
        } catch (Exception e) {
            // An SDK string that cannot be parsed becomes 0, which selects the pre-Honeycomb
            // implementation.
            sdkVersion = 0;
        }
        //api大于等于11
        if (sdkVersion >= Build.VERSION_CODES.HONEYCOMB) {
            return new ClipboardManagerCompatImplHC(context);
        } else {//< android3.0
            return new ClipboardManagerCompatImplHCBefore(context);
        }
    }
}
