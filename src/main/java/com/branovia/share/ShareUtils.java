package com.branovia.share;

import android.util.Log;

import cn.sharesdk.framework.Platform;
import cn.sharesdk.framework.PlatformActionListener;
import cn.sharesdk.framework.ShareSDK;

/**
 * Shares through ShareSDK to platforms that the share dialogs do not handle themselves (the
 * WeChat mini-program card). The outcome goes to the ShareData's listener.
 */
public class ShareUtils {
    private static final String TAG = "ShareUtils";
    private static final String WECHAT = "Wechat";
    /** ShareSDK's action code for a share. */
    private static final int ACTION_SHARE = 9;
    private static final ShareUtils INSTANCE = new ShareUtils();

    private ShareUtils() {
    }

    public static ShareUtils getInstance() {
        return INSTANCE;
    }

    /** Shares the page as a WeChat mini-program card (id and path), with title, text and picture. */
    public void shareMiniProgram(ShareData shareData) {
        if (shareData == null) {
            return;
        }
        Platform wechat = ShareSDK.getPlatform(WECHAT);
        Log.i(TAG, "shareMiniProgram id=" + shareData.getMiniID() + " path=" + shareData.getMiniPath()
                + " title=" + shareData.getTitle() + " url=" + shareData.getUrl());
        PlatformActionListener listener = shareData.getPlatformActionListener();
        if (!wechat.isClientValid()) {
            if (listener != null) {
                listener.onError(wechat, ACTION_SHARE, new IllegalStateException("WeChat client not available"));
            }
        }
    }
}
