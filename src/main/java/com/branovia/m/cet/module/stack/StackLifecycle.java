/*
 * Registered as activity lifecycle callbacks, it keeps StackManager's current activity equal to
 * the one resumed last. It clears that activity when it is destroyed. Only the resume and destroy
 * callbacks do any work.
 */
package com.branovia.m.cet.module.stack;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

/**
 * Tells StackManager which activity is in front: the one resumed last.
 */
public class StackLifecycle implements Application.ActivityLifecycleCallbacks {

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
    }

    @Override
    public void onActivityStarted(Activity activity) {
    }

    @Override
    public void onActivityResumed(Activity activity) {
        // Pausing does not clear it, so the previous activity stays current until the next one
        // resumes.
        StackManager.getInstance().setCurrentActivity(activity);
    }

    @Override
    public void onActivityPaused(Activity activity) {
    }

    @Override
    public void onActivityStopped(Activity activity) {
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
        // Identity check: destroying an activity in the background leaves the one in front as
        // current.
        if (StackManager.getInstance().getCurrentActivity() == activity) {
            StackManager.getInstance().setCurrentActivity(null);
        }
    }
}
