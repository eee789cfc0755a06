/*
 * Pager adapter with one page per entry in ReadingInfo's data list. Each page is a new Fragment0
 * that receives its entry as the "data" Parcelable argument, and each page title comes from the
 * same entry.
 */
package com.branovia.m.cet.reading;

import android.app.Fragment;
import android.app.FragmentManager;
import android.os.Bundle;
import android.os.Parcelable;
import android.support.v13.app.FragmentPagerAdapter;

public class ReadingPageAdapter extends FragmentPagerAdapter {

    private ReadingInfo mInfo;

    public ReadingPageAdapter(FragmentManager fm, ReadingInfo info) {
        super(fm);
        mInfo = info;
    }

    @Override
    public Fragment getItem(int position) {
        Fragment fragment = Fragment0.newInstance();
        Bundle bundle = new Bundle();
        // Each entry must be Parcelable, and for getPageTitle a ReadingInfo.DataEntity, or these
        // casts throw ClassCastException.
        bundle.putParcelable("data", (Parcelable) mInfo.getData().get(position));
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public int getCount() {
        // The count is read live from the list, so changes to the list must be followed by
        // notifyDataSetChanged.
        return mInfo.getData().size();
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return ((ReadingInfo.DataEntity) mInfo.getData().get(position)).getTitle();
    }
}
