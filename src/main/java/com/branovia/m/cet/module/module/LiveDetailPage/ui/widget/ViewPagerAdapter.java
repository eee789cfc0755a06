/*
 * Gives a ViewPager one fragment page per list entry, with the list held by reference rather than
 * copied. setFragments swaps in a new list and refreshes the pager, and getItemPosition tells the
 * pager which old fragments survive. Only the page on screen reaches RESUMED; its neighbours stop
 * at STARTED.
 */
package com.branovia.m.cet.module.module.LiveDetailPage.ui.widget;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * Pages of a ViewPager, one fragment each; setFragments replaces them all.
 */
public class ViewPagerAdapter extends FragmentStatePagerAdapter {

    private List<Fragment> fragments;

    public ViewPagerAdapter(FragmentManager fm, List<Fragment> fragments) {
        super(fm, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
        // A null list becomes an empty one, so getCount returns 0 instead of throwing.
        this.fragments = fragments != null ? fragments : new ArrayList<>();
    }

    public void setFragments(List<Fragment> fragments) {
        this.fragments = fragments != null ? fragments : new ArrayList<>();
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public Fragment getItem(int position) {
        return fragments.get(position);
    }

    @Override
    public int getCount() {
        return fragments.size();
    }

    @Override
    public int getItemPosition(@NonNull Object object) {
        // A fragment still in the new list reports its new index; any other gets POSITION_NONE, so
        // notifyDataSetChanged drops it. For example, [A,B,C] replaced by [C,D] moves C to 0 and
        // removes A and B.
        int i = fragments.indexOf(object);
        return i < 0 ? POSITION_NONE : i;
    }
}
