/*
 * Forwards connectivity-change broadcasts to a SimpleCallback, passing the current availability
 * from NetUtil. Broadcasts arrive only after register(), and unRegister() undoes it. Both go
 * through a wrapper of the constructor's context.
 */
package com.branovia.im.network;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.Intent;
import android.content.IntentFilter;

import com.branovia.im.entity.SimpleCallback;

public class NetChangeReceiver extends BroadcastReceiver {
    private static final String ANDROID_NET_CHANGE_ACTION = "android.net.conn.CONNECTIVITY_CHANGE";
    /**
     * Kept so that registering and unregistering use the same context.
     */
    private ContextWrapper contextWrapper;
    private SimpleCallback callback;

    public NetChangeReceiver(Context context, SimpleCallback callback) {
        contextWrapper = new ContextWrapper(context);
        this.callback = callback;

    }

    @Override
    public void onReceive(Context context, Intent intent) {
        // Any other action is ignored. Calling equalsIgnoreCase on the constant makes a null
        // action give false rather than throw.
        if (ANDROID_NET_CHANGE_ACTION.equalsIgnoreCase(intent.getAction())) {
            if (callback != null) {
                callback.callback(NetUtil.isNetworkAvailable(context));
            }
        }
    }

    public void register() {
        if (contextWrapper != null) {
            IntentFilter filter = new IntentFilter();
            filter.addAction(ANDROID_NET_CHANGE_ACTION);
            contextWrapper.registerReceiver(this, filter);
        }
    }

    public void unRegister() {
        if (contextWrapper != null) {
            // Android throws IllegalArgumentException for a receiver that is not registered, so
            // call this once, only after register().
            contextWrapper.unregisterReceiver(this);
        }
    }
}
