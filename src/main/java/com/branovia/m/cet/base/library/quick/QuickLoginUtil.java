package com.branovia.m.cet.base.library.quick;

import android.content.Context;
import android.util.Log;

import cn.jiguang.verifysdk.api.JVerificationInterface;

/**
 * Carrier one-key login: the pre-login fetches the masked number of the SIM so the login screen
 * can offer the quick path; until it succeeds (code 7000) the login screen shows the ordinary
 * methods.
 */
public class QuickLoginUtil {
    private static final String TAG = "QuickLoginUtil";
    private static final QuickLoginUtil INSTANCE = new QuickLoginUtil();

    private boolean preLoginSuccess;

    private QuickLoginUtil() {
    }

    public static QuickLoginUtil getInstance() {
        return INSTANCE;
    }

    public void preLogin(Context context) {
        JVerificationInterface.preLogin(context, 5000, (code, content) -> {
            Log.i(TAG, "preLogin: " + code + " " + content);
            preLoginSuccess = code == 7000;
        });
    }

    /** Drops the previous pre-login and asks again. */
    public void refreshPreLogin(Context context) {
        preLoginSuccess = false;
        preLogin(context);
    }

    public boolean isPreLoginSuccess() {
        return preLoginSuccess;
    }
}
