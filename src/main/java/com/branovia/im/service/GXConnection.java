/*
 * A ServiceConnection whose connect and disconnect hooks do nothing, so a bind made with it
 * ignores the returned binder.
 */
package com.branovia.im.service;

import android.content.ComponentName;
import android.content.ServiceConnection;
import android.os.IBinder;

public class GXConnection implements ServiceConnection {
    @Override
    public void onServiceConnected(ComponentName name, IBinder service) {

    }

    @Override
    public void onServiceDisconnected(ComponentName name) {

    }
}
