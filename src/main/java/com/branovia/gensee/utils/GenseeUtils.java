/*
 * Lazily creates one shared instance through double-checked locking on the volatile field, and
 * forwards VodSite initialization and release calls so callers reach the static VodSite API
 * through that instance.
 */
package com.branovia.gensee.utils;

import android.content.Context;

import com.gensee.taskret.OnTaskRet;
import com.gensee.vod.VodSite;

public class GenseeUtils {
    private volatile static GenseeUtils instance;

    private GenseeUtils() {

    }

    public static GenseeUtils getInstance() {
        if (null == instance) {
            synchronized (GenseeUtils.class) {
                if (null == instance)
                    instance = new GenseeUtils();
            }
        }
        return instance;
    }

    public void VodSiteInit(Context context, OnTaskRet onTaskRet) {
        VodSite.init(context, onTaskRet);
    }

    public void VodSiteRelease() {
        VodSite.release();
    }
}
