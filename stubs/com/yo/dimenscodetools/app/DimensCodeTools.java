/* Stand-in for the in-house QR scanner library module (com.yo.dimenscodetools, not published). There is no
 * camera here: the "scan" returns the text given to the scanning activity in the extra EXTRA_SCAN_TEXT, as
 * the scanner would (result code 2, the text in extra "RESULT"); with no text given it returns cancelled. */
package com.yo.dimenscodetools.app;

import android.app.Activity;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import java.lang.reflect.Method;

public class DimensCodeTools {
    public static final String EXTRA_SCAN_TEXT = "com.yo.dimenscodetools.SCAN_TEXT";
    public static final int REQUEST_SCAN = 0x5CA;
    public static final int RESULT_SCANNED = 2;

    public static void startScan(Activity activity) {
        String text = activity.getIntent() == null ? null : activity.getIntent().getStringExtra(EXTRA_SCAN_TEXT);
        Log.i("ScannerStandIn", "startScan: no camera; scanned text = " + text);
        int code = text == null ? Activity.RESULT_CANCELED : RESULT_SCANNED;
        Intent data = new Intent().putExtra("RESULT", text);
        new Handler(Looper.getMainLooper()).post(() -> {
            try {
                Method m = Activity.class.getDeclaredMethod("onActivityResult", int.class, int.class, Intent.class);
                m.setAccessible(true);
                m.invoke(activity, REQUEST_SCAN, code, data);
            } catch (ReflectiveOperationException e) {
                Log.w("ScannerStandIn", "could not deliver the scan result", e);
            }
        });
    }
}
