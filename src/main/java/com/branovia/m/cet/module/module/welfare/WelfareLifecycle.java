/*
 * Drives WelfareManager from app-wide activity callbacks. The count of started activities detects
 * moves to the foreground and background. A live-room flag suppresses timer changes while a
 * DirectseedingAty exists.
 */
package com.branovia.m.cet.module.module.welfare;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import com.branovia.m.cet.broadcast.DirectseedingAty;

public class WelfareLifecycle implements Application.ActivityLifecycleCallbacks{

    private boolean isLiveStudio;   //正在直播间，不执行任何操作
    private int mActivityCount;

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
        if(activity instanceof DirectseedingAty){
            isLiveStudio = true;
        }
    }

    @Override
    public void onActivityStarted(Activity activity) {
        // The check comes before the increment, so only the first started activity (count 0 to 1)
        // resumes the status-3 timers.
        if (mActivityCount == 0) {  //当前可见的activity
            if(!isLiveStudio) {
                //由后台转向前台
                WelfareManager.getInstance().startSomeTimer();
            }
        }
        mActivityCount++;
    }

    @Override
    public void onActivityResumed(Activity activity) {

    }

    @Override
    public void onActivityPaused(Activity activity) {
        // Runs on every pause, not only when the app leaves the foreground.
        if(!isLiveStudio) {
            WelfareManager.getInstance().cleanSomeTimer();
        }
    }

    @Override
    public void onActivityStopped(Activity activity) {
        mActivityCount--;
        if (mActivityCount == 0) {
            if(!isLiveStudio) {
                //app全部进入后台,暂停所有定时器，直播间内不操作。！！！
                WelfareManager.getInstance().stopAllTimer();
            }
        }
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {

    }

    @Override
    public void onActivityDestroyed(Activity activity) {
        // Clearing the flag and pruning timers here restores normal handling once the live room
        // closes.
        if(activity instanceof DirectseedingAty){
            isLiveStudio = false;
            WelfareManager.getInstance().cleanSomeTimer();
        }
    }
}
