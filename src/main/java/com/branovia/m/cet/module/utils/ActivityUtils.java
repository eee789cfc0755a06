/*
 * Adds a fragment to a container view in a single committed transaction.
 */
package com.branovia.m.cet.module.utils;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

/**
 * Puts a screen's fragment into its container.
 */
public class ActivityUtils {

    private ActivityUtils() {
    }

    public static void addFragmentToActivity(FragmentManager fragmentManager, Fragment fragment, int frameId) {
        // commit schedules the add instead of running it at once, and it throws if the activity's
        // state has already been saved.
        fragmentManager.beginTransaction().add(frameId, fragment).commit();
    }
}
