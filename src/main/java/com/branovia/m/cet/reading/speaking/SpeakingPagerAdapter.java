/*
 * Supplies the pages of a FragmentStatePagerAdapter, one SpeakingFragment0 per element of
 * info.getData(). Each page gets its element under "data" and the screen width in pixels under
 * "width".
 */
package com.branovia.m.cet.reading.speaking;

import android.os.Bundle;
import android.os.Parcelable;
import android.util.DisplayMetrics;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

public class SpeakingPagerAdapter extends FragmentStatePagerAdapter {

    SpeakingInfo info;
    DisplayMetrics displayMetrics;

    public SpeakingPagerAdapter(FragmentManager fm, SpeakingInfo info, DisplayMetrics displayMetrics) {
        super(fm);
        this.info = info;
        this.displayMetrics = displayMetrics;
    }

    @Override
    public Fragment getItem(int position) {
        Fragment f = SpeakingFragment0.newInstance();
        Bundle args = new Bundle();
        // Each data element must implement Parcelable, or this cast throws; position runs from 0
        // to getCount() - 1.
        args.putParcelable("data", (Parcelable) info.getData().get(position));
        args.putInt("width", displayMetrics.widthPixels);
        f.setArguments(args);
        return f;
    }

    @Override
    public int getCount() {
        // Read from info on each call, so the page count follows the current size of the data
        // list.
        return info.getData().size();
    }
}
