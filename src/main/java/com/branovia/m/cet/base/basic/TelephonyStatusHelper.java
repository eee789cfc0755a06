/*
 * Registers a runtime BroadcastReceiver for phone state broadcasts and maps their EXTRA_STATE to
 * one of three listener callbacks. The receiver field tracks registration, so registering twice or
 * unregistering while not registered does nothing. Register and unregister must be called as a
 * pair, with a matching context.
 */
package com.branovia.m.cet.base.basic;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.telephony.TelephonyManager;

/**
 * Reports phone call states (ringing, in a call, idle) while registered, so players can pause.
 */
public class TelephonyStatusHelper {

    private final onTelephonyStatusChangeListener listener;
    /**
     * Non-null only while registered.
     */
    private BroadcastReceiver receiver;

    public TelephonyStatusHelper(onTelephonyStatusChangeListener listener) {
        this.listener = listener;
    }

    public void registerBroadcast(Context context) {
        // Returning early when already registered avoids stacking receivers that would each notify
        // the listener for the same change.
        if (context == null || receiver != null) {
            return;
        }
        receiver = new BroadcastReceiver() {
            @Override
            public void onReceive(Context c, Intent intent) {
                // A broadcast without this extra, or with a state other than the three below, is
                // ignored.
                String state = intent.getStringExtra(TelephonyManager.EXTRA_STATE);
                if (listener == null || state == null) {
                    return;
                }
                if (TelephonyManager.EXTRA_STATE_RINGING.equals(state)) {
                    listener.onCallStateRinging();
                } else if (TelephonyManager.EXTRA_STATE_OFFHOOK.equals(state)) {
                    listener.onCallStateOffHook();
                } else if (TelephonyManager.EXTRA_STATE_IDLE.equals(state)) {
                    listener.onCallStateIdle();
                }
            }
        };
        // Android delivers this broadcast only when the app holds the READ_PHONE_STATE permission.
        context.registerReceiver(receiver, new IntentFilter(TelephonyManager.ACTION_PHONE_STATE_CHANGED));
    }

    public void unregisterBroadcast(Context context) {
        if (context == null || receiver == null) {
            return;
        }
        try {
            // Unregistering with a context that never registered this receiver throws
            // IllegalArgumentException; the exception is swallowed and the field is still cleared,
            // so the helper can be registered again.
            context.unregisterReceiver(receiver);
        } catch (IllegalArgumentException ignored) {
        }
        receiver = null;
    }

    public interface onTelephonyStatusChangeListener {
        void onCallStateRinging();

        void onCallStateOffHook();

        void onCallStateIdle();
    }
}
