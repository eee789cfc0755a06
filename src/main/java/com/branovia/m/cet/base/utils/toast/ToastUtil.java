package com.branovia.m.cet.base.utils.toast;

import android.content.Context;
import android.widget.Toast;

/**
 * Short toasts.
 */
public class ToastUtil {

    private ToastUtil() {
    }

    public static void showShortToast(Context context, String msg) {
        // The application context keeps the toast from holding an Activity; the context passed
        // must be non-null, and the call needs a thread with a Looper.
        Toast.makeText(context.getApplicationContext(), msg, Toast.LENGTH_SHORT).show();
    }
}
