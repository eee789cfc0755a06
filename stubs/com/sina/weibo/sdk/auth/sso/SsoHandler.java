/* Stand-in for the old Weibo SDK (3.x/4.x, no longer served; 11.11.1 has no such class): Weibo sign-in.
 * There is no Weibo client or web sign-in here: every authorize answers cancelled. */
package com.sina.weibo.sdk.auth.sso;

import android.app.Activity;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import com.sina.weibo.sdk.auth.AuthInfo;
import com.sina.weibo.sdk.auth.WeiboAuthListener;

public class SsoHandler {
    public SsoHandler(Activity activity, AuthInfo authInfo) {
    }

    public void authorizeClientSso(WeiboAuthListener listener) {
        cancel("authorizeClientSso", listener);
    }

    public void authorize(WeiboAuthListener listener) {
        cancel("authorize", listener);
    }

    private void cancel(String what, WeiboAuthListener listener) {
        Log.i("WeiboStandIn", what + ": cancelled, Weibo sign-in is not available");
        if (listener != null) new Handler(Looper.getMainLooper()).post(listener::onCancel);
    }

    public void authorizeCallBack(int requestCode, int resultCode, Intent data) {
    }
}
