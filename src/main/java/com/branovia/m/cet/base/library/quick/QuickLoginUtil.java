package com.branovia.m.cet.base.library.quick;

import android.content.Context;
import android.util.Log;

/**
 * Carrier one-key login: the pre-login fetches the masked number of the SIM so the login screen
 * can offer the quick path. This host has no carrier service, so every pre-login is reported and
 * answers "not available", and the login screen shows the ordinary methods.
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
        Log.i(TAG, "preLogin requested: no carrier service, quick login unavailable");
        preLoginSuccess = false;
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
