/*
 * request finds the missing permissions. When none are missing, or the context cannot host a
 * fragment, it answers at once. Otherwise it adds a headless PermissionFragment, which asks the
 * system, reports the answer and removes itself. The three public overloads differ only in which
 * of rationale and settingTip they pass as null. An optional rationale dialog can come before the
 * system prompt, and a settings dialog follows a permanent refusal when a tip is given.
 */
package com.branovia.m.cet.base.library.permission;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.provider.Settings;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import java.util.ArrayList;
import java.util.List;

/**
 * Asks for runtime permissions through a headless fragment and reports the answer. When some
 * permission is refused for good and a settings tip is given, a dialog offers the app's settings.
 */
public class RequestPermissionUtil {
    private static final RequestPermissionUtil INSTANCE = new RequestPermissionUtil();
    /**
     * Concurrent requests each add their own fragment under this same tag.
     */
    private static final String TAG = "RequestPermissionUtil";

    private RequestPermissionUtil() {
    }

    public static RequestPermissionUtil getInstance() {
        return INSTANCE;
    }

    public void requestPermissions(OnPermissionCallBack callBack, Context context, String... permissions) {
        // No rationale and no settings tip, so a denial only reaches the callback.
        request(context, callBack, null, null, permissions);
    }

    public void requestPermissions(OnPermissionCallBack callBack, String settingTip, Context context, String... permissions) {
        // A settings tip but no rationale.
        request(context, callBack, null, settingTip, permissions);
    }

    /**
     * @param rationale shown before asking again when the user refused once
     */
    public void requestPermissions(Context context, OnPermissionCallBack callBack, String rationale, String settingTip, String... permissions) {
        request(context, callBack, rationale, settingTip, permissions);
    }

    private void request(Context context, OnPermissionCallBack callBack, String rationale, String settingTip, String... permissions) {
        // Only permissions not yet granted are asked for and can be reported as denied.
        List<String> missing = new ArrayList<>();
        for (String p : permissions) {
            if (ContextCompat.checkSelfPermission(context, p) != PackageManager.PERMISSION_GRANTED) {
                missing.add(p);
            }
        }
        if (missing.isEmpty()) {
            if (callBack != null) {
                // When all are granted, the callback gets every requested permission; for example,
                // CAMERA and RECORD_AUDIO already granted yields both, with no UI.
                callBack.onPermissionGranted(listOf(permissions));
            }
            return;
        }
        // Without a FragmentActivity there is no fragment manager to host the request, so this is
        // reported as an ordinary denial and no system prompt is shown.
        if (!(context instanceof FragmentActivity)) {
            if (callBack != null) {
                callBack.onPermissionDenied(false, missing);
            }
            return;
        }
        final FragmentActivity activity = (FragmentActivity) context;
        // Wrapped in a Runnable so it can run at once or from the rationale dialog's positive
        // button.
        final Runnable ask = () -> {
            FragmentManager fm = activity.getSupportFragmentManager();
            PermissionFragment fragment = new PermissionFragment();
            fragment.callBack = callBack;
            fragment.settingTip = settingTip;
            fragment.permissions = missing.toArray(new String[0]);
            // commitAllowingStateLoss lets the request go ahead even after the activity saved its
            // state; the fragment's onCreate starts the system prompt.
            fm.beginTransaction().add(fragment, TAG).commitAllowingStateLoss();
        };
        boolean explain = false;
        for (String p : missing) {
            // The rationale flag is true only after an earlier refusal without "don't ask again",
            // so a first-time request goes straight to the system.
            explain |= activity.shouldShowRequestPermissionRationale(p);
        }
        if (explain && !TextUtils.isEmpty(rationale)) {
            new AlertDialog.Builder(activity).setMessage(rationale)
                    .setPositiveButton("确定", (d, w) -> ask.run())
                    .setNegativeButton("取消", (d, w) -> {
                        // Cancelling the rationale counts as a denial that is not permanent.
                        if (callBack != null) callBack.onPermissionDenied(false, missing);
                    })
                    .show();
        } else {
            ask.run();
        }
    }

    /** A dialog that explains the permission and opens the app's settings page. */
    public void showSettingDialog(Activity activity, String message, DialogInterface.OnClickListener cancelListener) {
        // Not cancelable, so only the buttons close it. The positive button opens this app's
        // details page through a package: URI, and nothing here waits for the user to come back.
        new AlertDialog.Builder(activity).setTitle("权限申请").setMessage(message).setCancelable(false)
                .setPositiveButton("去设置", (d, w) -> activity.startActivity(new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
                        Uri.fromParts("package", activity.getPackageName(), null))))
                .setNegativeButton("取消", cancelListener)
                .show();
    }

    private static List<String> listOf(String[] values) {
        List<String> list = new ArrayList<>();
        for (String v : values) {
            list.add(v);
        }
        return list;
    }

    public interface OnPermissionCallBack {
        void onPermissionGranted(List<String> permissionList);

        /**
         * @param isAlwaysDenied whether some permission was refused with "don't ask again"
         */
        void onPermissionDenied(boolean isAlwaysDenied, List<String> permissionList);
    }

    /** Headless fragment that owns one permission request. */
    public static class PermissionFragment extends Fragment {
        private static final int REQUEST_CODE = 0x51;
        OnPermissionCallBack callBack;
        String settingTip;
        String[] permissions;

        @Override
        public void onCreate(Bundle savedInstanceState) {
            super.onCreate(savedInstanceState);
            // The fields are plain members, so a fragment recreated by the system has them null;
            // it then removes itself without asking, and no callback is made.
            if (permissions == null) {
                remove();
                return;
            }
            // Fragment.requestPermissions delivers the answer to this fragment's
            // onRequestPermissionsResult.
            requestPermissions(permissions, REQUEST_CODE);
        }

        @Override
        public void onRequestPermissionsResult(int requestCode, @NonNull String[] perms, @NonNull int[] grantResults) {
            if (requestCode != REQUEST_CODE) {
                return;
            }
            List<String> granted = new ArrayList<>();
            List<String> denied = new ArrayList<>();
            boolean always = false;
            for (int i = 0; i < perms.length; i++) {
                // A permission with no matching result entry counts as denied.
                if (i < grantResults.length && grantResults[i] == PackageManager.PERMISSION_GRANTED) {
                    granted.add(perms[i]);
                } else {
                    denied.add(perms[i]);
                    // Right after a refusal, a false rationale flag means further asks will not
                    // show the prompt; a single such permission marks the whole answer as always
                    // denied.
                    always |= !shouldShowRequestPermissionRationale(perms[i]);
                }
            }
            // Empty result arrays mean the request was interrupted, so every permission that was
            // asked for is reported as denied.
            if (perms.length == 0 && permissions != null) {
                denied.addAll(listOf(permissions));
            }
            // Taken before the removal so that the settings dialog still has an activity to show
            // in.
            Activity activity = getActivity();
            remove();
            if (callBack == null) {
                return;
            }
            if (denied.isEmpty()) {
                callBack.onPermissionGranted(granted);
            } else {
                callBack.onPermissionDenied(always, denied);
                // The settings dialog appears only for a permanent refusal with a non-empty tip,
                // and its cancel button does nothing more.
                if (always && activity != null && !TextUtils.isEmpty(settingTip)) {
                    INSTANCE.showSettingDialog(activity, settingTip, null);
                }
            }
        }

        private void remove() {
            // getParentFragmentManager throws when the fragment is not attached, so this guard
            // skips the removal in that case.
            if (isAdded()) {
                getParentFragmentManager().beginTransaction().remove(this).commitAllowingStateLoss();
            }
        }
    }
}
