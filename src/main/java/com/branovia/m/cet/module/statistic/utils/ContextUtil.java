package com.branovia.m.cet.module.statistic.utils;

import android.content.Context;

import com.branovia.m.cet.global.CETApplication;

/**
 * The context the statistics read device and app facts from: the application's.
 */
public class ContextUtil {
    private static final ContextUtil INSTANCE = new ContextUtil();

    private ContextUtil() {
    }

    public static ContextUtil getInstance() {
        return INSTANCE;
    }

    public Context getContext() {
        return CETApplication.mcontext;
    }
}
