// Stand-in for Instacapture: draws the Activity's window (its decor view) into a Bitmap on the
// main thread and hands it to the listener.
package com.tarek360.instacapture;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Handler;
import android.os.Looper;
import android.view.View;

import com.tarek360.instacapture.listener.ScreenCaptureListener;

/**
 * Only this window's own view tree is drawn, so dialogs and SurfaceView content are left out,
 * which Instacapture itself captures.
 */
public final class Instacapture {
    public static final Instacapture INSTANCE = new Instacapture();

    private Instacapture() {
    }

    public void capture(final Activity activity, final ScreenCaptureListener listener) {
        new Handler(Looper.getMainLooper()).post(() -> {
            listener.onCaptureStarted();
            try {
                View decor = activity.getWindow().getDecorView();
                if (decor.getWidth() <= 0 || decor.getHeight() <= 0) {
                    throw new IllegalStateException("The window has not been laid out yet");
                }
                Bitmap bitmap = Bitmap.createBitmap(decor.getWidth(), decor.getHeight(), Bitmap.Config.ARGB_8888);
                decor.draw(new Canvas(bitmap));
                listener.onCaptureComplete(bitmap);
            } catch (Throwable e) {
                listener.onCaptureFailed(e);
            }
        });
    }
}
