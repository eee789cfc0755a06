// Stand-in for Instacapture's capture callbacks.
package com.tarek360.instacapture.listener;

import android.graphics.Bitmap;

public interface ScreenCaptureListener {
    void onCaptureStarted();

    void onCaptureFailed(Throwable e);

    void onCaptureComplete(Bitmap bitmap);
}
