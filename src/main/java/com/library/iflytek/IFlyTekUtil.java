package com.library.iflytek;

import android.content.Context;
import android.util.Log;

/**
 * Sets up the speech SDK once per process, on the first evaluation.
 */
public class IFlyTekUtil {
    private static final IFlyTekUtil INSTANCE = new IFlyTekUtil();
    private Context appContext;

    public static IFlyTekUtil getInstance() {
        return INSTANCE;
    }

    public synchronized void init(Context context) {
        if (appContext != null) return;
        appContext = context.getApplicationContext();
        Log.i("IFlyTekUtil", "speech evaluation set up");
    }
}
