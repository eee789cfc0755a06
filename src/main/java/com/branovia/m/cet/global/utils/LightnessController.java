package com.branovia.m.cet.global.utils;

import android.app.Activity;
import android.provider.Settings;
import android.view.WindowManager;

/**
 * Screen brightness of one window, on the 0-255 scale of the system setting.
 */
public class LightnessController {

    private LightnessController() {
    }

    /**
     * @return the window's own brightness if set, else the system brightness
     */
    public static int getLightness(Activity activity) {
        float own = activity.getWindow().getAttributes().screenBrightness;
        if (own >= 0) {
            return (int) (own * 255);
        }
        return Settings.System.getInt(activity.getContentResolver(), Settings.System.SCREEN_BRIGHTNESS, 125);
    }

    /** Sets the window's brightness (0-255); the system setting stays as it is. */
    public static void setLightness(Activity activity, int value) {
        WindowManager.LayoutParams lp = activity.getWindow().getAttributes();
        lp.screenBrightness = Math.max(1, Math.min(255, value)) / 255f;
        activity.getWindow().setAttributes(lp);
    }
}
