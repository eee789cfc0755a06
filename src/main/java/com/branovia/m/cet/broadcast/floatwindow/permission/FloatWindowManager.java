package com.branovia.m.cet.broadcast.floatwindow.permission;

import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.provider.Settings;

/**
 * Checks and asks for the "draw over other apps" permission that the live room's floating
 * window needs.
 */
public class FloatWindowManager {

    public interface OnDialogDismissListener {
        void onDialogDismissListener();
    }

    private static volatile FloatWindowManager instance;
    private OnDialogDismissListener dismissListener;

    public static FloatWindowManager getInstance() {
        if (instance == null) {
            synchronized (FloatWindowManager.class) {
                if (instance == null) instance = new FloatWindowManager();
            }
        }
        return instance;
    }

    public boolean checkPermission(Context context) {
        return Settings.canDrawOverlays(context);
    }

    /** The listener is called once, when the next permission dialog closes. */
    public FloatWindowManager setOnDialogDismissListener(OnDialogDismissListener listener) {
        this.dismissListener = listener;
        return this;
    }

    /** Explains why the permission is needed and, on confirm, opens the system's setting page. */
    public void applyPermission(final Context context) {
        final OnDialogDismissListener listener = dismissListener;
        dismissListener = null;
        AlertDialog dialog = new AlertDialog.Builder(context)
                .setTitle("悬浮窗权限")
                .setMessage("直播间需要悬浮窗权限，请在设置中允许显示在其他应用上层")
                .setPositiveButton("去开启", (d, which) -> {
                    Intent intent = new Intent(Settings.ACTION_MANAGE_OVERLAY_PERMISSION,
                            Uri.parse("package:" + context.getPackageName()));
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    try {
                        context.startActivity(intent);
                    } catch (RuntimeException ignored) {
                        // no settings page on this device
                    }
                })
                .setNegativeButton("取消", null)
                .create();
        dialog.setOnDismissListener(d -> {
            if (listener != null) listener.onDialogDismissListener();
        });
        dialog.show();
    }
}
