/* Stand-in for the in-house iFlytek wrapper library module (com.library.iflytek, not published): sets up the
 * iFlytek SDK once per process. The SDK stand-in (com.iflytek.cloud) needs no set-up, so this only records it. */
package com.library.iflytek;

import android.content.Context;
import android.util.Log;

public class IFlyTekUtil {
    private static final IFlyTekUtil INSTANCE = new IFlyTekUtil();
    private boolean inited;

    public static IFlyTekUtil getInstance() {
        return INSTANCE;
    }

    public synchronized void init(Context context) {
        if (!inited) Log.i("IFlytekStandIn", "IFlyTekUtil.init");
        inited = true;
    }
}
