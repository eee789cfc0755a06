/*
 * Serves pages from the caller's list and does not copy it; a titles list is optional and may be
 * shorter than the fragment list.
 */
package com.branovia.m.cet.base.basic;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import java.util.List;

/**
 * Pages of a fixed list of fragments, with optional titles. Only the current page is resumed.
 */
public class CommonFragmentPagerAdapter extends FragmentPagerAdapter {
    private final List<Fragment> fragments;
    private final List<String> titles;

    public CommonFragmentPagerAdapter(FragmentManager fm, List<Fragment> fragments) {
        this(fm, fragments, null);
    }

    public CommonFragmentPagerAdapter(FragmentManager fm, List<Fragment> fragments, List<String> titles) {
        // With this behavior, pages that are off screen go no further than STARTED, so onResume
        // fires only for the visible page, which is what lazy pages rely on.
        super(fm, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
        this.fragments = fragments;
        this.titles = titles;
    }

    @NonNull
    @Override
    public Fragment getItem(int position) {
        return fragments.get(position);
    }

    @Override
    public int getCount() {
        // A null fragment list gives zero pages.
        return fragments == null ? 0 : fragments.size();
    }

    @Override
    public CharSequence getPageTitle(int position) {
        // With 3 fragments and 2 titles, position 2 gets a null title.
        return titles != null && position < titles.size() ? titles.get(position) : null;
    }
}
