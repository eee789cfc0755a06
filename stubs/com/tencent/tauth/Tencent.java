/* Stand-in for the QQ connect SDK (vendor download, served by no registry): QQ sign-in. There is no QQ
 * client here: no session is ever valid, and login answers cancelled. */
package com.tencent.tauth;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

public class Tencent {
    private static final String TAG = "QQStandIn";

    public static void setIsPermissionGranted(boolean granted) {
    }

    public static Tencent createInstance(String appId, Context context) {
        return new Tencent();
    }

    public boolean isSessionValid() {
        return false;
    }

    public String getAccessToken() {
        return null;
    }

    public String getOpenId() {
        return null;
    }

    public int login(Activity activity, String scope, IUiListener listener) {
        Log.i(TAG, "login(" + scope + "): cancelled, QQ sign-in is not available");
        if (listener != null) new Handler(Looper.getMainLooper()).post(listener::onCancel);
        return 0;
    }

    public static boolean onActivityResultData(int requestCode, int resultCode, Intent data, IUiListener listener) {
        return false;
    }

    public boolean onActivityResult(int requestCode, int resultCode, Intent data) {
        return false;
    }
}
