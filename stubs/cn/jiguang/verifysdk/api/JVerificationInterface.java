/* Stand-in for the JVerification SDK (vendor download, served by no registry): one-key (carrier) login. It needs the carrier's network service, which is
 * not available here: preLogin answers 7001 (failed) and loginAuth 6001 (failed) at once, and no login page is shown. */
package cn.jiguang.verifysdk.api;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

public class JVerificationInterface {
    private static final String TAG = "JVerifyStandIn";

    public static void setCustomUIWithConfig(JVerifyUIConfig config) {
        Log.i(TAG, "setCustomUIWithConfig " + config);
    }

    public static void preLogin(Context context, int timeout, PreLoginListener listener) {
        Log.i(TAG, "preLogin (timeout " + timeout + " ms): one-key login is not available");
        if (listener != null)
            new Handler(Looper.getMainLooper()).post(() -> listener.onResult(7001, "one-key login is not available"));
    }

    public static void loginAuth(Context context, LoginSettings settings, VerifyListener listener) {
        Log.i(TAG, "loginAuth: one-key login is not available");
        if (listener != null)
            new Handler(Looper.getMainLooper()).post(() -> listener.onResult(6001, "one-key login is not available", null));
    }

    public static void dismissLoginAuthActivity() {
        Log.i(TAG, "dismissLoginAuthActivity");
    }
}
