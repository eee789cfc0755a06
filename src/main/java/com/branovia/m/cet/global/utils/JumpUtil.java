/*
 * Starts activities outside the app from the application context. A target containing a colon is
 * opened as a VIEW link, and any other target as a package's launch intent. Dialing goes to the
 * dialer. Both paths pass through start, which adds NEW_TASK and shows a toast when there is no
 * intent or no activity to handle it.
 */
package com.branovia.m.cet.global.utils;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;

import com.branovia.m.cet.global.CETApplication;

/**
 * Route actions that leave the app: open another app, dial a number.
 */
public class JumpUtil {
    private static final JumpUtil INSTANCE = new JumpUtil();

    private JumpUtil() {
    }

    public static JumpUtil getInstance() {
        return INSTANCE;
    }

    /**
     * @param target a package name, or a link (scheme://...) that another app handles
     */
    public void launchApp(String target) {
        if (TextUtils.isEmpty(target)) {
            return;
        }
        // This context is not an Activity, which is why start adds FLAG_ACTIVITY_NEW_TASK.
        Context context = CETApplication.mcontext;
        Intent intent = target.contains(":")
                ? new Intent(Intent.ACTION_VIEW, Uri.parse(target))
                : context.getPackageManager().getLaunchIntentForPackage(target);
        start(context, intent);
    }

    public void dial(String number) {
        if (TextUtils.isEmpty(number)) {
            return;
        }
        // The tel: scheme is added only once: "123" and "tel:123" both become "tel:123".
        String uri = number.startsWith("tel:") ? number : "tel:" + number;
        start(CETApplication.mcontext, new Intent(Intent.ACTION_DIAL, Uri.parse(uri)));
    }

    private void start(Context context, Intent intent) {
        if (intent == null) {
            ToastU.showToastShort(context, "未安装该应用");
            return;
        }
        try {
            // If nothing handles the intent, startActivity throws, and that failure gets the same
            // toast as a missing package.
            context.startActivity(intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
        } catch (Exception e) {
            ToastU.showToastShort(context, "未安装该应用");
        }
    }
}
