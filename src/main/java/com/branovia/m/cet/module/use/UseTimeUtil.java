/*
 * Counts foreground time by tracking how many activities are in the started state. It does this
 * through lifecycle callbacks that are registered on the Application when the singleton is first
 * made. Each time the count falls to zero, the finished stretch is banked into collectedMillis,
 * and currentMillis adds the stretch still running. postUseTime4SignOut logs the total in whole
 * seconds and restarts from zero. The first getInstance call sets the count to 1, so the app
 * counts as in front from that moment.
 */
package com.branovia.m.cet.module.use;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;
import android.os.SystemClock;

import com.branovia.m.cet.base.utils.log.LogUtil;
import com.branovia.m.cet.global.CETApplication;
import com.branovia.m.cet.global.utils.UserModle;

/**
 * Study (use) time: the time the app spends in the foreground, counted from the first use of this
 * class. postUseTime4SignOut reports the time gathered for the signed-in user and starts again.
 */
public class UseTimeUtil implements Application.ActivityLifecycleCallbacks {
    /**
     * Created lazily under the class lock in getInstance.
     */
    private static UseTimeUtil instance;

    /**
     * Activities between onActivityStarted and onActivityStopped; above zero means the app is in
     * front.
     */
    private int started;
    /**
     * elapsedRealtime when the current foreground stretch began; ignored while started is 0.
     */
    private long foregroundSince;
    /**
     * Milliseconds banked from finished foreground stretches.
     */
    private long collectedMillis;

    private UseTimeUtil() {
    }

    public static synchronized UseTimeUtil getInstance() {
        if (instance == null) {
            instance = new UseTimeUtil();
            // Callbacks are registered only when the global context is an Application; otherwise
            // the count stays at 1 and all time since creation is counted.
            if (CETApplication.mcontext instanceof Application) {
                ((Application) CETApplication.mcontext).registerActivityLifecycleCallbacks(instance);
            }
            instance.foregroundSince = SystemClock.elapsedRealtime();
            instance.started = 1;
        }
        return instance;
    }

    private long currentMillis() {
        // Example: 90000 ms banked plus a stretch that started 30000 ms ago gives 120000 ms, which
        // postUseTime4SignOut reports as 120 s.
        return collectedMillis + (started > 0 ? SystemClock.elapsedRealtime() - foregroundSince : 0);
    }

    /** Reports the use time of the user who is signing out, then starts counting from zero. */
    public void postUseTime4SignOut() {
        // Integer division drops the partial second, so 1999 ms becomes 1 s.
        long seconds = currentMillis() / 1000;
        // Empty string when nobody is signed in.
        String uid = UserModle.getInstance().isLogin() ? String.valueOf(UserModle.getInstance().getUserid()) : "";
        LogUtil.d("use time of user " + uid + ": " + seconds + " s");
        collectedMillis = 0;
        // Restarts the running stretch from now; while the app is in the background this value is
        // ignored until onActivityStarted sets it again.
        foregroundSince = SystemClock.elapsedRealtime();
    }

    @Override
    public void onActivityStarted(Activity activity) {
        // Only the first started activity opens a stretch. Moving between activities keeps the
        // count above zero, so no time is lost or counted twice.
        if (started++ == 0) {
            foregroundSince = SystemClock.elapsedRealtime();
        }
    }

    @Override
    public void onActivityStopped(Activity activity) {
        // The started > 0 guard keeps the count from going negative when a stop has no matching
        // start, such as for an activity started before registration.
        if (started > 0 && --started == 0) {
            collectedMillis += SystemClock.elapsedRealtime() - foregroundSince;
        }
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
    }

    @Override
    public void onActivityResumed(Activity activity) {
    }

    @Override
    public void onActivityPaused(Activity activity) {
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
    }
}
